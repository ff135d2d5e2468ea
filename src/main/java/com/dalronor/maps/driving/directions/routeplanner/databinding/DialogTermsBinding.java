/*
 * Wraps an inflated R.layout.dialog_terms view tree, a LinearLayout root holding one required
 * TextView, tvTermsDialogOk, so callers can reach it without lookups. Both inflate overloads end
 * in bind, which finds that view or fails.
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

public final class DialogTermsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTermsDialogOk;

  public DialogTermsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTermsDialogOk) {
    this.rootView = rootView;
    this.tvTermsDialogOk = tvTermsDialogOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_terms, parent, false);
    // Attaching with a null parent throws NullPointerException from addView, so callers passing
    // true must give a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsBinding bind(@NonNull View rootView) {
    int id = R.id.tv_terms_dialog_ok;
    // The lookup covers rootView and all its descendants. If the view is absent, the result is a
    // NullPointerException whose message carries the full resource name of tv_terms_dialog_ok.
    TextView tvTermsDialogOk = (TextView) rootView.findViewById(id);
    if (tvTermsDialogOk == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogTermsBinding((LinearLayout) rootView, tvTermsDialogOk);
  }
}
