/*
 * Shows LED status and service status in two stacked titled panels, choosing the panel classes by
 * device model: LedPanel with ServiceView, SecondaryLedPanel with AllStatusPanel, or
 * QuantumStatusPanel with TertiaryServicesPanel. init creates the pair for the first model check
 * that holds, lays both out, then calls refresh and start itself. refresh sends the LED status to
 * this.panel, then the service status to the services panel picked by getModelIndex.
 */
package com.prinofen.webdiag;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import unnamed.AllStatusPanel;
import unnamed.BasePanel;
import unnamed.DataSet;
import unnamed.LedPanel;
import unnamed.QuantumStatusPanel;
import unnamed.SecondaryLedPanel;
import unnamed.ServiceView;
import unnamed.TertiaryServicesPanel;
import unnamed.Theme;
import unnamed.TitledPanel;

/**
 * This applet displays the 'Status Global' Statistics
 */
// StatusGlobalApplet extends WebDiagLokiApplet and it doesn't implement MouseListener and MouseMotionListener
public class StatusGlobalApplet extends WebDiagLokiApplet
{
    public JPanel mainPanel;
    /**
     * init sets at most one of these three services fields, the one matching the model check that
     * holds; the other two stay null.
     */
    public AllStatusPanel secondaryServices = null;
    public TertiaryServicesPanel tertiaryServices = null;
    public BasePanel serviceView = null;
 
    /** Initialize the applet */
    public final void init()
    {
        super.init();
        
        Color background = Theme.getColor("color_bg"); 
        Color border = Theme.getColor("color_border"); 
                
        TitledPanel ledsPanel, servicesPanel;

        // MainPanel
        mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        
        mainPanel.setBackground(background);
        
        // set up the constraints for the mainPanel layout
        gc.insets = new Insets(0,5,0,5);
        
        // The checks run in order and the first one that holds wins. If none holds, neither panel
        // is created here.
        if (this.device.isPrimaryModel())
        {
            this.panel = new LedPanel(this.messages);
            this.serviceView = new ServiceView(this.messages);
        }
        else if (this.device.isSecondaryModel())
        {
            this.panel = new SecondaryLedPanel(this.messages);
            this.secondaryServices = new AllStatusPanel(this.messages);
        }
        else if (this.device.isTertiaryModel())
        {
            this.panel = new QuantumStatusPanel(this.messages);
            this.tertiaryServices = new TertiaryServicesPanel(this.messages);
        }
        
        // Create the LEDs panel 
        gc.gridy++;
        // The gridy increment above turns the default RELATIVE value -1 into row 0 for the LED
        // panel, and the later increment puts the services panel in row 1.
        gc.gridx = 0; 
        gc.weighty = 0.0; gc.insets = new Insets(5,5,5,5); gc.fill = GridBagConstraints.HORIZONTAL; gc.anchor = GridBagConstraints.CENTER;        
        ledsPanel = new TitledPanel(border, messages.getString("LEDS"));
        ledsPanel.setLayout(new BorderLayout());
        ledsPanel.add(this.panel, BorderLayout.CENTER);        
        ledsPanel.setBackground(background);
        mainPanel.add(ledsPanel, gc);
        
        // Create services panel
        gc.fill = GridBagConstraints.NONE;
        gc.gridy++;
        servicesPanel = new TitledPanel(border, messages.getString("SERVICES"));
        servicesPanel.setLayout(new BorderLayout());
        // The same checks in the same order pick the services panel, so the box always holds the
        // panel that was created above.
        if (this.device.isPrimaryModel())
            servicesPanel.add(this.serviceView, BorderLayout.CENTER);        
        else if (this.device.isSecondaryModel())
            servicesPanel.add(this.secondaryServices, BorderLayout.CENTER);        
        else if (this.device.isTertiaryModel())
            servicesPanel.add(this.tertiaryServices, BorderLayout.CENTER);        
        servicesPanel.setBackground(background);
        mainPanel.add(servicesPanel, gc);
        
        
        // 'this' is the applet
        this.setBackground(background);
        this.setForeground(Color.black);
        this.setLayout(new BorderLayout());
        add(mainPanel, BorderLayout.NORTH);
        this.refresh();
        // init calls start itself, so active is true once init returns.
        this.start();
    }
    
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
			active = false;
			super.stop();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/** Refresh the statistics */
	@Override
	public final void refresh()
	{
		// The LED status is fetched once, before the switch, and every case uses it.
		DataSet data = this.device.getLedStatus(this.messages);
        // Case 0 uses serviceView, case 1 secondaryServices and case 2 tertiaryServices. init
        // creates each only under its matching model check, so this index must agree with those
        // checks. Any other index updates nothing, not even the LED panel.
        switch (this.device.getModelIndex())
		{
			case 0 :
			{
                // update the data to the LedView
                this.panel.update(data);
                
                // update the data to the ServiceView
                data = this.device.getServiceStatus(this.messages);
			    this.serviceView.update(data);
				break;
			}
			case 1 :
			{
				// update the data to the LedView
				this.panel.update(data);
				// update the data to the ServiceView
				data = this.device.getServiceStatus(this.messages);
				this.secondaryServices.update(data);
				break;
			}
			case 2 :
			{
				// update the data to the LedView
				this.panel.update(data);
				// update the data to the ServiceView
				data = this.device.getServiceStatus(this.messages);
				this.tertiaryServices.update(data);
				break;
			}
			default :
				break;
		}
    }
}
