package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A record with a list of ports, read a page at a time.
 */
public abstract class PortRecord implements ConfigSource {

	public Vector ports = new Vector();

	/** At most {@code count} ports from index {@code first}. */
	public final Enumeration getPorts(int first, int count) {
		return range(ports, first, count);
	}

	/** At most {@code count} elements of {@code list} from index {@code first}. */
	static Enumeration range(Vector list, int first, int count) {
		int from = Math.min(first, list.size());
		return Collections.enumeration(list.subList(from, Math.min(from + count, list.size())));
	}

	public final int getPortCount() {
		return ports.size();
	}
}
