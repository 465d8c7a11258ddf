/*
 * Logging contract taking priority, tag, a lazily provided throwable, and message arguments.
 */
package app.util.callback;

import app.util.common.internal.function.Provider;

public interface ErrorLogger {
  void log(int priority, String tag, Provider<Throwable> throwableFunc, Object... messageArgs);
}
