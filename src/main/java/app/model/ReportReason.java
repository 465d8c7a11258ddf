/*
 * Six report reasons, from INAPPROPRIATE to OTHER, as enum constants.
 */
package app.model;

public enum ReportReason {
  INAPPROPRIATE,
  ABUSIVE,
  SCAMMER,
  FAKE,
  NOT_INTERESTED,
  OTHER
}
