/*
 * Goes from the app's launcher to the login screen through AppDriver, draws the laid-out window
 * into a bitmap written as a PNG file, then walks the view tree printing what a user would read,
 * followed by every entry of the service-country spinner; the stub server is stopped in a finally
 * block whatever fails on the way.
 */
package com.app.ezeepayglobal;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.ezeepayglobal.models.ServiceCountryModel;
import com.app.ezeepayglobal.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README: mvn -B test -Dtest=AppStart), not a test: the host's part only.
 * Starts the stub server, launches the app, lets its first screen settle, saves it as
 * target/app-start.png and prints its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = AppDriver.startServer();
        try {
            Activity screen = AppDriver.launch();
            Spinner countries = screen.findViewById(R.id.spinner_mobile_no_list);
            // Only an adapter is awaited, not more than one country as AppDriver.loginScreen
            // requires, so a screen whose country list came back short is still captured.
            AppDriver.waitFor("the login screen", () -> countries.getAdapter() != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // lets the views lay out
            View root = screen.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; without the idle above the size
            // could still be zero, and createBitmap rejects a zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + screen.getClass().getSimpleName() + " (picture: target/app-start.png)");
            printTexts(root);
            // Starts at position 0, so the spinner's first entry is printed too, although
            // AppDriver.login never matches against it.
            for (int i = 0; i < countries.getCount(); i++) {
                System.out.println("  service country: " + ((ServiceCountryModel) countries.getItemAtPosition(i)).getServiceProvider());
            }
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so returning here skips
        // the whole hidden subtree, children included.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over the hint; an empty field with hint Password prints as [Password], and
            // a view with neither gives an empty string that is not printed.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.isEmpty()) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
