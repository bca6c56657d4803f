// Stand-in for the anywheresoftware.b4a runtime, written from this app's calls: a view with the
// position and size its parent places it at, as AddView or the setters set them.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> {
	public static int lastId;
	private T object;

	protected void initialize(BA ba, T view, String eventName) {
		view.setId(++lastId);
		setObject(view);
		raiseClick(ba, view, eventName);
	}

	/** A click raises "<eventName>_click" where that sub exists. */
	static void raiseClick(BA ba, View view, String eventName) {
		String event = eventName + "_click";
		if (ba.subExists(event))
			view.setOnClickListener(v -> ba.raiseEvent(v, event));
	}

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	private MarginLayoutParams params() {
		return (MarginLayoutParams) object.getLayoutParams();
	}

	public int getLeft() {
		return params().leftMargin;
	}

	public void setLeft(int left) {
		params().leftMargin = left;
		object.requestLayout();
	}

	public int getTop() {
		return params().topMargin;
	}

	public void setTop(int top) {
		params().topMargin = top;
		object.requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		object.requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		object.requestLayout();
	}

	public void setVisible(boolean visible) {
		object.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		object.setBackgroundColor(color);
	}

	public void setTag(Object tag) {
		object.setTag(tag);
	}

	public void BringToFront() {
		object.bringToFront();
	}
}
