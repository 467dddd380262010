package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSpring;

/**
 * Stand-in for the simulation runtime's 2D spring element: an ElementSpring of the given "radius".
 * With enabledSize ENABLED_X, dragging its end changes its x size, which goes to the variable bound
 * to sizeX; then its dragAction and its second action run.
 */
public class ControlSpring2D extends ControlElement2D {
	public ControlSpring2D() {
		super(new ElementSpring());
		element.sizeAction = () -> changed("sizeX", element.sizeX, "dragAction");
	}

	protected void apply(String property, Object value) {
		if ("radius".equals(property)) ((ElementSpring) element).radius = toDouble(value);
		else if ("enabledSize".equals(property)) element.sizeXEnabled = "ENABLED_X".equals(value);
		else super.apply(property, value);
	}
}
