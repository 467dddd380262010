/*
 * Checks that each solver id the model accepts loads its solver class and integrates the falling
 * block to t = 1 within a tolerance. It also checks what choosing a solver by class, by an unknown
 * id or for an unknown page returns, and what each prints to System.err.
 */
package users.ntnu.fkh.frictionBlock_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.opensourcephysics.numerics.rk.RK4;

class SolverTest extends SwingTest {

	/** Steps the model from its reset state to t = 1 with the chosen solver. */
	@ParameterizedTest
	@CsvSource({"euler, rk.Euler, 0.1", "euler richardson, rk.EulerRichardson, 1e-3", "verlet, symplectic.VelocityVerlet, 1e-3",
		"rk4, rk.RK4, 1e-3", "runge, rk.RK4, 1e-3", "bogacki, rk.BogackiShampine23, 1e-3", "cash, rk.CashKarp45, 1e-3",
		"fehlberg, rk.Fehlberg8, 1e-3", "fehlberg7, rk.Fehlberg78, 1e-3", "dopri, rk.Dopri5, 1e-3", "dopri8, rk.Dopri853, 1e-3",
		"dormand, rk.Dopri5, 1e-3", "radau, rk.Radau5, 1e-3", "qss, qss.Qss3, 1e-3"})
	void everySolverIdLoadsAndIntegrates(String id, String className, double tolerance) throws Exception {
		frictionBlock model = start();
		String name = "org.opensourcephysics.numerics."+className;
		// _setSolverClass returns the full class name. Several ids share one class, such as rk4
		// and runge, or dopri and dormand.
		assertEquals(name, edt(() -> model._setSolverClass("Evol Page", id)));
		assertEquals(name, model._getEventSolver("Evol Page").getSolver().getClass().getName());
		// Twenty steps reach t = 1, so each step adds 0.05 to t.
		edt(() -> { for (int i = 0; i < 20; i++) model._stepModel(); });
		assertEquals(1.0, model.t, 1e-9);
		// The exact fall at t = 1 is -5/3 ≈ -1.667; Euler is allowed an error of 0.1 and the
		// others 1e-3.
		assertEquals(-5/3., model.y, tolerance);
	}

	@Test
	void solversByClassAndTheModelsMessages() throws Exception {
		frictionBlock model = start();
		model._setSolverClass("Evol Page", "cash");
		// A class replaces the solver chosen by id, and the ODE and the page give the same event
		// solver.
		model._setSolverClass("Evol Page", RK4.class);
		assertSame(model._getODE("Evol Page").getEventSolver(), model._getEventSolver("Evol Page"));
		assertTrue(model._getEventSolver("Evol Page").getSolver() instanceof RK4);

		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.err is captured to check the messages and restored in finally.
		System.setErr(new PrintStream(printed, true));
		try {
			assertNull(model._setSolverClass("Evol Page", "nonsense"));
			assertNull(model._setSolverClass("No Page", "rk4"));
			model._setSolverClass("No Page", RK4.class);
			assertNull(model._getEventSolver("No Page"));
		} finally { System.setErr(err); }
		// Exactly three messages: one for the unknown id and one for each call that names a
		// missing page. _getEventSolver prints nothing and gives null.
		assertEquals("There is no solver with this name nonsense\nThere is no ODE with this name No Page\nThere is no ODE with this name No Page\n",
			printed.toString().replace(System.lineSeparator(), "\n"));
	}
}
