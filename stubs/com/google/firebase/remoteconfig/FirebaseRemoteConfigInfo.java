// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    private final FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();

    FirebaseRemoteConfigInfo() {}

    /**
     * Fixed defaults here; Firebase returns the settings that were set.
     */
    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }
}
