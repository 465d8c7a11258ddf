/*
 * Pet options; ProfileInput's pets field writes the constant's name.
 */
package app.model;

public enum Pets {
  NOT_SET,

  CAT,

  DOG,

  OTHER,

  NO_PETS,
}
