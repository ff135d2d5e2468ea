/*
 * Holds final, typed references to the views of the activity_nearby layout, so callers can reach
 * them without their own lookups. Each inflate overload builds the view tree and passes its root
 * to bind. bind finds the nine required children by id in a fixed order and only then calls the
 * constructor. The first absent child ends the search and becomes a NullPointerException naming
 * its id, and the root must be a ConstraintLayout because bind casts it.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalronor.maps.driving.directions.routeplanner.R;
import com.dalronor.maps.driving.directions.routeplanner.ui.widget.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNearbyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineIndicator;

  /**
   * Holds the nested binding built from the included ad view rather than the view itself, so the
   * ad's children are reached through this object.
   */
  @NonNull
  public final NativeAdSmallBinding nativeAd;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TitleBar titleBar;

  public ActivityNearbyBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MagicIndicator indicator, @NonNull View line1, @NonNull View line2,
      @NonNull View lineIndicator, @NonNull NativeAdSmallBinding nativeAd,
      @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvTop, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.indicator = indicator;
    this.line1 = line1;
    this.line2 = line2;
    this.lineIndicator = lineIndicator;
    this.nativeAd = nativeAd;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, so bind
    // receives the new root and not the parent; parent must be non-null when attachToParent is
    // true or addView fails.
    View root = inflater.inflate(R.layout.activity_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_indicator;
      View lineIndicator = rootView.findViewById(id);
      if (lineIndicator == null) {
        break missingId;
      }

      id = R.id.native_ad;
      View nativeAd = rootView.findViewById(id);
      if (nativeAd == null) {
        break missingId;
      }
      // The included view goes to NativeAdSmallBinding.bind as soon as it is found, before the
      // three remaining lookups run.
      NativeAdSmallBinding binding_nativeAd = NativeAdSmallBinding.bind(nativeAd);

      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityNearbyBinding((ConstraintLayout) rootView, appBar, indicator, line1, line2,
          lineIndicator, binding_nativeAd, rvBottom, rvTop, titleBar);
    }
    // id still holds the last id tried, so if line2 is missing while app_bar, indicator and line1
    // exist, the message names line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
