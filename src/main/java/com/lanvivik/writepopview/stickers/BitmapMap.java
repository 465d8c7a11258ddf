/*
 * A HashMap from String names to Bitmap values. Each standard query and removal is overridden to
 * check its argument types and, when they fit, pass them to a typed helper that calls the HashMap
 * implementation directly.
 */
package com.lanvivik.writepopview.stickers;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// Map from names to bitmaps that ignores keys and values of other types.
public final class BitmapMap extends HashMap {
   /**
    * Package-private, so only code in the stickers package can create one.
    */
   BitmapMap() {
   }

   public boolean containsName(String name) {
      // The helpers call super rather than the overridden methods, which would route back here and
      // recurse without end.
      return super.containsKey(name);
   }

   public boolean containsBitmap(Bitmap bitmap) {
      return super.containsValue(bitmap);
   }

   public Bitmap getBitmap(String name) {
      return (Bitmap)super.get(name);
   }

   public Set getEntries() {
      return super.entrySet();
   }

   public Set getKeys() {
      return super.keySet();
   }

   public Bitmap getBitmapOrDefault(String name, Bitmap defaultBitmap) {
      // defaultBitmap is returned only when the name is absent; a name present with a null value
      // returns null.
      return (Bitmap)super.getOrDefault(name, defaultBitmap);
   }

   public int count() {
      return super.size();
   }

   public Collection getBitmaps() {
      return super.values();
   }

   public Bitmap removeByName(String name) {
      return (Bitmap)super.remove(name);
   }

   public boolean removeEntry(String name, Bitmap bitmap) {
      return super.remove(name, bitmap);
   }

   @Override
   public final boolean containsKey(Object key) {
      boolean result;
      // A key of any other type, null included, reports false instead of throwing.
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
      if (value instanceof Bitmap) {
         result = this.containsBitmap((Bitmap)value);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Set<Map.Entry<String, Bitmap>> entrySet() {
      // Returns HashMap's own live views, so changes made through them change this map.
      return this.getEntries();
   }

   @Override
   public final Object get(Object key) {
      Object value;
      if (key instanceof String) {
         value = this.getBitmap((String)key);
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      Object value;
      if (key instanceof String) {
         // With a String key the default is cast to Bitmap, so a default of another type throws
         // ClassCastException; with any other key it is returned as given.
         value = this.getBitmapOrDefault((String)key, (Bitmap)defaultValue);
      } else {
         value = defaultValue;
      }

      return value;
   }

   @Override
   public final Set<String> keySet() {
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
      // Both arguments must have the right type; otherwise nothing is removed and the result is
      // false.
      if (key instanceof String && value instanceof Bitmap) {
         result = this.removeEntry((String)key, (Bitmap)value);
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
   public final Collection<Bitmap> values() {
      return this.getBitmaps();
   }
}
