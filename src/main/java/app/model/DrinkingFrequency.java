/*
 * Drinking frequency levels, with NOT_SET first, then NEVER through FREQUENTLY.
 */
package app.model;

public enum DrinkingFrequency {
  NOT_SET,
  NEVER,
  RARELY,
  SOCIALLY,
  FREQUENTLY
}
