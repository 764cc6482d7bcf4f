/*
 * Runs the CHECK_NET_SPEED screen under Robolectric and checks what it shows at launch, how its
 * button changes once the web page reports that it has finished loading, where a tap and a lost
 * connection send the user, and that back finishes it. Each test launches a fresh screen through
 * the Screens helpers. Results are read from the views, or from Screens.opened, which the tests
 * expect to name the screen requested, or to be null when none was.
 */
package io.zaldatec.kkiris_group.bsnlftth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckNetSpeedTest {
  /** What CHECK_NET_SPEED shows once launched, built as usual or in companion mode. */
  static void assertCheckNetSpeedShown(CHECK_NET_SPEED screen) {
    assertEquals("CHECK NET SPEED", screen.getTitle().toString());
    assertEquals("ACME NETWORKS", screen.getActionBar().getSubtitle().toString());
    assertEquals(Arrays.asList("LOADING..PLEASE WAIT.."), Screens.texts(screen));
    // Taking the first button by position keeps this helper independent of its label, which
    // becomes VIDEO ASSISTANT once the page finishes.
    Button button = Screens.buttons(screen).get(0);
    assertEquals(Color.WHITE, Screens.background(button));
    assertEquals(Color.BLACK, button.getCurrentTextColor());
    assertSame(Typeface.DEFAULT_BOLD, button.getTypeface());
    // The shadow records the requested address, so this checks that the page was requested at
    // launch, not that it loaded.
    assertEquals("https://netspeed.one/", shadowOf(webView(screen)).getLastLoadedUrl());
  }

  /**
   * Depends on layout: the WebView must be the child at index 1 of the button's parent. Reordering
   * the screen's components breaks this lookup.
   */
  static WebView webView(CHECK_NET_SPEED screen) {
    return (WebView) ((android.view.ViewGroup) Screens.buttons(screen).get(0).getParent()).getChildAt(1);
  }

  @Test
  public void launchShowsLoadingButtonAndSpeedPage() {
    assertCheckNetSpeedShown(Screens.launch(CHECK_NET_SPEED.class));
  }

  @Test
  public void finishedPageTurnsButtonIntoVideoAssistant() {
    CHECK_NET_SPEED screen = Screens.launch(CHECK_NET_SPEED.class);
    WebView webView = webView(screen);
    // Calls the client's onPageFinished directly to stand for the load completing, because the
    // shadow WebView never loads the page itself.
    shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://netspeed.one/");
    Button button = Screens.buttons(screen).get(0);
    assertEquals("VIDEO ASSISTANT", button.getText().toString());
    assertEquals(0xFFCC0000, Screens.background(button));
    assertEquals(Color.WHITE, button.getCurrentTextColor());
  }

  @Test
  public void pageFinishingBehindAnotherScreenActsOnItsOwnScreen() {
    CHECK_NET_SPEED screen = Screens.launch(CHECK_NET_SPEED.class);
    // A second screen is launched first, so the finish callback fires while CHECK_NET_SPEED is not
    // the newest screen; its own button must still change and no error alert may appear.
    Screens.launch(CHECK_YOUR_NET_SPEED.class);
    WebView webView = webView(screen);
    shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://netspeed.one/");
    assertEquals("VIDEO ASSISTANT", Screens.buttons(screen).get(0).getText().toString());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void tapOpensVideoAssistantScreen() {
    CHECK_NET_SPEED screen = Screens.launch(CHECK_NET_SPEED.class);
    // Tapping works while the label still reads LOADING, before any page-finish callback.
    Screens.tap(screen, "LOADING..PLEASE WAIT..");
    assertEquals("CHECK_YOUR_NET_SPEED", Screens.opened(screen));
    assertEquals("CHECK_YOUR_NET_SPEED", Screens.launch(CHECK_YOUR_NET_SPEED.class).getTitle().toString());
  }

  @Test
  public void lostConnectionOpensNoInternetScreen() {
    CHECK_NET_SPEED screen = Screens.launch(CHECK_NET_SPEED.class);
    Intent connectivityChange = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
    // The first broadcast arrives while the shadow still reports an active network, so nothing
    // opens; idling the main looper delivers the queued broadcast before the assertion.
    screen.sendBroadcast(connectivityChange);
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(Screens.opened(screen));
    // Clearing the active network info makes the next, identical broadcast read as a lost
    // connection.
    shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    screen.sendBroadcast(connectivityChange);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("NOINTERNET", Screens.opened(screen));
    assertEquals("NOINTERNET", Screens.launch(NOINTERNET.class).getTitle().toString());
  }

  @Test
  public void backClosesTheScreen() {
    CHECK_NET_SPEED screen = Screens.launch(CHECK_NET_SPEED.class);
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }
}
