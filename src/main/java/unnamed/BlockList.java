package unnamed;

/**
 * Global data: status, subscription and publication counts, and the ports (GlobalDataPort).
 */
public final class BlockList extends PortRecord {

	public int status, subscriptionCount, publicationCount;
}
