package org.colos.ejs.library.control.drawing2d;

import javax.swing.ImageIcon;

import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the simulation runtime's 2D image element: an ElementImage of "imageFile", found
 * through the ResourceLoader.
 */
public class ControlImage2D extends ControlElement2D {
	public ControlImage2D() { super(new ElementImage()); }

	protected void apply(String property, Object value) {
		if ("imageFile".equals(property)) {
			ImageIcon icon = ResourceLoader.getIcon(value.toString());
			((ElementImage) element).image = icon == null ? null : icon.getImage();
		}
		else super.apply(property, value);
	}
}
