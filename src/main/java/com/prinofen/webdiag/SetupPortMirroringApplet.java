package com.prinofen.webdiag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import unnamed.ConfigValue;
import unnamed.DataSet;
import unnamed.PortMirroringPanel;
import unnamed.Theme;

/**
 * This allows to configure the option of the port mirroring.
 *
 */
public class SetupPortMirroringApplet extends WebDiagLokiApplet implements ActionListener
{
    /**
     * refresh reloads from the device only while this is true. refresh clears it, so edits in the
     * panel are kept until init or a save sets it again.
     */
    public boolean dirty; 
	/**
	 * Names of the values read back from the panel in save: status, source port and destination
	 * port.
	 */
	public String[] portKeys = { "PORT_MIRRORING_STATUS", "PORT_SRC", "PORT_DEST" };
    private JButton saveButton = null;
    
    /** Initialize the applet */
    public final void init()
    {
        super.init();
        
        // Initialize the colors
        Color background = Theme.getColor("color_bg"); 
        
        // Set the colors to the applet
        this.setBackground(background);
        this.setForeground(Color.black);
        
        // Construct the layout
        this.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridy = 0; gc.gridx = 0;

        // Create the panel used to display the property
        panel = new PortMirroringPanel(messages, device);
        
        // Add the property panel
        add(panel, gc);
                
        // Add the save button
        saveButton = new JButton(messages.getString("ACTION_SAVE.button"));
        saveButton.setActionCommand("ACTION_SAVE");
        gc.gridwidth = 2;
		gc.anchor = GridBagConstraints.NORTH; gc.fill = GridBagConstraints.NONE;
		gc.gridy++; gc.insets = new Insets(5,0,0,0);
        add(saveButton, gc);

        // Add an empty panel to get some padding from the bottom of the applet
        gc.gridy++;
        JPanel empty = new JPanel();
        empty.setBackground(background);        
        add(empty, gc);
		
		// Add the 'this' applet as a listener for the save button(as action command listneer).
		saveButton.addActionListener(this);

        // Initiate the refresh mechanism;
        dirty = true;
        refresh();
    }

	/** Handle the event action on the save button */
    public final void actionPerformed(ActionEvent e)
    {
        handleCommand(e.getActionCommand());
    }
    
	/** Handle the command */
    private void handleCommand(String command)
    {
        if (command != null)
        {
		    if (command == "ACTION_SAVE")
		    {
		        save();
		    }
		}
    }

	/** Save the configured property to the target */
	private void save()
	{
	    // A value missing from the panel data stays 0, and a status of 0 is then sent as 2.
	    long p_status = 0, p_src = 0, p_dest = 0;
	    
	    // Without a device nothing is sent and no dialog is shown.
	    if (device!=null)
        {
            DataSet origin = panel.getData();

            // Extract the values to save
            for (Iterator it = origin.iterator(); it.hasNext();)
            {
                Object object = it.next();
                if (object instanceof ConfigValue)
                {
                    ConfigValue cv = (ConfigValue) object;
                    if (cv.name == portKeys[0])
                        p_status = cv.getLongValue();
                    else if (cv.name == portKeys[1])
                        p_src = cv.getLongValue();
                    else if (cv.name == portKeys[2])
                        p_dest = cv.getLongValue();
                }
            }            
            
            // Send the settings to the device
            if (p_status==0)
                p_status = 2; // "Disable" Port mirroring
            
            boolean saved = false;
            boolean isReachable = false;
    	    try {
    	        // The host must answer within 2000 ms. A lookup failure or no answer skips the
    	        // send.
    	        InetAddress address =  InetAddress.getByName(getDeviceHost());
    	        isReachable = address.isReachable(2000); 
    		}
    		catch (Exception e)
    		{
    		    isReachable = false;
    	        e.printStackTrace();
    		}

	        if(isReachable) 
	            saved = device.setPortMirroring(p_status, p_src, p_dest);
            
	        // Any save that failed or was skipped is reported as "Timed Out".
	        String message = messages.getString("SETUP_PORT_MIRRORING") + " " + (saved ? "OK" : "Timed Out");
	        // With a null parent the dialog is centred on the screen.
	        JOptionPane.showMessageDialog(null, message, null, saved?JOptionPane.INFORMATION_MESSAGE:JOptionPane.WARNING_MESSAGE); //notify the user of the result
	        // Set whether or not the save worked, so the next refresh shows what the device holds.
	        dirty = true;
        }
	}
	
	/** Refresh the statistics */
    @Override
    public final void refresh()
    {
		// Does nothing until dirty is set again.
		if (dirty)
		{
            dirty = false;
            DataSet target = device.getPortMirroring();
            panel.setData(target); // update the UI
            
            // update the save button state from the PORT_ENABLE value
            DataSet config = panel.getData();
            for (Iterator it = config.iterator(); it.hasNext();)
            {
                Object object = it.next();
                if (object instanceof ConfigValue)
                {
                    ConfigValue cv = (ConfigValue) object;
                    if (cv.name == "PORT_ENABLE")
                    {
                        // A PORT_ENABLE of 2 disables the save button and any other value enables
                        // it. Without a PORT_ENABLE entry the button keeps its state.
                        if (cv.getIntValue() == 2)
                            saveButton.setEnabled(false);
                        else saveButton.setEnabled(true);
                    }
                }
            }
		}
    }
}
