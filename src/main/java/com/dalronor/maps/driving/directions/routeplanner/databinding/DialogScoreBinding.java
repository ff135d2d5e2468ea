/*
 * Wraps an inflated R.layout.dialog_score view tree rooted at a LinearLayout and exposes its two
 * TextViews, tvScoreDialogDislike and tvScoreDialogStar, as final fields. The inflate overloads
 * produce the view and call bind. bind finds and casts both children, and fails with
 * NullPointerException naming the first ID it cannot find.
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

public final class DialogScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvScoreDialogDislike;

  @NonNull
  public final TextView tvScoreDialogStar;

  public DialogScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScoreDialogDislike, @NonNull TextView tvScoreDialogStar) {
    this.rootView = rootView;
    this.tvScoreDialogDislike = tvScoreDialogDislike;
    this.tvScoreDialogStar = tvScoreDialogStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that the return value is the layout root itself, which is what
    // bind must receive. Attaching is done separately with addView, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreBinding bind(@NonNull View rootView) {
    int id;
    // Dislike is checked before star, so if both are missing the message names
    // tv_score_dialog_dislike.
    missingId: {
      id = R.id.tv_score_dialog_dislike;
      TextView tvScoreDialogDislike = (TextView) rootView.findViewById(id);
      if (tvScoreDialogDislike == null) {
        break missingId;
      }

      id = R.id.tv_score_dialog_star;
      TextView tvScoreDialogStar = (TextView) rootView.findViewById(id);
      if (tvScoreDialogStar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it runs only after both
      // children were found.
      return new DialogScoreBinding((LinearLayout) rootView, tvScoreDialogDislike,
          tvScoreDialogStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
