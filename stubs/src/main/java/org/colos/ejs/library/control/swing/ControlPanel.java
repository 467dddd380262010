package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation runtime's panel element: a JPanel, with an etched border when asked.
 */
public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();

	public Object getObject() { return panel; }

	protected void apply(String property, Object value) {
		if ("borderType".equals(property))
			panel.setBorder(BorderFactory.createEtchedBorder("RAISED_ETCHED".equals(value) ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
	}
}
