// Stand-in for the app builder's component runtime: the live-preview companion's return channel,
// which is not rebuilt; an error sent to it is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
