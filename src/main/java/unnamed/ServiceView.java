/*
 * Shows six service states as labelled read-only text fields, one per row, each named by its key
 * plus "0".
 */
package unnamed;

/** Service states of an M340 module. */
public final class ServiceView extends RowsPanel {

    public ServiceView(AppContext ctx) {
        super(ctx, new String[] {"ALL_DHCP_SERVER", "ALL_FDR_SERVER", "ALL_QOS_TAGGING", "ALL_IGMP_SNOOPING",
                "ALL_ACCESS_CTRL", "ALL_SCANNER_STATUS"}, false);
    }
}
