package unnamed;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A panel framed by a line of the border colour, with its title.
 */
public final class TitledPanel extends JPanel {

	public TitledPanel(Color border, String title) {
		setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(border), title, 0, 0, FontFactory.getBoldFont(), Theme.getColor("color_label_fg")));
	}
}
