package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * Stand-in for the simulation runtime's model base class: the members a generated model uses. The
 * play, pause, reset and initialize requests go to the model's simulation.
 */
public abstract class Model {
	protected static TranslatorUtil __translatorUtil;
	protected boolean __shouldBreak = false;
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;

	public abstract Simulation _getSimulation();
	public abstract View _getView();
	public abstract void _resetModel();
	public abstract void _initializeModel();
	public abstract void _stepModel();
	public abstract void _updateModel();
	public abstract void _freeMemory();
	public abstract HtmlPageInfo _getHtmlPageInfo(String resource, LocaleItem chosen);

	public Simulation getSimulation() { return _getSimulation(); }
	public boolean _isApplet() { return __theApplet != null; }
	public LauncherApplet _getApplet() { return __theApplet; }

	public void _play() { getSimulation().play(); }
	public void _pause() { getSimulation().pause(); }
	public void _reset() { getSimulation().reset(); }
	public void _initialize() { getSimulation().initialize(); }
}
