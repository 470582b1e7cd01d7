package unnamed;

import java.applet.Applet;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.xml.sax.SAXException;

/**
 * Reads an XML document from the web server and hands its record to a listener,
 * again every 2 s while the owner applet is active.
 */
public final class DataLoader implements Runnable {

	private final URL source;
	private final String request;
	private final XmlSettingsParser parser;
	private DataListener listener;
	private Applet owner;

	public DataLoader(URL source, String request, XmlSettingsParser parser) {
		this.source = source;
		this.request = request;
		this.parser = parser;
	}

	public final void setListener(DataListener listener) {
		this.listener = listener;
	}

	public final void setOwner(Applet owner) {
		this.owner = owner;
	}

	/** Reads the document once. */
	public final void load() {
		try {
			URLConnection connection = new URL(source, request).openConnection();
			connection.setUseCaches(false);	// a fresh copy on each reload
			try (InputStream in = connection.getInputStream()) {
				listener.setData(parser.parse(in));
			}
		} catch (IOException e) {
			listener.setMessage("error.serverNotRespond");
		} catch (SAXException e) {
			listener.setMessage("error.xmlFormatException");
		}
	}

	/** Starts a new reload thread. */
	public final void start() {
		new Thread(this).start();
	}

	public final void run() {
		while (owner.isActive()) {
			load();
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
