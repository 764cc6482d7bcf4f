// Stand-in for the app builder's component runtime: the ad banner. The ad service is not rebuilt:
// this is a plain, empty banner area that loads no ads and keeps its ad unit id.
package com.google.appinventor.components.runtime;

import android.widget.FrameLayout;

public class AdmobBanner extends AndroidViewComponent {
  private String adUnitId;

  public AdmobBanner(ComponentContainer container) {
    super(container, new FrameLayout(container.$form()));
  }

  public String AdUnitId() {
    return adUnitId;
  }

  public void AdUnitId(String id) {
    adUnitId = id;
  }
}
