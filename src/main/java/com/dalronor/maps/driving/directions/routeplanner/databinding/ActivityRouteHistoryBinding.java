/*
 * Exposes the views of the activity_route_history layout as final fields. The inflate overloads
 * create the layout and hand its root to bind. bind checks five required children in a fixed order
 * and then passes them, with the ConstraintLayout root, to the constructor; the first absent child
 * ends the checks and is reported by resource name.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;
import com.dalronor.maps.driving.directions.routeplanner.ui.widget.TitleBar;

public final class ActivityRouteHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the included ad layout as its own binding object, not as a plain View.
   */
  @NonNull
  public final NativeAdSmallBinding nativeAd;

  @NonNull
  public final RecyclerView rvSavedRoute;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvClear;

  public ActivityRouteHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdSmallBinding nativeAd, @NonNull RecyclerView rvSavedRoute,
      @NonNull ScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvClear) {
    this.rootView = rootView;
    this.nativeAd = nativeAd;
    this.rvSavedRoute = rvSavedRoute;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so bind always gets the new root;
    // a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_route_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.native_ad;
      View nativeAd = rootView.findViewById(id);
      if (nativeAd == null) {
        break missingId;
      }
      // native_ad is checked first, so a layout without it fails before any other lookup; the ad
      // view is passed to NativeAdSmallBinding.bind straight away.
      NativeAdSmallBinding binding_nativeAd = NativeAdSmallBinding.bind(nativeAd);

      id = R.id.rv_saved_route;
      RecyclerView rvSavedRoute = rootView.findViewById(id);
      if (rvSavedRoute == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      AppCompatTextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityRouteHistoryBinding((ConstraintLayout) rootView, binding_nativeAd,
          rvSavedRoute, scrollView, titleBar, tvClear);
    }
    // id holds the last id assigned; if tv_clear is the only absent view, the four earlier checks
    // pass and the message names tv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
