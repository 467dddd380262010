package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;
import org.opensourcephysics.numerics.ODE;

/**
 * Stand-in for the physics library's Euler solver: Euler's method, handed on to commons-math.
 */
public class Euler extends CommonsMathSolver {
	public Euler(ODE ode) { super(ode); }

	protected FirstOrderIntegrator integrator(double h) { return new EulerIntegrator(h); }
}
