/*
 * Inflates or wraps a native ad view tree and exposes typed handles to its call-to-action text,
 * container, icon, rounded image, description and title. inflate creates the tree from its layout
 * resource, optionally adds it to a parent, and passes it to bind. bind resolves every child by id
 * and throws an exception naming the first one absent. Because the root is cast to NativeAdView,
 * it serves both as getRoot's result and as unifiedNativeAdViewAd.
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

public final class LayoutAdExit64dpBinding implements ViewBinding {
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
   * This holds the same instance as rootView; bind casts the root once for each parameter, and
   * both casts yield that one object.
   */
  @NonNull
  public final NativeAdView unifiedNativeAdViewAd;

  public LayoutAdExit64dpBinding(@NonNull NativeAdView rootView, @NonNull AppCompatTextView btnAd,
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
  public static LayoutAdExit64dpBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, and without a parent the inflater cannot build layout params
    // for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdExit64dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step. Attachment is done separately below,
    // and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_ad_exit_64dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a failed lookup leaves it in the parent
    // while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static LayoutAdExit64dpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Checks go in this order, so when more than one id is missing, the earliest in the sequence
      // names the error.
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

      // A root that is not a NativeAdView raises ClassCastException here, after all six child
      // lookups have succeeded.
      NativeAdView unifiedNativeAdViewAd = (NativeAdView) rootView;

      return new LayoutAdExit64dpBinding((NativeAdView) rootView, btnAd, clRootShortAd, ivIconAd,
          ivImageAd, tvDescribeAd, tvTitleAd, unifiedNativeAdViewAd);
    }
    // The id is converted to its full resource name so the thrown message is readable rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
