/*
 * NOT_SET plus the sixteen four-letter types, written by name in ProfileInput.
 */
package app.model;

public enum Mbti {
  NOT_SET,

  ESTP,

  ESTJ,

  ESFJ,

  ESFP,

  ENTP,

  ENTJ,

  ENFP,

  ENFJ,

  ISTP,

  ISTJ,

  ISFJ,

  ISFP,

  INTP,

  INTJ,

  INFP,

  INFJ,
}
