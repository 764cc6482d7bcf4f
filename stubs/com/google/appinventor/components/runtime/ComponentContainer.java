// Stand-in for the app builder's component runtime: what holds components, a screen or an arrangement.
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Here $add takes the component's View; App Inventor's ComponentContainer.$add takes the
 * AndroidViewComponent itself.
 */
public interface ComponentContainer {
  /** The screen the container is on. */
  Form $form();

  /** Places a component's view in the container, after those already there. */
  void $add(View view);
}
