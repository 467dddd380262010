package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Stand-in for the physics library's runtime settings: launcher mode, the look and feel, and the
 * flags that would load optional tools (this runtime has none of those tools).
 */
public class OSPRuntime {
	public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadExportTool = true;
	private static boolean launcherMode = false;

	public static void setLauncherMode(boolean mode) { launcherMode = mode; }
	public static boolean isLauncherMode() { return launcherMode; }

	/** Applies the installed look and feel of that name (Nimbus, Metal, ...) or class name. */
	public static void setLookAndFeel(boolean decorateWindows, String name) {
		String className = name;
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
			if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
		try {
			UIManager.setLookAndFeel(className);
		} catch (Exception exc) {
			System.err.println("Look and feel not found: "+name);
			return;
		}
		JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
	}
}
