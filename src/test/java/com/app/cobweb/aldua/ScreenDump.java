/*
 * Starts the app and prints, for each window root the window manager knows, the non-empty text of
 * its shown text views in depth-first order. It then draws the activity's decor view into a bitmap
 * and writes it out as a PNG. Native graphics mode makes the drawing produce real pixels.
 */
package com.app.cobweb.aldua;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start outside surefire (run by ScreenMain): prints each window's visible text and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenDump {
    static void collect(View v, StringBuilder sb) {
        // A hidden view ends the walk for its whole subtree, since isShown is false whenever the
        // view or any ancestor is not visible.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    @Test
    public void dump() throws Exception {
        HomeActivity activity = Launch.start();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            StringBuilder sb = new StringBuilder();
            collect(windows.getRootView(name), sb);
            System.out.println("=== window " + name + "\n" + sb);
        }
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out with a non-zero size, because createBitmap rejects a
        // zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path comes from the screenshot system property, else shot.png in the working
        // directory.
        File shot = new File(System.getProperty("screenshot", "shot.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + shot);
    }
}
