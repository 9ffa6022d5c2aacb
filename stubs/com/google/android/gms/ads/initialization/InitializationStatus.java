// Stand-in for Google Mobile Ads' InitializationStatus: no mediation adapters.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public interface InitializationStatus {
    /**
     * Always empty here; the real map gives each mediation adapter's status.
     */
    default Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
