/*
 * Opens the terms screen with its "d" extra and checks the modes that extra selects. With "a", as
 * on a first start, the btn_login checkbox is shown, and clicking it stores "1" in AppConfig,
 * starts DashBorad and finishes the screen. With "b" the checkbox is hidden for reading, and
 * terms.open starts another terms screen that hides it as well.
 */
package com.velderen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.alvenex.info.AppConfig;
import com.alvenex.info.terms;
import com.alvenex.info.ui.userInteractions.DashBorad;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The terms screen: leaving it, accepting the terms, and showing it read-only. */
@RunWith(RobolectricTestRunner.class)
public class TermsTest extends AppTest {
  private terms open(String d) {
    return launch(terms.class, new Intent(app, terms.class).putExtra("d", d));
  }

  @Test
  public void backButtonLeaves() {
    terms screen = open("a");
    // The left button finishes the screen without starting another.
    screen.findViewById(R.id.leftButton).performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void tickingTheBoxOnFirstStartStoresAcceptanceAndOpensTheDashboard() {
    terms screen = open("a");
    View box = screen.findViewById(R.id.btn_login);
    assertEquals(View.VISIBLE, box.getVisibility());
    box.performClick();
    assertEquals("1", new AppConfig(app).getTerms());
    assertEquals(DashBorad.class.getName(), nextStarted().getComponent().getClassName());
    assertTrue(screen.isFinishing());
  }

  @Test
  public void checkboxIsHiddenWhenOpenedToRead() {
    terms reading = open("b");
    assertEquals(View.GONE, reading.findViewById(R.id.btn_login).getVisibility());
    // terms.open with "x" starts a new terms screen; launched from that intent, it also hides the
    // checkbox.
    terms.open(reading, "x");
    Intent started = nextStarted();
    assertEquals(terms.class.getName(), started.getComponent().getClassName());
    assertEquals(View.GONE, launch(terms.class, started).findViewById(R.id.btn_login).getVisibility());
  }
}
