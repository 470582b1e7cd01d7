/*
 * Lays out the seven M340 LEDs, with the same names and order as DeviceReader's M340 LED row.
 */
package unnamed;

/** LEDs of an M340 module. */
public final class LedPanel extends RowsPanel {

    public LedPanel(AppContext ctx) {
        super(ctx, new String[] {"M340_RUN", "M340_ERR", "M340_ETH_STS", "M340_MS", "M340_NS",
                "M340_PORT_MIRRORING", "M340_RSTP"}, true);
    }
}
