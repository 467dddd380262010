package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * Stand-in for the physics library's velocity Verlet solver. The state holds (position, velocity)
 * pairs, with the independent variable last.
 */
public class VelocityVerlet extends ODESolverInterpolator {
	public VelocityVerlet(ODE ode) { super(ode); }

	public double internalStep(double h) {
		double[] state = ode.getState(), rate = new double[state.length], newRate = new double[state.length];
		int last = state.length-1;
		ode.getRate(state, rate);
		for (int i = 0; i+1 < last; i += 2) state[i] += h*rate[i]+h*h/2*rate[i+1];
		state[last] += h;
		ode.getRate(state, newRate);
		for (int i = 1; i < last; i += 2) state[i] += h/2*(rate[i]+newRate[i]);
		return h;
	}
}
