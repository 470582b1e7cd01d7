/*
 * Shows messaging statistics as a ten-row connection table drawn into an offscreen image, with
 * sent and received totals above it. init builds ten clickable host Labels placed by absolute
 * position (null layout) and a CounterPanel, then refresh fetches the statistics from device, and
 * setMessageStats repaints. paint clears the buffer, draws the totals, the grid and the rows, then
 * lets the child components paint into the same buffer before copying it to the screen. Scrolling
 * reaches onCountChanged, which moves firstRow through setFirstRow and repaints, and clicking a
 * host label opens that host in the browser.
 */
package com.prinofen.webdiag;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.util.Enumeration;

import unnamed.ConfigSource;
import unnamed.ConnectionEntry;
import unnamed.CounterListener;
import unnamed.CounterPanel;
import unnamed.ExtendedTable;

/**
 * This applet displays the messaging statistics as a table of connections.
 * The rows can be scrolled with a 'CounterPanel'.
 */
public class MessagingApplet extends WebDiagLokiApplet implements MouseListener, CounterListener
{
   /**
    * Index of the entry shown in the first table row. Only setFirstRow changes it, and paintRows
    * numbers rows from it, so with firstRow 20 the rows read 21 to 30.
    */
   private int firstRow = 0;
   public CounterPanel scrollBar;
   /**
    * Pixel widths of the eight columns, in the same order as columnHeaders and the values drawn in
    * paintRows. They sum to 745, which getWidth returns.
    */
   private int[] columnWidths = { 60, 135, 90, 90, 90, 90, 100, 90 };
   public String[] columnHeaders = null;
   private Label[] hostLabels;
   private ExtendedTable messageStats;
   private Graphics offscreenGraphics;
   private Image offscreenImage;
   private Dimension size;
   /**
    * Cache for getWidth; zero means the width has not been computed yet.
    */
   public int tableWidth = 0;
   
	/** Start the applet */
	public final void start()
	{
		active = true;
		super.start();
	}

