/*
 * A Robolectric test that starts App, loads the package's launcher activity by class name and
 * drives it through setup. It then prints the visible view tree to standard output and renders the
 * decor view into a PNG. If the launcher class is missing, it stops after App and passes without
 * an activity.
 */
package com.renmelor.timetableforstudents;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: runs the app from its manifest (App, then the launcher activity),
 * prints each visible view's id and text and saves the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        System.out.println("Started " + app.getClass().getName());
        // The launcher intent comes from the manifest, and its component's class name is loaded
        // reflectively, so the test holds no compile-time reference to that activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main;
        try {
            main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println(launcher.getComponent().getClassName() + " is not in the build yet: only App was started.");
            return;
        }
        // setup() takes the activity through create, start, post-create, resume and becoming
        // visible. Idling the main looper then drains posted work before the tree is printed.
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // Width and height are clamped to at least 1 because Bitmap.createBitmap rejects a zero
        // dimension, e.g. an unmeasured 0×0 root still yields a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the target folder must already exist, or
        // opening the stream throws.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }

    /**
     * Prints depth-first, adding two spaces of indent per level. A view that is not VISIBLE is
     * skipped along with its whole subtree. A view is printed only when it has an id or is a
     * TextView, e.g. a Button with id save and text Save prints Button save "Save".
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Views without an id (NO_ID is -1) get an empty name; any positive id is looked up as a
        // resource entry name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
