// Stand-in for Firebase Installations: a token made on this device (random, kept for the process).
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {
    private static FirebaseInstallations instance;
    private final String token = UUID.randomUUID().toString();

    private FirebaseInstallations() {}

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) instance = new FirebaseInstallations();
        return instance;
    }

    /**
     * forceRefresh is ignored; the real call asks the server for a new token when it is true.
     */
    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        return Tasks.forResult(new InstallationTokenResult() {
            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
