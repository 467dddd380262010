package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ODE;

/**
 * Stand-in for the physics library's Dopri853 solver: the Dormand-Prince 8(5,3) method, handed on to commons-math with step
 * size control over each internal step.
 */
public class Dopri853 extends CommonsMathSolver {
	public Dopri853(ODE ode) { super(ode); }

	protected FirstOrderIntegrator integrator(double h) {
		return new DormandPrince853Integrator(1e-10*h, h, absoluteTolerance, relativeTolerance);
	}
}
