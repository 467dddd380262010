/*
 * Drives the view's sliders and the drawing panel as a user would, and checks that the model
 * variables, slider titles, force bars and arrows follow each change.
 */
package users.ntnu.fkh.frictionBlock_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseEvent;

import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class InputTest extends SwingTest {

	/**
	 * The slider's title is kept in its TitledBorder.
	 */
	static String title(JSliderDouble slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

	@Test
	void muSliderSetsTheFrictionAndTheForcesFollow() throws Exception {
		frictionBlock model = start();
		// At its maximum the slider sets mu to 1.0. The friction bar then reads 8.33, which is
		// 50*(0.5-1/3) with mu = 1, and the two arrows show fu in opposite directions.
		edt(() -> model._view.slidermu.setValue(model._view.slidermu.getMaximum()));
		assertEquals(1.0, model.mu);
		assertEquals("mu=1.00", title(model._view.slidermu));
		assertEquals("friction force=8.33", model._view.bar2.getString());
		assertEquals(model.fu, model._view.arrowf.sizeY);
		assertEquals(-model.fu, model._view.arrowf2.sizeY);
		assertEquals(0.05, model._view.arrowf.scaleY);
	}

	@Test
	void kSliderTakesOnlyItsTicksAndAStrongSpringHoldsTheBlock() throws Exception {
		frictionBlock model = start();
		JSliderDouble slider = model._view.sliderk;
		// An integer position that falls off the slider's ticks; the model must still land on the
		// tick k = 40.
		edt(() -> slider.setValue(slider.getMaximum()*34/90));
		assertEquals(40.0, model.k);
		assertEquals("k=40.0", title(slider));
		edt(() -> slider.setValue(slider.getMaximum()));
		assertEquals(100.0, model.k);
		// With k = 100 the normal bar reads 16.7 and the friction bar 10.00, and the block stays
		// at y = 0 while time runs.
		assertEquals("Normal force=16.7", model._view.bar.getString());
		assertEquals("friction force=10.00", model._view.bar2.getString());
		edt(() -> model._play());
		waitFor(() -> model.t > 0.2);
		assertEquals(0, edt(() -> model.y));
	}

	@Test
	void draggingTheSpringEndSetsItsLengthWithinTheModelsLimits() throws Exception {
		frictionBlock model = start();
		DrawingPanel2D panel = model._view.drawingPanel;
		// Pressing on the spring's end, at the block's right edge plus L, and dragging to x = -0.1
		// sets L near 0.2; f then follows as 50*(0.5-L).
		drag(panel, model.x+model.size/2+model.L, -0.1);
		assertEquals(0.2, model.L, 0.01);
		assertEquals(50*(0.5-model.L), model.f, 1e-9);
		assertEquals(model.L, model._view.spring.sizeX);
		// The press lands where the last drag left the spring end. Dragging far right stops L at
		// 0.5, where f is 0, and dragging far left stops it at 0.05.
		drag(panel, -0.1, 5);
		assertEquals(0.5, model.L);
		assertEquals(0, model.f);
		drag(panel, 0.2, -5);
		assertEquals(0.05, model.L, 1e-12);
	}

	/** Presses the mouse at world x = from on the panel's y = 0 line, once painted, and drags it to world x = to. */
	private static void drag(DrawingPanel2D panel, double from, double to) throws Exception {
		edt(() -> {
			// Painting first lets toPixelX and toPixelY use the panel's current scale.
			panel.paintImmediately(panel.getBounds());
			int y = (int) Math.round(panel.toPixelY(0));
			// Press, drag and release share one pixel row and go straight to the panel's listeners
			// through dispatchEvent, all within one Swing task.
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, (int) Math.round(panel.toPixelX(from)), y, 1, false, MouseEvent.BUTTON1));
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, (int) Math.round(panel.toPixelX(to)), y, 0, false, MouseEvent.BUTTON1));
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, (int) Math.round(panel.toPixelX(to)), y, 1, false, MouseEvent.BUTTON1));
		});
	}
}
