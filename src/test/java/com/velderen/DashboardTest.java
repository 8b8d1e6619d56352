/*
 * Each test launches the dashboard afresh and checks it through its views. It checks the drawer's
 * eight rows and their order, and that the first six select the tab of the same title. It checks
 * that Email starts nothing while Privacy Policy opens terms without its login button. It also
 * checks that three category pages list rows whose taps open ListingActivity. Helpers reopen the
 * drawer for each row and wait for pages and rows to appear.
 */
package com.velderen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.alvenex.info.terms;
import com.alvenex.info.ui.userInteractions.DashBorad;
import com.alvenex.info.ui.userInteractions.ListingActivity;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dashboard: its drawer and the category tabs. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppTest {
  private DashBorad dashboard;
  private DrawerLayout drawer;

  @Before
  public void openDashboard() throws Exception {
    dashboard = launch(DashBorad.class, new Intent(app, DashBorad.class));
    drawer = dashboard.findViewById(R.id.drawer_layout);
  }

  /** Opens the drawer with the menu button and gives its row at position. */
  private View drawerRow(int position) throws Exception {
    // Each call presses the menu button again, so rows can still be read after an earlier tap.
    dashboard.findViewById(R.id.menuItem).performClick();
    // The drawer slides in by frames; nothing draws under Robolectric, so run them here.
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      // computeScroll moves the drawer one step along its slide.
      drawer.computeScroll();
    }
    // Scrolling the drawer list brings rows past the visible ones into view.
    return rowAt(dashboard.findViewById(R.id.navigationList), position);
  }

  private static String label(View row) {
    return ((TextView) row.findViewById(R.id.headerTV)).getText().toString();
  }

  @Test
  public void menuButtonOpensTheDrawerWithItsEntries() throws Exception {
    List<String> labels = new ArrayList<>();
    for (int i = 0; i < 8; i++) labels.add(label(drawerRow(i)));
    assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    assertEquals(Arrays.asList("Article", "News", "Jobs", "Job Category", "Courses",
        "City Wise Alerts", "Email", "Privacy Policy"), labels);
  }

  @Test
  public void drawerEntriesSelectTheTabOfTheSameTitle() throws Exception {
    ViewPager2 pager = dashboard.findViewById(R.id.view_pager);
    TabLayout tabs = dashboard.findViewById(R.id.tab_layout);
    for (int i = 0; i < 6; i++) {
      View row = drawerRow(i);
      row.performClick();
      // The tab shown by the pager must carry the clicked row's label, and TabLayout must select
      // that same position.
      assertEquals(label(row), tabs.getTabAt(pager.getCurrentItem()).getText().toString());
      assertEquals(pager.getCurrentItem(), tabs.getSelectedTabPosition());
    }
  }

  @Test
  public void emailDoesNothingAndPrivacyPolicyOpensTermsToRead() throws Exception {
    drawerRow(6).performClick();
    // Row 6 is Email; nothing may be started.
    assertNull(nextStarted());
    drawerRow(7).performClick();
    Intent started = nextStarted();
    assertEquals(terms.class.getName(), started.getComponent().getClassName());
    assertEquals("b", started.getStringExtra("d"));
    // Launching terms with that intent must hide btn_login.
    assertEquals(View.GONE, launch(terms.class, started).findViewById(R.id.btn_login).getVisibility());
  }

  @Test
  public void categoryTabsListTheirCategoriesAndOpenTheListing() throws Exception {
    // page, rows (with the empty first slot), first category and its id
    Object[][] tabs = {{3, 17, "Walk-in Jobs", "2513"}, {4, 12, "D.Pharm Alerts", "1862"},
        {5, 27, "Amritsar Alerts", "2325"}};
    for (Object[] tab : tabs) {
      RecyclerView list = categoryList((int) tab[0]);
      // The count includes the empty slot: 17 rows are 16 categories after it.
      assertEquals(tab[1], list.getAdapter().getItemCount());
      // Slot 0 is the blank view, so it has no headerTV.
      assertNull(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.headerTV));
      View row = list.findViewHolderForAdapterPosition(1).itemView;
      assertEquals(tab[2], label(row));
      row.performClick();
      Intent started = nextStarted();
      assertEquals(ListingActivity.class.getName(), started.getComponent().getClassName());
      // The tapped category's label and id travel as the "name" and "url" extras.
      assertEquals(tab[2], started.getStringExtra("name"));
      assertEquals(tab[3], started.getStringExtra("url"));
    }
  }

  /** Shows the page and gives its fragment's list once its rows are laid out. */
  private RecyclerView categoryList(int page) throws Exception {
    ((ViewPager2) dashboard.findViewById(R.id.view_pager)).setCurrentItem(page, false);
    // A one-element array lets the lambda hand back the fragment it found.
    Fragment[] shown = new Fragment[1];
    // Waits until the page's fragment, tagged "f" plus the page number, exists and has made its
    // view.
    settle(() -> (shown[0] = dashboard.getSupportFragmentManager().findFragmentByTag("f" + page)) != null
        && shown[0].getView() != null);
    RecyclerView list = shown[0].getView().findViewById(R.id.viewpager);
    // Row 1 exists only after the list has been filled and laid out.
    settle(() -> list.findViewHolderForAdapterPosition(1) != null);
    return list;
  }
}
