package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

/**
 * Stand-in for the simulation runtime's progress bar over doubles: it fills from minimum to maximum
 * and shows its value with the DecimalFormat pattern of format.
 */
public class JProgressBarDouble extends JProgressBar {
	private static final int RESOLUTION = 1000;
	public double minimum = 0, maximum = 1, value = 0;
	public DecimalFormat format = new DecimalFormat("0.00");

	public JProgressBarDouble() {
		super(0, RESOLUTION);
		setStringPainted(true);
	}

	/** Shows the current minimum, maximum, value and format. */
	public void refresh() {
		setValue((int) Math.round((value-minimum)/(maximum-minimum)*RESOLUTION));
		setString(format.format(value));
	}
}
