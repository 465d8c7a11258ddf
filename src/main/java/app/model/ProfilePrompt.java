package app.model;

import h.b.a.f.c;
import h.b.a.f.d;
import h.b.a.f.e_2;
import h.b.a.f.w.g_2;

/**
 * Unlike the other inputs here, both fields are plain values with no b flag.
 */
public final class ProfilePrompt implements e_2 {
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
  public c a() {
    return new c() {
      @Override
      public void a(d writer) {
        // Both fields are written on every call, without the flag check the other inputs use.
        writer.a("prompt", ProfilePrompt.this.prompt);
        writer.a("response", ProfilePrompt.this.response);
      }
    };
  }

  public static final class PromptResponseBuilder {
    private String prompt;
    private String response;

    PromptResponseBuilder() {
    }

    public ProfilePrompt build() {
      // Both values go through g_2.b with a "== null" message before construction. The check
      // happens in build(), not in the setters.
      g_2.b(prompt, "prompt == null");
      g_2.b(response, "response == null");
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
