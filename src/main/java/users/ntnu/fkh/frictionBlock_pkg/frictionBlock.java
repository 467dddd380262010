/*
 * Simulates the vertical motion of a mass held by spring-driven friction. It integrates position
 * y, velocity vy and time t with a switchable ODE solver. The spring force is f = k*(L0 - L), and
 * the friction it allows is fu = f*mu. When fu exceeds the weight m*g, the acceleration is zero;
 * otherwise it is (fu - m*g)/m. The inner solver copies y, vy and t into its state array before
 * each step and back afterwards. This makes the public fields the state shared by the solver, the
 * constraints page and the view's evaluation methods, which the framework drives through reset,
 * initialize, step and update calls.
 */
package users.ntnu.fkh.frictionBlock_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

public class frictionBlock extends Model {

// Variables

	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	// Variable for ODE evolution1
	private _ODE_evolution1 _ODEi_evolution1;

	// Methods of the ODE solver evolution1
	private class _ODE_evolution1 implements EJSODE {

		private ODESolverInterpolator  __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?>   __solverClass = null;
		/**
		 * Holds y, vy and t, in that order, which __pushState, getRate and the read-back in
		 * __privateStep all rely on.
		 */
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		/**
		 * Set whenever a new solver is built, so the next step runs initializeSolver before
		 * integrating.
		 */
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true; // a flag to know if the ODE is turned on or off
		/**
		 * Set by resetSolver and cleared in __privateStep; it takes priority over
		 * __mustReinitialize there.
		 */
		private boolean __mustUserReinitialize = false;
		/**
		 * Set when a pushed field differs from the stored state, on reset requests, and after
		 * solver errors.
		 */
		private boolean __mustReinitialize = true;

		/**
		 * Starts with RK4 and registers under "Evol Page", so _initializeSolvers and the
		 * name-based lookups reach it. Each _resetModel builds a new instance, and its put
		 * replaces the previous entry under the same key.
		 */
		_ODE_evolution1() {
			__solverClass=RK4.class;
			__instantiateSolver();
			frictionBlock.this._privateOdesList.put("Evol Page", this);
		}

		public ODEInterpolatorEventSolver getEventSolver() {return __eventSolver;}

		public void setSolverClass(Class<?>  solverClass) {
			__solverClass = solverClass;
			__instantiateSolver();
		}

		/**
		 * Matches substrings of the lowercased, trimmed id in a fixed order, so earlier tests win.
		 * For example, "Euler-Richardson" contains "euler" and "rich" and gives
		 * rk.EulerRichardson, and "Dopri853" contains "8" and gives rk.Dopri853. Returns null for
		 * an unrecognised id; if the class fails to load, the stack trace is printed and the name
		 * is still returned.
		 */
		public String setSolverClass(String solverId) {
			String className = "org.opensourcephysics.numerics.";
			solverId = solverId.trim();
			solverId = solverId.toLowerCase();
			if (solverId.indexOf("euler")>=0) {
				if (solverId.indexOf("rich")>=0) className=className+"rk.EulerRichardson";
				else className=className+"rk.Euler";
			} else if (solverId.indexOf("verlet")>=0) {
				className=className+"symplectic.VelocityVerlet";
			} else if (solverId.indexOf("runge")>=0)  {
				className=className+"rk.RK4";
			} else if (solverId.indexOf("rk4")>=0)  {
				className=className+"rk.RK4";
			} else if (solverId.indexOf("boga")>=0)  {
				className=className+"rk.BogackiShampine23";
			} else if (solverId.indexOf("cash")>=0)  {
				className=className+"rk.CashKarp45";
			} else if (solverId.indexOf("fehl")>=0)  {
				if (solverId.indexOf("7")>=0) 
					className=className+"rk.Fehlberg78";
				else
					className=className+"rk.Fehlberg8";
			} else if (solverId.indexOf("dorm")>=0 || solverId.indexOf("dopri")>=0)  {
				if (solverId.indexOf("8")>=0)
					className=className+"rk.Dopri853"; 
				else
					className=className+"rk.Dopri5"; 
			} else if (solverId.indexOf("radau")>=0)  {
				className=className+"rk.Radau5"; 
			} else if (solverId.indexOf("qss")>=0)  {
				className=className+"qss.Qss3";  
			} else {
				System.err.println("There is no solver with this name "+solverId);
				return null;
			}
			try {
				Class<?> solverClass = Class.forName(className);
				setSolverClass(solverClass);
			} catch(Exception _e) {
				_e.printStackTrace();
			}
			return className;
		}
		
