/*
 * Packages an adapter and a row position as a no-argument callable for later invocation.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.gas

class HotCountryBindAction(
    private val adapter: HotCountryAdapter,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
