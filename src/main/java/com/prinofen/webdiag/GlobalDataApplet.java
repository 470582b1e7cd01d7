/*
 * Shows the global data state of each port (not configured, subscribed, published, default
 * subscribed, default published) in the 4 by 16 port grid built by DataApplet, with a status line,
 * subscription and publication counts and a legend. The loader created in DataApplet.init delivers
 * a BlockList through setData. DataApplet.paint then calls drawHeader, drawPortLabels,
 * refreshPorts and drawLegend, each overridden here to add content once data is present.
 * refreshPorts colours and enables each port canvas by its code and names it with the port label,
 * which DataApplet's mouse handlers show on hover and open on click. setFirstPort moves the shared
 * firstPort offset used by both the grid and the row labels.
 */
package com.prinofen.webdiag;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Enumeration;

import unnamed.GlobalDataPort;
import unnamed.BlockList;
import unnamed.ConfigSource;

/**
 * Class to display subscribed/published application per port.
 */
public class GlobalDataApplet   extends DataApplet
{
    /**
     * Null until setData receives a result; every drawing method checks it.
     */
    private BlockList data;

    /**
     * The same constants colour both the ports and the legend swatches, so the legend always
     * matches the grid.
     */
    private final static Color nonConfiguredColor = backgroundColor;
    private final static Color subVariableColor = activeColor;
    private final static Color pubVariableColor = Color.black;
    private final static Color defaultColor = Color.red;

    /**
     * Initialize the component
     */
    @Override
    public final void init()
    {
        // DataApplet.init builds the 64 port canvases, the scroll bar and the loader; reload then
        // applies the first port saved in the page state.
        super.init();  // DataApplet.init()

        this.reload();
    }

    /**
     * Initialize the thread and data
     */
    public final void setData(ConfigSource data)
    {
        // Any ConfigSource that is not a BlockList throws ClassCastException; null clears the
        // field without a repaint.
        this.data = (BlockList)data;
        if (data != null)
        {
            validate();
            repaint();
        }
    }

    /**
     * To draw the header part of the panel
     */
    @Override
    public final void drawHeader(Graphics g)
    {
        // The base method blanks the 650 by 45 header area before the two text lines are drawn.
        super.drawHeader(g);

        if (data != null)
        {
            g.setColor(DataApplet.textColor);
            FontMetrics fpl = g.getFontMetrics();
            FontMetrics fpv = g.getFontMetrics(boldFont);
            String      snGl = resources.getString("globalData.status.label") + " : ";
            String      sbGl = null;
            // Only status 1 reads as OK; any other value shows the not-OK text.
            if (data.status == 1)
            {
                sbGl = resources.getString("globalData.status.ok");
            }
            else
            {
                sbGl = resources.getString("globalData.status.nok");
            }
            int widthMl = fpl.stringWidth(snGl);
            int widthMv = fpv.stringWidth(sbGl);
            // Centres name plus value, e.g. widths 120 and 30 give (655 - 150) / 2 = 252, with the
            // value drawn at 372.
            int x  = (getWidth() - widthMl - widthMv) / 2;

            g.drawString(snGl, x, 20);
            g.setFont(boldFont);
            g.drawString(sbGl, x + widthMl, 20);
            g.setFont(normalFont);

            // Second header line, baseline 40, pairs the subscription count and the publication
            // count.
            String      snMl = resources.getString("globalData.nbSubscription") + " : ";
            String      sbMl = "" + data.subscriptionCount;
            String      snMb = " | " + resources.getString("globalData.nbPublication") + " : ";
            String      sbMb = "" + data.publicationCount;
            int widthN1 = fpl.stringWidth(snMl);
            int widthN2 = fpl.stringWidth(snMb);
            int widthV1 = fpv.stringWidth(sbMl);
            int widthV2 = fpv.stringWidth(sbMb);
            int x2  = (getWidth() - widthN1 - widthN2 - widthV1 - widthV2) / 2;
            g.drawString(snMl, x2, 40);
            // Names are drawn first in the normal font; values follow in bold at their name's end.
            g.drawString(snMb, x2 + widthN1 + widthV1, 40);
            g.setFont(boldFont);
            g.drawString(sbMl, x2 + widthN1, 40);
            g.drawString(sbMb, x2 + widthN1 + widthV1 + widthN2, 40);
            // Restores the normal font for the drawing that follows in paint.
            g.setFont(normalFont);
        }
    }

