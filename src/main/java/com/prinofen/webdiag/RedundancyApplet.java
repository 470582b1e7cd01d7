/*
 * Shows the device's redundancy data in a RedundancyPanel inside a titled panel at the top of the
 * applet, filled by refresh from device.getRedundancy().
 */
package com.prinofen.webdiag;

import java.awt.BorderLayout;
import java.awt.Color;

import unnamed.RedundancyPanel;
import unnamed.Theme;
import unnamed.TitledPanel;

/**
 * This applet displays the Redundancy Statistics
 */
public class RedundancyApplet extends WebDiagLokiApplet 
{
    public TitledPanel redundancyPanel;
    
	/** Start the applet */
	public final void start()
	{
		// Only delegates and does not set active, while stop clears it.
		super.start();
	}

	/** Stop the applet */
	public final void stop()
	{
		try
		{
			// Exceptions from super.stop are printed, not rethrown.
			active = false;
			super.stop();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/** Initialize the applet */
   public final void init()
   {
        super.init();
        Color background = Theme.getColor("color_bg"); 
        Color border = Theme.getColor("color_border"); 
        
        redundancyPanel = new TitledPanel(border, messages.getString("REDUNDANCY"));
        redundancyPanel.setBackground(background);
        redundancyPanel.setLayout(new BorderLayout());

        // create the redundancy view
        this.panel = new RedundancyPanel(this.messages);
        // The panel is created and added before refresh, which writes into it.
        this.redundancyPanel.add(this.panel, BorderLayout.CENTER);        

        // 'this' is the applet
        this.setBackground(background);
        this.setForeground(Color.black);
        this.setLayout(new BorderLayout());
        add(redundancyPanel, BorderLayout.NORTH);
        this.refresh();
   }

   /** Refresh the statistics */
   @Override
   public final void refresh()
   {
       this.panel.setData(device.getRedundancy());
   }
}
