/*
 * Names five media kinds as plain constants with no extra data.
 */
package app.model;

public enum MediaType {
  TEXT,
  POP,
  IMAGE,
  GIF,
  AUDIO,
}
