/*
 * A process-wide sticker registry, created on first use, that converts between sticker names and
 * drawable resource ids using the two fixed tables and lists the ids in table order.
 */
package com.lanvivik.writepopview.stickers;

import com.lanvivik.writepopview.sticker.ResourceResolver;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class StickerRegistry implements ResourceResolver {
   public static final Companion Companion = new Companion();
   /**
    * Null until Companion.getInstance creates a registry or setInstance assigns one.
    */
   private static StickerRegistry instance = null;
   private final LinkedHashMap<String, Integer> resourceMap;
   private final LinkedHashMap<Integer, String> idToName;

   private StickerRegistry() {
      this.resourceMap = new NameToIdMap();
      this.idToName = new IdToNameMap();
      new BitmapMap();
   }

   public static final StickerRegistry getInstance() {
      // Can return null; Companion.getInstance is the path that creates the instance first.
      return instance;
   }

   public static final void setInstance(StickerRegistry registry) {
      instance = registry;
   }

   @Override
   public String resolveName(int id) {
      // The int is boxed for the lookup, and an unknown id gives null.
      return this.idToName.get(id);
   }

   @Override
   public Integer resolveId(String name) {
      // Null for an unknown name; otherwise the boxed resource id.
      return this.resourceMap.get(name);
   }

   public Collection<Integer> getResourceIds() {
      // A live view of the name-to-id table's values, not a copy.
      Collection<Integer> ids = this.resourceMap.values();
      return ids;
   }

   public static final class Companion {
      private Companion() {
      }

      // Creates the shared registry on first use.
      public final StickerRegistry getInstance() {
         if (StickerRegistry.getInstance() == null) {
            StickerRegistry.setInstance(new StickerRegistry());
         }

         StickerRegistry registry = StickerRegistry.getInstance();
         Objects.requireNonNull(registry);
         return registry;
      }

      /**
       * The shared registry, as getInstance gives it; ServiceLocator keeps it as its popup store.
       */
      public final StickerRegistry create() {
         return this.getInstance();
      }
   }
}
