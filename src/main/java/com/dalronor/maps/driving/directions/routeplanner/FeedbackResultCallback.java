/*
 * When the launched activity returns, the feedback activity reports success to its own caller,
 * finishes, and schedules a ToastRunnable with the thanks_for_feedback string on the main thread.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalronor.maps.driving.directions.routeplanner.ui.feedback.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result callback for feedback activity result.
 */
public final class FeedbackResultCallback implements ActivityResultCallback<ActivityResult> {
    public final FeedbackActivity activity;

    public FeedbackResultCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        AppDataHelper.runOnMainThread(new ToastRunnable(activity.getString(R.string.thanks_for_feedback)));
    }
}
