/*
 * A single action with no arguments and no result, run on demand.
 */
package app.util.callback;

public interface Task {
  void run();
}
