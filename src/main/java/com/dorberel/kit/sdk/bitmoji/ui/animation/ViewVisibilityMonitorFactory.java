/*
 * Constructs a ViewVisibilityMonitor from a handler and listener, giving code outside the package
 * access to its package-private constructor.
 */
package com.dorberel.kit.sdk.bitmoji.ui.animation;

import android.os.Handler;

public final class ViewVisibilityMonitorFactory implements i.b.c<ViewVisibilityMonitor> {
  public static ViewVisibilityMonitor create(Handler handler,
      ViewVisibilityMonitor.Listener listener) {
    return new ViewVisibilityMonitor(handler, listener);
  }
}
