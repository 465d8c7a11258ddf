/*
 * Fixed choice between the two distance units, KM and MI.
 */
package app.model;

public enum DistanceUnit {
  KM,
  MI
}
