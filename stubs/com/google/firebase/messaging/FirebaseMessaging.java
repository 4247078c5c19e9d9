package com.google.firebase.messaging;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Firebase messaging: keeps the subscribed topics as a set, logging each change. */
public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Takes any name, even an empty one, unlike Firebase, which throws IllegalArgumentException
     * for an invalid topic name.
     */
    public void subscribeToTopic(String topic) {
        if (topics.add(topic)) {
            Log.i("FirebaseMessaging", "subscribed: " + topic + ", topics " + topics);
        }
    }

    public void unsubscribeFromTopic(String topic) {
        if (topics.remove(topic)) {
            Log.i("FirebaseMessaging", "unsubscribed: " + topic + ", topics " + topics);
        }
    }
}
