/*
 * Joins the contributed VersionInfo entries into a space-separated "name/version" string once, at
 * construction. Each getVersionInfo call then appends the entries currently held by the registry,
 * so later registrations show up without rebuilding the component.
 */
package com.google.firebase.p;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class UserAgentPublisher implements UserAgentInfo {
  private final VersionInfoRegistry infoProvider;
  private final String baseInfo;

  UserAgentPublisher(Set<VersionInfo> infos, VersionInfoRegistry privateProvider) {
    this.baseInfo = buildVersionString(infos);
    this.infoProvider = privateProvider;
  }

  public static Component<UserAgentInfo> createComponent() {
    Component.Builder<UserAgentInfo> builder = Component.builder(UserAgentInfo.class);
    builder.add(Dependency.setOf(VersionInfo.class));
    builder.factory(container -> new UserAgentPublisher(
        container.setOf(VersionInfo.class), VersionInfoRegistry.getInstance()));
    return builder.build();
  }

  /**
   * For entries a/1 and b/2 the result is "a/1 b/2". An empty set yields "", and the order follows
   * the set's iterator.
   */
  private static String buildVersionString(Set<VersionInfo> infos) {
    StringBuilder sb = new StringBuilder();
    for (Iterator<VersionInfo> iter = infos.iterator(); iter.hasNext(); ) {
      VersionInfo info = iter.next();
      sb.append(info.getName());
      sb.append('/');
      sb.append(info.getVersion());
      if (iter.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override
  public String getVersionInfo() {
    // Returning baseInfo alone here keeps a trailing space off the result when the registry holds
    // nothing.
    if (infoProvider.getVersionInfos().isEmpty()) {
      return baseInfo;
    }
    return baseInfo + ' ' + buildVersionString(infoProvider.getVersionInfos());
  }
}
