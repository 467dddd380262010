/*
 * Runs frictionBlockApplet the way a page would, through AppletHost. The host calls init and
 * start, then stop and start on iconify and deiconify, and stop and destroy on close. The tests
 * check that the simulation's window content ends up inside the applet and that the locale and
 * connection parameters take effect. They also check that getModelPane embeds the simulation in a
 * caller's frame and that description pages are chosen by locale.
 */
package users.ntnu.fkh.frictionBlock_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import browser.AppletHost;

class AppletTest extends SwingTest {

	/** Runs the applet in the host, as a page would, and returns the host's frame. */
	static JFrame host(String... parameters) {
		AppletHost.main(parameters);
		// AppletHost.main shows the frame before it returns, so the frame is found by its title
		// among the showing frames. get() throws if none matches, and an earlier host frame that
		// is still showing could be picked instead.
		return (JFrame) Arrays.stream(Frame.getFrames()).filter(f -> f.isShowing() && f.getTitle().equals("frictionBlockApplet")).findFirst().get();
	}

	/**
	 * The applet is the first frictionBlockApplet in a depth-first walk of the frame.
	 */
	static frictionBlockApplet applet(JFrame host) { return find(host, frictionBlockApplet.class).get(0); }

	@Test
	void theAppletRunsInItsPageAcrossStopsUntilTheBrowserClosesIt() throws Exception {
		JFrame host = host("locale=es");
		frictionBlockApplet applet = applet(host);
		frictionBlock model = (frictionBlock) applet._model;
		// The drawing panel sits inside the applet while its own frame stays hidden, because the
		// view's window content was captured into the applet.
		assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
		assertFalse(model._view.drawingFrame.isShowing());
		// The locale=es parameter reaches the simulation's locale item.
		assertEquals(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
		edt(() -> model._view.playPauseButton.doClick());
		waitFor(() -> model.t > 0.1);
		// edt waits for reset to finish, so t is already back to 0 when the assertion reads it.
		edt(() -> applet._reset());
		assertEquals(0, model.t);
		// initialize pushes the changed y into the view without restoring it, so the shape shows
		// -1.
		edt(() -> { model.y = -1; applet._initialize(); });
		assertEquals(-1, model._view.shape2D.y);
		// AppletHost stops the applet on iconify and starts it on deiconify; playing afterwards
		// shows that the cycle leaves the simulation usable.
		edt(() -> host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_ICONIFIED)));
		edt(() -> host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_DEICONIFIED)));
		edt(() -> model._play());
		waitFor(() -> model.t > 0.1);
		edt(() -> host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING)));
		// After closing, play no longer starts the timer; Simulation.play skips the start only
		// once setEnded has run.
		edt(() -> model._play());
		assertFalse(model._simulation.isPlaying());
	}

	@Test
	void withoutAParentFrameTheWindowIsCapturedAndKeptHidden() throws Exception {
		frictionBlockApplet applet = new frictionBlockApplet();
		// With no enclosing frame, getParentFrame finds no Frame ancestor; destroy is called here
		// because no host will call it.
		applet.setStub(new AppletHost());
		applet.init();
		frictionBlock model = (frictionBlock) applet._model;
		assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
		assertFalse(model._view.drawingFrame.isShowing());
		applet.destroy();
	}

	@Test
	void allSixMoodleParametersMakeTheConnection() throws Exception {
		String[] parameters = {"moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3", "language=en", "username=u"};
		// The connection field is protected in Simulation, so it is read by reflection.
		Field connection = Simulation.class.getDeclaredField("eMersion");
		connection.setAccessible(true);
		assertNotNull(connection.get(applet(host(parameters))._simulation));
		// The first host's frame is disposed so that host() finds the new one.
		closeWindows();
		// Dropping the last parameter, username, leaves the connection null.
		assertNull(connection.get(applet(host(Arrays.copyOf(parameters, 5)))._simulation));
	}

	@Test
	void getModelPaneRunsTheSimulationInTheCallersFrame() throws Exception {
		JFrame frame = new JFrame("caller");
		JComponent pane = frictionBlock.getModelPane(new String[0], frame);
		edt(() -> {
			frame.add(pane);
			frame.pack();
			frame.setVisible(true);
		});
		// Only the caller's frame shows, because the simulation opens no window of its own.
		assertEquals(1, Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).count());
		DrawingPanel2D panel = find(pane, DrawingPanel2D.class).get(0);
		BufferedImage before = edt(() -> picture(panel));
		// The first button found is the play/pause button, and 500 ms of play must change the
		// drawing.
		edt(() -> find(pane, JButton.class).get(0).doClick());
		Thread.sleep(500);
		BufferedImage after = edt(() -> picture(panel));
		// Compares a 300 by 300 pixel corner, so the panel must be at least that large.
		assertFalse(Arrays.equals(before.getRGB(0, 0, 300, 300, null, 0, 300), after.getRGB(0, 0, 300, 300, null, 0, 300)));
		// Pausing again stops the timer, because this model was not made by start() and
		// closeWindows does not end it.
		edt(() -> find(pane, JButton.class).get(0).doClick());
	}

	/**
	 * Paints the component into an off-screen RGB image of its current size. Callers run it on the
	 * Swing thread, and a zero width or height makes BufferedImage throw.
	 */
	static BufferedImage picture(JComponent component) {
		BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
		component.paint(image.getGraphics());
		return image;
	}

	@Test
	void descriptionPagesFollowTheChosenLocale() {
		frictionBlock._addHtmlPageInfo("intro", "default", "intro.html", "Intro");
		frictionBlock._addHtmlPageInfo("intro", "es", "intro_es.html", "Introducción");
		frictionBlock._addHtmlPageInfo("outro", "no such locale", "outro_x.html", "X");
		// A Spanish request gets the es page, and a French one falls back to the default entry.
		// outro is registered only under a name that is not a locale and has no default, so its
		// lookup gives null.
		assertEquals(LocaleItem.getLocaleItem("es"), frictionBlock._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("es")).getLocaleItem());
		assertTrue(frictionBlock._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
		assertNull(frictionBlock._getHtmlPageClassInfo("outro", LocaleItem.getLocaleItem("es")));
	}
}
