package unnamed;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * The values of one read, in the order they were put.
 */
public class DataSet {

	/** Suffix of the names of the components that show the values */
	public int id = 0;
	public int port = 0;

	private Vector values = new Vector();
	private Hashtable names = new Hashtable();

	public final void put(String name, ConfigValue value) {
		Object old = names.put(name, value);
		if (old != null) {
			values.setElementAt(value, values.indexOf(old));
		} else {
			values.addElement(value);
		}
	}

	public final Iterator iterator() {
		return values.iterator();
	}
}
