package users.ntnu.fkh.frictionBlock_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JProgressBarDouble;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementSpring;

//----------------------------------------------------------
// Main class for the View: frictionBlock
//----------------------------------------------------------
class frictionBlockView extends EjsControl implements View {

	/**
	 * Set once in the constructor; _model is the simulation's model cast to frictionBlock.
	 */
	private frictionBlockSimulation _simulation = null;
	private frictionBlock     _model      = null;

	public Component drawingFrame;
	public DrawingPanel2D drawingPanel;
	public ElementShape shapewall;
	public ElementShape shape2D;
	public ElementArrow arrowf;
	public ElementArrow arrowmg;
	public ElementArrow arrowf2;
	public ElementImage image;
	public ElementSpring spring;
	public JPanel panel;
	public JPanel buttonsPanel;
	public JButton playPauseButton;
	public JButton resetButton;
	public JPanel panel2;
	public JPanel panel3;
	public JProgressBarDouble bar;
	public JProgressBarDouble bar2;
	public JPanel panel4;
	public JSliderDouble slidermu;
	public JSliderDouble sliderk;
	/**
	 * One flag per model variable, all starting unblocked. A false flag means propagateValues
	 * leaves that view value alone.
	 */
	private boolean __range_canBeChanged__ = true;
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __ymin_canBeChanged__ = true;
	private boolean __ymax_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __pi_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __vx_canBeChanged__ = true;
	private boolean __vy_canBeChanged__ = true;
	private boolean __L0_canBeChanged__ = true;
	private boolean __L_canBeChanged__ = true;
	private boolean __k_canBeChanged__ = true;
	private boolean __m_canBeChanged__ = true;
	private boolean __g_canBeChanged__ = true;
	private boolean __mu_canBeChanged__ = true;
	private boolean __f_canBeChanged__ = true;
	private boolean __fcst_canBeChanged__ = true;
	private boolean __fu_canBeChanged__ = true;

	// --------------------------
	// Constructor
	// --------------------------

  public frictionBlockView(frictionBlockSimulation _simulation, String _windowName, Frame _parentFrame) {
  	super(_simulation, _windowName, _parentFrame);
  	
    this._simulation = _simulation;
    this._model      = (frictionBlock) _simulation.getModel();
    // The model must hold this view before initialize() and createControl() run, since the model's
    // "_method_for_..." callbacks are invoked through it.
    _model._view = this;

    // The "_simulation" and "_model" targets let property strings such as
    // "_model._method_for_spring_dragAction()" resolve to these objects, so they must be
    // registered before createControl().
    addTarget("_simulation", this._simulation);
    addTarget("_model", this._model);
    
    // The model is reset before the first update(), so the view is first filled from a reset
    // state.
    _model._resetModel();
    initialize();

    // Off while the controls are built and filled, so the early update() calls only push model
    // values into the view and never run the simulation. It is switched back on only after the
    // second update().
    setUpdateSimulation(false);  // Do not update the simulation
    try {
      // If the "jnlp.codebase" property is absent or not a valid URL, the constructor throws and
      // the catch ignores it. The user codebase is then left unset.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); //$NON-NLS-1$
    } catch (Exception exc) {}
    update();

    // invokeAndWait must not be called from the event dispatch thread, so the controls are built
    // directly when already on it and handed to that thread otherwise. The constructor blocks
    // until the controls exist, because the update() below and the listeners need them.
    if (SwingUtilities.isEventDispatchThread())
      createControl();
    else try {
      SwingUtilities.invokeAndWait (new Runnable() {
        public void run() {  frictionBlockView.this.createControl();  }
      });
    } catch (InvocationTargetException exc) {
      // A failure while building the controls is only printed and construction carries on, so some
      // element fields may stay null.
      exc.printStackTrace();
    } catch (InterruptedException exc) {
      exc.printStackTrace();
    }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);  // Can update the simulation now

