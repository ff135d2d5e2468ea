/*
 * Shows a list of GasBean entries as country-name rows in a RecyclerView. It inflates one
 * ItemAllCountryBinding per row and reports taps to the supplied OnItemClickListener with the row
 * position and that bean. Rows show whatever the constructor's list holds at the moment
 * RecyclerView binds them.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.gas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.databinding.ItemAllCountryBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.GasBean

class AllCountryAdapter(val gasBeans: ArrayList<GasBean>,
                        val onItemClickListener: OnItemClickListener<GasBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(val binding: ItemAllCountryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return gasBeans.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ViewHolder) {
            // The divider is hidden only on the final row. With three items, positions 0 and 1
            // show it and position 2 does not.
            ViewExtensions.setVisible(binding.line, position != itemCount - 1)
            binding.tvCountry.text = gasBeans[position].countryName
            // The click handler is replaced on each bind, so a recycled row reports the position
            // and bean it was last bound to.
            ViewExtensions.setOnClick(binding.root) {
                onItemClickListener.onItemClick(position, gasBeans[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAllCountryBinding.inflate(LayoutInflater.from(parent.context),parent,
            false)
        return ViewHolder(binding)
    }
}
