package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/**
 * Stand-in for the physics library's 2D arrow: from (x, y) to (x+sizeX, y+sizeY*scaleY), with a
 * head filled with fillColor.
 */
public class ElementArrow extends Element {
	public double scaleY = 1;

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y);
		double x1 = panel.toPixelX(x+sizeX), y1 = panel.toPixelY(y+sizeY*scaleY);
		if (x0 == x1 && y0 == y1) return;
		g.setColor(lineColor);
		g.draw(new Line2D.Double(x0, y0, x1, y1));
		double angle = Math.atan2(y1-y0, x1-x0);
		Path2D head = new Path2D.Double();
		head.moveTo(x1, y1);
		head.lineTo(x1-10*Math.cos(angle-0.4), y1-10*Math.sin(angle-0.4));
		head.lineTo(x1-10*Math.cos(angle+0.4), y1-10*Math.sin(angle+0.4));
		head.closePath();
		g.setColor(fillColor);
		g.fill(head);
	}
}
