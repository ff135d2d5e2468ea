/*
 * Removes the home location entry from Paper's default book.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import io.paperdb.Paper

internal class DeleteHomeLocation {
    suspend operator fun invoke() {
        Paper.book().delete("homeLocation")
    }

}
