/*
 * Binds the activity_saved_placed layout, whose root is a LinearLayout, to two required children:
 * a back ImageView and a RecyclerView. Each inflate overload builds the tree and hands it to bind,
 * which finds both children by id and throws a NullPointerException naming the first that is
 * absent.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ActivitySavedPlacedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSavedPlaceBack;

  @NonNull
  public final RecyclerView rvSavedPlaces;

  public ActivitySavedPlacedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSavedPlaceBack, @NonNull RecyclerView rvSavedPlaces) {
    this.rootView = rootView;
    this.ivSavedPlaceBack = ivSavedPlaceBack;
    this.rvSavedPlaces = rvSavedPlaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind gets the new root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_saved_placed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedPlacedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_saved_place_back;
      ImageView ivSavedPlaceBack = rootView.findViewById(id);
      if (ivSavedPlaceBack == null) {
        break missingId;
      }

      id = R.id.rv_saved_places;
      RecyclerView rvSavedPlaces = rootView.findViewById(id);
      if (rvSavedPlaces == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivitySavedPlacedBinding((LinearLayout) rootView, ivSavedPlaceBack,
          rvSavedPlaces);
    }
    // If only rv_saved_places is absent, the back image check passes and the message names
    // rv_saved_places.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
