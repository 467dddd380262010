package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * Stand-in for the simulation runtime's drawing panel element: a DrawingPanel2D over
 * minimumX..maximumX by minimumY..maximumY, square when asked. The range is always the one given.
 */
public class ControlDrawingPanel extends ControlElement {
	private final DrawingPanel2D panel = new DrawingPanel2D();

	public Object getObject() { return panel; }
	protected void add(ControlElement child) { panel.addElement((Element) child.getObject()); }

	protected void apply(String property, Object value) {
		switch (property) {
			case "minimumX": panel.minimumX = toDouble(value); break;
			case "maximumX": panel.maximumX = toDouble(value); break;
			case "minimumY": panel.minimumY = toDouble(value); break;
			case "maximumY": panel.maximumY = toDouble(value); break;
			case "square": panel.square = toBoolean(value); break;
		}
		panel.repaint();
	}
}
