/*
 * Binds an array of category beans as rows, each showing the category title above a four-column
 * grid built by NearbyPlacesAdapter. The one click listener and the icon-size flag are passed down
 * unchanged, so every grid in the list reports taps to the same callback.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.nearby

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.databinding.ItemNearbyCateBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.NearbyBean
import com.dalronor.maps.driving.directions.routeplanner.dp2px

class NearbyAdapter(
    private val nearbyBeans: Array<NearbyBean>,
    private val onItemClickListener: OnItemClickListener<String>,
    private val useLargeIcons: Boolean
) : RecyclerView.Adapter<NearbyAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemNearbyCateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = nearbyBeans.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = nearbyBeans[position]
        holder.binding.apply {
            tvCate.text = item.category
            rvPlaces.apply {
                // A new inner adapter and layout manager are built on each bind, so a recycled row
                // never keeps the previous category's places. Large mode gives 34dp icons, dark
                // labels and the _big icon variant; otherwise icons are 28dp and labels a lighter
                // gray.
                adapter = if (useLargeIcons) {
                    NearbyPlacesAdapter(
                        item.places,
                        onItemClickListener,
                        34f.dp2px(),
                        "#FF333434".toColorInt(),
                        true
                    )
                } else {
                    NearbyPlacesAdapter(
                        item.places,
                        onItemClickListener,
                        28f.dp2px(),
                        "#FF717171".toColorInt(),
                        false
                    )
                }
                // Four columns per row: for example, the 13 service types fill three full lines
                // plus one line with a single cell.
                layoutManager = GridLayoutManager(holder.itemView.context, 4)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemNearbyCateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
