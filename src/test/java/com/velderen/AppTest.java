package com.velderen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Base of the tests: the backend stand-in runs and the app's base address points at it. */
public abstract class AppTest {
  protected BackendServer backend;
  protected Application app;

  @Before
  public void startBackend() throws Exception {
    // Started before each test, ahead of any activity, so the first request finds it.
    backend = BackendServer.startShared();
    app = RuntimeEnvironment.getApplication();
  }

  /** Runs the main looper, letting network replies arrive, until done holds or 5 s have passed. */
  protected static void settle(BooleanSupplier done) throws InterruptedException {
    // 250 rounds of 20 ms make the 5 s; idling runs posted replies, and the sleep gives network
    // threads time to deliver them.
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    // A last idle runs work posted after done became true.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The next activity the app started, or null. */
  protected Intent nextStarted() {
    // Each call consumes one started intent, so the next call gives the following one or null.
    return shadowOf(app).getNextStartedActivity();
  }

  /** The list's row at position, scrolled into view. */
  protected static View rowAt(RecyclerView list, int position) throws InterruptedException {
    list.scrollToPosition(position);
    // Scrolling lays the row out later, so the looper runs until its holder exists.
    settle(() -> list.findViewHolderForAdapterPosition(position) != null);
    // Throws NullPointerException if the row did not appear within 5 s.
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Shows the fragment in a plain FragmentActivity and gives its view. */
  protected static View show(Fragment fragment) {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // commitNow attaches the fragment at once, so getView is set on return.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return fragment.getView();
  }

  /** Creates and shows the activity that the intent names, as Android would. */
  protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
    return Robolectric.buildActivity(type, intent).setup().get();
  }
}
