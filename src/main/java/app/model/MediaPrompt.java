/*
 * Wraps one optional title and writes it as a GraphQL input object; made via builder(), setTitle
 * and build(), and used as list items by ProfileInput's mediaPrompts.
 */
package app.model;

import java.io.IOException;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

public final class MediaPrompt implements InputType {
  private final Input<String> title;

  MediaPrompt(Input<String> title) {
    this.title = title;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Without setTitle the field stays absent and the prompt is written as an object with no
        // fields; setTitle(null) writes the title with a null value instead.
        if (title.defined) {
          writer.writeString("title", title.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> title = Input.absent();

    Builder() {
    }

    public Builder setTitle(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public MediaPrompt build() {
      return new MediaPrompt(title);
    }
  }
}
