/*
 * Stances on children, written by constant name through ProfileInput's kids field.
 */
package app.model;

public enum KidsPreference {
  NOT_SET,

  WANT,

  DONT_WANT,

  HAVE_WANT_MORE,

  HAVE_DONT_WANT_MORE,
}
