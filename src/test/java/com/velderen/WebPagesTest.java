/*
 * Checks the two screens that put a page in a WebView. GpatFragment loads constant.Gpat and hides
 * its progress bar once its WebView client reports the page finished. search loads the "url" extra
 * it was started with, with its WebView as the first child of the content view.
 */
package com.velderen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.alvenex.info.constant;
import com.alvenex.info.fragmentclass.GpatFragment;
import com.alvenex.info.search;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens that show a web page: the Gpat page and the search screen. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends AppTest {
  @Test
  public void gpatLoadsItsPageAndHidesTheProgressBarWhenItHasLoaded() {
    View gpat = show(new GpatFragment());
    WebView page = gpat.findViewById(R.id.webView);
    View progress = gpat.findViewById(R.id.progressBar);
    assertEquals(constant.Gpat, shadowOf(page).getLastLoadedUrl());
    assertEquals(View.VISIBLE, progress.getVisibility());
    // Robolectric loads no page, so onPageFinished is called by hand on the fragment's own client.
    shadowOf(page).getWebViewClient().onPageFinished(page, constant.Gpat);
    assertEquals(View.GONE, progress.getVisibility());
  }

  @Test
  public void searchShowsTheUrlItWasOpenedWith() {
    // A page.php address of the local server; only the URL handed to the WebView is compared.
    String url = backend.baseUrl() + "page.php?node_id=5064";
    search screen = launch(search.class, new Intent(app, search.class).putExtra("url", url));
    // The search screen's WebView is the first child of the content view, so it is found by
    // position rather than by id.
    View content = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(url, shadowOf((WebView) content).getLastLoadedUrl());
  }
}
