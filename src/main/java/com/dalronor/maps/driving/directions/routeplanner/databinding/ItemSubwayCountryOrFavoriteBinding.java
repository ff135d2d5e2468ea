/*
 * Gives typed access to the two child views of the item_subway_country_or_favorite layout, an
 * image and a text label. Both inflate methods hand the inflated root to bind, which looks up the
 * image first and then the label, throws a NullPointerException naming the first id it cannot
 * find, and otherwise stores both views with the ConstraintLayout root in final fields.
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

public final class ItemSubwayCountryOrFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSubwayMapCountryAndFavoriteFavorite;

  @NonNull
  public final TextView tvCountryOrFavoriteName;

  public ItemSubwayCountryOrFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSubwayMapCountryAndFavoriteFavorite,
      @NonNull TextView tvCountryOrFavoriteName) {
    this.rootView = rootView;
    this.ivSubwayMapCountryAndFavoriteFavorite = ivSubwayMapCountryAndFavoriteFavorite;
    this.tvCountryOrFavoriteName = tvCountryOrFavoriteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubwayCountryOrFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubwayCountryOrFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the addView below and only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_subway_country_or_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubwayCountryOrFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The code after this block runs only after a break, that is, when one of the two lookups
    // returns null.
    missingId: {
      id = R.id.iv_subway_map_country_and_favorite_favorite;
      ImageView ivSubwayMapCountryAndFavoriteFavorite = rootView.findViewById(id);
      if (ivSubwayMapCountryAndFavoriteFavorite == null) {
        break missingId;
      }

      id = R.id.tv_country_or_favorite_name;
      TextView tvCountryOrFavoriteName = rootView.findViewById(id);
      if (tvCountryOrFavoriteName == null) {
        break missingId;
      }

      // The root element of the layout must be a ConstraintLayout, or this cast throws.
      return new ItemSubwayCountryOrFavoriteBinding((ConstraintLayout) rootView,
          ivSubwayMapCountryAndFavoriteFavorite, tvCountryOrFavoriteName);
    }
    // If both views are absent, only the image's id is reported, because its lookup runs first and
    // breaks out before the label is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
