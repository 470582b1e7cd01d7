package com.prinofen.webdiag;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.net.URL;
import java.util.ResourceBundle;

import unnamed.AppContext;
import unnamed.DataLoader;
import unnamed.FontFactory;

/**
 * Base class of the web diagnostic applets: colours, fonts, texts and the data source.
 */
public class WebDiagApplet extends Applet
{
    public static final Color textColor   = Color.black;
    public static final Color labelColor  = new Color(0, 0, 128);
    public static final Color borderColor = new Color(160, 176, 200);
    public static final Color gridColor   = new Color(210, 218, 232);

    public Font normalFont = FontFactory.getFont();
    public Font boldFont   = FontFactory.getBoldFont();
    public Font labelFont  = FontFactory.getFont();
    public Font valueFont  = FontFactory.getBoldFont();

    public ResourceBundle resources;
    public AppContext     messages;

    public URL        dataSource;
    public String     dataRequest;
    public DataLoader loader;

    /** Error text shown instead of the data */
    public String  message;
    public boolean ready;

    /**
     * To read the texts of the page's language and the data source
     */
    @Override
    public void init()
    {
        resources   = ResourceBundle.getBundle("com.prinofen.webdiag.resources.WebDiagStrBundle");
        messages    = new AppContext(resources);
        dataSource  = getCodeBase();
        dataRequest = getParameter("DATA_REQUEST");
        ready = true;
    }

    /**
     * To draw the error message, if any, then the components
     */
    @Override
    public void paint(Graphics g)
    {
        if (message != null)
        {
            g.setColor(textColor);
            g.drawString(message, 10, 20);
        }
        super.paint(g);
    }

    /**
     * To show the text of the given key instead of the data
     */
    public void setMessage(String key)
    {
        message = messages.getString(key);
        repaint();
    }
}
