/*
 * Binds the native_ad_main_big layout, exposing each required view through its own typed field.
 * Callers get the tree either through inflate or by handing an existing tree to bind. bind
 * resolves ten IDs that all end in _main, checking each for null in turn and throwing on the first
 * gap. The plain IDs used by the other ad bindings therefore do not satisfy it. The root is cast
 * to NativeAdView and stored in both rootView and unifiedNativeAdViewAdMain.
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

public final class NativeAdMainBigBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  /**
   * Declared as CustomFrameLayout, so the view found under banner_main must be that type or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomFrameLayout bannerMain;

  @NonNull
  public final ConstraintLayout clAdMain;

  @NonNull
  public final CardView cvAdIconMain;

  @NonNull
  public final CardView cvFeatureMain;

  @NonNull
  public final AppCompatImageView ivAdIconMain;

  @NonNull
  public final AppCompatImageView ivFeatureMain;

  @NonNull
  public final AppCompatImageView ivTagMain;

  @NonNull
  public final AppCompatTextView tvAdDesMain;

  @NonNull
  public final AppCompatTextView tvAdTitleMain;

  @NonNull
  public final AppCompatTextView tvDownloadMain;

  /**
   * Same reference as rootView; bind passes the single cast root twice.
   */
  @NonNull
  public final NativeAdView unifiedNativeAdViewAdMain;

  public NativeAdMainBigBinding(@NonNull NativeAdView rootView,
      @NonNull CustomFrameLayout bannerMain, @NonNull ConstraintLayout clAdMain,
      @NonNull CardView cvAdIconMain, @NonNull CardView cvFeatureMain,
      @NonNull AppCompatImageView ivAdIconMain, @NonNull AppCompatImageView ivFeatureMain,
      @NonNull AppCompatImageView ivTagMain, @NonNull AppCompatTextView tvAdDesMain,
      @NonNull AppCompatTextView tvAdTitleMain, @NonNull AppCompatTextView tvDownloadMain,
      @NonNull NativeAdView unifiedNativeAdViewAdMain) {
    // Fields are final and set once here, with no null checks, so a binding always points at the
    // views it was built with.
    this.rootView = rootView;
    this.bannerMain = bannerMain;
    this.clAdMain = clAdMain;
    this.cvAdIconMain = cvAdIconMain;
    this.cvFeatureMain = cvFeatureMain;
    this.ivAdIconMain = ivAdIconMain;
    this.ivFeatureMain = ivFeatureMain;
    this.ivTagMain = ivTagMain;
    this.tvAdDesMain = tvAdDesMain;
    this.tvAdTitleMain = tvAdTitleMain;
    this.tvDownloadMain = tvDownloadMain;
    this.unifiedNativeAdViewAdMain = unifiedNativeAdViewAdMain;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMainBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMainBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is the layout's own top view; with
    // attachToParent true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.native_ad_main_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows addView, a failed lookup leaves the new view already added to parent.
    return bind(root);
  }

  @NonNull
  public static NativeAdMainBigBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block jumps straight to the throw below; id keeps the last ID
    // assigned, which is the one whose lookup returned null.
    missingId: {
      // Checks run from banner_main to tv_download_main; if iv_tag_main and tv_ad_des_main were
      // both missing, the error would name iv_tag_main.
      id = R.id.banner_main;
      CustomFrameLayout bannerMain = rootView.findViewById(id);
      if (bannerMain == null) {
        break missingId;
      }

      id = R.id.cl_ad_main;
      ConstraintLayout clAdMain = rootView.findViewById(id);
      if (clAdMain == null) {
        break missingId;
      }

      id = R.id.cv_ad_icon_main;
      CardView cvAdIconMain = rootView.findViewById(id);
      if (cvAdIconMain == null) {
        break missingId;
      }

      id = R.id.cv_feature_main;
      CardView cvFeatureMain = rootView.findViewById(id);
      if (cvFeatureMain == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon_main;
      AppCompatImageView ivAdIconMain = rootView.findViewById(id);
      if (ivAdIconMain == null) {
        break missingId;
      }

      id = R.id.iv_feature_main;
      AppCompatImageView ivFeatureMain = rootView.findViewById(id);
      if (ivFeatureMain == null) {
        break missingId;
      }

      id = R.id.iv_tag_main;
      AppCompatImageView ivTagMain = rootView.findViewById(id);
      if (ivTagMain == null) {
        break missingId;
      }

      id = R.id.tv_ad_des_main;
      AppCompatTextView tvAdDesMain = rootView.findViewById(id);
      if (tvAdDesMain == null) {
        break missingId;
      }

      id = R.id.tv_ad_title_main;
      AppCompatTextView tvAdTitleMain = rootView.findViewById(id);
      if (tvAdTitleMain == null) {
        break missingId;
      }

      id = R.id.tv_download_main;
      AppCompatTextView tvDownloadMain = rootView.findViewById(id);
      if (tvDownloadMain == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; a root that is not a NativeAdView then
      // fails here with ClassCastException.
      NativeAdView unifiedNativeAdViewAdMain = (NativeAdView) rootView;

      return new NativeAdMainBigBinding((NativeAdView) rootView, bannerMain, clAdMain,
          cvAdIconMain, cvFeatureMain, ivAdIconMain, ivFeatureMain, ivTagMain, tvAdDesMain,
          tvAdTitleMain, tvDownloadMain, unifiedNativeAdViewAdMain);
    }
    // Converts the int ID into its package:type/entry resource name, such as one ending in
    // id/cl_ad_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
