package unnamed;

/**
 * I/O scanning: status, transaction and connection counts, and the ports (ScannedPort).
 */
public final class LogResult extends PortRecord {

	public int status, transactionCount, connectionCount;
}