    /**
     * To draw the port labels in the panel
     */
    @Override
    public final void drawPortLabels(Graphics g)
    {
        super.drawPortLabels(g);
        if (data != null)
        {
            FontMetrics fm = g.getFontMetrics();

            g.setColor(Color.black);
            // The title is centred at y = 75, inside the grey band the base method fills from y =
            // 55 to 95.
            String  subLabel  = resources.getString("globalData.status.label");
            g.drawString(subLabel, (getWidth() - fm.stringWidth(subLabel)) / 2, 75);
        }
    }

    /**
     * To draw the legend part of the panel
     */
    @Override
    public final void drawLegend(Graphics g)
    {
        super.drawLegend(g);
        if (data != null)
        {
            g.setColor(DataApplet.textColor);
            // Legend slots are 145 pixels apart; each swatch fills the 29 by 39 interior of the
            // outline drawn by the base method at 40 + 145 * i.
            g.drawString(resources.getString("globalData.nonConfigured") , 80 , 310);
            g.drawString(resources.getString("globalData.subVariable"  ) , 225, 310);
            g.drawString(resources.getString("globalData.pubVariable"  ) , 370, 310);
            g.drawString(resources.getString("globalData.default"      ) , 515, 310);
            g.setColor(nonConfiguredColor);
            g.fillRect(41, 291, 29, 39);
            g.setColor(subVariableColor);
            g.fillRect(186, 291, 29, 39);
            g.setColor(pubVariableColor);
            g.fillRect(331, 291, 29, 39);
            g.setColor(defaultColor);
            g.fillRect(476, 291, 29, 39);
        }
    }

    /**
     * To refresh status, color and tool tips on the ports
     */
    @Override
    public final void refreshPorts()
    {
        if (data != null)
        {
            // The port array holds 64 canvases, so the enumeration must yield at most 64 ports;
            // index walks them in order from the first canvas.
            Enumeration portEnum = data.getPorts(firstPort, 64);   // 64 ports
            int index = 0;

            while (portEnum.hasMoreElements())
            {
                GlobalDataPort port = (GlobalDataPort)portEnum.nextElement();

                // A code outside 0 to 4 leaves the canvas with its previous colour and enabled
                // state.
                switch (port.code)
                {
                case 0 : // Non configured
                    ports[index].setEnabled(false);
                    ports[index].setBackground(nonConfiguredColor);
                    break;

                case 1 : // Subscribed
                    ports[index].setEnabled(true);
                    ports[index].setBackground(subVariableColor);
                    break;

                case 2 : // Published
                    ports[index].setEnabled(false);
                    ports[index].setBackground(pubVariableColor);
                    break;

                case 3 : // Default subvariable
                    ports[index].setEnabled(true);
                    ports[index].setBackground(defaultColor);
                    break;

                // Default published ports reuse the published colour and get a red "D" drawn
                // straight onto the canvas's current Graphics, which is then disposed.
                case 4 : // Default pub variable
                    ports[index].setEnabled(false);
                    ports[index].setBackground(pubVariableColor);
                    Graphics g = ports[index].getGraphics();
                    g.setColor(Color.red);
                    g.setFont(new Font(boldFont.getName(), boldFont.getStyle(), 30));
                    g.drawString("D", 3,32);
                    g.dispose();
                    break;
                }

                ports[index].setName(port.label);

                index ++;
            }
        }
    }

    /**
     * To define the best value in argument for the first port
     */
    public final void setFirstPort(int firstPort)
    {
        // A start is accepted only if the fourth row's start, firstPort + 48, is below the port
        // count; e.g. with 100 ports, 48 is accepted (96 < 100) but 64 is refused and
        // scrollBar.count becomes 64 / 16 - 1 = 3 while firstPort and the view stay unchanged.
        if (firstPort + 48 < data.getPortCount())
        {
            this.firstPort = firstPort;
            repaint();
        }
        else
        {
            scrollBar.count = firstPort / 16 - 1;
        }
    }

    /**
     * To fix the current page
     */
    @Override
    public final void reload()
    {
        // Without page state the grid keeps its current first port.
        if (pageState != null)
        {
            setFirstPort(pageState.getGlobalDataFirstPort());
        }
    }
}
