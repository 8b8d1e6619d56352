/*
 * Checks that the dashboard asks Play Core for an app update when it resumes and keeps running
 * when that check fails. Under Robolectric each failed check is logged under the PlayCore tag with
 * error -9. Because failedChecks counts those log lines, each test measures checks by comparing
 * the count before and after an action. A cancelled update must bring up a dialog that can't be
 * dismissed, and its UPDATE button must run the check again.
 */
package com.velderen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.alvenex.info.ui.userInteractions.DashBorad;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The Play in-app update check that the dashboard runs, and its cancelled-update dialog. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest extends AppTest {
  /** Each failed check: the Play library logs the service error (-9: no Play Store here). */
  private static long failedChecks() {
    return ShadowLog.getLogsForTag("PlayCore").stream()
        .filter(log -> log.msg.contains("AppUpdateService : onError(-9)")).count();
  }

  private DashBorad resumedDashboard() throws Exception {
    DashBorad dashboard = launch(DashBorad.class, new Intent(app, DashBorad.class));
    // The dashboard is handed back only after the first failed check is logged, so each test
    // starts with a count of one.
    settle(() -> failedChecks() > 0);
    return dashboard;
  }

  @Test
  public void resumingChecksForAnUpdateAndSurvivesItsFailure() throws Exception {
    DashBorad dashboard = resumedDashboard();
    assertEquals(1, failedChecks());
    assertFalse(dashboard.isFinishing());
  }

  @Test
  public void cancelledUpdateOffersToUpdateAndChecksAgain() throws Exception {
    DashBorad dashboard = resumedDashboard();
    // onActivityResult is protected on Activity, so reflection calls it with request code 101 and
    // RESULT_CANCELED; the dialog that follows shows the dashboard treats this as a cancelled
    // update.
    Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
    result.setAccessible(true);
    result.invoke(dashboard, 101, Activity.RESULT_CANCELED, null);

    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
        .startsWith("Please update your app to newer version"));
    // The negative button is hidden, so the dialog offers no way out but UPDATE.
    assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    assertEquals("UPDATE", update.getText().toString());
    long before = failedChecks();
    // Tapping UPDATE closes the dialog and runs exactly one more check, so the count rises by one.
    update.performClick();
    settle(() -> failedChecks() > before);
    assertEquals(before + 1, failedChecks());
    assertFalse(dialog.isShowing());
  }
}
