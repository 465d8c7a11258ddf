/*
 * Pairs a prompt with a response as an Apollo input whose two fields are required. Unlike the
 * Input-wrapped models, the builder holds plain strings, and build() rejects a null value before
 * construction. The marshaller writes both fields with no defined checks, so an instance from the
 * builder always sends both values.
 */
package app.model;

import java.io.IOException;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

public final class ProfilePrompt implements InputType {
  private final String prompt;
  private final String response;

  ProfilePrompt(String prompt, String response) {
    this.prompt = prompt;
    this.response = response;
  }

  public static ProfilePrompt.PromptResponseBuilder builder() {
    return new ProfilePrompt.PromptResponseBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("prompt", ProfilePrompt.this.prompt);
        writer.writeString("response", ProfilePrompt.this.response);
      }
    };
  }

  public static final class PromptResponseBuilder {
    private String prompt;
    private String response;

    PromptResponseBuilder() {
    }

    public ProfilePrompt build() {
      // prompt is checked first, so when both values are missing the failure names prompt; an
      // empty string passes both checks.
      Utils.checkNotNull(prompt, "prompt == null");
      Utils.checkNotNull(response, "response == null");
      return new ProfilePrompt(prompt, response);
    }

    public ProfilePrompt.PromptResponseBuilder setPrompt(String prompt) {
      this.prompt = prompt;
      return this;
    }

    public ProfilePrompt.PromptResponseBuilder setResponse(String response) {
      this.response = response;
      return this;
    }
  }
}
