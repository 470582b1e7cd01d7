/*
 * Opens a DeviceReader for a host after reading the device's platform code into the shared static
 * platform, using a short-lived connection of the same ModbusClient.
 */
package unnamed;

import java.io.IOException;

public final class PlatformDetector {

	public static int platform;
	
	public static int getPlatform() {
		
		return platform;
	}

	private static void detectPlatform(ModbusClient client, String host) {
		
		client.connect(host);
		platform = client.bean.getServer().getPlateform();
		client.disconnect();
	}
	
	public static DeviceReader openSession(String host) throws IOException {
		
		ModbusClient client = new ModbusClient();
		detectPlatform(client, host);
		DeviceReader reader = null;
		
		// Only platform codes 0, 1 and 2 get a reader; any other code throws before connect is
		// called.
		switch (platform) {
		
			case 0:
			case 1:
			case 2:
					reader = new DeviceReader(client, host);
					break;
			default:
					throw new IOException("The module " + host + " reports the unknown platform " + platform);
		}
		reader.connect();
		return reader;
	}
}
