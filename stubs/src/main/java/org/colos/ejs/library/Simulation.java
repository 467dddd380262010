package org.colos.ejs.library;

import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Stand-in for the simulation runtime's simulation class. A Swing timer runs the frames: each frame
 * steps the model stepsPerDisplay times, then updates the model and the view, all on the Swing
 * thread.
 */
public abstract class Simulation {
	private static final ResourceBundle strings = ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res");

	protected VideoUtil videoUtil;
	protected MoodleConnection eMersion;

	private Model model;
	private View view;
	private boolean autoplay, ended, inFrame;
	private int stepsPerDisplay = 1;
	private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
	private final Timer timer = new Timer(50, e -> frame());

	/** The stand-in's texts are in its jar: no library folder is read. */
	public static void setPathToLibrary(String path) { }
	public static String getEjsString(String key) { return strings.getString(key); }

	/** The stand-in runs the same way under an authoring tool or not. */
	public void setUnderEjs(boolean underEjs) { }
	/** Resources are found through the ResourceLoader's search paths, which the applet sets. */
	public void setCodebase(URL codebase) { }
	public void setModel(Model model) { this.model = model; }
	public Model getModel() { return model; }
	public void setView(View view) { this.view = view; }
	public View getView() { return view; }
	public void setFPS(int fps) { timer.setDelay(1000/fps); }
	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
	public void setAutoplay(boolean play) { autoplay = play; }

	/** The options were read by the model's own initialization; none is left for the simulation. */
	public void processArguments(String[] args) { }

	/** There are no description pages in this stand-in. */
	public void recreateDescriptionPanel() { }

	public LocaleItem getLocaleItem() { return localeItem; }
	public void setLocaleItem(LocaleItem item, boolean rebuildDescription) {
		localeItem = item;
		setViewLocale();
	}
	/** Sets the view's locale-dependent properties; the stand-in's elements have no others. */
	protected void setViewLocale() { }

	/** The applet that runs this simulation, or null. */
	public LauncherApplet initEmersion() { return model._getApplet(); }

	public void play() { if (!ended) timer.start(); }
	public void pause() { timer.stop(); }
	public boolean isPlaying() { return timer.isRunning(); }
	public boolean isPaused() { return !isPlaying(); }

	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		initialize();
		if (autoplay) play();
	}
	public void initialize() {
		model._initializeModel();
		updateAfterModelAction();
	}
	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	/** A frame that opens a dialog lets the timer fire again; those frames are skipped. */
	private void frame() {
		if (inFrame) return;
		inFrame = true;
		try {
			for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) model._stepModel();
			updateAfterModelAction();
		} finally { inFrame = false; }
	}

	/** Ends the simulation for good and lets the model free its memory. */
	public void onExit() { model._freeMemory(); }
	public void setEnded() { pause(); ended = true; }
}
