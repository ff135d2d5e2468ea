/*
 * Inflates or wraps the item_add_search_city layout and keeps typed references to its root
 * ConstraintLayout and its one TextView. Both inflate overloads end in bind, which looks the child
 * up once by ID and builds the binding, so callers read a field instead of searching the tree
 * again.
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

public final class ItemAddSearchCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchCityName;

  public ItemAddSearchCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchCityName) {
    this.rootView = rootView;
    this.tvSearchCityName = tvSearchCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works like the three-argument form with no parent, so the inflated root gets no parent-derived
   * layout parameters and is not attached anywhere.
   */
  @NonNull
  public static ItemAddSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater take layout parameters
    // from parent, and attaching happens only in the branch below. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_add_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSearchCityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_search_city_name;
      TextView tvSearchCityName = rootView.findViewById(id);
      if (tvSearchCityName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemAddSearchCityBinding((ConstraintLayout) rootView, tvSearchCityName);
    }
    // Control reaches this line only through the break, so id still holds the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
