/*
 * The two orderings SearchInput can write, sent by constant name.
 */
package app.model;

public enum SortOrder {
  RECENT,

  NEARBY,
}
