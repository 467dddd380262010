package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the simulation runtime's view controller. It keeps the view variables, the targets
 * of actions and the elements by name. A property value that names a view variable is bound to it,
 * "%target.method()%" is evaluated on each update, and anything else is a constant. The window named
 * windowName opens no window of its own: its content goes into the caller's frame (the applet, or
 * the program that embeds the simulation).
 */
public abstract class EjsControl {
	private static int defaultScreen = 0;

	private final Object simulation; // the default target of an action
	private final String windowName; // the window that opens no window of its own
	private final Map<String,Object> targets = new HashMap<String,Object>();
	final Map<String,Object> variables = new HashMap<String,Object>();
	final Set<String> listeners = new HashSet<String>();
	private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
	boolean updateSimulation = true;

	public EjsControl(Object simulation, String windowName, Frame parentFrame) {
		this.simulation = simulation;
		this.windowName = windowName;
	}

	public static void setDefaultScreen(int screen) { defaultScreen = screen; }

	public void addTarget(String name, Object target) { targets.put(name, target); }

	/** Forgets the values of the view variables, until the next update fills them. */
	public void initialize() { variables.clear(); }

	/** While off, changes made in the view are kept in the view and reach neither model nor actions. */
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

	/** The elements have no menu entries in this stand-in. */
	public void addElementsMenuEntries() { }

	/** Changes that the user makes to this variable are read into the model with read(variable). */
	public void addListener(String variable) { listeners.add(variable); }

	/** Copies the view's value of the variable into the model. */
	public abstract void read(String variable);

	/** Sets the view variables from the model. */
	public abstract void propagateValues();

	public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }
	public void setValue(String variable, double value) { variables.put(variable, value); }
	public void setValue(String variable, boolean value) { variables.put(variable, value); }

	/** Fills the view variables from the model and sets every bound property again. */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.refresh();
	}

	/** The subclass restores the constant properties; nothing else is kept between runs. */
	public void reset() { }

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		element.added(name.equals(windowName));
		if (element.getObject() instanceof Window) {
			GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
			if (defaultScreen < screens.length)
				((Window) element.getObject()).setLocation(screens[defaultScreen].getDefaultConfiguration().getBounds().getLocation());
		}
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }
	public ControlElement getConfigurableElement(String name) { return getElement(name); }

	/** The element's component; for a window, its content. */
	public JComponent getComponent(String name) { return (JComponent) elements.get(name).container(); }

	boolean isBound(String value) {
		return variables.containsKey(value) || (value.length() > 1 && value.startsWith("%") && value.endsWith("%"));
	}

	Object resolve(String value) {
		if (variables.containsKey(value)) return variables.get(value);
		return isBound(value) ? invoke(value.substring(1, value.length()-1)) : value;
	}

	/** Calls "target.method()", or "method()" on the simulation. A null call does nothing. */
	Object invoke(String call) {
		if (call == null) return null;
		String method = call.replace("()", "").replace(";", "").trim();
		int dot = method.lastIndexOf('.');
		Object target = dot < 0 ? simulation : targets.get(method.substring(0, dot));
		try {
			return target.getClass().getMethod(method.substring(dot+1)).invoke(target);
		} catch (InvocationTargetException exc) {
			throw new IllegalStateException(call, exc.getCause());
		} catch (ReflectiveOperationException exc) {
			throw new IllegalArgumentException(call, exc);
		}
	}
}
