/*
 * Lets the user search gas price entries by typed text and open either a country's city list or a
 * price detail screen. Each text change cancels the pending search coroutine and starts a new one.
 * That coroutine scans GasActivity.gasBeans on the IO dispatcher, builds a fresh result list,
 * sorts it with SearchResultComparator and hands it to the adapter on the main thread. The
 * searchCountry extra sets the scope: when it is null or empty, countries and their cities are
 * matched, otherwise only cities of that country. Clearing the text brings back the all-countries
 * list.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.gas

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.DelayedFocusRunnable
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.SearchTouchListener
import com.dalronor.maps.driving.directions.routeplanner.TitleBarClickListener
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivitySearchGasBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.GasBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.SearchGasBean
import com.dalronor.maps.driving.directions.routeplanner.setOnClick
import com.dalronor.maps.driving.directions.routeplanner.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchGasActivity : BaseActivity() {
    private val binding by lazy { ActivitySearchGasBinding.inflate(layoutInflater) }
    private var adapter: SearchGasAdapter? = null
    /**
     * Initial list handed to the adapter; searches publish their own lists to the adapter and
     * never add to this one.
     */
    private val searchResults = ArrayList<SearchGasBean>()
    /**
     * Overwritten from the intent in onCreate, so it may become null; null and empty both mean
     * search across all countries.
     */
    private var searchCountry: String? = ""
    /**
     * Latest search coroutine, kept so the next keystroke can cancel it before starting another.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        searchCountry = intent?.getStringExtra("extra search country")

        binding.apply {
            titleBar.setLeftClickListener(TitleBarClickListener(this@SearchGasActivity))
            rvSearch.setOnTouchListener(SearchTouchListener(this@SearchGasActivity))

            //all countries
            rvCountry.adapter = AllCountryAdapter(GasActivity.gasBeans, object :
                OnItemClickListener<Any> {
                // Countries with a city list open that list; the others go straight to the detail
                // screen with price text such as "USD 3.5" and the country name passed as both
                // title arguments.
                override fun onItemClick(position: Int, item: Any) {
                    item as GasBean
                    item.city?.let { cities ->
                        GasCityActivity.start(
                            getActivity(),
                            cities
                        )
                    } ?: run {
                        GasDetailActivity.start(
                            getActivity(),
                            "${item.currency} ${item.gasoline}",
                            item.countryName,
                            item.countryName
                        )
                    }
                }

            })


            //输入框的文字变化时，都会触发这个监听器
            et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Cancelling here keeps an older search from publishing, since withContext
                    // will not enter the main-thread step of a cancelled job, so stale results
                    // cannot overwrite newer ones.
                    searchJob?.cancel()
                    // Cleared text returns to the prompt state and shows the all-countries list
                    // again.
                    if (s.isNullOrEmpty()) {
                        ivClose.visibility = View.GONE
                        binding.rvSearch.visible(false)
                        ivEmpty.setImageResource(R.mipmap.ic_gas_search_enter)
                        tvEmpty.text = getString(R.string.enter_address)
                        groupAll.visible(true)
                    } else {
                        ivClose.visibility = View.VISIBLE
                        groupAll.visible(false)
                        // Runs in the activity's lifecycle scope, so the scan is also cancelled
                        // when the activity is destroyed.
                        searchJob = lifecycleScope.launch(Dispatchers.IO) {
                            // Each pass fills its own list so it reflects only the current
                            // text.
                            val searchResults = ArrayList<SearchGasBean>()
                            // Matching is a case-insensitive substring test, e.g. typing "par"
                            // matches "Paris" because both sides are lowercased first.
                            GasActivity.gasBeans.forEach { gasBean ->
                                if (searchCountry.isNullOrEmpty()) {
                                    // country name
                                    if (
                                        gasBean.countryName.lowercase()
                                            .contains(s.toString().lowercase())
                                    ) {
                                        // In all-countries mode a country and each of its matching
                                        // cities become separate entries, so one country can
                                        // contribute several results.
                                        searchResults.add(SearchGasBean(gasBean = gasBean))
                                    }

                                    // city name
                                    gasBean.city?.forEach { cityGasBean ->
                                        if (
                                            cityGasBean.cityName.lowercase()
                                                .contains(s.toString().lowercase())
                                        ) {
                                            searchResults.add(
                                                SearchGasBean(
                                                    cityGasBean = cityGasBean
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    // With a country given, only cities whose parent country name
                                    // equals it ignoring case are added; country entries
                                    // themselves are not added in this mode.
                                    gasBean.city?.forEach { cityGasBean ->
                                        if (
                                            gasBean.countryName.lowercase() == searchCountry!!.lowercase()
                                            && cityGasBean.cityName.lowercase().contains(
                                                s.toString().lowercase()
                                            )
                                        ) {
                                            searchResults.add(SearchGasBean(cityGasBean = cityGasBean))
                                        }
                                    }
                                }
                            }
                            // Sorting is skipped for zero or one result, where the order cannot
                            // change.
                            if (searchResults.size > 1) {
                                searchResults.sortWith(SearchResultComparator())
                            }
                            // Adapter and views may only be touched on the main thread, so results
                            // are published there.
                            withContext(Dispatchers.Main) {
                                adapter?.apply {
                                    // The adapter takes this pass's list, replacing whatever an
                                    // earlier search or the initial field supplied.
                                    results = searchResults
                                    notifyDataSetChanged()
                                }
                                // No match hides both lists and swaps the prompt image and text
                                // for a no-results message; a match only reveals the search list,
                                // while groupAll stays hidden from the text-change step.
                                if (searchResults.isEmpty()) {
                                    binding.groupAll.visible(false)
                                    binding.rvSearch.visible(false)
                                    binding.ivEmpty.setImageResource(R.mipmap.ic_gas_no_result)
                                    binding.tvEmpty.text = getString(R.string.no_results)
                                } else {
                                    binding.rvSearch.visible(true)
                                }
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            //清空输入内容
            ivClose.setOnClick { et.setText("") }

            binding.et.postDelayed(DelayedFocusRunnable(this@SearchGasActivity), 300L)
            binding.et.requestFocus()

            //recyclerview
            adapter = SearchGasAdapter(searchResults, object : OnItemClickListener<Any> {
                // Taps are logged and then routed by entry kind: a country entry behaves like a
                // tap in the all-countries list, and a city entry opens the detail screen titled
                // "city,country" with the city name as the second title.
                override fun onItemClick(position: Int, item: Any) {
                    item as SearchGasBean
                    Analytics.logEvent("gas_prices_page_click", "search_done")
                    item.gasBean?.apply {
                        city?.let { cities ->
                            GasCityActivity.start(getActivity(), cities)
                        } ?: run {
                            GasDetailActivity.start(
                                getActivity(),
                                "$currency $gasoline",
                                countryName,
                                countryName
                            )
                        }
                    } ?: run {
                        item.cityGasBean?.apply {
                            GasDetailActivity.start(
                                getActivity(),
                                "$currency $gasoline",
                                "$cityName,$countryName",
                                cityName
                            )
                        }
                    }
                }

            })
            // Until this assignment adapter is null, and a search finishing earlier skips its
            // adapter update through adapter?.apply.
            rvSearch.adapter = adapter
        }
    }
}
