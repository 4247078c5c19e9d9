package com.uzmap.pkg.uzcore;

import android.content.Context;

/** Stand-in for the hybrid-app engine's web view: the page that loads the module, with its Context. */
public class UZWebView {
    private final Context context;

    public UZWebView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
