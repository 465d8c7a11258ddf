package converter.wire;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import m.h0;

import p.h_2;

final class WireResponseBodyConverter<T extends Message<T, ?>> implements h_2<h0, T> {
  private final ProtoAdapter<T> adapter;

  WireResponseBodyConverter(ProtoAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override public T a(h0 value) throws IOException {
    try {
      // The finally block closes the body even when decoding throws.
      return adapter.decode(value.a0());
    } finally {
      value.close();
    }
  }
}
