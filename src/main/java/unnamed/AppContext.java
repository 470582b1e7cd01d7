/*
 * Looks up page texts by key in one resource bundle; getString and translate do the identical
 * lookup.
 */
package unnamed;

import java.util.ResourceBundle;

/**
 * The texts of the page's language.
 */
public final class AppContext {

	public ResourceBundle resources;

	public AppContext(ResourceBundle resources) {
		this.resources = resources;
	}

	public final String getString(String key) {
		return resources.getString(key);
	}

	public final String translate(String key) {
		return resources.getString(key);
	}
}
