// Stand-in for the anywheresoftware.b4a runtime, written from this app's calls.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
