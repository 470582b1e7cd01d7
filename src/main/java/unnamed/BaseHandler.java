/*
 * SAX handler base whose subclasses produce a ConfigSource record through createRecord.
 */
package unnamed;

import org.xml.sax.HandlerBase;

public abstract class BaseHandler extends HandlerBase {

    public String name;

    public abstract ConfigSource createRecord();
}
