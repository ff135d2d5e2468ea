/*
 * Collects the views of the native_ad_small layout into typed final fields. inflate creates the
 * tree and passes it to bind. bind checks seven required IDs in turn, throwing with the resource
 * name of the first one not found. Several fields use plain ImageView or TextView, so any subclass
 * found under those IDs is accepted. The root doubles as unifiedNativeAdViewAd.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class NativeAdSmallBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final FrameLayout banner;

  /**
   * Typed as a text view although named as a button, so the view under btn_ad must be an
   * AppCompatTextView or subclass.
   */
  @NonNull
  public final AppCompatTextView btnAd;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView ivIconAd;

  @NonNull
  public final RoundedImageView ivImageAd;

  @NonNull
  public final TextView tvDescribeAd;

  @NonNull
  public final TextView tvTitleAd;

  /**
   * Same object as rootView; bind casts the root once and passes it in both places.
   */
  @NonNull
  public final NativeAdView unifiedNativeAdViewAd;

  public NativeAdSmallBinding(@NonNull NativeAdView rootView, @NonNull FrameLayout banner,
      @NonNull AppCompatTextView btnAd, @NonNull ConstraintLayout clAd,
      @NonNull ImageView ivIconAd, @NonNull RoundedImageView ivImageAd,
      @NonNull TextView tvDescribeAd, @NonNull TextView tvTitleAd,
      @NonNull NativeAdView unifiedNativeAdViewAd) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAd = btnAd;
    this.clAd = clAd;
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
  public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root; attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.native_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdSmallBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id naming that view; the block otherwise ends
    // in a return.
    missingId: {
      // Order decides the report: with btn_ad and tv_title_ad both absent, btn_ad is named.
      id = R.id.banner;
      FrameLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_ad;
      AppCompatTextView btnAd = rootView.findViewById(id);
      if (btnAd == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = rootView.findViewById(id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.iv_icon_ad;
      ImageView ivIconAd = rootView.findViewById(id);
      if (ivIconAd == null) {
        break missingId;
      }

      id = R.id.iv_image_ad;
      // The assignment casts to RoundedImageView, so a plain ImageView under this ID throws
      // ClassCastException, not the missing-view error.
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

      // Cast only after all seven lookups succeed, so a missing child is reported before a wrong
      // root type.
      NativeAdView unifiedNativeAdViewAd = (NativeAdView) rootView;

      return new NativeAdSmallBinding((NativeAdView) rootView, banner, btnAd, clAd, ivIconAd,
          ivImageAd, tvDescribeAd, tvTitleAd, unifiedNativeAdViewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
