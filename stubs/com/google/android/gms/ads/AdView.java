/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that the
 * app calls. No ad network exists here.
 */
package com.google.android.gms.ads;

/** A banner ad; the app declares one but never shows it. */
public class AdView {
}
