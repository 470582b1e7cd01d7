/*
 * Drives each diagnostic applet end to end. Every test picks a platform with module(n), opens one
 * applet page in its host, and checks what the page shows against the module's sample data. What
 * it checks is field texts, LED colours, drawn strings or pixels, taken from the Modbus register
 * map or the XML documents. The statically imported Page helpers open, click, paint and wait, and
 * close() shuts every host after each test. If that sample data changes, the expected values here
 * must change with it.
 */
package com.prinofen.webdiag;

import static com.prinofen.webdiag.Page.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Label;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import unnamed.LedComponent;
import unnamed.PortCanvas;

/** One test per page: the applet in its host, against the module stand-in. */
public class PagesTest {

    @After
    public void close() {
        // Runs after every test, even a failing one, so no host from one test stays open into the
        // next.
        closeAll();
    }

    @Test
    public void statusGlobalOnM340() throws Exception {
        // LEDs follow codes 0 off, 1 green, 2 red; service codes give texts such as DHCP 1
        // "Working properly", QoS 2 "Not configured", IGMP 0 "Disabled".
        module(0);
        open("StatusGlobalApplet");
        assertEquals(Color.green, led("M340_RUN0"));
        assertEquals(LedComponent.OFF_COLOR, led("M340_ERR0"));
        assertEquals(Color.red, led("M340_NS0"));
        assertEquals("Working properly", text("ALL_DHCP_SERVER0"));
        assertEquals("Not configured", text("ALL_QOS_TAGGING0"));
        assertEquals("Disabled", text("ALL_IGMP_SNOOPING0"));
    }

    @Test
    public void statusGlobalOnPremium() throws Exception {
        module(1);
        open("StatusGlobalApplet");
        assertEquals(Color.green, led("PREMIUM_RUN0"));
        assertEquals(LedComponent.OFF_COLOR, led("PREMIUM_ERR0"));
        assertEquals(Color.red, led("PREMIUM_MOD0"));
        // NTP service code 3 reads "At least one connection is bad".
        assertEquals("At least one connection is bad", text("ALL_NTP_STATUS0"));
        assertEquals(Color.green, led("ALL_SCANNER_LED0"));
    }

    @Test
    public void statusGlobalOnQuantum() throws Exception {
        module(2);
        open("StatusGlobalApplet");
        assertEquals(Color.green, led("QUANTUM_ACTIVE0"));
        assertEquals("In operation", text("QUANTUM_ACTIVE_STATUS0"));
        assertEquals(Color.red, led("QUANTUM_LINK0"));
        assertEquals("Duplicate IP address", text("QUANTUM_LINK_STATUS0"));
        assertEquals("Not connected to a 100Mb network", text("QUANTUM_100MB_STATUS0"));
        assertEquals("Disabled", text("ALL_EMAIL_STATUS0"));
    }

    @Test
    public void portStatisticsAndResetCounters() throws Exception {
        module(1);
        open("PortStatisticsApplet");
        assertEquals("TSX-ETY-5103", text("HOSTNAME0"));
        assertEquals("0xc0a80164", text("IP_ADDRESS0"));
        // Suffix 3 is port 3, whose counters start at register 260: link speed 10 and 2 CRC
        // errors.
        assertEquals("10", text("Link speed operational3"));
        assertEquals("2", text("CRC errors3"));
        assertTrue(named("Frames Transmit OK1").isEnabled());     // Premium: port 1 only
        assertFalse(named("Frames Transmit OK0").isEnabled());
        // Transmit counters start between 655 and 8211 frames; after the reset they restart at 0
        // and grow only 3 to 8 frames a second, so each must come back smaller.
        int[] before = new int[4];
        for (int p = 0; p < 4; p++) {
            before[p] = Integer.parseInt(text("Frames Transmit OK" + p));
        }
        // Reset writes 1 to register 1100, which zeroes the frame, byte, collision, CRC, discard
        // and error counters of all ports; refresh() reads them again.
        click(button("Reset Counters"));
        refresh();
        for (int p = 0; p < 4; p++) {
            assertTrue(Integer.parseInt(text("Frames Transmit OK" + p)) < before[p]);
        }
        // CRC errors do not grow with time, so they stay at 0.
        assertEquals("0", text("CRC errors3"));
    }

