package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * Plain stand-in for the physics library's Radau5 solver: no served package has its implicit Radau
 * IIA scheme, so it integrates with the explicit Dormand-Prince 5(4) method of Dopri5 instead.
 */
public class Radau5 extends Dopri5 {
	public Radau5(ODE ode) { super(ode); }
}
