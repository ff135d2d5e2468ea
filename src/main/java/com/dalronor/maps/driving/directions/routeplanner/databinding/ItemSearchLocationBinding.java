/*
 * Gives typed access to the views of the item_search_location layout: an image, a linear container
 * and a text view. A caller either inflates the layout through one of the inflate methods or
 * passes an existing root to bind; both routes end in bind. bind finds the three views by id in
 * order, stops with a NullPointerException at the first one absent, and otherwise stores them with
 * the ConstraintLayout root in final fields.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ItemSearchLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchLocationItemRoute;

  /**
   * A child found by id and never the root itself, since the root is a ConstraintLayout and this
   * field must hold a LinearLayout.
   */
  @NonNull
  public final LinearLayout llSearchLocationItemRoot;

  @NonNull
  public final TextView tvSearchLocationItemLocationName;

  public ItemSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchLocationItemRoute,
      @NonNull LinearLayout llSearchLocationItemRoot,
      @NonNull TextView tvSearchLocationItemLocationName) {
    this.rootView = rootView;
    this.ivSearchLocationItemRoute = ivSearchLocationItemRoute;
    this.llSearchLocationItemRoot = llSearchLocationItemRoot;
    this.tvSearchLocationItemLocationName = tvSearchLocationItemLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only on request, and it throws if
    // parent is null.
    View root = inflater.inflate(R.layout.item_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Every failed check breaks here, so control reaches the code after the block only when a view
    // is missing.
    missingId: {
      id = R.id.iv_search_location_item_route;
      ImageView ivSearchLocationItemRoute = rootView.findViewById(id);
      if (ivSearchLocationItemRoute == null) {
        break missingId;
      }

      id = R.id.ll_search_location_item_root;
      LinearLayout llSearchLocationItemRoot = rootView.findViewById(id);
      if (llSearchLocationItemRoot == null) {
        break missingId;
      }

      id = R.id.tv_search_location_item_location_name;
      TextView tvSearchLocationItemLocationName = rootView.findViewById(id);
      if (tvSearchLocationItemLocationName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemSearchLocationBinding((ConstraintLayout) rootView, ivSearchLocationItemRoute,
          llSearchLocationItemRoot, tvSearchLocationItemLocationName);
    }
    // Lookups stop at the first gap: with the image present but the LinearLayout absent, the
    // message names ll_search_location_item_root, whatever the state of the text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
