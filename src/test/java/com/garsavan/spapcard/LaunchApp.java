/*
 * Drives a full cold start under Robolectric. startTheApp starts the stub server and points the
 * app at its root. launch then resolves the launcher intent, and follow keeps building each newly
 * started activity, up to ten hops, until none is pending. show lets posted work settle, prints
 * the view tree through dump and renders the decor view to a PNG. When the click property is set,
 * click presses a view by its id name and show runs again; launch and click are public so other
 * tests reuse them.
 */
package com.garsavan.spapcard;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.StubServer;

/**
 * Starts the app as Android would: the replacement server first, then the Application of the manifest
 * and its LAUNCHER activity, following the screens it opens until one stays; prints that screen's view
 * tree and writes target/screenshots/launch.png. Not matched by surefire's default includes; run it with
 *   mvn -q test -Dtest=LaunchApp                    (add -Dclick=VIEW_ID_NAME to click a view of that screen)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void startTheApp() throws Exception {
        // Port 0 lets the server pick a free port, and root() then carries the actual one.
        StubServer server = StubServer.start(0);
        try {
            // Set before launch so that the first network calls already go to the stub.
            AppManager.setServerRoot(server.root());
            Activity shown = launch();
            show(shown, "launch");
            String click = System.getProperty("click");
            if (click != null && !click.isEmpty()) {
                shown = click(shown, click);
                show(shown, "after-click");
            }
        } finally {
            // Runs even when launch or click throws, so the server is always stopped.
            server.stop();
        }
    }

    /** Starts the manifest's launcher activity and follows what it starts; returns the screen that shows. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The same MAIN/LAUNCHER intent a home screen would use; it is null when the manifest
        // declares none, which the assert reports.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no LAUNCHER activity in the manifest", intent);
        return follow(start(intent));
    }

    /** Clicks the view with that id name and follows the screens it opens. */
    public static Activity click(Activity activity, String idName) throws Exception {
        // getIdentifier returns 0 for an unknown name, so findViewById gives null and the assert
        // names the missing id.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View target = activity.findViewById(id);
        assertNotNull("no view with id " + idName, target);
        target.performClick();
        // Following from the clicked screen returns the new screen if the click started one, or
        // this same activity if it did not.
        return follow(activity);
    }

    private static Activity follow(Activity activity) throws Exception {
        // Ten hops bound a chain of screen starts, so two screens that keep starting each other
        // end after the tenth start instead of hanging.
        for (int i = 0; i < 10; i++) {
            // Runs tasks already due on the main looper, so an activity started from a posted task
            // is seen.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent without a component has no class to build, so the chain stops at the
            // current screen.
            if (next == null || next.getComponent() == null) {
                return activity;
            }
            activity = start(next);
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // Needs an explicit intent whose class is on the test classpath; otherwise Class.forName
        // throws.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the view tree is laid out before
        // anyone reads it.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        System.out.println("started " + cls.getName());
        return activity;
    }

    private static void show(Activity activity, String name) throws Exception {
        // pictures load on background threads and arrive through the main looper
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + activity.getClass().getName());
        dump(root, "");
        // The bitmap takes the decor view's laid-out size, which the screen qualifiers on the
        // class set.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                // Ids with a resource entry print as @name; ids without one print as # and the id
                // in hex.
                id = " @" + v.getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException ignored) {
                id = " #" + Integer.toHexString(v.getId());
            }
        }
        // The text is joined into a plain string, so only its characters show, without spans.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]"
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
