/*
 * Dating intent options; ProfileInput writes the chosen constant's name as a string.
 */
package app.model;

public enum DatingIntent {
  NOT_SET,

  DONT_KNOW,

  FRIENDS,

  RELATIONSHIP,

  ENTERTAINMENT,

  CASUAL,
}
