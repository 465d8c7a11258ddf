package app.model;

/**
 * Sent by constant name inside ProfileInput's ethnicity list.
 */
public enum Ethnicity {
  NOT_SET,

  /** Amerindian */
  AMR_INDIAN,

  /** East Asian */
  EAST_ASIAN,

  /** South Asian */
  SOUTH_ASIAN,

  /** South East Asian */
  SOUTH_EAST_ASIAN,

  /** Middle Eastern */
  MIDDLE_EAST,

  /** Black */
  BLACK,

  /** Hispanic */
  HISPANIC,

  /** White */
  WHITE,

  OTHER,
}
