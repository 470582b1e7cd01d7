package unnamed;

/**
 * An I/O scanning port: its code (0 not configured, 1 scanned, 2 unscanned, 3 default), label and address.
 */
public final class ScannedPort {

	public int code;
	public String label, address;

	public ScannedPort(int code, String label, String address) {
		this.code = code;
		this.label = label;
		this.address = address;
	}
}
