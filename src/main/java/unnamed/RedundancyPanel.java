package unnamed;

import java.util.Iterator;

import javax.swing.JTextField;

/** RSTP state of ports 3 and 4; the values are RSTP_STS_* keys, shown translated. */
public final class RedundancyPanel extends RowsPanel {

    public RedundancyPanel(AppContext ctx) {
        super(ctx, new String[] {"RSTP_STATUS_PORT_3", "RSTP_STATUS_PORT_4"}, false);
    }

    public void bindData(DataSet data) {
        super.bindData(data);
        for (Iterator i = data == null ? null : data.iterator(); i != null && i.hasNext(); ) {
            Object v = i.next();
            Object comp = v instanceof ConfigValue ? components.get(((ConfigValue) v).name + data.id) : null;
            if (comp instanceof JTextField) {
                ((JTextField) comp).setText(context.translate(((ConfigValue) v).getValue()));
            }
        }
    }
}
