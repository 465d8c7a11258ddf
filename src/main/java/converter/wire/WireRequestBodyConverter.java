/*
 * Encodes a Wire protocol buffer message into an in-memory buffer and wraps the bytes as an
 * application/x-protobuf request body.
 */
package converter.wire;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

final class WireRequestBodyConverter<T extends Message<T, ?>> implements Converter<T, RequestBody> {
  private static final MediaType MEDIA_TYPE = MediaType.get("application/x-protobuf");

  private final ProtoAdapter<T> adapter;

  WireRequestBodyConverter(ProtoAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override public RequestBody convert(T value) throws IOException {
    Buffer buffer = new Buffer();
    // The whole message is encoded before the body is created, so an encoding error is thrown here
    // rather than while the request is written.
    adapter.encode(buffer, value);
    return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
  }
}
