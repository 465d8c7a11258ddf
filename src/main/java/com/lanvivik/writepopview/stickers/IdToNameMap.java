/*
 * A fixed table from sticker drawable resource ids to sticker names, filled once in the
 * constructor. The overrides of the Map queries and removals check their argument types and pass
 * them to typed helpers that call LinkedHashMap directly, so wrong-typed arguments give false,
 * null or the default instead of an exception. StickerRegistry.resolveName reads names through it.
 * Its entries must match NameToIdMap pair for pair, because the two tables are built separately
 * and nothing here checks one against the other.
 */
package com.lanvivik.writepopview.stickers;

import com.lanvivik.writepopview.StickerDrawables;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Drawable resource id to sticker name; the reverse of NameToIdMap.
public final class IdToNameMap extends LinkedHashMap {
   /**
    * The 28 entries are iterated in this insertion order. put is not overridden, so these calls go
    * straight to LinkedHashMap. Two constants with the same value would leave a single entry that
    * holds the later name in the earlier entry's position.
    */
   IdToNameMap() {
      this.put(StickerDrawables.sticker_llama_profile, "sticker_llama_profile");
      this.put(StickerDrawables.sticker_llama_front, "sticker_llama_front");
      this.put(StickerDrawables.sticker_llama_jump, "sticker_llama_jump");
      this.put(StickerDrawables.sticker_llama_sit, "sticker_llama_sit");
      this.put(StickerDrawables.sticker_arrow_left, "sticker_arrow_left");
      this.put(StickerDrawables.sticker_angel_halo, "sticker_angel_halo");
      this.put(StickerDrawables.sticker_deer_face, "sticker_deer_face");
      this.put(StickerDrawables.sticker_devil_horns, "sticker_devil_horns");
      this.put(StickerDrawables.sticker_chat_bubble_cloud, "sticker_chat_bubble_cloud");
      this.put(StickerDrawables.sticker_cowboy_hat, "sticker_cowboy_hat");
      this.put(StickerDrawables.sticker_cowboy_mustache, "sticker_cowboy_mustache");
      this.put(StickerDrawables.sticker_princess_lips, "sticker_princess_lips");
      this.put(StickerDrawables.sticker_princess_tiara, "sticker_princess_tiara");
      this.put(StickerDrawables.sticker_fairy_eyes, "sticker_fairy_eyes");
      this.put(StickerDrawables.sticker_fairy_wand, "sticker_fairy_wand");
      this.put(StickerDrawables.sticker_dog_face_tongue, "sticker_dog_face_tongue");
      this.put(StickerDrawables.sticker_flower_crown, "sticker_flower_crown");
      this.put(StickerDrawables.sticker_unicorn_face, "sticker_unicorn_face");
      this.put(StickerDrawables.sticker_face_bear, "sticker_face_bear");
      this.put(StickerDrawables.sticker_face_bunny, "sticker_face_bunny");
      this.put(StickerDrawables.sticker_face_cat, "sticker_face_cat");
      this.put(StickerDrawables.sticker_face_cheetah, "sticker_face_cheetah");
      this.put(StickerDrawables.sticker_face_fox, "sticker_face_fox");
      this.put(StickerDrawables.sticker_face_koala, "sticker_face_koala");
      this.put(StickerDrawables.sticker_face_panda, "sticker_face_panda");
      this.put(StickerDrawables.sticker_acc_santa_hat, "sticker_acc_santa_hat");
      this.put(StickerDrawables.sticker_acc_santa_beard, "sticker_acc_santa_beard");
      this.put(StickerDrawables.sticker_face_lion_king, "sticker_face_lion_king");
   }

   public boolean containsId(Integer id) {
      // Reaches LinkedHashMap through super; calling the overridden containsKey would loop back
      // here.
      return super.containsKey(id);
   }

   public boolean containsName(String name) {
      // A value lookup, so it scans every entry instead of hashing.
      return super.containsValue(name);
   }

   public String getName(Integer id) {
      return (String)super.get(id);
   }

   public Set getEntries() {
      return super.entrySet();
   }

   public Set getKeys() {
      return super.keySet();
   }

   public String getNameOrDefault(Integer id, String defaultName) {
      // The default is returned only when the id has no entry.
      return (String)super.getOrDefault(id, defaultName);
   }

   public int count() {
      return super.size();
   }

   public Collection getNames() {
      return super.values();
   }

   public String removeById(Integer id) {
      return (String)super.remove(id);
   }

   public boolean removeEntry(Integer id, String name) {
      return super.remove(id, name);
   }

   @Override
   public final boolean containsKey(Object key) {
      boolean result;
      // Keys are boxed Integers, so a Long or another number type with the same value is not an
      // Integer and is reported as absent.
      if (key instanceof Integer) {
         result = this.containsId((Integer)key);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean containsValue(Object value) {
      boolean result;
      if (value instanceof String) {
         result = this.containsName((String)value);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Set<Map.Entry<Integer, String>> entrySet() {
      // Live LinkedHashMap views in insertion order; removing through them changes this table.
      return this.getEntries();
   }

   @Override
   public final Object get(Object key) {
      Object value;
      if (key instanceof Integer) {
         value = this.getName((Integer)key);
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      Object value;
      if (key instanceof Integer) {
         // With an Integer key the default is cast to String, so a default of another type throws
         // ClassCastException; any other key returns the default as given.
         value = this.getNameOrDefault((Integer)key, (String)defaultValue);
      } else {
         value = defaultValue;
      }

      return value;
   }

   @Override
   public final Set<Integer> keySet() {
      return this.getKeys();
   }

   @Override
   public final Object remove(Object key) {
      Object value;
      if (key instanceof Integer) {
         value = this.removeById((Integer)key);
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public final boolean remove(Object key, Object value) {
      boolean result;
      // Removes only when both types fit and the id currently maps to an equal name.
      if (key instanceof Integer && value instanceof String) {
         result = this.removeEntry((Integer)key, (String)value);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int size() {
      // size goes through count to super.size for the same no-recursion reason as the other
      // helpers.
      return this.count();
   }

   @Override
   public final Collection<String> values() {
      return this.getNames();
   }
}
