package app.model;

/**
 * NOT_SET is a constant of its own, separate from a null value.
 */
public enum HabitFrequency {
  NOT_SET,

  NEVER,

  RARELY,

  SOCIALLY,

  FREQUENTLY
}
