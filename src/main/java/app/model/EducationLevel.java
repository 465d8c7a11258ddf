/*
 * Education levels from HIGH_SCHOOL to GRAD, preceded by NOT_SET.
 */
package app.model;

public enum EducationLevel {
  NOT_SET,
  HIGH_SCHOOL,
  IN_COLLEGE,
  SOME_COLLEGE,
  UNDERGRAD,
  IN_GRAD,
  GRAD
}
