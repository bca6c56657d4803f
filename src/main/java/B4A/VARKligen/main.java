package B4A.VARKligen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA and sets the device scale. Later
        // creations instead finish the instance kept in previousOne, so only one main stays alive.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "B4A.VARKligen", "B4A.VARKligen.main");
            
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Cleared until afterFirstLayout builds the new activityBA, so nothing reaches the old
        // instance's BA in the meantime.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Polls every 5 ms until the layout has a real size, because percent-based sizes used
        // during activity_create need the measured width and height.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet, so the check is
			// posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixel size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for layout. In that
        // case the stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "B4A.VARKligen", "B4A.VARKligen.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals run once per process and before globals, and globals run before
        // activity_create, because create reads the fields they set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have paused or replaced this instance (onPause sets mostCurrent
		// to null), and then the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection because invalidateOptionsMenu exists only from API 11. This
        // rebuilds the menu so items added during create are shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // Applied through reflection for the same API 11 reason.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
			// Handler names are lowercased with BA.cul, so the event fired on click is the
			// lowercased name plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * A null value means not looked up yet. After the first key event, the sub lookup result is
     * cached for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from activity_keypress consumes the key. A false result with
			// the back key finishes the activity directly instead of passing it to the default
			// handling.
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		// Only replaces the stored intent, so later getIntent calls see the newest one. No event
		// is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity pauses before afterFirstLayout ran, and then no
        // pause event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Kept only when the pause is not a finish, so the next onCreate can finish this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than run inline, so activity_resume runs after onResume returns.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if the instance was paused again or replaced before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclock = null;
public anywheresoftware.b4a.objects.Timer clockTimer = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tbtn1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstart = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstarttext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimer = null;
public anywheresoftware.b4a.objects.ButtonWrapper btnReset = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclear = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.PanelWrapper headerPanel = null;
public anywheresoftware.b4a.objects.PanelWrapper rowsPanel = null;
public static long _elapsedticks = 0L;
public static int _timerbase = 0;
public static String _minutediff = "";
public static String _totalseconds = "";
public static String _minutediffend = "";
public static String _totalsecondsend = "";
public static byte _islappending = (byte) 0;
public static byte _istimerstarted = (byte) 0;
public static String _startrawtime = "";
public static String _starttime = "";
public static String _currenttime = "";
public static String _stoptime = "";
public static String _nownumber = "";
public static String _lap1time = "";
public static String _lap2time = "";
public static byte _lapmode = (byte) 0;
public static String _pendinglaptext = "";
public static String _pendinglaptext2 = "";
public static int _minutecounter = 0;
public static String _lapduration = "";
public static String _gapduration = "";
public static int _columncount = 0;
public static int _rowheight = 0;
public static int _columnwidth = 0;
public static int _headercolor = 0;
public static int _panelcolor = 0;
public static int _textcolor = 0;
public static int _headertextcolor = 0;
public static float _textsize = 0f;
public static int _cellgravity = 0;
public static int _currentrow = 0;
public static int _sparecolor = 0;
/**
 * Runs after initializeGlobals has set columnCount to 4 and rowHeight to 20 dip, so the width
 * division below and the header layout depend on that order.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //Sub Activity_Create(FirstTime As Boolean)
 //Activity.LoadLayout("ettan")
 mostCurrent._activity.LoadLayout("ettan",mostCurrent.activityBA);
 //lblClock.TextSize = 20
 mostCurrent._lblclock.setTextSize((float) (20));
 //lblClock.Text = "00:00"
 mostCurrent._lblclock.setText((Object)("00:00"));
 //DateTime.TimeFormat = "yyyy-MM-dd  HH:mm:ss"
 anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("yyyy-MM-dd  HH:mm:ss");
 //clockTimer.Initialize("timClock", 1)
 mostCurrent.clockTimer.Initialize(processBA,"timClock",(long) (1));
 //clockTimer.Enabled = True
 mostCurrent.clockTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //sv1.Initialize(0)
 mostCurrent._sv1.Initialize(mostCurrent.activityBA,(int) (0));
 //rowsPanel = sv1.Panel
 mostCurrent.rowsPanel = mostCurrent._sv1.getPanel();
 //rowsPanel.Color = panelColor
 mostCurrent.rowsPanel.setColor(_panelcolor);
 //Activity.AddView(sv1, 5%x, 10%y, 85%x, 30%y)
 mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
 //columnWidth = sv1.Width / columnCount
 _columnwidth = (int) (mostCurrent._sv1.getWidth()/(double)_columncount);
 //currentRow = -1
 _currentrow = (int) (-1);
 //AddHeader(Array As String("StartTid", "StoppTid", "Längd", "Mellan"))
 _addheader(new String[]{"StartTid","StoppTid","Längd","Mellan"});
 //End Sub
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //Sub Activity_Pause (UserClosed As Boolean)
 //clockTimer.Enabled = False
 mostCurrent.clockTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //lap1Time = ""
 mostCurrent._lap1time = "";
 //lap2Time = ""
 mostCurrent._lap2time = "";
 //lapMode = 1
 _lapmode = (byte) (1);
 //gapDuration = ""
 mostCurrent._gapduration = "";
 //End Sub
return "";
}
public static String  _activity_resume() throws Exception{
 //Sub Activity_Resume
 //clockTimer.Enabled = True
 mostCurrent.clockTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //End Sub
return "";
}
/**
 * Cells go into rowsPanel in row-major order, one label per column, so cell (row, col) sits at
 * view index row*columnCount+col. A wrong number of values only logs and adds nothing.
 */
