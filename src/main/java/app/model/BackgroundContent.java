package app.model;

import h.b.a.f.b;
import h.b.a.f.c;
import h.b.a.f.d;
import h.b.a.f.e_2;

import java.util.List;

/**
 * Same pattern as ContentInput. Only fields with a true b flag are written, and null values among
 * them are written as null.
 */
public final class BackgroundContent implements e_2 {
  private final b<Sticker> title;
  private final b<Sticker> body;
  private final b<List<String>> gradientColors;
  private final b<Double> gradientAngle;

  BackgroundContent(
      b<Sticker> title,
      b<Sticker> body,
      b<List<String>> gradientColors,
      b<Double> gradientAngle) {
    this.title = title;
    this.body = body;
    this.gradientColors = gradientColors;
    this.gradientAngle = gradientAngle;
  }

  public static BackgroundContent.BackgroundContentBuilder builder() {
    return new BackgroundContent.BackgroundContentBuilder();
  }

  @Override
  public c a() {
    return new c() {
      @Override
      public void a(d writer) {
        if (BackgroundContent.this.title.b) {
          // title and body are Sticker values written as nested objects through their own a().
          writer.d("title", BackgroundContent.this.title.a != null ? BackgroundContent.this.title.a.a() : null);
        }
        if (BackgroundContent.this.body.b) {
          writer.d("body", BackgroundContent.this.body.a != null ? BackgroundContent.this.body.a.a() : null);
        }
        if (BackgroundContent.this.gradientColors.b) {
          // A null list is written as null. Otherwise each color string becomes its own list item.
          writer.c("gradientColors", BackgroundContent.this.gradientColors.a != null ? new d.b() {
            @Override
            public void a(d.a listItemWriter) {
              for (final String _item : BackgroundContent.this.gradientColors.a) {
                listItemWriter.d(_item);
              }
            }
          } : null);
        }
        if (BackgroundContent.this.gradientAngle.b) {
          // The angle is written as given, with no range enforced here.
          writer.e("gradientAngle", BackgroundContent.this.gradientAngle.a);
        }
      }
    };
  }

  /**
   * Setters replace the b.a() starting values and return this. build() performs no validation.
   */
  public static final class BackgroundContentBuilder {
    private b<Sticker> title = b.a();

    private b<Sticker> body = b.a();

    private b<List<String>> gradientColors = b.a();

    private b<Double> gradientAngle = b.a();

    BackgroundContentBuilder() {
    }

    public BackgroundContent.BackgroundContentBuilder setBody(Sticker body) {
      this.body = b.b(body);
      return this;
    }

    public BackgroundContent build() {
      return new BackgroundContent(title, body, gradientColors, gradientAngle);
    }

    public BackgroundContent.BackgroundContentBuilder setGradientAngle(Double gradientAngle) {
      this.gradientAngle = b.b(gradientAngle);
      return this;
    }

    public BackgroundContent.BackgroundContentBuilder setGradientColors(List<String> gradientColors) {
      this.gradientColors = b.b(gradientColors);
      return this;
    }

    public BackgroundContent.BackgroundContentBuilder setTitle(Sticker title) {
      this.title = b.b(title);
      return this;
    }
  }
}
