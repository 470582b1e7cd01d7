package unnamed;

/**
 * What the module said about itself: its platform (register 0).
 */
public final class ServerInfo {

	/** 0 = M340, 1 = Premium, 2 = Quantum */
	public int platform;

	/**
	 * Returns platform as it is, with no range check.
	 */
	public final int getPlateform() {
		return platform;
	}
}
