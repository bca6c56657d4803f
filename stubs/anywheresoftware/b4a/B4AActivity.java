// Stand-in for the anywheresoftware.b4a runtime, written from this app's calls.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
