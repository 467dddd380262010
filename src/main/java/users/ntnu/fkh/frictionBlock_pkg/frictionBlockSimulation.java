/*
 * Connects the friction-block model to its single window, "drawingFrame". The constructor attaches
 * model and view, runs at 20 frames per second with the model's steps per display, resets, and
 * picks the locale from an applet "locale" parameter when one is given. setViewLocale pushes
 * titles, sizes, images and number formats to named view elements. initEmersion opens a
 * MoodleConnection only when the applet supplies all six required parameters.
 */
package users.ntnu.fkh.frictionBlock_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class frictionBlockSimulation extends Simulation {
	
	/**
	 * The model's _simulation and _view fields are set here, so the model's view is available once
	 * setView returns.
	 */
	public frictionBlockSimulation(frictionBlock _model,String _windowName,Frame _parentFrame,URL _codebase,boolean _enableDebug) {
		videoUtil = new VideoUtil();
		// Determines if we are under EJS.
		try { 
			setUnderEjs ("true".equals(System.getProperty("osp_ejs")));	// This is just an internal flag
		}catch(Exception exc) { setUnderEjs (false); }
		
		setCodebase(_codebase);
		setModel(_model);
		_model._simulation = this;
		
		setView(_model._view = new frictionBlockView(this,_windowName,_parentFrame));
		if(_model._isApplet())
			_model._getApplet().captureWindow(_model,"drawingFrame");
		
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay ());
		
		// The branches differ only in whether autoplay is switched off before or after the reset.
		if(_enableDebug) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		recreateDescriptionPanel();		
		// Falls back to the current locale when there is no applet or no "locale" parameter.
		if((_model._getApplet()==null) ||
			(_model._getApplet().getParameter("locale")==null))
			setLocaleItem(getLocaleItem(),false);
		else
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
	}
	
	public List<String> getWindowsList() { List<String> list = new ArrayList<String>();
		list.add("drawingFrame");
		return list;
	}
	
	public String getMainWindow() { return "drawingFrame"; }
	
	protected void setViewLocale() {
		// These format strings control how bar and slider values are shown, such as "mu=0.00" with
		// two decimals.
		getView().getConfigurableElement("drawingFrame").setProperty("title","Frame").setProperty("size","453,467");
		getView().getConfigurableElement("drawingPanel");
		getView().getConfigurableElement("shapewall");
		getView().getConfigurableElement("shape2D");
		getView().getConfigurableElement("arrowf");
		getView().getConfigurableElement("arrowmg");
		getView().getConfigurableElement("arrowf2");
		getView().getConfigurableElement("image").setProperty("imageFile","./_data/pointer.gif");
		getView().getConfigurableElement("spring");
		getView().getConfigurableElement("panel");
		getView().getConfigurableElement("buttonsPanel");
		getView().getConfigurableElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		getView().getConfigurableElement("panel2");
		getView().getConfigurableElement("panel3");
		getView().getConfigurableElement("bar").setProperty("format","Normal force=0.0");
		getView().getConfigurableElement("bar2").setProperty("format","friction force=0.00");
		getView().getConfigurableElement("panel4");
		getView().getConfigurableElement("slidermu").setProperty("format","mu=0.00");
		getView().getConfigurableElement("sliderk").setProperty("format","k=0.0");
		
		// The element-specific properties are set before the base class applies its own locale
		// handling.
		super.setViewLocale();
	}
	
	public LauncherApplet initEmersion() { LauncherApplet launcherApplet = super.initEmersion();
		// A Moodle connection is made only when all six parameters are present; otherwise the
		// applet is returned unchanged.
		if((launcherApplet != null) && (launcherApplet.getParameter("moodle_upload_file") != null) && (launcherApplet.getParameter("ejsapp_id") != null) && (launcherApplet.getParameter("user_id") != null) && (launcherApplet.getParameter("context_id") != null) && (launcherApplet.getParameter("language") != null) && (launcherApplet.getParameter("username") != null))
		{
			eMersion = new MoodleConnection(launcherApplet,this);
		}
		return launcherApplet;
	}
}
