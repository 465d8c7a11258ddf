package app.model;

/**
 * Constant names are assumed to be the server's enum values.
 */
public enum FeedbackType {
  /** Bug report */
  BUG,

  /** Feature requests */
  FEATURE,

  OTHER,

  DELETE_ACCOUNT,
}
