package org.opensourcephysics.numerics;

/**
 * Stand-in for the physics library's ODE solver. Each solver has a constructor taking the ODE, and
 * works on the ODE's own state array.
 */
public abstract class ODESolverInterpolator {
	protected final ODE ode;
	protected double stepSize = 0.1, absoluteTolerance = 1e-6, relativeTolerance = 1e-6;

	protected ODESolverInterpolator(ODE ode) { this.ode = ode; }

	/**
	 * Advances the ODE's state by one internal step of at most h, written into its state array.
	 * Returns the step taken, or 0 when the step was rejected and the state is unchanged.
	 */
	public abstract double internalStep(double h);

	public double getInternalStepSize() { return stepSize; }
	public void setInternalStepSize(double stepSize) { this.stepSize = stepSize; }

	/** Only the adaptive solvers use the tolerances. */
	public void setTolerances(double absolute, double relative) {
		absoluteTolerance = absolute;
		relativeTolerance = relative;
	}
}
