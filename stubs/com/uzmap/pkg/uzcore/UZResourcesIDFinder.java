package com.uzmap.pkg.uzcore;

import android.app.ActivityThread;
import android.content.Context;

/** Stand-in for the hybrid-app engine's resource lookup: finds ids by name in the running app. */
public class UZResourcesIDFinder {
    /** The id of the drawable of that name, 0 when there is none. */
    public static int getResDrawableID(String name) {
        Context app = ActivityThread.currentApplication();
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }
}
