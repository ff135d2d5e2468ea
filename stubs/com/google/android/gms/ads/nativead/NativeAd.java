// Stand-in for Google Mobile Ads: a native ad. The stand-in never serves one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
