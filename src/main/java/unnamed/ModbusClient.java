/*
 * Talks Modbus TCP to one host. connect resets the link and reads register 0 into the bean as the
 * platform. readRegisters and writeRegisters both go through transact, which opens the socket
 * lazily, frames the request and checks the reply. On any I/O failure during the exchange,
 * transact drops the socket so the next call reconnects. transact and the connection methods share
 * one lock, so requests never interleave on the socket.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Modbus TCP client of the module (port 502): reads (function 3) and writes (function 16)
 * holding registers, one request at a time.
 */
public final class ModbusClient {

	private static final int PORT = 502;
	private static final int TIMEOUT = 2000;

	public ModbusBean bean = new ModbusBean();

	private String host;
	private Socket socket;
	private DataInputStream in;
	private OutputStream out;
	private int transaction;

	/** Opens the connection and reads the platform (register 0); on failure the client stays unconnected. */
	public final synchronized void connect(String host) {
		disconnect();
		this.host = host;
		try {
			byte[] payload = readRegisters(0, 1);
			// Register 0 sits after the 7-byte header, at payload bytes 7 (high) and 8 (low).
			bean.getServer().platform = new TwoByteValue(payload[8], payload[7]).value;
		} catch (IOException e) {
			disconnect();
		}
	}

	public final synchronized boolean isConnected() {
		return socket != null;
	}

	public final synchronized void disconnect() {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
			}
		}
		socket = null;
		in = null;
		out = null;
	}

	/** Function 3: the 7-byte MBAP header followed by the register bytes, high byte first. */
	public final byte[] readRegisters(int address, int count) throws IOException {
		byte[] reply = transact(new byte[] { 3, (byte)(address >> 8), (byte)address, (byte)(count >> 8), (byte)count });
		// A reply holds the header, the function code, the byte count and the registers: for 14
		// registers that is 9 + 28 = 37 bytes, with a byte count of 28.
		if (reply.length != 9 + 2 * count || (reply[8] & 0xFF) != 2 * count) {
			throw new IOException("Bad reply length");
		}
		byte[] payload = new byte[7 + 2 * count];
		System.arraycopy(reply, 0, payload, 0, 7);
		System.arraycopy(reply, 9, payload, 7, 2 * count);
		return payload;
	}

	/** Function 16: writes values from address on. */
	public final void writeRegisters(int address, int[] values) throws IOException {
		byte[] pdu = new byte[6 + 2 * values.length];
		pdu[0] = 16;
		pdu[1] = (byte)(address >> 8);
		pdu[2] = (byte)address;
		pdu[3] = (byte)(values.length >> 8);
		pdu[4] = (byte)values.length;
		pdu[5] = (byte)(2 * values.length);
		for (int i = 0; i < values.length; i++) {
			pdu[6 + 2 * i] = (byte)(values[i] >> 8);
			pdu[7 + 2 * i] = (byte)values[i];
		}
		transact(pdu);
	}

	/** Sends one request PDU and returns the whole reply frame (MBAP header + PDU). */
	private synchronized byte[] transact(byte[] pdu) throws IOException {
		byte[] reply;
		try {
			if (socket == null) {
				open();
			}
			// The transaction id wraps from 65535 to 0. Bytes 2-3 (protocol) and 6 (unit) stay 0
			// from the array's initial values.
			transaction = (transaction + 1) & 0xFFFF;
			byte[] frame = new byte[7 + pdu.length];
			frame[0] = (byte)(transaction >> 8);
			frame[1] = (byte)transaction;
			frame[4] = (byte)((pdu.length + 1) >> 8);
			frame[5] = (byte)(pdu.length + 1);
			System.arraycopy(pdu, 0, frame, 7, pdu.length);
			out.write(frame);
			out.flush();

			byte[] header = new byte[7];
			in.readFully(header);
			int length = ((header[4] & 0xFF) << 8) | (header[5] & 0xFF);
			// The length field counts the unit byte plus the PDU, so the rest of the frame is
			// length - 1 bytes after the 7 already read.
			if (length < 3 || length > 254 || header[0] != frame[0] || header[1] != frame[1]) {
				throw new IOException("Bad reply header");
			}
			reply = new byte[6 + length];
			System.arraycopy(header, 0, reply, 0, 7);
			in.readFully(reply, 7, length - 1);
		} catch (IOException e) {
			disconnect();
			throw e;
		}
		// The exception and function checks come after the catch, so a well-framed refusal leaves
		// the connection open.
		if ((reply[7] & 0x80) != 0) {
			throw new IOException("Modbus exception " + reply[8] + " for function " + pdu[0]);
		}
		if (reply[7] != pdu[0]) {
			throw new IOException("Bad reply function " + reply[7]);
		}
		return reply;
	}

	private void open() throws IOException {
		if (host == null) {
			throw new IOException("No host");
		}
		Socket s = new Socket();
		try {
			s.connect(new InetSocketAddress(host, PORT), TIMEOUT);
			s.setSoTimeout(TIMEOUT);
			s.setTcpNoDelay(true);
			in = new DataInputStream(s.getInputStream());
			out = s.getOutputStream();
		} catch (IOException e) {
			s.close();
			throw e;
		}
		// The socket is stored only once the streams exist, so a failed open leaves the client
		// unconnected.
		socket = s;
	}
}
