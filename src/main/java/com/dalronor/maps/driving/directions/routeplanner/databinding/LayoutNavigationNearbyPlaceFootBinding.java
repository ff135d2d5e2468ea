/*
 * Wraps a layout whose root is a RelativeLayout with no child references, so the binding only
 * carries that root. inflate creates the view from its layout resource, optionally adds it to the
 * parent, then passes it to bind.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

import java.util.Objects;

public final class LayoutNavigationNearbyPlaceFootBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutNavigationNearbyPlaceFootBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationNearbyPlaceFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationNearbyPlaceFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_navigation_nearby_place_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationNearbyPlaceFootBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose root is null.
    Objects.requireNonNull(rootView, "rootView");

    // Any root type other than RelativeLayout throws ClassCastException here. No child lookups are
    // done, so this bind never reports a missing id.
    return new LayoutNavigationNearbyPlaceFootBinding((RelativeLayout) rootView);
  }
}
