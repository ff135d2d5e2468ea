/*
 * Inflates or wraps the item_country_map layout and holds its root ConstraintLayout, an ImageView,
 * a RoundedImageView from the makeramen library and two TextViews. inflate produces the view tree
 * and hands it to bind, which finds the four children in field order. bind either constructs the
 * binding or throws with the name of the first ID it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCountryMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemSubwayMapMore;

  /**
   * Because the type is RoundedImageView, the view with this ID must be that class or a subclass.
   * Otherwise the generic findViewById result fails its cast in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivNationalFlag;

  @NonNull
  public final TextView tvItemSubwayMapCount;

  @NonNull
  public final TextView tvItemSubwayMapCountryName;

  public ItemCountryMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemSubwayMapMore, @NonNull RoundedImageView rivNationalFlag,
      @NonNull TextView tvItemSubwayMapCount, @NonNull TextView tvItemSubwayMapCountryName) {
    this.rootView = rootView;
    this.ivItemSubwayMapMore = ivItemSubwayMapMore;
    this.rivNationalFlag = rivNationalFlag;
    this.tvItemSubwayMapCount = tvItemSubwayMapCount;
    this.tvItemSubwayMapCountryName = tvItemSubwayMapCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the result is unattached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ItemCountryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout parameters. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_country_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run iv_item_subway_map_more, riv_national_flag, tv_item_subway_map_count,
    // tv_item_subway_map_country_name. If only the count view is missing, the first two succeed
    // and the message names tv_item_subway_map_count.
    missingId: {
      id = R.id.iv_item_subway_map_more;
      ImageView ivItemSubwayMapMore = rootView.findViewById(id);
      if (ivItemSubwayMapMore == null) {
        break missingId;
      }

      id = R.id.riv_national_flag;
      RoundedImageView rivNationalFlag = rootView.findViewById(id);
      if (rivNationalFlag == null) {
        break missingId;
      }

      id = R.id.tv_item_subway_map_count;
      TextView tvItemSubwayMapCount = rootView.findViewById(id);
      if (tvItemSubwayMapCount == null) {
        break missingId;
      }

      id = R.id.tv_item_subway_map_country_name;
      TextView tvItemSubwayMapCountryName = rootView.findViewById(id);
      if (tvItemSubwayMapCountryName == null) {
        break missingId;
      }

      // The cast requires the inflated top view to be a ConstraintLayout.
      return new ItemCountryMapBinding((ConstraintLayout) rootView, ivItemSubwayMapMore,
          rivNationalFlag, tvItemSubwayMapCount, tvItemSubwayMapCountryName);
    }
    // id still holds the ID of the failed lookup, since the break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
