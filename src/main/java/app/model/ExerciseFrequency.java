/*
 * Exercise levels from NEVER to ACTIVE, written by name in ProfileInput.
 */
package app.model;

public enum ExerciseFrequency {
  NOT_SET,

  NEVER,

  RARELY,

  SOMETIMES,

  ACTIVE,
}
