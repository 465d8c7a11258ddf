/*
 * Religion choices, with NOT_SET first and OTHER as the last constant.
 */
package app.model;

public enum Religion {
  NOT_SET,
  AGNOSTIC,
  ATHEIST,
  BUDDHIST,
  CHRISTIAN,
  HINDU,
  JEWISH,
  MUSLIM,
  SPIRITUAL,
  OTHER
}
