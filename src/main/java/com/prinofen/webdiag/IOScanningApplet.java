/*
 * Shows the I/O scanning state of each port (not configured, scanned, unscanned, default) in the
 * port grid inherited from DataApplet, with a status line, transaction and connection counts and a
 * legend. Unlike the other grid applets it paints through an off-screen image: init creates the
 * image at the applet's size, paint redraws header, row labels and legend into it, refreshes the
 * port canvases and copies the image to the screen, and update calls paint directly. start and
 * stop set the running flag around the base lifecycle. A LogResult arrives through setData from
 * the loader that DataApplet.init creates, and setFirstPort, driven by the scroll bar or reload,
 * moves the shared firstPort offset.
 */
package com.prinofen.webdiag;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Enumeration;

import unnamed.ScannedPort;
import unnamed.DataListener;
import unnamed.LogResult;
import unnamed.ConfigSource;

/**
 * Class to display the I/O scanning state per port.
 */
public class IOScanningApplet extends DataApplet implements DataListener
{
  

  /**
   * Null until setData receives a result; paint and every drawing method check it.
   */
  private LogResult data;

  private final static Color nonConfiguredColor = backgroundColor;
  private final static Color scannedColor = activeColor;
  private final static Color unscannedColor = Color.black;
    private final static Color defaultColor = Color.red;

    // Screen buffer management
    private Graphics bufferGraphics;
    /**
     * Created once in init from the size at that moment; later size changes are not followed.
     */
    private Image    buffer;
    private Dimension size;

    /**
     * Initialize the thread
     */
    @Override
    public final void start()
    {
        // Set before DataApplet.start, which starts the loader.
        running = true;
        super.start(); // DataApplet.start()
    }

