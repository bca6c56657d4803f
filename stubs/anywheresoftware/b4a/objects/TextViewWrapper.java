// Stand-in for the anywheresoftware.b4a runtime, written from this app's calls: what labels and
// buttons share.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	/** A number shows as NumberToString writes it. */
	public void setText(Object text) {
		getObject().setText(text instanceof Number ? BA.NumberToString(((Number) text).doubleValue()) : String.valueOf(text));
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}
}
