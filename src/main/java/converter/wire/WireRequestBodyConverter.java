package converter.wire;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import m.a0;
import m.f0;

import n.f_2;

import p.h_2;

final class WireRequestBodyConverter<T extends Message<T, ?>> implements h_2<T, f0> {
  /**
   * The body is binary protobuf, so unlike the JSON converter no charset is given.
   */
  private static final a0 MEDIA_TYPE = a0.g("application/x-protobuf");

  private final ProtoAdapter<T> adapter;

  WireRequestBodyConverter(ProtoAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override public f0 a(T value) throws IOException {
    f_2 buffer = new f_2();
    // The whole message is encoded into memory before the body is created.
    adapter.encode(buffer, value);
    return f0.e(MEDIA_TYPE, buffer.i1());
  }
}
