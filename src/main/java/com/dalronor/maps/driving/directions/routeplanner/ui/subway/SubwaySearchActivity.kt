/*
 * Builds the subway search screen's list from subway-map JSON passed in the "subwayAllData" intent
 * extra. The list has a city title, one row per city, a country title, and one row per distinct
 * cleaned country name holding that country's cities. onCreate inflates the binding, wires the
 * adapter and the listener objects (each constructed with this activity), and calls loadSubwayData
 * last, so the adapter is already attached when setList runs. The public fields are the state
 * those listener objects can reach.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.subway

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSONValidator
import com.dalronor.maps.driving.directions.routeplanner.SubwaySearchBackClickListener
import com.dalronor.maps.driving.directions.routeplanner.ClearSearchClickListener
import com.dalronor.maps.driving.directions.routeplanner.JsonUtils
import com.dalronor.maps.driving.directions.routeplanner.KeyboardObserver
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.SearchResultListener
import com.dalronor.maps.driving.directions.routeplanner.SubwaySearchItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.SubwaySearchTextWatcher
import com.dalronor.maps.driving.directions.routeplanner.adapter.SubwaySearchAdapter
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivitySubwaySearchBinding
import com.dalronor.maps.driving.directions.routeplanner.module.CountryMapBean
import com.dalronor.maps.driving.directions.routeplanner.module.SearchDelegateBean
import com.dalronor.maps.driving.directions.routeplanner.module.response.SubwayMapResponse
import com.dalronor.maps.driving.directions.routeplanner.module.response.SubwayMapResponse.CityMapBean

class SubwaySearchActivity : BaseActivity() {

    var searchActive: Boolean = false
    var tipCity: Int = 0
    var tipCountry = 0
    @JvmField var searchAdapter = SubwaySearchAdapter()
    /**
     * Rows built by loadSubwayData in display order and handed to searchAdapter.
     */
    var displayedItems: MutableList<SearchDelegateBean> = ArrayList()
    var searchList: MutableList<SearchDelegateBean> = ArrayList()
    var resultList: MutableList<SearchDelegateBean> = ArrayList()
    /**
     * Maps each cleaned country name to its cities in input order; rebuilt on every load.
     */
    val countryCityMap = HashMap<String, MutableList<CityMapBean>>()

    var subwayJson = ""
    /**
     * Inflation needs layoutInflater, so the first read of binding must wait until the activity
     * exists; that read happens in onCreate.
     */
    val bindingLazy = lazy { ActivitySubwaySearchBinding.inflate(layoutInflater) }
    val binding: ActivitySubwaySearchBinding by bindingLazy

    /**
     * Overrides BaseActivity's value with the white color resource id.
     */
    override val statusBarColor: Int
        get() = R.color.white

    fun loadSubwayData() {
        // Clearing first means a second call does not duplicate rows.
        displayedItems.clear()
        // A missing extra keeps the previous subwayJson. If that does not validate, nothing below
        // runs and the adapter is not given a new list.
        intent.getStringExtra("subwayAllData")?.let { subwayJson = it }
        if (JSONValidator.from(subwayJson).validate()){
            val subwayMap = JsonUtils.parseObject(subwayJson, SubwayMapResponse.SubwayMap::class.java)
            val cityTitle = SearchDelegateBean(SearchDelegateBean.TITLE).apply {
                title = getString(R.string.city)
            }
            displayedItems.add(cityTitle)
            // Adds one CITY row per parsed entry, in the order the JSON lists them.
            for (i in subwayMap.list.indices) {
                val cityRow = SearchDelegateBean(SearchDelegateBean.CITY).apply {
                    cityBean = subwayMap.list[i]
                }
                displayedItems.add(cityRow)
            }

            val countryTitle = SearchDelegateBean(SearchDelegateBean.TITLE).apply {
                title = getString(R.string.country)
                type = SearchDelegateBean.TITLE
            }
            displayedItems.add(countryTitle)

            // Clearing here keeps counts from a previous load from adding to this one.
            countryCityMap.clear()
            for (i in subwayMap.list.indices) {
                // 提取国家名称并清洗
                var countryName = subwayMap.list[i].countryName.run {
                    when {
                        contains(".") -> substringAfter(".")
                        else -> this
                    }
                }.run {
                    when {
                        contains(";") -> substringAfter(";")
                        else -> this
                    }
                }.run {
                    when {
                        contains("|") -> substringAfter("|")
                        else -> this
                    }
                }.let { name ->
                    // trim() 的手动实现
                    var start = 0
                    // The loop advances start past characters at or below 0x20 until it reaches a
                    // visible one, then pulls end back the same way and stops at the next visible
                    // one. For "  d ", start stops at 2 and end moves from 3 to 2, giving
                    // substring(2, 3) = "d". An empty or all-blank name yields an empty string,
                    // because start ends one past end.
                    var end = name.length - 1
                    var isStart = true
                    while (start <= end) {
                        val char = if (isStart) name[start] else name[end]
                        if (char.code <= 0x20) { // 检测空格/控制字符
                            if (isStart) start++ else end--
                        } else {
                            if (isStart) isStart = false else break
                        }
                    }
                    name.substring(start, end + 1)
                }

                // 按国家分组
                if (!TextUtils.isEmpty(countryName)) {
                    if (countryCityMap.containsKey(countryName)) {
                        // Writing the list back stores the same list object that was just appended
                        // to.
                        val cityList = countryCityMap[countryName]
                        cityList?.add(subwayMap.list[i])
                        if (cityList != null) {
                            countryCityMap[countryName] = cityList
                        }
                    } else {
                        val cityList = ArrayList<CityMapBean>()
                        cityList.add(subwayMap.list[i])
                        countryCityMap[countryName] = cityList
                    }
                }
            }

            // HashMap iteration order is neither sorted nor insertion order, so country rows may
            // come out in any order.
            for (key in countryCityMap.keys) {
                val countryRow = SearchDelegateBean(SearchDelegateBean.COUNTRY).apply {
                    countryBean = CountryMapBean().apply {
                        countryName = key
                        // Each list is created holding one city, so the size is at least 1. The
                        // isNotEmpty check therefore always passes, and countryCode comes from
                        // that country's first city in input order.
                        mapCount = countryCityMap[key]?.size!!
                        cityMapBeans = countryCityMap[key]
                        if (countryCityMap[key]?.isNotEmpty() == true) {
                            countryCode = countryCityMap[key]?.get(0)?.countryCode ?: ""
                        }
                    }
                }
                displayedItems.add(countryRow)
            }

            // The adapter receives the list only after every row is in place.
            searchAdapter.setList(displayedItems)
            // searchList starts as a separate list holding the same rows as displayedItems.
            searchList.clear()
            searchList.addAll(displayedItems)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        binding.rvSubwaySearch.adapter = searchAdapter
        binding.ivSubwaySearchClear.setOnClickListener(ClearSearchClickListener(this@SubwaySearchActivity))
        binding.ivSubwaySearchBack.setOnClickListener(SubwaySearchBackClickListener(this@SubwaySearchActivity))
        searchAdapter.setOnItemClickListener(SubwaySearchItemClickListener(this@SubwaySearchActivity))
        binding.etSubwaySearch.addTextChangedListener(SubwaySearchTextWatcher(this@SubwaySearchActivity))
        // Focuses the search box so typing can start without a tap.
        binding.etSubwaySearch.requestFocus()
        val resultListener = SearchResultListener(this@SubwaySearchActivity)
        KeyboardObserver(this@SubwaySearchActivity).listener = resultListener
        // Runs after the adapter and listeners are attached, so the first list is shown through
        // the wired adapter.
        this@SubwaySearchActivity.loadSubwayData()
    }

    companion object {
        const val TYPE_NONE: Int = 0
    }
}
