package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * Stand-in for the physics library's Fehlberg 8 solver: the Fehlberg 7(8) tableau keeping its 8th
 * order solution.
 */
public class Fehlberg8 extends RungeKutta {
	public Fehlberg8(ODE ode) { super(ode, 8, Fehlberg78.A, Fehlberg78.B8, Fehlberg78.B7); }
}
