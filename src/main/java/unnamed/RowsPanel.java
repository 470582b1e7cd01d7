package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTextField;

/** Base of the device page panels: GridBag rows of a label followed by cells (text fields or LEDs). */
public abstract class RowsPanel extends BasePanel {

    public Color labelFg    = Theme.getColor("color_label_fg");
    public Color textFg     = Theme.getColor("color_text_fg");
    public Color textBg     = Theme.getColor("color_text_bg");
    public Color textBorder = Theme.getColor("color_text_border");

    /** Next free grid row. */
    public int row = 0;

    public RowsPanel(AppContext ctx, DeviceReader session) {
        super(ctx, session);
        setLayout(new GridBagLayout());
        setBackground(Theme.getColor("color_bg"));
        setForeground(Color.black);
    }

    /** A panel of one row per name: its label, then a read-only text field (or an LED) named name + "0". */
    public RowsPanel(AppContext ctx, String[] names, boolean leds) {
        this(ctx, null);
        for (int i = 0; i < names.length; i++) {
            String id = names[i] + "0";
            addRow(labelCell(names[i]), new JComponent[] { leds ? (JComponent) createLed(id) : createField(id, 200) });
        }
    }

    /** Adds a row: the label in the first column, then the cells; the named cells go into components. */
    public final void addRow(JComponent label, JComponent[] cells) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(0, 0, -1, -1);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridy = row++;
        add(label, gbc);
        for (int i = 0; i < cells.length; i++) {
            gbc.gridx = i + 1;
            gbc.fill = cells[i] instanceof LedComponent ? GridBagConstraints.NONE : GridBagConstraints.BOTH;
            if (cells[i].getName() != null) {
                components.put(cells[i].getName(), cells[i]);
            }
            add(cells[i], gbc);
        }
    }

    /** The row label: the text of name + ".label". */
    public final JComponent labelCell(String name) {
        return createLabelPanel(FontFactory.getFont(), context.translate(name + ".label"), 0, labelFg, textBorder, getBackground(), true);
    }

    /** A column title. */
    public final JComponent headerCell(String text) {
        return createLabelPanel(FontFactory.getFont(), text, 0, labelFg, textBorder, Theme.getColor("color_border"), true);
    }

    /** A read-only, centred text field called name. */
    public final JTextField createField(String name, int width) {
        return createTextField(name, FontFactory.getFont(), new Dimension(width, 18),
                BorderFactory.createLineBorder(textBorder), textFg, textBg, JTextField.CENTER);
    }

    /** An LED called name. */
    public final LedComponent createLed(String name) {
        LedComponent led = new LedIndicator();
        int size = FontFactory.getSmallFont().getSize() - 4;
        led.setName(name);
        led.setBorder(BorderFactory.createLineBorder(textBorder));
        led.setBackground(textFg);
        led.setPreferredSize(new Dimension(size, size));
        led.setMaximumSize(new Dimension(size, size));
        return led;
    }
}
