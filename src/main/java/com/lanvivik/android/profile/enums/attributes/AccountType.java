/*
 * Three account type constants, DEVELOPER, USER and AD, with no fields.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum AccountType {
  DEVELOPER,
  USER,
  AD,
}
