package org.opensourcephysics.numerics;

/**
 * Stand-in for the physics library's ODE: a state array, with the independent variable last, and
 * the rate of each of its entries.
 */
public interface ODE {
	double[] getState();
	void getRate(double[] state, double[] rate);
}
