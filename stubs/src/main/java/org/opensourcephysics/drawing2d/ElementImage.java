package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

/**
 * Stand-in for the physics library's 2D image: the picture centred on (x, y) with size (sizeX,
 * sizeY); a negative size flips it.
 */
public class ElementImage extends Element {
	public Image image = null;

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		if (image == null) return;
		g.drawImage(image, (int) panel.toPixelX(x-sizeX/2), (int) panel.toPixelY(y+sizeY/2),
			(int) panel.toPixelX(x+sizeX/2), (int) panel.toPixelY(y-sizeY/2),
			0, 0, image.getWidth(panel), image.getHeight(panel), panel);
	}
}
