/*
 * Draws one framed horizontal bar split into coloured segments for the global data, I/O scanning,
 * messaging and other shares of the bandwidth, with a centred text line giving each share below
 * it. start creates a DataLoader that parses replies with an XmlSettingsParser and hands each
 * result back through setData, which stores it, clears the message and repaints. paint draws only
 * when the inherited ready flag is set and data has arrived, and always lets the superclass paint
 * afterwards. Every position is computed from getWidth, which is fixed at 760 whatever the real
 * component size.
 */
package com.prinofen.webdiag;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

import unnamed.DataListener;
import unnamed.DataLoader;
import unnamed.ConfigData;
import unnamed.ConfigSource;
import unnamed.XmlSettingsParser;

/**
 * Displays the share of the bandwidth used by global data, I/O scanning,
 * messaging and other traffic.
 */
public class BandwidthApplet extends WebDiagApplet implements DataListener
{
    /**
     * Null until the loader delivers a result, and set back to null if it delivers null; paint
     * draws nothing from it while it is null.
     */
    private ConfigData      data;

    /**
     * The four segment colours, in the order the segments are laid out from left to right.
     */
    private final static Color globalDataColor   = Color.blue;
    private final static Color ioScanningColor   = Color.yellow;
    private final static Color messagingColor    = Color.green;
    private final static Color otherColor        = Color.gray;

     /**
     * Initialize the thread and data
     */
    @Override
    public final void start()
    {
        super.start();  // WebDiagApplet.start

        // A new loader is built on every start; the applet is both the listener that receives
        // setData and the owner.
        loader = new DataLoader(
            dataSource, dataRequest, new XmlSettingsParser());
        loader.setListener(this);
        loader.setOwner(this);
        loader.start();
    }

    /**
     * Define the config data object to display
     */
    public final void setData(ConfigSource data)
    {
        // Any ConfigSource that is not a ConfigData throws ClassCastException here; a null result
        // clears the field but does not trigger a repaint.
        this.data = (ConfigData)data;
        if (data != null)
        {
            message = null;
            validate();
            repaint();
        }
    }

    /**
     * Paint the bandwidth percentage bars
     */
    @Override
    public final void paint(Graphics g)
    {
        if (ready)
        {
            if (data != null)
            {
                // Erase header
                g.setColor(Color.white);
                // Clears only the top 29 pixels, because the outer bar frame starts at y = 30.
                g.fillRect(0, 0, getWidth(), 29);

                drawStatistics(g);
                drawBars(g);
            }
        }

        super.paint(g);
    }

    /**
     * To display bandwidth statistics
     */
    public final void drawStatistics(Graphics g)
    {
        // The white strip from y = 120 to 160 also covers the lower 10 pixels of the bar frame, so
        // drawStatistics must run before drawBars or it would blank the bottom of the bars.
        g.setColor(Color.white);
        g.fillRect(0, 120, getWidth(), 40);
        g.setColor(labelColor);
        FontMetrics fmn = g.getFontMetrics();
        FontMetrics fmb = g.getFontMetrics(boldFont);
        // Each name is drawn in the normal font and each value in bold, so names are measured with
        // fmn and values with fmb.
        String      snGlob = messages.getString("bandwidth.globalData") + " : ";
        String      sbGlob = "" + data.globalDataShare;
        String      snSca  = " | " + messages.getString("bandwidth.ioScanning") + " : ";
        String      sbSca  = "" + data.ioScanningShare;
        String      snMess = " | " + messages.getString("bandwidth.messaging") + " : ";
        String      sbMess = "" + data.messagingShare;
        String      snOthr = " | " + messages.getString("bandwidth.other") + " : ";
        String      sbOthr = "" + data.getOtherShare();
        int widthnGl = fmn.stringWidth(snGlob);
        int widthbGl = fmb.stringWidth(sbGlob);
        int widthnSc = fmn.stringWidth(snSca );
        int widthbSc = fmb.stringWidth(sbSca );
        int widthnMe = fmn.stringWidth(snMess);
        int widthbMe = fmb.stringWidth(sbMess);
        int widthnOt = fmn.stringWidth(snOthr);
        int widthbOt = fmb.stringWidth(sbOthr);
        // Centres the whole line, e.g. a total width of 500 gives x = (760 - 500) / 2 = 130; a
        // total wider than 760 makes x negative and the line starts off the left edge.
        int x  = (getWidth() - widthnGl - widthbGl - widthnSc - widthbSc
                             - widthnMe - widthbMe - widthnOt - widthbOt) / 2;

        // All names are drawn first in the current font; each value is then drawn in bold at its
        // name's start plus the name's width.
        g.drawString(snGlob, x, 145);
        g.drawString(snSca , x + widthnGl + widthbGl, 145);
        g.drawString(snMess, x + widthnGl + widthbGl + widthnSc + widthbSc, 145);
        g.drawString(snOthr, x + widthnGl + widthbGl + widthnSc + widthbSc + widthnMe + widthbMe, 145);
        g.setFont(boldFont);
        g.drawString(sbGlob, x + widthnGl, 145);
        g.drawString(sbSca , x + widthnGl + widthbGl + widthnSc, 145);
        g.drawString(sbMess, x + widthnGl + widthbGl + widthnSc + widthbSc + widthnMe, 145);
        g.drawString(sbOthr, x + widthnGl + widthbGl + widthnSc + widthbSc + widthnMe + widthbMe + widthnOt, 145);
        // Later drawing by the superclass expects the normal font again.
        g.setFont(normalFont); // restore font
    }

    /**
     * To display bandwidth percentage bars
     */
    public final void drawBars(Graphics g)
    {
        g.setColor(Color.black);
        // Two nested raised frames, the inner one 1 pixel inside the outer.
        g.draw3DRect(0, 30, getWidth()-2, 100, true);
        g.draw3DRect(1, 31, getWidth()-4, 98, true);

        g.setColor(globalDataColor);
        // Shares are treated as percentages of 758 pixels with integer division, e.g. a share of
        // 25 gives 25 * 758 / 100 = 189 pixels; truncation in each segment can leave the bar a few
        // pixels short of the frame.
        int x = data.globalDataShare * (getWidth()-2) / 100;
        g.fillRect(2, 32, x, 97);

        g.setColor(ioScanningColor);
        // Each following segment starts 1 pixel after the running end x, which is then advanced by
        // that segment's width.
        g.fillRect(x+1, 32, data.ioScanningShare * (getWidth()-2) / 100, 97);
        x += data.ioScanningShare * (getWidth()-2) / 100;

        g.setColor(messagingColor);
        g.fillRect(x+1, 32, data.messagingShare * (getWidth()-2) / 100, 97);
        x += data.messagingShare * (getWidth()-2) / 100;

        g.setColor(otherColor);
        // The last segment is not added to x, since nothing is drawn after it.
        g.fillRect(x+1, 32, data.getOtherShare() * (getWidth()-2) / 100, 97);
    }

    /**
     * Fixed size for the applet
     */
    @Override
    public final int getWidth()
    {
        // Every layout coordinate in this class depends on this fixed width.
        return 760; // Fixed size
    }
}
