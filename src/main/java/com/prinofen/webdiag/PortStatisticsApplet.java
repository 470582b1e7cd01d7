/*
 * Shows the device's Ethernet configuration and the statistics of port indices 0 to 4 in two
 * stacked titled panels, with a Reset Counters button below them. init builds the three rows in a
 * GridBagLayout placed at the top of the applet and ends with refresh. refresh copies device data
 * into both panels and marks each port enabled or disabled according to the device model.
 */
package com.prinofen.webdiag;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import unnamed.DataSet;
import unnamed.NetworkConfigPanel;
import unnamed.PortStatsPanel;
import unnamed.Theme;
import unnamed.TitledPanel;

/**
 * This applet Displays the port statistics information
 * 
 */
public class PortStatisticsApplet extends WebDiagLokiApplet 
{
    public NetworkConfigPanel ethernetConfig = null;
    public PortStatsPanel portStats = null;
    public JPanel mainPanel;
    private JButton resetButton = new JButton("Reset Counters");
    private JPanel resetPanel = new JPanel();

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
			// The flag is cleared before super.stop, and exceptions from it are printed, not
			// rethrown.
			active = false;
			super.stop();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

    @Override
    public final void init()
    {
        super.init();
        
        Color background = Theme.getColor("color_bg");         
        Color border = Theme.getColor("color_border");
        
        mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        
        mainPanel.setBackground(background);
        
        // set up the constraints for the mainPanel layout
        gc.insets = new Insets(0,5,0,5);
        
        ethernetConfig = new NetworkConfigPanel(messages);
        portStats = new PortStatsPanel(messages);
        
        //Create Ethernet config panel 
        gc.gridy++;
        // gridy starts at GridBagConstraints.RELATIVE (-1), so the increments put the Ethernet
        // panel in row 0, the port panel in row 1 and the button panel in row 2.
        gc.gridx = 0; 
        gc.weighty = 0.0; gc.insets = new Insets(5,5,5,5); gc.fill = GridBagConstraints.HORIZONTAL; gc.anchor = GridBagConstraints.CENTER;        
        TitledPanel statEthernetPanel = new TitledPanel(border, messages.getString("ETHERNET_CONF_TITLE"));
        statEthernetPanel.setLayout(new BorderLayout());
        statEthernetPanel.add(ethernetConfig, BorderLayout.CENTER);        
        statEthernetPanel.setBackground(background);
        mainPanel.add(statEthernetPanel,gc);
        
        // Create Port stats panel
        gc.fill = GridBagConstraints.NONE;
        gc.gridy++;
        TitledPanel portStatsPanel = new TitledPanel(border, messages.getString("PORT_STATS_TITLE"));
        portStatsPanel.setLayout(new BorderLayout());
        portStatsPanel.add(portStats, BorderLayout.CENTER);        
        portStatsPanel.setBackground(background);
        mainPanel.add(portStatsPanel,gc);
        
        // Create the Reset Counters button.        
        gc.fill = GridBagConstraints.NONE;
        gc.gridy++;
        resetButton.addActionListener(
			    new ActionListener() { 
			        public final void actionPerformed(ActionEvent e) { 
			            // The button only asks the device to reset; the panels show the new counts
			            // on the next refresh.
			            device.resetCounters();
			        } 
			    });

        resetPanel.setLayout(new BorderLayout());
        resetButton.setSize(125,20);
        resetPanel.add(resetButton, BorderLayout.CENTER);
        resetButton.setVisible(true);
        mainPanel.add(resetPanel, gc);

        // 'this' is the applet
        this.setBackground(background);
        this.setForeground(Color.black);
        this.setLayout(new BorderLayout());
        add(mainPanel, BorderLayout.NORTH);
        // Fills both panels as soon as the layout is built.
        refresh();
    }
    
    /** Refresh the statistics */
    @Override
    public final void refresh()
    {
        // ethernetConfig
        DataSet data = device.getEthernetConfig();
        ethernetConfig.update(data);
        
        // Read once per refresh. On a primary model every port with data is enabled; otherwise
        // only index 1 is.
        boolean allPortsEnabled = device.isPrimaryModel();

        // PortStats
        for (int i=0; i<5; i++)
        {
            // Ports for which the device returns null are skipped and keep whatever the panel last
            // showed. Each returned DataSet is tagged with its index before it goes to update and
            // setPortEnabled.
            if ((data = device.getPortStatistics(i))!=null)
            {
                data.port = i;
                portStats.update(data);
                // For example, on a model that is not primary, index 1 is enabled and indices 0,
                // 2, 3 and 4 are disabled.
                if ((allPortsEnabled) || (i==1)) // port 1 is always enabled
                    portStats.setPortEnabled(true, data, i);
                else portStats.setPortEnabled(false, data, i);
            }
        }
    }

}
