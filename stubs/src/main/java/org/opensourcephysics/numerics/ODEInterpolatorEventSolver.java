package org.opensourcephysics.numerics;

/**
 * Stand-in for the physics library's event solver. step() advances the ODE by exactly the step size
 * in internal steps of its solver, maxStep() by one internal step. A step that needs more than the
 * maximum number of internal steps stops there and sets the error code. This stand-in has no events
 * and no interpolation: the last internal step is shortened to end on the step.
 */
public class ODEInterpolatorEventSolver {
	private final ODESolverInterpolator solver;
	private double stepSize = 0.1;
	private int maximumInternalSteps = 10000, errorCode = 0;
	private String errorMessage = "";

	public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

	public ODESolverInterpolator getSolver() { return solver; }

	public double getIndependentVariableValue() {
		double[] state = solver.ode.getState();
		return state[state.length-1];
	}

	public void initialize(double stepSize) {
		this.stepSize = stepSize;
		reinitialize();
	}
	/** Starts again from the ODE's current state, with the step size as internal step. */
	public void reinitialize() {
		errorCode = 0;
		solver.setInternalStepSize(stepSize);
	}
	public void userReinitialize() { reinitialize(); }

	public void setStepSize(double stepSize) { this.stepSize = stepSize; }
	public void setInternalStepSize(double stepSize) { solver.setInternalStepSize(stepSize); }
	public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
	public void setTolerances(double absolute, double relative) { solver.setTolerances(absolute, relative); }

	// There are no events, interpolation, first step estimate or exceptions in this stand-in.
	public void removeAllEvents() { }
	public void setBestInterpolation(boolean best) { }
	public void setEstimateFirstStep(boolean estimate) { }
	public void setEnableExceptions(boolean enable) { }

	public int getErrorCode() { return errorCode; }
	public String getErrorMessage() { return errorMessage; }

	public double step() { return advance(stepSize, false); }
	public double maxStep() { return advance(solver.getInternalStepSize(), true); }

	private double advance(double span, boolean oneStep) {
		errorCode = 0;
		double done = 0;
		for (int steps = 0; span-done > 1e-9*Math.abs(span); steps++) {
			if (steps == maximumInternalSteps) {
				errorCode = 1;
				errorMessage = "More than "+maximumInternalSteps+" internal steps at "+getIndependentVariableValue();
				break;
			}
			done += solver.internalStep(Math.min(solver.getInternalStepSize(), span-done));
			if (oneStep && done > 0) break;
		}
		return done;
	}
}
