/*
 * Opens one applet page against a ModuleStandIn and drives it from test code. module() starts the
 * ModuleStandIn on a free HTTP port, and open() builds the applet's code base from that port, so
 * module() must come first. All state is static and shared by every test: module, host, lang and
 * drawn. closeAll() resets it. Lookups walk the host frame's component tree, and actions on Swing
 * components go through the event thread.
 */
package com.prinofen.webdiag;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.DebugGraphics;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import standin.AppletHost;
import standin.ModuleStandIn;
import unnamed.ArrowButton;
import unnamed.CounterPanel;
import unnamed.LedComponent;

/** Test support: the module stand-in, one page in its applet host, finding and driving its components. */
final class Page {

    /**
     * Captured when the class loads, so closeAll can restore the default language whatever lang
     * was set to.
     */
    static final Locale LOCALE = Locale.getDefault();
    /**
     * Set before open(): openAt makes it the default locale, so ResourceBundle.getBundle in the
     * applet's init picks that language's strings.
     */
    static Locale lang = Locale.ENGLISH;
    static ModuleStandIn module;
    static AppletHost host;
    static int http;
    /** The strings drawn by the last paint(). */
    static List<String> drawn;

    static void module(int platform) throws Exception {
        http = freePort();
        module = new ModuleStandIn(platform, http);
        module.start();
    }

    /** Opens the page of the module stand-in in the language lang. */
    static <T> T open(String applet, String... params) throws Exception {
        // With "localhost" as the host, getDeviceHost points at the ModuleStandIn, and
        // DATA_REQUEST resolves against the same server.
        return openAt("http://localhost:" + http + "/", applet, params);
    }

    @SuppressWarnings("unchecked")
    static <T> T openAt(String codeBase, String applet, String... params) throws Exception {
        Locale.setDefault(lang);
        // The params follow the four fixed arguments in the order given.
        List<String> args = new ArrayList<>(Arrays.asList("com.prinofen.webdiag." + applet, codeBase, "760", "420"));
        args.addAll(Arrays.asList(params));
        host = AppletHost.open(args.toArray(new String[0]));
        // Unchecked: the caller's T must match the applet class, or the assignment at the call
        // site throws ClassCastException.
        return (T) host.applet;
    }

    /** Closes the page, stops the module, restores the language. */
    static void closeAll() {
        try {
            if (host != null) {
                host.close();
            }
        } finally {
            host = null;
            if (module != null) {
                module.stop();
            }
            module = null;
            lang = Locale.ENGLISH;
            Locale.setDefault(LOCALE);
        }
    }

    static int freePort() throws Exception {
        // Port 0 lets the system choose a free port; the socket is closed before returning, so the
        // module can bind the port.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    static <T> T edt(Callable<T> c) throws Exception {
        // The FutureTask carries the result back; get() rethrows any exception of c wrapped in
        // ExecutionException. Calling this from the event thread itself throws an Error from
        // invokeAndWait.
        FutureTask<T> task = new FutureTask<>(c);
        EventQueue.invokeAndWait(task);
        return task.get();
    }

    static void run(Runnable r) throws Exception {
        EventQueue.invokeAndWait(r);
    }

    /** What the refresh thread does every 2 s. */
    static void refresh() throws Exception {
        // Runs one refresh at once on the event thread, as the applet's own thread does, without
        // the 2 s sleep.
        run(((WebDiagLokiApplet) host.applet)::refresh);
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls at most 100 times 50 ms, about 5 s, and returns silently on timeout, so the caller
        // must still assert.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
        }
    }

    /** The components of a type under c, in tree order. */
    static <T> List<T> all(Component c, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Pre-order: a container comes before its children, which sets the tree order that named
        // and arrow use.
        if (type.isInstance(c)) {
            found.add(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                found.addAll(all(child, type));
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    static <T extends Component> T named(String name) {
        for (Component c : all(host.frame, Component.class)) {
            if (name.equals(c.getName())) {
                // The first match wins, so when two components share a name such as "HOSTNAME0",
                // the earlier one in the tree is returned.
                return (T) c;
            }
        }
        throw new AssertionError("no component " + name);
    }

    static String text(String name) throws Exception {
        return edt(() -> ((JTextComponent) named(name)).getText());
    }

    static Color led(String name) {
        return ((LedComponent) named(name)).color;
    }

    /** The texts of the page's labels, trimmed. */
    static List<String> labels() {
        List<String> texts = new ArrayList<>();
        for (JLabel l : all(host.frame, JLabel.class)) {
            texts.add(l.getText().trim());
        }
        return texts;
    }

    static JButton button(String text) {
        for (JButton b : all(host.frame, JButton.class)) {
            if (text.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("no button " + text);
    }

    static void click(AbstractButton b) throws Exception {
        run(b::doClick);
    }

    /** Clicks the down (or up) arrow of a counter panel. */
    static void arrow(CounterPanel counter, boolean down) throws Exception {
        // Index 0 is the first ArrowButton under the counter in tree order and is taken as up;
        // index 1 is taken as down.
        click(all(counter, ArrowButton.class).get(down ? 1 : 0));
    }

    /** A mouse click on c; returns what the host printed meanwhile. */
    static String clickPrints(Component c) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is replaced for the whole program, so prints from any thread during the click
        // are captured as well.
        System.setOut(new PrintStream(printed, true));
        try {
            run(() -> {
                for (MouseListener l : c.getMouseListeners()) {
                    // The event goes straight to each listener, not through the event queue, so
                    // only mouseClicked handlers see it.
                    l.mouseClicked(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
                }
            });
        } finally {
            System.setOut(out);
        }
        return printed.toString().trim();
    }

    static BufferedImage paint() throws Exception {
        return paint(host.applet::paint);
    }

    /** Paints into an image on the event thread, keeping the strings drawn in drawn. */
    static BufferedImage paint(Consumer<Graphics> painter) throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The log stream is static; with LOG_OPTION every drawString writes a "Drawing string"
        // line, which the pattern below reads back.
        DebugGraphics.setLogStream(new PrintStream(log, true, "UTF-8"));
        BufferedImage image = new BufferedImage(800, 450, BufferedImage.TYPE_INT_RGB);
        DebugGraphics g = new DebugGraphics(image.createGraphics());
        PrintStream err = System.err;
        System.setErr(new PrintStream(new ByteArrayOutputStream()));   // "Enabling debug"
        try {
            g.setDebugOptions(DebugGraphics.LOG_OPTION);
        } finally {
            System.setErr(err);
        }
        run(() -> painter.accept(g));
        // Replaced only after painting finishes; each log line is matched separately, since . does
        // not cross a newline.
        drawn = new ArrayList<>();
        Matcher m = Pattern.compile("Drawing string: \"(.*)\" at: ").matcher(log.toString("UTF-8"));
        while (m.find()) {
            drawn.add(m.group(1));
        }
        return image;
    }

    /** Clicks the button, waits for the message dialog it opens, closes it; returns its message. */
    static String dialogAfter(AbstractButton b) throws Exception {
        // invokeLater, because a modal dialog blocks the click handler until it is disposed, and
        // waiting for the click would hang. The dialog is polled for up to 200 times 50 ms, about
        // 10 s.
        EventQueue.invokeLater(b::doClick);
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    Object message = all(w, JOptionPane.class).get(0).getMessage();
                    run(w::dispose);
                    // String.valueOf turns a null message into "null" instead of throwing.
                    return String.valueOf(message);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog");
    }
}
