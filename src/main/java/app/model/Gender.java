/*
 * Two gender constants; ProfileInput writes the selected one by its name.
 */
package app.model;

public enum Gender {
  MALE,

  FEMALE,
}
