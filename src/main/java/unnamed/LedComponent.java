/*
 * Base for LED widgets: it holds the current lamp color, starting at light gray, and each show
 * method swaps the color and asks for a repaint.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

public abstract class LedComponent extends JComponent {

	private static final Color GREEN = Color.green;
	private static final Color RED   = Color.red;
	
	public static final Color OFF_COLOR  = Color.lightGray;

	/**
	 * Writing this field directly does not trigger a repaint, unlike the show methods.
	 */
	public Color color = null;
	
	private static final Color YELLOW= Color.yellow;

	public LedComponent() {

		color = OFF_COLOR;
	}

	public final void showGreen()  {

		color = GREEN;
		repaint();
	}

	public final void showYellow() {

		color = YELLOW;
		repaint();
	}

	public final void showRed() { 

		color = RED;
		repaint();
	}

	public final void showOff() {

		color = OFF_COLOR;
		repaint();
	}
    
    @Override
    public final void update(Graphics g) { paint(g); } 
}
