/*
 * STAND-IN, NOT PROJECT CODE.
 * Stands in for the PLC rack's Ethernet communication module as the applets see it: its Modbus TCP
 * server (port 502, functions 3 and 16, the register map of DESIGN.md "Device path") and its web server
 * (bandwidth.xml, globaldata.xml, ioscanning.xml, DESIGN.md "XML path"). Sample values of a plausible
 * module. Used by the tests (in-process) and to try the applets by hand. Uses only the JDK.
 */
package standin;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class ModuleStandIn {

    public static final int MODBUS_PORT = 502;

    private static final int REGISTERS = 2000;
    private static final int RESET_REGISTER = 1100;
    private static final int PORT_COUNT = 70;   // ports in the XML grids (more than 64: they scroll)

    private static final String[] HOSTNAMES = {"BMX-NOE-0100", "TSX-ETY-5103", "140-NOE-771-01"};
    private static final String[] PRODUCT_CODES = {"BMX NOE 0100", "TSX ETY 5103", "140 NOE 771 01"};
    private static final String[] PRODUCT_NAMES = {"M340 Ethernet", "Premium Ethernet", "Quantum Ethernet"};

    private final int platform;
    private final int httpPort;
    private final int[] regs = new int[REGISTERS];          // 16-bit values, guarded by regs
    private final boolean[] mapped = new boolean[REGISTERS];
    private final Map<String, byte[]> pages = new HashMap<String, byte[]>();
    private final List<Socket> connections = new ArrayList<Socket>();
    private final Random random = new Random(502);
    private long lastTick;
    private boolean stopped;
    private ServerSocket modbus;
    private Thread acceptThread;
    private HttpServer http;
    private ExecutorService httpThreads;

    /** platform: 0 M340, 1 Premium, 2 Quantum. */
    public ModuleStandIn(int platform, int httpPort) {
        if (platform < 0 || platform > 2) {
            throw new IllegalArgumentException("platform must be 0, 1 or 2: " + platform);
        }
        this.platform = platform;
        this.httpPort = httpPort;
        fillRegisters();
        lastTick = System.currentTimeMillis();
        pages.put("/bandwidth.xml", utf8("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<bandwidth globalData=\"12\" ioScanning=\"40\" messaging=\"18\"/>\n"));
        pages.put("/globaldata.xml", utf8(globalDataXml()));
        pages.put("/ioscanning.xml", utf8(ioScanningXml()));
    }

    // ---------------------------------------------------------------- register map

    private void fillRegisters() {
        set(0, platform);

        // Ethernet configuration, read as 20,43 and 63,43. Payload index p of a read from register R
        // is byte p-7 from R (high byte first): bytes(reg, ...) writes bytes from reg's high byte on.
        map(20, 86);
        text(30, HOSTNAMES[platform], 16);        // payload 27..58 of the read from 20 = registers 30..45
        bytes(46, 0, 255, 255, 255);              // mask 255.255.255.0, payload 59..62, last byte first
        bytes(48, 1, 1, 168, 192);                // gateway 192.168.1.1, payload 63..66, last byte first
        bytes(63, 0x56, 0x34, 0x12, 0xF4, 0x80, 0x00); // MAC 00:80:F4:12:34:56, payload 7..12 of the read from 63, last byte first
        bytes(99, 192, 168, 1, 100);              // IP 192.168.1.100, payload 79..82 of the read from 63, in order

        // Port counters 200 + 20*p: control operational, link speed, frames tx, frames rx, collisions,
        // excessive collisions, late collisions, CRC errors, bytes rx, in discards, in errors, bytes tx,
        // out discards, out errors. Port 4 has no link.
        set(200, 1, 100, 1520, 1843, 0, 0, 0, 0, 12400, 0, 0, 10250, 0, 0);
        set(220, 1, 100, 8211, 9034, 2, 0, 0, 1, 20760, 3, 1, 18452, 0, 0);
        set(240, 1, 100, 4102, 3987, 0, 0, 0, 0, 15315, 0, 0, 14876, 1, 0);
        set(260, 1, 10, 655, 702, 5, 1, 0, 2, 4820, 1, 2, 4310, 0, 0);
        set(280, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Processor load: CPU %, I/O scanning EIP in/out, Modbus in/out, adapter EIP in/out,
        // adapter capacity, utilization %, messaging EIP in/out, Modbus in/out (per second).
        set(300, 23, 120, 118, 240, 236, 40, 40, 6000, 12, 12, 10, 35, 33);

        // Properties: 12 texts of 8 registers.
        String[] properties = {"V5.10", "V3.40", "V2.2.7", "V1.4", "100BASE-TX", "Ethernet module",
                PRODUCT_CODES[platform], PRODUCT_NAMES[platform], "1.04", "20A3F1187", "Running", "243"};
        for (int i = 0; i < properties.length; i++) {
            text(400 + 8 * i, properties[i], 8);
        }

        set(500, 2, 0);                           // RSTP port 3 forwarding, port 4 discarding
        set(600, 1, 2, 1, 4);                     // mirroring available, off, source port 1, destination port 4
        set(700, 1, 0, 1, 1, 2, 0, 1);            // LEDs: 0 off, 1 green, 2 red
        // Services: DHCP, FDR, QoS, IGMP, access control, NTP, e-mail, scanner.
        set(800, 1, 1, 2, 0, 1, 3, 0, 1);

        // Messaging: sent, received, count, then 15 slots of 8 registers (12 used).
        map(900, 123);
        int sent = 0, received = 0;
        for (int i = 0; i < 12; i++) {
            int r = 903 + 8 * i;
            boolean client = i % 3 != 0;          // the module opened the connection to a server
            int s = 150 + 37 * i, rc = client ? s : s + 4, errors = i == 5 ? 3 : 0;
            bytes(r, 192, 168, 1, 20 + i);        // remote IP 192.168.1.20..31
            set(r + 2, client ? 502 : 1030 + 7 * i, client ? 3050 + i : 502, i % 4 == 3 ? 2 : 1, s, rc, errors);
            sent += s;
            received += rc;
        }
        set(900, sent, received, 12);
    }

    private void map(int start, int count) {
        for (int i = start; i < start + count; i++) {
            mapped[i] = true;
        }
    }

    /** Sets registers from start on and maps them (a test may so pose as another module). */
    public void set(int start, int... values) {
        synchronized (regs) {
            for (int i = 0; i < values.length; i++) {
                regs[start + i] = values[i] & 0xFFFF;
                mapped[start + i] = true;
            }
        }
    }

    /** Writes bytes from register start's high byte on. */
    private void bytes(int start, int... b) {
        for (int i = 0; i < b.length; i++) {
            int r = start + i / 2;
            regs[r] = i % 2 == 0 ? (regs[r] & 0x00FF) | (b[i] & 0xFF) << 8 : (regs[r] & 0xFF00) | (b[i] & 0xFF);
            mapped[r] = true;
        }
    }

    /** ASCII text in count registers, 2 characters a register, high byte first, NUL padded. */
    private void text(int start, String s, int count) {
        for (int i = 0; i < count; i++) {
            int hi = 2 * i < s.length() ? s.charAt(2 * i) : 0;
            int lo = 2 * i + 1 < s.length() ? s.charAt(2 * i + 1) : 0;
            set(start + i, hi << 8 | lo);
        }
    }

    /** Counters of the ports with a link grow a little each second (16-bit, wrapping before 30000). */
    private void tick() {
        long seconds = (System.currentTimeMillis() - lastTick) / 1000;
        lastTick += seconds * 1000;
        for (long s = 0; s < Math.min(seconds, 60); s++) {
            for (int p = 0; p < 5; p++) {
                int base = 200 + 20 * p;
                if (regs[base] != 1) {
                    continue;
                }
                int tx = 3 + random.nextInt(6), rx = 3 + random.nextInt(8);
                grow(base + 2, tx);
                grow(base + 3, rx);
                grow(base + 8, rx * 72);
                grow(base + 11, tx * 68);
            }
        }
    }

    private void grow(int r, int n) {
        regs[r] = (regs[r] + n) % 30000;
    }

    private void resetCounters() {
        for (int p = 0; p < 5; p++) {
            for (int i = 2; i < 14; i++) {
                regs[200 + 20 * p + i] = 0;
            }
        }
        lastTick = System.currentTimeMillis();
    }

    // ---------------------------------------------------------------- XML documents

    private static String globalDataXml() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        sb.append("<globalData status=\"1\" subscription=\"25\" publication=\"10\">\n");
        for (int i = 0; i < PORT_COUNT; i++) {
            // 0 not configured, 1 subscribed, 2 published, 3 default sub, 4 default pub
            int code = i % 10 == 9 ? 0 : i % 8 == 2 ? 2 : i % 13 == 5 ? 3 : i % 17 == 7 ? 4 : 1;
            String label = code == 0 ? "0.0.0.0" : "192.168.1." + (11 + i);
            sb.append("  <port code=\"").append(code).append("\" label=\"").append(label).append("\"/>\n");
        }
        return sb.append("</globalData>\n").toString();
    }

    private static String ioScanningXml() {
        StringBuilder ports = new StringBuilder();
        int connections = 0;
        for (int i = 0; i < PORT_COUNT; i++) {
            // 0 not configured, 1 scanned, 2 unscanned, 3 default
            int code = i % 9 == 8 ? 0 : i % 11 == 4 ? 2 : i % 19 == 10 ? 3 : 1;
            String address = code == 0 ? "0.0.0.0" : "192.168.1." + (110 + i);
            connections += code == 0 ? 0 : 1;
            ports.append("  <port code=\"").append(code).append("\" label=\"").append(i + 1)
                    .append("\" address=\"").append(address).append("\"/>\n");
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ioScanning status=\"3\" transactions=\""
                + 8 * connections + "\" connections=\"" + connections + "\">\n" + ports + "</ioScanning>\n";
    }

    private static byte[] utf8(String s) {
        try {
            return s.getBytes("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- servers

    public void start() throws IOException {
        modbus = new ServerSocket();
        modbus.setReuseAddress(true);
        modbus.bind(new InetSocketAddress(MODBUS_PORT));
        try {
            http = HttpServer.create(new InetSocketAddress(httpPort), 0);
        } catch (IOException e) {
            stop();
            throw e;
        }
        httpThreads = Executors.newCachedThreadPool();
        http.setExecutor(httpThreads);
        http.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                page(exchange);
            }
        });
        http.start();
        acceptThread = new Thread("ModuleStandIn Modbus accept") {
            public void run() {
                accept();
            }
        };
        acceptThread.start();
    }

    /** Closes both servers and every connection; port 502 can be bound again right after. */
    public void stop() {
        synchronized (connections) {
            stopped = true;
            for (Socket s : connections) {
                close(s);
            }
            connections.clear();
        }
        try {
            if (modbus != null) {
                modbus.close();
            }
        } catch (IOException e) {
            // closing anyway
        }
        if (http != null) {
            http.stop(0);
        }
        if (httpThreads != null) {
            httpThreads.shutdownNow();
        }
        if (acceptThread != null && acceptThread != Thread.currentThread()) {
            try {
                acceptThread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void accept() {
        while (true) {
            final Socket s;
            try {
                s = modbus.accept();
            } catch (IOException e) {
                return;                           // server socket closed by stop()
            }
            synchronized (connections) {
                if (stopped) {
                    close(s);
                    return;
                }
                connections.add(s);
            }
            Thread t = new Thread("ModuleStandIn Modbus " + s.getRemoteSocketAddress()) {
                public void run() {
                    serve(s);
                }
            };
            t.setDaemon(true);
            t.start();
        }
    }

    /** One client connection: MBAP frames until the client or stop() closes it. */
    private void serve(Socket s) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            OutputStream out = s.getOutputStream();
            byte[] head = new byte[7];
            while (true) {
                in.readFully(head);               // transaction id, protocol id, length, unit id
                int length = (head[4] & 0xFF) << 8 | (head[5] & 0xFF);
                if (length < 2 || length > 254) {
                    return;                       // not Modbus TCP
                }
                byte[] pdu = new byte[length - 1];
                in.readFully(pdu);
                byte[] reply = answer(pdu);
                byte[] frame = new byte[7 + reply.length];
                System.arraycopy(head, 0, frame, 0, 4);
                frame[4] = (byte) ((reply.length + 1) >> 8);
                frame[5] = (byte) (reply.length + 1);
                frame[6] = head[6];
                System.arraycopy(reply, 0, frame, 7, reply.length);
                out.write(frame);
                out.flush();
            }
        } catch (IOException e) {
            // client gone or server stopped
        } finally {
            close(s);
            synchronized (connections) {
                connections.remove(s);
            }
        }
    }

    /** The reply PDU (function code onwards) to a request PDU. */
    private byte[] answer(byte[] pdu) {
        int function = pdu[0] & 0xFF;
        if (function != 3 && function != 16) {
            return exception(function, 1);
        }
        if (pdu.length < 5) {
            return exception(function, 3);
        }
        int start = u16(pdu, 1), count = u16(pdu, 3);
        synchronized (regs) {
            if (function == 3) {
                if (count < 1 || count > 125) {
                    return exception(function, 3);
                }
                for (int r = start; r < start + count; r++) {
                    if (r >= REGISTERS || !mapped[r]) {
                        return exception(function, 2);
                    }
                }
                tick();
                byte[] reply = new byte[2 + 2 * count];
                reply[0] = 3;
                reply[1] = (byte) (2 * count);
                for (int i = 0; i < count; i++) {
                    reply[2 + 2 * i] = (byte) (regs[start + i] >> 8);
                    reply[3 + 2 * i] = (byte) regs[start + i];
                }
                return reply;
            }
            if (count < 1 || count > 123 || pdu.length < 6 + 2 * count || (pdu[5] & 0xFF) != 2 * count) {
                return exception(function, 3);
            }
            for (int r = start; r < start + count; r++) {
                if (r != RESET_REGISTER && (r < 601 || r > 603)) {
                    return exception(function, 2);
                }
            }
            for (int i = 0; i < count; i++) {
                int value = u16(pdu, 6 + 2 * i);
                if (start + i != RESET_REGISTER) {
                    regs[start + i] = value;
                } else if (value == 1) {
                    resetCounters();
                }
            }
        }
        return new byte[] {16, pdu[1], pdu[2], pdu[3], pdu[4]};
    }

    private static byte[] exception(int function, int code) {
        return new byte[] {(byte) (function | 0x80), (byte) code};
    }

    private static int u16(byte[] b, int i) {
        return (b[i] & 0xFF) << 8 | (b[i + 1] & 0xFF);
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException e) {
            // closing anyway
        }
    }

    private void page(HttpExchange exchange) throws IOException {
        try {
            byte[] body = pages.get(exchange.getRequestURI().getPath());
            int status = 200;
            if (body == null) {
                status = 404;
                body = utf8("Not found\n");
                exchange.getResponseHeaders().set("Content-Type", "text/plain");
            } else {
                exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            }
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }

    /** args: [platform 0|1|2 (default 0)] [httpPort (default 8080)]; runs until killed. */
    public static void main(String[] args) throws Exception {
        int platform = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        ModuleStandIn module = new ModuleStandIn(platform, httpPort);
        module.start();
        String[] names = {"M340", "Premium", "Quantum"};
        System.out.println("Module stand-in, platform " + platform + " (" + names[platform] + "), host name "
                + HOSTNAMES[platform] + ", IP 192.168.1.100");
        System.out.println("  Modbus TCP on port " + MODBUS_PORT + " (functions 3 and 16)");
        System.out.println("  HTTP on port " + httpPort + ": /bandwidth.xml /globaldata.xml /ioscanning.xml");
        System.out.println("Runs until killed.");
        module.acceptThread.join();
    }
}
