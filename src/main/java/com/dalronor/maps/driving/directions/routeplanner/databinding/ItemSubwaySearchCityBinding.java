/*
 * Gives typed access to the single text view in the item_subway_search_city layout. Both inflate
 * methods pass the inflated root to bind, which looks up that one view, throws a
 * NullPointerException naming its id if it is absent, and otherwise returns an instance holding it
 * and the ConstraintLayout root.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ItemSubwaySearchCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemSubwaySearchCityName;

  public ItemSubwaySearchCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemSubwaySearchCityName) {
    this.rootView = rootView;
    this.tvItemSubwaySearchCityName = tvItemSubwaySearchCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubwaySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubwaySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_subway_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubwaySearchCityBinding bind(@NonNull View rootView) {
    // With only one view to find, the check throws at once instead of breaking out of a block.
    int id = R.id.tv_item_subway_search_city_name;
    TextView tvItemSubwaySearchCityName = rootView.findViewById(id);
    if (tvItemSubwaySearchCityName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
    return new ItemSubwaySearchCityBinding((ConstraintLayout) rootView,
        tvItemSubwaySearchCityName);
  }
}
