/*
 * Turns Modbus register reads into DataSet and ExtendedTable records for the panels. Each getter
 * reads one fixed register block through the ModbusClient. readCodes, readValues and codeText then
 * convert the raw registers into decimal text or resource keys. getLedStatus picks its LED layout
 * from the platform code held in the client's bean. Read getters return null and writes return
 * false when an exchange fails; only connect throws.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads the diagnostics of the module through its Modbus registers, as the values the panels show.
 * Reads return null when the module does not answer; writes return false.
 */
public final class DeviceReader {

	/**
	 * Names of the 14 counters of one port, in register order.
	 */
	private static final String[] PORT_NAMES = { "Ethernet control operationnal", "Link speed operational",
		"Frames Transmit OK", "Frames Received OK", "Collisions", "Excessive collisions", "Late collision",
		"CRC errors", "Number Bytes Received", "Number Inbound Packets Discard", "Number Inbound Packets Error",
		"Number Bytes Sent", "Number Outbound Packets Discard", "Number Outbound Packets Error" };

	private static final String[] LOAD_NAMES = { "CPU_USAGE", "IOS_EIP_IN", "IOS_EIP_OUT", "IOS_MB_IN",
		"IOS_MB_OUT", "ADAPT_EIP_IN", "ADAPT_EIP_OUT", "ADAPT_MODULE_CAPACITY", "ADAPT_MODULE_UTILIZATION",
		"MSG_EIP_IN", "MSG_EIP_OUT", "MSG_MB_IN", "MSG_MB_OUT" };

	private static final String[] PROPERTY_NAMES = { "EXEC_VER", "KERNEL_VER", "WEBSERVER_VER", "WEBSITE_VER",
		"PHYSICAL_MEDIA", "DEVICE_TYPE", "PRODUCT_CODE", "PRODUCT_NAME", "REVISION", "SERIAL_NUMBER", "STATUS",
		"VENDOR_ID" };

	private static final String[] REDUNDANCY_NAMES = { "RSTP_STATUS_PORT_3", "RSTP_STATUS_PORT_4" };
	private static final String[] RSTP_STATES = { "RSTP_STS_DISCARDING", "RSTP_STS_LEARNING",
		"RSTP_STS_FORWARDING", "RSTP_STS_DISABLED" };

	private static final String[] MIRRORING_NAMES = { "PORT_ENABLE", "PORT_MIRRORING_STATUS", "PORT_SRC", "PORT_DEST" };

	/** The LEDs of each platform's panel, in register order */
	private static final String[][] LED_NAMES = {
		{ "M340_RUN", "M340_ERR", "M340_ETH_STS", "M340_MS", "M340_NS", "M340_PORT_MIRRORING", "M340_RSTP" },
		{ "PREMIUM_RUN", "PREMIUM_ERR", "PREMIUM_STS", "PREMIUM_ACT", "PREMIUM_MOD", "PREMIUM_NET" },
		{ "QUANTUM_ACTIVE", "QUANTUM_MOD", "QUANTUM_NET", "QUANTUM_READY", "QUANTUM_LINK", "QUANTUM_100MB",
		  "QUANTUM_FDUPLEX" } };

	/** The Quantum status texts, one per LED */
	private static final String[] QUANTUM_STATUS_NAMES = { "QUANTUM_ACTIVE_STATUS", "QUANTUM_MOD_STATUS",
		"QUANTUM_NET_STATUS", "QUANTUM_READY_STATUS", "QUANTUM_LINK_STATUS", "QUANTUM_100MB_STATUS",
		"QUANTUM_FDUPLEX_STATUS" };

	/** Their text keys for the codes off / green / red */
	private static final String[][] QUANTUM_STATUS_TEXTS = {
		{ "NOT_CONFIGURATION", "IN_OPERATION", "CONFIGURATION_ERROR" },
		{ "NOT_READY_OPERATION", "READY_OPERATION", "FAULT_DETECTED" },
		{ "NO_CONNECTION", "CONNECT_ESTABLISHED", "CONNECTION_ERROR" },
		{ "NOT_READY_OPERATION", "READY_OPERATION", "RECOVERABLE_FAULT" },
		{ "NO_ETH_LNK_ESTABLISHED", "ETH_LNK_ESTABLISHED", "DUPLICATE_IP" },
		{ "NOT_CONNECTED_100_MB", "CONNECTED_100_MB", "ERROR_PRESENT" },
		{ "NO_CONNECTED_FULL_DUPLEX", "CONNECTED_FULL_DUPLEX", "ERROR_PRESENT" } };