		private void __instantiateSolver() {
			// The new array is zero-filled, so __pushState flags a reinitialization whenever y, vy
			// or t is non-zero.
			__state = new double[3]; // y, vy and the independent variable t
			__pushState();
			try { // to load the solver given the class name
				// The solver class must have a public constructor taking an ODE; this object is
				// passed as that ODE.
				Class<?>[] ODEType = {ODE.class};
				Object[] ODEObject = {this};
				__solver = (ODESolverInterpolator) (__solverClass.getDeclaredConstructor(ODEType).newInstance(ODEObject));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Event handling wraps whatever solver was built, and resetting __mustInitialize makes
			// the next step configure it.
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			__mustInitialize = true;
		}

		public void setEnabled(boolean enable) {__isEnabled = enable;}
		public double getIndependentVariableValue() {return __eventSolver.getIndependentVariableValue();}
		public double getInternalStepSize() {return __eventSolver.getSolver().getInternalStepSize();}
                	public boolean isAccelerationIndependentOfVelocity() { return false; }

			/**
			 * Pushes the current fields first, so the solver starts from y, vy and t as they are
			 * now, using dt as its initial step and fixed tolerances of 1e-5.
			 */
			public void initializeSolver() {
				__pushState();
				__eventSolver.removeAllEvents();
				__eventSolver.initialize(dt);
				__eventSolver.setBestInterpolation(false);
				__eventSolver.setMaximumInternalSteps(10000);
				__eventSolver.setEstimateFirstStep(false);
				__eventSolver.setEnableExceptions(false);
				__eventSolver.setTolerances(0.00001,0.00001);
				__mustReinitialize = true;
				__mustInitialize = false;
			}
 			/**
 			 * Copies y, vy and t into the state array and raises __mustReinitialize if any of them
 			 * was changed outside the solver, for example by a reset.
 			 */
 			private void __pushState() {
				int _iii = 0;
			if (__state[_iii] != y) __mustReinitialize = true; __state[_iii++] = y; 
			if (__state[_iii] != vy) __mustReinitialize = true; __state[_iii++] = vy; 
			if (__state[_iii] != t) __mustReinitialize = true; __state[_iii++] = t; 
			}

			public void resetSolver() {__mustUserReinitialize = true;}
			public void automaticResetSolver() {__mustReinitialize = true;}

			/**
			 * Shows a yes/no/cancel dialog unless errors are already ignored. Yes stops further
			 * dialogs, and cancel pauses the simulation. Every path that shows the dialog forces a
			 * reinitialization before the next step.
			 */
			private void __errorAction() {
				if (__ignoreErrors) return;
				System.err.println(__eventSolver.getErrorMessage());
				int n= JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
				// n=0: yes, n=1:no, n=2:cancel
				if (n == 0) __ignoreErrors = true; // do not ask again
				else if (n == 2) _pause();
				__mustReinitialize = true;
			}

			public double step() { return __privateStep(false); }
			public double solverStep() { return __privateStep(true); }
			
			/**
			 * Returns 0 and leaves the state untouched when the ODE is disabled or dt is zero.
			 * Step size and tolerances are reapplied on every call, so a changed dt takes effect
			 * immediately. A user reset clears both reset flags before the plain reinitialize
			 * check. The integrated values are then copied back into y, vy and t.
			 */
			private double __privateStep(boolean useTimeStepper) {

				if (!__isEnabled) return 0;
				if (dt==0) return 0;
				if (__mustInitialize) initializeSolver();
				__eventSolver.setStepSize(dt);
				__eventSolver.setInternalStepSize(dt);
				__eventSolver.setMaximumInternalSteps(10000);
				__eventSolver.setTolerances(0.00001,0.00001);
				__pushState(); // to set __mustReinitialize to true if necessary
				if (__mustUserReinitialize) {
					__eventSolver.userReinitialize();
					__mustUserReinitialize = false;
					__mustReinitialize = false;
					if (__eventSolver.getErrorCode()!=0) __errorAction();
				} else if (__mustReinitialize) {
					__eventSolver.reinitialize();
					__mustReinitialize = false;
					if (__eventSolver.getErrorCode()!=0) __errorAction();
				}
				// maxStep is used when the caller wants the solver's own time stepping, and step
				// advances by dt; either way the elapsed time is returned.
				double timeTaken = (useTimeStepper ? __eventSolver.maxStep () : __eventSolver.step());
				int _iii = 0;
				y = __state[_iii++];
				
				vy = __state[_iii++];
				t = __state[_iii++];
				if (__eventSolver.getErrorCode()!=0) __errorAction();
				return timeTaken;
			}
			public double [] getState() { return __state; } 
			/**
			 * The rates are dy/dt = vy, dvy/dt = calF(L)/m and dt/dt = 1. The acceleration depends
			 * on the field L rather than on the state, so it is constant within a step. With the
			 * defaults (L0 = 0.5, L ≈ 0.333, k = 50, mu = 0.8), f ≈ 8.33 and fu ≈ 6.67 < 10,
			 * giving an acceleration of about -3.33.
			 */
			public void getRate(double[]  _state,double[]  _rate) {
				_rate[_rate.length-1] = 0;
				int _i = 0;
				final double __y = _state[_i++];
				final double __vy = _state[_i++];
				final double __t = _state[_i++];
				_i=0;
				_rate[_i++] = __vy;
				_rate[_i++] = calF(L)/(m);
				_rate[_i++] = 1.0; // rate of the independent variable t
			}
	}

