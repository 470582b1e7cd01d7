package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The messaging statistics: the message counters and the table of connections.
 */
public final class ExtendedTable implements ConfigSource {

	public int sentCount;
	public int receivedCount;

	/** The ConnectionEntry rows */
	public Vector entries = new Vector();

	/** At most count entries, from index first. */
	public final Enumeration getEntries(int first, int count) {
		return PortRecord.range(entries, first, count);
	}

	public final int getEntryCount() {
		return entries.size();
	}
}
