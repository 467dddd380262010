package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.exception.MathIllegalArgumentException;
import org.apache.commons.math3.exception.MathIllegalStateException;
import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The stand-in's solvers whose method commons-math has: an internal step of h is one integration
 * over h by the commons-math integrator, which the subclass makes. An integration that fails is a
 * rejected step.
 */
public abstract class CommonsMathSolver extends ODESolverInterpolator implements FirstOrderDifferentialEquations {
	protected CommonsMathSolver(ODE ode) { super(ode); }

	/** The integrator for one step of h, within the tolerances. */
	protected abstract FirstOrderIntegrator integrator(double h);

	public int getDimension() { return ode.getState().length; }
	public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }

	public double internalStep(double h) {
		double[] state = ode.getState();
		double t = state[state.length-1];
		try {
			integrator(h).integrate(this, t, state, t+h, state);
			return h;
		} catch (MathIllegalArgumentException | MathIllegalStateException exc) {
			return 0;
		}
	}
}
