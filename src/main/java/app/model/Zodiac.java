/*
 * The twelve zodiac signs, preceded by a NOT_SET constant.
 */
package app.model;

public enum Zodiac {
  NOT_SET,
  AQUARIUS,
  PISCES,
  ARIES,
  TAURUS,
  GEMINI,
  CANCER,
  LEO,
  VIRGO,
  LIBRA,
  SCORPIO,
  SAGITTARIUS,
  CAPRICORN
}
