/*
 * Two vote values, LIKE and DISLIKE, as enum constants.
 */
package app.model;

public enum Vote {
  LIKE,
  DISLIKE
}
