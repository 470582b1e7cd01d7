/*
 * Holds three shared Dialog fonts, plain and bold at 12 points and plain at 20; every getter
 * returns the same Font instance on each call.
 */
package unnamed;

import java.awt.Font;

/**
 * The fonts of the panels.
 */
public final class FontFactory {

	private static final Font FONT = new Font("Dialog", Font.PLAIN, 12);
	private static final Font BOLD_FONT = new Font("Dialog", Font.BOLD, 12);
	private static final Font SMALL_FONT = new Font("Dialog", Font.PLAIN, 20);

	public static Font getFont() {
		return FONT;
	}

	public static Font getBoldFont() {
		return BOLD_FONT;
	}

	public static Font getSmallFont() {
		return SMALL_FONT;
	}
}
