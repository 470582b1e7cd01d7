/*
 * Shows the device properties in a PropertiesPanel inside a titled panel at the top of the applet,
 * filled by refresh from device.getProperties().
 */
package com.prinofen.webdiag;

import java.awt.BorderLayout;
import java.awt.Color;

import unnamed.PropertiesPanel;
import unnamed.Theme;
import unnamed.TitledPanel;

/**
 * This applet displays the 'Properties' Statistics
 */
public class PropertiesApplet extends WebDiagLokiApplet
{
    private TitledPanel propertiesPanel;
    
	/** Start the applet */
	public final void start()
	{
		// Only delegates and leaves active untouched, while stop clears it.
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
        
        propertiesPanel = new TitledPanel(border, messages.getString("PROPERTIES"));
        propertiesPanel.setLayout(new BorderLayout());
        propertiesPanel.setBackground(background);

        // create the properties view
        this.panel = new PropertiesPanel(this.messages);
        // The panel must exist before the refresh at the end of init writes data into it.
        this.propertiesPanel.add(this.panel, BorderLayout.CENTER);        

        // 'this' is the applet
        this.setBackground(background);
        this.setForeground(Color.black);
        this.setLayout(new BorderLayout());
        add(propertiesPanel, BorderLayout.NORTH);
        // Fills the panel as soon as the layout is built.
        this.refresh();
    }
    
    /** Refresh the statistics */
    @Override
    public final void refresh()
    {
        this.panel.setData(device.getProperties());
    }
}
