package unnamed;

import javax.swing.JComponent;

/**
 * Shows a value on a component.
 */
public interface Renderer {

	void render(ConfigValue value, JComponent comp, AppContext context);
}
