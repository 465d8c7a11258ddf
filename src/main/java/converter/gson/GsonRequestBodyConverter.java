package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import m.a0;
import m.f0;

import n.f_2;

import p.h_2;

final class GsonRequestBodyConverter<T> implements h_2<T, f0> {
  /**
   * The charset named here must agree with UTF8 below, which encodes the written characters.
   */
  private static final a0 MEDIA_TYPE = a0.e("application/json; charset=UTF-8");
  private static final Charset UTF8 = Charset.forName("UTF-8");

  private final Gson gson;
  private final TypeAdapter<T> adapter;

  GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public f0 a(T value) throws IOException {
    f_2 buffer = new f_2();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.X0(), UTF8);
    com.google.gson.x.c jsonWriter = gson.q(writer);
    adapter.write(jsonWriter, value);
    // Must run before the buffer is read, so the writers' pending output reaches it.
    jsonWriter.close();
    return f0.e(MEDIA_TYPE, buffer.b1());
  }
}
