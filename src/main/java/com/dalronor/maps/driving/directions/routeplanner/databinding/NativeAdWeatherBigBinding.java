/*
 * Holds typed references to the views of the native_ad_weather_big layout, whose root is a
 * NativeAdView, so callers can fill in an ad without repeated lookups. Both inflate overloads
 * build the layout from resources and hand the new tree to bind. bind finds each required child by
 * ID, casts the root, and passes everything to the constructor. A missing child makes bind throw
 * instead of returning a partial object, so every field of an instance built through bind is
 * non-null. The instance keeps no state beyond these final references.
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

public final class NativeAdWeatherBigBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final CustomFrameLayout bannerWeather;

  @NonNull
  public final ConstraintLayout clAdWeather;

  @NonNull
  public final CardView cvAdIconWeather;

  @NonNull
  public final CardView cvFeatureWeather;

  @NonNull
  public final AppCompatImageView ivAdIconWeather;

  @NonNull
  public final AppCompatImageView ivFeatureWeather;

  @NonNull
  public final AppCompatImageView ivTagWeather;

  @NonNull
  public final AppCompatTextView tvAdDesWeather;

  @NonNull
  public final AppCompatTextView tvAdTitleWeather;

  @NonNull
  public final AppCompatTextView tvDownloadWeather;

  /**
   * This is the same object as rootView, because bind casts the one root view and passes it for
   * both constructor parameters.
   */
  @NonNull
  public final NativeAdView unifiedNativeAdViewAdWeather;

  /**
   * Stores the views exactly as given, without checking them; only bind ensures they all come from
   * one inflated tree.
   */
  public NativeAdWeatherBigBinding(@NonNull NativeAdView rootView,
      @NonNull CustomFrameLayout bannerWeather, @NonNull ConstraintLayout clAdWeather,
      @NonNull CardView cvAdIconWeather, @NonNull CardView cvFeatureWeather,
      @NonNull AppCompatImageView ivAdIconWeather, @NonNull AppCompatImageView ivFeatureWeather,
      @NonNull AppCompatImageView ivTagWeather, @NonNull AppCompatTextView tvAdDesWeather,
      @NonNull AppCompatTextView tvAdTitleWeather, @NonNull AppCompatTextView tvDownloadWeather,
      @NonNull NativeAdView unifiedNativeAdViewAdWeather) {
    this.rootView = rootView;
    this.bannerWeather = bannerWeather;
    this.clAdWeather = clAdWeather;
    this.cvAdIconWeather = cvAdIconWeather;
    this.cvFeatureWeather = cvFeatureWeather;
    this.ivAdIconWeather = ivAdIconWeather;
    this.ivFeatureWeather = ivFeatureWeather;
    this.ivTagWeather = ivTagWeather;
    this.tvAdDesWeather = tvAdDesWeather;
    this.tvAdTitleWeather = tvAdTitleWeather;
    this.tvDownloadWeather = tvDownloadWeather;
    this.unifiedNativeAdViewAdWeather = unifiedNativeAdViewAdWeather;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdWeatherBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdWeatherBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params for root, and attaching is
    // done separately below. If attachToParent is true, parent must be non-null, or the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.native_ad_weather_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdWeatherBigBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw below, with id still
    // holding the ID that failed. The success path returns from inside the block.
    missingId: {
      id = R.id.banner_weather;
      CustomFrameLayout bannerWeather = rootView.findViewById(id);
      if (bannerWeather == null) {
        break missingId;
      }

      id = R.id.cl_ad_weather;
      ConstraintLayout clAdWeather = rootView.findViewById(id);
      if (clAdWeather == null) {
        break missingId;
      }

      id = R.id.cv_ad_icon_weather;
      CardView cvAdIconWeather = rootView.findViewById(id);
      if (cvAdIconWeather == null) {
        break missingId;
      }

      id = R.id.cv_feature_weather;
      CardView cvFeatureWeather = rootView.findViewById(id);
      if (cvFeatureWeather == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon_weather;
      AppCompatImageView ivAdIconWeather = rootView.findViewById(id);
      if (ivAdIconWeather == null) {
        break missingId;
      }

      id = R.id.iv_feature_weather;
      AppCompatImageView ivFeatureWeather = rootView.findViewById(id);
      if (ivFeatureWeather == null) {
        break missingId;
      }

      id = R.id.iv_tag_weather;
      AppCompatImageView ivTagWeather = rootView.findViewById(id);
      if (ivTagWeather == null) {
        break missingId;
      }

      id = R.id.tv_ad_des_weather;
      AppCompatTextView tvAdDesWeather = rootView.findViewById(id);
      if (tvAdDesWeather == null) {
        break missingId;
      }

      id = R.id.tv_ad_title_weather;
      AppCompatTextView tvAdTitleWeather = rootView.findViewById(id);
      if (tvAdTitleWeather == null) {
        break missingId;
      }

      id = R.id.tv_download_weather;
      AppCompatTextView tvDownloadWeather = rootView.findViewById(id);
      if (tvDownloadWeather == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a NativeAdView. It runs only after
      // all ten child lookups have succeeded.
      NativeAdView unifiedNativeAdViewAdWeather = (NativeAdView) rootView;

      return new NativeAdWeatherBigBinding((NativeAdView) rootView, bannerWeather, clAdWeather,
          cvAdIconWeather, cvFeatureWeather, ivAdIconWeather, ivFeatureWeather, ivTagWeather,
          tvAdDesWeather, tvAdTitleWeather, tvDownloadWeather, unifiedNativeAdViewAdWeather);
    }
    // Example: if tv_download_weather is absent, id still holds R.id.tv_download_weather, and the
    // message ends with its full name in the form package:id/tv_download_weather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
