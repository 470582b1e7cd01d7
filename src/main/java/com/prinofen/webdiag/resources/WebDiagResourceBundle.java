package com.prinofen.webdiag.resources;

import java.util.ListResourceBundle;

/**
 * Base of the string bundles of the web diagnostic pages.
 */
public abstract class WebDiagResourceBundle extends ListResourceBundle {
}
