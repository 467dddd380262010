package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Stand-in for the physics library's 2D drawing panel. It draws its elements in world coordinates
 * minimumX..maximumX by minimumY..maximumY, centred, with one scale on both axes when square. The
 * end of an element whose x size is enabled can be dragged with the mouse.
 */
public class DrawingPanel2D extends JPanel {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	public boolean square = false;
	private final List<Element> elements = new ArrayList<Element>();
	private double scaleX = 1, scaleY = 1, originX = 0, originY = 0;
	private Element dragged = null;

	public DrawingPanel2D() {
		setBackground(Color.WHITE);
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				dragged = null;
				for (Element element : elements)
					if (element.sizeXEnabled && e.getPoint().distance(toPixelX(element.x+element.sizeX), toPixelY(element.y+element.sizeY)) < 8) dragged = element;
			}
			public void mouseDragged(MouseEvent e) {
				if (dragged == null) return;
				dragged.sizeX = toWorldX(e.getX())-dragged.x;
				dragged.sizeAction.run();
				repaint();
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addElement(Element element) { elements.add(element); }

	public double toPixelX(double x) { return originX+scaleX*x; }
	public double toPixelY(double y) { return originY-scaleY*y; }
	public double toWorldX(double pixel) { return (pixel-originX)/scaleX; }

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		scaleX = getWidth()/(maximumX-minimumX);
		scaleY = getHeight()/(maximumY-minimumY);
		if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
		originX = (getWidth()-scaleX*(minimumX+maximumX))/2;
		originY = (getHeight()+scaleY*(minimumY+maximumY))/2;
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element element : elements) element.draw(g2, this);
	}
}
