/*
 * Checks that PlacePointListConverter turns a list of stops into its column string and back
 * without change. It also checks when two PlacePoints count as equal: same name and within about
 * fifty metres.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlacePointListConverterTest {

    @Test
    fun stopsSurviveTheRoundTripThroughTheirColumn() {
        val converter = PlacePointListConverter()
        val stops = listOf(PlacePoint("Home", 48.8584, 2.2945), PlacePoint("Work", 48.8606, 2.3376))

        // The converter's string is passed straight back through it, without being stored.
        val back = converter.stringToPlacePointList(converter.placePointListToString(stops))

        assertEquals(stops, back)
        assertEquals("Work", back[1].name)
        // A delta of 0.0 asks for the exact longitude.
        assertEquals(2.3376, back[1].longitude, 0.0)
    }

    @Test
    fun pointsOfOneNameAreEqualOnlyWithinFiftyMetres() {
        val home = PlacePoint("Home", 48.8584, 2.2945)

        assertEquals(home, PlacePoint("Home", 48.8587, 2.2945))   // about 33 m north
        assertNotEquals(home, PlacePoint("Home", 48.8590, 2.2945)) // about 67 m north
        // At the same coordinates, a different name is enough to make the points unequal.
        assertNotEquals(home, PlacePoint("Work", 48.8584, 2.2945))
    }
}
