/*
 * Binds the activity_splash layout's Lottie animation view and its two text views to final fields,
 * and keeps the root as a ConstraintLayout. inflate builds the tree and hands it to bind, which
 * looks up the three ids in order. bind either returns an instance with every field set or throws
 * NullPointerException naming the first id it could not find.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavSplash;

  @NonNull
  public final TextView tvSplashDesc;

  @NonNull
  public final TextView tvSplashTitle;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavSplash, @NonNull TextView tvSplashDesc,
      @NonNull TextView tvSplashTitle) {
    this.rootView = rootView;
    this.lavSplash = lavSplash;
    this.tvSplashDesc = tvSplashDesc;
    this.tvSplashTitle = tvSplashTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; parent, when given, only supplies LayoutParams,
    // and attachment happens through addView below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go lav_splash, then tv_splash_desc, then tv_splash_title. If the description and the
   * title are both missing, the message names tv_splash_desc, because the break happens before the
   * title is searched.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.lav_splash;
      LottieAnimationView lavSplash = (LottieAnimationView) rootView.findViewById(id);
      if (lavSplash == null) {
        break missingId;
      }

      id = R.id.tv_splash_desc;
      TextView tvSplashDesc = (TextView) rootView.findViewById(id);
      if (tvSplashDesc == null) {
        break missingId;
      }

      id = R.id.tv_splash_title;
      TextView tvSplashTitle = (TextView) rootView.findViewById(id);
      if (tvSplashTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, only after all
      // three children were found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, lavSplash, tvSplashDesc,
          tvSplashTitle);
    }
    // Runs only after a break, so id is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
