/*
 * Builds a grid of read-only text fields with one row per port counter and one column per port,
 * under a header row reading "Port 0" to "Port 4". Each field is named by its counter name
 * followed by the port digit, such as "CRC errors3". setPortEnabled rebuilds that same key to find
 * a port's fields in components.
 */
package unnamed;

import javax.swing.JComponent;

/** Counters of the Ethernet ports: one row per counter, one column per port (fields NAME + port). */
public final class PortStatsPanel extends RowsPanel {

    public static final int PORTS = 5;

    public static final String[] NAMES = {
            "Ethernet control operationnal", "Link speed operational", "Frames Transmit OK", "Frames Received OK",
            "Collisions", "Excessive collisions", "Late collision", "CRC errors",
            "Number Bytes Received", "Number Inbound Packets Discard", "Number Inbound Packets Error",
            "Number Bytes Sent", "Number Outbound Packets Discard", "Number Outbound Packets Error"
    };

    public PortStatsPanel(AppContext ctx) {
        super(ctx, null);
        JComponent[] cells = new JComponent[PORTS];
        for (int p = 0; p < PORTS; p++) {
            cells[p] = headerCell("Port " + p);
        }
        // The empty first cell sits above the label column, so each port title lines up over its
        // own column of fields.
        addRow(headerCell(""), cells);
        for (int i = 0; i < NAMES.length; i++) {
            cells = new JComponent[PORTS];
            for (int p = 0; p < PORTS; p++) {
                cells[p] = createField(NAMES[i] + p, 80);
            }
            addRow(labelCell(NAMES[i]), cells);
        }
    }

    /** Enables, or greys, the fields of one port's column. */
    public void setPortEnabled(boolean enabled, DataSet data, int port) {
        for (int i = 0; i < NAMES.length; i++) {
            // A port outside 0 to 4 matches no key and gives null for every counter, so the call
            // changes nothing.
            JComponent field = (JComponent) components.get(NAMES[i] + port);
            if (field != null) {
                field.setEnabled(enabled);
            }
        }
    }
}
