/*
 * The reverse of IdToNameMap: a table from sticker names to drawable resource ids, filled once in
 * the constructor with the same 28 pairs. The overrides of the Map queries and removals require a
 * String key or an Integer value and pass matching arguments to typed helpers that call
 * LinkedHashMap directly, so wrong-typed arguments give false, null or the default.
 * StickerRegistry uses it for resolveId and for getResourceIds, which iterates in the order of the
 * puts below.
 */
package com.lanvivik.writepopview.stickers;

import com.lanvivik.writepopview.StickerDrawables;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Sticker name to drawable resource id, in display order.
public final class NameToIdMap extends LinkedHashMap {
   /**
    * This order sets the order of values(), which the sticker sheet copies for its grid, so moving
    * a line moves that sticker. A repeated name would keep its first position but take the later
    * id.
    */
   NameToIdMap() {
      this.put("sticker_llama_profile", StickerDrawables.sticker_llama_profile);
      this.put("sticker_llama_front", StickerDrawables.sticker_llama_front);
      this.put("sticker_llama_jump", StickerDrawables.sticker_llama_jump);
      this.put("sticker_llama_sit", StickerDrawables.sticker_llama_sit);
      this.put("sticker_arrow_left", StickerDrawables.sticker_arrow_left);
      this.put("sticker_angel_halo", StickerDrawables.sticker_angel_halo);
      this.put("sticker_deer_face", StickerDrawables.sticker_deer_face);
      this.put("sticker_devil_horns", StickerDrawables.sticker_devil_horns);
      this.put("sticker_chat_bubble_cloud", StickerDrawables.sticker_chat_bubble_cloud);
      this.put("sticker_cowboy_hat", StickerDrawables.sticker_cowboy_hat);
      this.put("sticker_cowboy_mustache", StickerDrawables.sticker_cowboy_mustache);
      this.put("sticker_princess_lips", StickerDrawables.sticker_princess_lips);
      this.put("sticker_princess_tiara", StickerDrawables.sticker_princess_tiara);
      this.put("sticker_fairy_eyes", StickerDrawables.sticker_fairy_eyes);
      this.put("sticker_fairy_wand", StickerDrawables.sticker_fairy_wand);
      this.put("sticker_dog_face_tongue", StickerDrawables.sticker_dog_face_tongue);
      this.put("sticker_flower_crown", StickerDrawables.sticker_flower_crown);
      this.put("sticker_unicorn_face", StickerDrawables.sticker_unicorn_face);
      this.put("sticker_face_bear", StickerDrawables.sticker_face_bear);
      this.put("sticker_face_bunny", StickerDrawables.sticker_face_bunny);
      this.put("sticker_face_cat", StickerDrawables.sticker_face_cat);
      this.put("sticker_face_cheetah", StickerDrawables.sticker_face_cheetah);
      this.put("sticker_face_fox", StickerDrawables.sticker_face_fox);
      this.put("sticker_face_koala", StickerDrawables.sticker_face_koala);
      this.put("sticker_face_panda", StickerDrawables.sticker_face_panda);
      this.put("sticker_acc_santa_hat", StickerDrawables.sticker_acc_santa_hat);
      this.put("sticker_acc_santa_beard", StickerDrawables.sticker_acc_santa_beard);
      this.put("sticker_face_lion_king", StickerDrawables.sticker_face_lion_king);
   }

   public boolean containsName(String name) {
      // Goes to LinkedHashMap through super so that the containsKey override does not end up
      // calling itself through this helper.
      return super.containsKey(name);
   }

   public boolean containsId(Integer id) {
      // Ids are values, not keys, so this walks every entry, 28 here.
      return super.containsValue(id);
   }

   public Integer getId(String name) {
      return (Integer)super.get(name);
   }

   public Set getEntries() {
      return super.entrySet();
   }

   public Set getKeys() {
      return super.keySet();
   }

   public Integer getIdOrDefault(String name, Integer defaultId) {
      // Returns defaultId only when the name has no entry at all.
      return (Integer)super.getOrDefault(name, defaultId);
   }

   public int count() {
      return super.size();
   }

   public Collection getIds() {
      return super.values();
   }

   public Integer removeByName(String name) {
      return (Integer)super.remove(name);
   }

   public boolean removeEntry(String name, Integer id) {
      return super.remove(name, id);
   }

   @Override
   public final boolean containsKey(Object key) {
      boolean result;
      // Any non-String key, null included, is reported as absent.
      if (key instanceof String) {
         result = this.containsName((String)key);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean containsValue(Object value) {
      boolean result;
      // An int argument autoboxes to Integer and can match; a Long of equal value cannot.
      if (value instanceof Integer) {
         result = this.containsId((Integer)value);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Set<Map.Entry<String, Integer>> entrySet() {
      return this.getEntries();
   }

   @Override
   public final Object get(Object key) {
      Object value;
      if (key instanceof String) {
         value = this.getId((String)key);
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      Object value;
      if (key instanceof String) {
         // With a String key the default is cast to Integer, so a default of another type throws
         // ClassCastException.
         value = this.getIdOrDefault((String)key, (Integer)defaultValue);
      } else {
         value = defaultValue;
      }

      return value;
   }

   @Override
   public final Set<String> keySet() {
      // A live view of the names in insertion order.
      return this.getKeys();
   }

   @Override
   public final Object remove(Object key) {
      Object value;
      if (key instanceof String) {
         value = this.removeByName((String)key);
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public final boolean remove(Object key, Object value) {
      boolean result;
      // False unless both types fit and the name currently maps to an equal id.
      if (key instanceof String && value instanceof Integer) {
         result = this.removeEntry((String)key, (Integer)value);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int size() {
      return this.count();
   }

   @Override
   public final Collection<Integer> values() {
      // A live view of the values in insertion order; StickerRegistry returns it without copying.
      return this.getIds();
   }
}
