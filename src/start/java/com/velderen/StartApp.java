/*
 * Runs as a single Robolectric test. The backend server starts, then a loop builds each activity
 * from the intent the previous screen started. It waits for that screen to settle, records it and
 * takes the next started intent. Screens are numbered from 1, and the loop ends when no activity
 * was started or after the tenth screen.
 */
package com.velderen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: with the backend stand-in running, launches the manifest's launcher activity under
 * Robolectric and follows each activity the app starts until it rests, printing each screen's class
 * and visible texts and saving a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
  @Test
  public void start() throws Exception {
    BackendServer.startShared();
    Application app = RuntimeEnvironment.getApplication();
    // Null when the manifest has no launcher activity, and then no screen runs.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    for (int screen = 1; intent != null && screen <= 10; screen++) {
      Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(type, intent).setup().get();
      // Waits up to 100 × 20 ms, about 2 s, for the screen to start another activity, idling the
      // main looper so network replies are handled.
      for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      View root = activity.getWindow().getDecorView();
      List<String> texts = new ArrayList<>();
      collectTexts(root, texts);
      System.out.println("screen " + screen + ": " + type.getName() + " " + texts);
      save(root, new File("target/screens/" + screen + "-" + type.getSimpleName() + ".png"));
      // Taking the intent removes it from the queue, so the next screen's wait starts empty.
      intent = shadowOf(app).getNextStartedActivity();
    }
  }

  private static void collectTexts(View view, List<String> texts) {
    // Hidden views and all their children are left out.
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
  }

  private static void save(View root, File file) throws Exception {
    // The qualifiers give 360 × 640 dp at xhdpi, density 2, so a full-window decor view is 720 ×
    // 1280 px.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("  saved " + file);
  }
}
