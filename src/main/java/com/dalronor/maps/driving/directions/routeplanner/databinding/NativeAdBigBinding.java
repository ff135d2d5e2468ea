/*
 * Gives typed access to the views of the native_ad_big layout. Either inflate overload builds the
 * tree and passes it to bind. bind looks up ten required descendants by ID, stopping at the first
 * one absent and throwing with that ID's resource name. When all are found, it hands them to the
 * constructor along with the root. The root must itself be a NativeAdView, and it fills both
 * rootView and unifiedNativeAdViewAd.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dalronor.maps.driving.directions.routeplanner.R;
import com.dalronor.maps.driving.directions.routeplanner.ui.widget.CustomFrameLayout;

public final class NativeAdBigBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final CustomFrameLayout banner;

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
   * Same object as rootView: bind casts the one root view and passes it for both parameters, so
   * either field reaches the same NativeAdView.
   */
  @NonNull
  public final NativeAdView unifiedNativeAdViewAd;

  public NativeAdBigBinding(@NonNull NativeAdView rootView, @NonNull CustomFrameLayout banner,
      @NonNull ConstraintLayout clAd, @NonNull CardView cvAdIcon, @NonNull CardView cvFeature,
      @NonNull AppCompatImageView ivAdIcon, @NonNull AppCompatImageView ivFeature,
      @NonNull AppCompatImageView ivTag, @NonNull AppCompatTextView tvAdDes,
      @NonNull AppCompatTextView tvAdTitle, @NonNull AppCompatTextView tvDownload,
      @NonNull NativeAdView unifiedNativeAdViewAd) {
    // Plain assignment with no checks; @NonNull only informs tools, so a direct caller passing
    // null gets no error here.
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
  public static NativeAdBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated view rather than parent, with
    // parent only supplying layout params; attaching is done by hand below, and attachToParent
    // true with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.native_ad_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the new root already sits inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static NativeAdBigBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the ID just tried; the block ends in a return, so only a break can reach the throw.
    missingId: {
      // Lookups run in this fixed order, so if banner and tv_download were both absent, only
      // banner would be named in the error.
      id = R.id.banner;
      CustomFrameLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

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

      // The cast comes only after all ten lookups succeed, so a root that is not a NativeAdView
      // throws ClassCastException instead of the missing-view error.
      NativeAdView unifiedNativeAdViewAd = (NativeAdView) rootView;

      return new NativeAdBigBinding((NativeAdView) rootView, banner, clAd, cvAdIcon, cvFeature,
          ivAdIcon, ivFeature, ivTag, tvAdDes, tvAdTitle, tvDownload, unifiedNativeAdViewAd);
    }
    // getResourceName gives the package:type/entry form of the failed ID, for example ending in
    // id/cl_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
