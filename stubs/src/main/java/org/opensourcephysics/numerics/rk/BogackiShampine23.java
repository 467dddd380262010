package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * Stand-in for the physics library's Bogacki-Shampine 3(2) solver, on the shared Runge-Kutta core.
 */
public class BogackiShampine23 extends RungeKutta {
	public BogackiShampine23(ODE ode) {
		super(ode, 3, new double[][] {{}, {1/2.}, {0, 3/4.}, {2/9., 1/3., 4/9.}},
			new double[] {2/9., 1/3., 4/9., 0}, new double[] {7/24., 1/4., 1/3., 1/8.});
	}
}
