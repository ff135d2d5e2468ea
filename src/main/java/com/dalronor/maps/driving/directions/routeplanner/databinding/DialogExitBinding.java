/*
 * Binds the exit dialog layout: a nested native ad binding plus no, title and yes text views.
 * inflate always leads to bind, which checks each required ID in order and throws naming the first
 * one absent. The ad area is exposed as its own binding built from the included layout's root.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by NativeAdDialogBinding.bind from the view under R.id.native_ad, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final NativeAdDialogBinding nativeAd;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYes;

  public DialogExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdDialogBinding nativeAd, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYes) {
    this.rootView = rootView;
    this.nativeAd = nativeAd;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens only through the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both native_ad and tv_no are missing the error names native_ad.
      id = R.id.native_ad;
      View nativeAd = rootView.findViewById(id);
      if (nativeAd == null) {
        break missingId;
      }
      NativeAdDialogBinding binding_nativeAd = NativeAdDialogBinding.bind(nativeAd);

      id = R.id.tv_no;
      AppCompatTextView tvNo = (AppCompatTextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AppCompatTextView tvYes = (AppCompatTextView) rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all four lookups succeeded.
      return new DialogExitBinding((ConstraintLayout) rootView, binding_nativeAd, tvNo, tvTitle,
          tvYes);
    }
    // Reached only through a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
