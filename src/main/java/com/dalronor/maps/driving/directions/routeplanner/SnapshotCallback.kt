package com.dalronor.maps.driving.directions.routeplanner

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stores the map snapshot taken when a place is saved as that place's thumbnail: a PNG in the
 * day's MapTemp folder, whose path goes into the saved place found at the marker position.
 */
class SnapshotCallback(private val activity: NavigationActivity) : GoogleMap.SnapshotReadyCallback {
    override fun onSnapshotReady(bitmap: Bitmap?) {
        // The marker is read now, since it may move before the file is written.
        val position = activity.markerLatLng ?: return
        if (bitmap == null) return
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val folderName = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            val dir = activity.getExternalFilesDir("Projects/MapTemp/$folderName") ?: return@launch
            val fileName = "GpsMapCamera" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".png"
            val photoFile = File(dir, fileName)
            try {
                FileOutputStream(photoFile).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } catch (e: IOException) {
                e.printStackTrace()
                return@launch
            }
            val savedPlace = AppDataHelper.findSavedPlace(position.latitude, position.longitude) ?: return@launch
            savedPlace.pic = photoFile.path
            AppDataHelper.updateSavedPlace(savedPlace)
        }
    }
}
