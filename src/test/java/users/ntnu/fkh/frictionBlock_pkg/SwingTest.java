/*
 * Helpers shared by every test class. Models built by start() are recorded so that closeWindows
 * can end their timers. All polling and reading of model or view state goes through edt, one task
 * at a time on the Swing thread.
 */
package users.ntnu.fkh.frictionBlock_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/** Runs work on the Swing thread, waits for the simulation, and closes every window after a test. */
abstract class SwingTest {
	/**
	 * Only models made by start() are ended after each test.
	 */
	private final List<frictionBlock> models = new ArrayList<frictionBlock>();

	/** Starts the program as its main does, keeping the model. */
	frictionBlock start(String... args) {
		frictionBlock model = new frictionBlock(args);
		models.add(model);
		return model;
	}

	/**
	 * Must be called off the Swing thread, because invokeAndWait throws there. An exception from
	 * the task comes back from get() wrapped in an ExecutionException.
	 */
	static <T> T edt(Callable<T> task) throws Exception {
		FutureTask<T> future = new FutureTask<T>(task);
		SwingUtilities.invokeAndWait(future);
		return future.get();
	}

	static void edt(Runnable task) throws Exception { SwingUtilities.invokeAndWait(task); }

	/**
	 * Checks the condition on the Swing thread every 20 ms and fails with "timed out" after 10 s.
	 */
	static void waitFor(BooleanSupplier condition) throws Exception {
		long end = System.currentTimeMillis()+10000;
		while (!edt(() -> condition.getAsBoolean())) {
			assertTrue(System.currentTimeMillis() < end, "timed out");
			Thread.sleep(20);
		}
	}

	static String icon(AbstractButton button) { return ((ImageIcon) button.getIcon()).getDescription(); }

	/**
	 * Walks the tree depth-first with the root first, so tests can rely on get(0) being the
	 * earliest match.
	 */
	static <T> List<T> find(Component root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) found.add(type.cast(root));
		if (root instanceof Container) for (Component child : ((Container) root).getComponents()) found.addAll(find(child, type));
		return found;
	}

	@AfterEach
	void closeWindows() throws Exception {
		edt(() -> {
			// Ending each model first means a later play call cannot restart its timer.
			for (frictionBlock model : models) model._simulation.setEnded();
			for (Window window : Window.getWindows()) window.dispose();
		});
	}
}
