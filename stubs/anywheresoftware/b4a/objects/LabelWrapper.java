// Stand-in for the anywheresoftware.b4a runtime, written from this app's calls.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName) {
		initialize(ba, new TextView(ba.context), eventName);
	}
}