public static String  _addrow(String[] _values) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _row = 0;
int _col = 0;
main._rowcol _rc = null;
 //Sub AddRow(Values() As String)
 //If Values.Length <> columnCount Then
 if (_values.length!=_columncount) { 
 //Log("Wrong number of values.")
 anywheresoftware.b4a.keywords.Common.Log("Wrong number of values.");
 //Return
 if (true) return "";
 };
 //Dim row As Int = GetRowCount
 _row = _getrowcount();
 //For col = 0 To columnCount - 1
 {
 final int step12 = 1;
 final int limit12 = (int) (_columncount-1);
 _col = (int) (0) ;
 for (;(step12 > 0 && _col <= limit12) || (step12 < 0 && _col >= limit12) ;_col = ((int)(0 + _col + step12))  ) {
 //Dim lbl As Label
 _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //lbl.Initialize("Cell")
 _lbl.Initialize(mostCurrent.activityBA,"cell");
 //lbl.Text = Values(col)
 _lbl.setText((Object)(_values[_col]));
 //lbl.Gravity = cellGravity
 _lbl.setGravity(_cellgravity);
 //lbl.TextSize = textSize
 _lbl.setTextSize(_textsize);
 //lbl.TextColor = textColor
 _lbl.setTextColor(_textcolor);
 //Store row/col info in the Tag property
 //Dim rc As rowcol
 _rc = new main._rowcol();
 //rc.Initialize
 _rc.Initialize();
 //rc.Col = col
 _rc.Col = _col;
 //rc.Row = row
 _rc.Row = _row;
 //lbl.Tag = rc
 _lbl.setTag((Object)(_rc));
 //rowsPanel.AddView(lbl, col * columnWidth, row * rowHeight, columnWidth, rowHeight)
 mostCurrent.rowsPanel.AddView((android.view.View)(_lbl.getObject()),(int) (_col*_columnwidth),(int) (_row*_rowheight),_columnwidth,_rowheight);
 }
};
 //rowsPanel.Height = GetRowCount * rowHeight
 mostCurrent.rowsPanel.setHeight((int) (_getrowcount()*_rowheight));
 //End Sub
