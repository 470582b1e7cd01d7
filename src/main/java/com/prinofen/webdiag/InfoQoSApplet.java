/*
 * Shows quality of service information as an InfoTable inside a titled panel coloured from the
 * Theme. init loads the theme, builds the panel and calls reload, which fills the table from the
 * page state; reload can be called again later to refresh the table. start only delegates, and
 * stop clears running and swallows any exception from the base stop.
 */
package com.prinofen.webdiag;

import java.awt.BorderLayout;
import java.awt.Color;

import unnamed.TitledPanel;
import unnamed.Theme;
import unnamed.InfoTable;

public class InfoQoSApplet extends WebDiagLokiApplet
{
    public TitledPanel     qosPanel;

    /**
     * To initialize the applet -> background color
     */
    @Override
    public final void init()
    {
        super.init();    // WebDiagLokiApplet.init()

        // To define some color relation
        Theme.load(this);

            // Theme.load has just run, so the theme colours can be read here.
            Color background = Theme.getColor("color_bg");
            Color border = Theme.getColor("color_border");

        qosPanel = new TitledPanel(
                    border,
                    resources.getString("INFO_QOS"));
        qosPanel.setLayout(new BorderLayout());
        qosPanel.setBackground(background);

        // reload checks this inherited field for null, so a reload that comes before init does
        // nothing.
        infoTable = new InfoTable(resources);
        qosPanel.add(infoTable, "Center");

        // Panel setting
        setBackground(background);
        setForeground(Color.black);
        setLayout(new BorderLayout());
        add(qosPanel, "North");
        
        // The first fill of the table happens only after the panel is laid out.
        reload();
    }

    /**
     * To load a new information table
     */
    @Override
    public final void reload()
    {
        if ((pageState != null) && (infoTable != null))
        {
            infoTable.setInfo(pageState.getQoSInfo());
        }
    }

    /////////////////////////////////////////////////////
    //
    // Threading management
    //
    /////////////////////////////////////////////////////

    /**
     * Start the thread
     */
    @Override
    public final void start()
    {
        super.start();  // WebDiagLokiApplet.start()
    }

    /**
     * Stop the thread
     */
    @Override
    public final void stop()
    {
        try
        {
            // Cleared before the base stop; exceptions are printed and not passed on.
            running = false;
            super.stop(); // WebDiagLokiApplet.stop()
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
