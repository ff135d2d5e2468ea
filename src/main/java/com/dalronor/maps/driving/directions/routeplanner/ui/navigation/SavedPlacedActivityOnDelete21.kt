package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import io.paperdb.Paper

internal class SavedPlacedActivityOnDelete21 {
    suspend operator fun invoke() {
        // Deletes the "workLocation" entry from the default Paper book.
        Paper.book().delete("workLocation")
    }

}
