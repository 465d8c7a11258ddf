/*
 * Adds BOTH to the two Gender values, declared as a separate enum.
 */
package app.model;

public enum SeekingGender {
  MALE,

  FEMALE,

  BOTH,
}
