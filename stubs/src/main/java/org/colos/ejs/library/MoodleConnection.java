package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the runtime's connection to a Moodle server. There is no Moodle server here: the
 * connection only keeps the six applet parameters that name the user, the course and the upload.
 */
public class MoodleConnection {
	private final Map<String,String> parameters = new HashMap<String,String>();

	public MoodleConnection(LauncherApplet applet, Simulation simulation) {
		for (String name : new String[] {"moodle_upload_file","ejsapp_id","user_id","context_id","language","username"})
			parameters.put(name, applet.getParameter(name));
	}
}
