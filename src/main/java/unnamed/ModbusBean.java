package unnamed;

/**
 * The facts a ModbusClient read when it connected.
 */
public final class ModbusBean {

	public ServerInfo server = new ServerInfo();

	public final ServerInfo getServer() {
		return server;
	}
}
