package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Stand-in for the physics library's base of 2D drawables: a position, a size and two colours, drawn
 * in a DrawingPanel2D. When sizeXEnabled, a drag of its end sets sizeX and runs sizeAction.
 */
public abstract class Element {
	public double x = 0, y = 0, sizeX = 0.1, sizeY = 0.1;
	public Color lineColor = Color.BLACK, fillColor = Color.BLACK;
	public boolean sizeXEnabled = false;
	public Runnable sizeAction = null;

	public abstract void draw(Graphics2D g, DrawingPanel2D panel);
}
