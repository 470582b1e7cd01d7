package com.prinofen.webdiag;

import java.awt.EventQueue;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import unnamed.BasePanel;
import unnamed.DeviceReader;
import unnamed.InfoTable;
import unnamed.PageState;
import unnamed.PlatformDetector;

/**
 * Base class of the applets that read the module over Modbus TCP:
 * a thread refreshes the page every 2 s while the applet is active.
 */
public class WebDiagLokiApplet extends WebDiagApplet implements Runnable
{
    public DeviceReader device;
    public BasePanel    panel;
    public InfoTable    infoTable;
    public PageState    pageState;

    public volatile boolean active;
    public boolean running;
    public boolean loaded;

    /** The refresh thread that the last start() made: an earlier one ends */
    private volatile Thread refresher;

    /**
     * To open the session with the module of the page
     */
    @Override
    public void init()
    {
        super.init();
        try
        {
            // If openSession throws, device keeps its earlier value (null on a first init) and
            // message holds the error; pageState is still made and loaded still set.
            device = PlatformDetector.openSession(getDeviceHost());
        }
        catch (IOException e)
        {
            message = messages.getString("error.serverNotRespond");
        }
        pageState = new PageState(this);
        loaded = true;
    }

    /**
     * Start the refresh thread
     */
    @Override
    public void start()
    {
        active = true;
        // Each start() makes a new thread. An older thread sees that refresher is no longer itself
        // and ends after its sleep.
        refresher = new Thread(this);
        refresher.start();
    }

    /**
     * Stop the refresh thread
     */
    @Override
    public void stop()
    {
        // The thread is not interrupted, so it ends only after its current sleep of up to 2 s.
        active = false;
    }

    /**
     * Refresh the page every 2 s while the applet is active
     */
    public void run()
    {
        while (active && refresher == Thread.currentThread())
        {
            try
            {
                Thread.sleep(2000);
                // Checked again after the sleep, so a stop() or a newer start() during the sleep
                // skips this refresh. invokeAndWait blocks until refresh() returns, so refreshes
                // never overlap.
                if (active && refresher == Thread.currentThread())
                {
                    // on the event thread, as the panels are Swing components
                    EventQueue.invokeAndWait(new Runnable()
                    {
                        public void run()
                        {
                            refresh();
                        }
                    });
                }
            }
            catch (InterruptedException e)
            {
                // An interrupt ends the thread at once.
                return;
            }
            catch (InvocationTargetException e)
            {
                // An exception thrown by refresh() is printed and the loop goes on.
                e.getCause().printStackTrace();
            }
        }
    }

    /**
     * To read the module again (implemented in each sub applet)
     */
    public void refresh()
    {
    }

    /**
     * To apply the page parameters again (implemented in each sub applet)
     */
    public void reload()
    {
    }

    /**
     * The module is the host the applet was loaded from
     */
    public String getDeviceHost()
    {
        return getCodeBase().getHost();
    }
}
