// Stand-in for the anywheresoftware.b4a runtime, written from this app's calls.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	/** This app opens no message box, so there is none to close. */
	public static void dismiss(boolean onlyMsgbox) {
	}
}
