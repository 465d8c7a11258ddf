package app.model;

import java.util.List;

/**
 * Input object for a message. conversationId and messageType are required; the other fields are
 * written only when set.
 */
public final class MessageInput implements h.b.a.f.e_2 {
  private final String conversationId;

  private final MediaType messageType;

  private final h.b.a.f.b<List<Sticker>> stickers;

  private final h.b.a.f.b<Double> contentAspectRatio;

  private final h.b.a.f.b<String> contentId;

  private final h.b.a.f.b<GeoPoint> sourceLocation;

  private final h.b.a.f.b<String> text;

  private final h.b.a.f.b<BackgroundContent> backgroundContent;

  MessageInput(String conversationId, MediaType messageType,
      h.b.a.f.b<List<Sticker>> stickers, h.b.a.f.b<Double> contentAspectRatio,
      h.b.a.f.b<String> contentId, h.b.a.f.b<GeoPoint> sourceLocation,
      h.b.a.f.b<String> text, h.b.a.f.b<BackgroundContent> backgroundContent) {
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
  public h.b.a.f.c a() {
    // As with the other inputs, a field that was never set is left out, while a field set to null
    // is sent as an explicit null.
    return new h.b.a.f.c() {
      // optional inputs are written only when they were set
      @Override public void a(h.b.a.f.d writer) {
        writer.a("conversationId", conversationId);
        // messageType is sent as its enum name. build() has already rejected a null value.
        writer.a("messageType", messageType.name());
        if (stickers.b) {
          writer.c("stickers", stickers.a != null ? new h.b.a.f.d.b() {
            @Override public void a(h.b.a.f.d.a listItemWriter) {
              for (Sticker $stickers_item : stickers.a) {
                // Each sticker is serialized through its own a(), so a null element in the list
                // would throw here.
                listItemWriter.c($stickers_item.a());
              }
            }
          } : null);
        }
        if (contentAspectRatio.b) {
          // contentAspectRatio is written as a number. A Double set to null is passed through as
          // null.
          writer.e("contentAspectRatio", contentAspectRatio.a);
        }
        if (contentId.b) {
          writer.a("contentId", contentId.a);
        }
        if (sourceLocation.b) {
          // sourceLocation and backgroundContent are nested objects and are written through their
          // own a() when they are not null.
          writer.d("sourceLocation", sourceLocation.a != null ? sourceLocation.a.a() : null);
        }
        if (text.b) {
          writer.a("text", text.a);
        }
        if (backgroundContent.b) {
          writer.d("backgroundContent", backgroundContent.a != null ? backgroundContent.a.a() : null);
        }
      }
    };
  }

  /**
   * There is no setter for sourceLocation, so through this builder that field stays unset and is
   * never written.
   */
  public static final class MessageInputBuilder {
    private String conversationId;

    private MediaType messageType;

    private h.b.a.f.b<List<Sticker>> stickers = h.b.a.f.b.a();

    private h.b.a.f.b<Double> contentAspectRatio = h.b.a.f.b.a();

    private h.b.a.f.b<String> contentId = h.b.a.f.b.a();

    private h.b.a.f.b<GeoPoint> sourceLocation = h.b.a.f.b.a();

    private h.b.a.f.b<String> text = h.b.a.f.b.a();

    private h.b.a.f.b<BackgroundContent> backgroundContent = h.b.a.f.b.a();

    MessageInputBuilder() {
    }

    public MessageInputBuilder backgroundContent(BackgroundContent backgroundContent) {
      this.backgroundContent = h.b.a.f.b.b(backgroundContent);
      return this;
    }

    /**
     * Only conversationId and messageType are checked. A message with no text, content or stickers
     * still builds.
     */
    public MessageInput build() {
      h.b.a.f.w.g_2.b(conversationId, "conversationId == null");
      h.b.a.f.w.g_2.b(messageType, "messageType == null");
      return new MessageInput(conversationId, messageType, stickers, contentAspectRatio, contentId, sourceLocation, text, backgroundContent);
    }

    public MessageInputBuilder contentAspectRatio(Double contentAspectRatio) {
      this.contentAspectRatio = h.b.a.f.b.b(contentAspectRatio);
      return this;
    }

    public MessageInputBuilder contentId(String contentId) {
      this.contentId = h.b.a.f.b.b(contentId);
      return this;
    }

    public MessageInputBuilder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }

    public MessageInputBuilder messageType(MediaType messageType) {
      this.messageType = messageType;
      return this;
    }

    public MessageInputBuilder stickers(List<Sticker> stickers) {
      this.stickers = h.b.a.f.b.b(stickers);
      return this;
    }

    public MessageInputBuilder text(String text) {
      this.text = h.b.a.f.b.b(text);
      return this;
    }
  }
}
