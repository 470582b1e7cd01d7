package unnamed;

import javax.swing.JComponent;

/**
 * Picks the renderer of a component: LEDs light, other fields show the text.
 */
public final class FieldRenderers {

	private static final Renderer LED = new LedRenderer();
	private static final Renderer TEXT = new TextFieldRenderer();

	public static void render(ConfigValue value, JComponent comp, AppContext context) {
		if (comp instanceof LedComponent) {
			LED.render(value, comp, context);
		} else {
			TEXT.render(value, comp, context);
		}
	}
}
