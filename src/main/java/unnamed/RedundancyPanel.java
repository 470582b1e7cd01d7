package unnamed;

import java.util.Iterator;

import javax.swing.JTextField;

/** RSTP state of ports 3 and 4; the values are RSTP_STS_* keys, shown translated. */
public final class RedundancyPanel extends RowsPanel {

    public RedundancyPanel(AppContext ctx) {
        super(ctx, new String[] {"RSTP_STATUS_PORT_3", "RSTP_STATUS_PORT_4"}, false);
    }

    /** Shows the values translated. */
    public void bindData(DataSet data) {
        super.bindData(data);
        if (data != null) {
            for (Iterator i = data.iterator(); i.hasNext(); ) {
                ConfigValue value = (ConfigValue) i.next();
                ((JTextField) components.get(value.name + data.id)).setText(context.translate(value.getValue()));
            }
        }
    }
}
