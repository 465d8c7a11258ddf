/*
 * Holds one outgoing message as an Apollo GraphQL input object and writes it through an
 * InputFieldMarshaller. Callers obtain a MessageInputBuilder from builder(), set fields, then call
 * build(), which rejects a missing conversationId or messageType and passes every field to the
 * constructor. Optional fields are Input wrappers that start absent in the builder. Each setter
 * wraps its argument with Input.fromNullable, so setting null yields a defined Input holding null.
 * marshal() writes the two required fields first and sends an explicit null for any optional field
 * that was set to null.
 */
package app.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.List;

public final class MessageInput implements InputType {
  private final String conversationId;

  /**
   * Written by constant name, so marshal throws NullPointerException if this is null; build()
   * checks it first.
   */
  private final MediaType messageType;

  /**
   * Each Sticker in the list is written as a nested object through its own marshaller.
   */
  private final Input<List<Sticker>> stickers;

  private final Input<Double> contentAspectRatio;

  private final Input<String> contentId;

  private final Input<GeoPoint> sourceLocation;

  private final Input<String> text;

  private final Input<BackgroundContent> backgroundContent;

  /**
   * Package-private so instances come from the builder; the Input wrappers are kept as given,
   * which preserves the difference between absent and defined-null.
   */
  MessageInput(String conversationId, MediaType messageType,
      Input<List<Sticker>> stickers, Input<Double> contentAspectRatio,
      Input<String> contentId, Input<GeoPoint> sourceLocation,
      Input<String> text, Input<BackgroundContent> backgroundContent) {
    this.conversationId = conversationId;
    this.messageType = messageType;
    this.stickers = stickers;
    this.contentAspectRatio = contentAspectRatio;
    this.contentId = contentId;
    this.sourceLocation = sourceLocation;
    this.text = text;
    this.backgroundContent = backgroundContent;
  }

  public static MessageInputBuilder builder() {
    return new MessageInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      // optional inputs are written only when they were set
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("conversationId", conversationId);
        writer.writeString("messageType", messageType.name());
        if (stickers.defined) {
          // A defined null list is sent as null rather than skipped; otherwise the items are
          // written in iteration order.
          writer.writeList("stickers", stickers.value != null ? new InputFieldWriter.ListWriter() {
            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Sticker $stickers_item : stickers.value) {
                listItemWriter.writeObject($stickers_item.marshaller());
              }
            }
          } : null);
        }
        if (contentAspectRatio.defined) {
          writer.writeDouble("contentAspectRatio", contentAspectRatio.value);
        }
        if (contentId.defined) {
          writer.writeString("contentId", contentId.value);
        }
        if (sourceLocation.defined) {
          // Same null rule as stickers: a defined null location is written as null instead of a
          // nested object.
          writer.writeObject("sourceLocation", sourceLocation.value != null ? sourceLocation.value.marshaller() : null);
        }
        if (text.defined) {
          writer.writeString("text", text.value);
        }
        if (backgroundContent.defined) {
          writer.writeObject("backgroundContent", backgroundContent.value != null ? backgroundContent.value.marshaller() : null);
        }
      }
    };
  }

  public static final class MessageInputBuilder {
    private String conversationId;

    private MediaType messageType;

    /**
     * Starts absent, so a setter that is never called leaves the field out of the marshalled
     * input.
     */
    private Input<List<Sticker>> stickers = Input.absent();

    private Input<Double> contentAspectRatio = Input.absent();

    private Input<String> contentId = Input.absent();

    private Input<GeoPoint> sourceLocation = Input.absent();

    private Input<String> text = Input.absent();

    private Input<BackgroundContent> backgroundContent = Input.absent();

    MessageInputBuilder() {
    }

    /**
     * Calling this with null differs from not calling it: the field becomes defined, and marshal
     * writes backgroundContent as null.
     */
    public MessageInputBuilder backgroundContent(BackgroundContent backgroundContent) {
      this.backgroundContent = Input.fromNullable(backgroundContent);
      return this;
    }

    /**
     * Throws NullPointerException naming conversationId or messageType when either was not set;
     * conversationId is checked first.
     */
    public MessageInput build() {
      Utils.checkNotNull(conversationId, "conversationId == null");
      Utils.checkNotNull(messageType, "messageType == null");
      return new MessageInput(conversationId, messageType, stickers, contentAspectRatio, contentId, sourceLocation, text, backgroundContent);
    }

    public MessageInputBuilder contentAspectRatio(Double contentAspectRatio) {
      this.contentAspectRatio = Input.fromNullable(contentAspectRatio);
      return this;
    }

    public MessageInputBuilder contentId(String contentId) {
      this.contentId = Input.fromNullable(contentId);
      return this;
    }

    /**
     * Stored bare, not as Input, since the field is required and checked in build().
     */
    public MessageInputBuilder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }

    public MessageInputBuilder messageType(MediaType messageType) {
      this.messageType = messageType;
      return this;
    }

    public MessageInputBuilder stickers(List<Sticker> stickers) {
      this.stickers = Input.fromNullable(stickers);
      return this;
    }

    public MessageInputBuilder text(String text) {
      this.text = Input.fromNullable(text);
      return this;
    }
  }
}
