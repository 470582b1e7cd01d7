/*
 * Shows a DataSet as a two-column grid of bordered labels, the localized name and then the value,
 * rebuilt from scratch on each setInfo call.
 */
package unnamed;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A table of values: one row per value, its label then the value.
 */
public final class InfoTable extends JPanel {

	private ResourceBundle resources;

	public InfoTable(ResourceBundle resources) {
		this.resources = resources;
		setLayout(new GridBagLayout());
		setBackground(Theme.getColor("color_bg"));
	}

	public final void setInfo(DataSet info) {
		removeAll();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridy = 0;
		// Rows follow the set's put order, one row per value.
		for (Iterator i = info.iterator(); i.hasNext(); gbc.gridy++) {
			ConfigValue value = (ConfigValue)i.next();
			gbc.gridx = 0;
			// The label is the bundle entry for name + ".label"; a missing key makes getString
			// throw MissingResourceException.
			add(createCell(resources.getString(value.name + ".label"), FontFactory.getFont()), gbc);
			gbc.gridx = 1;
			gbc.weightx = 1;
			add(createCell(value.getValue(), FontFactory.getBoldFont()), gbc);
			// Only the value column takes extra width; resetting weightx keeps the next label
			// column from stretching.
			gbc.weightx = 0;
		}
		validate();
		repaint();
	}

	private JLabel createCell(String text, Font font) {
		JLabel cell = new JLabel(" " + text + " ");
		cell.setFont(font);
		cell.setForeground(Theme.getColor("color_label_fg"));
		cell.setBorder(BorderFactory.createLineBorder(Theme.getColor("color_text_border")));
		return cell;
	}
}
