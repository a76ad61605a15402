/*
 * Starts the app as a real launch does: it builds the splash, takes the Intent the splash starts,
 * builds MainActivity from it and idles the looper so posted UI work is done. It then walks the
 * decor view tree and prints each visible text. Only when a non-empty screenshot property is given
 * does it render a fixed 480x800 frame into that file.
 */
package com.ixvabex.factsgame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The host's part in starting the app (README: "Start"): launches the manifest's launcher
 * activity under Robolectric, follows it to the screen it opens, prints what that screen shows
 * and, with -Dscreenshot=FILE, writes a PNG of it. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws IOException {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent next = shadowOf(splash).getNextStartedActivity();
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("Screen: " + main.getClass().getSimpleName() + ", title: " + main.getTitle());
    // Starting at the decor root takes in the toolbar and the window decoration as well as the
    // content.
    View root = main.getWindow().getDecorView().getRootView();
    print(root);
    String screenshot = System.getProperty("screenshot");
    if (screenshot != null && !screenshot.isEmpty()) {
      // Exact 480x800 specs and the matching layout give the tree a size. A tree that was never
      // laid out would draw nothing into the bitmap.
      root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 480, 800);
      Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(screenshot)) {
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot: " + screenshot);
    }
  }

  private static void print(View view) {
    // Returning here skips the whole subtree, so children of a hidden parent are never printed.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Only non-empty texts print. TextView subclasses such as buttons count too, each labelled by
    // its class name.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
