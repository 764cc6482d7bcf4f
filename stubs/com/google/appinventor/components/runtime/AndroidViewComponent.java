// Stand-in for the app builder's component runtime: a visible component, one Android view.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
  protected final Form form;
  protected final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.form = container.$form();
    this.view = view;
    container.$add(view);
  }

  /** Pixels; -1 is automatic, -2 fills the parent. */
  public void Height(int height) {
    view.getLayoutParams().height = size(height);
    view.requestLayout();
  }

  public void Width(int width) {
    view.getLayoutParams().width = size(width);
    view.requestLayout();
  }

  /**
   * App Inventor reads sizes of -1000 and below as percentages of the screen; this stub scales
   * them as pixels.
   */
  private int size(int value) {
    if (value == -1) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    return value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(value * view.getResources().getDisplayMetrics().density);
  }
}
