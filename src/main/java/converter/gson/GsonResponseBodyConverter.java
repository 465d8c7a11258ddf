package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.k_2;

import java.io.IOException;

import m.h0;

import p.h_2;

final class GsonResponseBodyConverter<T> implements h_2<h0, T> {
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T a(h0 value) throws IOException {
    com.google.gson.x.a jsonReader = gson.p(value.c());
    try {
      T result = adapter.read(jsonReader);
      // Trailing input after the first value, as in {"a":1}{"b":2}, is rejected instead of
      // ignored.
      if (jsonReader.Z0() != com.google.gson.x.b.END_DOCUMENT) {
        throw new k_2("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // Runs on success and on any exception, so the body is always closed.
      value.close();
    }
  }
}
