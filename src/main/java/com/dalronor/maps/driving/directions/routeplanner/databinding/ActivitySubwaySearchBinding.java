/*
 * Holds typed references to the five views of the subway search screen. The inflate overloads
 * build R.layout.activity_subway_search and call bind, which looks each view up under the root in
 * a fixed order. bind creates the instance only if all five are present, and throws a
 * NullPointerException naming the first missing id otherwise.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ActivitySubwaySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSubwaySearch;

  @NonNull
  public final ImageView ivSubwaySearchBack;

  @NonNull
  public final ImageView ivSubwaySearchClear;

  @NonNull
  public final LinearLayout llSubwayCountrySearch;

  @NonNull
  public final RecyclerView rvSubwaySearch;

  /**
   * Keeps the references exactly as given and checks none of them; bind guarantees that they
   * exist.
   */
  public ActivitySubwaySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSubwaySearch, @NonNull ImageView ivSubwaySearchBack,
      @NonNull ImageView ivSubwaySearchClear, @NonNull LinearLayout llSubwayCountrySearch,
      @NonNull RecyclerView rvSubwaySearch) {
    this.rootView = rootView;
    this.etSubwaySearch = etSubwaySearch;
    this.ivSubwaySearchBack = ivSubwaySearchBack;
    this.ivSubwaySearchClear = ivSubwaySearchClear;
    this.llSubwayCountrySearch = llSubwayCountrySearch;
    this.rvSubwaySearch = rvSubwaySearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubwaySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubwaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only lets its layout params be generated for the root; addView below does
    // the attaching, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subway_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubwaySearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // et_subway_search is checked first and rv_subway_search last. If both are missing, the loop
    // exits with id at R.id.et_subway_search, and that is the only id reported.
    missingId: {
      id = R.id.et_subway_search;
      EditText etSubwaySearch = rootView.findViewById(id);
      if (etSubwaySearch == null) {
        break missingId;
      }

      id = R.id.iv_subway_search_back;
      ImageView ivSubwaySearchBack = rootView.findViewById(id);
      if (ivSubwaySearchBack == null) {
        break missingId;
      }

      id = R.id.iv_subway_search_clear;
      ImageView ivSubwaySearchClear = rootView.findViewById(id);
      if (ivSubwaySearchClear == null) {
        break missingId;
      }

      id = R.id.ll_subway_country_search;
      LinearLayout llSubwayCountrySearch = rootView.findViewById(id);
      if (llSubwayCountrySearch == null) {
        break missingId;
      }

      id = R.id.rv_subway_search;
      RecyclerView rvSubwaySearch = rootView.findViewById(id);
      if (rvSubwaySearch == null) {
        break missingId;
      }

      // Reached only when all five views were found; casting the root fails with
      // ClassCastException if it is not a ConstraintLayout.
      return new ActivitySubwaySearchBinding((ConstraintLayout) rootView, etSubwaySearch,
          ivSubwaySearchBack, ivSubwaySearchClear, llSubwayCountrySearch, rvSubwaySearch);
    }
    // Only a break reaches this, so getResourceName resolves the first missing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