    // The listeners are registered only after the view is fully built and simulation updates are
    // on again. Each name must match a variable handled in read(String), propagateValues and
    // blockVariable.
    addListener("range");
    addListener("xmin");
    addListener("xmax");
    addListener("ymin");
    addListener("ymax");
    addListener("t");
    addListener("dt");
    addListener("size");
    addListener("pi");
    addListener("x");
    addListener("y");
    addListener("vx");
    addListener("vy");
    addListener("L0");
    addListener("L");
    addListener("k");
    addListener("m");
    addListener("g");
    addListener("mu");
    addListener("f");
    addListener("fcst");
    addListener("fu");
  }

  /**
   * Intentionally empty; values come back one variable at a time through read(String).
   */
  public void read() {
  }

  /**
   * Copies the view's value of the given variable into the model
   * and lets the view change that variable again.
   */
  public void read (String RootVariable) {
    // Reading a value back clears its block, so propagateValues overwrites it again from then on.
    if ("range".equals(RootVariable)) {
      _model.range = getDouble("range"); //$NON-NLS-1$
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(RootVariable)) {
      _model.xmin = getDouble("xmin"); //$NON-NLS-1$
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(RootVariable)) {
      _model.xmax = getDouble("xmax"); //$NON-NLS-1$
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(RootVariable)) {
      _model.ymin = getDouble("ymin"); //$NON-NLS-1$
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(RootVariable)) {
      _model.ymax = getDouble("ymax"); //$NON-NLS-1$
      __ymax_canBeChanged__ = true;
    }
    if ("t".equals(RootVariable)) {
      _model.t = getDouble("t"); //$NON-NLS-1$
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(RootVariable)) {
      _model.dt = getDouble("dt"); //$NON-NLS-1$
      __dt_canBeChanged__ = true;
    }
    if ("size".equals(RootVariable)) {
      _model.size = getDouble("size"); //$NON-NLS-1$
      __size_canBeChanged__ = true;
    }
    if ("pi".equals(RootVariable)) {
      _model.pi = getDouble("pi"); //$NON-NLS-1$
      __pi_canBeChanged__ = true;
    }
    if ("x".equals(RootVariable)) {
      _model.x = getDouble("x"); //$NON-NLS-1$
      __x_canBeChanged__ = true;
    }
    if ("y".equals(RootVariable)) {
      _model.y = getDouble("y"); //$NON-NLS-1$
      __y_canBeChanged__ = true;
    }
    if ("vx".equals(RootVariable)) {
      _model.vx = getDouble("vx"); //$NON-NLS-1$
      __vx_canBeChanged__ = true;
    }
    if ("vy".equals(RootVariable)) {
      _model.vy = getDouble("vy"); //$NON-NLS-1$
      __vy_canBeChanged__ = true;
    }
    if ("L0".equals(RootVariable)) {
      _model.L0 = getDouble("L0"); //$NON-NLS-1$
      __L0_canBeChanged__ = true;
    }
    if ("L".equals(RootVariable)) {
      _model.L = getDouble("L"); //$NON-NLS-1$
      __L_canBeChanged__ = true;
    }
    if ("k".equals(RootVariable)) {
      _model.k = getDouble("k"); //$NON-NLS-1$
      __k_canBeChanged__ = true;
    }
    if ("m".equals(RootVariable)) {
      _model.m = getDouble("m"); //$NON-NLS-1$
      __m_canBeChanged__ = true;
    }
    if ("g".equals(RootVariable)) {
      _model.g = getDouble("g"); //$NON-NLS-1$
      __g_canBeChanged__ = true;
    }
    if ("mu".equals(RootVariable)) {
      _model.mu = getDouble("mu"); //$NON-NLS-1$
      __mu_canBeChanged__ = true;
    }
    if ("f".equals(RootVariable)) {
      _model.f = getDouble("f"); //$NON-NLS-1$
      __f_canBeChanged__ = true;
    }
    if ("fcst".equals(RootVariable)) {
      _model.fcst = getDouble("fcst"); //$NON-NLS-1$
      __fcst_canBeChanged__ = true;
    }
    if ("fu".equals(RootVariable)) {
      _model.fu = getDouble("fu"); //$NON-NLS-1$
      __fu_canBeChanged__ = true;
    }

  }

  /**
   * Sets values in the view that correspond to variables in the _model,
   * skipping variables that are currently blocked
   */
  @Override
  public void propagateValues() {
    // These two are written on every call regardless of blocking, so the play/pause button, bound
    // to "_isPaused", follows the simulation's state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // A blocked variable is skipped so that a value the user is still editing in the view is not
    // overwritten by the model's value. It is written again once read() clears the flag.
    if (__range_canBeChanged__) {
      setValue("range", _model.range); //$NON-NLS-1$
    }
    if (__xmin_canBeChanged__) {
      setValue("xmin", _model.xmin); //$NON-NLS-1$
    }
    if (__xmax_canBeChanged__) {
      setValue("xmax", _model.xmax); //$NON-NLS-1$
    }
    if (__ymin_canBeChanged__) {
      setValue("ymin", _model.ymin); //$NON-NLS-1$
    }
    if (__ymax_canBeChanged__) {
      setValue("ymax", _model.ymax); //$NON-NLS-1$
    }
    if (__t_canBeChanged__) {
      setValue("t", _model.t); //$NON-NLS-1$
    }
    if (__dt_canBeChanged__) {
      setValue("dt", _model.dt); //$NON-NLS-1$
    }
    if (__size_canBeChanged__) {
      setValue("size", _model.size); //$NON-NLS-1$
    }
    if (__pi_canBeChanged__) {
      setValue("pi", _model.pi); //$NON-NLS-1$
    }
    if (__x_canBeChanged__) {
      setValue("x", _model.x); //$NON-NLS-1$
    }
    if (__y_canBeChanged__) {
      setValue("y", _model.y); //$NON-NLS-1$
    }
    if (__vx_canBeChanged__) {
      setValue("vx", _model.vx); //$NON-NLS-1$
    }
    if (__vy_canBeChanged__) {
      setValue("vy", _model.vy); //$NON-NLS-1$
    }
    if (__L0_canBeChanged__) {
      setValue("L0", _model.L0); //$NON-NLS-1$
    }
    if (__L_canBeChanged__) {
      setValue("L", _model.L); //$NON-NLS-1$
    }
    if (__k_canBeChanged__) {
      setValue("k", _model.k); //$NON-NLS-1$
    }
    if (__m_canBeChanged__) {
      setValue("m", _model.m); //$NON-NLS-1$
    }
    if (__g_canBeChanged__) {
      setValue("g", _model.g); //$NON-NLS-1$
    }
    if (__mu_canBeChanged__) {
      setValue("mu", _model.mu); //$NON-NLS-1$
    }
    if (__f_canBeChanged__) {
      setValue("f", _model.f); //$NON-NLS-1$
    }
    if (__fcst_canBeChanged__) {
      setValue("fcst", _model.fcst); //$NON-NLS-1$
    }
    if (__fu_canBeChanged__) {
      setValue("fu", _model.fu); //$NON-NLS-1$
    }

  }

  /**
   * Stops the given variable from being overwritten by propagateValues
   * until it is read back from the view
   */
  public void blockVariable (String RootVariable) {
    if ("range".equals(RootVariable)) {  //$NON-NLS-1$
      __range_canBeChanged__ = false;
    }
    if ("xmin".equals(RootVariable)) {  //$NON-NLS-1$
      __xmin_canBeChanged__ = false;
    }
    if ("xmax".equals(RootVariable)) {  //$NON-NLS-1$
      __xmax_canBeChanged__ = false;
    }
    if ("ymin".equals(RootVariable)) {  //$NON-NLS-1$
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(RootVariable)) {  //$NON-NLS-1$
      __ymax_canBeChanged__ = false;
    }
    if ("t".equals(RootVariable)) {  //$NON-NLS-1$
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(RootVariable)) {  //$NON-NLS-1$
      __dt_canBeChanged__ = false;
    }
    if ("size".equals(RootVariable)) {  //$NON-NLS-1$
      __size_canBeChanged__ = false;
    }
    if ("pi".equals(RootVariable)) {  //$NON-NLS-1$
      __pi_canBeChanged__ = false;
    }
    if ("x".equals(RootVariable)) {  //$NON-NLS-1$
      __x_canBeChanged__ = false;
    }
    if ("y".equals(RootVariable)) {  //$NON-NLS-1$
      __y_canBeChanged__ = false;
    }
    if ("vx".equals(RootVariable)) {  //$NON-NLS-1$
      __vx_canBeChanged__ = false;
    }
    if ("vy".equals(RootVariable)) {  //$NON-NLS-1$
      __vy_canBeChanged__ = false;
    }
    if ("L0".equals(RootVariable)) {  //$NON-NLS-1$
      __L0_canBeChanged__ = false;
    }
    if ("L".equals(RootVariable)) {  //$NON-NLS-1$
      __L_canBeChanged__ = false;
    }
    if ("k".equals(RootVariable)) {  //$NON-NLS-1$
      __k_canBeChanged__ = false;
    }
    if ("m".equals(RootVariable)) {  //$NON-NLS-1$
      __m_canBeChanged__ = false;
    }
    if ("g".equals(RootVariable)) {  //$NON-NLS-1$
      __g_canBeChanged__ = false;
    }
    if ("mu".equals(RootVariable)) {  //$NON-NLS-1$
      __mu_canBeChanged__ = false;
    }
    if ("f".equals(RootVariable)) {  //$NON-NLS-1$
      __f_canBeChanged__ = false;
    }
    if ("fcst".equals(RootVariable)) {  //$NON-NLS-1$
      __fcst_canBeChanged__ = false;
    }
    if ("fu".equals(RootVariable)) {  //$NON-NLS-1$
      __fu_canBeChanged__ = false;
    }

  }

  // --------------------------
  // Creates the GUI
  // --------------------------

  private void createControl() {
    // This frame is created invisible and nothing in this view shows it.
    addElement(new ControlFrame(), "_TOP_SECRET_") //$NON-NLS-1$
      .setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible", "false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background", "green") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("size", "100,100") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    // Every control runs updateAfterModelAction() as a second action, so a change made in the view
    // is followed by an update of the model state.
    drawingFrame = (Component) addElement(new ControlFrame(), "drawingFrame") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("exit", "true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("title", "Frame") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("size", "453,467") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    // Autoscaling is off, so the visible area is exactly xmin..xmax by ymin..ymax. With "square"
    // on, one unit has the same length on both axes, so a block of sizeX = sizeY = size draws as a
    // square.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "drawingFrame") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("minimumX", "xmin") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximumX", "xmax") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("minimumY", "ymin") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximumY", "ymax") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("square", "true") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    shapewall = (ElementShape) addElement(new ControlShape2D(), "shapewall") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x", "%_model._method_for_shapewall_x()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeX", "size") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeY", "%_model._method_for_shapewall_sizeY()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style", "RECTANGLE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "LIGHTGRAY") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "LIGHTGRAY") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    shape2D = (ElementShape) addElement(new ControlShape2D(), "shape2D") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x", "x") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y", "y") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeX", "size") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeY", "size") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style", "RECTANGLE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "LIGHTGRAY") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    // With sizeX fixed at 0 the arrow is vertical, and its length is fu scaled by fcst. arrowmg
    // and arrowf2 share the same fcst scale, so their lengths can be compared directly.
    arrowf = (ElementArrow) addElement(new ControlArrow2D(), "arrowf") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x", "%_model._method_for_arrowf_x()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y", "y") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeX", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeY", "fu") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("scaley", "fcst") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    arrowmg = (ElementArrow) addElement(new ControlArrow2D(), "arrowmg") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x", "x") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y", "y") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeX", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeY", "%_model._method_for_arrowmg_sizeY()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("scaley", "fcst") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    arrowf2 = (ElementArrow) addElement(new ControlArrow2D(), "arrowf2") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x", "%_model._method_for_arrowf2_x()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y", "y") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeX", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeY", "%_model._method_for_arrowf2_sizeY()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("scaley", "fcst") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    image = (ElementImage) addElement(new ControlImage2D(), "image") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x", "%_model._method_for_image_x()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y", "y") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeX", "%_model._method_for_image_sizeX()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeY", "%_model._method_for_image_sizeY()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("imageFile", "./_data/pointer.gif") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    // Only the x size may be changed by dragging (ENABLED_X). The spring's length follows L, and a
    // drag calls the model's drag method.
    spring = (ElementSpring) addElement(new ControlSpring2D(), "spring") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x", "%_model._method_for_spring_x()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y", "y") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeX", "L") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeY", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabledSize", "ENABLED_X") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("dragAction", "_model._method_for_spring_dragAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("radius", "%_model._method_for_spring_radius()%") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    panel = (JPanel) addElement(new ControlPanel(), "panel") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("position", "south") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "drawingFrame") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("position", "east") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "panel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("layout", "GRID:0,1,0,0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("borderType", "LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    // The two-state button is bound to "_isPaused": the play image shows while paused, and each
    // press runs the matching model action.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable", "_isPaused") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    resetButton = (JButton) addElement(new ControlButton(), "resetButton") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("action", "_model._method_for_resetButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    panel2 = (JPanel) addElement(new ControlPanel(), "panel2") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "panel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("layout", "VBOX") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    panel3 = (JPanel) addElement(new ControlPanel(), "panel3") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "panel2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("layout", "HBOX") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    // The bar's top end is linked to xmax, so changing the horizontal range also rescales both
    // force bars. The "0.0" in the format shows one decimal place, and bar2's "0.00" shows two.
    bar = (JProgressBarDouble) addElement(new ControlBar(), "bar") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "panel3") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable", "f") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("minimum", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum", "xmax") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format", "Normal force=0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    bar2 = (JProgressBarDouble) addElement(new ControlBar(), "bar2") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "panel3") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable", "fu") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("minimum", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum", "xmax") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format", "friction force=0.00") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    panel4 = (JPanel) addElement(new ControlPanel(), "panel4") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "panel2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("layout", "HBOX") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    // mu is limited to 0..1 in the view; the model itself does not enforce this range.
    slidermu = (JSliderDouble) addElement(new ControlSlider(), "slidermu") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "panel4") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable", "mu") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("minimum", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format", "mu=0.00") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
    // k is limited to 10..100, and "closest" snaps the slider to its nearest tick mark, so only
    // tick values reach the model through this control.
    sliderk = (JSliderDouble) addElement(new ControlSlider(), "sliderk") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent", "panel4") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable", "k") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("minimum", "10.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum", "100.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format", "k=0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("ticks", "10") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("closest", "true") //$NON-NLS-1$ //$NON-NLS-2$
      .getObject();
  }

  // --------------------------
  // Reset
  // --------------------------

  /**
   * Restores the constant properties of the elements and unblocks all variables
   */
  @Override
  public void reset() {
    getElement("drawingFrame") //$NON-NLS-1$
      .setProperty("title", "Frame") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("drawingPanel") //$NON-NLS-1$
      .setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("square", "true") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("shapewall") //$NON-NLS-1$
      .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style", "RECTANGLE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "LIGHTGRAY") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "LIGHTGRAY") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("shape2D") //$NON-NLS-1$
      .setProperty("style", "RECTANGLE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "LIGHTGRAY") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("arrowf") //$NON-NLS-1$
      .setProperty("sizeX", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("arrowmg") //$NON-NLS-1$
      .setProperty("sizeX", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("arrowf2") //$NON-NLS-1$
      .setProperty("sizeX", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("image") //$NON-NLS-1$
      .setProperty("imageFile", "./_data/pointer.gif") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("spring") //$NON-NLS-1$
      .setProperty("sizeY", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabledSize", "ENABLED_X") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("panel") //$NON-NLS-1$
    ;
    getElement("buttonsPanel") //$NON-NLS-1$
      .setProperty("borderType", "LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("playPauseButton") //$NON-NLS-1$
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("resetButton") //$NON-NLS-1$
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("panel2") //$NON-NLS-1$
    ;
    getElement("panel3") //$NON-NLS-1$
    ;
    getElement("bar") //$NON-NLS-1$
      .setProperty("minimum", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format", "Normal force=0.0") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("bar2") //$NON-NLS-1$
      .setProperty("minimum", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format", "friction force=0.00") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("panel4") //$NON-NLS-1$
    ;
    getElement("slidermu") //$NON-NLS-1$
      .setProperty("minimum", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format", "mu=0.00") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    getElement("sliderk") //$NON-NLS-1$
      .setProperty("minimum", "10.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum", "100.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format", "k=0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("ticks", "10") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("closest", "true") //$NON-NLS-1$ //$NON-NLS-2$
    ;
    // Every block is cleared before super.reset(), so whatever the base reset does next sees no
    // variable held back from propagation.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __L0_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __mu_canBeChanged__ = true;
    __f_canBeChanged__ = true;
    __fcst_canBeChanged__ = true;
    __fu_canBeChanged__ = true;
    super.reset();
  }

}
