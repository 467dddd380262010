package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ODE;

/**
 * Stand-in for the physics library's RK4 solver: the classical 4th order Runge-Kutta method, handed on to commons-math.
 */
public class RK4 extends CommonsMathSolver {
	public RK4(ODE ode) { super(ode); }

	protected FirstOrderIntegrator integrator(double h) { return new ClassicalRungeKuttaIntegrator(h); }
}
