package app.model;

/**
 * NOT_SET is a constant of its own, separate from a null value.
 */
public enum PoliticalLeaning {
  NOT_SET,

  APOLITICAL,

  LIBERAL,

  MODERATE,

  CONSERVATIVE,

  OTHER
}
