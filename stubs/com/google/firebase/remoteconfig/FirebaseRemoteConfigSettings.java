// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings, at its defaults (minimum
// fetch interval: 12 hours).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    FirebaseRemoteConfigSettings() {}

    public long getMinimumFetchIntervalInSeconds() {
        return 12 * 60 * 60;
    }
}
