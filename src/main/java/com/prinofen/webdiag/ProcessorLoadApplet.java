/*
 * Shows the device's processor load in one titled StatisticsPanel at the top of the applet. init
 * builds the layout and calls refresh, which hands device.getProcessorLoad() to that panel.
 */
package com.prinofen.webdiag;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

import unnamed.StatisticsPanel;
import unnamed.Theme;
import unnamed.TitledPanel;

/**
 * This applet displays the 'Processor Load' Statistics
 */
public class ProcessorLoadApplet extends WebDiagLokiApplet implements ActionListener
{
    public JPanel mainPanel;
    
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
			// The flag is cleared before super.stop, and exceptions from it are printed instead of
			// rethrown.
			active = false;
			super.stop();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/** Initiate the applet */
    @Override
    public final void init()
    {
        super.init();
 
        Color background = Theme.getColor("color_bg"); 
        Color border = Theme.getColor("color_border"); 
                
        TitledPanel processorPanel;

        // MainPanel
        
        mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        
        mainPanel.setBackground(background);
        
        // set up the constraints for the mainPanel layout
        gc.insets = new Insets(0,5,0,5);
        
        
        // refresh writes into this inherited panel field, so the panel must exist before refresh
        // runs at the end of init.
        this.panel = new StatisticsPanel(this.messages);
        
        // Create the processor load panel 
        gc.gridy++;
        // The gridy increment just above starts from the default RELATIVE value -1, placing this
        // panel in grid row 0.
        gc.gridx = 0; 
        gc.weighty = 0.0; gc.insets = new Insets(5,5,5,5); gc.fill = GridBagConstraints.HORIZONTAL; gc.anchor = GridBagConstraints.CENTER;        
        processorPanel = new TitledPanel(border, messages.getString("PROCESSOR_LOAD"));
        processorPanel.setLayout(new BorderLayout());
        processorPanel.add(this.panel, BorderLayout.CENTER);        
        processorPanel.setBackground(background);
        mainPanel.add(processorPanel, gc);
        
        gc.fill = GridBagConstraints.NONE;
        gc.gridy++;
        
        // 'this' is the applet
        this.setBackground(background);
        this.setForeground(Color.black);
        this.setLayout(new BorderLayout());
        add(mainPanel, BorderLayout.NORTH);
        // Loads the first data right after the layout is built.
        this.refresh();
    }
    
    /** Refresh the statistics */
    @Override
    public final void refresh()
    {
        this.panel.setData(device.getProcessorLoad());
    }
    
    /**
     * Events delivered here are ignored.
     */
    public final void actionPerformed(ActionEvent event)
    {
    }    
}
