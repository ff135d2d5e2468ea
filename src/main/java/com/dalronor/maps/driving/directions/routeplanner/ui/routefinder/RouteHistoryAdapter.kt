/*
 * Binds a list of stored multi-stop routes to rows that show the stop names joined by " - " and
 * the creation time. A tap on the row goes to onRouteClick, and a tap on the more icon goes to
 * onDeleteClick. Each gets the row's position and entity. The routes list is a public var that the
 * adapter reads directly on every bind and click.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.routefinder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.databinding.ItemRouteHistoryBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.MultiRouteEntity
import com.dalronor.maps.driving.directions.routeplanner.tap
import com.dalronor.maps.driving.directions.routeplanner.visible
import java.util.ArrayList

class RouteHistoryAdapter(
    var routes: ArrayList<MultiRouteEntity>,
    private val onRouteClick: OnItemClickListener<MultiRouteEntity>,
    private val onDeleteClick: OnItemClickListener<MultiRouteEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemRouteHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val binding = (holder as ViewHolder).binding

        var route = ""
        // Builds the label by appending each non-null stop's name and adding " - " after every
        // stop except the last index, so stops A, B and C give "A - B - C". Null entries add
        // nothing.
        for (i in 0 until routes[pos].placePointList.size) {
            val item = routes[pos].placePointList[i]
            if (item != null) {
                route += if (i == routes[pos].placePointList.lastIndex) {
                    item.name
                } else {
                    item.name + " - "
                }
            }
        }

        binding.tvRoute.text = route
        binding.tvTime.text = routes[pos].createdTime

        // The handlers capture pos as it was at bind time and look routes[pos] up again when
        // tapped.
        binding.ivMore.tap {
            onDeleteClick.onItemClick(pos, routes[pos])
        }

        binding.root.tap {
            onRouteClick.onItemClick(pos, routes[pos])
        }

        // The divider line is shown under every row except the final one.
        binding.line.visible(pos != itemCount - 1)
    }

    override fun getItemCount(): Int = routes.size

    class ViewHolder(val binding: ItemRouteHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
