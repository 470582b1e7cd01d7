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
		Vector part = new Vector();
		for (int i = Math.max(first, 0); i < entries.size() && i < first + count; i++) {
			part.addElement(entries.elementAt(i));
		}
		return part.elements();
	}

	public final int getEntryCount() {
		return entries.size();
	}
}
