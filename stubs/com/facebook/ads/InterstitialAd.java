/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here. It lets the app run
 * and serves no ads: banner views stay empty.
 */
package com.facebook.ads;

/**
 * Empty, unlike the SDK's loadable and showable interstitial.
 */
public class InterstitialAd implements Ad {
}