	private static final String[] SERVICE_NAMES = { "ALL_DHCP_SERVER", "ALL_FDR_SERVER", "ALL_QOS_TAGGING",
		"ALL_IGMP_SNOOPING", "ALL_ACCESS_CTRL", "ALL_NTP_STATUS", "ALL_EMAIL_STATUS", "ALL_SCANNER_STATUS" };
	/**
	 * Indexed by the service's code, 0-3.
	 */
	private static final String[] SERVICE_TEXTS = { "SERVICES_STATUS_DISABLED", "SERVICES_STATUS_WORK",
		"SERVICES_STATUS_NOTCONF", "SERVICES_STATUS_ONECONNECTBAD" };

	private ModbusClient client;
	private String host;

	public DeviceReader(ModbusClient client, String host) {
		this.client = client;
		this.host = host;
	}

	/** Reopens the connection; IOException when the module does not answer. */
	public final void connect() throws IOException {
		client.connect(host);
		if (!client.isConnected()) {
			// client.connect swallows its own failures, so an unconnected client is turned into an
			// exception here.
			throw new IOException("The module " + host + " does not answer");
		}
	}

	/** The platform: 0 = M340, 1 = Premium, 2 = Quantum */
	public final int getModelIndex() {
		return client.bean.getServer().getPlateform();
	}

	public final boolean isPrimaryModel() {
		return getModelIndex() == 0;
	}

	public final boolean isSecondaryModel() {
		return getModelIndex() == 1;
	}

	public final boolean isTertiaryModel() {
		return getModelIndex() == 2;
	}

	public final DataSet getEthernetConfig() {
		// Two back-to-back blocks of 43 registers are read, 20-62 and 63-105; both must answer, or
		// the whole set is null.
		byte[] first = readPayload(20, 43);
		byte[] second = readPayload(63, 43);
		if (first == null || second == null) {
			return null;
		}
		DeviceInfo info = new DeviceInfo();
		info.setPayload(first);
		info.updateFromPayload(second);
		return info.dataSet;
	}

	/** The counters of port 0-4; the set's id is the port. */
	public final DataSet getPortStatistics(int port) {
		// Each port has a 20-register slot holding 14 counters: port 2 reads registers 240-253.
		DataSet data = readValues(200 + 20 * port, PORT_NAMES);
		if (data != null) {
			data.id = port;
			data.port = port;
		}
		return data;
	}

	/** Has the module zero its port counters (write 1 to 1100). */
	public final boolean resetCounters() {
		return write(1100, new int[] { 1 });
	}

	public final DataSet getProcessorLoad() {
		return readValues(300, LOAD_NAMES);
	}

	public final DataSet getProperties() {
		// 12 properties of 8 registers each make 96 registers from 400.
		byte[] payload = readPayload(400, 8 * PROPERTY_NAMES.length);
		if (payload == null) {
			return null;
		}
		DataSet data = new DataSet();
		for (int i = 0; i < PROPERTY_NAMES.length; i++) {
			StringBuffer text = new StringBuffer();
			// Each property spans 8 registers, which is 16 bytes after the 7-byte header: property
			// 1 uses payload bytes 23-38. Zero bytes are dropped, so padding vanishes from the
			// text.
			for (int j = 7 + 16 * i; j < 7 + 16 * (i + 1); j++) {
				if (payload[j] != 0) {
					text.append((char)(payload[j] & 0xFF));
				}
			}
			put(data, PROPERTY_NAMES[i], text.toString());
		}
		return data;
	}

	/** The RSTP state of ports 3 and 4, as RSTP_STS_* keys. */
	public final DataSet getRedundancy() {
		int[] codes = readCodes(500, REDUNDANCY_NAMES.length);
		if (codes == null) {
			return null;
		}
		DataSet data = new DataSet();
		for (int i = 0; i < codes.length; i++) {
			// With no context, the state stays a raw key, such as RSTP_STS_LEARNING for code 1.
			put(data, REDUNDANCY_NAMES[i], codeText(RSTP_STATES, codes[i], null));
		}
		return data;
	}

	public final DataSet getPortMirroring() {
		return readValues(600, MIRRORING_NAMES);
	}

	public final boolean setPortMirroring(long status, long src, long dest) {
		// Writes registers 601-603 (status, source, destination), after the PORT_ENABLE register
		// 600 that getPortMirroring also reads. Each long is cut to int here and then to 16 bits
		// by the client.
		return write(601, new int[] { (int)status, (int)src, (int)dest });
	}

	/** The LEDs of the platform's panel (0 off, 1 green, 2 red); Quantum adds the NAME_STATUS texts. */
	public final DataSet getLedStatus(AppContext context) {
		int model = getModelIndex();
		// A platform code with no LED row, such as 3, yields null rather than an out-of-range
		// index.
		if (model < 0 || model >= LED_NAMES.length) {
			return null;
		}
		String[] names = LED_NAMES[model];
		int[] codes = readCodes(700, names.length);
		if (codes == null) {
			return null;
		}
		DataSet data = new DataSet();
		for (int i = 0; i < names.length; i++) {
			put(data, names[i], Integer.toString(codes[i]));
			// Only Quantum adds a translated status per LED; its status tables have one row for
			// each of its seven LEDs.
			if (model == 2) {
				put(data, QUANTUM_STATUS_NAMES[i], codeText(QUANTUM_STATUS_TEXTS[i], codes[i], context));
			}
		}
		return data;
	}

