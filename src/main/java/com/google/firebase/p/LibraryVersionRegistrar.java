/*
 * Builds set-contributed components that publish a name and version pair. The value is either
 * fixed up front or read from the Android Context when the container resolves the component.
 */
package com.google.firebase.p;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class LibraryVersionRegistrar {

  public static Component<?> createVersionComponent(String name, String version) {
    return Component.intoSet(VersionInfo.create(name, version), VersionInfo.class);
  }

  public static Component<?> createContextComponent(String name, ContextExtractor<Context> extractor) {
    Component.Builder<VersionInfo> builder = Component.intoSetBuilder(VersionInfo.class);
    builder.add(Dependency.required(Context.class));
    // The extractor runs inside the factory, so it reads the container's Context only at
    // resolution time, not at registration.
    builder.factory(container -> VersionInfo.create(name, extractor.extract(container.get(Context.class))));
    return builder.build();
  }

  public interface ContextExtractor<T> {
    String extract(T context);
  }
}
