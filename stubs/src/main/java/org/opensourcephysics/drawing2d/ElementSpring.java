package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/**
 * Stand-in for the physics library's 2D spring: a coil of the given radius from (x, y) to
 * (x+sizeX, y+sizeY).
 */
public class ElementSpring extends Element {
	private static final int LOOPS = 8, POINTS_PER_LOOP = 16;
	public double radius = 0.1;

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y);
		double dx = panel.toPixelX(x+sizeX)-x0, dy = panel.toPixelY(y+sizeY)-y0, length = Math.hypot(dx, dy);
		if (length == 0) return;
		double r = panel.toPixelX(radius)-panel.toPixelX(0);
		Path2D coil = new Path2D.Double();
		coil.moveTo(x0, y0);
		for (int i = 1; i <= LOOPS*POINTS_PER_LOOP; i++) {
			double s = (double) i/(LOOPS*POINTS_PER_LOOP), across = r*Math.sin(2*Math.PI*LOOPS*s);
			coil.lineTo(x0+s*dx-across*dy/length, y0+s*dy+across*dx/length);
		}
		g.setColor(lineColor);
		g.draw(coil);
	}
}
