// Stand-in for Play in-app review: the app runs without the Play Store, so every request fails
// the way the real library fails there, and callers fall back to the store page.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

final class NoStoreReviewManager implements ReviewManager {
    /** The error code of a device with no Play Store. */
    static final int PLAY_STORE_NOT_FOUND = -1;

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forException(new ReviewException(PLAY_STORE_NOT_FOUND));
    }

    /** No request is ever granted, so there is no flow to show: it completes at once. */
    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
