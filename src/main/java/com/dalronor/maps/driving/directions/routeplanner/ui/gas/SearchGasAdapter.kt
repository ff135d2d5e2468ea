/*
 * Fills a RecyclerView with gas search results. Each row shows either a city name with the city
 * icon or a country name with the country icon, and a tap is passed on to the supplied listener.
 * onCreateViewHolder inflates one item binding per row, and onBindViewHolder fills it from the
 * public results list at bind time.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.gas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions
import com.dalronor.maps.driving.directions.routeplanner.databinding.ItemSearchGasBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.SearchGasBean

class SearchGasAdapter(
    var results: ArrayList<SearchGasBean>,
    val onItemClickListener: OnItemClickListener<SearchGasBean>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class ViewHolder(val binding: ItemSearchGasBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    override fun getItemCount(): Int {
        return results.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {


        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        holder as ViewHolder
        // Skips a position past the end of results, for example position 3 with 3 results or any
        // position with an empty list, and leaves that row's views unchanged.
        if (position <= results.size - 1) {
            results[position].let { bean ->
                if (bean.isCity) {
                    // If cityGasBean is null the text is set to null, so the row shows no name.
                    holder.binding.tvName.text = bean.cityGasBean?.cityName
                    holder.binding.iv.setImageResource(R.mipmap.ic_gas_city)
                } else {
                    holder.binding.tvName.text = bean.gasBean?.countryName
                    holder.binding.iv.setImageResource(R.mipmap.ic_gas_country)
                }
                // The click reports the position and bean captured at bind time, not a position
                // looked up when the tap happens.
                ViewExtensions.setOnDebounceClick(holder.binding.root) {
                    onItemClickListener.onItemClick(position, bean)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchGasBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
