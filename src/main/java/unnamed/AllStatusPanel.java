/*
 * Builds a read-only status grid of translated labels and text fields, plus one LED, laid out with
 * GridBagLayout. Each value component is registered in the inherited components map under its
 * field name with a "0" suffix. That is the key BasePanel.bindData forms from a value's name and
 * the data set's id when it pushes values into these widgets. A two-cell header sits on grid row 2
 * and the value rows fill rows 4 to 10.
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

public final class AllStatusPanel extends BasePanel {

    public AllStatusPanel(AppContext ctx) {
        super(ctx);
        buildLayout();
    }

    private void buildLayout() {
        String[] columnTitles = {"COL_TITLE_FUNCTION", "COL_TITLE_STATUS"};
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
        // The first header cell is 100x18 and the second 200x18, matching the 200x18 text fields
        // below it.
        Dimension fixed = new Dimension(100, 18);   
        Dimension textLabelSize     = new Dimension(200, 18);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill   = GridBagConstraints.BOTH;
        gbc.gridx  = 0;
        gbc.gridwidth = 1;
        gbc.gridy = 2;
        // The 0 alignment passed to createLabelPanel is SwingConstants.CENTER, and the header
        // cells take panelBorder as their background.
        add(createLabelPanel(labelFont, fixed, context.translate(columnTitles[0] + ".label"), 0, labelFg, textBorder, panelBorder, true), gbc);
        
        gbc.gridx += gbc.gridwidth;
        // The second header spans three columns so it covers both the LED column and the text
        // field column of the scanner row.
        gbc.gridwidth = 3;
        add(createLabelPanel(labelFont, textLabelSize, context.translate(columnTitles[1] + ".label"), 0, labelFg, textBorder, panelBorder, true), gbc);

        GridBagConstraints gbclabel  = new GridBagConstraints();
        GridBagConstraints gbcframe  = new GridBagConstraints();

       
        // A -1 bottom and right inset lets each cell reach one pixel into its neighbours, so the
        // one-pixel line borders of adjacent cells overlap into a single line.
        gbclabel.insets = new Insets(0, 0, -1, -1);
        gbcframe.insets = new Insets(0, 0, -1, -1);

        gbclabel.anchor = GridBagConstraints.CENTER;
        gbcframe.anchor = GridBagConstraints.CENTER;

        gbclabel.fill   = GridBagConstraints.BOTH;
        gbcframe.fill   = GridBagConstraints.BOTH;

        setBackground(panelBg);
        Border bevelBorder  = BorderFactory.createLineBorder(textBorder);

        String[] fieldNames = {"ALL_DHCP_SERVER", "ALL_FDR_SERVER", "ALL_QOS_TAGGING", "ALL_ACCESS_CTRL", "ALL_NTP_STATUS", "ALL_EMAIL_STATUS", "ALL_SCANNER_STATUS", "ALL_SCANNER_LED"};
        // yIndex gives the grid row for each of the first seven names; the eighth name has no row
        // of its own because it is placed on the scanner status row.
        int[] yIndex         = {4, 5, 6, 7, 8, 9, 10};

        Font font = FontFactory.getBoldFont();
        String textFieldName;
        
        Dimension textFieldSize     = new Dimension(200, 18);

        gbcframe.gridx = 2;
        gbcframe.gridy = 4;
        gbclabel.gridx = 0;
        gbclabel.gridy = 4;

        // The bound is one short of fieldNames.length, so the loop covers indexes 0 to 6;
        // ALL_SCANNER_LED is reached only through index + 1 on the scanner row.
        for(int index = 0; index < fieldNames.length - 1; index ++) {
            String textFieldInstance = fieldNames[index] + "0";

            int i = yIndex[index];
            // A -1 entry would skip that row; none of the current entries are -1.
            if(i == -1) {
                continue;
            }

            gbclabel.gridy  = i;
            gbcframe.gridy  = i;

            JPanel panel = createLabelPanel(FontFactory.getFont(),context.translate(fieldNames[index] + ".label"),0,
                    labelFg, textBorder, panelBg, true);
            if(index == 6) { // the scanner status row also carries the scanner LED
               
                // The LED is keyed ALL_SCANNER_LED0 in components, so a value named
                // ALL_SCANNER_LED in a data set with id 0 drives it.
                LedComponent led = new LedIndicator();
                textFieldName = fieldNames[index + 1];
                String labelName = textFieldName + "0";

                led.setName(labelName);
                led.setBorder(bevelBorder);
                led.setBackground(textFg);

                // The LED side is the small font size minus four, so a 12-point small font gives
                // an 8x8 LED.
                int ledSize = FontFactory.getSmallFont().getSize() - 4;
                led.setPreferredSize(new Dimension(ledSize, ledSize));
                led.setMaximumSize(new Dimension(ledSize, ledSize));
                gbcframe.gridwidth = 1;
                
                components.put(labelName, led);
                gbcframe.gridx = 1;

                add(panel, gbclabel);
                add(led, gbcframe);

                gbcframe.gridwidth = 1;
               
                // On this row the status text field moves to column 2 with width 1, leaving column
                // 1 to the LED.
                JTextField textField = createTextField(textFieldInstance, font, textFieldSize, bevelBorder, textFg, textBg, 0);
                gbcframe.gridx = 2;
                components.put(textFieldInstance, textField);
                
                add(textField, gbcframe);
                textField.setHorizontalAlignment(JTextField.CENTER);
                textField.setFont(FontFactory.getFont());
            } else {
                // Rows without an LED span columns 1 and 2 with a single text field, so they line
                // up with the LED plus field of the scanner row.
                gbcframe.gridx = 1;
                gbcframe.gridwidth = 2;
                JTextField textField = createTextField(textFieldInstance, font, textFieldSize, bevelBorder, textFg, textBg, 0);

                components.put(textFieldInstance, textField);
                add(textField, gbcframe);
                add(panel, gbclabel);
                textField.setHorizontalAlignment(JTextField.CENTER);
                textField.setFont(FontFactory.getFont());
            }
        }

        // The filler goes on the row after the last value row, row 11, with weighty 1, so it takes
        // all spare height and keeps the rows packed at the top.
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
