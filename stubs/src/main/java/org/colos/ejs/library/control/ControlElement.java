package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;

/**
 * Stand-in for the simulation runtime's view element. It keeps each property's text as set, applies
 * constants once and bound values on each update, places itself in its "parent", and lays out its
 * children with "layout" (border, GRID:rows,columns,hgap,vgap, VBOX, HBOX).
 */
public abstract class ControlElement {
	EjsControl control;
	private final Map<String,String> properties = new HashMap<String,String>();

	/** The Swing component or drawable that this element shows. */
	public abstract Object getObject();

	/** Applies a property's value: a constant's text, or the bound variable's value. */
	protected abstract void apply(String property, Object value);

	/** Called when added to the view; captured is true for the window that opens no window of its own. */
	protected void added(boolean captured) { }

	/** Where children go. */
	protected Container container() { return (Container) getObject(); }

	protected void add(ControlElement child) {
		String position = child.properties.get("position");
		container().add((Component) child.getObject(), position == null ? null : Character.toUpperCase(position.charAt(0))+position.substring(1));
	}

	public ControlElement setProperty(String property, String value) {
		properties.put(property, value);
		if ("parent".equals(property)) control.getElement(value).add(this);
		else if ("layout".equals(property)) container().setLayout(layout(value));
		else if (!isAction(property)) apply(property, control.resolve(value));
		return this;
	}

	void refresh() {
		for (Map.Entry<String,String> entry : properties.entrySet())
			if (!isAction(entry.getKey()) && control.isBound(entry.getValue())) apply(entry.getKey(), control.resolve(entry.getValue()));
	}

	/**
	 * The user changed the property (null for none) to value: its bound variable takes the value and
	 * is read into the model, then the element's action and its second action run.
	 */
	protected void changed(String property, Object value, String action) {
		String variable = property == null ? null : properties.get(property);
		if (control.variables.containsKey(variable)) control.variables.put(variable, value);
		if (!control.updateSimulation) return;
		if (control.listeners.contains(variable)) control.read(variable);
		control.invoke(properties.get(action));
		control.invoke(properties.get("_ejs_SecondAction_"));
	}

	private static boolean isAction(String property) { return property.toLowerCase().contains("action"); }

	private LayoutManager layout(String value) {
		if (value.startsWith("GRID:")) {
			String[] grid = value.substring(5).split(",");
			return new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]), Integer.parseInt(grid[3]));
		}
		if (value.endsWith("BOX")) return new BoxLayout(container(), "VBOX".equals(value) ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS);
		return new BorderLayout();
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	protected static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
	}

	/** A colour by its name in java.awt.Color, in any case and with or without underscores. */
	protected static Color toColor(Object value) {
		for (Field field : Color.class.getFields()) {
			if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(value.toString())) {
				try { return (Color) field.get(null); } catch (IllegalAccessException exc) { }
			}
		}
		throw new IllegalArgumentException("No colour named "+value);
	}
}
