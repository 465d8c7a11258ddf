package app.model;

import h.b.a.f.b;
import h.b.a.f.c;
import h.b.a.f.d;
import h.b.a.f.e_2;

import java.util.List;

/**
 * a() writes only the fields whose b flag is true, always in the order below.
 */
public final class ContentInput implements e_2 {
  private final b<String> targetUserId;
  private final b<Vote> decision;
  private final b<String> contentId;
  private final b<String> text;
  private final b<List<Sticker>> stickers;
  private final b<Double> contentAspectRatio;
  private final b<BackgroundContent> backgroundContent;

  ContentInput(
      b<String> targetUserId,
      b<Vote> decision,
      b<String> contentId,
      b<String> text,
      b<List<Sticker>> stickers,
      b<Double> contentAspectRatio,
      b<BackgroundContent> backgroundContent) {
    this.targetUserId = targetUserId;
    this.decision = decision;
    this.contentId = contentId;
    this.text = text;
    this.stickers = stickers;
    this.contentAspectRatio = contentAspectRatio;
    this.backgroundContent = backgroundContent;
  }

  public static ContentInput.ContentInputBuilder builder() {
    return new ContentInput.ContentInputBuilder();
  }

  @Override
  public c a() {
    return new c() {
      @Override
      public void a(d writer) {
        // A field whose flag is true but whose value is null is still written, as null, not
        // skipped.
        if (ContentInput.this.targetUserId.b) {
          writer.a("targetUserId", ContentInput.this.targetUserId.a);
        }
        if (ContentInput.this.decision.b) {
          // Enums are sent by constant name, so renaming a Vote constant changes the value sent.
          writer.a("decision", ContentInput.this.decision.a != null ? ContentInput.this.decision.a.name() : null);
        }
        if (ContentInput.this.contentId.b) {
          writer.a("contentId", ContentInput.this.contentId.a);
        }
        if (ContentInput.this.text.b) {
          writer.a("text", ContentInput.this.text.a);
        }
        if (ContentInput.this.stickers.b) {
          // A null list is written as null. A null element inside the list throws
          // NullPointerException at _item.a().
          writer.c("stickers", ContentInput.this.stickers.a != null ? new d.b() {
            @Override
            public void a(d.a listItemWriter) {
              for (final Sticker _item : ContentInput.this.stickers.a) {
                listItemWriter.c(_item.a());
              }
            }
          } : null);
        }
        if (ContentInput.this.contentAspectRatio.b) {
          // ContentInputBuilder has no setter for this field, so it keeps the b.a() value the
          // builder starts with.
          writer.e("contentAspectRatio", ContentInput.this.contentAspectRatio.a);
        }
        if (ContentInput.this.backgroundContent.b) {
          // A nested object is written through its own a(), or as null when the value is null.
          writer.d("backgroundContent", ContentInput.this.backgroundContent.a != null ? ContentInput.this.backgroundContent.a.a() : null);
        }
      }
    };
  }

  /**
   * Each setter replaces one field's b.a() starting value with b.b(value) and returns this for
   * chaining. build() checks nothing.
   */
  public static final class ContentInputBuilder {
    private b<String> targetUserId = b.a();

    private b<Vote> decision = b.a();

    private b<String> contentId = b.a();

    private b<String> text = b.a();

    private b<List<Sticker>> stickers = b.a();

    private b<Double> contentAspectRatio = b.a();

    private b<BackgroundContent> backgroundContent = b.a();

    ContentInputBuilder() {
    }

    public ContentInput.ContentInputBuilder setBackgroundContent(BackgroundContent backgroundContent) {
      this.backgroundContent = b.b(backgroundContent);
      return this;
    }

    public ContentInput build() {
      return new ContentInput(targetUserId, decision, contentId, text, stickers, contentAspectRatio, backgroundContent);
    }

    public ContentInput.ContentInputBuilder setContentId(String contentId) {
      this.contentId = b.b(contentId);
      return this;
    }

    public ContentInput.ContentInputBuilder setDecision(Vote decision) {
      this.decision = b.b(decision);
      return this;
    }

    public ContentInput.ContentInputBuilder setStickers(List<Sticker> stickers) {
      this.stickers = b.b(stickers);
      return this;
    }

    public ContentInput.ContentInputBuilder setTargetUserId(String targetUserId) {
      this.targetUserId = b.b(targetUserId);
      return this;
    }

    public ContentInput.ContentInputBuilder setText(String text) {
      this.text = b.b(text);
      return this;
    }
  }
}
