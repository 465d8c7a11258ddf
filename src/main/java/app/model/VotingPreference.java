/*
 * Voting stances, written by name in ProfileInput's voting field.
 */
package app.model;

public enum VotingPreference {
  NOT_SET,

  VOTE,

  NO_VOTE,
}