	/** The status texts of the services, plus ALL_SCANNER_LED, the scanner's code. */
	public final DataSet getServiceStatus(AppContext context) {
		int[] codes = readCodes(800, SERVICE_NAMES.length);
		if (codes == null) {
			return null;
		}
		DataSet data = new DataSet();
		for (int i = 0; i < codes.length; i++) {
			put(data, SERVICE_NAMES[i], codeText(SERVICE_TEXTS, codes[i], context));
		}
		// The scanner is the last service, so its raw code at index 7 is also kept as a number for
		// its LED.
		put(data, "ALL_SCANNER_LED", Integer.toString(codes[SERVICE_NAMES.length - 1]));
		return data;
	}

	/** The message counters and the connections (at most 15). */
	public final ExtendedTable getMessagingStats() {
		// 3 counters plus 15 slots of 8 registers make 123 registers in one read, within the 125
		// that Modbus function 3 allows.
		int[] codes = readCodes(900, 3 + 15 * 8);
		if (codes == null) {
			return null;
		}
		ExtendedTable table = new ExtendedTable();
		// Masking reads each register as unsigned, so -1 becomes 65535.
		table.sentCount = codes[0] & 0xFFFF;
		table.receivedCount = codes[1] & 0xFFFF;
		// The device's count is clamped to the slots read: 20 gives 15, and -1 gives 0.
		int count = Math.max(0, Math.min(codes[2], 15));
		for (int i = 0, r = 3; i < count; i++, r += 8) {
			ConnectionEntry entry = new ConnectionEntry();
			// Two registers give the four octets, high byte first: 0xC0A8 and 0x010B form
			// 192.168.1.11.
			entry.remoteAddress = ((codes[r] >> 8) & 0xFF) + "." + (codes[r] & 0xFF) + "."
				+ ((codes[r + 1] >> 8) & 0xFF) + "." + (codes[r + 1] & 0xFF);
			entry.remotePort = codes[r + 2] & 0xFFFF;
			entry.localPort = codes[r + 3] & 0xFFFF;
			entry.commType = codes[r + 4];
			entry.sentMessages = codes[r + 5] & 0xFFFF;
			entry.receivedMessages = codes[r + 6] & 0xFFFF;
			entry.errorCount = codes[r + 7] & 0xFFFF;
			table.entries.addElement(entry);
		}
		return table;
	}

	/** count registers from address as signed values, null when the module does not answer. */
	private int[] readCodes(int address, int count) {
		byte[] payload = readPayload(address, count);
		if (payload == null) {
			return null;
		}
		int[] codes = new int[count];
		for (int i = 0; i < count; i++) {
			// Register i occupies payload bytes 7 + 2i (high) and 8 + 2i (low), behind the 7-byte
			// header.
			codes[i] = new TwoByteValue(payload[8 + 2 * i], payload[7 + 2 * i]).value;
		}
		return codes;
	}

	/** One register per name, from address, as signed decimal texts. */
	private DataSet readValues(int address, String[] names) {
		int[] codes = readCodes(address, names.length);
		if (codes == null) {
			return null;
		}
		DataSet data = new DataSet();
		for (int i = 0; i < names.length; i++) {
			put(data, names[i], Integer.toString(codes[i]));
		}
		return data;
	}

	private byte[] readPayload(int address, int count) {
		try {
			// Any IOException, including a Modbus exception reply, becomes null.
			return client.readRegisters(address, count);
		} catch (IOException e) {
			return null;
		}
	}

	private boolean write(int address, int[] values) {
		try {
			client.writeRegisters(address, values);
			return true;
		} catch (IOException e) {
			// A failed or refused write reports false; no value is read back to check it.
			return false;
		}
	}

	private static void put(DataSet data, String name, String value) {
		ConfigValue field = new ConfigValue(name);
		field.setValue(value);
		// DataSet.put replaces an earlier value of the same name in place, keeping its position.
		data.put(name, field);
	}

	/** keys[code] (its ".label" text when a context is given), or the code itself when out of range. */
	private static String codeText(String[] keys, int code, AppContext context) {
		// Codes outside the table come back as decimal text: code 5 against the 4 service texts
		// gives "5".
		if (code < 0 || code >= keys.length) {
			return Integer.toString(code);
		}
		// With a context, the key is translated as key + ".label", e.g. SERVICES_STATUS_WORK.label
		// for code 1.
		return context == null ? keys[code] : context.translate(keys[code] + ".label");
	}
}
