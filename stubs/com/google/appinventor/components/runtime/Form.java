// Stand-in for the app builder's component runtime: a screen of the app, an Android activity.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.google.youngandroid.runtime;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;

public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  /** The current screen: set when a screen is created, comes back to the front or is handed an event. */
  static Form activeForm;

  private LinearLayout layout;
  private int aboutScreenBackgroundColor;
  private String aboutScreenTitle;
  private String appId;
  private String appName;
  private String closeScreenAnimation;
  private String receiveSharedText;
  private boolean showOptionsMenu;
  private String theme;
  private int titleBarFontTypeface;
  private String titleBarSubTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    setTitle(getClass().getSimpleName());
    activeForm = this;
    runtime.$Stthis$Mnform$St = this;
    $define();
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  /** Raises BackPressed; goes back only when no handler took it. */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  /** Builds the screen's components; each screen overrides it. */
  public void $define() {
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    layout.addView(view);
  }

  /** Binds a name in the screen's environment; screens with components override it. */
  public void addToFormEnvironment(Symbol name, Object value) {
  }

  /** The value bound to a name, or FALSE; screens with components override it. */
  public Object lookupInFormEnvironment(Symbol name) {
    return Boolean.FALSE;
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
  }

  /** Runs the component's own start-up step, its Initialize method, where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // No start-up step.
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  public void PermissionDenied(Component component, String eventName, String permission) {
    EventDispatcher.dispatchEvent(this, this, "PermissionDenied", component, eventName, permission);
  }

  public void AboutScreenBackgroundColor(int color) {
    aboutScreenBackgroundColor = color;
  }

  public void AboutScreenTitle(String title) {
    aboutScreenTitle = title;
  }

  public void AppId(String id) {
    appId = id;
  }

  public void AppName(String name) {
    appName = name;
  }

  public void CloseScreenAnimation(String animation) {
    closeScreenAnimation = animation;
  }

  public void PrimaryColor(int color) {
    ActionBar actionBar = getActionBar();
    if (actionBar != null) {
      actionBar.setBackgroundDrawable(new ColorDrawable(color));
    }
  }

  public void PrimaryColorDark(int color) {
    getWindow().setStatusBarColor(color);
  }

  public void ReceiveSharedText(String kind) {
    receiveSharedText = kind;
  }

  /** Puts the screen's components in a scroll view, or takes them out of it. */
  public void Scrollable(boolean scrollable) {
    ((ViewGroup) layout.getParent()).removeView(layout);
    if (scrollable) {
      ScrollView scroll = new ScrollView(this);
      scroll.addView(layout);
      setContentView(scroll);
    } else {
      setContentView(layout);
    }
  }

  public void ShowOptionsMenu(boolean show) {
    showOptionsMenu = show;
  }

  public void Theme(String name) {
    theme = name;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleBarFontTypeface(int typeface) {
    titleBarFontTypeface = typeface;
  }

  public void TitleBarSubTitle(String subtitle) {
    titleBarSubTitle = subtitle;
    ActionBar actionBar = getActionBar();
    if (actionBar != null) {
      actionBar.setSubtitle(subtitle);
    }
  }
}
