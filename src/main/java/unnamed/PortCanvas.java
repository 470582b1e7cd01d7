package unnamed;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * One port of a port grid: its colour and its caption.
 */
public final class PortCanvas extends Canvas {

	public String label = "";
	public Color labelColor = Color.black;

	public final void paint(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		FontMetrics fm = g.getFontMetrics();
		g.setColor(labelColor);
		g.drawString(label, (getWidth() - fm.stringWidth(label)) / 2, (getHeight() + fm.getAscent()) / 2 - 2);
	}
}
