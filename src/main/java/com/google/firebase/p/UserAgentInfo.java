package com.google.firebase.p;

/**
 * Gives the user-agent string of the registered library versions.
 */
public interface UserAgentInfo {
  String getVersionInfo();
}
