/*
 * Wraps the native_ad_dialog layout in one object holding a typed field for each required view.
 * inflate creates the tree from that layout, optionally adds it to a parent, then calls bind. bind
 * searches the root's descendants for ten IDs in a set order and fails on the first that is
 * missing. Its banner is a plain FrameLayout. The NativeAdView root is shared by rootView and
 * unifiedNativeAdViewAd.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dalronor.maps.driving.directions.routeplanner.R;

public final class NativeAdDialogBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final CardView cvAdIcon;

  @NonNull
  public final CardView cvFeature;

  @NonNull
  public final AppCompatImageView ivAdIcon;

  @NonNull
  public final AppCompatImageView ivFeature;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatTextView tvAdDes;

  @NonNull
  public final AppCompatTextView tvAdTitle;

  @NonNull
  public final AppCompatTextView tvDownload;

  /**
   * Holds the same instance as rootView, because bind supplies one cast root for both arguments.
   */
  @NonNull
  public final NativeAdView unifiedNativeAdViewAd;

  public NativeAdDialogBinding(@NonNull NativeAdView rootView, @NonNull FrameLayout banner,
      @NonNull ConstraintLayout clAd, @NonNull CardView cvAdIcon, @NonNull CardView cvFeature,
      @NonNull AppCompatImageView ivAdIcon, @NonNull AppCompatImageView ivFeature,
      @NonNull AppCompatImageView ivTag, @NonNull AppCompatTextView tvAdDes,
      @NonNull AppCompatTextView tvAdTitle, @NonNull AppCompatTextView tvDownload,
      @NonNull NativeAdView unifiedNativeAdViewAd) {
    this.rootView = rootView;
    this.banner = banner;
    this.clAd = clAd;
    this.cvAdIcon = cvAdIcon;
    this.cvFeature = cvFeature;
    this.ivAdIcon = ivAdIcon;
    this.ivFeature = ivFeature;
    this.ivTag = ivTag;
    this.tvAdDes = tvAdDes;
    this.tvAdTitle = tvAdTitle;
    this.tvDownload = tvDownload;
    this.unifiedNativeAdViewAd = unifiedNativeAdViewAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from a container, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view the layout's own root; a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.native_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and lands on the throw, and id then names the
    // lookup that came back null.
    missingId: {
      id = R.id.banner;
      // findViewById's result is cast to the declared type on assignment, so a view with this ID
      // that is not a FrameLayout throws ClassCastException rather than the missing-view error.
      FrameLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Order matters only for reporting: with cl_ad and tv_ad_title both absent, the message
      // names cl_ad.
      id = R.id.cl_ad;
      ConstraintLayout clAd = rootView.findViewById(id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cv_ad_icon;
      CardView cvAdIcon = rootView.findViewById(id);
      if (cvAdIcon == null) {
        break missingId;
      }

      id = R.id.cv_feature;
      CardView cvFeature = rootView.findViewById(id);
      if (cvFeature == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon;
      AppCompatImageView ivAdIcon = rootView.findViewById(id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_feature;
      AppCompatImageView ivFeature = rootView.findViewById(id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_ad_des;
      AppCompatTextView tvAdDes = rootView.findViewById(id);
      if (tvAdDes == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      AppCompatTextView tvAdTitle = rootView.findViewById(id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_download;
      AppCompatTextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      // Casting after the lookups means a missing child is reported before a root of the wrong
      // type is noticed.
      NativeAdView unifiedNativeAdViewAd = (NativeAdView) rootView;

      return new NativeAdDialogBinding((NativeAdView) rootView, banner, clAd, cvAdIcon, cvFeature,
          ivAdIcon, ivFeature, ivTag, tvAdDes, tvAdTitle, tvDownload, unifiedNativeAdViewAd);
    }
    // The message carries the readable resource name rather than the raw int, for example ending
    // in id/tv_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
