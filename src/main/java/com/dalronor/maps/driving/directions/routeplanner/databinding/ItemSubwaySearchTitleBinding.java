/*
 * Gives typed access to the single title text view of the item_subway_search_title layout. Both
 * inflate methods end in bind, which finds that view by id, throws a NullPointerException naming
 * the id when it is absent, and otherwise returns an instance holding the view and the
 * ConstraintLayout root.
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

public final class ItemSubwaySearchTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemSubwaySearchTitle;

  public ItemSubwaySearchTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemSubwaySearchTitle) {
    this.rootView = rootView;
    this.tvItemSubwaySearchTitle = tvItemSubwaySearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubwaySearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubwaySearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the addView below does it on request, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_subway_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubwaySearchTitleBinding bind(@NonNull View rootView) {
    // Only one lookup is needed, so a missing view is reported right here.
    int id = R.id.tv_item_subway_search_title;
    TextView tvItemSubwaySearchTitle = rootView.findViewById(id);
    if (tvItemSubwaySearchTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This succeeds only when the layout's root element is a ConstraintLayout, because any other
    // root type fails the cast.
    return new ItemSubwaySearchTitleBinding((ConstraintLayout) rootView, tvItemSubwaySearchTitle);
  }
}
