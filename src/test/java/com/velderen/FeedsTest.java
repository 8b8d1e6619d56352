/*
 * Drives the dashboard's Jobs tab, the category listing, the articles fragment and the details
 * screen against the local BackendServer. The tests cover paging in 20-row steps up to 45 rows,
 * pages kept in the provider and DataBaseWrappers, recovery when the server is unreachable, and
 * device-token registration. The helpers find the Jobs list through the fragment tagged "f0",
 * count adapter items, and scroll to the last row to ask for the next page. backendDown repoints
 * BackendServer.PROPERTY at a dead address, so any test that wants more pages afterwards must set
 * the property back to backend.baseUrl().
 */
package com.velderen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import backend.BackendServer;
import com.alvenex.info.AppConfig;
import com.alvenex.info.RosterProvider;
import com.alvenex.info.constant;
import com.alvenex.info.fragmentclass.ArticalFragment;
import com.alvenex.info.ui.userInteractions.DashBorad;
import com.alvenex.info.ui.userInteractions.FeedDetails;
import com.alvenex.info.ui.userInteractions.ListingActivity;
import com.data.DataBaseWrappers;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.iid.FirebaseInstanceId;
import com.meldeto.GalleryAdapter;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feed tabs, listings and details against the backend stand-in, and the device token. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest extends AppTest {
  /**
   * The exact reply devicetoken.php sends on success; the token test expects AppConfig's
   * getCallerPhoneNumber to equal it, so it must match the server's text character for character.
   */
  private static final String SAVED = "Device token save successfully.";

  /** The Jobs tab's list, once its fragment has a view. */
  private static RecyclerView jobsList(DashBorad dashboard) throws Exception {
    // The tab's fragment and its view can appear after launch, so the lookup goes through jobsTab
    // again rather than reading a view once.
    settle(() -> jobsTab(dashboard) != null);
    return jobsTab(dashboard).findViewById(R.id.coman_list);
  }

  private static View jobsTab(DashBorad dashboard) {
    // The result is null until a fragment under tag "f0" exists; jobsTab passes that null on so
    // the caller's settle condition stays false.
    Fragment page = dashboard.getSupportFragmentManager().findFragmentByTag("f0");
    return page == null ? null : page.getView();
  }

  private static int count(RecyclerView list) {
    // Reads the adapter's size, so it counts loaded items, not rows laid out on screen.
    return list.getAdapter().getItemCount();
  }

  private static void scrollToEnd(RecyclerView list, int expected) throws Exception {
    // Scrolling to the last loaded row is what asks for the next page: with 20 rows it scrolls to
    // 19, then settles until the adapter holds expected items, for example 40.
    list.scrollToPosition(count(list) - 1);
    settle(() -> count(list) == expected);
  }

  private static String title(RecyclerView list, int position) throws Exception {
    return ((TextView) rowAt(list, position).findViewById(R.id.label)).getText().toString();
  }

  /** Points the app at a server that is no longer there. */
  private static void backendDown() throws Exception {
    // A fresh server is started and stopped at once, so its baseUrl names a loopback port the
    // stopped server no longer listens on and requests fail to connect.
    BackendServer gone = new BackendServer(Path.of("stubs/backend/data"));
    gone.stop();
    // Only the property moves; the server held in the backend field is not stopped here, so
    // setting the property back restores service.
    System.setProperty(BackendServer.PROPERTY, gone.baseUrl());
  }

  /**
   * Pages through all 45 records; page 2 fails once with the backend down and comes on the next
   * scroll once it is back.
   */
  private void pagesThroughAllRecords(RecyclerView list, SwipeRefreshLayout spinner) throws Exception {
    // The first page holds 20 of the 45 Jobs records.
    settle(() -> count(list) == 20);
    assertEquals(20, count(list));
    backendDown();
    // Row 19 is the last loaded row, so this scroll asks for page 2 while the server is
    // unreachable; the count must still be 20 once the spinner stops.
    list.scrollToPosition(19);
    shadowOf(Looper.getMainLooper()).idle();
    settle(() -> !spinner.isRefreshing());
    assertEquals(20, count(list));
    // The server is reachable again; scrolling back to the top and then to the end gives the list
    // a fresh scroll to its end, which asks for page 2 again.
    System.setProperty(BackendServer.PROPERTY, backend.baseUrl());
    list.scrollToPosition(0);
    shadowOf(Looper.getMainLooper()).idle();
    scrollToEnd(list, 40);
    assertEquals(40, count(list));
    // Page 3 holds the remaining 45 - 40 = 5 records.
    scrollToEnd(list, 45);
    assertEquals(45, count(list));
    // One more scroll asks past the last record, so 46 is never reached and the assert checks that
    // the count is still 45.
    scrollToEnd(list, 46);
    assertEquals("the last page ends the list", 45, count(list));
  }

  @Test
  public void jobsTabPagesThroughAllRecordsAndCachesThem() throws Exception {
    DashBorad dashboard = launch(DashBorad.class, new Intent());
    RecyclerView list = jobsList(dashboard);
    pagesThroughAllRecords(list, jobsTab(dashboard).findViewById(R.id.pull_refresh));
    // Row 0 is still the first record, so later pages were appended after it rather than replacing
    // it.
    assertEquals("Production Chemist opening 1", title(list, 0));
    // The fetched jobs data is also kept by DataBaseWrappers under constant.job and "1"; a
    // non-empty value shows it was written.
    assertFalse(DataBaseWrappers.INSTANCE.getJsonObject(constant.job, "1").isEmpty());
  }

  @Test
  public void listingPagesThroughAllRecordsOfItsCategory() throws Exception {
    // The listing is opened for constant.job, the same category as the Jobs tab, so it pages
    // through the same 45 records.
    ListingActivity listing = launch(ListingActivity.class,
        new Intent().putExtra("name", "Jobs").putExtra("url", constant.job));
    pagesThroughAllRecords(listing.findViewById(R.id.coman_list), listing.findViewById(R.id.pull_refresh));
  }

  @Test
  public void storedPageShowsWithoutRequestOnNextStart() throws Exception {
    RecyclerView first = jobsList(launch(DashBorad.class, new Intent()));
    settle(() -> count(first) == 20);
    backendDown();
    // The second launch finds the server unreachable, so its 20 rows can only come from what the
    // first launch stored.
    RecyclerView again = jobsList(launch(DashBorad.class, new Intent()));
    settle(() -> count(again) == 20);
    assertEquals(20, count(again));
  }

  @Test
  public void recreatedViewAfterTheLastPageKeepsItsItemsOnce() throws Exception {
    ArticalFragment articles = new ArticalFragment();
    RecyclerView list = show(articles).findViewById(R.id.coman_list);
    // Eight articles are fewer than the 20-row page size, so the first page is already the last.
    settle(() -> count(list) == 8);
    FragmentManager manager = articles.getParentFragmentManager();
    // Detaching and attaching rebuilds the fragment's view but keeps the fragment, so the rebuilt
    // list must show the same 8 items, not 16.
    manager.beginTransaction().detach(articles).commitNow();
    manager.beginTransaction().attach(articles).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(8, count(articles.getView().findViewById(R.id.coman_list)));
  }

  @Test
  public void pageStoredSixHoursAgoIsFetchedAgain() throws Exception {
    ContentValues stale = new ContentValues();
    // The stored entry is an empty reply for the jobs category; it looks fresh only by its alias
    // timestamp.
    stale.put("jid", "{\"data\":[],\"message\":\"old\",\"total_records\":0}");
    // 6 * 3600_000L is six hours in milliseconds (21,600,000), written in the dd-MM-yyyy HH:mm:ss
    // form this table's alias column is given here.
    stale.put("alias", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - 6 * 3600_000L)));
    stale.put("status_mode", constant.job);
    stale.put("status_message", "1");
    app.getContentResolver().insert(RosterProvider.CONTENT_URI, stale);
    RecyclerView list = jobsList(launch(DashBorad.class, new Intent()));
    // The stored reply has no data, so 20 rows can only come from a new request; a six-hour-old
    // entry is fetched again.
    settle(() -> count(list) == 20);
    assertEquals(20, count(list));
  }

  @Test
  public void failedRequestLeavesListEmptyAndSpinnerOff() throws Exception {
    // The server is unreachable before the first launch, so there is nothing to fetch and nothing
    // stored; the spinner must still stop and the list stay empty.
    backendDown();
    DashBorad dashboard = launch(DashBorad.class, new Intent());
    RecyclerView list = jobsList(dashboard);
    SwipeRefreshLayout spinner = jobsTab(dashboard).findViewById(R.id.pull_refresh);
    settle(() -> !spinner.isRefreshing());
    assertFalse(spinner.isRefreshing());
    assertEquals(0, count(list));
  }

  @Test
  public void feedTapOpensDetailsAtOnceOrAfterTheAd() throws Exception {
    RecyclerView list = jobsList(launch(DashBorad.class, new Intent()));
    settle(() -> count(list) == 20);
    // With no ad loaded, a tap starts FeedDetails at once and passes the row's nid as the "name"
    // extra (5001 for row 0).
    rowAt(list, 0).performClick();
    Intent details = nextStarted();
    assertEquals(FeedDetails.class.getName(), details.getComponent().getClassName());
    assertEquals("5001", details.getStringExtra("name"));

    // The InterstitialAd stub delivers an ad only on the load after serveNextLoad; loadAds asks
    // for that load, and the idle runs the posted onAdLoaded.
    InterstitialAd.serveNextLoad();
    DashBorad.Companion.loadAds();
    shadowOf(Looper.getMainLooper()).idle();
    // With an ad ready, the tap shows it first; the stub posts the dismissal to the main looper,
    // so FeedDetails for 5002 starts only after that runs.
    rowAt(list, 1).performClick();
    assertNull("the ad shows first", shadowOf(app).peekNextStartedActivity());
    settle(() -> shadowOf(app).peekNextStartedActivity() != null);
    details = nextStarted();
    assertEquals(FeedDetails.class.getName(), details.getComponent().getClassName());
    assertEquals("5002", details.getStringExtra("name"));

    // The row view is taken before cleanData empties the adapter, so the click lands on a view
    // whose position no longer has data.
    View shown = rowAt(list, 2);
    ((GalleryAdapter) list.getAdapter()).cleanData();
    shown.performClick();
    assertNull("a row tapped after the list was cleared opens nothing", nextStarted());
  }

  @Test
  public void detailsShowDecodedBodyAndImage() throws Exception {
    FeedDetails details = launch(FeedDetails.class, new Intent().putExtra("name", "5001"));
    WebView body = details.findViewById(R.id.webViewData);
    ImageView image = details.findViewById(R.id.image);
    settle(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null && image.getDrawable() != null);
    // node.php sends the body Base64-encoded, so this plain HTML shows that the details screen
    // decoded it before loading the WebView.
    assertEquals("<h2>Production Chemist</h2><p>Opening 1: apply with your resume before the closing date.</p>",
        shadowOf(body).getLastLoadDataWithBaseURL().data);
    assertNotNull(image.getDrawable());
  }

  @Test
  public void listingShowsCategoryAndBackReturnsToDashboard() throws Exception {
    ListingActivity listing = launch(ListingActivity.class,
        new Intent().putExtra("name", "Walk-in Jobs").putExtra("url", "2513"));
    assertEquals("Walk-in Jobs", ((TextView) listing.findViewById(R.id.header)).getText().toString());
    RecyclerView list = listing.findViewById(R.id.coman_list);
    // Category 2513 has only two records, so the list stops at 2 without asking for another page.
    settle(() -> count(list) == 2);
    assertEquals(2, count(list));
    assertEquals("Hospital Pharmacist opening 27", title(list, 1));
    // The menu button starts DashBorad and finishes the listing.
    listing.findViewById(R.id.menuItem).performClick();
    assertEquals(DashBorad.class.getName(), nextStarted().getComponent().getClassName());
    assertTrue(listing.isFinishing());
  }

  @Test
  public void dashboardRegistersDeviceTokenAndClearsOnRefusal() throws Exception {
    AppConfig config = new AppConfig(app);
    launch(DashBorad.class, new Intent());
    // After the dashboard launches, AppConfig's getCallerPhoneNumber holds the devicetoken.php
    // reply.
    settle(() -> SAVED.equals(config.getCallerPhoneNumber()));
    assertEquals(SAVED, config.getCallerPhoneNumber());
    // The Firebase stub gives one random token per process; the server must have stored it under
    // some device id.
    String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
    assertTrue(backend.deviceTokens.containsValue(token));

    // An empty ANDROID_ID gives an empty mobileDeviceId, which devicetoken.php refuses, and the
    // stored reply then becomes an empty string.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "");
    launch(DashBorad.class, new Intent());
    settle(() -> config.getCallerPhoneNumber().isEmpty());
    assertEquals("", config.getCallerPhoneNumber());
  }
}