    @Test
    public void processorLoad() throws Exception {
        module(0);
        open("ProcessorLoadApplet");
        // Block 300: CPU 23 %, adapter capacity 6000 (eighth value), messaging Modbus out 33 (last
        // value).
        assertEquals("23", text("CPU_USAGE0"));
        assertEquals("6000", text("ADAPT_MODULE_CAPACITY0"));
        assertEquals("33", text("MSG_MB_OUT0"));
    }

    @Test
    public void properties() throws Exception {
        module(0);
        open("PropertiesApplet");
        assertEquals("V5.10", text("EXEC_VER0"));
        assertEquals("M340 Ethernet", text("PRODUCT_NAME0"));
        assertEquals("243", text("VENDOR_ID0"));
    }

    @Test
    public void redundancyShowsTheTranslatedRstpState() throws Exception {
        module(0);
        open("RedundancyApplet");
        // Register 500 holds 2 for port 3 and 0 for port 4; the page turns these codes into state
        // names.
        assertEquals("Forwarding", text("RSTP_STATUS_PORT_30"));
        assertEquals("Discarding", text("RSTP_STATUS_PORT_40"));
    }

    @Test
    public void qosRowsComeFromThePageParameters() throws Exception {
        module(0);
        open("InfoQoSApplet", "TAG_ENABLE=Enabled", "DSCP Urgent Priority Messages=43");
        List<String> rows = labels();
        // Six label/value rows; the parameter key is shown under its longer title, with 43 as its
        // value.
        assertEquals(12, rows.size());
        assertEquals(asList("Status", "Enabled", "DSCP Value for I/O Data Urgent Priority Messages (EtherNet/IP)", "43"),
                rows.subList(0, 4));
        List<JLabel> cells = all(host.frame, JLabel.class);
        // Positions are read on the event dispatch thread; labels alternate title then value, so i
        // and i+1 share a row and each row lies below the one before.
        int[] tops = edt(() -> cells.stream().mapToInt(c -> c.getLocationOnScreen().y).toArray());
        for (int i = 0; i < tops.length; i += 2) {
            assertEquals("the value beside its label", tops[i], tops[i + 1]);
            assertTrue("row " + i / 2 + " below the one before", i == 0 || tops[i] > tops[i - 2]);
        }
    }

    @Test
    public void portMirroringIsReadEditedSavedAndReadBack() throws Exception {
        module(0);
        open("SetupPortMirroringApplet");
        // Block 600: available 1, status 2 (off), source 1, destination 4, so the box starts
        // unchecked.
        JCheckBox status = named("PORT_MIRRORING_STATUS0");
        assertFalse(status.isSelected());
        assertEquals("1", text("PORT_SRC0"));
        assertEquals("4", text("PORT_DEST0"));
        click(status);
        run(() -> {
            ((JTextField) named("PORT_SRC0")).setText("2");
            ((JTextField) named("PORT_DEST0")).setText("3");
        });
        assertEquals("Port Mirroring Setup OK", dialogAfter(button("Save")));
        // Reopening proves the saved values come back from the module, not from the old page.
        host.close();
        open("SetupPortMirroringApplet");
        assertTrue(((JCheckBox) named("PORT_MIRRORING_STATUS0")).isSelected());
        assertEquals("2", text("PORT_SRC0"));
        assertEquals("3", text("PORT_DEST0"));
    }

    @Test
    public void messagingRowsHostsAndScrolling() throws Exception {
        module(0);
        MessagingApplet page = open("MessagingApplet");
        paint(page::paintCounters);
        // Sent is 150+37i summed over 12 slots, 1800+2442 = 4242; received adds 4 for each of the
        // four server slots (i = 0, 3, 6, 9): 4258.
        assertTrue(drawn.containsAll(asList("4242", "4258")));    // sent, received
        List<Label> hosts = all(page, Label.class);
        paint(page::paintRows);
        // Slot 0 is a server connection: row 1, ports 1030 and 502, type 1, 150 sent, 154
        // received, 0 errors.
        assertEquals(asList("1", "1030", "502", "1", "150", "154", "0"), drawn.subList(0, 7));
        assertEquals("192.168.1.20", hosts.get(0).getText());
        assertEquals("192.168.1.29", hosts.get(9).getText());
        // One arrow moves a page of ten rows: only slots 11 and 12 remain, and the empty rows are
        // disabled.
        arrow(page.scrollBar, true);
        paint();
        assertEquals("192.168.1.30", hosts.get(0).getText());
        assertEquals("192.168.1.31", hosts.get(1).getText());
        assertEquals("", hosts.get(2).getText());
        assertFalse(hosts.get(2).isEnabled());
        paint(page::paintRows);
        assertEquals("11", drawn.get(0));
    }

