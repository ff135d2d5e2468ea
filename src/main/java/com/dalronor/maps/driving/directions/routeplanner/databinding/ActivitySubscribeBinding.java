/*
 * Binds the activity_subscribe layout's close image and four text views to final fields. Each
 * inflate variant inflates the layout, optionally adds it to a parent, and hands it to bind. bind
 * checks the five ids in a fixed order and either returns an instance with every field set or
 * throws NullPointerException naming the first missing id. Instances only hold references and
 * never change after construction.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSubscribeClose;

  @NonNull
  public final TextView tvSubscribeContinue;

  @NonNull
  public final TextView tvSubscribeContinueWithAds;

  @NonNull
  public final TextView tvSubscribeRestore;

  @NonNull
  public final TextView tvSubscribeTerms;

  /**
   * Does no validation; bind is the path that ensures every argument is non-null.
   */
  public ActivitySubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSubscribeClose, @NonNull TextView tvSubscribeContinue,
      @NonNull TextView tvSubscribeContinueWithAds, @NonNull TextView tvSubscribeRestore,
      @NonNull TextView tvSubscribeTerms) {
    this.rootView = rootView;
    this.ivSubscribeClose = ivSubscribeClose;
    this.tvSubscribeContinue = tvSubscribeContinue;
    this.tvSubscribeContinueWithAds = tvSubscribeContinueWithAds;
    this.tvSubscribeRestore = tvSubscribeRestore;
    this.tvSubscribeTerms = tvSubscribeTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument inflate always passes
    // false, so it never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five ids are checked in the order close, continue, continue_with_ads, restore, terms. If
   * only tv_subscribe_restore is missing, the first three lookups succeed and id is left at the
   * restore id. The exception then names it, and terms is never searched.
   */
  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_subscribe_close;
      // A view with this id that is not an ImageView throws ClassCastException here rather than
      // the missing-view error.
      ImageView ivSubscribeClose = (ImageView) rootView.findViewById(id);
      if (ivSubscribeClose == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_continue;
      TextView tvSubscribeContinue = (TextView) rootView.findViewById(id);
      if (tvSubscribeContinue == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_continue_with_ads;
      TextView tvSubscribeContinueWithAds = (TextView) rootView.findViewById(id);
      if (tvSubscribeContinueWithAds == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_restore;
      TextView tvSubscribeRestore = (TextView) rootView.findViewById(id);
      if (tvSubscribeRestore == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_terms;
      TextView tvSubscribeTerms = (TextView) rootView.findViewById(id);
      if (tvSubscribeTerms == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of the wrong type only shows up once every child
      // lookup has passed.
      return new ActivitySubscribeBinding((ConstraintLayout) rootView, ivSubscribeClose,
          tvSubscribeContinue, tvSubscribeContinueWithAds, tvSubscribeRestore, tvSubscribeTerms);
    }
    // Reached only through a break, since the block returns otherwise; getResourceName turns the
    // numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
