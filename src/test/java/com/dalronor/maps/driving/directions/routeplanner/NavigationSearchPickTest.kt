/*
 * Checks that a search typed on the navigation screen still opens the place sheet when it is
 * resolved by picking on the map instead of choosing a result. It also checks that the sheet's
 * go-there button hands the typed text, not the picked point, to the maps app as a navigation URI.
 * The maps package is installed in Robolectric's package manager before the app starts. The
 * screens are unwound in reverse order so that each result reaches the screen that started it.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.content.pm.PackageInfo
import android.view.View
import android.view.inputmethod.EditorInfo
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SelectOnMapActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationSearchPickTest {

    @Test
    fun aSearchPickOpensThePlaceSheetAndGoThereNavigatesToTheSearchedText() {
        // With this package installed, the go-there action has a maps app to target.
        shadowOf(AppRun.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.maps" })
        val main = AppRun.start().get()
        val navigation = AppRun.tap(main.binding.ivNavigationBg, NavigationActivity::class.java).get()

        // Typed and sent from the keyboard, then picked on the map while the place search runs.
        navigation.binding.etNavigationSearchLocation.setText("Eiffel Tower")
        navigation.binding.etNavigationSearchLocation.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = AppRun.follow(SearchLocationActivity::class.java).get()
        // Select-on-map is tapped on the search screen that the keyboard action opened, while its
        // place search is still running.
        val map = AppRun.tap(search.binding.llSearchLocationSelectOnMap, SelectOnMapActivity::class.java).get()
        AppRun.idle()
        map.binding.tvSelectOnMapSelected.performClick()
        // The map screen returns to search first, then search returns to navigation; the pick
        // travels back along that chain.
        AppRun.back(map, search)
        AppRun.back(search, navigation)

        assertEquals(View.VISIBLE, navigation.binding.clBottomSheetRoot.visibility)
        navigation.binding.tvNavigationSheetGoThere.performClick()
        // peek leaves the started intent queued, so the next line can still take it with
        // nextStartedActivity.
        AppRun.until("the maps app") { shadowOf(AppRun.app).peekNextStartedActivity()?.data != null }
        // The navigation query carries the text typed earlier, spaces included.
        assertEquals("google.navigation:q=Eiffel Tower", shadowOf(AppRun.app).nextStartedActivity.data.toString())
    }
}
