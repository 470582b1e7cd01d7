/*
 * Shows five read-only text fields of Ethernet settings, each in a row with its translated label.
 */
package unnamed;

/** Ethernet configuration of the module. */
public final class NetworkConfigPanel extends RowsPanel {

    public NetworkConfigPanel(AppContext ctx) {
        super(ctx, new String[] {"HOSTNAME", "MAC_ADDRESS", "IP_ADDRESS", "SUBNET_MASK", "GATEWAY"}, false);
    }
}
