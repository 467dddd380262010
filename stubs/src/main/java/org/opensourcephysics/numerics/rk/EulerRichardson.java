package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ODE;

/**
 * Stand-in for the physics library's EulerRichardson solver: the Euler-Richardson (midpoint) method, handed on to commons-math.
 */
public class EulerRichardson extends CommonsMathSolver {
	public EulerRichardson(ODE ode) { super(ode); }

	protected FirstOrderIntegrator integrator(double h) { return new MidpointIntegrator(h); }
}
