/*
 * Shows thirteen values, from CPU_USAGE through the messaging counters, as labelled read-only text
 * fields, one per row, each named by its key plus "0".
 */
package unnamed;

/** Processor load of the module. */
public final class StatisticsPanel extends RowsPanel {

    public StatisticsPanel(AppContext ctx) {
        super(ctx, new String[] {"CPU_USAGE", "IOS_EIP_IN", "IOS_EIP_OUT", "IOS_MB_IN", "IOS_MB_OUT",
                "ADAPT_EIP_IN", "ADAPT_EIP_OUT", "ADAPT_MODULE_CAPACITY", "ADAPT_MODULE_UTILIZATION",
                "MSG_EIP_IN", "MSG_EIP_OUT", "MSG_MB_IN", "MSG_MB_OUT"}, false);
    }
}
