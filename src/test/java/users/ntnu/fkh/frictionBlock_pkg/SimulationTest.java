/*
 * Runs the model's timer through the view's buttons and the model's calls. It checks the motion,
 * pausing and resetting, turning the evolution and constraint pages off and on, and the dialog
 * that a failing solver opens.
 */
package users.ntnu.fkh.frictionBlock_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.awt.Window;
import java.util.Arrays;
import java.util.Optional;

import javax.swing.JButton;
import javax.swing.JDialog;

import org.junit.jupiter.api.Test;

class SimulationTest extends SwingTest {

	@Test
	void playMovesTheBlockDownAndPauseStopsIt() throws Exception {
		frictionBlock model = start();
		edt(() -> model._view.playPauseButton.doClick());
		// While playing, the button shows the pause icon.
		assertTrue(icon(model._view.playPauseButton).endsWith("pause.gif"));
		waitFor(() -> model.t >= 0.5);
		edt(() -> model._view.playPauseButton.doClick());
		double t = edt(() -> model.t);
		// t is read after pausing, and the step loop stops only between whole steps, so t is a
		// whole multiple of dt.
		assertEquals(0, Math.IEEEremainder(t, model.dt), 1e-9);
		// The block falls as y = -5/3·t², so at t = 0.5 it is near -0.417; y is read on the Swing
		// thread.
		assertEquals(-5/3.*t*t, edt(() -> model.y), 1e-6);
		assertEquals(model.y, model._view.shape2D.y);
		assertTrue(icon(model._view.playPauseButton).endsWith("play.gif"));
		// After 200 ms of pause, t must be unchanged.
		Thread.sleep(200);
		assertEquals(t, edt(() -> model.t));
	}

	@Test
	void resetRestoresTheInitialState() throws Exception {
		frictionBlock model = start();
		edt(() -> {
			// Setting the mu slider to 0 changes mu, which reset must restore to 0.8.
			model._view.slidermu.setValue(0);
			model._view.playPauseButton.doClick();
		});
		waitFor(() -> model.t > 0.2);
		edt(() -> model._view.resetButton.doClick());
		assertEquals(0, model.t);
		assertEquals(0, model.y);
		assertEquals(0.8, model.mu);
		assertEquals(0, model._view.shape2D.y);
		// Reset pauses the timer, and the simulation stays stopped with the play icon showing.
		assertFalse(model._simulation.isPlaying());
		assertTrue(icon(model._view.playPauseButton).endsWith("play.gif"));
	}

	@Test
	void pagesTurnOffTheMotionAndTheConstraints() throws Exception {
		frictionBlock model = start();
		edt(() -> model._play());
		waitFor(() -> model.t > 0.1);
		// With the evolution page off, t stops changing; once the page is back on, t grows again.
		edt(() -> model._setPageEnabled("Evol Page", false));
		double t = edt(() -> model.t);
		Thread.sleep(200);
		assertEquals(t, edt(() -> model.t));
		edt(() -> model._setPageEnabled("Evol Page", true));
		waitFor(() -> model.t > t);

		edt(() -> {
			// With that page off, raising k to 100 and updating leaves fu at its starting value,
			// 50*(0.5-0.5/1.5)*0.8 ≈ 6.67.
			model._setPageEnabled("關係式", false);
			model.k = 100;
			model._simulation.updateAfterModelAction();
		});
		assertEquals(50*(0.5-0.5/1.5)*0.8, model.fu, 1e-9);

		// The warning for an unknown page goes to System.out, which is captured here and restored
		// in finally.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try { model._setPageEnabled("nope", true); } finally { System.setOut(out); }
		assertTrue(printed.toString().contains("_setPageEnabled() warning. Page not found: nope"));
	}

	/** The solver fails on every step when m = 0; the dialog's Cancel pauses, and Yes stops the asking. */
	@Test
	void solverErrorsAskTheUser() throws Exception {
		frictionBlock model = start();
		edt(() -> {
			// The cash id picks the CashKarp45 solver, and m is set to 0 before playing.
			model._setSolverClass("Evol Page", "cash");
			model.m = 0;
			model._play();
		});
		answer("Cancel");
		waitFor(() -> model._simulation.isPaused());
		// Playing again brings the dialog back. Answering Yes stops further asking, so after 300
		// ms the simulation still plays and no dialog shows.
		edt(() -> model._play());
		answer("Yes");
		Thread.sleep(300);
		assertTrue(edt(() -> model._simulation.isPlaying()));
		assertFalse(errorDialog().isPresent());
	}

	/**
	 * The first showing JDialog of any kind is taken as the error dialog.
	 */
	private static Optional<JDialog> errorDialog() {
		return Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isShowing()).map(w -> (JDialog) w).findFirst();
	}

	/**
	 * Waits up to SwingTest's 10 s for the dialog, then clicks the button whose text matches
	 * exactly; get() throws if none does.
	 */
	private static void answer(String button) throws Exception {
		waitFor(() -> errorDialog().isPresent());
		JDialog dialog = errorDialog().get();
		edt(() -> find(dialog, JButton.class).stream().filter(b -> b.getText().equals(button)).findFirst().get().doClick());
	}
}
