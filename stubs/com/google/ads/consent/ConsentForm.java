// Stand-in for the legacy Google Consent SDK's ConsentForm: load() reports loaded; show() opens a
// plain dialog with the options the form was built with; the option chosen is stored as the
// consent status and reported through onConsentFormClosed.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;
    private final boolean personalizedOption;
    private final boolean nonPersonalizedOption;
    private AlertDialog dialog;

    private ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener != null ? builder.listener : new ConsentFormListener() {};
        personalizedOption = builder.personalizedOption;
        nonPersonalizedOption = builder.nonPersonalizedOption;
    }

    /**
     * Loaded is always reported without fetching anything, so onConsentFormError is never called
     * here, while the real SDK loads the form over the network and can fail.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(listener::onConsentFormLoaded);
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false);
        if (personalizedOption) {
            builder.setPositiveButton("Personalized ads", (d, w) -> close(ConsentStatus.PERSONALIZED));
        }
        if (nonPersonalizedOption) {
            builder.setNegativeButton("Non-personalized ads", (d, w) -> close(ConsentStatus.NON_PERSONALIZED));
        }
        dialog = builder.create();
        dialog.show();
        listener.onConsentFormOpened();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void close(ConsentStatus status) {
        ConsentInformation.getInstance(context).setConsentStatus(status);
        dialog = null;
        listener.onConsentFormClosed(status, false);
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;
        private boolean personalizedOption;
        private boolean nonPersonalizedOption;

        /**
         * The privacy URL is ignored here; the real form links to it.
         */
        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalizedOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalizedOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
