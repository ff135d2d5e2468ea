// Stand-in for Google Mobile Ads: a native ad's assets. The stand-in never serves one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract void destroy();
}
