package org.opensourcephysics.numerics;

/**
 * Stand-in for the physics library's model ODE: one that chooses its own solver and hands out its
 * event solver.
 */
public interface EJSODE extends ODE {
	ODEInterpolatorEventSolver getEventSolver();
	void setSolverClass(Class<?> solverClass);
	String setSolverClass(String solverId);
	void initializeSolver();
}
