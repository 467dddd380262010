package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/**
 * Stand-in for the simulation runtime's 2D arrow element: an ElementArrow whose y size is multiplied
 * by "scaley".
 */
public class ControlArrow2D extends ControlElement2D {
	public ControlArrow2D() { super(new ElementArrow()); }

	protected void apply(String property, Object value) {
		if ("scaley".equals(property)) ((ElementArrow) element).scaleY = toDouble(value);
		else super.apply(property, value);
	}
}
