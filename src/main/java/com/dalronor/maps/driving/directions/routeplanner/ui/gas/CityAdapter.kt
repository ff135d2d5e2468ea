/*
 * Lists CityGasBean entries as city-name rows in a RecyclerView, with views inflated from
 * ItemCityBinding. Taps go to the given OnItemClickListener with the row's position and its bean.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.gas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.databinding.ItemCityBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.CityGasBean

class CityAdapter(val cityBeans: List<CityGasBean>,
                  val onItemClickListener: OnItemClickListener<CityGasBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(val binding: ItemCityBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return cityBeans.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ViewHolder) {
            // Binding runs only while the position is inside the list. For a list of size 4,
            // positions 0 to 3 pass, and a larger position leaves the row unchanged.
            if (position <= cityBeans.size - 1) {
                // The bean is captured once, so the click reports the same object whose name was
                // just shown.
                val bean  = cityBeans[position]
                binding.tvCountry.text = bean.cityName
                ViewExtensions.setOnClick(binding.root) {
                    onItemClickListener.onItemClick(position,bean)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemCityBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
}
