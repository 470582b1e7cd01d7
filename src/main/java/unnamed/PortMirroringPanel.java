package unnamed;

import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

/** Port mirroring settings: on/off check box, source and destination ports (editable). */
public final class PortMirroringPanel extends RowsPanel {

    public JCheckBox status = new JCheckBox();

    public PortMirroringPanel(AppContext ctx, DeviceReader session) {
        super(ctx, session);
        status.setName("PORT_MIRRORING_STATUS0");
        status.setBackground(getBackground());
        addRow(labelCell("PORT_MIRRORING_STATUS"), new JComponent[] { status });
        String[] names = {"PORT_SRC", "PORT_DEST"};
        for (int i = 0; i < names.length; i++) {
            JTextField field = createField(names[i] + "0", 200);
            field.setEditable(true);
            addRow(labelCell(names[i]), new JComponent[] { field });
        }
    }

    /** Binds the set: the check box is selected when the status is 1, the fields show their values.
     *  A failed read (null) keeps the last set, which the applet reads back. */
    public void bindData(DataSet data) {
        if (data != null) {
            this.data = data;
            for (Iterator i = data.iterator(); i.hasNext(); ) {
                ConfigValue value = (ConfigValue) i.next();
                Object comp = components.get(value.name + data.id);
                if (comp == status) {
                    status.setSelected(value.getIntValue() == 1);
                } else if (comp != null) {
                    FieldRenderers.render(value, (JComponent) comp, context);
                }
            }
        }
    }

    /** The bound set with the user's edits: status "1" when checked, else "0"; the typed ports. Null before any set was read. */
    public DataSet getData() {
        if (data != null) {
            for (Iterator i = data.iterator(); i.hasNext(); ) {
                ConfigValue value = (ConfigValue) i.next();
                Object comp = components.get(value.name + data.id);
                if (comp == status) {
                    value.setValue(status.isSelected() ? "1" : "0");
                } else if (comp != null) {
                    value.setValue(((JTextField) comp).getText());
                }
            }
        }
        return data;
    }
}
