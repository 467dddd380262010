package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.BogackiShampine23;

/**
 * Plain stand-in for the physics library's QSS3 solver: no served package has its quantized-state
 * scheme, so it integrates with the 3rd order Bogacki-Shampine method instead.
 */
public class Qss3 extends BogackiShampine23 {
	public Qss3(ODE ode) { super(ode); }
}
