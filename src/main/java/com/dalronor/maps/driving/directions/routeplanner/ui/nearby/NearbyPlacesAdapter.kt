/*
 * Shows place type strings as grid cells, each an icon above a label, both resolved at bind time
 * from resources named after the string. Icon size is fixed per adapter and applied once when each
 * holder is created; the label color and the big-icon choice are applied on every bind.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.nearby

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.databinding.ItemNeabyMostBinding
import com.dalronor.maps.driving.directions.routeplanner.setOnClickListeners

class NearbyPlacesAdapter(
    private val places: Array<String>,
    private val onItemClickListener: OnItemClickListener<String>,
    private val iconSize: Int,
    private val textColor: Int,
    private val useBigIcons: Boolean
) : RecyclerView.Adapter<NearbyPlacesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemNeabyMostBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = places.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            tv.setTextColor(textColor)
            // Label and icon resources are looked up by the place type, spaces replaced with underscores
            tv.setText(
                root.context.resources.getIdentifier(
                    places[position].replace(" ", "_"),
                    "string",
                    root.context.packageName
                )
            )
            // The icon name adds an ic_ prefix and, in big mode, a _big suffix: "bus station"
            // becomes ic_bus_station or ic_bus_station_big in mipmap.
            iv.setImageResource(
                root.context.resources.getIdentifier(
                    "ic_${places[position].replace(" ", "_")}${if (useBigIcons) "_big" else ""}",
                    "mipmap",
                    root.context.packageName
                )
            )
            // The callback gets the position within this grid and the raw place string with its
            // spaces intact, which is what the activity matches against its type arrays.
            holder.itemView.setOnClickListeners {
                onItemClickListener.onItemClick(position, places[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemNeabyMostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        // Size is set here rather than in onBindViewHolder because it never changes for this
        // adapter; reassigning layoutParams makes the view take up the new size.
        holder.binding.iv.layoutParams = holder.binding.iv.layoutParams.apply {
            height = iconSize
            width = iconSize
        }
        return holder
    }
}
