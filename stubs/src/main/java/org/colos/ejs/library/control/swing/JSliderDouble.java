package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * Stand-in for the simulation runtime's slider over doubles, from minimum to maximum. Its title shows
 * the value with the DecimalFormat pattern of format. With ticks N, it marks N values from minimum to
 * maximum, and with closest, it takes the nearest of them.
 */
public class JSliderDouble extends JSlider {
	private static final int RESOLUTION = 2520; // divisible by every tick count up to 10 intervals
	public double minimum = 0, maximum = 1, doubleValue = 0;
	public int ticks = 0;
	public boolean closest = false;
	public DecimalFormat format = new DecimalFormat("0.00");
	private final TitledBorder title = BorderFactory.createTitledBorder("");

	public JSliderDouble() {
		super(0, RESOLUTION, 0);
		setBorder(title);
	}

	/** The value at the knob, moved to the nearest tick when closest is set. */
	public double getDoubleValue() {
		double value = minimum+(maximum-minimum)*getValue()/RESOLUTION;
		if (!closest || ticks < 2) return value;
		double tick = (maximum-minimum)/(ticks-1);
		return minimum+Math.round((value-minimum)/tick)*tick;
	}

	/** Shows the current minimum, maximum, ticks, doubleValue and format. */
	public void refresh() {
		setPaintTicks(ticks > 1);
		if (ticks > 1) setMajorTickSpacing(RESOLUTION/(ticks-1));
		setSnapToTicks(closest);
		setValue((int) Math.round((doubleValue-minimum)/(maximum-minimum)*RESOLUTION));
		title.setTitle(format.format(doubleValue));
		repaint();
	}
}