	/** Stop the applet */
	public final void stop()
	{
		try
		{
			// The flag is cleared before super.stop, and any exception from super.stop is printed
			// rather than passed to the caller.
			active = false;
			super.stop();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/** Initialize the applet 	 */
    public final void init()
    {
        super.init();
        
        // The array must keep the length of columnWidths, because paintGrid indexes both with the
        // same counter.
        columnHeaders = new String[] { messages.getString("messaging.table.connection"),
                                       messages.getString("messaging.table.remoteAddresse"),
                                       messages.getString("messaging.table.remotePort"),
                                       messages.getString("messaging.table.localPort"),
                                       messages.getString("messaging.table.commType"),
                                       messages.getString("messaging.table.nbSentMessages"),
                                       messages.getString("messaging.table.nbReceivedMessages"),
                                       messages.getString("messaging.table.nbError") };

        hostLabels = new Label[10];
        // One label per visible row, at x 70 (10 plus the first column width), 100 pixels wide,
        // and at y 75, 100 up to 300, so each sits inside a row cell that paintGrid draws from y
        // 66 in steps of 25.
        for (int i = 0, vpos=75; i<10; vpos+=25, i++)
        {
            int xPos = 10 + columnWidths[0];
            hostLabels[i] = new Label();
            hostLabels[i].setBounds(xPos, vpos, columnWidths[1]-35, 12);
            hostLabels[i].setCursor(new Cursor(Cursor.HAND_CURSOR));
            hostLabels[i].setBackground(Color.white);
            hostLabels[i].setFont(labelFont);
            hostLabels[i].setForeground(Color.blue);
            hostLabels[i].addMouseListener(this);
            // Add the Labels directly to the MessagingApplet panel.
            add(hostLabels[i]);
            // Labels stay disabled until paintRows gives them a host.
            hostLabels[i].setEnabled(false);           
        }
        
        // Starts at 5, so with the widths above the scroll panel is given 750, five pixels past
        // the 745-pixel table.
        int totalColumnsWidth = 5;
        for (int x=0; x<columnWidths.length; x++)
            totalColumnsWidth += columnWidths[x];
        
        scrollBar = new CounterPanel(totalColumnsWidth,70,30, 240,10);
        scrollBar.addListener(this);

        // We use null layout to be able to place precisely the 'Labels' which are used to 
        // display the host names of the connections
        setLayout(null);
        
        add(scrollBar);
        scrollBar.invalidate();
        scrollBar.repaint();

        // Loads the statistics before the offscreen buffer exists; the buffer is created from the
        // applet size at the end of init, so painting depends on init having finished.
        refresh();
        
        this.size = getSize();
        this.setBackground(Color.white);
        this.offscreenImage = this.createImage(this.size.width, this.size.height);
        this.offscreenGraphics = this.offscreenImage.getGraphics();
    }

    /** Set the messageStats object */
    public final void setMessageStats(ConfigSource ms)
    {
        // A non-null argument must be an ExtendedTable or the cast fails. A null argument clears
        // the table, so paint then draws only the child components.
        this.messageStats = (ExtendedTable) ms;
        if (ms != null)
        {
            validate(); repaint();
        }
    }
    
    /** Paint the applet */
    public final void paint(Graphics gg)
    {
        // Clears the header band (y 0 to 66) and the row area (y 66 to 406), 945 pixels wide,
        // before the counters, grid and rows are redrawn into the buffer.
        if (messageStats != null)
        {
            offscreenGraphics.setColor(Color.white);
            offscreenGraphics.fillRect(0,0, this.getWidth()+200, 66);
            offscreenGraphics.fillRect(0,66, this.getWidth()+200, 340);
            paintCounters(offscreenGraphics);
            paintGrid(offscreenGraphics);
            paintRows(offscreenGraphics);
        }
        
        // super.paint draws the child components, including the host labels and the scroll panel,
        // into the same buffer, so the whole frame reaches the screen in one drawImage.
        super.paint(offscreenGraphics);
        gg.drawImage(offscreenImage, 0, 0, this);
    }
    
    public final void update(Graphics g)
    {
        // Replacing the default update, which clears the background first, lets the double buffer
        // overwrite the screen without a blank frame in between.
        paint(g);
    }
	
    /** Paint the Counter panel */
    public final void paintCounters(Graphics g)
    {
        if (messageStats != null)
        {
            g.setColor(textColor);
            
            FontMetrics metrics = g.getFontMetrics(); 
            FontMetrics metricsBold = g.getFontMetrics(labelFont); 
            String sentKey = messages.getString("messaging.nbSentMessages") + " : ";
            String sent = messageStats.sentCount + "";
            String receivedKey = " | " + messages.getString("messaging.nbReceivedMessages") + " : ";
            String received = messageStats.receivedCount + "";
            int w1 = metrics.stringWidth(sentKey)+10;
            int w2 = metrics.stringWidth(receivedKey)+10;
            int w3 = metricsBold.stringWidth(sent); 
            int w4 = metricsBold.stringWidth(received); 
            // Centres the line over the 745-pixel table. The two key texts are measured with the
            // current font plus 10 pixels each, and the values with labelFont, giving pos = (745 -
            // w1 - w2 - w3 - w4) / 2.
            int pos = (getWidth() - w1 - w2 - w3 - w4) / 2;
            g.setFont(labelFont);
            g.drawString(sentKey, pos, 20);
            // The second key starts after the first key and its value, so the pieces read key,
            // value, key, value from left to right.
            g.drawString(receivedKey, pos+w1+w3, 20);
            g.setFont(valueFont);
            g.drawString(sent, pos+w1, 20);
            g.drawString(received, pos+w1+w3+w2, 20);                                  
        }
    }

    /** Paint the grid of the table */
    public final void paintGrid(Graphics g)
    {
        int xPos = 0;
        
        // Draw the global grid
        g.setColor(gridColor);
        // The outer frame runs from y 30 to y 314: the 34-pixel header plus ten 25-pixel rows.
        g.drawRect(0, 30, getWidth()+1, 34+10*25);
        
        // Draw the header     
        for (int i=0; i<columnHeaders.length; i++)
        {
            g.setColor(gridColor);
            g.drawRect(1+xPos, 31, columnWidths[i]-1, 34);
            g.fillRect(2+xPos, 32, columnWidths[i]-2, 33);
            g.setColor(textColor);
            g.drawString(columnHeaders[i], 5+xPos, 50);        
            xPos += columnWidths[i];
        }
        
        // Draw the data rows
        g.setColor(gridColor);
        // All ten rows of cells are drawn whatever the number of entries, so empty rows still show
        // the grid.
        for (int y=0; y<10; y++)
        {
            xPos=0;
            for (int x=0; x<columnHeaders.length; x++)
            {
                g.drawRect(1+xPos, 66+y*25, columnWidths[x]-1, 24);
                xPos += columnWidths[x];
            }            
        }
    }
    
    /** Paint the inside rows */
    public final void paintRows(Graphics g)
    {
        int xPos = 0, i = 0;
        g.setColor(textColor);
        // Asks for entries starting at firstRow. The i<10 bound also keeps i inside hostLabels.
        Enumeration values = messageStats.getEntries(firstRow, 10);
        for (; values.hasMoreElements() && i<10; i++) 
        {
            // The baseline sits 20 pixels below the top of the row cell, so the first row's text
            // is at y 86.
            int yPos = 66+20+i*25;
            ConnectionEntry entry = (ConnectionEntry) values.nextElement();

            // Row numbers are 1-based and offset by firstRow.
            g.drawString(""+(i+1+firstRow), 10, yPos);
            
            xPos=10;

            // The host column gets no drawString; its Label at x 70 shows the address. The other
            // values are drawn 10 pixels into their cells: remote port at 205, local port at 295,
            // type at 385, sent at 475, received at 565 and errors at 665.
            xPos += columnWidths[0];
            hostLabels[i].setEnabled(true);
            hostLabels[i].setText(entry.remoteAddress);
            
            xPos += columnWidths[1];
            g.drawString(entry.remotePort+"", xPos, yPos);

            xPos += columnWidths[2];
            g.drawString(entry.localPort+"", xPos, yPos);

            xPos += columnWidths[3];
            g.drawString(entry.commType+"", xPos, yPos);

            xPos += columnWidths[4];
            g.drawString(entry.sentMessages+"", xPos, yPos);
            xPos += columnWidths[5];            
            g.drawString(entry.receivedMessages+"", xPos, yPos);
            xPos += columnWidths[6];
            g.drawString(entry.errorCount+"", xPos, yPos);
            g.setFont(valueFont);
        }
        
        // Must hide Labels if there are no more rows
        for (; i<10; i++) 
        {
            hostLabels[i].setEnabled(false);           
            hostLabels[i].setText("");
        }
    }

    /** Get the width for the whole table */
    public final int getWidth()
    {
        // Returns the table width, 745, computed once, instead of the component width. paint and
        // paintGrid use it for the fills and the outer frame.
        if (tableWidth==0)
        {
            int w = 0;
            for (int i=0; i<columnWidths.length; i++)
                w += columnWidths[i];
            tableWidth = w;
        }
        return tableWidth; 
    }

    /** 
     * Shows the table from the given first row; past the last entry,
     * the counter is set back instead.
     * @param first
     */
    public final void setFirstRow(int first)
    {
        // Needs messageStats to be set. With 25 entries, a first of 20 shows rows 21 to 25, while
        // a first of 30 leaves the table in place and writes 30/10-1 = 2 into the scroll panel's
        // count.
        if (first<messageStats.getEntryCount())
        {
            firstRow = first; repaint();
        }
        else scrollBar.count = first/10-1;
    }

    /** The scroll arrows of the table */
    public final void onCountChanged(int count)
    {
        // The scroll panel's count is used directly as the first row index.
        setFirstRow(count);
    }

    public final void mouseClicked(MouseEvent e)
    {
        Label label = (Label) e.getSource();
        String host = label.getText();
        URL url;
        try {
            // The label text becomes the host of an http URL opened in the top frame. Any
            // exception, such as a malformed URL, is ignored.
            url = new URL("http://"+host);
            getAppletContext().showDocument(url, "_top");
        } catch(Exception ex) {}
    }
    public final void mousePressed(MouseEvent e)
    {
        Label label = (Label) e.getSource();
        // The label turns black while pressed and goes back to blue on release.
        label.setForeground(Color.black);
    }
    public final void mouseReleased(MouseEvent e) 
    {
        Label label = (Label) e.getSource();
        label.setForeground(Color.blue);
    }
    public final void mouseEntered(MouseEvent e) {}
    public final void mouseExited(MouseEvent e) {}
    
    /** refresh the statistics */
    @Override
    public final void refresh() {
        // Without a device, the previously loaded statistics stay in place.
        if (device != null)
        {
            setMessageStats(device.getMessagingStats());
        }
    }
	
}
