// Stand-in for the anywheresoftware.b4a runtime, written from this app's calls: the activity's
// screen, which loads a layout and joins its named views to the activity's fields and subs.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
	}

	/** The view named lblClock goes into the field _lblclock, and its click raises lblclock_click. */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutInflater.from(ba.context).inflate(
				ba.context.getResources().getIdentifier(layoutFile, "layout", ba.context.getPackageName()), ba.vg, true);
		join(ba, ba.vg);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void join(BA ba, ViewGroup group) throws Exception {
		for (int i = 0; i < group.getChildCount(); i++) {
			View view = group.getChildAt(i);
			String name = ba.context.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
			try {
				((ViewWrapper) ba.activity.getClass().getField("_" + name).get(ba.activity)).setObject(view);
			} catch (NoSuchFieldException e) {
				// A view with no field, such as a button that only raises its click.
			}
			raiseClick(ba, view, name);
			if (view instanceof ViewGroup)
				join(ba, (ViewGroup) view);
		}
	}
}
