/*
 * Decodes a device's raw byte payload into named string values kept in a DataSet. setPayload
 * builds the data set on first use and fills each known field from fixed byte offsets.
 * updateFromPayload only rewrites the MAC and IP address values from a newer payload. Addresses
 * are rendered as unseparated hex digits with a "0x" prefix.
 */
package unnamed;

import java.util.Iterator;

public final class DeviceInfo extends RawPayload {

	/**
	 * populateFields creates one ConfigValue per name here, and fillField matches these names to
	 * decide which bytes to read.
	 */
	public String[] fieldNames = {"HOSTNAME", "MAC_ADDRESS", "IP_ADDRESS", "SUBNET_MASK", "GATEWAY"};

	public final void setPayload(byte[] data) {
		if (data != null) {
			payload = data;
			populateFields();
		}
	}
	
	public final void updateFromPayload(byte[] data) {
		// refreshAddresses iterates dataSet, so setPayload must have run first; otherwise dataSet
		// is null and a NullPointerException results.
		if (data != null) {
			payload = data;
			refreshAddresses();
		}
	}

	private void populateFields() {

		SkipCounter skip = new SkipCounter(7);
		int length = 0;

		// The data set is built only once; later payloads reuse and overwrite the same ConfigValue
		// objects.
		if (this.dataSet == null) {
			this.dataSet = new DataSet();
			for (int i = 0; i < fieldNames.length; i++) {

				ConfigValue field = new ConfigValue(fieldNames[i]);
				field.index = 20;
				field.count = 43;
				this.dataSet.put(field.name, field);
			}
		}

		for (Iterator i = dataSet.iterator(); i.hasNext(); ) {

			Object f = i.next();
			if (f instanceof ConfigValue) {
				fillField(skip, (ConfigValue)f, ((ConfigValue)f).name);
			}
		}
	}

	private static String toIpString(byte field4, byte field3, byte field2, byte field1) {

		StringBuffer buffer = new StringBuffer();

		// Masking with 0xff maps a negative byte into 0-255, so toHexString gives at most two
		// digits instead of eight, and single digits are zero-padded. For example, bytes -64, -88,
		// 1 and 10 give "c0a8010a".
		int field = field4 & 0xff;
		String value = Integer.toHexString(field);
		if (value.length() == 1) { value = "0" + value; }
		buffer.append(value);
		field = field3 & 0xff;
		value = Integer.toHexString(field);
		if (value.length() == 1) { value = "0" + value; }
		buffer.append(value);
		field = field2 & 0xff;
		value = Integer.toHexString(field);
		if (value.length() == 1) { value = "0" + value; }
		buffer.append(value);
		field = field1 & 0xff;
		value = Integer.toHexString(field);
		if (value.length() == 1) { value = "0" + value; }
		buffer.append(value);

		return buffer.toString();
	}

	private static String toMacString(byte field6, byte field5, byte field4, byte field3, byte field2, byte field1) {

		StringBuffer buffer = new StringBuffer();

		// Same per-byte encoding as toIpString, applied to six bytes, giving twelve hex digits.
		int field = field6 & 0xff;
		String value = Integer.toHexString(field);
		if (value.length() == 1) { value = "0" + value; }
		buffer.append(value);
		field = field5 & 0xff;
		value = Integer.toHexString(field);
		if (value.length() == 1) { value = "0" + value; }
		buffer.append(value);
		field = field4 & 0xff;
		value = Integer.toHexString(field);
		if (value.length() == 1) { value = "0" + value; }
		buffer.append(value);
		field = field3 & 0xff;
		value = Integer.toHexString(field);
		if (value.length() == 1) { value = "0" + value; }
		buffer.append(value);
		field = field2 & 0xff;
		value = Integer.toHexString(field);
		if (value.length() == 1) { value = "0" + value; }
		buffer.append(value);
		field = field1 & 0xff;
		value = Integer.toHexString(field);
		if (value.length() == 1) { value = "0" + value; }
		buffer.append(value);

		return buffer.toString();
	}

	private void refreshAddresses() {
		
		String value = null;
		
		for (Iterator i = dataSet.iterator(); i.hasNext(); ) {

			Object f = i.next();
			if (f instanceof ConfigValue) {
				ConfigValue field = (ConfigValue)f;
				if ("MAC_ADDRESS" == field.name) {
					// The MAC is read from bytes 12 down to 7 and the IP from bytes 79 up to 82,
					// so the payload must hold at least 83 bytes.
					value = toMacString(payload[12], payload[11], payload[10], payload[9], payload[8], payload[7]);
					field.setValue("0x" + value);
				} else if ("IP_ADDRESS" == field.name) {
					value = toIpString(payload[79], payload[80], payload[81], payload[82]);
					field.setValue("0x" + value);
				}
			}
		}	
	}

	private void fillField(SkipCounter skip, ConfigValue field, String name) {

		if ("GLOBAL_STATUS" == name) {
			// payload[8] is the low byte and payload[7] the high byte of the 16-bit status.
			TwoByteValue value = new TwoByteValue(payload[8], payload[7]);
			field.setValue("0b" + Integer.toBinaryString(value.value));
			skip.advance(2);
		}	

		if ("REFERENCE" == name) {
			StringBuffer buffer = new StringBuffer();

			int value;

			for (int i = 0; i < 16; i++) {
				buffer.append(Integer.toString(payload[9 + i]));
				value = payload[9 + i] & 0xff;
				buffer.append((char)value);
			}
			buffer.toString();
		}

		if ("RACK" == name) {
			field.setValue("0x" + Integer.toHexString(payload[25]));
			skip.advance();
		}

		if ("SPEED" == name) {
			field.setValue("0x" + Integer.toHexString(payload[67]));
		}

		if ("SLOT" == name) {
			field.setValue("0x" + Integer.toHexString(payload[26]));
			skip.advance();
		}	

		if ("HOSTNAME" == name) {

			String value = "";

			// Reads the 32-byte name at offsets 27 to 58, dropping every zero byte rather than
			// stopping at the first one, so bytes 'a', 'b', 0, 'c' give "abc".
			for (int i = 0; i < 32; i++) {
				if (payload[27 + i] != 0x00) {
					value = value + (char)payload[27 + i];
				}
			}
			field.setValue(value);

			skip.advance(32);
		}

		if ("MAC_ADDRESS" == name) {
			// The MAC and IP stay "0" until updateFromPayload fills them.
			field.setValue("0");
		}

		if ("IP_ADDRESS" == name) {
			field.setValue("0");
		}

		if ("SUBNET_MASK" == name) {
			// The subnet mask comes from bytes 62 down to 59 and the gateway from bytes 66 down to
			// 63, highest offset first.
			String value = toIpString(payload[62], payload[61], payload[60], payload[59]);
			field.setValue("0x" + value);
		}

		if ("GATEWAY" == name) {
			String value = toIpString(payload[66], payload[65], payload[64], payload[63]);
			field.setValue("0x" + value);
		}
	}
}
