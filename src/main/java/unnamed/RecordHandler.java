package unnamed;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 * Base of the document handlers: reads the attributes of the root element and of its port elements.
 */
public abstract class RecordHandler extends BaseHandler {

	public final void startElement(String element, AttributeList attributes) throws SAXException {
		if (element.equals(name)) {
			readRoot(attributes);
		} else if (element.equals("port")) {
			readPort(attributes);
		}
	}

	abstract void readRoot(AttributeList attributes) throws SAXException;

	void readPort(AttributeList attributes) throws SAXException {
	}

	/** The attribute's text; a missing attribute is a format error. */
	static String value(AttributeList attributes, String key) throws SAXException {
		String value = attributes.getValue(key);
		if (value == null) {
			throw new SAXException("missing attribute: " + key);
		}
		return value;
	}

	/** The attribute's integer; a missing attribute or another text is a format error. */
	static int intValue(AttributeList attributes, String key) throws SAXException {
		try {
			return Integer.parseInt(value(attributes, key).trim());
		} catch (NumberFormatException e) {
			throw new SAXException("not a number: " + key);
		}
	}
}
