// Stand-in for the anywheresoftware.b4a runtime, written from this app's calls.
package anywheresoftware.b4a.objects;

import android.widget.ToggleButton;

public class CompoundButtonWrapper {
	public static class ToggleButtonWrapper extends TextViewWrapper<ToggleButton> {
		public boolean getChecked() {
			return getObject().isChecked();
		}
	}
}
