/*
 * Builds one BlockList from a globalData element. The root's attributes set the status and counts,
 * and each port element adds a GlobalDataPort; createRecord returns that same instance.
 */
package unnamed;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 * Reads {@code <globalData status="1" subscription="25" publication="10"> <port code="1" label="192.168.1.11"/> ...}.
 */
public final class GlobalDataHandler extends RecordHandler {

	private final BlockList record = new BlockList();

	public GlobalDataHandler() {
		name = "globalData";
	}

	final void readRoot(AttributeList attributes) throws SAXException {
		record.status = intValue(attributes, "status");
		record.subscriptionCount = intValue(attributes, "subscription");
		record.publicationCount = intValue(attributes, "publication");
	}

	final void readPort(AttributeList attributes) throws SAXException {
		// Ports only accumulate: nothing here clears the list between reads.
		record.ports.addElement(new GlobalDataPort(intValue(attributes, "code"), value(attributes, "label")));
	}

	public final ConfigSource createRecord() {
		return record;
	}
}
