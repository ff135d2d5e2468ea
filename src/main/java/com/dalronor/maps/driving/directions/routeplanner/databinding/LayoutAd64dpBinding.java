/*
 * Inflates or wraps a native ad view tree and keeps typed references to its button, container,
 * icon, image, description and title views. Both inflate overloads end in bind, which looks up
 * each child by id under the given root and either builds the binding or throws an exception
 * naming the first id it could not find. The root must itself be a NativeAdView, so getRoot and
 * unifiedNativeAdViewAd return the same object.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dalronor.maps.driving.directions.routeplanner.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutAd64dpBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView btnAd;

  @NonNull
  public final ConstraintLayout clRootShortAd;

  @NonNull
  public final ImageView ivIconAd;

  @NonNull
  public final RoundedImageView ivImageAd;

  @NonNull
  public final TextView tvDescribeAd;

  @NonNull
  public final TextView tvTitleAd;

  /**
   * This is the same object as rootView, because bind passes the one cast root for both
   * constructor parameters.
   */
  @NonNull
  public final NativeAdView unifiedNativeAdViewAd;

  public LayoutAd64dpBinding(@NonNull NativeAdView rootView, @NonNull AppCompatTextView btnAd,
      @NonNull ConstraintLayout clRootShortAd, @NonNull ImageView ivIconAd,
      @NonNull RoundedImageView ivImageAd, @NonNull TextView tvDescribeAd,
      @NonNull TextView tvTitleAd, @NonNull NativeAdView unifiedNativeAdViewAd) {
    this.rootView = rootView;
    this.btnAd = btnAd;
    this.clRootShortAd = clRootShortAd;
    this.ivIconAd = ivIconAd;
    this.ivImageAd = ivImageAd;
    this.tvDescribeAd = tvDescribeAd;
    this.tvTitleAd = tvTitleAd;
    this.unifiedNativeAdViewAd = unifiedNativeAdViewAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAd64dpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAd64dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params here and the view is added by hand below. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ad_64dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the view has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAd64dpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several ids are absent the first one in this
      // sequence is the one reported.
      id = R.id.btn_ad;
      AppCompatTextView btnAd = rootView.findViewById(id);
      if (btnAd == null) {
        break missingId;
      }

      id = R.id.cl_root_short_ad;
      ConstraintLayout clRootShortAd = rootView.findViewById(id);
      if (clRootShortAd == null) {
        break missingId;
      }

      id = R.id.iv_icon_ad;
      ImageView ivIconAd = rootView.findViewById(id);
      if (ivIconAd == null) {
        break missingId;
      }

      id = R.id.iv_image_ad;
      RoundedImageView ivImageAd = rootView.findViewById(id);
      if (ivImageAd == null) {
        break missingId;
      }

      id = R.id.tv_describe_ad;
      TextView tvDescribeAd = rootView.findViewById(id);
      if (tvDescribeAd == null) {
        break missingId;
      }

      id = R.id.tv_title_ad;
      TextView tvTitleAd = rootView.findViewById(id);
      if (tvTitleAd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NativeAdView, even when
      // every child was found.
      NativeAdView unifiedNativeAdViewAd = (NativeAdView) rootView;

      return new LayoutAd64dpBinding((NativeAdView) rootView, btnAd, clRootShortAd, ivIconAd,
          ivImageAd, tvDescribeAd, tvTitleAd, unifiedNativeAdViewAd);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
