package com.dalronor.maps.driving.directions.routeplanner

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import webapi.WebApiServer

/**
 * The app on a phone of 360 by 740 dp, walked by touch from the start, three touches deep: on the main screen and in
 * its drawer, and in each screen, dialog and popup that a touch opens, every control that takes a touch has a size,
 * lies on the screen (or in a list or pane that scrolls) and is what a finger at its centre reaches, and each list
 * and pane ends on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {

    @Test
    fun everyControlWithinThreeTouchesOfTheMainScreenIsOnTheScreenAndReached() {
        val server = WebApiServer.start()
        try {
            online()
            shadowOf(AppRun.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            AppRun.locate(40.7128, -74.0060)
            walk(AppRun.start().also { screens.add(it) }, 3)
        } finally {
            server.stop()
        }
    }

    /** The screens started and not yet destroyed. */
    private val screens = ArrayList<ActivityController<out Activity>>()

    /**
     * Checks the screen in front, then touches each of its controls and walks what opens, [depth] touches deep;
     * gives the screen as it ends, opened again where a touch closed it. [open] brings back the drawer or dialog
     * walked, where a touch closed it or its screen.
     */
    private fun walk(screen: ActivityController<out Activity>, depth: Int, open: (Activity) -> Unit = {}): ActivityController<out Activity> {
        var controller = screen
        val state = state(controller.get())
        for (index in check(controller.get()).indices) {
            if (controller.get().isFinishing) controller = reopen(controller)
            val activity = controller.get()
            if (state(activity) != state) open(activity)
            val controls = controls(topWindow(activity))
            if (state(activity) != state || index >= controls.size) break
            touch(controls[index])
            frames(activity)
            val started = shadowOf(AppRun.app).nextStartedActivity
            // The subway screen stops at its first request, which the hidden asset "a/a" keys (README).
            if (started?.component?.packageName == AppRun.app.packageName && started.component!!.className != SubwayMapActivity::class.java.name) {
                val next = start(Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started))
                destroy(if (depth > 1) walk(next, depth - 1) else next.also { check(it.get()) })
            } else if (!activity.isFinishing && state(activity) != state) {
                if (depth > 1) {
                    walk(controller, depth - 1) {
                        open(it)
                        touch(controls(topWindow(it))[index])
                        frames(it)
                    }
                } else {
                    check(activity)
                }
            }
            while (!activity.isFinishing && windows(activity).size > state.first) {
                val over = windows(activity).last()
                for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) over.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
                AppRun.idle()
                if (over.isShown) WindowManagerGlobal.getInstance().removeView(over, true)
            }
            if (!state.second) openDrawer(activity)?.closeDrawers()
            frames(activity)
        }
        return controller
    }

    private fun start(screen: ActivityController<out Activity>) = screen.setup().also { screens.add(it) }

    private fun destroy(screen: ActivityController<out Activity>) {
        if (screens.remove(screen)) screen.pause().stop().destroy()
    }

    private fun reopen(finished: ActivityController<out Activity>): ActivityController<out Activity> {
        destroy(finished)
        return start(Robolectric.buildActivity(finished.get().javaClass, finished.get().intent))
    }

    /** How many windows are shown and whether the drawer is open. */
    private fun state(activity: Activity) = Pair(windows(activity).size, openDrawer(activity) != null)

    /**
     * A second of frames: the screens that finished are destroyed, and the screen is drawn as the looper runs, as a
     * phone does, which moves what slides (the drawer).
     */
    private fun frames(activity: Activity) {
        screens.filter { it.get().isFinishing }.forEach(::destroy)
        val screen = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        repeat(20) {
            screen.draw(canvas)
            AppRun.idle(50)
        }
    }

    /** Checks each control of the window in front (or the open drawer) and gives them. */
    private fun check(activity: Activity): List<View> {
        val window = topWindow(activity)
        val controls = controls(window)
        val screen = Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height)
        val origin = place(window)
        for (pane in views(window).filter { (isList(it) || it is ScrollView || it is NestedScrollView) && !scrolls(it) }) {
            val bounds = place(pane)
            assertTrue("${activity.javaClass.simpleName}: ${name(pane)} runs off the screen at $bounds", bounds.isEmpty || screen.contains(bounds))
        }
        for (control in controls) {
            val name = "${activity.javaClass.simpleName}: ${name(control)}"
            assertTrue("$name is 0 px", control.width > 0 && control.height > 0)
            if (scrolls(control)) continue
            val bounds = place(control)
            assertTrue("$name is off the screen at $bounds", screen.contains(bounds))
            val reached = reached(window, bounds.exactCenterX() - origin.left, bounds.exactCenterY() - origin.top)
            assertTrue("$name is covered by ${name(reached)}", generateSequence(reached) { it.parent as? View }.any { it == control })
        }
        return controls
    }

    /** Where the view lies on the screen. */
    private fun place(view: View): Rect {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** The view that a finger down at (x, y) of the window reaches: the end of the chain of touch targets. */
    private fun reached(window: View, x: Float, y: Float): View {
        val now = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        var target = window
        val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        while (target is ViewGroup) {
            val touchTarget = first.get(target) ?: break
            target = touchTarget.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(touchTarget) as View
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0))
        return target
    }

    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    /** The activity's window and the dialogs and popups shown over it. */
    private fun windows(activity: Activity): List<View> {
        val all = WindowManagerGlobal.getInstance().windowViews
        return all.subList(maxOf(all.indexOf(activity.window.decorView), 0), all.size).filter { it.isShown }
    }

    /** The window in front: a dialog or popup, else the open drawer, else the screen. */
    private fun topWindow(activity: Activity): View = windows(activity).singleOrNull()?.let { screen ->
        openDrawer(activity)?.let { drawer -> (1 until drawer.childCount).map(drawer::getChildAt).first(drawer::isDrawerVisible) } ?: screen
    } ?: windows(activity).last()

    private fun openDrawer(activity: Activity): DrawerLayout? {
        val drawer = views(activity.window.decorView).filterIsInstance<DrawerLayout>().firstOrNull() ?: return null
        return drawer.takeIf { (1 until it.childCount).any { child -> it.isDrawerVisible(it.getChildAt(child)) } }
    }

    /** The shown views that take a touch, in a list only those of its first row. */
    private fun controls(root: View): List<View> = views(root).filter {
        it.isShown && it.isEnabled && it.isClickable && !isList(it) && it !is ScrollView
    }.toList()

    private fun views(view: View): Sequence<View> = sequence {
        if (view.visibility != View.VISIBLE) return@sequence
        yield(view)
        if (view is ViewGroup) {
            for (i in 0 until if (isList(view)) minOf(1, view.childCount) else view.childCount) yieldAll(views(view.getChildAt(i)))
        }
    }

    private fun isList(view: View) = view is RecyclerView || view is AbsListView

    private fun scrolls(view: View) = generateSequence(view.parent as? View) { it.parent as? View }.any {
        isList(it) || it is ScrollView || it is HorizontalScrollView || it is NestedScrollView
    }

    private fun name(view: View): String =
        runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
}