	// Methods of the constraints page
		public void _constraints1() {
			// Recomputes f and fu from the current L for display. When the available friction
			// exceeds the weight, fu is capped at m*g. For example, L = 0.05 gives f = 22.5 and
			// f*mu = 18 > 10, so fu becomes 10.
			f = k*(L0 - L);
			fu = f*mu;
			if(f*mu > m*g)//whether the friction exceeds the limit of fLim
				fu =m*g;
		}

		
		/**
		 * Returns the net vertical force: 0 when friction can hold the weight, otherwise fu - m*g,
		 * which is negative. It also overwrites the fields f and fu as a side effect, so calling
		 * it from getRate changes the displayed values.
		 */
		public double calF(double length) {
			f = k*(L0 - length);
			fu = f*mu;
			if(f*mu > m*g)//whether the friction exceeds the limit of fLim
				return 0;
			else
				return fu - m*g;
		}

// Method to evaluate the wall
		public double _method_for_shapewall_x() {
			return x - size;
		}
	
// Method to evaluate the wall
		public double _method_for_shapewall_sizeY() {
			return ymax - ymin;
		}
	
// Method to evaluate the arrowf
		public double _method_for_arrowf_x() {
			return x - size*0.45;
		}
	
// Method to evaluate the arrowmg
		public double _method_for_arrowmg_sizeY() {
			// Negative, so this arrow's length is the weight m*g pointing in the -y direction.
			return -m*g;
		}
	
// Method to evaluate the arrowf2
		public double _method_for_arrowf2_x() {
			return x - size*.55;
		}
	
// Method to evaluate the arrowf2
		public double _method_for_arrowf2_sizeY() {
			return -fu;
		}
	
// Method to evaluate the image
		public double _method_for_image_x() {
			return x + L + size*.8;
		}
	
// Method to evaluate the image
		public double _method_for_image_sizeX() {
			return -size*.6;
		}
	
// Method to evaluate the image
		public double _method_for_image_sizeY() {
			return size*.3;
		}
	
// Method to evaluate the spring
		public double _method_for_spring_x() {
			return x + size/2 ;
		}
	
// Method to evaluate the spring
		public void _method_for_spring_dragAction() {
			// Keeps L within [0.1*L0, L0], so f stays between 0 (at L = L0) and 0.9*k*L0, which is
			// 22.5 with the defaults.
			if (L > L0){
				L = L0;
			}else if (L < 0.1*L0){
				L = 0.1*L0;
			}
		}
	
// Method to evaluate the spring
		public double _method_for_spring_radius() {
			return size/4;
		}
	
// Method to evaluate the playPauseButton
		public void _method_for_playPauseButton_actionOn() {
			_play();
		}
	
// Method to evaluate the playPauseButton
		public void _method_for_playPauseButton_actionOff() {
			_pause();
		}
	
// Method to evaluate the resetButton
		public void _method_for_resetButton_action() {
			_reset();
		}

