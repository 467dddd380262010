package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation runtime's window element. Windows stay hidden while setKeepHidden(true)
 * is in force and take their "visible" property when it is released. A window whose content has
 * been taken elsewhere (into an applet or another program's frame) stays hidden.
 */
public abstract class ControlWindow extends ControlElement {
	private static boolean keepHidden = false;
	private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();
	private boolean visible = false;

	public static void setKeepHidden(boolean hidden) {
		keepHidden = hidden;
		if (!hidden) {
			for (ControlWindow window : waiting) window.show();
			waiting.clear();
		}
	}

	protected void setVisible(boolean visible) {
		this.visible = visible;
		if (keepHidden) waiting.add(this);
		else show();
	}

	private void show() {
		Window window = (Window) getObject();
		window.setVisible(visible && SwingUtilities.getWindowAncestor(container()) == window);
	}
}
