package unnamed;

/**
 * A global data port: its code (0 not configured, 1 subscribed, 2 published, 3, 4 default) and label.
 */
public final class GlobalDataPort {

	public int code;
	public String label;

	public GlobalDataPort(int code, String label) {
		this.code = code;
		this.label = label;
	}
}
