package browser;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import users.ntnu.fkh.frictionBlock_pkg.frictionBlock;
import users.ntnu.fkh.frictionBlock_pkg.frictionBlockApplet;

/**
 * Stand-in for a web browser's part in running frictionBlockApplet, and no more: it gives the applet
 * its parameters (name=value arguments) and the working folder as code base, puts it in a frame of
 * the applet's size, calls init() and start(), stop() and start() when the frame is iconified and
 * restored, as a browser does when its page is left and shown again, and stop() and destroy() when
 * the frame closes.
 */
@SuppressWarnings("removal")
public class AppletHost implements AppletStub {
	private final Map<String,String> parameters = new HashMap<String,String>();

	public static void main(String[] args) {
		AppletHost host = new AppletHost();
		for (String arg : args) host.parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=')+1));
		frictionBlockApplet applet = new frictionBlockApplet();
		applet.setStub(host);
		JFrame frame = new JFrame("frictionBlockApplet");
		frame.getContentPane().setPreferredSize(frictionBlock._getEjsAppletDimension());
		frame.add(applet);
		frame.pack();
		applet.init();
		applet.start();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				frame.dispose();
			}
			public void windowIconified(WindowEvent e) { applet.stop(); }
			public void windowDeiconified(WindowEvent e) { applet.start(); }
		});
		frame.setVisible(true);
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return getCodeBase(); }
	public URL getCodeBase() {
		try { return new File(".").getAbsoluteFile().toURI().toURL(); }
		catch (MalformedURLException exc) { throw new IllegalStateException(exc); }
	}
	public String getParameter(String name) { return parameters.get(name); }
	public AppletContext getAppletContext() { return null; }
	public void appletResize(int width, int height) { }
}
