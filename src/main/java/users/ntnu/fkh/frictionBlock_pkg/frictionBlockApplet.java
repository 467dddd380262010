package users.ntnu.fkh.frictionBlock_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Applet entry point. It builds the same model as the application and shares its simulation and
 * view.
 */
public class frictionBlockApplet extends LauncherApplet {
	// These prevent the optional OSP tools from loading.
	static {
		// Set in a static block so the flags are in place before any OSP class reads them.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();
		// add search paths for ResourceLoader
		ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
		ResourceLoader.addSearchPath("users/ntnu/fkh/");

		// When in an HTMLframe, use the existing frame
		if(getParentFrame()!=null) {
			_model = new frictionBlock("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new frictionBlock(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() {
		_model._reset();
	}

	public void _initialize() {
		_model._initialize();
	}

	/**
	 * Ends the simulation when the browser destroys the applet.
	 */
	public void destroy() {
		_model.getSimulation().onExit();
		super.destroy();
	}
}
