// Stand-in for the anywheresoftware.b4a runtime, written from this app's calls: the keywords,
// DateTime, Colors and Gravity that the generated code names.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	/** Percent of the screen's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	/** Percent of the screen's height. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static class DateTime {
		private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", BA.cul);

		public static void setTimeFormat(String pattern) {
			timeFormat = new SimpleDateFormat(pattern, BA.cul);
		}

		public static String Time(long ticks) {
			return timeFormat.format(new Date(ticks));
		}

		public static long getNow() {
			return System.currentTimeMillis();
		}
	}

	public static class Colors {
		public static final int Gray = Color.GRAY;
		public static final int White = Color.WHITE;
		public static final int Black = Color.BLACK;
		public static final int Red = Color.RED;
	}

	public static class Gravity {
		public static final int LEFT = android.view.Gravity.LEFT;
	}
}
