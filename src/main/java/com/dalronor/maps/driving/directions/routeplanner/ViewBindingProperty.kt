package com.dalronor.maps.driving.directions.routeplanner

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity's view binding, inflated with the activity's layout inflater the first time it is
 * read and kept after that.
 */
class ViewBindingProperty<T : ViewBinding>(private val bindingClass: Class<T>) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        val inflated = inflate.invoke(null, thisRef.layoutInflater) as T
        binding = inflated
        return inflated
    }
}
