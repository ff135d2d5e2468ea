/*
 * An ImageView that turns touch events into service requests sent to its container's target, each
 * carrying the touch point both relative to the view and shifted into container coordinates. Every
 * handled action becomes one began, moved, ended or cancelled message, and a release outside the
 * view's recorded width and height is sent as cancelled rather than ended. On an attached
 * container a release also sets the app's current ad from the session's ads. The static matches
 * helper lets routing code compare a request's identifiers with this view's. The constructor
 * leaves the position, size and session fields at 0 and null.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.Objects;

@SuppressLint("AppCompatCustomView")
public class AdContainerView extends ImageView {
	public AdContainer container;
	public ServiceRequest request;
	public int viewId;
	public boolean active;
	/**
	 * Sent as ad_session_id and used as the key into session.adsById; matches compares against
	 * container.sessionId instead.
	 */
	public String sessionId;
	/**
	 * Offset of this view inside its container, added to each touch point: a touch at (10, 20)
	 * with offset (100, 50) is sent as container (110, 70).
	 */
	public int containerX, containerY;
	/**
	 * Bounds that separate ended from cancelled releases; while both stay 0, every release is
	 * reported as cancelled.
	 */
	public int width, height;
	public boolean moved, tracking;
	public String tag;
	public AdContainerView(Context context, ServiceRequest request2, int viewId2, AdContainer container2) {
		super(context);
		this.viewId = viewId2;
		this.request = request2;
		this.container = container2;
	}

	// Checks whether the request is addressed to this view inside its container and ad session.
	public static boolean matches(AdContainerView view, ServiceRequest request2) {
		// Fails with a NullPointerException on a null view before any field is read.
		Objects.requireNonNull(view);
		JsonMessage jsonMessage = request2.data;
		// All three identifiers must agree; a mismatch in any one returns false.
		if (ViewExtensions.ViewClickHelper.getInt(jsonMessage, "") != view.viewId || ViewExtensions.ViewClickHelper.getInt(jsonMessage, "container_id") != view.container.id || !jsonMessage.getString("ad_session_id").equals(view.container.sessionId)) {
			return false;
		}
		return true;
	}

	@SuppressLint({"ClickableViewAccessibility"})
	@Override
  public boolean onTouchEvent(MotionEvent motionEvent) {
		AppInfo app = AppController.getInstance();
		AdSession session = app.getSession();
		// Masking with 255 drops the pointer-index bits so multi-touch actions compare equal to
		// the plain constants.
		int action = motionEvent.getAction() & 255;

		// Other actions are left unconsumed; every handled action returns true at the end, which
		// keeps the rest of the gesture coming to this view.
		if (!(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP)) {
			return false;
		}
		// Primary-pointer coordinates, truncated to whole pixels; the pointer-down and pointer-up
		// cases overwrite them with the changed pointer's values.
		int x = (int) motionEvent.getX();
		int y = (int) motionEvent.getY();
		JsonMessage payload = new JsonMessage();
		ViewExtensions.ViewClickHelper.putInt(payload, "view_id", this.viewId);
		ViewExtensions.ViewClickHelper.putString(payload, "ad_session_id", this.sessionId);
		ViewExtensions.ViewClickHelper.putInt(payload, "container_x", x + this.containerX);
		ViewExtensions.ViewClickHelper.putInt(payload, "container_y", y + this.containerY);
		ViewExtensions.ViewClickHelper.putInt(payload, "view_x", x);
		ViewExtensions.ViewClickHelper.putInt(payload, "view_y", y);
		ViewExtensions.ViewClickHelper.putInt(payload, "", this.container.getId());
		switch (action) {
			case MotionEvent.ACTION_DOWN: //ACTION_DOWN
				new ServiceRequest("AdContainer.on_touch_began", this.container.target, payload).send();
				break;
			case MotionEvent.ACTION_UP: //ACTION_UP
				// This runs before the bounds check, so it applies to cancelled and ended releases
				// alike.
				if (!this.container.detached) {
					app.currentAd = session.adsById.get(this.sessionId);
				}
				// Edges count as outside: with width 300, x = 0 or x = 300 cancels, while x from 1
				// to 299 (inside the height) ends.
				if (x <= 0 || x >= this.width || y <= 0 || y >= this.height) {
					new ServiceRequest("AdContainer.on_touch_cancelled", this.container.target, payload).send();
					break;
				}
				new ServiceRequest("AdContainer.on_touch_ended", this.container.target, payload).send();
				break;
			case MotionEvent.ACTION_CANCEL: //ACTION_CANCEL
				new ServiceRequest("AdContainer.on_touch_cancelled", this.container.target, payload).send();
				break;
			case MotionEvent.ACTION_MOVE: //ACTION_MOVE
				new ServiceRequest("AdContainer.on_touch_moved", this.container.target, payload).send();
				break;
			case MotionEvent.ACTION_POINTER_DOWN: { //ACTION_POINTER_DOWN
				// Bits 8 to 15 of the raw action hold the changed pointer's index: raw 0x0105
				// gives index 1, so the second finger's position replaces the primary one.
				int index = (motionEvent.getAction() & 65280) >> 8;
				ViewExtensions.ViewClickHelper.putInt(payload, "container_x", ((int) motionEvent.getX(index)) + this.containerX);
				ViewExtensions.ViewClickHelper.putInt(payload, "container_y", ((int) motionEvent.getY(index)) + this.containerY);
				ViewExtensions.ViewClickHelper.putInt(payload, "view_x", (int) motionEvent.getX(index));
				ViewExtensions.ViewClickHelper.putInt(payload, "view_y", (int) motionEvent.getY(index));
				new ServiceRequest("AdContainer.on_touch_began", this.container.target, payload).send();
				break;
			}
			case 6: { //ACTION_POINTER_UP
				int index2 = (motionEvent.getAction() & 65280) >> 8;
				int x2 = (int) motionEvent.getX(index2);
				int y2 = (int) motionEvent.getY(index2);
				ViewExtensions.ViewClickHelper.putInt(payload, "container_x", ((int) motionEvent.getX(index2)) + this.containerX);
				ViewExtensions.ViewClickHelper.putInt(payload, "container_y", ((int) motionEvent.getY(index2)) + this.containerY);
				ViewExtensions.ViewClickHelper.putInt(payload, "view_x", (int) motionEvent.getX(index2));
				ViewExtensions.ViewClickHelper.putInt(payload, "view_y", (int) motionEvent.getY(index2));
				if (!this.container.detached) {
					app.currentAd = session.adsById.get(this.sessionId);
				}
				// Bounds are checked against the lifting pointer's own position, not the primary
				// pointer's.
				if (x2 <= 0 || x2 >= this.width || y2 <= 0 || y2 >= this.height) {
					new ServiceRequest("AdContainer.on_touch_cancelled", this.container.target, payload).send();
					break;
				} else {
					new ServiceRequest("AdContainer.on_touch_ended", this.container.target, payload).send();
					break;
				}
			}
		}
		return true;
	}
}
