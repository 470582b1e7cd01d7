package unnamed;

/**
 * Bandwidth shares (percent) of global data, I/O scanning and messaging.
 */
public final class ConfigData implements ConfigSource {

	public int globalDataShare, ioScanningShare, messagingShare;

	/** The share of the other traffic. */
	public final int getOtherShare() {
		return 100 - globalDataShare - ioScanningShare - messagingShare;
	}
}
