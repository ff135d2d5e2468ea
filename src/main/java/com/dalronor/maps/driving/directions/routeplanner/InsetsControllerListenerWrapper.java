/*
 * Adapts a platform WindowInsetsController listener to the androidx compat listener, swapping the
 * platform controller argument for the compat controller held by Impl30.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

/*
 * 包装 OnControllableInsetsChangedListener，仅当回调来自正确的 WindowInsetsController 时才转发给用户监听器。
 */
public final class InsetsControllerListenerWrapper
        implements WindowInsetsController.OnControllableInsetsChangedListener {

    /**
     * Supplies both the controller to compare against and the compat controller passed on to the
     * listener.
     */
    public final WindowInsetsControllerCompat.Impl30 controllerImpl;
    public final WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener;

    public InsetsControllerListenerWrapper(
            WindowInsetsControllerCompat.Impl30 impl,
            WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener) {
        this.controllerImpl = impl;
        this.listener = listener;
    }

    /*
     * 拦截 onControllableInsetsChanged 回调：
     *   仅当传入的 controller 与 Impl30 持有的 mInsetsController 为同一实例时，
     *   才转发给用户设置的监听器。
     */
    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // Reference comparison, not equals; callbacks from any other controller are dropped
        // without notice.
        if (controller == controllerImpl.mInsetsController) {
            // The listener receives the compat wrapper rather than the raw platform controller,
            // and typeMask is passed through unchanged.
            listener.onControllableInsetsChanged(controllerImpl.mCompatController, typeMask);
        }
    }
}