	static {
		__translatorUtil = new TranslatorUtil();
	}
	/**
	 * Maps a class name to its HTML description pages, with one entry per locale.
	 */
	static private Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	                                                            
	/**
	 * Creates the set for a class on first use; pages whose locale string is not recognised are
	 * dropped.
	 */
	static public void _addHtmlPageInfo(String className,String localeString,String fileName,String pageTitle) {
		Set <HtmlPageInfo> set = __htmlPagesMap.get(className);
		if(set==null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(className,set);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(localeString);
		if(localeItem!=null)
			set.add(new HtmlPageInfo(localeItem,fileName,pageTitle));
	}
	
	/**
	 * Returns the page for the chosen locale as soon as it is found. Otherwise it returns the
	 * default-locale page seen during the scan, or null if the class has no pages or no default.
	 */
	static public HtmlPageInfo _getHtmlPageClassInfo(String className,LocaleItem chosen) {
		Set <HtmlPageInfo> set = __htmlPagesMap.get(className);
		if(set==null) return null;
		HtmlPageInfo defItem = null;
		for(HtmlPageInfo pageInfo : set) {
			if(pageInfo.getLocaleItem().isDefaultItem()) defItem = pageInfo;
			if(pageInfo.getLocaleItem().equals(chosen)) return pageInfo;
		}
		return defItem;
	}
	@Override
	public HtmlPageInfo _getHtmlPageInfo(String resource,LocaleItem chosen) {
		return _getHtmlPageClassInfo(resource,chosen);
	}
	
	public static String _getEjsModel() { return "/users/ntnu/fkh/frictionBlock.ejs"; }
	public static String _getModelDirectory() { return "users/ntnu/fkh/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(453,492); }
	public static Set<String> _getEjsResources() {
		Set<String> _resourceList = new HashSet<String>();
			_resourceList.add("/users/ntnu/fkh/_data/pointer.gif");
		return _resourceList;
	}

	// Models
	public frictionBlockSimulation _simulation = null;
	public frictionBlockView _view = null;
	public frictionBlock _model = this;

	/**
	 * Parses launcher arguments, where "-_lookAndFeel" consumes the following argument. It then
	 * sets the launcher mode, the screen and the library path from system properties, silently
	 * ignoring failures such as a missing or non-numeric "screen". The code always returns true.
	 */
	static public boolean _common_initialization(String[] args) {
		// Setup the look and feel
		String look_and_feel = null;
		boolean decorate_windows = true;
		if(args!=null) {
			for(int i=0;i<args.length;i++) {
				if(args[i].equals("-_lookAndFeel")) { look_and_feel =args[i+1]; i = i+1; }
				else if(args[i].equals("-_decorateWindows")) { decorate_windows = true; }
				else if(args[i].equals("-_doNotDecorateWindows")) { decorate_windows = false; }
			}
		}
		if(look_and_feel!=null) // otherwise use the default
			OSPRuntime.setLookAndFeel(decorate_windows,look_and_feel);
		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		
		// Only when under ejs ----------
		boolean is_path_to_library = false;
		try {
			if("true".equals(System.getProperty("org.osp.launcher"))) {
	    		OSPRuntime.setLauncherMode(true);
	    	}
		}catch(Exception exc) { }
		try {
			if(System.getProperty("osp_ejs")!=null) {
			Simulation.setPathToLibrary("D:/EJS_4.3.7/bin/config/");is_path_to_library = true;}  
		}catch(Exception exc) { is_path_to_library = false; }
		// ----------------
		try { // Define screen if passed in the arguments
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		}catch(Exception exc) { };
		if(!is_path_to_library)  
			Simulation.setPathToLibrary("D:/EJS_4.3.7/bin/config/");
		return true;
	}
	
	static public void main(String[] args) {
		if(!_common_initialization(args)) if(OSPRuntime.isLauncherMode()) return; else System.exit(-1);
		new frictionBlock(args);
	}
	/**
	 * Builds the model inside the given frame and returns its "drawingFrame" component for
	 * embedding.
	 */
	static public JComponent getModelPane(String[] args, JFrame frame) {
		if(!_common_initialization(args)) return null;
		frictionBlock model = new frictionBlock("drawingFrame",frame,null,null,args,true);
		return (JComponent) model._getView().getComponent("drawingFrame");
	}

	// Loads the application
	public frictionBlock() { this(null,null,null,null,null,false); }
	public frictionBlock(String[] args) { this(null,null,null,null,args,true); }
	
	/**
	 * Control windows are kept hidden while the simulation and view are built and the arguments
	 * are applied, then made visible again.
	 */
	public frictionBlock(String _windowName,Frame _parentFrame,URL _codebase,LauncherApplet _applet,String[] _arguments,boolean _usePreviousValue) { 
		ControlWindow.setKeepHidden(true);
		__theArguments = _arguments;
		__theApplet = _applet;
		NumberFormat theFormat = NumberFormat.getInstance();
		if(theFormat instanceof DecimalFormat){
			DecimalFormatSymbols theSymbols = ((DecimalFormat)theFormat).getDecimalFormatSymbols();
			theSymbols.setDecimalSeparator('.');
			((DecimalFormat)theFormat).setDecimalFormatSymbols(theSymbols);
		}
		_simulation = new frictionBlockSimulation(this,_windowName,_parentFrame,_codebase,_usePreviousValue);
		// The simulation constructor already created the view and stored it in _view; this reads
		// it back from the simulation.
		_view = (frictionBlockView) _simulation.getView();
		_simulation.processArguments(_arguments);
		ControlWindow.setKeepHidden(false);
	}
	
	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }

	// All general Model methods are here
	public View      _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	public int _getPreferredStepsPerDisplay() { return 1;}

	/**
	 * Initializers run left to right, so range must precede the bounds that use it. range = 2
	 * gives xmin = -1, xmax = 1 and size = 0.4.
	 */
	public double range = 2.0,xmin = -range/2,xmax = range/2,ymin = -range/2,ymax = range/2 ;
	public double t = 0 ;
	public double dt = 0.05 ;
	public double size = range/5 ;
	public double pi = Math.PI ;
	public double x = xmin/2 ;
	public double y = 0 ;
	public double vx = 0 ;
	public double vy = 0 ;
	/**
	 * L0 = 0.5 and L ≈ 0.333, so the spring starts compressed by about 0.167.
	 */
	public double L0 = xmax/2,L = L0/1.5 ;
	public double k = 50.0 ;
	public double m = 1.0 ;
	public double g = 10.0 ;
	public double f = m*g,fu ;
	public double mu = 0.8,fcst = 0.05 ;
	/**
	 * Restores every field to its declared initial value. It must set m and g before f = m*g, and
	 * it ends by creating a fresh ODE so the solver starts from the restored state.
	 */
	public void _resetModel() {

		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
//	 fixedvalues
		range = 2.0;
		xmin = -range/ 2;
		xmax = range/ 2;
		ymin = -range/ 2;
		ymax = range /2;

		t = 0;

		dt = 0.05;

		size = range/5;

		pi = Math.PI;

		x = xmin/2;
		y = 0;
		vx = 0;
		vy = 0;

		L0 = xmax/2;
		L = L0/1.5;

		k = 50.0;
		m = 1.0;
		g = 10.0;
		mu = 0.8;
		f = m*g;
		fcst = 0.05;
		_ODEi_evolution1 = new _ODE_evolution1();
	}
	
	/**
	 * Initializes each registered ODE; here that is the single "Evol Page" solver.
	 */
	public void _initializeSolvers() {
		for(EJSODE solver :_privateOdesList.values()) solver.initializeSolver();
	}
	
	public void _initializeModel() {
		__shouldBreak = false;
		_initializeSolvers();
	}
	/**
	 * Flags a reinitialization so the next step restarts the solver from the current fields.
	 */
	public void _automaticResetSolvers() {// resets the solvers in case some vector field parameter has changed
		_ODEi_evolution1.automaticResetSolver();
	}
	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();
	}
	/**
	 * Advances the ODE by one dt when the evolution page is enabled.
	 */
	public void _stepModel() {
		__shouldBreak = false;
		if(_isEnabled_evolution1) _ODEi_evolution1.step();
	}
	/**
	 * Runs the constraints page after each step so f and fu match the new state.
	 */
	public void _updateModel() {
		__shouldBreak = false;
		if(_isEnabled_constraints1) _constraints1();
		if(__shouldBreak) return;
	}
	public void _freeMemory() {
		getSimulation().setEnded();
		_ODEi_evolution1 = null;
		System.gc();
	}

