// Stand-in for Firebase Installations' InstallationTokenResult.
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();

    @Override
    public String toString() {
        return "InstallationTokenResult{token=" + getToken() + "}";
    }
}
