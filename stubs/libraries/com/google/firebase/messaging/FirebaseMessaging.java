/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the real token
 * comes from Google's servers, which are not reachable here. getToken() gives a random token, made
 * once per process, as a finished play-services Task. Only the members the app calls.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
