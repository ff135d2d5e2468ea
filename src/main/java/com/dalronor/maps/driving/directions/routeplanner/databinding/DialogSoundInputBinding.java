/*
 * Wraps an inflated R.layout.dialog_sound_input view tree, a ConstraintLayout root with one
 * required ImageView, ivSoundInputDialog. inflate builds the view and calls bind, which looks the
 * image up and builds the binding.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class DialogSoundInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSoundInputDialog;

  public DialogSoundInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSoundInputDialog) {
    this.rootView = rootView;
    this.ivSoundInputDialog = ivSoundInputDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated root, not the parent, comes back for bind.
    // The parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_sound_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundInputBinding bind(@NonNull View rootView) {
    // With a single view to find, the check is inline instead of a labeled block. A missing image
    // throws NullPointerException naming its ID, and a root that is not a ConstraintLayout throws
    // ClassCastException on the return line.
    int id = R.id.iv_sound_input_dialog;
    ImageView ivSoundInputDialog = (ImageView) rootView.findViewById(id);
    if (ivSoundInputDialog == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogSoundInputBinding((ConstraintLayout) rootView, ivSoundInputDialog);
  }
}
