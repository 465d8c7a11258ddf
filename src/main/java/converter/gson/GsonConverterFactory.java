package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import m.f0;
import m.h0;

import p.h_2;
import p.u;

/**
 * A {@linkplain h_2.a converter} which uses GSON to serialize instances of JSON objects to
 * and from JSON.
 */
public final class GsonConverterFactory extends h_2.a {
  /**
   * Create an instance using a default {@link Gson} instance for conversion.
   */
  public static GsonConverterFactory create() {
    // Uses Gson's default configuration. Call g with a configured instance to change it.
    return g(new Gson());
  }

  /**
   * Create an instance using {@code gson} for conversion.
   */
  public static GsonConverterFactory g(Gson gson) {
    // A null gson fails here with NullPointerException, not on the first conversion.
    Objects.requireNonNull(gson, "gson == null");
    return new GsonConverterFactory(gson);
  }

  private final Gson gson;

  private GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  /**
   * Never returns null, so every request body type, whatever it is, gets a Gson-backed converter.
   */
  @Override public h_2<?, f0> c(Type type,
                                                                      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, u retrofit) {
    TypeAdapter<?> adapter = gson.l(com.google.gson.w.a.b(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  /**
   * Never returns null either. The adapter is looked up from gson for the declared type.
   */
  @Override public h_2<h0, ?> d(Type type,
                                                                      Annotation[] annotations, u retrofit) {
    TypeAdapter<?> adapter = gson.l(com.google.gson.w.a.b(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }
}
