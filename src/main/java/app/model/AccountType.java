/*
 * Fixed set of account kinds: USER, DEVELOPER and AD.
 */
package app.model;

public enum AccountType {
  USER,
  DEVELOPER,
  AD
}
