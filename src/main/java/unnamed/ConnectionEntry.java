package unnamed;

/**
 * One messaging connection of the module.
 */
public final class ConnectionEntry {

	/** "a.b.c.d" */
	public String remoteAddress;
	public int remotePort;
	public int localPort;
	public int commType;
	public int sentMessages;
	public int receivedMessages;
	public int errorCount;
}
