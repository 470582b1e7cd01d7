/*
 * STAND-IN, NOT PROJECT CODE.
 * Stands in for the browser's Java plug-in: shows one applet in a frame as a browser page would, with an
 * AppletStub and AppletContext (parameters, code base, isActive, showDocument and showStatus printed to
 * System.out). Used by the tests and to try the applets by hand. Uses only the JDK.
 *
 * Usage: AppletHost <applet class> <codebase URL> <width> <height> [NAME=VALUE ...]
 */
package standin;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings({"deprecation", "removal"})
public class AppletHost implements AppletStub, AppletContext {

    public Applet applet;
    public Frame frame;

    private final URL codeBase;
    private final Map<String, String> parameters = new HashMap<String, String>();
    private volatile boolean active;
    private boolean closed;
    private boolean exitOnClose;

    private AppletHost(URL codeBase) {
        this.codeBase = codeBase;
    }

    /** Shows the applet, runs init() and start() on the event thread; returns once they ran. */
    public static AppletHost open(String[] args) throws Exception {
        if (args.length < 4) {
            throw new IllegalArgumentException(
                    "usage: AppletHost <applet class> <codebase URL> <width> <height> [NAME=VALUE ...]");
        }
        final AppletHost host = new AppletHost(new URL(args[1]));
        final int width = Integer.parseInt(args[2]);
        final int height = Integer.parseInt(args[3]);
        for (int i = 4; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            if (eq < 0) {
                throw new IllegalArgumentException("parameter is not NAME=VALUE: " + args[i]);
            }
            // parameter names are case-insensitive, as in the browser
            host.parameters.put(args[i].substring(0, eq).toLowerCase(Locale.ROOT), args[i].substring(eq + 1));
        }
        host.applet = (Applet) Class.forName(args[0]).newInstance();
        onEventThread(new Runnable() {
            public void run() {
                host.show(width, height);
            }
        });
        return host;
    }

    private void show(int width, int height) {
        applet.setStub(this);
        frame = new Frame(applet.getClass().getName());
        frame.setLayout(new BorderLayout());
        frame.add(applet, BorderLayout.CENTER);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                close();
            }
        });
        applet.setPreferredSize(new Dimension(width, height));
        frame.pack();
        frame.setVisible(true);
        applet.setSize(width, height);
        // as the browser's applet panel: the applet stays hidden during init() and is shown before start()
        applet.setVisible(false);
        applet.init();
        applet.setVisible(true);
        active = true;
        applet.start();
        applet.validate();
        frame.validate();
    }

    /** What closing the window does: stop(), destroy(), dispose the frame. */
    public void close() {
        Runnable closing = new Runnable() {
            public void run() {
                if (closed) {
                    return;
                }
                closed = true;
                active = false;
                try {
                    applet.stop();
                    applet.destroy();
                } finally {
                    frame.dispose();
                }
                if (exitOnClose) {
                    System.exit(0);
                }
            }
        };
        try {
            onEventThread(closing);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void onEventThread(Runnable r) throws Exception {
        if (EventQueue.isDispatchThread()) {
            r.run();
            return;
        }
        try {
            EventQueue.invokeAndWait(r);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw e;
        }
    }

    public static void main(String[] args) throws Exception {
        open(args).exitOnClose = true;
    }

    // ---------------------------------------------------------------- AppletStub

    public boolean isActive() {
        return active;
    }

    public URL getDocumentBase() {
        // The document base here is the code base, whereas a browser gives the URL of the page
        // that holds the applet.
        return codeBase;
    }

    public URL getCodeBase() {
        return codeBase;
    }

    public String getParameter(String name) {
        return name == null ? null : parameters.get(name.toLowerCase(Locale.ROOT));
    }

    public AppletContext getAppletContext() {
        return this;
    }

    public void appletResize(int width, int height) {
        applet.setPreferredSize(new Dimension(width, height));
        applet.setSize(width, height);
        if (frame != null) {
            frame.pack();
        }
    }

    // ---------------------------------------------------------------- AppletContext

    public AudioClip getAudioClip(URL url) {
        return Applet.newAudioClip(url);
    }

    public Image getImage(URL url) {
        return Toolkit.getDefaultToolkit().getImage(url);
    }

    public Applet getApplet(String name) {
        // The name is ignored, and this host always returns its single applet, whereas a browser
        // returns the applet with that name or null.
        return applet;
    }

    public Enumeration<Applet> getApplets() {
        return Collections.enumeration(Collections.singletonList(applet));
    }

    public void showDocument(URL url) {
        System.out.println("showDocument: " + url);
    }

    public void showDocument(URL url, String target) {
        System.out.println("showDocument: " + url + " target=" + target);
    }

    public void showStatus(String status) {
        System.out.println("showStatus: " + status);
    }

    public void setStream(String key, InputStream stream) {
        // no stream store
    }

    public InputStream getStream(String key) {
        // setStream stores nothing, so this gives null even after a stream was set, unlike
        // AppletContext, which keeps the stream under its key.
        return null;
    }

    public Iterator<String> getStreamKeys() {
        return Collections.<String>emptyList().iterator();
    }
}
