/*
 * Thin static wrappers over Firebase: init sets up the default app from a Context, getToken
 * returns the current instance ID token, and unRegister discards it.
 */
package com.dorrobex.googlefcm;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

public class FcmPush {
    public static void init(Context context) {
        FirebaseApp.initializeApp(context);
    }

    public static String getToken() {
        return FirebaseInstanceId.getInstance().getToken();
    }

    /** Deletes the instance ID; the next getToken makes a new token. */
    public static void unRegister() {
        FirebaseInstanceId.getInstance().deleteInstanceId();
    }
}
