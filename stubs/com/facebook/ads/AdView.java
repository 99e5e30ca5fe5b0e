/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here. It lets the app run
 * and serves no ads: banner views stay empty.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {

    /**
     * Ignores the placement id and size, which the SDK uses to request a banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /** Asks for no ad: the view stays empty. */
    public void loadAd() {
    }

    /** Frees the banner: this stand-in holds no ad, so there is nothing to free. */
    public void destroy() {
    }

    public static class AdViewLoadConfigBuilder {

        /**
         * Drops the listener, so no callback ever fires, unlike the SDK.
         */
        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            return this;
        }
    }
}
