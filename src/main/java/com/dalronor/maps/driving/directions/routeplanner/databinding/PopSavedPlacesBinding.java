/*
 * Binds the pop_saved_places layout, whose root is a LinearLayout with two LinearLayout children
 * and a TextView, to typed fields. inflate builds the tree and passes it to bind. bind looks up
 * the children, reuses the root itself as llPopSavedPlacesRoot, and throws NullPointerException
 * naming the first child it cannot find.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class PopSavedPlacesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPopDelete;

  @NonNull
  public final LinearLayout llPopEdit;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  public final LinearLayout llPopSavedPlacesRoot;

  @NonNull
  public final TextView tvSavedPlacesPopEdit;

  public PopSavedPlacesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPopDelete,
      @NonNull LinearLayout llPopEdit, @NonNull LinearLayout llPopSavedPlacesRoot,
      @NonNull TextView tvSavedPlacesPopEdit) {
    this.rootView = rootView;
    this.llPopDelete = llPopDelete;
    this.llPopEdit = llPopEdit;
    this.llPopSavedPlacesRoot = llPopSavedPlacesRoot;
    this.tvSavedPlacesPopEdit = tvSavedPlacesPopEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSavedPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSavedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_saved_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSavedPlacesBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_pop_delete;
      LinearLayout llPopDelete = rootView.findViewById(id);
      if (llPopDelete == null) {
        break missingId;
      }

      id = R.id.ll_pop_edit;
      LinearLayout llPopEdit = rootView.findViewById(id);
      if (llPopEdit == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before tv_saved_places_pop_edit is ever checked.
      LinearLayout llPopSavedPlacesRoot = (LinearLayout) rootView;

      id = R.id.tv_saved_places_pop_edit;
      TextView tvSavedPlacesPopEdit = rootView.findViewById(id);
      if (tvSavedPlacesPopEdit == null) {
        break missingId;
      }

      return new PopSavedPlacesBinding((LinearLayout) rootView, llPopDelete, llPopEdit,
          llPopSavedPlacesRoot, tvSavedPlacesPopEdit);
    }
    // Example: if ll_pop_edit is missing, id still holds R.id.ll_pop_edit, and the message names
    // it as package:id/ll_pop_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
