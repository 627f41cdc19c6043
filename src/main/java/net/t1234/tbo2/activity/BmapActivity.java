package net.t1234.tbo2.activity;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * The map/navigation screens. activityList holds the guide screens now open
 * (BNDemoGuideActivity adds itself), so a second route result starts no second guide.
 */
public class BmapActivity extends Activity {

    public static List<Activity> activityList = new LinkedList<>();
}
