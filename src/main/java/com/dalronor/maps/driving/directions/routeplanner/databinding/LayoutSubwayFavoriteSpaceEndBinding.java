/*
 * Holds only the RelativeLayout root of its layout, since there are no child ids to resolve.
 * inflate turns the layout resource into a view, adds it to the parent when asked, and hands it to
 * bind for a null check and cast.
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

public final class LayoutSubwayFavoriteSpaceEndBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutSubwayFavoriteSpaceEndBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubwayFavoriteSpaceEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubwayFavoriteSpaceEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching with a null parent throws at
    // addView below.
    View root = inflater.inflate(R.layout.layout_subway_favorite_space_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubwayFavoriteSpaceEndBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView", because casting
    // null would otherwise succeed silently.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException, and no other check is made.
    return new LayoutSubwayFavoriteSpaceEndBinding((RelativeLayout) rootView);
  }
}