    /**
     * Stop the thread
     */
    @Override
    public final void stop()
    {
        // Clears running first; any exception from the base stop is printed and not passed on.
        try
        {
            running = false;
            super.stop(); // DataApplet.stop()
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Redefine the background color to erase the screen with the current color
     */
    @Override
    public final void init()
    {
        // Builds the port canvases, scroll bar and loader before the page state and the buffer are
        // applied.
        super.init();  // DataApplet.init()

        // Applies the first port saved in the page state.
        this.reload();

        size = this.getSize();  // size of the applet

        // White background, matching the white used to clear the buffer.
        this.setBackground(Color.white);

        // All later drawing in paint goes into this image through bufferGraphics.
        buffer  = this.createImage(size.width, size.height);
        bufferGraphics = buffer.getGraphics();
    }

    /**
     * Initialize the thread and data
     */
    public final void setData(ConfigSource data)
    {
        // Any ConfigSource that is not a LogResult throws ClassCastException; null clears the
        // field without a repaint.
        this.data = (LogResult)data;
        if (data != null)
        {
            validate();
            repaint();
        }
    }

    /**
     * Does not call DataApplet.paint, so its full erase and loaded check are bypassed; without
     * data the last buffered image is copied unchanged.
     */
    @Override
    public final void paint(Graphics g)
    {
      if (data != null)
      {
        bufferGraphics.setColor(Color.white);
        // The two white fills clear the buffer from y = 0 to 406 and 200 pixels past getWidth, up
        // to x = 855.
        bufferGraphics.fillRect(0, 0, getWidth()+200, 66);
        bufferGraphics.fillRect(0, 66, getWidth()+200, 340);

        // Draw the new screen in the buffer
        drawHeader(bufferGraphics);
        drawPortLabels(bufferGraphics);
        drawLegend(bufferGraphics);
        // refreshPorts updates the port canvases themselves, not the buffer.
        refreshPorts();
      }

      //Copy buffer to screen
      g.drawImage(buffer, 0, 0, this);
    }

    /**
     * Going straight to paint skips the default update's background clear, so the buffered image
     * replaces the screen in one draw.
     */
    @Override
    public final void update(Graphics g)
    {
        paint(g);
    }

    /**
     * To draw the header part of the panel
     */
    @Override
    public final void drawHeader(Graphics g)
    {
        super.drawHeader(g);

        if (data != null)
        {
            g.setColor(DataApplet.textColor);
            FontMetrics fpl = g.getFontMetrics();
            FontMetrics fpv = g.getFontMetrics(boldFont);
            String      snGl = resources.getString("ioScanning.status.label") + " : ";
            String      sbGl = null;
            // Only codes 0 to 4 choose a text; any other value leaves sbGl null.
            switch (data.status)
            {
            case 0:
                sbGl = resources.getString("ioScanning.status.nok");
                break;
            case 1:
                sbGl = resources.getString("ioScanning.status.ok");
                break;
            case 2:
                sbGl = resources.getString("ioScanning.status.idle");
                break;
            case 3:
                sbGl = resources.getString("ioScanning.status.operational");
                break;
            case 4:
                sbGl = resources.getString("ioScanning.status.stopped");
                break;
            }
            // The extra 10 pixels leave a gap between the name and its value.
            int widthMl = fpl.stringWidth(snGl) + 10;
            int widthMv = fpv.stringWidth(sbGl);

            // Here the names are bold and the values normal, the reverse of GlobalDataApplet,
            // while the widths still come from fpl for names and fpv for values.
            g.setFont(boldFont);
            // Centres name plus value, e.g. 110 + 10 = 120 and 40 give (655 - 160) / 2 = 247, with
            // the value at 367.
            g.drawString(snGl, (getWidth() - widthMl - widthMv) / 2, 20);
            g.setFont(normalFont);
            g.drawString(sbGl, (getWidth() - widthMl - widthMv) / 2 + widthMl, 20);

            // Second header line, baseline 40, pairs the transaction count and the connection
            // count.
            String      snMl = resources.getString("ioScanning.nbTransaction") + " : ";
            String      sbMl = "" + data.transactionCount;
            String      snMb = " | " + resources.getString("ioScanning.nbConnection") + " : ";
            String      sbMb = "" + data.connectionCount;
            int widthN1 = fpl.stringWidth(snMl) + 10;
            int widthN2 = fpl.stringWidth(snMb) + 10;
            int widthV1 = fpv.stringWidth(sbMl);
            int widthV2 = fpv.stringWidth(sbMb);
            int swidthN  = (getWidth() - widthN1 - widthN2 - widthV1 - widthV2) / 2;

            g.setFont(boldFont);
            g.drawString(snMl, swidthN, 40);
            // Both names go in bold first; values follow in the normal font at each name's end.
            g.drawString(snMb, swidthN + widthN1 + widthV1, 40);
            g.setFont(normalFont);
            g.drawString(sbMl, swidthN + widthN1, 40);
            g.drawString(sbMb, swidthN + widthN1 + widthV1 + widthN2, 40);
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
        g.setColor(DataApplet.textColor);
        // The title is centred at y = 75 inside the grey band drawn by the base method.
        String  subLabel  = resources.getString("ioScanning.title");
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

      // This colour applies only without data; with data it is replaced by the text colour.
      g.setColor(borderColor);

      if (data != null)
      {
        g.setColor(DataApplet.textColor);
        // Legend texts sit 145 pixels apart, each right of its swatch, which fills the inside of
        // the base outline.
        g.drawString(resources.getString("ioScanning.nonConfigured") , 80 , 310);
        g.drawString(resources.getString("ioScanning.scanned"      ) , 225, 310);
        g.drawString(resources.getString("ioScanning.unscanned"    ) , 370, 310);
        g.drawString(resources.getString("ioScanning.default"      ) , 515, 310);
        g.setColor(nonConfiguredColor);
        g.fillRect(41, 291, 29, 39);
        g.setColor(scannedColor);
        g.fillRect(186, 291, 29, 39);
        g.setColor(unscannedColor);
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
            // Up to 64 ports from firstPort, one per canvas in the port array.
            Enumeration portEnum = data.getPorts(firstPort, 64);   // 64 ports
            int index = 0;

            while (portEnum.hasMoreElements())
            {
                ScannedPort port = (ScannedPort)portEnum.nextElement();

                // Port caption and its color
                ports[index].label = port.label;
                // Resetting to black on every refresh stops a port that was unscanned from keeping
                // the white caption.
                ports[index].labelColor = Color.black;

                switch (port.code)
                {
                case 0 : // Non configured
                    ports[index].setEnabled(false);
                    ports[index].setBackground(nonConfiguredColor);
                    // Non-configured ports show no caption.
                    ports[index].label = "";
                    break;

                case 1 : // Scanned
                    ports[index].setEnabled(true);
                    ports[index].setBackground(scannedColor);
                    break;

                case 2 : // Unscanned
                    ports[index].setEnabled(true);
                    ports[index].setBackground(unscannedColor);
                    // White caption so it stays readable on the black unscanned colour.
                    ports[index].labelColor = Color.white;
                    break;

                case 3 : // Default
                    ports[index].setEnabled(true);
                    ports[index].setBackground(defaultColor);
                    break;
                }

                // The address becomes the hover text and, through DataApplet's click handler, the
                // http address that is opened.
                ports[index].setName(port.address);
                // Repaints the canvas so the new caption and colours appear.
                ports[index].repaint();
                index ++;
            }
        }
    }

    /**
     * To define the best value in argument for the first port
     */
  public final void setFirstPort(int firstPort)
    {
        // Same rule as in GlobalDataApplet: the start is kept only if firstPort + 48 is below the
        // port count, otherwise scrollBar.count becomes firstPort / 16 - 1 and the view stays
        // unchanged.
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
            setFirstPort(pageState.getIOScanningFirstPort());
        }
    }
}
