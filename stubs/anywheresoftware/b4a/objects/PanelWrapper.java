// Stand-in for the anywheresoftware.b4a runtime, written from this app's calls: a panel whose
// views sit at the position and size AddView gives them.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		initialize(ba, new BALayout(ba.context), eventName);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(width, height);
		lp.leftMargin = left;
		lp.topMargin = top;
		getObject().addView(view, lp);
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	public void RemoveViewAt(int index) {
		getObject().removeViewAt(index);
	}

	public ViewWrapper<View> GetView(int index) {
		ViewWrapper<View> view = new ViewWrapper<View>();
		view.setObject(getObject().getChildAt(index));
		return view;
	}
}
