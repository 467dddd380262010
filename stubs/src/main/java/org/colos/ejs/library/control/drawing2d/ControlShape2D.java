package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Stand-in for the simulation runtime's 2D shape element: an ElementShape, a rectangle when its
 * "style" is RECTANGLE and an ellipse otherwise.
 */
public class ControlShape2D extends ControlElement2D {
	public ControlShape2D() { super(new ElementShape()); }

	protected void apply(String property, Object value) {
		if ("style".equals(property)) ((ElementShape) element).rectangle = "RECTANGLE".equals(value);
		else super.apply(property, value);
	}
}
