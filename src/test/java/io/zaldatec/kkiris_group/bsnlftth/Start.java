/*
 * Launches the app under Robolectric as a home launcher would, and prints its first screen. The
 * launcher intent from the package manager names the activity class, which is built with that
 * intent through create, start and resume. Then the title, the action bar subtitle and the view
 * tree below the content frame go to standard output.
 */
package io.zaldatec.kkiris_group.bsnlftth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: does the host's part of launching the app as Android does (the launcher
 * activity, under Robolectric) and prints what the screen then shows. Run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void launch() throws Exception {
    // This is null when the manifest declares no launcher activity, and the next line then throws
    // NullPointerException.
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
    System.out.println("Screen " + screen.getSimpleName() + ": title \"" + activity.getTitle() + "\", subtitle \""
        + (activity.getActionBar() == null ? "" : activity.getActionBar().getSubtitle()) + "\"");
    print(activity.findViewById(android.R.id.content), "");
  }

  private static void print(View view, String indent) {
    // One line per view, two spaces deeper per level; a TextView also shows its text, as in Button
    // "OK".
    System.out.println(indent + view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
    if (view instanceof ViewGroup && !(view instanceof TextView)) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
