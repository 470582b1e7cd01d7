package unnamed;

import java.awt.Graphics;

/**
 * An LED: a disc of its colour.
 */
public final class LedIndicator extends LedComponent {

	public final void paintComponent(Graphics g) {
		int size = Math.min(getWidth(), getHeight()) - 4;
		g.setColor(color);
		g.fillOval((getWidth() - size) / 2, (getHeight() - size) / 2, size, size);
	}
}
