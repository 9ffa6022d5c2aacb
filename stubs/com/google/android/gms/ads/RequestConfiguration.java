// Stand-in for Google Mobile Ads' RequestConfiguration: the values the app configures.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1;
    public static final String MAX_AD_CONTENT_RATING_G = "G";

    private final int tagForChildDirectedTreatment;
    private final int tagForUnderAgeOfConsent;
    private final String maxAdContentRating;
    private final List<String> testDeviceIds;

    RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent,
                                String maxAdContentRating, List<String> testDeviceIds) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }

    public int getTagForChildDirectedTreatment() { return tagForChildDirectedTreatment; }

    public int getTagForUnderAgeOfConsent() { return tagForUnderAgeOfConsent; }

    public String getMaxAdContentRating() { return maxAdContentRating; }

    public List<String> getTestDeviceIds() { return new ArrayList<>(testDeviceIds); }

    public static class Builder {
        private int tagForChildDirectedTreatment = -1;
        private int tagForUnderAgeOfConsent = -1;
        private String maxAdContentRating = "";
        private List<String> testDeviceIds = new ArrayList<>();

        /**
         * Any int is kept here; the real builder logs a warning and ignores values other than -1,
         * 0 and 1.
         */
        public Builder setTagForChildDirectedTreatment(int tag) {
            tagForChildDirectedTreatment = tag;
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(int tag) {
            tagForUnderAgeOfConsent = tag;
            return this;
        }

        /**
         * Any string is kept here; the real builder logs a warning and ignores ratings it does not
         * know.
         */
        public Builder setMaxAdContentRating(String rating) {
            maxAdContentRating = rating;
            return this;
        }

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds = new ArrayList<>(ids);
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(tagForChildDirectedTreatment, tagForUnderAgeOfConsent,
                    maxAdContentRating, testDeviceIds);
        }
    }
}
