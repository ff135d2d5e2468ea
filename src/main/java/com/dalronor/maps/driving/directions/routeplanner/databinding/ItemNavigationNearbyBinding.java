/*
 * Wraps the R.layout.item_navigation_nearby layout in an object with typed references to its
 * RelativeLayout root, one ImageView and one TextView. The inflate overloads create the root and
 * pass it to bind. bind finds both children by id and either builds the object or throws, naming
 * the missing id.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ItemNavigationNearbyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNavigationItem;

  @NonNull
  public final TextView tvNavigationItem;

  public ItemNavigationNearbyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNavigationItem, @NonNull TextView tvNavigationItem) {
    this.rootView = rootView;
    this.ivNavigationItem = ivNavigationItem;
    this.tvNavigationItem = tvNavigationItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers get the concrete root type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemNavigationNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigation_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationNearbyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_navigation_item;
      ImageView ivNavigationItem = rootView.findViewById(id);
      if (ivNavigationItem == null) {
        break missingId;
      }

      id = R.id.tv_navigation_item;
      TextView tvNavigationItem = rootView.findViewById(id);
      if (tvNavigationItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Any other type throws
      // ClassCastException once both children are found.
      return new ItemNavigationNearbyBinding((RelativeLayout) rootView, ivNavigationItem,
          tvNavigationItem);
    }
    // Example: with iv_navigation_item present and tv_navigation_item absent, id holds
    // R.id.tv_navigation_item. The message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
