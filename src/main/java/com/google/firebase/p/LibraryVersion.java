package com.google.firebase.p;

import kotlin.KotlinVersion;

public final class LibraryVersion {

  /**
   * Returns the Kotlin runtime version, or null if Kotlin is not on the classpath.
   */
  public static String getLibraryVersion() {
    // Catching NoClassDefFoundError makes a missing Kotlin runtime return null instead of
    // crashing.
    try {
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError noClassDefFoundError) {
      return null;
    }
  }
}
