/*
 * A click handler that opens the gas search screen from the gas city screen. It passes along the
 * country of the first city bean held in the companion's shared list.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Intent;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.db.entity.CityGasBean;
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasCityActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.SearchGasActivity;

import java.util.List;

public final class GasCityClickListener implements View.OnClickListener {
   public final GasCityActivity activity;

   public GasCityClickListener(GasCityActivity gasCityActivity) {
      this.activity = gasCityActivity;
   }

   @Override
   public final void onClick(View view) {
      GasCityActivity gasCityActivity = this.activity;
      Intent intent = new Intent(gasCityActivity.getActivity(), SearchGasActivity.class);
      List<CityGasBean> cityBeans = GasCityActivity.Companion.getCityBeans();
      // The fallback is an empty country when the list is null or empty, or when the first bean
      // has no country name. Only the first bean is consulted, so for a list whose beans name
      // France then Spain, France is sent.
      String country = "";
      if (cityBeans != null && !cityBeans.isEmpty()) {
         String countryName = cityBeans.get(0).getCountryName();
         if (countryName != null) {
            country = countryName;
         }
      }

      // The key contains spaces and is sent exactly as written, so any reader of the extra must
      // use the identical string.
      intent.putExtra("extra search country", country);
      gasCityActivity.startActivity(intent);
   }
}
