/*
 * Reads the applet's page parameters: two first-port numbers, and the QoS rows as a DataSet in
 * name order.
 */
package unnamed;

import java.applet.Applet;

/**
 * What the page hands its applet as parameters.
 */
public final class PageState {

	private static final String[] QOS_NAMES = {"TAG_ENABLE", "DSCP Urgent Priority Messages", "DSCP Schedule Priority Messages",
		"DSCPHigh Priority Messages", "DSCP Low Priority Messages", "DSCPExplicit Messages"};

	private Applet page;

	public PageState(Applet page) {
		this.page = page;
	}

	public final int getGlobalDataFirstPort() {
		return getIntParameter("GLOBAL_DATA_FIRST_PORT");
	}

	public final int getIOScanningFirstPort() {
		return getIntParameter("IO_SCANNING_FIRST_PORT");
	}

	/** The QoS rows, each valued from the parameter of its name */
	public final DataSet getQoSInfo() {
		DataSet info = new DataSet();
		for (int i = 0; i < QOS_NAMES.length; i++) {
			ConfigValue value = new ConfigValue(QOS_NAMES[i]);
			String parameter = page.getParameter(QOS_NAMES[i]);
			// An absent parameter becomes an empty value, so every QoS name still gets a row.
			value.setValue(parameter == null ? "" : parameter);
			info.put(value.name, value);
		}
		return info;
	}

	private int getIntParameter(String name) {
		String value = page.getParameter(name);
		// A missing parameter gives 0; text that is not an integer makes Integer.parseInt throw
		// NumberFormatException.
		return value == null ? 0 : Integer.parseInt(value);
	}
}
