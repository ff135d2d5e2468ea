// Stand-in for Google's User Messaging Platform: the consent form. The stand-in never needs one.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
