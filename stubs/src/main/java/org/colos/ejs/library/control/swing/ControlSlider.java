package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation runtime's slider element: a JSliderDouble bound both ways to its
 * "variable".
 */
public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();
	private boolean refreshing = false;

	public ControlSlider() {
		slider.addChangeListener(e -> { if (!refreshing) changed("variable", slider.getDoubleValue(), "action"); });
	}

	public Object getObject() { return slider; }

	protected void apply(String property, Object value) {
		switch (property) {
			case "variable": slider.doubleValue = toDouble(value); break;
			case "minimum": slider.minimum = toDouble(value); break;
			case "maximum": slider.maximum = toDouble(value); break;
			case "format": slider.format = new DecimalFormat(value.toString()); break;
			case "ticks": slider.ticks = (int) toDouble(value); break;
			case "closest": slider.closest = toBoolean(value); break;
		}
		refreshing = true;
		slider.refresh();
		refreshing = false;
	}
}
