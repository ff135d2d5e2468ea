/*
 * Gives typed access to the item_subway_map_favorite layout's image and name label. The inflate
 * methods inflate the layout and pass its root to bind, which finds both views by id, throws a
 * NullPointerException naming the first one absent, and otherwise returns an instance holding the
 * ConstraintLayout root and the two views.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ItemSubwayMapFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemSubwayMapFavorite;

  @NonNull
  public final TextView tvSubwayMapFavoriteName;

  public ItemSubwayMapFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemSubwayMapFavorite, @NonNull TextView tvSubwayMapFavoriteName) {
    this.rootView = rootView;
    this.ivItemSubwayMapFavorite = ivItemSubwayMapFavorite;
    this.tvSubwayMapFavoriteName = tvSubwayMapFavoriteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubwayMapFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubwayMapFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below is the only attachment and runs only on request; it throws if parent is
    // null.
    View root = inflater.inflate(R.layout.item_subway_map_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubwayMapFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A failed lookup breaks out here, skipping the return and leading to the throw with the
    // failing id.
    missingId: {
      id = R.id.iv_item_subway_map_favorite;
      ImageView ivItemSubwayMapFavorite = rootView.findViewById(id);
      if (ivItemSubwayMapFavorite == null) {
        break missingId;
      }

      id = R.id.tv_subway_map_favorite_name;
      TextView tvSubwayMapFavoriteName = rootView.findViewById(id);
      if (tvSubwayMapFavoriteName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemSubwayMapFavoriteBinding((ConstraintLayout) rootView, ivItemSubwayMapFavorite,
          tvSubwayMapFavoriteName);
    }
    // With the image found and the label missing, id holds the label's id and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
