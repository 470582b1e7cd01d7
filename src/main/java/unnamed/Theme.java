/*
 * Keeps six named colours in a shared static table, filled with defaults when the class loads, and
 * load can replace any of them. Panels read these colours when they are built, so load must run
 * first for a page's colours to reach them.
 */
package unnamed;

import java.applet.Applet;
import java.awt.Color;
import java.util.Hashtable;

/**
 * The colours of the pages; a page may give its own as applet parameters (#rrggbb).
 */
public final class Theme {

	private static final String[] KEYS = {"color_bg", "color_border", "color_label_fg", "color_text_fg", "color_text_bg", "color_text_border"};
	/**
	 * DEFAULTS[i] is the colour for KEYS[i], so both arrays must keep the same order and length.
	 */
	private static final Color[] DEFAULTS = {new Color(240, 240, 240), new Color(170, 190, 220), Color.black, Color.black, Color.white, Color.gray};

	private static Hashtable colors = new Hashtable();

	static {
		for (int i = 0; i < KEYS.length; i++) {
			colors.put(KEYS[i], DEFAULTS[i]);
		}
	}

	public static Color getColor(String key) {
		return (Color)colors.get(key);
	}

	public static void load(Applet applet) {
		for (int i = 0; i < KEYS.length; i++) {
			String value = applet.getParameter(KEYS[i]);
			if (value != null) {
				// Color.decode throws NumberFormatException for text it cannot parse.
				colors.put(KEYS[i], Color.decode(value));
			}
		}
	}
}
