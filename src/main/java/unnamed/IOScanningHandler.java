/*
 * Builds one LogResult from an ioScanning element. The root's attributes set the status and
 * counts, and each port element adds a ScannedPort with its code, label and address; createRecord
 * returns that same instance.
 */
package unnamed;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 * Reads {@code <ioScanning status="3" transactions="120" connections="16"> <port code="1" label="7" address="192.168.1.30"/> ...}.
 */
public final class IOScanningHandler extends RecordHandler {

	private final LogResult record = new LogResult();

	public IOScanningHandler() {
		name = "ioScanning";
	}

	final void readRoot(AttributeList attributes) throws SAXException {
		record.status = intValue(attributes, "status");
		record.transactionCount = intValue(attributes, "transactions");
		record.connectionCount = intValue(attributes, "connections");
	}

	/**
	 * Ports only accumulate; nothing here clears the list between reads.
	 */
	final void readPort(AttributeList attributes) throws SAXException {
		record.ports.addElement(new ScannedPort(intValue(attributes, "code"),
				value(attributes, "label"), value(attributes, "address")));
	}

	public final ConfigSource createRecord() {
		return record;
	}
}
