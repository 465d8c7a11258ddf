/*
 * Holds the optional fields of a background content input and serializes them through Apollo's
 * InputFieldMarshaller. Callers fill a BackgroundContentBuilder and call build() to get an
 * immutable instance. The marshaller later writes each field whose Input is defined. A field never
 * set stays absent and is left out of the output, while a setter given null makes it defined with
 * a null value, so it is written as an explicit null. Title and body are nested Sticker inputs
 * written through their own marshallers.
 */
package app.model;

import java.io.IOException;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.util.List;

public final class BackgroundContent implements InputType {
  private final Input<Sticker> title;
  private final Input<Sticker> body;
  private final Input<List<String>> gradientColors;
  private final Input<Double> gradientAngle;

  /**
   * Package-private, so code outside app.model gets instances only through the builder.
   */
  BackgroundContent(
      Input<Sticker> title,
      Input<Sticker> body,
      Input<List<String>> gradientColors,
      Input<Double> gradientAngle) {
    this.title = title;
    this.body = body;
    this.gradientColors = gradientColors;
    this.gradientAngle = gradientAngle;
  }

  /**
   * Each call returns a new builder with all four fields absent, so builders share no state.
   */
  public static BackgroundContent.BackgroundContentBuilder builder() {
    return new BackgroundContent.BackgroundContentBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (BackgroundContent.this.title.defined) {
          writer.writeObject("title", BackgroundContent.this.title.value != null ? BackgroundContent.this.title.value.marshaller() : null);
        }
        if (BackgroundContent.this.body.defined) {
          writer.writeObject("body", BackgroundContent.this.body.value != null ? BackgroundContent.this.body.value.marshaller() : null);
        }
        if (BackgroundContent.this.gradientColors.defined) {
          // A defined null list becomes a null field; otherwise each color string becomes one list
          // item in iteration order, so a two-element list yields two string items in the same
          // order.
          writer.writeList("gradientColors", BackgroundContent.this.gradientColors.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final String _item : BackgroundContent.this.gradientColors.value) {
                listItemWriter.writeString(_item);
              }
            }
          } : null);
        }
        if (BackgroundContent.this.gradientAngle.defined) {
          // The boxed Double goes straight to writeDouble, so a defined null angle is passed as
          // null rather than being unboxed.
          writer.writeDouble("gradientAngle", BackgroundContent.this.gradientAngle.value);
        }
      }
    };
  }

  /**
   * Setters replace the Input.absent() starting values and return this. build() performs no validation.
   */
  public static final class BackgroundContentBuilder {
    private Input<Sticker> title = Input.absent();

    private Input<Sticker> body = Input.absent();

    private Input<List<String>> gradientColors = Input.absent();

    private Input<Double> gradientAngle = Input.absent();

    BackgroundContentBuilder() {
    }

    public BackgroundContent.BackgroundContentBuilder setBody(Sticker body) {
      this.body = Input.fromNullable(body);
      return this;
    }

    public BackgroundContent build() {
      return new BackgroundContent(title, body, gradientColors, gradientAngle);
    }

    public BackgroundContent.BackgroundContentBuilder setGradientAngle(Double gradientAngle) {
      this.gradientAngle = Input.fromNullable(gradientAngle);
      return this;
    }

    public BackgroundContent.BackgroundContentBuilder setGradientColors(List<String> gradientColors) {
      this.gradientColors = Input.fromNullable(gradientColors);
      return this;
    }

    public BackgroundContent.BackgroundContentBuilder setTitle(Sticker title) {
      this.title = Input.fromNullable(title);
      return this;
    }
  }
}
