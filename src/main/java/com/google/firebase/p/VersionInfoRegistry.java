package com.google.firebase.p;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide set of library versions that UserAgentPublisher adds after its injected set.
 */
public final class VersionInfoRegistry {
  private static final VersionInfoRegistry INSTANCE = new VersionInfoRegistry();

  private final Set<VersionInfo> infos = Collections.synchronizedSet(new HashSet<>());

  private VersionInfoRegistry() {
  }

  public static VersionInfoRegistry getInstance() {
    return INSTANCE;
  }

  public Set<VersionInfo> getVersionInfos() {
    synchronized (infos) {
      return Collections.unmodifiableSet(new HashSet<>(infos));
    }
  }
}
