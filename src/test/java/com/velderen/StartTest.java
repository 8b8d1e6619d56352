/*
 * Launches the splash screen with the package's launcher intent and checks which screen it starts
 * next. On a fresh install that is terms, and once AppConfig holds terms "1" it is DashBorad,
 * which must show six tabs in a fixed order. startFromSplash returns that next intent for the test
 * to inspect. When the ad stub serves an ad, the splash must still pass on to terms.
 */
package com.velderen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import com.alvenex.info.AppConfig;
import com.alvenex.info.splashscreem;
import com.alvenex.info.terms;
import com.alvenex.info.ui.userInteractions.DashBorad;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the splash screen passes on to terms on a first start, to the dashboard after. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
  private Intent startFromSplash() throws Exception {
    // The package's launch intent starts the splash as the launcher would.
    launch(splashscreem.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    settle(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
    Intent next = nextStarted();
    assertNotNull("the splash screen passed on", next);
    return next;
  }

  @Test
  public void firstStartShowsTermsWithCheckbox() throws Exception {
    Intent next = startFromSplash();
    assertEquals(terms.class.getName(), next.getComponent().getClassName());
    terms screen = launch(terms.class, next);
    // On a first start the terms screen shows the accept checkbox.
    assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_login).getVisibility());
  }

  @Test
  public void startAdIsShownThenPassesOnToTerms() throws Exception {
    // The stub's next ad load succeeds, and its show posts the dismissal to the main looper; the
    // splash must still reach terms after it.
    InterstitialAd.serveNextLoad();
    assertEquals(terms.class.getName(), startFromSplash().getComponent().getClassName());
  }

  @Test
  public void acceptedTermsStartOnDashboardWithSixTabs() throws Exception {
    // Terms value "1" marks the terms as accepted, which sends the splash to the dashboard
    // instead.
    new AppConfig(app).setTerms("1");
    Intent next = startFromSplash();
    assertEquals(DashBorad.class.getName(), next.getComponent().getClassName());
    TabLayout tabs = launch(DashBorad.class, next).findViewById(R.id.tab_layout);
    List<String> titles = new ArrayList<>();
    // The titles are collected in tab order, so the assert checks both the six names and their
    // order.
    for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
    assertEquals(Arrays.asList("Jobs", "Article", "News", "Job Category", "Courses", "City Wise Alerts"), titles);
  }
}
