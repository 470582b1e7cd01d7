/*
 * Base for the status panels: subclasses build their widgets and register each one in components.
 * bindData then walks a DataSet and hands every ConfigValue whose name plus the data set's id
 * matches a registered JComponent to FieldRenderers.render. The static factories build the
 * bordered label panels and read-only text fields that the subclasses lay out.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

public abstract class BasePanel extends JPanel {

	public DeviceReader session = null;
	/**
	 * Maps name keys, such as a field name followed by "0", to the components that show them;
	 * subclasses fill it while building their layout.
	 */
	public Map components= new HashMap();
    public DataSet data = null;

    public AppContext context = null;

    public BasePanel(AppContext ctx) {
		this(ctx, null);
	}

	public BasePanel(AppContext ctx, DeviceReader session) {

        context = ctx;
        this.session = session;
	}

    public final void setData(DataSet data) {
		bindData(data);
	}

	public void update(DataSet data) {
		bindData(data);
	}

	public DataSet getData() {
		return data;
	}
	
	/**
	 * Keys are formed as value name plus data.id, so a ConfigValue named HOSTNAME in a data set
	 * with id 0 looks up "HOSTNAME0"; values with no registered component are passed over. The
	 * data set is stored even when null, and getData then returns null.
	 */
	public void bindData(DataSet data) {

		this.data = data;
		if (data != null) {
			int index = data.id;

			for (Iterator i = data.iterator(); i.hasNext(); ) {
				Object f = i.next();
				if (f instanceof ConfigValue) {
					Object comp = components.get(((ConfigValue)f).name + index);
					if (comp instanceof JComponent) {
						FieldRenderers.render((ConfigValue)f, (JComponent)comp, context);
					} else if (comp != null) {
						((JComponent)comp).setBackground(Color.orange);
					}
				}
			}
		} else {
			System.err.println("**********DATA IS NULL***********");
		}
	}

	public final JPanel createLabelPanel(Font font, String label, int hAlign, Color fgColor, Color nswBorder, Color bgColor, boolean is3Dborder) {

		return createLabelPanel(font, null, label, hAlign, fgColor, nswBorder, bgColor, is3Dborder); 
	}
	
	public static JPanel createLabelPanel(Font font, Dimension size, String label, int hAlign, Color fgColor, Color nswBorder, Color bgColor, boolean is3Dborder) {

		JPanel tp = new JPanel();
		JLabel tl = new JLabel();
	
		if (is3Dborder) {
			tp.setBorder(BorderFactory.createLineBorder(nswBorder));
		}

		// A non-null size pins the minimum, maximum and preferred size of both label and panel to
		// the same value, so layouts cannot stretch or shrink them.
		if (size != null) {	
			tl.setMaximumSize(size);
			tl.setMinimumSize(size);
			tl.setPreferredSize(size);
		
			tp.setMaximumSize(size);
			tp.setMinimumSize(size);
			tp.setPreferredSize(size);
		}
		tl.setHorizontalAlignment(hAlign);
		
		if (bgColor != null) {
			tp.setBackground(bgColor);
		}
		tl.setForeground(fgColor);
		tl.setFont(font);
		// The label text gets one space of padding on each side, so "Status" is shown as " Status
		// ".
		tl.setText(new StringBuffer(" ").append(label).append(" ").toString());
		tp.setLayout(new BorderLayout());
		tp.add(tl, BorderLayout.CENTER);

		return tp;
	}

	public static JTextField createTextField(String name, Font font, Dimension size, Border nswBorder, Color fgColor, Color bgColor, int hAlign) {

		JTextField jtx = new JTextField("");
		jtx.setHorizontalAlignment(hAlign);
		jtx.setBorder(nswBorder);
		// Text fields are display-only and start empty; renderers such as TextFieldRenderer fill
		// them through setText.
		jtx.setEditable(false);
		jtx.setForeground(fgColor);
		jtx.setBackground(bgColor);
		jtx.setName(name);
		jtx.setFont(font);

		if (size != null) { 
			jtx.setMaximumSize(size);
			jtx.setMinimumSize(size);
			jtx.setPreferredSize(size);
		}
		return jtx;
	}
}
