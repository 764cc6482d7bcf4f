/*
 * Repeats the HOME and CHECK_NET_SPEED checks with the runtime's REPL flag switched on. It reuses
 * the assertion helpers of HomeTest and CheckNetSpeedTest, so both build paths are held to one
 * expected state.
 */
package io.zaldatec.kkiris_group.bsnlftth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import com.google.youngandroid.runtime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In companion (REPL) mode each screen builds its components live, with the same result. */
@RunWith(RobolectricTestRunner.class)
public class CompanionTest {
  @Before
  public void enterCompanionMode() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
  }

  @After
  public void leaveCompanionMode() {
    // The flag is a static field on the runtime class. Leaving it TRUE would switch every later
    // test in the same JVM into companion mode, so it is reset after each test.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void homeBuildsLiveAndItsButtonsWork() {
    HOME home = Screens.launch(HOME.class);
    HomeTest.assertHomeShown(home);
    Screens.tap(home, "CHECK YOUR NET SPEED");
    assertEquals("CHECK_NET_SPEED", Screens.opened(home));
  }

  @Test
  public void checkNetSpeedBuildsLiveAndWatchesTheConnection() {
    CHECK_NET_SPEED screen = Screens.launch(CHECK_NET_SPEED.class);
    CheckNetSpeedTest.assertCheckNetSpeedShown(screen);
    // With no active network, the broadcast opens NOINTERNET in this mode too.
    shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("NOINTERNET", Screens.opened(screen));
  }
}