return "";
}
public static String  _btn2_click() throws Exception{
 //Sub Btn2_Click
 //p1.Visible = False
 mostCurrent._p1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //End Sub
return "";
}
public static String  _btnback1_click() throws Exception{
 //Sub BtnBack1_Click
 //clearActivityViews
 _clearactivityviews();
 //End Sub
return "";
}
/**
 * Views are removed from the last index down, so the remaining indexes do not shift during the
 * loop. Resetting isTimerStarted makes the next unchecked tick take a fresh start time.
 */
public static String  _btnclear_click() throws Exception{
int _i = 0;
 //Sub btnClear_Click
 //For i = rowsPanel.NumberOfViews - 1 To 0 Step -1
 {
 final int step2 = -1;
 final int limit2 = (int) (0);
 _i = (int) (mostCurrent.rowsPanel.getNumberOfViews()-1) ;
 for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
 //rowsPanel.RemoveViewAt(i)
 mostCurrent.rowsPanel.RemoveViewAt(_i);
 }
};
 //rowsPanel.Height = 0
 mostCurrent.rowsPanel.setHeight((int) (0));
 //isTimerStarted = 0
 _istimerstarted = (byte) (0);
 //lap1Time = ""
 mostCurrent._lap1time = "";
 //lap2Time = ""
 mostCurrent._lap2time = "";
 //lapMode = 1
 _lapmode = (byte) (1);
 //gapDuration = ""
 mostCurrent._gapduration = "";
 //End Sub
return "";
}
/**
 * btn2 is placed 100 pixels above the bottom and 200 pixels left of the right edge of p1, in raw
 * pixels, not dip.
 */
public static String  _btnhelp_click() throws Exception{
 //Sub BtnHelp_Click	
 //p1.Visible=True
 mostCurrent._p1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //p1.Top=DipToCurrent(0)
 mostCurrent._p1.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
 //p1.Left=DipToCurrent(0)
 mostCurrent._p1.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
 //p1.Width= PerXToCurrent(100,Activity)
 mostCurrent._p1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
 //p1.Height= PerYToCurrent(100,Activity)
 mostCurrent._p1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 //p1.BringToFront
 mostCurrent._p1.BringToFront();
 //btn2.Top=p1.Height-100
 mostCurrent._btn2.setTop((int) (mostCurrent._p1.getHeight()-100));
 //btn2.Left=p1.Width-200
 mostCurrent._btn2.setLeft((int) (mostCurrent._p1.getWidth()-200));
 //lbl3.Top=DipToCurrent(0)
 mostCurrent._lbl3.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
 //lbl3.Left=DipToCurrent(0)
 mostCurrent._lbl3.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
 //lbl3.Height=p1.Height
 mostCurrent._lbl3.setHeight(mostCurrent._p1.getHeight());
 //lbl3.Width=p1.Width
 mostCurrent._lbl3.setWidth(mostCurrent._p1.getWidth());
 //End Sub
return "";
}
/**
 * Walks backwards for the same reason as btnClear, and removes every view of the activity,
 * including sv1 and headerPanel.
 */
public static String  _clearactivityviews() throws Exception{
int _i = 0;
 //Sub clearActivityViews
 //For i = Activity.NumberOfViews - 1 To 0 Step -1
 {
 final int step1 = -1;
 final int limit1 = (int) (0);
 _i = (int) (mostCurrent._activity.getNumberOfViews()-1) ;
 for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
 //Activity.RemoveViewAt(i)
 mostCurrent._activity.RemoveViewAt(_i);
 }
};
 //End Sub
return "";
}
public static String  _getcelltext(int _row,int _col) throws Exception{
 //Sub GetCellText(Row As Int, Col As Int) As String
 //Return GetCell(Row, Col).Text
 if (true) return _getcell(_row,_col).getText();
 //End Sub
return "";
}
/**
 * Relies on rowsPanel holding only cell labels in AddRow's order. For example, row 2 and col 1
 * with 4 columns is view index 9. An index past the last view is not checked here.
 */