	/**
	 * Keyed by evolution page name; the ODE constructor fills it.
	 */
	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
	
	/**
	 * Returns null when no ODE has this name.
	 */
	public EJSODE _getODE(String name) { try { return _privateOdesList.get(name); } catch (Exception e) { return null; } }

	/**
	 * A missing name raises an exception inside the try, which is turned into a null result.
	 */
	public ODEInterpolatorEventSolver _getEventSolver(String name) { try { return _privateOdesList.get(name).getEventSolver(); } catch (Exception e) { return null; } }
	
	public void _setSolverClass(String name,Class<?> solverClass) {
		try {
			_privateOdesList.get(name).setSolverClass(solverClass);
		} catch (Exception e) {System.err.println("There is no ODE with this name "+name); }
	}
	
	/**
	 * A null id is rejected before lookup; an unknown ODE name prints a message and returns null.
	 */
	public String _setSolverClass(String name,String solverId) {
		if (solverId == null) {
			System.err.println("Null solver class name!");
			return null;
		}
		try {
			return _privateOdesList.get(name).setSolverClass(solverId);
		} catch (Exception e) {
			System.err.println("There is no ODE with this name "+name);
			return null;
		}
	}

	/**
	 * Each page name is checked independently. Toggling the evolution page also forces a solver
	 * reinitialization, so stepping resumes from the current y, vy and t. An unknown name only
	 * prints a warning.
	 */
	public void _setPageEnabled(String pageName,boolean enabled) {
		boolean noPageFound = true;
		if("Evol Page".equals(pageName)) {
			_isEnabled_evolution1 = enabled; noPageFound=false;
			_automaticResetSolvers();
		}
		if("關係式".equals(pageName)) {
			_isEnabled_constraints1 = enabled; noPageFound=false;
		}
		if(noPageFound) System.out.println("_setPageEnabled() warning. Page not found: " + pageName);
	}


}
