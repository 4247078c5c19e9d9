package com.uzmap.pkg;

import android.app.Activity;

/** Stand-in for the hybrid-app engine's entrance activity, which the notification opens. */
public class EntranceActivity extends Activity {
}
