/*
 * Carries the fields of a content input, among them a target user, a Vote decision, text, stickers
 * and a nested BackgroundContent, and serializes them for an Apollo operation. A
 * ContentInputBuilder collects values, and build() passes its seven Input holders to the
 * constructor. The marshaller then writes only the fields whose Input is defined. Unset fields are
 * omitted from the payload, while a setter called with null makes the field defined and written as
 * null. Nested inputs are written by their own Sticker and BackgroundContent marshallers, which in
 * turn drop their own absent fields.
 */
package app.model;

import java.io.IOException;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.util.List;

public final class ContentInput implements InputType {
  private final Input<String> targetUserId;
  private final Input<Vote> decision;
  private final Input<String> contentId;
  private final Input<String> text;
  private final Input<List<Sticker>> stickers;
  private final Input<Double> contentAspectRatio;
  private final Input<BackgroundContent> backgroundContent;

  /**
   * Arguments are positional, and targetUserId, contentId and text all share the type
   * Input<String>, so swapping two of them in the call from build() would still compile but send
   * values under the wrong field names.
   */
  ContentInput(
      Input<String> targetUserId,
      Input<Vote> decision,
      Input<String> contentId,
      Input<String> text,
      Input<List<Sticker>> stickers,
      Input<Double> contentAspectRatio,
      Input<BackgroundContent> backgroundContent) {
    this.targetUserId = targetUserId;
    this.decision = decision;
    this.contentId = contentId;
    this.text = text;
    this.stickers = stickers;
    this.contentAspectRatio = contentAspectRatio;
    this.backgroundContent = backgroundContent;
  }

  /**
   * Each call returns a new builder with every field absent.
   */
  public static ContentInput.ContentInputBuilder builder() {
    return new ContentInput.ContentInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (ContentInput.this.targetUserId.defined) {
          writer.writeString("targetUserId", ContentInput.this.targetUserId.value);
        }
        if (ContentInput.this.decision.defined) {
          // The enum is sent as its constant name, so a constant named X goes out as the string
          // "X" and renaming a Vote constant changes the sent value; a defined null decision is
          // written as null.
          writer.writeString("decision", ContentInput.this.decision.value != null ? ContentInput.this.decision.value.name() : null);
        }
        if (ContentInput.this.contentId.defined) {
          writer.writeString("contentId", ContentInput.this.contentId.value);
        }
        if (ContentInput.this.text.defined) {
          writer.writeString("text", ContentInput.this.text.value);
        }
        if (ContentInput.this.stickers.defined) {
          // A null list is written as null. A null element inside the list throws
          // NullPointerException at _item.marshaller().
          writer.writeList("stickers", ContentInput.this.stickers.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final Sticker _item : ContentInput.this.stickers.value) {
                // Each sticker becomes a nested object written by its own marshaller, in the
                // list's iteration order.
                listItemWriter.writeObject(_item.marshaller());
              }
            }
          } : null);
        }
        if (ContentInput.this.contentAspectRatio.defined) {
          // ContentInputBuilder has no setter for this field, so it keeps the Input.absent() value the
          // builder starts with.
          writer.writeDouble("contentAspectRatio", ContentInput.this.contentAspectRatio.value);
        }
        if (ContentInput.this.backgroundContent.defined) {
          // The nested marshaller decides which of BackgroundContent's own fields appear inside
          // this object.
          writer.writeObject("backgroundContent", ContentInput.this.backgroundContent.value != null ? ContentInput.this.backgroundContent.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Each setter replaces one field's Input.absent() starting value with Input.fromNullable(value) and returns this for
   * chaining. build() checks nothing.
   */
  public static final class ContentInputBuilder {
    private Input<String> targetUserId = Input.absent();

    private Input<Vote> decision = Input.absent();

    private Input<String> contentId = Input.absent();

    private Input<String> text = Input.absent();

    private Input<List<Sticker>> stickers = Input.absent();

    private Input<Double> contentAspectRatio = Input.absent();

    private Input<BackgroundContent> backgroundContent = Input.absent();

    ContentInputBuilder() {
    }

    public ContentInput.ContentInputBuilder setBackgroundContent(BackgroundContent backgroundContent) {
      this.backgroundContent = Input.fromNullable(backgroundContent);
      return this;
    }

    public ContentInput build() {
      // Passes the holders the builder has now; setters replace holders rather than change them,
      // so later setter calls leave an instance already built unchanged.
      return new ContentInput(targetUserId, decision, contentId, text, stickers, contentAspectRatio, backgroundContent);
    }

    public ContentInput.ContentInputBuilder setContentId(String contentId) {
      this.contentId = Input.fromNullable(contentId);
      return this;
    }

    public ContentInput.ContentInputBuilder setDecision(Vote decision) {
      this.decision = Input.fromNullable(decision);
      return this;
    }

    public ContentInput.ContentInputBuilder setStickers(List<Sticker> stickers) {
      this.stickers = Input.fromNullable(stickers);
      return this;
    }

    public ContentInput.ContentInputBuilder setTargetUserId(String targetUserId) {
      this.targetUserId = Input.fromNullable(targetUserId);
      return this;
    }

    public ContentInput.ContentInputBuilder setText(String text) {
      this.text = Input.fromNullable(text);
      return this;
    }
  }
}
