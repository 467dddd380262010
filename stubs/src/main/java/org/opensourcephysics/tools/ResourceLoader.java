package org.opensourcephysics.tools;

import java.awt.MediaTracker;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Stand-in for the physics library's resource loader. A name is looked for as given and after each
 * search path, on the classpath, as a file and as a URL.
 */
public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<String>();

	public static synchronized void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }
	public static void addAppletSearchPath(String path) { addSearchPath(path); }

	/** The image of that name, or null when none is found. */
	public static synchronized ImageIcon getIcon(String name) {
		String plain = name.startsWith("./") ? name.substring(2) : name;
		List<String> names = new ArrayList<String>();
		names.add(plain);
		for (String path : searchPaths) names.add(path+plain);
		for (String candidate : names) {
			URL url = ResourceLoader.class.getResource(candidate.startsWith("/") ? candidate : "/"+candidate);
			if (url != null) return new ImageIcon(url);
			if (new File(candidate).isFile()) return new ImageIcon(candidate);
			try {
				ImageIcon icon = new ImageIcon(new URL(candidate));
				if (icon.getImageLoadStatus() == MediaTracker.COMPLETE) return icon;
			} catch (MalformedURLException exc) { }
		}
		return null;
	}
}
