package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/**
 * Stand-in for the simulation runtime's base of 2D drawing elements: position, size and colours of
 * an Element in a drawing panel.
 */
public abstract class ControlElement2D extends ControlElement {
	protected final Element element;

	protected ControlElement2D(Element element) { this.element = element; }

	public Object getObject() { return element; }

	protected void apply(String property, Object value) {
		switch (property) {
			case "x": element.x = toDouble(value); break;
			case "y": element.y = toDouble(value); break;
			case "sizeX": element.sizeX = toDouble(value); break;
			case "sizeY": element.sizeY = toDouble(value); break;
			case "lineColor": element.lineColor = toColor(value); break;
			case "fillColor": element.fillColor = toColor(value); break;
		}
	}
}
