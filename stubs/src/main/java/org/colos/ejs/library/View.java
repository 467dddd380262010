package org.colos.ejs.library;

import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation runtime's view interface: what the simulation and the model ask of a
 * view.
 */
public interface View {
	void update();
	void reset();
	ControlElement getConfigurableElement(String name);
	JComponent getComponent(String name);
}
