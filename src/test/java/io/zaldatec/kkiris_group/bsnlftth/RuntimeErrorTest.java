/*
 * Makes a handler, or the processException procedure, fail with a YailRuntimeError or another
 * exception, and checks the alert that follows: its title, its message, and that its neutral
 * button finishes the screen.
 */
package io.zaldatec.kkiris_group.bsnlftth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.util.ArrayList;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A runtime error in a handler shows the error alert, whose one button ends the app. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeErrorTest {
  private static void assertAlertEndsApp(Activity screen, String title, String message) {
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(title, shadowOf(alert).getTitle().toString());
    assertEquals(message, shadowOf(alert).getMessage().toString());
    Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    // The looper is idled after the click so that any posted work runs before isFinishing is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void yailErrorIsTitledWithItsType() {
    HOME home = Screens.launch(HOME.class);
    // YailRuntimeError takes the message first and the type second. The type becomes the alert
    // title, so the title here is Bad Screen.
    home.addToFormEnvironment(misc.string$To$Symbol("Button1$Click"),
        Screens.handler(new ArrayList<>(), new YailRuntimeError("No such screen", "Bad Screen")));
    Screens.tap(home, "BSNL - FTTH USAGE");
    assertAlertEndsApp(home, "Bad Screen", "No such screen");
  }

  @Test
  public void otherErrorIsTitledRuntimeError() {
    CHECK_NET_SPEED screen = Screens.launch(CHECK_NET_SPEED.class);
    // Any other exception gets the fixed title Runtime Error, with the exception's own message.
    screen.addToFormEnvironment(misc.string$To$Symbol("Button1$Click"),
        Screens.handler(new ArrayList<>(), new IllegalStateException("broken")));
    Screens.tap(screen, "LOADING..PLEASE WAIT..");
    assertAlertEndsApp(screen, "Runtime Error", "broken");
  }

  @Test
  public void processExceptionProcedureTakesTheError() throws Throwable {
    HOME home = Screens.launch(HOME.class);
    // Calls the procedure directly with a one-element array, with no event dispatch; the same
    // title rules hold.
    home.processExceptionMethod.applyN(new Object[] {new YailRuntimeError("No such screen", "Bad Screen")});
    assertAlertEndsApp(home, "Bad Screen", "No such screen");
    CHECK_NET_SPEED screen = Screens.launch(CHECK_NET_SPEED.class);
    screen.processExceptionMethod.applyN(new Object[] {new IllegalStateException("broken")});
    assertAlertEndsApp(screen, "Runtime Error", "broken");
  }
}
