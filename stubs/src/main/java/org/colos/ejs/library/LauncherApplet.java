package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/**
 * Stand-in for the runtime's applet base class. It holds the model, its simulation and its view,
 * and can show a window's content inside the applet.
 */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
	public Model _model;
	public Simulation _simulation;
	public View _view;

	/** The frame that holds the applet, or null. */
	public Frame getParentFrame() {
		return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
	}

	/** Shows the named window's content inside the applet; the window itself then stays hidden. */
	public void captureWindow(Model model, String windowName) {
		setContentPane(model._getView().getComponent(windowName));
	}
}
