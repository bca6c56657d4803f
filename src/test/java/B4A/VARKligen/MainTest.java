/*
 * Runs the app's main activity under Robolectric and checks its screen against expected strings.
 * start() sets UTC, builds the activity and idles briefly. Time moves only when the main looper is
 * idled or ShadowSystemClock.advanceBy is called, so timer ticks and the times on screen advance
 * together. lap and next both click tbtn1 and must alternate, starting with lap: lap records a
 * row, and next begins the following lap. Each row is read back cell by cell through
 * main._getcelltext.
 */
package B4A.VARKligen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/** Runs main through its real activity; DateTime.Now follows Robolectric's clock, from 00:00:00 UTC. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private ActivityController<main> controller;
	private main m;

	private void start() {
		// Set before the activity is built, so every formatted time is in UTC and matches strings
		// such as "00:00:05".
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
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
		// The short idle lets the looper lay out the new views, so heights and tops read
		// afterwards hold their new values.
		idle(10);
	}

	/** Turns tbtn1 off after the given time, which starts the next lap. */
	private void next(long ms) {
		idle(ms);
		// No idle follows this click, so the next lap's idle counts from this moment.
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

	@Test
	public void oneLapGivesRowWithStartStopAndLength() throws Exception {
		start();
		assertEquals("00:00:00", m._lblstart.getText());
		assertEquals("1", m._lbltimer.getText());
		assertEquals(Color.RED, m._tbtn1.getObject().getCurrentTextColor());
		lap(5000);
		assertEquals(1, main._getrowcount());
		// Trace: the lap starts at about 0.05 s and stops at 5.05 s. The length shows as
		// minutes:seconds, "0:5". Mellan is empty on the first row because no earlier stop exists.
		assertArrayEquals(new String[] {"00:00:00", "00:00:05", "0:5", ""}, row(0));
		assertEquals("", m._lblstart.getText());
		assertEquals(View.GONE, m._lblstarttext.getObject().getVisibility());
		assertEquals(Color.WHITE, m._tbtn1.getObject().getCurrentTextColor());
		assertEquals(main._rowheight, m.rowsPanel.getObject().getHeight());
	}

	@Test
	public void laterLapsGiveTheGapSinceTheLastStopAsMellan() throws Exception {
		start();
		lap(5000);
		next(3000);
		lap(4000);
		// The first stop is at 5.06 s. next(3000) starts this lap at 8.06 s, and lap(4000) stops
		// it at 12.06 s. That gives a length of 0:4 and a Mellan of 0:3.
		assertArrayEquals(new String[] {"00:00:08", "00:00:12", "0:4", "0:3"}, row(1));
		next(2000);
		lap(1000);
		assertArrayEquals(new String[] {"00:00:14", "00:00:15", "0:1", "0:2"}, row(2));
		// Each row adds four cells, so child 8 is the first cell of the third row.
		assertEquals(2 * main._rowheight, m.rowsPanel.getObject().getChildAt(8).getTop());
	}

	@Test
	public void lapOverAMinuteCountsMinutes() throws Exception {
		start();
		lap(75000);
		assertEquals("1:15", row(0)[2]);
	}

	@Test
	public void lapsAcrossTheHourCountTheHour() throws Exception {
		start();
		// Advancing the clock this way runs no looper work. The lap therefore lasts 3595 + 10 s,
		// shown as "60:5", with minutes not folded into hours.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(59 * 60 + 55));
		lap(10000);
		assertArrayEquals(new String[] {"00:00:00", "01:00:05", "60:5", ""}, row(0));
		ShadowSystemClock.advanceBy(Duration.ofSeconds(59 * 60 + 55));
		next(2000);
		lap(1000);
		// The previous stop was at 3605 s. The clock jumps to 7200 s, and this lap starts at 7202
		// s, a gap of 3597 s, shown as "59:57".
		assertArrayEquals(new String[] {"02:00:02", "02:00:03", "0:1", "59:57"}, row(1));
	}

	@Test
	public void clearEmptiesTableAndForgetsClearedLaps() throws Exception {
		start();
		lap(5000);
		next(3000);
		lap(4000);
		click(R.id.btnClear);
		assertEquals(0, m.rowsPanel.getNumberOfViews());
		assertEquals(0, m.rowsPanel.getHeight());
		next(1000);
		lap(2000);
		// After the clear the clock stands near 12.07 s, so this lap starts at 13 s. Mellan is
		// empty because the cleared stop is no longer remembered.
		assertArrayEquals(new String[] {"00:00:13", "00:00:15", "0:2", ""}, row(0));
	}

	@Test
	public void clearAfterOneLapThenAnotherLap() throws Exception {
		start();
		lap(5000);
		click(R.id.btnClear);
		next(1000);
		lap(2000);
		assertArrayEquals(new String[] {"00:00:06", "00:00:08", "0:2", ""}, row(0));
	}

	@Test
	public void helpShowsPanelOverScreenAndBtn2HidesIt() {
		start();
		click(R.id.BtnHelp);
		ViewGroup screen = m._activity.getObject();
		View p1 = m._p1.getObject();
		assertEquals(View.VISIBLE, p1.getVisibility());
		assertSame(p1, screen.getChildAt(screen.getChildCount() - 1));
		assertTrue(p1.getZ() > m._btnclear.getObject().getZ());
		assertEquals(screen.getWidth(), p1.getWidth());
		assertEquals(screen.getHeight(), p1.getHeight());
		assertEquals(p1.getHeight(), m._lbl3.getObject().getHeight());
		// btn2 sits 200 from the panel's right edge and 100 from its bottom edge.
		assertEquals(p1.getWidth() - 200, m._btn2.getObject().getLeft());
		assertEquals(p1.getHeight() - 100, m._btn2.getObject().getTop());
		click(R.id.btn2);
		assertEquals(View.GONE, p1.getVisibility());
	}

	@Test
	public void backRemovesEveryView() {
		start();
		click(R.id.btnBack1);
		assertEquals(0, m._activity.getNumberOfViews());
	}

	@Test
	public void pauseStopsClockAndForgetsLapsResumeRunsIt() throws Exception {
		start();
		lap(5000);
		controller.pause();
		String clock = m._lblclock.getText();
		idle(2000);
		assertEquals(clock, m._lblclock.getText());
		assertEquals("", main._lap1time);
		controller.resume();
		idle(1000);
		assertNotEquals(clock, m._lblclock.getText());
		// The lap recorded before the pause stays in row 0. The clock reached 8.06 s, counting the
		// 2 s that passed while paused.
		next(0);
		lap(2000);
		assertArrayEquals(new String[] {"00:00:08", "00:00:10", "0:2", ""}, row(1));
	}
}
