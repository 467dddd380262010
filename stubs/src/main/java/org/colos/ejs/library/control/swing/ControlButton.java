package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the simulation runtime's button element: a JButton with an "image" that runs its
 * "action" and then its second action when pressed.
 */
public class ControlButton extends ControlElement {
	protected final JButton button = new JButton();

	public ControlButton() { button.addActionListener(e -> changed(null, null, action())); }

	/** The action property that a press runs. */
	protected String action() { return "action"; }

	public Object getObject() { return button; }

	protected void apply(String property, Object value) {
		if ("image".equals(property)) button.setIcon(ResourceLoader.getIcon(value.toString()));
	}
}
