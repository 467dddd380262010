package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/**
 * Stand-in for the physics library's 2D shape: a rectangle or an ellipse centred on (x, y), filled
 * with fillColor and outlined with lineColor.
 */
public class ElementShape extends Element {
	public boolean rectangle = false;

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		double x0 = panel.toPixelX(x-sizeX/2), x1 = panel.toPixelX(x+sizeX/2);
		double y0 = panel.toPixelY(y+sizeY/2), y1 = panel.toPixelY(y-sizeY/2);
		double left = Math.min(x0, x1), top = Math.min(y0, y1), width = Math.abs(x1-x0), height = Math.abs(y1-y0);
		Shape shape = rectangle ? new Rectangle2D.Double(left, top, width, height) : new Ellipse2D.Double(left, top, width, height);
		g.setColor(fillColor);
		g.fill(shape);
		g.setColor(lineColor);
		g.draw(shape);
	}
}
