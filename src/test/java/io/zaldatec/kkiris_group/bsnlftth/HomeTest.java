/*
 * Checks the HOME menu: its title, its six buttons and its layout at launch, which screen each
 * button opens, that back finishes the activity, and that the ad banner keeps its unit id while
 * its frame stays empty. assertHomeShown is shared with CompanionTest, so the live REPL build must
 * match the usual one.
 */
package io.zaldatec.kkiris_group.bsnlftth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  /**
   * Labels in on-screen order. Index i here pairs with index i of the background colors and of the
   * screen names in eachButtonOpensItsScreen.
   */
  static final List<String> BUTTONS = Arrays.asList("BSNL - FTTH USAGE", "CHECK YOUR NET SPEED", "BOOK YOUR COMPLAINTS",
      "PAY YOUR BILLS", "SELECT BEST PLAN", "APPLY FOR A NEW CONNECTION");

  /** What HOME shows once launched, built as usual or in companion mode. */
  static void assertHomeShown(HOME home) {
    assertEquals("HOME", home.getTitle().toString());
    assertEquals("NORTHWIND STUDIO", home.getActionBar().getSubtitle().toString());
    assertEquals(BUTTONS, Screens.texts(home));
    // Layout rule: the first five buttons sit in a container inside a ScrollView, so a button's
    // grandparent is the scroll area. The sixth button sits next to the ScrollView directly on the
    // screen, and a FrameLayout comes last.
    ScrollView area = (ScrollView) Screens.button(home, BUTTONS.get(0)).getParent().getParent();
    assertEquals(Color.WHITE, ((ColorDrawable) area.getBackground()).getColor());
    ViewGroup inArea = (ViewGroup) area.getChildAt(0);
    assertEquals(5, inArea.getChildCount());
    ViewGroup screen = (ViewGroup) area.getParent();
    assertEquals(3, screen.getChildCount());
    assertSame(area, screen.getChildAt(0));
    assertSame(Screens.button(home, BUTTONS.get(5)), screen.getChildAt(1));
    assertTrue(screen.getChildAt(2) instanceof FrameLayout);
    // The colors repeat every three buttons, and only the buttons at index 1 and 4 have their text
    // color checked.
    int[] backgrounds = {0xFEF94F00, Color.WHITE, 0xFE029240, 0xFEF94F00, Color.WHITE, 0xFE029240};
    for (int i = 0; i < BUTTONS.size(); i++) {
      Button button = Screens.button(home, BUTTONS.get(i));
      assertEquals(BUTTONS.get(i), backgrounds[i], Screens.background(button));
      if (i == 1 || i == 4) {
        assertEquals(0xFE7808FD, button.getCurrentTextColor());
      }
      assertSame(Typeface.DEFAULT_BOLD, button.getTypeface());
    }
  }

  @Test
  public void launchShowsTheMenu() {
    assertHomeShown(Screens.launch(HOME.class));
  }

  @Test
  public void eachButtonOpensItsScreen() throws Exception {
    HOME home = Screens.launch(HOME.class);
    List<String> screens = Arrays.asList("video_ad", "CHECK_NET_SPEED", "BOOK_YOUR_COMPLAINTS", "PAYYOURBILLS",
        "SELECTBESTPLAN", "APPLYFORANEWCONNECTION");
    for (int i = 0; i < BUTTONS.size(); i++) {
      Screens.tap(home, BUTTONS.get(i));
      assertEquals(screens.get(i), Screens.opened(home));
      // The opened name is turned into a class in HOME's package and launched. Index 1 is the one
      // screen whose title differs from its class name.
      Activity opened = Screens.launch(Class.forName(HOME.class.getPackage().getName() + "." + screens.get(i)).asSubclass(Activity.class));
      assertEquals(i == 1 ? "CHECK NET SPEED" : screens.get(i), opened.getTitle().toString());
    }
  }

  @Test
  public void backClosesTheApplication() {
    HOME home = Screens.launch(HOME.class);
    home.onBackPressed();
    assertTrue(home.isFinishing());
  }

  @Test
  public void adBannerKeepsItsUnitAndServesNoAds() {
    HOME home = Screens.launch(HOME.class);
    // The unit id must survive the build, while the banner's frame, the screen's third child, is
    // expected to hold no views.
    assertEquals("ca-app-pub-0000000000000000/0000000000", home.AdMob_Banner1.AdUnitId());
    ViewGroup screen = (ViewGroup) Screens.button(home, BUTTONS.get(5)).getParent();
    assertEquals(0, ((ViewGroup) screen.getChildAt(2)).getChildCount());
  }
}
