/*
 * Wraps the R.layout.item_nearby_cate layout in an object with typed references to its
 * ConstraintLayout root, a RecyclerView and a text view. The inflate overloads create the root and
 * pass it to bind. bind finds both children by id and either builds the object or throws, naming
 * the id that is missing.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ItemNearbyCateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final AppCompatTextView tvCate;

  public ItemNearbyCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPlaces, @NonNull AppCompatTextView tvCate) {
    this.rootView = rootView;
    this.rvPlaces = rvPlaces;
    this.tvCate = tvCate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nearby_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyCateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_places;
      // Only the reference is taken here. No adapter or layout manager is set, so the caller has
      // to configure the list before it shows anything.
      RecyclerView rvPlaces = rootView.findViewById(id);
      if (rvPlaces == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      AppCompatTextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new ItemNearbyCateBinding((ConstraintLayout) rootView, rvPlaces, tvCate);
    }
    // Example: when rv_places is absent, the loop breaks at once, and the message names rv_places
    // even if tv_cate is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
