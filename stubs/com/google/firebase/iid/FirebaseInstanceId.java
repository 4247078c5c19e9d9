package com.google.firebase.iid;

import java.util.UUID;

/** Stand-in for Firebase's instance ID: a random token, kept until the instance ID is deleted. */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /**
     * Gives a random token at once, unlike Firebase, whose getToken can return null until a token
     * has been fetched.
     */
    public String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    public void deleteInstanceId() {
        token = null;
    }
}
