/*
 * Checks the rules the code keeps: number parsing and display, LED codes, address decoding and
 * scroll wrap-around. It also covers the error paths: an unaddressed port, a silent or non-XML
 * server, an unknown platform and a write that times out. Some tests call the renderers and
 * DeviceInfo directly without any page. Others open pages against the module as PagesTest does.
 * close() after each test shuts every host.
 */
package com.prinofen.webdiag;

import static com.prinofen.webdiag.Page.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Label;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.ConfigValue;
import unnamed.DeviceInfo;
import unnamed.FieldRenderers;
import unnamed.LedComponent;
import unnamed.LedIndicator;
import unnamed.ModbusClient;
import unnamed.PlatformDetector;

/** The rules and the error paths. */
public class RulesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void close() {
        closeAll();
    }

    /**
     * Wraps a raw text in a ConfigValue, the form the renderers take.
     */
    private static ConfigValue value(String text) {
        ConfigValue v = new ConfigValue("V");
        v.setValue(text);
        return v;
    }

    @Test
    public void numbersAreReadAndOnlyMinusOneShowsUnknown() {
        // Each case is raw text, expected long value, expected field text; non-numbers read as 0
        // but keep their text, and only -1 becomes "???".
        String[][] cases = {{"0x1F", "31", "0x1F"}, {"0b101", "5", "0b101"}, {"42", "42", "42"},
                {"abc", "0", "abc"}, {"0xFFFF", "65535", "0xFFFF"}, {"-2", "-2", "-2"}, {"-1", "-1", "???"}};
        for (String[] c : cases) {
            JTextField field = new JTextField();
            FieldRenderers.render(value(c[0]), field, null);
            assertEquals(c[0], Long.parseLong(c[1]), value(c[0]).getLongValue());
            assertEquals(c[0], c[2], field.getText());
        }
    }

    @Test
    public void renderersLightLedsAndMarkOtherComponents() {
        LedIndicator led = new LedIndicator();
        // Code 1 green, 2 red, 0 off; another code, such as 7, is red too.
        String[] codes = {"1", "2", "0", "7"};
        Color[] colors = {Color.green, Color.red, LedComponent.OFF_COLOR, Color.red};
        for (int i = 0; i < codes.length; i++) {
            FieldRenderers.render(value(codes[i]), led, null);
            assertEquals(codes[i], colors[i], led.color);
        }
        JLabel other = new JLabel();
        // A component that is not an LED shows code 1 as a red background.
        FieldRenderers.render(value("1"), other, null);
        assertEquals(Color.red, other.getBackground());
    }

    @Test
    public void deviceInfoDecodesTheAddresses() {
        // Two 93-byte payloads: the first has the host name at 27, the mask at 59 and the gateway
        // at 63; the second has the MAC at 7 and the IP at 79.
        byte[] first = new byte[93], second = new byte[93];
        first[27] = 'a';
        first[28] = 'b';
        byte[] mask = {0, (byte) 0xF0, (byte) 0xFF, (byte) 0xFF}, gateway = {4, 3, 2, 1};
        byte[] mac = {6, 5, 4, 3, 2, (byte) 0xA1}, ip = {10, 0, 0, 11};
        System.arraycopy(mask, 0, first, 59, 4);
        System.arraycopy(gateway, 0, first, 63, 4);
        System.arraycopy(mac, 0, second, 7, 6);
        System.arraycopy(ip, 0, second, 79, 4);
        DeviceInfo info = new DeviceInfo();
        info.setPayload(first);
        info.updateFromPayload(second);
        List<String> values = new ArrayList<>();
        for (Iterator i = info.dataSet.iterator(); i.hasNext();) {
            values.add(((ConfigValue) i.next()).getValue());
        }
        // Mask, gateway and MAC are stored last byte first and come out reversed
        // ({0,0xF0,0xFF,0xFF} gives 0xfffff000); the IP is read in order.
        assertEquals(asList("ab", "0xa10203040506", "0x0a00000b", "0xfffff000", "0x01020304"), values);
    }

    @Test
    public void scrollingPastTheEndSetsTheCounterBack() throws Exception {
        module(0);
        for (String applet : new String[] {"GlobalDataApplet", "IOScanningApplet"}) {
            // The document name is the applet name without "Applet", lower-cased: GlobalDataApplet
            // gives globaldata.xml.
            DataApplet page = open(applet, "DATA_REQUEST=" + applet.replace("Applet", "").toLowerCase() + ".xml");
            paint();
            String first = page.ports[0].getName();
            arrow(page.scrollBar, true);
            arrow(page.scrollBar, true);     // past the end: back to 1
            arrow(page.scrollBar, false);
            paint();
            assertEquals(applet, first, page.ports[0].getName());
            host.close();
        }
        MessagingApplet page = open("MessagingApplet");
        arrow(page.scrollBar, true);
        arrow(page.scrollBar, true);
        arrow(page.scrollBar, false);
        paint();
        // Messaging, with 12 rows in pages of ten, wraps back to the first row the same way.
        assertEquals("192.168.1.20", all(page, Label.class).get(0).getText());
    }

    @Test
    public void onlyAPortWithAnAddressIsOpened() throws Exception {
        module(0);
        GlobalDataApplet page = open("GlobalDataApplet", "DATA_REQUEST=globaldata.xml");
        paint();
        assertEquals("", clickPrints(page.ports[9]));      // 0.0.0.0
        assertEquals("showDocument: http://192.168.1.11 target=_top", clickPrints(page.ports[0]));
    }

    @Test
    public void aSilentServerAndANonXmlDocumentAreReported() throws Exception {
        // Nothing listens on a free port, so the fetch fails; the local text file answers but is
        // not XML.
        BandwidthApplet page = openAt("http://localhost:" + freePort() + "/", "BandwidthApplet", "DATA_REQUEST=bandwidth.xml");
        waitFor(() -> page.message != null);
        assertEquals("Connection failure. Check module", page.message);
        host.close();
        File text = folder.newFile("bandwidth.txt");
        Files.write(text.toPath(), "bandwidth 12 40 18".getBytes("UTF-8"));
        BandwidthApplet notXml = openAt(folder.getRoot().toURI().toString(), "BandwidthApplet", "DATA_REQUEST=bandwidth.txt");
        waitFor(() -> notXml.message != null);
        assertEquals("Service not supported by this module. Upgrade needed", notXml.message);
    }

    @Test
    public void aModuleOfAnUnknownPlatformIsReportedAndGivesNoSession() throws Exception {
        module(0);
        // Register 0 holds the platform; 3 is outside 0 to 2.
        module.set(0, 3);
        IOException e = assertThrows(IOException.class, () -> PlatformDetector.openSession("localhost"));
        assertEquals("The module localhost reports the unknown platform 3", e.getMessage());
    }

    @Test
    public void mirroringOffIsSavedAsTwoAndAFailedWriteTimesOut() throws Exception {
        module(0);
        open("SetupPortMirroringApplet");
        JButton save = button("Save");
        assertEquals("Port Mirroring Setup OK", dialogAfter(save));   // the box is not checked: status 0
        ModbusClient probe = new ModbusClient();
        probe.connect("localhost");
        try {
            // Payload index 8 is the low byte of register 601, the mirroring status: 2 means off.
            assertEquals(2, probe.readRegisters(601, 1)[8]);
        } finally {
            probe.disconnect();
        }
        // With the module stopped, the save gets no reply and the page reports a timeout.
        module.stop();
        module = null;
        assertEquals("Port Mirroring Setup Timed Out", dialogAfter(save));
    }
}
