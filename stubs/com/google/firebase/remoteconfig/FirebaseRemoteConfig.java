// Stand-in for Firebase Remote Config: there is no backend, so a fetch fails and every value
// answers from the defaults the app sets (else 0 / false).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final FirebaseRemoteConfigInfo info = new FirebaseRemoteConfigInfo();

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        defaults.putAll(defaultsMap);
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return info;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new FirebaseRemoteConfigException("No Remote Config backend in this build"));
    }

    public synchronized double getDouble(String key) {
        Object value = defaults.get(key);
        // Only Number defaults count here, so a String default such as "1.5" gives 0.0, unlike the
        // real class, which parses it.
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    public synchronized boolean getBoolean(String key) {
        Object value = defaults.get(key);
        // A String default "true" gives false here, unlike the real class.
        return value instanceof Boolean && (Boolean) value;
    }
}
