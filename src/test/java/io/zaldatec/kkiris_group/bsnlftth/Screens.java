/*
 * Helpers that let Robolectric tests drive the app's screens as a user would. The methods texts,
 * button and tap all build on the one depth-first walk in buttons, so they agree on order and see
 * the view tree as it stands after earlier taps. After tap clicks, it runs what the click posted
 * to the main looper, and only then can opened read back the activity the screen started. The
 * handler method stands in for a Kawa procedure and records each call made to it.
 */
package io.zaldatec.kkiris_group.bsnlftth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** What the tests do as Android and as the user: launch a screen, find and tap its buttons. */
final class Screens {
  private Screens() {
  }

  static <T extends Activity> T launch(Class<T> screen) {
    return Robolectric.buildActivity(screen).setup().get();
  }

  /** The buttons the screen shows, in screen order. */
  static List<Button> buttons(Activity screen) {
    List<Button> found = new ArrayList<>();
    collect(screen.findViewById(android.R.id.content), found);
    return found;
  }

  static List<String> texts(Activity screen) {
    List<String> texts = new ArrayList<>();
    for (Button button : buttons(screen)) {
      texts.add(button.getText().toString());
    }
    return texts;
  }

  static Button button(Activity screen, String text) {
    // With no match, indexOf gives -1 and get throws IndexOutOfBoundsException; with duplicate
    // texts, the first button in screen order wins.
    return buttons(screen).get(texts(screen).indexOf(text));
  }

  static void tap(Activity screen, String text) {
    button(screen, text).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The simple class name of the screen the activity asked Android to open, or null. */
  static String opened(Activity screen) {
    Intent intent = shadowOf(screen).getNextStartedActivity();
    // getNextStartedActivity takes the intent off Robolectric's queue; the regex keeps what
    // follows the last dot, so ".Main" gives "Main".
    return intent == null ? null : intent.getComponent().getShortClassName().replaceFirst("^.*\\.", "");
  }

  static int background(View view) {
    // Throws ClassCastException unless the background is a GradientDrawable, such as the one the
    // stub Button's paint sets.
    return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
  }

  /** A handler that records the arguments of each call, then throws failure if there is one. */
  static Procedure handler(List<Object[]> calls, RuntimeException failure) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // The call is recorded before failure is thrown, so failing calls still appear in calls.
        calls.add(args);
        if (failure != null) {
          throw failure;
        }
        return null;
      }
    };
  }

  private static void collect(View view, List<Button> found) {
    // A Button is taken without looking inside it; a group's children are visited in index order.
    if (view instanceof Button) {
      found.add((Button) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), found);
      }
    }
  }
}