public static anywheresoftware.b4a.objects.LabelWrapper  _getcell(int _row,int _col) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
 //Sub GetCell(Row As Int, Col As Int) As Label
 //Dim lbl As Label
 _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //lbl = rowsPanel.GetView(Row * columnCount + Col)
 _lbl.setObject((android.widget.TextView)(mostCurrent.rowsPanel.GetView((int) (_row*_columncount+_col)).getObject()));
 //Return lbl
 if (true) return _lbl;
 //End Sub
return null;
}
/**
 * The flag makes Process_Globals run at most once per process, even across many activity
 * creations. Exceptions are rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		    _process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * An instance counts as visible only between its onResume and onPause, when mostCurrent is set.
 */
public static boolean isAnyActivityVisible() {
    return mostCurrent != null;
}
public static String  _globals() throws Exception{
 //Sub Globals
 //Private lblClock As Label
 mostCurrent._lblclock = new anywheresoftware.b4a.objects.LabelWrapper();
 //Private clockTimer As Timer
 mostCurrent.clockTimer = new anywheresoftware.b4a.objects.Timer();
 //Private tbtn1 As ToggleButton
 mostCurrent._tbtn1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
 //Dim lblStart As Label
 mostCurrent._lblstart = new anywheresoftware.b4a.objects.LabelWrapper();
 //Dim lblStartText As Label
 mostCurrent._lblstarttext = new anywheresoftware.b4a.objects.LabelWrapper();
 //Private lblTimer As Label
 mostCurrent._lbltimer = new anywheresoftware.b4a.objects.LabelWrapper();
 //Dim btnReset As Button
 mostCurrent.btnReset = new anywheresoftware.b4a.objects.ButtonWrapper();
 //Dim elapsedTicks As Long = 0
 _elapsedticks = (long) (0);
 //Dim minuteDiff As String = ""
 mostCurrent._minutediff = "";
 //Dim totalSeconds As String = ""
 mostCurrent._totalseconds = "";
 //Dim minuteDiffEnd As String = ""
 mostCurrent._minutediffend = "";
 //Dim totalSecondsEnd As String = ""
 mostCurrent._totalsecondsend = "";
 //Dim timerBase As Int = 1
 _timerbase = (int) (1);
 //Dim isLapPending As Byte = 0
 _islappending = (byte) (0);
 //Dim isTimerStarted As Byte = 0
 _istimerstarted = (byte) (0);
 //Dim startRawTime As String = ""
 mostCurrent._startrawtime = "";
 //Dim startTime As String = ""
 mostCurrent._starttime = "";
 //Dim currentTime As String = ""
 mostCurrent._currenttime = "";
 //Dim stopTime As String = ""
 mostCurrent._stoptime = "";
 //Dim nowNumber As String = ""
 mostCurrent._nownumber = "";
 //Dim lap1Time As String = ""
 mostCurrent._lap1time = "";
 //Dim lap2Time As String = ""
 mostCurrent._lap2time = "";
 //Dim lapMode As Byte = 1
 _lapmode = (byte) (1);
 //Dim pendingLapText As String = ""
 mostCurrent._pendinglaptext = "";
 //Dim pendingLapText2 As String = ""
 mostCurrent._pendinglaptext2 = "";
 //Dim btnClear As Button
 mostCurrent._btnclear = new anywheresoftware.b4a.objects.ButtonWrapper();
 //Dim minuteCounter As Int = 0
 _minutecounter = (int) (0);
 //Dim lapDuration As String = ""
 mostCurrent._lapduration = "";
 //Dim gapDuration As String = ""
 mostCurrent._gapduration = "";
 //Dim btnBack1 As Button
 mostCurrent._btnback1 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //Dim btn2 As Button
 mostCurrent._btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //Dim p1 As Panel
 mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
 //Dim lbl3 As Label
 mostCurrent._lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
 //Private sv1 As ScrollView
 mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 //Dim headerPanel As Panel
 mostCurrent.headerPanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //Dim rowsPanel As Panel
 mostCurrent.rowsPanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //Dim columnCount, rowHeight, columnWidth As Int
 _columncount = 0;
 _rowheight = 0;
 _columnwidth = 0;
 //Dim headerColor, panelColor, textColor, headerTextColor As Int
 _headercolor = 0;
 _panelcolor = 0;
 _textcolor = 0;
 _headertextcolor = 0;
 //Dim textSize As Float
 _textsize = 0f;
 //Dim cellGravity As Int
 _cellgravity = 0;
 //Dim currentRow As Int
 _currentrow = 0;
 //Dim spareColor As Int
 _sparecolor = 0;
 //headerColor = Colors.Gray
 _headercolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
 //columnCount = 4
 _columncount = (int) (4);
 //rowHeight = DipToCurrent(20)
 _rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
 //panelColor = Colors.White
 _panelcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 //textColor = Colors.Black
 _textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 //headerTextColor = Colors.White
 _headertextcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 //textSize = 14
 _textsize = (float) (14);
 //End Sub
return "";
}
/**
 * The double division is cast down to int, so 7 views with 4 columns count as 1 row. A columnCount
 * of 0 would give a NaN or infinite quotient, cast to 0 or Integer.MAX_VALUE.
 */
