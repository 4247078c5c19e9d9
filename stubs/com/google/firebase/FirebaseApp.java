package com.google.firebase;

import android.content.Context;

import java.util.List;

/** Stand-in for the Firebase app: there is none until it is initialized with a Context. */
public class FirebaseApp {
    private static FirebaseApp instance;

    /**
     * Ignores the Context, unlike Firebase, which reads the app's options from the resources it
     * reaches through the Context.
     */
    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp();
        return instance;
    }

    public static List<FirebaseApp> getApps(Context context) {
        return instance == null ? List.of() : List.of(instance);
    }
}
