/*
 * Adapter for a RecyclerView of hot-country rows. Each view holder wraps an ItemHotCountryBinding
 * inflated against the parent.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.gas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.maps.driving.directions.routeplanner.databinding.ItemHotCountryBinding

class HotCountryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(val binding: ItemHotCountryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ViewHolder) {
            val tvCountry = binding.tvCountry
            val context = binding.root.context
            throw NullPointerException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent's layout params still apply.
        return ViewHolder(ItemHotCountryBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
}
