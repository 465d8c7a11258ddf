/*
 * Two-way conversion between a value of T and a String.
 */
package app.util.callback;

public interface Converter<T> {
  String serialize(T value);

  T deserialize(String value);
}
