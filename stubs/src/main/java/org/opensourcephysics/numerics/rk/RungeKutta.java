package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The shared core of the stand-in's embedded Runge-Kutta solvers: one explicit step from a Butcher
 * tableau, with the difference of the two weight rows as error estimate. A step whose error exceeds
 * the tolerances is rejected; either way the next internal step size follows the error.
 */
public abstract class RungeKutta extends ODESolverInterpolator {
	private final int order;
	private final double[][] a;
	private final double[] b, error;

	/**
	 * @param order the order of the error estimate (the lower order plus one)
	 * @param a the rows of the tableau, the first one empty
	 * @param b the weights of the solution that is kept
	 * @param bEmbedded the weights of the embedded solution
	 */
	protected RungeKutta(ODE ode, int order, double[][] a, double[] b, double[] bEmbedded) {
		super(ode);
		this.order = order;
		this.a = a;
		this.b = b;
		error = new double[b.length];
		for (int i = 0; i < b.length; i++) error[i] = b[i]-bEmbedded[i];
	}

	public double internalStep(double h) {
		double[] state = ode.getState(), stage = new double[state.length];
		double[][] rates = new double[b.length][state.length];
		for (int i = 0; i < b.length; i++) {
			for (int j = 0; j < state.length; j++) stage[j] = state[j]+h*sum(a[i], rates, j);
			ode.getRate(stage, rates[i]);
		}
		double estimate = 0;
		for (int j = 0; j < state.length; j++)
			estimate = Math.max(estimate, Math.abs(h*sum(error, rates, j))/(absoluteTolerance+relativeTolerance*Math.abs(state[j])));
		double factor = 0.9*Math.pow(estimate, -1.0/order);
		stepSize = h*(factor > 5 ? 5 : factor > 0.2 ? factor : 0.2); // a NaN estimate shrinks the step
		if (!(estimate <= 1)) return 0;
		for (int j = 0; j < state.length; j++) state[j] += h*sum(b, rates, j);
		return h;
	}

	private static double sum(double[] weights, double[][] rates, int j) {
		double sum = 0;
		for (int i = 0; i < weights.length; i++) sum += weights[i]*rates[i][j];
		return sum;
	}
}
