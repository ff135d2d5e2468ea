/*
 * Binds a layout that is just a RelativeLayout root, with no child views to look up. The
 * one-argument inflate returns a detached view. The three-argument form can add the view to a
 * parent after inflation, and then bind wraps it.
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

public final class LayoutSubwayFavoriteSpaceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutSubwayFavoriteSpaceBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubwayFavoriteSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubwayFavoriteSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes layout params and the view is added by
    // hand when requested.
    View root = inflater.inflate(R.layout.layout_subway_favorite_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubwayFavoriteSpaceBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView"; a null would
    // otherwise pass the cast unnoticed.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a RelativeLayout raises ClassCastException.
    return new LayoutSubwayFavoriteSpaceBinding((RelativeLayout) rootView);
  }
}
