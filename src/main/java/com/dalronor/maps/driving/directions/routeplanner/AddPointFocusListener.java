/*
 * Focus listener for a row of AddPointAdapter that keeps the adapter and that row's ViewHolder.
 * When the row gains focus it reads the holder's adapter position; when it loses focus it does
 * nothing.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.AddPointAdapter;

public final class AddPointFocusListener implements View.OnFocusChangeListener {
  public final AddPointAdapter adapter;
  public final AddPointAdapter.ViewHolder holder;

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    AddPointAdapter.ViewHolder pointHolder = this.holder;
    if (hasFocus) {
      pointHolder.getAdapterPosition();
    }
  }
  public AddPointFocusListener(AddPointAdapter pointAdapter, AddPointAdapter.ViewHolder pointHolder) {
    this.adapter = pointAdapter;
    this.holder = pointHolder;
  }
}
