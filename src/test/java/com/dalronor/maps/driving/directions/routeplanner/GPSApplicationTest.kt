package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.ui.home.MainActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.home.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GPSApplicationTest {

    /**
     * One test, as one launch of the app: the ads set-up keeps process-wide state that a second
     * Application in the same test JVM would find already used.
     */
    @Test
    fun startsFromTheManifestRecordsTheFirstLaunchAndTheSplashHandsOverToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is GPSApplication)
        assertSame(app, GPSApplication.getApp())
        assertNotNull(BillingRepository.instance)

        // The first launch is recorded off the main thread.
        val prefs = app.getSharedPreferences(app.packageName, 0)
        val deadline = System.currentTimeMillis() + 10_000
        while (!prefs.contains("first launch app") && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(prefs.getLong("first launch app", 0L) > 0L)

        // No ad fills, so the splash's 6 s timer hands over.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next = shadowOf(app).nextStartedActivity
        for (step in 0 until 16) {
            if (next != null) break
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }
}
