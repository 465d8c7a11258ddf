/*
 * Holds one library name and version as an immutable value built only through create; equality and
 * hashing cover both parts, so a HashSet keeps one entry per distinct pair.
 */
package com.google.firebase.p;

import java.util.Objects;

/**
 * One library name and its version, as UserAgentPublisher joins them ("name/version").
 */
public final class VersionInfo {
  private final String name;
  private final String version;

  private VersionInfo(String name, String version) {
    // A null part throws NullPointerException carrying the field's name.
    this.name = Objects.requireNonNull(name, "name");
    this.version = Objects.requireNonNull(version, "version");
  }

  public static VersionInfo create(String name, String version) {
    return new VersionInfo(name, version);
  }

  public String getName() {
    return name;
  }

  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof VersionInfo && name.equals(((VersionInfo) other).name)
        && version.equals(((VersionInfo) other).version);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, version);
  }
}
