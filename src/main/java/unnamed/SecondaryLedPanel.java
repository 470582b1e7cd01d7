/*
 * Shows six labelled LED indicators, one per row, each named by its key plus "0", such as
 * "PREMIUM_RUN0".
 */
package unnamed;

/** LEDs of a Premium module. */
public final class SecondaryLedPanel extends RowsPanel {

    public SecondaryLedPanel(AppContext ctx) {
        super(ctx, new String[] {"PREMIUM_RUN", "PREMIUM_ERR", "PREMIUM_STS", "PREMIUM_ACT", "PREMIUM_MOD", "PREMIUM_NET"}, true);
    }
}
