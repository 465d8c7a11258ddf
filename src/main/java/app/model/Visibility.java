/*
 * Two visibility states, written by name through ProfileInput's visibility field.
 */
package app.model;

public enum Visibility {
  VISIBLE,

  HIDDEN,
}
