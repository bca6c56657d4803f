package B4A.VARKligen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches main under Robolectric, its host here, sets its clock to this machine's
 * time and prints the screen's clock, start time and counter each second.
 * Run with: mvn -q test -Dtest=Start [-Dseconds=N]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() {
		// Without this the screen would show Robolectric's clock, not this machine's time.
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		main m = Robolectric.buildActivity(main.class).setup().get();
		for (int i = 0; i < Integer.getInteger("seconds", 5); i++) {
			// Each pass advances the clock one second without waiting in real time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			System.out.println(m._lblclock.getText() + "   " + m._lblstarttext.getText() + " " + m._lblstart.getText()
					+ "   " + m._lbltimer.getText());
		}
	}
}
