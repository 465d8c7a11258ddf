/*
 * Sticker kinds; Sticker's marshaller sends the chosen constant's name as stickerType.
 */
package app.model;

public enum StickerType {
  TEXT,
  IMAGE,
  SELECTION,
  GIPHY,
  SPOTIFY,
  BITMOJI
}
