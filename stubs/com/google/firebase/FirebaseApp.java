package com.google.firebase;

import android.content.Context;

/** Stand-in for the Firebase app: there is none until it is initialized with a Context. */
public class FirebaseApp {
    private static FirebaseApp instance;

    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp();
        return instance;
    }

    /** Null until initializeApp has run. */
    public static FirebaseApp getInstance() {
        return instance;
    }
}
