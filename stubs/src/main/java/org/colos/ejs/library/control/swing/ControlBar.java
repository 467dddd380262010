package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation runtime's bar element: a JProgressBarDouble showing its "variable".
 */
public class ControlBar extends ControlElement {
	private final JProgressBarDouble bar = new JProgressBarDouble();

	public Object getObject() { return bar; }

	protected void apply(String property, Object value) {
		switch (property) {
			case "variable": bar.value = toDouble(value); break;
			case "minimum": bar.minimum = toDouble(value); break;
			case "maximum": bar.maximum = toDouble(value); break;
			case "format": bar.format = new DecimalFormat(value.toString()); break;
		}
		bar.refresh();
	}
}
