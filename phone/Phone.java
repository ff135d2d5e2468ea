// The phone's stand-in, not a test: the README's start command (mvn -Pstart test) runs it inside Robolectric, the
// host; `mvn test` neither compiles nor runs it. It does what a phone does around the app: grants location and gives
// a GPS fix (-Dlat, -Dlon; New York by default), serves the web APIs on loopback (stubs/webapi) over a network that is online, has
// Google Maps installed and answers addresses through its geocoder (stubs/webapi/ShadowGeocoder), starts the
// manifest's launcher activity as the launcher does, runs the main looper, taps each view named in -Dtaps on the
// screen in front as a finger would, starts the activity of the app that a tap starts from that very intent, and prints the intents
// meant for other apps (share, mail, maps, store). After each step it prints the activity in front and the texts on
// its screen, and writes a PNG of the screen (native graphics, a 360x640 dp screen at xhdpi) to target/phone/.

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static android.location.LocationManager.NETWORK_PROVIDER;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import webapi.WebApiServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Phone {

    /** An activity on the back stack, with the intent that started it and its request code (-1: no result asked). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Screen> screens = new ArrayDeque<>();
    private final File shots = new File("target/phone");
    private ShadowLocationManager gps;
    private int step;

    @Test
    public void start() throws Exception {
        WebApiServer server = WebApiServer.start();
        try {
            shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
            gps = shadowOf(app.getSystemService(LocationManager.class));
            gps.setLocationEnabled(true);
            for (String provider : new String[] {GPS_PROVIDER, NETWORK_PROVIDER}) {
                gps.setProviderEnabled(provider, true);
                gps.setLastKnownLocation(provider, fix(provider));
            }
            // Google Maps is installed, as on most phones: the app hands it the places to go to.
            PackageInfo maps = new PackageInfo();
            maps.packageName = "com.google.android.apps.maps";
            shadowOf(app.getPackageManager()).installPackage(maps);
            // The phone's network reaches the internet (the web APIs on loopback), which Robolectric's default doesn't say.
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
            shots.mkdirs();
            for (File old : shots.listFiles((dir, name) -> name.endsWith(".png"))) old.delete();

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launch, -1, app.getPackageManager().resolveActivity(launch, 0));
            run(20_000);
            show();
            for (String name : System.getProperty("taps", "").trim().split("\\s+")) {
                if (name.isEmpty()) continue;
                tap(name);
                run(5_000);
                show();
            }
        } finally {
            server.stop();
        }
    }

    private Location fix(String provider) {
        Location location = new Location(provider);
        location.setLatitude(Double.parseDouble(System.getProperty("lat", "40.7128")));
        location.setLongitude(Double.parseDouble(System.getProperty("lon", "-74.0060")));
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** Runs the main looper for up to ms of the phone's time, then follows what was started, until all is quiet. */
    private void run(long ms) throws Exception {
        for (int round = 0; round < 10; round++) {
            for (long t = 0; t < ms && shadowOf(app).peekNextStartedActivity() == null; t += 100) {
                if (t % 1000 == 0) gps.simulateLocation(fix(GPS_PROVIDER));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20); // the app's background threads answer in real time
            }
            if (!followStarted()) return;
            ms = 5_000;
        }
    }

    /** Starts the activities of the app that were started, prints the intents for other apps, closes finished ones. */
    private boolean followStarted() throws Exception {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            started.add(0, r);
        }
        shadowOf(app).clearNextStartedActivities();
        for (ShadowActivity.IntentForResult r : started) {
            ResolveInfo target = app.getPackageManager().resolveActivity(r.intent, 0);
            if (target != null && app.getPackageName().equals(target.activityInfo.packageName)) {
                open(r.intent, r.requestCode, target);
            } else {
                System.out.println("phone: intent for another app: " + describe(r.intent));
            }
        }
        boolean closed = false;
        while (!screens.isEmpty() && screens.peek().activity().isFinishing()) {
            close();
            closed = true;
        }
        return !started.isEmpty() || closed;
    }

    private void open(Intent intent, int requestCode, ResolveInfo target) throws Exception {
        Screen below = screens.peek();
        if (below != null) below.controller.pause();
        Class<? extends Activity> type = Class.forName(target.activityInfo.name).asSubclass(Activity.class);
        System.out.println("phone: starts " + type.getSimpleName());
        screens.push(new Screen(Robolectric.buildActivity(type, intent).setup(), intent, requestCode));
        if (below != null) {
            below.controller.stop();
            if (below.activity().isFinishing()) {
                below.controller.destroy();
                screens.remove(below);
            }
        }
    }

    private void close() {
        Screen top = screens.pop();
        System.out.println("phone: " + top.activity().getClass().getSimpleName() + " finishes");
        top.controller.pause();
        Screen below = screens.peek();
        if (below != null) {
            below.controller.restart();
            if (top.requestCode >= 0) {
                ShadowActivity result = shadowOf(top.activity());
                shadowOf(below.activity()).receiveResult(top.intent, result.getResultCode(), result.getResultIntent());
            }
            below.controller.resume();
        }
        top.controller.stop().destroy();
    }

    /** The windows of the screen in front, bottom first: the front activity's and those opened over it. */
    private List<View> windows() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> windows = new ArrayList<>();
        int at = all.indexOf(front().getWindow().getDecorView());
        for (View window : all.subList(Math.max(at, 0), all.size())) {
            if (window.isShown()) windows.add(window);
        }
        return windows;
    }

    /**
     * Taps the view: the touch goes to the topmost window that takes touches, the one holding the view or a modal
     * one over it (a dialog), where it lands beside or over the dialog's content, as a finger would.
     */
    private void tap(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && id != 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view == null || !view.isShown()) continue;
            for (int over = windows.size() - 1; over > i; over--) {
                View window = windows.get(over);
                int flags = ((WindowManager.LayoutParams) window.getLayoutParams()).flags;
                if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                    System.out.println("phone: tap " + name + " lands on the window over it");
                    int[] at = new int[2];
                    view.getLocationInWindow(at);
                    Rect from = frame(windows.get(i)), to = frame(window);
                    touch(window, from.left + at[0] + view.getWidth() / 2f - to.left,
                            from.top + at[1] + view.getHeight() / 2f - to.top);
                    return;
                }
            }
            System.out.println("phone: tap " + name);
            touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
            return;
        }
        throw new AssertionError("no view " + name + " on the screen of " + front().getClass().getSimpleName());
    }

    /** A finger down and up at (x, y) px of the view. */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(touch);
            touch.recycle();
        }
    }

    /** Where a window is on the screen: its gravity and offsets within the front activity's window. */
    private Rect frame(View window) {
        View screen = front().getWindow().getDecorView();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        Rect frame = new Rect();
        Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                new Rect(0, 0, screen.getWidth(), screen.getHeight()), params.x, params.y, frame);
        return frame;
    }

    private Activity front() {
        if (screens.isEmpty()) throw new AssertionError("no activity in front: the app has closed");
        return screens.peek().activity();
    }

    private void show() throws Exception {
        if (screens.isEmpty()) {
            System.out.println("phone: no activity in front, the app has closed");
            return;
        }
        List<View> windows = windows();
        View decor = front().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<String> texts = new ArrayList<>();
        for (View window : windows) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if (window != decor && (params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            Rect frame = frame(window);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
            collectTexts(window, texts);
        }
        String name = front().getClass().getSimpleName();
        File png = new File(shots, String.format("%02d-%s.png", step++, name));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("phone: in front " + name + ", " + png);
        System.out.println("phone: texts: " + String.join(" | ", texts));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ').trim();
            if (!text.isEmpty()) texts.add(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static String describe(Intent intent) {
        StringBuilder s = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) s.append(' ').append(intent.getData());
        if (intent.getType() != null) s.append(" type=").append(intent.getType());
        if (intent.getPackage() != null) s.append(" package=").append(intent.getPackage());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                Object value = extras.get(key);
                s.append(' ').append(key.replace("android.intent.extra.", "")).append('=').append(
                        value instanceof Intent ? "[" + describe((Intent) value) + "]"
                                : String.valueOf(value).replace("\n", "\\n"));
            }
        }
        return s.toString();
    }
}
