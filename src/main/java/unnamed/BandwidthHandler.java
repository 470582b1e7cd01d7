/*
 * Fills one ConfigData from the root element's globalData, ioScanning and messaging attributes.
 * createRecord hands back that same instance, so each readRoot call overwrites the shares it
 * holds.
 */
package unnamed;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 * Reads {@code <bandwidth globalData="12" ioScanning="40" messaging="18"/>}.
 */
public final class BandwidthHandler extends RecordHandler {

	private final ConfigData record = new ConfigData();

	public BandwidthHandler() {
		name = "bandwidth";
	}

	final void readRoot(AttributeList attributes) throws SAXException {
		record.globalDataShare = intValue(attributes, "globalData");
		record.ioScanningShare = intValue(attributes, "ioScanning");
		record.messagingShare = intValue(attributes, "messaging");
	}

	public final ConfigSource createRecord() {
		return record;
	}
}