public static int  _getrowcount() throws Exception{
 //Sub GetRowCount As Int
 //Return rowsPanel.NumberOfViews / columnCount
 if (true) return (int) (mostCurrent.rowsPanel.getNumberOfViews()/(double)_columncount);
 //End Sub
return 0;
}
public static String  _process_globals() throws Exception{
 //Sub Process_Globals
 //End Sub
return "";
}
/**
 * Builds the header only once, guarded by IsInitialized. It sits one rowHeight above sv1 with the
 * same left and width, so sv1 must already be added and sized.
 */
public static String  _addheader(String[] _headers) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _col = 0;
 //Sub AddHeader(Headers() As String)
 //If headerPanel.IsInitialized = False Then
if (mostCurrent.headerPanel.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 //headerPanel.Initialize("")
mostCurrent.headerPanel.Initialize(mostCurrent.activityBA,"");
 //For col  = 0 To columnCount - 1
 {
final int step5 = 1;
final int limit5 = (int) (_columncount-1);
_col = (int) (0) ;
for (;(step5 > 0 && _col <= limit5) || (step5 < 0 && _col >= limit5) ;_col = ((int)(0 + _col + step5))  ) {
 //Dim lbl As Label
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //lbl.Initialize("Header")
_lbl.Initialize(mostCurrent.activityBA,"header");
 //lbl.Text = Headers(col)
_lbl.setText((Object)(_headers[_col]));
 //lbl.Gravity = Gravity.LEFT
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 //lbl.TextSize = textSize
_lbl.setTextSize(_textsize);
 //lbl.Color = headerColor
_lbl.setColor(_headercolor);
 //lbl.TextColor = headerTextColor
_lbl.setTextColor(_headertextcolor);
 //lbl.Tag = col ' Se till att Tag är satt!
_lbl.setTag((Object)(_col));
 //headerPanel.AddView(lbl, col * columnWidth, 0, columnWidth, rowHeight)
mostCurrent.headerPanel.AddView((android.view.View)(_lbl.getObject()),(int) (_col*_columnwidth),(int) (0),_columnwidth,_rowheight);
 }
};
 //Activity.AddView(headerPanel, sv1.Left, sv1.Top - rowHeight, sv1.Width, rowHeight)
mostCurrent._activity.AddView((android.view.View)(mostCurrent.headerPanel.getObject()),mostCurrent._sv1.getLeft(),(int) (mostCurrent._sv1.getTop()-_rowheight),mostCurrent._sv1.getWidth(),_rowheight);
 };
 //End Sub
