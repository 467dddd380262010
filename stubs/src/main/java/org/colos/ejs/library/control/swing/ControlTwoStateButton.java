package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the simulation runtime's two-state button element. It shows imageOn while its boolean
 * "variable" is true and imageOff otherwise, and a press runs actionOn or actionOff to match.
 */
public class ControlTwoStateButton extends ControlButton {
	private boolean on = true;
	private Icon iconOn, iconOff;

	protected String action() { return on ? "actionOn" : "actionOff"; }

	protected void apply(String property, Object value) {
		switch (property) {
			case "variable": on = toBoolean(value); break;
			case "imageOn": iconOn = ResourceLoader.getIcon(value.toString()); break;
			case "imageOff": iconOff = ResourceLoader.getIcon(value.toString()); break;
		}
		button.setIcon(on ? iconOn : iconOff);
	}
}
