// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads): keeps the request
// configuration and records that the SDK was initialised; no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class MobileAds {
    private static RequestConfiguration requestConfiguration =
            new RequestConfiguration(-1, -1, "", java.util.Collections.<String>emptyList());
    private static InitializationStatus initializationStatus;

    private MobileAds() {}

    /**
     * Only records a status with no adapters; the real call starts the SDK and its mediation
     * adapters.
     */
    public static void initialize(Context context) {
        initializationStatus = new InitializationStatus() {};
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("Null passed to setRequestConfiguration.");
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    /** Null until initialize has been called. */
    public static InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }
}
