package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.ODE;

/**
 * Stand-in for the physics library's Dopri5 solver: the Dormand-Prince 5(4) method, handed on to commons-math with step
 * size control over each internal step.
 */
public class Dopri5 extends CommonsMathSolver {
	public Dopri5(ODE ode) { super(ode); }

	protected FirstOrderIntegrator integrator(double h) {
		return new DormandPrince54Integrator(1e-10*h, h, absoluteTolerance, relativeTolerance);
	}
}
