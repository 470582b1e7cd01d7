package unnamed;

import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * A button showing an arrow up or down.
 */
public final class ArrowButton extends BasicArrowButton {

	public ArrowButton(int size, boolean up) {
		super(up ? SwingConstants.NORTH : SwingConstants.SOUTH);
		setSize(size, size);
	}
}
