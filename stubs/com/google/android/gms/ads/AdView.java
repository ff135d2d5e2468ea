// Stand-in for Google Mobile Ads: the banner view the app creates and places in its layouts.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
