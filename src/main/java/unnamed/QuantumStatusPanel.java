/*
 * Builds a grid of paired status rows, each with a translated label, an LED and a text field, laid
 * out with GridBagLayout. quantumNames is read two entries at a time: the first names the label
 * and the LED, and the second names the text field beside them. Both widgets are registered in the
 * inherited components map under their name plus "0", the key BasePanel.bindData forms for a data
 * set with id 0. A two-cell header sits on grid row 2 and the seven pairs fill rows 4 to 10.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

public final class QuantumStatusPanel extends BasePanel {

    /**
     * Entries come in pairs and the array length must stay even, since the layout loop reads index
     * + 1 for every even index.
     */
    public String[] quantumNames = {
            "QUANTUM_ACTIVE",          "QUANTUM_ACTIVE_STATUS",
            "QUANTUM_MOD",             "QUANTUM_MOD_STATUS",
            "QUANTUM_NET",             "QUANTUM_NET_STATUS",
            "QUANTUM_READY",           "QUANTUM_READY_STATUS",
            "QUANTUM_LINK",            "QUANTUM_LINK_STATUS",
            "QUANTUM_100MB",           "QUANTUM_100MB_STATUS",
            "QUANTUM_FDUPLEX",         "QUANTUM_FDUPLEX_STATUS"
    };


    public QuantumStatusPanel(AppContext ctx) {
        super(ctx);
        buildLayout();
    }

    private void buildLayout() {
        String[] columnTitles = {"COL_TITLE_LABEL", "COL_TITLE_STATE", "COL_TITLE_STATUS"};
        Color labelFg   = Theme.getColor("color_label_fg");
        Color textFg    = Theme.getColor("color_text_fg");
        Color textBg    = Theme.getColor("color_text_bg");
        Color textBorder= Theme.getColor("color_text_border");
        Color panelBg   = Theme.getColor("color_bg");
        Color panelBorder = Theme.getColor("color_border");

        setLayout(new GridBagLayout());
        setBackground(panelBg);
        setForeground(Color.black);

        Font labelFont = FontFactory.getFont();
        // Both header cells use this same 100x18 size, even though the second one spans three
        // columns.
        Dimension fixed = new Dimension(100, 18);   

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill   = GridBagConstraints.BOTH;
        gbc.gridx  = 0;
        gbc.gridwidth = 1;
        gbc.gridy = 2;
        add(createLabelPanel(labelFont, fixed, context.translate(columnTitles[0] + ".label"), 0, labelFg, textBorder, panelBorder, true), gbc);
        gbc.gridx += gbc.gridwidth;
        // The second header spans three columns to cover the LED and text field columns of each
        // row.
        gbc.gridwidth = 3;
        add(createLabelPanel(labelFont, fixed, context.translate(columnTitles[2] + ".label"), 0, labelFg, textBorder, panelBorder, true), gbc);

        // Reuse gbc for each rows
        GridBagConstraints gbclabel  = new GridBagConstraints();
        GridBagConstraints gbcframe  = new GridBagConstraints();
        GridBagConstraints gbcfiller = new GridBagConstraints();
        // A -1 bottom and right inset lets each cell overlap its right and lower neighbours by one
        // pixel, so their line borders merge.
        gbclabel.insets = new Insets(0, 0, -1, -1);
        gbcframe.insets = new Insets(0, 0, -1, -1);
        gbcfiller.insets= new Insets(0, 0, -1, -1);
        gbclabel.anchor = GridBagConstraints.CENTER;
        gbcframe.anchor = GridBagConstraints.CENTER;
        gbcfiller.anchor= GridBagConstraints.CENTER;
        gbclabel.fill   = GridBagConstraints.BOTH;
        gbcframe.fill   = GridBagConstraints.BOTH;
        gbcfiller.fill  = GridBagConstraints.BOTH;
        setBackground(panelBg);
        
        Border bevelBorder  = BorderFactory.createLineBorder(textBorder);
        Font fieldFont = FontFactory.getFont();
        Dimension textFieldSize = new Dimension(200, 18);

        gbcframe.gridx = 1;
        gbcframe.gridy = 3;
        gbclabel.gridx = 0;
        gbclabel.gridy = 3;
        gbcfiller.gridx= 2;
        gbcfiller.gridy= 3;
        for(int index = 0; index < quantumNames.length; index ++) {  // two at a time !
            String textFieldName = quantumNames[index] + "0";
            String labelName = textFieldName;

            // Rows are pre-incremented from 3, so the first pair lands on row 4 and the seventh on
            // row 10.
            gbcfiller.gridy ++;
            gbclabel.gridy  ++;
            gbcframe.gridy  ++;

            JPanel panel = createLabelPanel(FontFactory.getFont(),context.translate(quantumNames[index] + ".label"),0,
                    labelFg, textBorder, panelBg, true);
           
            LedComponent led = new LedIndicator();

            led.setName(labelName);
            led.setBorder(bevelBorder);
            led.setBackground(labelFg);
            gbc.gridwidth = 1;
            // The LED side is the small font size minus four, so a 12-point small font gives an
            // 8x8 LED.
            int ledSize = FontFactory.getSmallFont().getSize() - 4;
            led.setPreferredSize(new Dimension(ledSize, ledSize));
            led.setMaximumSize(new Dimension(ledSize, ledSize));

            components.put(labelName, led);

            gbcframe.gridx = 1;
            led.setToolTipText("Color led");
            led.setAlignmentX(1);
            add(panel, gbclabel);
            add(led, gbcframe);

            gbcframe.gridx ++;
            // This increment, together with the loop's own, moves index to the first entry of the
            // next pair; here it selects the status name for the text field.
            index ++;

            textFieldName = quantumNames[index];
            String textFieldInstance = textFieldName + "0";

            // add JComponent
            gbcframe.gridx = 3;

            // The key is the status name plus "0", such as QUANTUM_LINK_STATUS0.
            JTextField textField = createTextField(textFieldInstance, fieldFont, textFieldSize, bevelBorder, textFg, textBg, 0);
            components.put(textFieldInstance, textField);
            add(textField, gbcframe);

            // default text alignment
            textField.setHorizontalAlignment(JTextField.CENTER);
            textField.setFont(FontFactory.getFont());
        }

        // The filler takes row 11 with weighty 1, absorbing spare height so the rows stay packed
        // at the top.
        gbclabel.insets = new Insets(1,1,1,1);
        gbclabel.gridy ++;
        gbclabel.gridx = 10;
        gbclabel.gridwidth = 5;
        gbclabel.weighty = 1;
        JPanel fillerpanel = new JPanel();
        fillerpanel.setBackground(panelBg);
        add(fillerpanel, gbclabel);
    }
}
