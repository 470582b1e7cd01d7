package com.prinofen.webdiag;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.net.URL;

import unnamed.DataListener;
import unnamed.DataLoader;
import unnamed.PortCanvas;
import unnamed.CounterListener;
import unnamed.CounterPanel;
import unnamed.XmlSettingsParser;

/**
 * Abstract class to display port data which needs a repeater gadget.
 */
abstract public class DataApplet  extends WebDiagLokiApplet
  implements DataListener, CounterListener,
  MouseListener, MouseMotionListener
{
  /**
   * These are mutable statics. Subclasses copy them into their own final colours when the class
   * loads, so changing them later does not reach those copies.
   */
  public static Color      backgroundColor = new Color(240, 240, 240);
  public static Color      activeColor     = new Color(128, 255, 128);

  public PortCanvas[] ports;

  private Label       infoLabel;
  private Color         savedBackground;

  public CounterPanel     scrollBar;    //Scrollbar to move from one port group to the next
  public int  firstPort = 0;          //First port on the scroll bar

  public DataApplet()
  {
    super();

        // Events dispatching
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  }

  /**
   * To initialize applet fields
   */
  @Override
  public void init()
  {
    super.init();

    // Display under ports current port name
    infoLabel = new Label();
    // The label sits in the header band (y 0 to 45) and shows the name of the port under the
    // mouse.
    infoLabel.setBounds(9, 26, 100, 20);
    infoLabel.setFont(boldFont);
    infoLabel.setForeground(Color.blue);
    infoLabel.setBackground(Color.white);
    add(infoLabel);

       Cursor handCursor = new Cursor(Cursor.HAND_CURSOR);

    // Port panels
    int index  = 0;
    // The grid is 4 rows of 16 ports, so a port's index is k * 16 + (i - 1).
    ports = new PortCanvas[64];
    for (int k = 0 ; k < 4 ; k ++)
    {
      for (int i = 1 ; i <= 16 ; i ++)
      {
        ports[index] = new PortCanvas();
        // x = 610 - i * 35 runs from 575 (i = 1) down to 50 (i = 16), so within a row the index
        // grows from right to left. Rows are 45 pixels apart, starting at y 100.
        ports[index].setBounds(610 - i * 35, 100 + k * 45, 30, 40);

            ports[index].setCursor(handCursor);
        ports[index].setBackground(backgroundColor);
                // Ports stay disabled until refreshPorts sets their state from loaded data.
                ports[index].setEnabled(false);
                ports[index].addMouseListener(this);
                ports[index].addMouseMotionListener(this);
                add(ports[index]);                           // Add the subnode button in the diagram frame
                addMouseMotionListener(this);
                index ++;
      }
    }

    // Add scrollbar
    scrollBar = new CounterPanel(650, 100, 30, 170, 16);
    // Changes to the counter arrive in onCountChanged and from there go to setFirstPort.
    scrollBar.addListener(this);
        // With a null layout, the fixed bounds set on the label, ports and counter are kept as
        // given.
        setLayout(null);
        add(scrollBar);

        scrollBar.invalidate();
        scrollBar.repaint();

    loader = new DataLoader(dataSource, dataRequest, new XmlSettingsParser());
    loader.setListener(this);
    loader.setOwner(this);
    // Loads once, synchronously, so that subclass init code running after this (reload,
    // setFirstPort) has data to read.
    loader.load();
  }

  /**
   * To reload the data every 2 s
   */
  @Override
  public void start()
  {
    super.start();
    // Relies on init having created the loader.
    loader.start();
  }

  /**
   * The scroll arrows of the port grid
   */
  public final void onCountChanged(int count)
  {
    setFirstPort(count);
  }

  /**
   * To show the ports from the given one (implemented in each sub applet)
   */
  abstract public void setFirstPort(int firstPort);

  /**
   * Draw the component background, bars and status line before ports
   */
  @Override
  public void paint(Graphics g)
  {
    // Erase background
    g.setColor(Color.white);
    // Erases 1000 pixels of height, whatever the real height of the panel.
    g.fillRect(0, 0, getWidth(), 1000);

    if (loaded)
    {
      drawHeader(g);
      drawPortLabels(g);

      // Refresh state and color of ports
      refreshPorts();

      // Legend
      drawLegend(g);
    }

    super.paint(g);
  }

  /**
   * To draw the header part of the panel
   */
  public void drawHeader(Graphics g)
  {
    // Erase header
    g.setColor(Color.white);
    g.fillRect(0, 0, 650, 45);
  }

  /**
   * To draw the port labels in the panel
   */
  public void drawPortLabels(Graphics g)
  {
    FontMetrics fm = g.getFontMetrics();

    // Draw title
    g.setColor(borderColor);
    g.drawRect(10, 50, getWidth()-20, 230);
    g.setColor(Color.lightGray);
    g.fillRect(15, 55, getWidth()-30, 40);

    // Draw port labels
    for (int k = 0 ; k < 4 ; k ++)
    {
      g.setColor(borderColor);
      g.fillRect(getWidth()-45, 100 + k * 45, 30, 40);
      g.fillRect(15, 100 + k * 45, 30, 40);
      g.setColor(DataApplet.textColor);

      // Check if labels have to be reversed
      String reverseLabels = getParameter("REVERSE_LABELS");
      // The parameter is read again for each row. When it is set, the lowest number goes on the
      // left (x 30); by default it goes on the right, matching the grid, whose index runs right to
      // left. Example: with firstPort 0, row 1 is labelled 17 and 32.
      if ((reverseLabels != null) && (reverseLabels.equalsIgnoreCase("TRUE")))
      {
        String sLeft  = "" + (firstPort + k * 16 +  1);
        // x 30 is the centre of the 30-pixel box that starts at x 15.
        g.drawString(sLeft, 30 - fm.stringWidth(sLeft) / 2, 120 + k * 45);
        String sRight  = "" + (firstPort + k * 16 + 16);
        g.drawString(sRight, getWidth()-30 - fm.stringWidth(sRight) / 2, 120 + k * 45);
      }
      else
      {
        String sLeft  = "" + (firstPort + k * 16 +  1);
        g.drawString(sLeft, getWidth()-30 - fm.stringWidth(sLeft) / 2, 120 + k * 45);
        String sRight  = "" + (firstPort + k * 16 + 16);
        g.drawString(sRight, 30 - fm.stringWidth(sRight) / 2, 120 + k * 45);
      }
    }
  }

  /**
   * To draw the legend part of the panel
   */
  public void drawLegend(Graphics g)
  {
    g.setColor(borderColor);
    g.drawRect(35, 285, getWidth()-70, 50);
    for (int i = 0 ; i < 4 ; i ++)
    {
      // The four legend cells are 145 pixels apart: a swatch outline at 40, 185, 330 and 475, then
      // a 105-pixel text box 35 pixels further right.
      g.drawRect( 40 + (i * 145), 290, 30, 40);
      g.drawRect( 75 + (i * 145), 290, 105, 40);
    }
  }

  /**
   * To refresh port status array
   * (implemented in each sub applet)
   */
  public void refreshPorts()
  {
  }

    /**
     * To know panel width
     */
    @Override
    public final int getWidth()
    {
        return 655;
    }

  ////////////////////////////////////////////////////////////////////////
  //
  // Mouse event handlers
  //
  ////////////////////////////////////////////////////////////////////////

  /**
   * To open the web page of the clicked port
   */
  public final void mouseClicked(MouseEvent e)
  {
    PortCanvas p = (PortCanvas)e.getSource();
    String portName;

    if (! (portName = p.getName()).equals("0.0.0.0"))
    {
        try
        {
            // The port name is used as the host. "_top" replaces the whole browser window rather
            // than one frame.
            URL portURL = new URL("http://"+portName);
                    getAppletContext().showDocument(portURL, "_top");
        }
        catch (Exception ex)
        {
            // A bad URL is printed and the click is ignored.
            ex.printStackTrace();
        }
    }
  }

    /**
     * To simulate the click
     */
    public final void mousePressed(MouseEvent e)
    {
        // Only the port canvases register this listener, so the source is always a Canvas.
        Canvas    canvas = (Canvas)e.getSource();
        // One shared field is enough, because AWT delivers the release to the component that got
        // the press.
        this.savedBackground           = canvas.getBackground();
        canvas.setBackground(this.savedBackground.darker());
    }

    /**
     * To simulate the click
     */
    public final void mouseReleased(MouseEvent e)
    {
        Canvas    canvas = (Canvas)e.getSource();
        canvas.setBackground(this.savedBackground);
    }

    public final void mouseEntered(MouseEvent e) {}
    public final void mouseExited (MouseEvent e) {}
  public final void mouseDragged(MouseEvent e)   {}

  /**
   * To display port label
   */
  public final void mouseMoved (MouseEvent e)
  {
        // This is an exact class match, so a subclass of PortCanvas would clear the label. Moves
        // over the applet itself also clear it.
        if (e.getSource().getClass() == PortCanvas.class)   // Port
        {
      infoLabel.setText(" " + ((PortCanvas)e.getSource()).getName());
    }
    else
    {
      infoLabel.setText("");
        }
    }
}
