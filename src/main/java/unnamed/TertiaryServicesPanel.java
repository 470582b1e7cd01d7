/*
 * Shows six service states, including NTP and e-mail, as labelled read-only text fields, each
 * named by its key plus "0".
 */
package unnamed;

/** Service states of a Quantum module. */
public final class TertiaryServicesPanel extends RowsPanel {

    public TertiaryServicesPanel(AppContext ctx) {
        super(ctx, new String[] {"ALL_DHCP_SERVER", "ALL_FDR_SERVER", "ALL_ACCESS_CTRL", "ALL_NTP_STATUS",
                "ALL_EMAIL_STATUS", "ALL_SCANNER_STATUS"}, false);
    }
}
