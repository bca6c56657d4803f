package B4A.VARKligen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Runs main through its real activity; DateTime.Now follows Robolectric's clock, from 00:00:00. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private ActivityController<main> controller;
	private main m;

	private void start() {
		controller = Robolectric.buildActivity(main.class).setup();
		m = controller.get();
		idle(50);
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Lets a lap run for the given time, then turns tbtn1 on, which records it. */
	private void lap(long ms) {
		idle(ms);
		m._tbtn1.getObject().performClick();
		idle(10);
	}

	/** Turns tbtn1 off after the given time, which starts the next lap. */
	private void next(long ms) {
		idle(ms);
		m._tbtn1.getObject().performClick();
	}

	private void click(int id) {
		m.findViewById(id).performClick();
		idle(10);
	}

	private static String[] row(int row) throws Exception {
		String[] cells = new String[4];
		for (int col = 0; col < 4; col++)
			cells[col] = main._getcelltext(row, col);
		return cells;
	}

	@Test
	public void launchShowsRunningClockAndHeader() {
		start();
		String clock = m._lblclock.getText();
		assertTrue(clock, clock.matches("\\d{4}-\\d\\d-\\d\\d  \\d\\d:\\d\\d:\\d\\d"));
		idle(1000);
		assertNotEquals(clock, m._lblclock.getText());
		ViewGroup header = m.headerPanel.getObject();
		String[] titles = new String[header.getChildCount()];
		for (int i = 0; i < titles.length; i++)
			titles[i] = ((TextView) header.getChildAt(i)).getText().toString();
		assertArrayEquals(new String[] {"StartTid", "StoppTid", "Längd", "Mellan"}, titles);
	}
}
