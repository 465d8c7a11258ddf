package converter.wire;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter} which uses Wire to obtain a {@link ProtoAdapter} for
 * serializing instances of protocol buffer messages for an HTTP request body and use another
 * {@link ProtoAdapter} for deserializing instances for an HTTP response body.
 */
public final class WireConverterFactory extends Converter.Factory {
  public static WireConverterFactory create() {
    return new WireConverterFactory();
  }

  private WireConverterFactory() {
  }

  @Override
  @SuppressWarnings("unchecked")
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Returns null for non-Class types, such as parameterized types, and for classes that don't
    // extend Message.
    if (type instanceof Class<?>) {
      if (Message.class.isAssignableFrom((Class<?>) type)) {
        // Raw types here are why the unchecked warning is suppressed. The class was just checked
        // to extend Message.
        ProtoAdapter adapter = ProtoAdapter.get((Class) type);
        return new WireRequestBodyConverter<>(adapter);
      }
    }
    return null;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] annotations, Retrofit retrofit) {
    // Uses the same test as c, so request and response bodies accept the same types.
    if (type instanceof Class<?>) {
      if (Message.class.isAssignableFrom((Class<?>) type)) {
        ProtoAdapter adapter = ProtoAdapter.get((Class) type);
        return new WireResponseBodyConverter<>(adapter);
      }
    }
    return null;
  }
}
