/*
 * An AWT panel holding a count that two arrow buttons change by one, reporting step times the
 * count to every registered CounterListener after each change. The panel uses absolute
 * positioning, so both buttons are placed by hand from the width and height given to the
 * constructor.
 */
package unnamed;

import java.awt.Color;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

public final class CounterPanel extends Panel {

	private Vector listeners = new Vector();
	private ArrowButton upButton;
	private ArrowButton downButton;
	private int step;
	
	public int count=0;
	
	public CounterPanel(int x, int y, int w, int h, int step) {

		this.step = step;

		setLayout(null);

		upButton = new ArrowButton(10, true);
		upButton.addActionListener(new ActionListener() {
			public final void actionPerformed(ActionEvent e) {
				onUpClicked(CounterPanel.this);
			}
		});
		// Each button is a (w-1)-pixel square; one sits at the top and the other is aligned to the
		// bottom, so w 15 and h 50 give 14x14 buttons at y 1 and y 35.
		upButton.setBounds(1, 1, w - 1, w - 1);
		upButton.setForeground(Color.gray);
		add(upButton);

		downButton = new ArrowButton(10, false);
		downButton.addActionListener(new ActionListener() {
			public final void actionPerformed(ActionEvent e) {
				onDownClicked(CounterPanel.this);
			}
		});
		downButton.setBounds(1, h - (w - 1) - 1, w - 1, w - 1);
		downButton.setForeground(Color.gray);
		add(downButton);

		setBounds(x, y, w, h);
	}

	/**
	 * A listener that is already registered is not added again, so each one hears each change
	 * once.
	 */
	public final void addListener(CounterListener cl) {
		if (!listeners.contains(cl))
			listeners.addElement(cl);
	}

	private void notifyListeners() {
		
		// Listeners get the scaled value, so step 5 and count 3 send 15.
		Enumeration e = listeners.elements();
		while (e.hasMoreElements()) {
			((CounterListener) e.nextElement()).onCountChanged(step * count);
		}
	}

	private void increment() {
		
		count++;
		notifyListeners();
	}

	private void decrement() {
		
		// The count never drops below zero; a decrement at zero changes nothing and notifies no
		// one.
		if (count > 0) {
			count--;
			notifyListeners();
		}
	}

	public static void onUpClicked(CounterPanel cp) {
		cp.decrement();
	}
	
	public static void onDownClicked(CounterPanel cp) {
		cp.increment();
	}
}
