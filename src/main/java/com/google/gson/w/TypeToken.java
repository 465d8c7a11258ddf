package com.google.gson.w;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * <p>Represents a generic type {@code T}. Clients create an empty subclass of this
 * class so that the type information can be retrieved at runtime.
 *
 * <p>For example, to create a type literal for {@code List<String>}, you can
 * create an empty anonymous inner class:
 *
 * <p>
 * <code>
 * TypeToken&lt;List&lt;String&gt;&gt; list = new TypeToken&lt;List&lt;String&gt;&gt;() {};
 * </code>
 */
@SuppressWarnings("unchecked")
public class TypeToken<T> {
  final Class<? super T> rawType;
  final Type type;
  final int hashCode;

  /**
   * Constructs a new type literal. Derives represented class from type parameter. This constructor is
   * protected so clients must create an empty subclass.
   *
   * <p>Clients create an empty anonymous subclass. Doing so embeds the type parameter in the anonymous class's type hierarchy so we can reconstitute it at runtime despite erasure.
   */
  protected TypeToken() {
    this.type = getSuperclassTypeArgument(getClass());
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    // The hash is computed once; it stays valid because type is final and never reassigned.
    this.hashCode = type.hashCode();
  }

  /**
   * Unsafe. Constructs a type literal manually.
   */
  TypeToken(Type type) {
    // Canonicalizing makes a token built from any equivalent Type implementation compare equal to
    // one from a subclass. A null type is rejected by checkNotNull.
    this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.hashCode = this.type.hashCode();
  }

  public static <T> TypeToken<T> fromClass(Class<T> type) {
    return new TypeToken<>(type);
  }

  public static TypeToken<?> fromType(Type type) {
    return new TypeToken<>(type);
  }

  /**
   * Returns the type from super class's type parameter in {@link $Gson$Types#canonicalize canonical form}.
   */
  static Type getSuperclassTypeArgument(Class<?> subclass) {
    Type superclass = subclass.getGenericSuperclass();
    // A raw Class superclass means the subclass gave no type argument, for example new TypeToken()
    // {}. Erasure then leaves nothing to recover.
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    ParameterizedType parameterized = (ParameterizedType) superclass;
    // Only the first argument is read because TypeToken has a single type parameter.
    return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
  }

  /**
   * Returns the raw (non-generic) type for this type.
   */
  public final Class<? super T> getRawType() {
    return rawType;
  }

  /**
   * Gets underlying {@code Type} instance.
   */
  public final Type getType() {
    return type;
  }

  @Override
  public final boolean equals(Object o) {
    // The concrete subclass is ignored, so an anonymous subclass and fromType of the same type are
    // equal and share a hash code.
    return o instanceof TypeToken<?>
        && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
  }

  @Override
  public final int hashCode() {
    return this.hashCode;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(type);
  }
}
