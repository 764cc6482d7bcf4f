// Stand-in for the app builder's component runtime: a vertical, scrolling container of components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class VerticalScrollArrangement extends AndroidViewComponent implements ComponentContainer {
  private final LinearLayout layout;

  public VerticalScrollArrangement(ComponentContainer container) {
    super(container, new ScrollView(container.$form()));
    layout = new LinearLayout(form);
    layout.setOrientation(LinearLayout.VERTICAL);
    ((ScrollView) view).addView(layout);
  }

  @Override
  public Form $form() {
    return form;
  }

  /**
   * Children go into the inner vertical layout, since a ScrollView holds only one direct child.
   */
  @Override
  public void $add(View child) {
    layout.addView(child);
  }

  public void BackgroundColor(int color) {
    view.setBackgroundColor(color);
  }
}
