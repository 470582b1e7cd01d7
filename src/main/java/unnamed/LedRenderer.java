/*
 * Maps an integer status to an LED color: 0 is off, 1 is green, and 2 or any other value is red.
 */
package unnamed;

import java.awt.Color;

import javax.swing.JComponent;

public final class LedRenderer implements Renderer {

	public final void render(ConfigValue val, JComponent comp, AppContext context) {

		if (comp instanceof LedComponent) {
			switch (val.getIntValue()) {
				case 0: { ((LedComponent)comp).showOff(); break; }
				case 1: { ((LedComponent)comp).showGreen(); break; }
				case 2: { ((LedComponent)comp).showRed(); break; }
				default: ((LedComponent)comp).showRed();
			}
		} else {
			// A component that is not an LED is marked with a red background.
			comp.setBackground(Color.red);
		}
	}
}
