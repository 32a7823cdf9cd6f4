/*
 * Resolves the launcher activity from the package manager and drives it through Robolectric's
 * lifecycle until it is visible. It then reads the grid's adapter to list the tiles and, only in
 * NATIVE mode, draws the decor view into a bitmap file.
 */
package com.alvinex.captionsforgirls;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start, not a test: starts the app from the manifest's MAIN/LAUNCHER intent, prints the
 * titles of its first screen's tiles and, under NATIVE graphics, saves that screen as
 * target/main-screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent names its activity only as a class-name string. asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so views get laid out and sized, which screenshot's bitmap
        // dimensions depend on.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();

        ListAdapter tiles = ((GridView) activity.findViewById(R.id.mygridview)).getAdapter();
        System.out.println(activity.getTitle() + ": " + tiles.getCount() + " tiles");
        for (int i = 0; i < tiles.getCount(); i++) {
            // Each adapter item is cast to Product, so any other item type throws
            // ClassCastException.
            System.out.println(i + ". " + ((Product) tiles.getItem(i)).getTitle());
        }
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            screenshot(activity.getWindow().getDecorView(), "target/main-screen.png");
        }
    }

    private static void screenshot(View view, String path) throws IOException {
        // createBitmap rejects a zero width or height, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + path);
    }
}
