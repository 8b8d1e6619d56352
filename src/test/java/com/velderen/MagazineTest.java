/*
 * Shows MagazineFragment against the local server's RSS feed and checks what reaches the list and
 * the content provider. Five issues must be stored under status_message "magazine" and listed
 * newest first, with a sixth footer row. Taps on an issue row, its share button and the footer are
 * checked through the intents they start. Two tests point a fetch at missing_rss.php, which the
 * server answers with 404, and check that the five issues stored during setup survive.
 * constant.magazine_bol and constant.magazine are static, so each test sets or restores them
 * itself.
 */
package com.velderen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alvenex.info.AsyncData;
import com.alvenex.info.RosterProvider;
import com.alvenex.info.constant;
import com.alvenex.info.fragmentclass.MagazineFragment;
import com.alvenex.info.search;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The magazine list: fetched from the RSS feed into the provider, newest first, with a footer. */
@RunWith(RobolectricTestRunner.class)
public class MagazineTest extends AppTest {
  private RecyclerView list;

  @Before
  public void showMagazine() throws Exception {
    // A static flag keeps its value across tests in one process, so setup sets it false before
    // every show.
    constant.magazine_bol = false;
    list = show(new MagazineFragment()).findViewById(R.id.viewpager);
    // Six adapter items are five issues plus the footer; the row-0 holder check makes sure rows
    // are laid out, not only counted.
    settle(() -> list.getAdapter().getItemCount() == 6 && list.findViewHolderForAdapterPosition(0) != null);
  }

  private String link(int nid) {
    // Built the same way the server builds each RSS link from its base address.
    return backend.baseUrl() + "page.php?node_id=" + nid;
  }

  /** The list's row at position, scrolled into view. */
  private View row(int position) throws Exception {
    return rowAt(list, position);
  }

  private String text(int position, int id) throws Exception {
    return ((TextView) row(position).findViewById(id)).getText().toString();
  }

  private int storedIssues() {
    // With no wildcard, LIKE matches "magazine" alone, and in SQLite it matches case-insensitively
    // for ASCII.
    try (Cursor c = app.getContentResolver().query(RosterProvider.CONTENT_URI, null,
        "status_message LIKE ?", new String[] {"magazine"}, null)) {
      return c.getCount();
    }
  }

  @Test
  public void listsTheFeedNewestFirstWithDatesAndAFooter() throws Exception {
    assertEquals(5, storedIssues());
    assertEquals("Magazine issue 5", text(0, R.id.title));
    // The server sends pubDate with a trailing zone offset; the row shows the date with that
    // offset cut off, leaving the trailing space.
    assertEquals("Sat, 14 Nov 2026 09:00:00 ", text(0, R.id.data));
    assertEquals("Magazine issue 1", text(4, R.id.title));
    // The footer row is itself a TextView, not a layout holding one.
    assertEquals("More pharma vacancies", ((TextView) row(5)).getText().toString());
  }

  @Test
  public void rowShareAndFooterOpenTheirTargets() throws Exception {
    // Issue links go by nid, newest first: row 0 is node 5064 and row 1 is 5063.
    row(0).findViewById(R.id.ll).performClick();
    Intent issue = nextStarted();
    assertEquals(search.class.getName(), issue.getComponent().getClassName());
    assertEquals(link(5064), issue.getStringExtra("url"));

    row(1).findViewById(R.id.share).performClick();
    Intent chooser = nextStarted();
    // Sharing goes through a chooser around an ACTION_SEND whose text is the issue's title, a
    // newline and its link.
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("Magazine issue 4\n" + link(5063), share.getStringExtra(Intent.EXTRA_TEXT));

    row(5).performClick();
    Intent footer = nextStarted();
    assertEquals(search.class.getName(), footer.getComponent().getClassName());
    // The footer opens a fixed address rather than one from the feed.
    assertEquals("https://www.velderen.org/pharma-jobs/vacancies.html", footer.getStringExtra("url"));
  }

  @Test
  public void failedFetchKeepsTheStoredIssues() throws Exception {
    // Fetching a path the server answers with 404 must run to completion and leave the five stored
    // issues in place.
    AsyncData fetch = new AsyncData(app, "magazine", backend.baseUrl() + "missing_rss.php");
    fetch.execute();
    settle(() -> fetch.getStatus() == AsyncTask.Status.FINISHED);
    assertEquals(AsyncTask.Status.FINISHED, fetch.getStatus());
    assertEquals(5, storedIssues());
    assertEquals("Magazine issue 5", text(0, R.id.title));
  }

  @Test
  public void failedRefreshOnTheNextStartKeepsTheStoredIssues() throws Exception {
    // The feed address is a static field, so it is saved here and restored in finally even if an
    // assertion fails, keeping later tests on the working feed.
    String feed = constant.magazine;
    constant.magazine_bol = false;
    constant.magazine = backend.baseUrl() + "missing_rss.php";
    try {
      list = show(new MagazineFragment()).findViewById(R.id.viewpager);
      settle(() -> list.getAdapter().getItemCount() == 6 && list.findViewHolderForAdapterPosition(0) != null);
      assertEquals(5, storedIssues());
      assertEquals("Magazine issue 5", text(0, R.id.title));
    } finally {
      constant.magazine = feed;
    }
  }
}
