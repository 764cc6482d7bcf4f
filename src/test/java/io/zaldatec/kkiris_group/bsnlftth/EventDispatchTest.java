/*
 * Drives HOME and CHECK_NET_SPEED through the runtime's EventDispatcher and through the screens'
 * own dispatch methods, installing handlers at test time by binding symbols in the form
 * environment. Handlers come from Screens.handler. Each test reads from its list argument the
 * arguments a handler received, and its second argument, when not null, is the error that handler
 * is made to throw. Handler symbols are named component$Event, the screen's own events use the
 * screen name as the component, and generic handlers use any$Type$Event.
 */
package io.zaldatec.kkiris_group.bsnlftth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules by which an event reaches a screen's handlers. */
@RunWith(RobolectricTestRunner.class)
public class EventDispatchTest {
  /**
   * Permission name carried by PermissionException and expected back as the third argument of the
   * PermissionDenied handler.
   */
  private static final String CAMERA = "android.permission.CAMERA";

  @Test
  public void eventReachesHandlerOnlyFromTheObjectBoundUnderItsName() {
    HOME home = Screens.launch(HOME.class);
    // dispatchEvent checks that the component is the object bound to the given name. Button2 sent
    // as Button1 returns false and opens nothing, while Button1 returns true and its handler opens
    // video_ad.
    assertFalse(home.dispatchEvent(home.Button2, "Button1", "Click", new Object[0]));
    assertNull(Screens.opened(home));
    assertTrue(home.dispatchEvent(home.Button1, "Button1", "Click", new Object[0]));
    assertEquals("video_ad", Screens.opened(home));
  }

  @Test
  public void eventForUnboundNameDropsItsDelegation() {
    HOME home = Screens.launch(HOME.class);
    List<Object[]> calls = new ArrayList<>();
    EventDispatcher.registerEventForDelegation(home, "Ghost", "Click");
    // Ghost is registered for Click but unbound when the first tap fires, and the test expects
    // that dispatch to drop the registration. Even after Ghost is bound to Button1 with a
    // Ghost$Click handler, the second tap records nothing.
    Screens.tap(home, "BSNL - FTTH USAGE");
    home.addToFormEnvironment(misc.string$To$Symbol("Ghost"), home.Button1);
    home.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), Screens.handler(calls, null));
    Screens.tap(home, "BSNL - FTTH USAGE");
    assertTrue(calls.isEmpty());
  }

  @Test
  public void permissionFailureRaisesPermissionDeniedOrTheAlertForTheScreensOwnRequest() {
    HOME home = Screens.launch(HOME.class);
    List<Object[]> denied = new ArrayList<>();
    home.addToFormEnvironment(misc.string$To$Symbol("HOME$PermissionDenied"), Screens.handler(denied, null));
    EventDispatcher.registerEventForDelegation(home, "HOME", "PermissionDenied");
    // Button1's handler throws PermissionException. Because HOME$PermissionDenied is registered,
    // it is called with the component, the event name and the permission, and no alert is shown.
    home.addToFormEnvironment(misc.string$To$Symbol("Button1$Click"), Screens.handler(new ArrayList<>(), new PermissionException(CAMERA)));
    Screens.tap(home, "BSNL - FTTH USAGE");
    assertEquals(1, denied.size());
    assertArrayEquals(new Object[] {home.Button1, "Click", CAMERA}, denied.get(0));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    // A PermissionException from the screen's own PermissionNeeded handler is not turned into
    // PermissionDenied: the count stays at 1 and the Runtime Error alert appears.
    home.addToFormEnvironment(misc.string$To$Symbol("HOME$PermissionNeeded"), Screens.handler(new ArrayList<>(), new PermissionException(CAMERA)));
    EventDispatcher.registerEventForDelegation(home, "HOME", "PermissionNeeded");
    EventDispatcher.dispatchEvent(home, home, "PermissionNeeded");
    assertEquals(1, denied.size());
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void genericHandlerGetsComponentWhetherUnhandledAndArguments() {
    HOME home = Screens.launch(HOME.class);
    List<Object[]> generic = new ArrayList<>();
    home.addToFormEnvironment(misc.string$To$Symbol("any$Button$Click"), Screens.handler(generic, null));
    Screens.tap(home, "BSNL - FTTH USAGE");
    // The first tap runs Button1$Click, so the generic handler got FALSE as its unhandled flag.
    // Rebinding the name Button1 to Button2 leaves the next dispatch from Button1 without a
    // specific handler, so the flag is TRUE and the extra argument follows it.
    home.addToFormEnvironment(misc.string$To$Symbol("Button1"), home.Button2);
    EventDispatcher.dispatchEvent(home, home.Button1, "Click", "extra");
    assertEquals(2, generic.size());
    assertArrayEquals(new Object[] {home.Button1, Boolean.FALSE}, generic.get(0));
    assertArrayEquals(new Object[] {home.Button1, Boolean.TRUE, "extra"}, generic.get(1));
  }

  @Test
  public void dispatchProceduresTakeTheMethodsArguments() throws Throwable {
    CHECK_NET_SPEED screen = Screens.launch(CHECK_NET_SPEED.class);
    HOME home = Screens.launch(HOME.class);
    List<Object[]> generic = new ArrayList<>();
    screen.addToFormEnvironment(misc.string$To$Symbol("any$Button$Click"), Screens.handler(generic, null));
    home.addToFormEnvironment(misc.string$To$Symbol("any$Button$Click"), Screens.handler(generic, null));
    // Each procedure field takes the Java method's four arguments as one array, the last item
    // being the event arguments; dispatchEvent answers Boolean.TRUE when a handler ran.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[] {screen.Button1, "Button1", "Click", new Object[0]}));
    assertEquals("CHECK_YOUR_NET_SPEED", Screens.opened(screen));
    assertEquals(Boolean.TRUE, home.dispatchEvent.applyN(new Object[] {home.Button1, "Button1", "Click", new Object[0]}));
    assertEquals("video_ad", Screens.opened(home));
    screen.dispatchGenericEvent.applyN(new Object[] {screen.Button1, "Click", Boolean.FALSE, new Object[] {"extra"}});
    home.dispatchGenericEvent.applyN(new Object[] {home.Button1, "Click", Boolean.TRUE, new Object[0]});
    // Only the dispatchGenericEvent calls reach the any$ handlers. The first recorded call already
    // carries the screen's unpacked extra argument, so the dispatchEvent calls above recorded
    // nothing.
    assertArrayEquals(new Object[] {screen.Button1, Boolean.FALSE, "extra"}, generic.get(0));
    assertArrayEquals(new Object[] {home.Button1, Boolean.TRUE}, generic.get(1));
  }
}
