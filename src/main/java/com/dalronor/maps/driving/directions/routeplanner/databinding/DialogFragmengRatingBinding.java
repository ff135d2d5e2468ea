/*
 * Wraps the views of the dialog_fragmeng_rating layout in typed, final fields, so callers avoid
 * repeated lookups by ID. Both inflate overloads lead to bind, and bind is the only place that
 * finds views. bind looks up each required child of the given root, stops at the first one it
 * cannot find, and otherwise hands all of them to the constructor. The finished object never
 * changes, and getRoot returns the same root that bind received.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalronor.maps.driving.directions.routeplanner.R;
import com.willy.ratingbar.BaseRatingBar;

public final class DialogFragmengRatingBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animBestRatingScoreDfr;

  @NonNull
  public final LottieAnimationView animStarsDfr;

  @NonNull
  public final Button btnDfr;

  @NonNull
  public final ImageView ivRatingDfr;

  @NonNull
  public final RelativeLayout ratingAreaDfr;

  @NonNull
  public final BaseRatingBar ratingbarDfr;

  @NonNull
  public final TextView tvRatingHintDescDfr;

  @NonNull
  public final TextView tvRatingHintTitleDfr;

  /**
   * Stores the references without checking them, so direct callers must pass views that really
   * belong to this layout; bind is the path that verifies each one exists.
   */
  public DialogFragmengRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animBestRatingScoreDfr,
      @NonNull LottieAnimationView animStarsDfr, @NonNull Button btnDfr,
      @NonNull ImageView ivRatingDfr, @NonNull RelativeLayout ratingAreaDfr,
      @NonNull BaseRatingBar ratingbarDfr, @NonNull TextView tvRatingHintDescDfr,
      @NonNull TextView tvRatingHintTitleDfr) {
    this.rootView = rootView;
    this.animBestRatingScoreDfr = animBestRatingScoreDfr;
    this.animStarsDfr = animStarsDfr;
    this.btnDfr = btnDfr;
    this.ivRatingDfr = ivRatingDfr;
    this.ratingAreaDfr = ratingAreaDfr;
    this.ratingbarDfr = ratingbarDfr;
    this.tvRatingHintDescDfr = tvRatingHintDescDfr;
    this.tvRatingHintTitleDfr = tvRatingHintTitleDfr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmengRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent against which to resolve the root element's
    // layout_* attributes, so the caller sizes the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmengRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is the
    // view bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_fragmeng_rating, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmengRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, and the block ends at the first miss, so if btnDfr and
    // ratingbarDfr are both absent, only btnDfr is reported.
    missingId: {
      id = R.id.animBestRatingScoreDfr;
      LottieAnimationView animBestRatingScoreDfr = rootView.findViewById(id);
      if (animBestRatingScoreDfr == null) {
        break missingId;
      }

      id = R.id.animStarsDfr;
      LottieAnimationView animStarsDfr = rootView.findViewById(id);
      if (animStarsDfr == null) {
        break missingId;
      }

      id = R.id.btnDfr;
      Button btnDfr = rootView.findViewById(id);
      if (btnDfr == null) {
        break missingId;
      }

      id = R.id.ivRatingDfr;
      ImageView ivRatingDfr = rootView.findViewById(id);
      if (ivRatingDfr == null) {
        break missingId;
      }

      id = R.id.ratingAreaDfr;
      RelativeLayout ratingAreaDfr = rootView.findViewById(id);
      if (ratingAreaDfr == null) {
        break missingId;
      }

      id = R.id.ratingbarDfr;
      // The generic findViewById casts to the declared type when it assigns, so a view with this
      // ID of another class throws ClassCastException rather than reaching the null check.
      BaseRatingBar ratingbarDfr = rootView.findViewById(id);
      if (ratingbarDfr == null) {
        break missingId;
      }

      id = R.id.tvRatingHintDescDfr;
      TextView tvRatingHintDescDfr = rootView.findViewById(id);
      if (tvRatingHintDescDfr == null) {
        break missingId;
      }

      id = R.id.tvRatingHintTitleDfr;
      TextView tvRatingHintTitleDfr = rootView.findViewById(id);
      if (tvRatingHintTitleDfr == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogFragmengRatingBinding((ConstraintLayout) rootView, animBestRatingScoreDfr,
          animStarsDfr, btnDfr, ivRatingDfr, ratingAreaDfr, ratingbarDfr, tvRatingHintDescDfr,
          tvRatingHintTitleDfr);
    }
    // getResourceName returns a name of the form package:type/entry, for example one ending in
    // id/ivRatingDfr when that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
