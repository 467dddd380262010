/*
 * Starts the program through its main and checks the window it opens at the initial state. It also
 * checks how the look-and-feel option and the launcher property change that window.
 */
package users.ntnu.fkh.frictionBlock_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;

class StartTest extends SwingTest {

	/**
	 * Fails unless exactly one frame is showing, and returns that frame.
	 */
	static JFrame showingFrame() {
		List<Frame> showing = Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).collect(Collectors.toList());
		assertEquals(1, showing.size());
		return (JFrame) showing.get(0);
	}

	@Test
	void mainOpensTheWindowAtTheInitialState() throws Exception {
		frictionBlock.main(new String[0]);
		JFrame frame = showingFrame();
		assertEquals("Frame", frame.getTitle());
		// The frame has the size 453 by 467, and outside launcher mode closing it exits the
		// program.
		assertEquals(new Dimension(453, 467), frame.getSize());
		assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
		// Initial readings: normal force 8.3 and friction 6.67, with mu at 0.80 and k at 50.0.
		assertEquals(List.of("Normal force=8.3", "friction force=6.67"),
			find(frame, JProgressBar.class).stream().map(JProgressBar::getString).collect(Collectors.toList()));
		assertEquals(List.of("mu=0.80", "k=50.0"),
			find(frame, JSliderDouble.class).stream().map(s -> ((TitledBorder) s.getBorder()).getTitle()).collect(Collectors.toList()));
		List<JButton> buttons = find(frame, JButton.class);
		// In depth-first order, the first button is play and the second is reset.
		assertTrue(icon(buttons.get(0)).endsWith("/controls/images/play.gif"));
		assertTrue(icon(buttons.get(1)).endsWith("/controls/images/reset.gif"));
	}

	@Test
	void optionsSetTheLookAndFeelAndLauncherMode() throws Exception {
		// The launcher property makes closing dispose the frame instead of exiting.
		System.setProperty("org.osp.launcher", "true");
		try {
			frictionBlock.main(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertEquals(JFrame.DISPOSE_ON_CLOSE, showingFrame().getDefaultCloseOperation());
		} finally {
			// Clears the property, turns launcher mode off and goes back to Metal, so later tests
			// start as before.
			System.clearProperty("org.osp.launcher");
			OSPRuntime.setLauncherMode(false);
			UIManager.setLookAndFeel(new MetalLookAndFeel());
		}
	}
}
