package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.opensourcephysics.display.OSPRuntime;

/**
 * Stand-in for the simulation runtime's frame element: a JFrame with title, size, background and
 * visibility. With "exit" set, closing it ends the program, except in launcher mode. It waits for
 * the reset ("waitForReset") by staying hidden while the windows are kept hidden.
 */
public class ControlFrame extends ControlWindow {
	private final JFrame frame = new JFrame();
	private final JPanel content = new JPanel(new BorderLayout());

	public Object getObject() { return frame; }
	protected Container container() { return content; }
	protected void added(boolean captured) { if (!captured) frame.setContentPane(content); }

	protected void apply(String property, Object value) {
		switch (property) {
			case "title": frame.setTitle(value.toString()); break;
			case "visible": setVisible(toBoolean(value)); break;
			case "background": content.setBackground(toColor(value)); break;
			case "exit":
				frame.setDefaultCloseOperation(toBoolean(value) && !OSPRuntime.isLauncherMode() ? JFrame.EXIT_ON_CLOSE : JFrame.DISPOSE_ON_CLOSE);
				break;
			case "size":
				String[] size = value.toString().split(",");
				Dimension dimension = new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
				frame.setSize(dimension);
				content.setPreferredSize(dimension);
				break;
		}
	}
}