    @Test
    public void globalDataStatusCountsAndPorts() throws Exception {
        module(0);
        GlobalDataApplet page = open("GlobalDataApplet", "DATA_REQUEST=globaldata.xml");
        paint();
        assertEquals(asList("Global Data Status : ", "OK", "Subscriptions per sec : ", " | Publications per sec : ", "25", "10"),
                drawn.subList(0, 6));
        PortCanvas[] ports = page.ports;
        // Port i has code 0 if i%10==9, else 2 if i%8==2, else 3 if i%13==5, else 4 if i%17==7,
        // else 1: so port 0 subscribed, 2 published, 5 default, 9 unconfigured.
        assertEquals(DataApplet.activeColor, ports[0].getBackground());    // subscribed
        assertEquals("192.168.1.11", ports[0].getName());
        assertEquals(Color.black, ports[2].getBackground());                // published
        assertEquals(Color.red, ports[5].getBackground());                  // default subscription
        assertEquals(DataApplet.backgroundColor, ports[9].getBackground()); // not configured
        assertEquals("0.0.0.0", ports[9].getName());
        arrow(page.scrollBar, true);
        paint();
        // One arrow shifts the grid by 16 ports: port 16 is 192.168.1.27.
        assertEquals("192.168.1.27", ports[0].getName());
    }

    @Test
    public void ioScanningStatusCountsAndPorts() throws Exception {
        module(0);
        IOScanningApplet page = open("IOScanningApplet", "DATA_REQUEST=ioscanning.xml");
        paint();
        PortCanvas[] ports = page.ports;
        assertEquals(DataApplet.activeColor, ports[0].getBackground());    // scanned
        // I/O port i: code 0 if i%9==8, else 2 if i%11==4, else 3 if i%19==10, else 1; label i+1,
        // address 192.168.1.(110+i).
        assertEquals("1", ports[0].label);
        assertEquals("192.168.1.110", ports[0].getName());
        assertEquals(Color.black, ports[4].getBackground());                // not scanned
        assertEquals(Color.white, ports[4].labelColor);
        assertEquals(DataApplet.backgroundColor, ports[8].getBackground()); // not configured
        // An unconfigured port shows no label, although the document gives it one.
        assertEquals("", ports[8].label);
        assertEquals("0.0.0.0", ports[8].getName());
        assertEquals(Color.red, ports[10].getBackground());                 // default
        paint(page::drawHeader);
        // Seven of 70 ports (i%9==8) are unconfigured, leaving 63 connections and 8 × 63 = 504
        // transactions.
        assertEquals(asList("I/O Scanning Status : ", "Operational", "Transactions per sec : ", " | Connections : ", "504", "63"),
                drawn.subList(0, 6));
        arrow(page.scrollBar, true);
        paint();
        assertEquals("17", ports[0].label);
        assertEquals("192.168.1.126", ports[0].getName());
    }

    @Test
    public void bandwidthBarsAndShares() throws Exception {
        module(0);
        open("BandwidthApplet", "DATA_REQUEST=bandwidth.xml");
        // The document is fetched in the background, so the test waits for the first bar to turn
        // blue.
        waitFor(() -> paint().getRGB(40, 80) == Color.blue.getRGB());
        BufferedImage bars = paint();
        assertEquals(Color.blue.getRGB(), bars.getRGB(40, 80));     // global data 12 %
        assertEquals(Color.yellow.getRGB(), bars.getRGB(240, 80));  // I/O scanning 40 %
        assertEquals(Color.green.getRGB(), bars.getRGB(460, 80));   // messaging 18 %
        // Other is what the three shares leave: 100 - 12 - 40 - 18 = 30.
        assertEquals(Color.gray.getRGB(), bars.getRGB(640, 80));    // other 30 %
        assertEquals(asList("Global Data : ", " | Scanner : ", " | Messaging : ", " | Other : ", "12", "40", "18", "30"), drawn);
    }

    @Test
    public void textsInThePageLanguage() throws Exception {
        module(0);
        // The language is set before open(); switching it takes closing the host and reopening the
        // page.
        lang = Locale.FRENCH;
        open("ProcessorLoadApplet");
        assertTrue(labels().contains("Utilisation Processeur"));
        host.close();
        lang = Locale.ENGLISH;
        open("ProcessorLoadApplet");
        assertTrue(labels().contains("Processor Usage"));
    }
}
