package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;

/**
 * Turns a document of the module into its record, with the handler named after its root element.
 */
public final class XmlSettingsParser {

	public final ConfigSource parse(InputStream in) throws IOException, SAXException {
		RootHandler root = new RootHandler();
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(in, root);
		} catch (ParserConfigurationException e) {
			throw new SAXException(e);
		}
		return root.handler.createRecord();
	}

	/** A fresh handler for the root element; another root is a format error. */
	private static BaseHandler createHandler(String root) throws SAXException {
		BaseHandler[] handlers = { new BandwidthHandler(), new GlobalDataHandler(), new IOScanningHandler() };
		for (int i = 0; i < handlers.length; i++) {
			if (handlers[i].name.equals(root)) {
				return handlers[i];
			}
		}
		throw new SAXException("unknown document: " + root);
	}

	/** Picks the handler at the root element and hands it every start tag. */
	private static final class RootHandler extends HandlerBase {

		BaseHandler handler;

		public final void startElement(String element, AttributeList attributes) throws SAXException {
			if (handler == null) {
				handler = createHandler(element);
			}
			handler.startElement(element, attributes);
		}
	}
}
