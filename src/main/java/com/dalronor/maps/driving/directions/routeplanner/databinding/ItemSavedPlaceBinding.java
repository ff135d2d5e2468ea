/*
 * Gives typed access to the views of the item_saved_place layout, whose root is a RelativeLayout.
 * A caller gets an instance either by inflating through one of the inflate methods or by passing
 * an already-inflated root to bind. Both routes end in bind, which resolves seven child views by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * finished instance holds the root and those seven views in final fields.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSavedPlaceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSavePlaceItemOptional;

  @NonNull
  public final RoundedImageView ivSavedPlaceItemPic;

  @NonNull
  public final LinearLayout llSavedPlaceContent;

  @NonNull
  public final TextView tvSavedPlacesItemName;

  @NonNull
  public final TextView tvSavedPlacesItemPlace;

  @NonNull
  public final TextView tvSavedPlacesItemTime;

  @NonNull
  public final View viewSavedPlaceLine;

  public ItemSavedPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSavePlaceItemOptional, @NonNull RoundedImageView ivSavedPlaceItemPic,
      @NonNull LinearLayout llSavedPlaceContent, @NonNull TextView tvSavedPlacesItemName,
      @NonNull TextView tvSavedPlacesItemPlace, @NonNull TextView tvSavedPlacesItemTime,
      @NonNull View viewSavedPlaceLine) {
    this.rootView = rootView;
    this.ivSavePlaceItemOptional = ivSavePlaceItemOptional;
    this.ivSavedPlaceItemPic = ivSavedPlaceItemPic;
    this.llSavedPlaceContent = llSavedPlaceContent;
    this.tvSavedPlacesItemName = tvSavedPlacesItemName;
    this.tvSavedPlacesItemPlace = tvSavedPlacesItemPlace;
    this.tvSavedPlacesItemTime = tvSavedPlacesItemTime;
    this.viewSavedPlaceLine = viewSavedPlaceLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the manual addView below does that only when asked, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_saved_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedPlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break from any check below skips the return and leads to the throw after the block, so an
    // instance is built only when all seven views are present.
    missingId: {
      id = R.id.iv_save_place_item_optional;
      ImageView ivSavePlaceItemOptional = rootView.findViewById(id);
      if (ivSavePlaceItemOptional == null) {
        break missingId;
      }

      id = R.id.iv_saved_place_item_pic;
      // The lookup result is cast to the declared type on assignment, so a view with this id that
      // is not a RoundedImageView throws ClassCastException here rather than being reported as
      // missing.
      RoundedImageView ivSavedPlaceItemPic = rootView.findViewById(id);
      if (ivSavedPlaceItemPic == null) {
        break missingId;
      }

      id = R.id.ll_saved_place_content;
      LinearLayout llSavedPlaceContent = rootView.findViewById(id);
      if (llSavedPlaceContent == null) {
        break missingId;
      }

      id = R.id.tv_saved_places_item_name;
      TextView tvSavedPlacesItemName = rootView.findViewById(id);
      if (tvSavedPlacesItemName == null) {
        break missingId;
      }

      id = R.id.tv_saved_places_item_place;
      TextView tvSavedPlacesItemPlace = rootView.findViewById(id);
      if (tvSavedPlacesItemPlace == null) {
        break missingId;
      }

      id = R.id.tv_saved_places_item_time;
      TextView tvSavedPlacesItemTime = rootView.findViewById(id);
      if (tvSavedPlacesItemTime == null) {
        break missingId;
      }

      id = R.id.view_saved_place_line;
      View viewSavedPlaceLine = rootView.findViewById(id);
      if (viewSavedPlaceLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root element has another type fails
      // here with ClassCastException.
      return new ItemSavedPlaceBinding((RelativeLayout) rootView, ivSavePlaceItemOptional,
          ivSavedPlaceItemPic, llSavedPlaceContent, tvSavedPlacesItemName, tvSavedPlacesItemPlace,
          tvSavedPlacesItemTime, viewSavedPlaceLine);
    }
    // Only the first missing id is named: if the first two views are found but
    // ll_saved_place_content is absent, the message names that id, even if later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