return "";
}
/**
 * Fires on clockTimer, which is started with a 1 ms interval, so this runs as often as the handler
 * allows. Time strings use the format "yyyy-MM-dd  HH:mm:ss" (20 characters), so
 * SubString(Length-9+1) starts at index 12 and yields "HH:mm:ss". SubString2(3,5) is then the
 * minutes and SubString2(6,8) the seconds. SubString2(0,2), the hours, enters each difference in
 * minutes, taken modulo a day so that a lap over midnight counts too.
 */
public static String  _timclock_tick() throws Exception{
 //Sub timClock_Tick
 //If tbtn1.Checked = True Then
if (mostCurrent._tbtn1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
 //If isLapPending = 0 Then
if (_islappending==0) { 
 //lblTimer.Text = ""
mostCurrent._lbltimer.setText((Object)(""));
 //If isTimerStarted = 1 Then
if (_istimerstarted==1) { 
 //currentTime = DateTime.Time(DateTime.Now)
mostCurrent._currenttime = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 //stopTime = currentTime.SubString(currentTime.Length-9 +1)
mostCurrent._stoptime = mostCurrent._currenttime.substring((int) (mostCurrent._currenttime.length()-9+1));
 //If lapMode = 1 Then lap1Time = currentTime.SubString(currentTime.Length-9 +1)
if (_lapmode==1) { 
mostCurrent._lap1time = mostCurrent._currenttime.substring((int) (mostCurrent._currenttime.length()-9+1));};
 //If lapMode = 2 Then lap2Time = currentTime.SubString(currentTime.Length-9 +1)
if (_lapmode==2) { 
mostCurrent._lap2time = mostCurrent._currenttime.substring((int) (mostCurrent._currenttime.length()-9+1));};
 //minuteDiff = NumberToString((stopTime.SubString2(0,2)*60+stopTime.SubString2(3,5)-startTime.SubString2(0,2)*60-startTime.SubString2(3,5)+1440) Mod 1440)
mostCurrent._minutediff = BA.NumberToString((Double.parseDouble(mostCurrent._stoptime.substring((int) (0),(int) (2)))*60+Double.parseDouble(mostCurrent._stoptime.substring((int) (3),(int) (5)))-Double.parseDouble(mostCurrent._starttime.substring((int) (0),(int) (2)))*60-Double.parseDouble(mostCurrent._starttime.substring((int) (3),(int) (5)))+1440)%1440);
 //totalSeconds = NumberToString(stopTime.SubString2(6,8)-startTime.SubString2(6,8))
mostCurrent._totalseconds = BA.NumberToString(Double.parseDouble(mostCurrent._stoptime.substring((int) (6),(int) (8)))-Double.parseDouble(mostCurrent._starttime.substring((int) (6),(int) (8))));
 //totalSeconds = totalSeconds + (minuteDiff*60)
mostCurrent._totalseconds = BA.NumberToString(Double.parseDouble(mostCurrent._totalseconds)+(Double.parseDouble(mostCurrent._minutediff)*60));
 //If totalSeconds >= 60 Then
if (Double.parseDouble(mostCurrent._totalseconds)>=60) { 
 //minuteCounter = 1
_minutecounter = (int) (1);
 //Do While totalSeconds >= 60
while (Double.parseDouble(mostCurrent._totalseconds)>=60) {
 //totalSeconds = totalSeconds - 60
mostCurrent._totalseconds = BA.NumberToString(Double.parseDouble(mostCurrent._totalseconds)-60);
 //lapDuration = NumberToString(minuteCounter) & ":" & totalSeconds
mostCurrent._lapduration = BA.NumberToString(_minutecounter)+":"+mostCurrent._totalseconds;
 //minuteCounter = minuteCounter + 1
_minutecounter = (int) (_minutecounter+1);
 }
;
 }else {
 //lapDuration = NumberToString(0) & ":" & totalSeconds
mostCurrent._lapduration = BA.NumberToString(0)+":"+mostCurrent._totalseconds;
 };
 //If lapMode = 2 And lap1Time <> "" Then
if (_lapmode==2 && mostCurrent._lap1time.equals("") == false) { 
 //minuteDiffEnd = NumberToString((startTime.SubString2(0,2)*60+startTime.SubString2(3,5)-lap1Time.SubString2(0,2)*60-lap1Time.SubString2(3,5)+1440) Mod 1440)
mostCurrent._minutediffend = BA.NumberToString((Double.parseDouble(mostCurrent._starttime.substring((int) (0),(int) (2)))*60+Double.parseDouble(mostCurrent._starttime.substring((int) (3),(int) (5)))-Double.parseDouble(mostCurrent._lap1time.substring((int) (0),(int) (2)))*60-Double.parseDouble(mostCurrent._lap1time.substring((int) (3),(int) (5)))+1440)%1440);
 //totalSecondsEnd = NumberToString(startTime.SubString2(6,8)-lap1Time.SubString2(6,8))
mostCurrent._totalsecondsend = BA.NumberToString(Double.parseDouble(mostCurrent._starttime.substring((int) (6),(int) (8)))-Double.parseDouble(mostCurrent._lap1time.substring((int) (6),(int) (8))));
 //totalSecondsEnd = totalSecondsEnd + (minuteDiffEnd*60)
mostCurrent._totalsecondsend = BA.NumberToString(Double.parseDouble(mostCurrent._totalsecondsend)+(Double.parseDouble(mostCurrent._minutediffend)*60));
 };
 //If lapMode = 1 And lap2Time <> "" Then
if (_lapmode==1 && mostCurrent._lap2time.equals("") == false) { 
 //minuteDiffEnd = NumberToString((startTime.SubString2(0,2)*60+startTime.SubString2(3,5)-lap2Time.SubString2(0,2)*60-lap2Time.SubString2(3,5)+1440) Mod 1440)
mostCurrent._minutediffend = BA.NumberToString((Double.parseDouble(mostCurrent._starttime.substring((int) (0),(int) (2)))*60+Double.parseDouble(mostCurrent._starttime.substring((int) (3),(int) (5)))-Double.parseDouble(mostCurrent._lap2time.substring((int) (0),(int) (2)))*60-Double.parseDouble(mostCurrent._lap2time.substring((int) (3),(int) (5)))+1440)%1440);
 //totalSecondsEnd = NumberToString(startTime.SubString2(6,8)-lap2Time.SubString2(6,8))
mostCurrent._totalsecondsend = BA.NumberToString(Double.parseDouble(mostCurrent._starttime.substring((int) (6),(int) (8)))-Double.parseDouble(mostCurrent._lap2time.substring((int) (6),(int) (8))));
 //totalSecondsEnd = totalSecondsEnd + (minuteDiffEnd*60)
mostCurrent._totalsecondsend = BA.NumberToString(Double.parseDouble(mostCurrent._totalsecondsend)+(Double.parseDouble(mostCurrent._minutediffend)*60));
 };
 //If lap2Time <> "" Then
if (mostCurrent._lap2time.equals("") == false) { 
 //If totalSecondsEnd >= 60 Then
if (Double.parseDouble(mostCurrent._totalsecondsend)>=60) { 
 //minuteCounter = 1
_minutecounter = (int) (1);
 //Do While totalSecondsEnd >= 60
while (Double.parseDouble(mostCurrent._totalsecondsend)>=60) {
 //totalSecondsEnd = totalSecondsEnd - 60
mostCurrent._totalsecondsend = BA.NumberToString(Double.parseDouble(mostCurrent._totalsecondsend)-60);
 //gapDuration = NumberToString(minuteCounter) & ":" & totalSecondsEnd
mostCurrent._gapduration = BA.NumberToString(_minutecounter)+":"+mostCurrent._totalsecondsend;
 //minuteCounter = minuteCounter + 1
_minutecounter = (int) (_minutecounter+1);
 }
;
 }else {
 //gapDuration = NumberToString(0) & ":" & totalSecondsEnd
mostCurrent._gapduration = BA.NumberToString(0)+":"+mostCurrent._totalsecondsend;
 };
 };
 //nowNumber = NumberToString(DateTime.Now)
mostCurrent._nownumber = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 //AddRow (Array As String(lblStart.Text, stopTime, lapDuration, gapDuration) )
_addrow(new String[]{mostCurrent._lblstart.getText(),mostCurrent._stoptime,mostCurrent._lapduration,mostCurrent._gapduration});
 //tbtn1.TextColor=Colors.White
mostCurrent._tbtn1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //isLapPending = 1
_islappending = (byte) (1);
 //If lapMode = 1 Then
if (_lapmode==1) { 
 //lapMode = 2
_lapmode = (byte) (2);
 }else {
 //lapMode = 1
_lapmode = (byte) (1);
 };
 };
 //lblStart.Text = ""
mostCurrent._lblstart.setText((Object)(""));
 //lblStartText.Visible = False
mostCurrent._lblstarttext.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //lblClock.Text = DateTime.Time(DateTime.Now)
mostCurrent._lblclock.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
 }else {
 //If isTimerStarted = 0 Then
if (_istimerstarted==0) { 
 //lblStartText.Visible = True
mostCurrent._lblstarttext.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //startRawTime = DateTime.Time(DateTime.Now)
mostCurrent._startrawtime = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 //startTime = startRawTime.SubString(startRawTime.Length-9 +1)
mostCurrent._starttime = mostCurrent._startrawtime.substring((int) (mostCurrent._startrawtime.length()-9+1));
 //lblStart.Text = startRawTime.SubString(startRawTime.Length-9 +1)
mostCurrent._lblstart.setText((Object)(mostCurrent._startrawtime.substring((int) (mostCurrent._startrawtime.length()-9+1))));
 //tbtn1.TextColor=Colors.Red
mostCurrent._tbtn1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 //isTimerStarted=1
_istimerstarted = (byte) (1);
 //If isLapPending = 1 Then
if (_islappending==1) { 
 //isLapPending = 0
_islappending = (byte) (0);
 //lblStartText.Visible = True
mostCurrent._lblstarttext.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //lblStart.Text = lblClock.Text.SubString(lblClock.Text.Length-9 +1)
mostCurrent._lblstart.setText((Object)(mostCurrent._lblclock.getText().substring((int) (mostCurrent._lblclock.getText().length()-9+1))));
 //startTime = lblClock.Text.SubString(lblClock.Text.Length-9 +1)
mostCurrent._starttime = mostCurrent._lblclock.getText().substring((int) (mostCurrent._lblclock.getText().length()-9+1));
 //tbtn1.TextColor=Colors.Red
mostCurrent._tbtn1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 //If lblTimer.Text="" Then
if ((mostCurrent._lbltimer.getText()).equals("")) { 
 //lblTimer.Text=timerBase
mostCurrent._lbltimer.setText((Object)(_timerbase));
 };
 //If lblTimer.Text >0 Then
if (Double.parseDouble(mostCurrent._lbltimer.getText())>0) { 
 //elapsedTicks = elapsedTicks + 1
_elapsedticks = (long) (_elapsedticks+1);
 };
 //If elapsedTicks > 100 Then
if (_elapsedticks>100) { 
 //lblTimer.Text = lblTimer.Text + 1
mostCurrent._lbltimer.setText((Object)(Double.parseDouble(mostCurrent._lbltimer.getText())+1));
 //elapsedTicks = 0
_elapsedticks = (long) (0);
 };
 //lblClock.Text = DateTime.Time(DateTime.Now)
mostCurrent._lblclock.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
 };
 //End Sub
return "";
}

/**
 * Holds the row and column stored in a cell label's Tag by AddRow. Initialize sets the flag and
 * resets both to 0.
 */
public static class _rowcol{
public boolean IsInitialized;
public int Row;
public int Col;
public void Initialize() {
IsInitialized = true;
Row = 0;
Col = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
