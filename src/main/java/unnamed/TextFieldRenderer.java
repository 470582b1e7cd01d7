/*
 * Writes a value's text into a text field, showing "???" when its numeric value is -1, and marks
 * any other component red.
 */
package unnamed;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JTextField;

public final class TextFieldRenderer implements Renderer {

	public final void render(ConfigValue value, JComponent comp, AppContext context) {

		if (comp instanceof JTextField) {
			if (value.getLongValue() == -1) {
				((JTextField)comp).setText("???");
			} else {
				((JTextField)comp).setText(value.getValue());
			}
		} else {
			comp.setBackground(Color.red);
		}
	}
}
