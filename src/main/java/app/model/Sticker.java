package app.model;

/**
 * Input object for a placed sticker. The number fields are primitives, so any left unset by the
 * builder are sent as 0.0, never left out.
 */
public final class Sticker implements h.b.a.f.e_2 {
  /**
   * protocolVersion is written only when set, so callers that never call its setter send no
   * version at all.
   */
  private final h.b.a.f.b<Integer> protocolVersion;

  private final StickerType stickerType;

  private final h.b.a.f.b<String> resourceId;

  private final String text;

  private final double rotation;

  private final double positionX;

  private final double positionY;

  private final double scale;

  private final h.b.a.f.b<String> colorHex;

  private final double textSize;

  private final h.b.a.f.b<Double> width;

  private final h.b.a.f.b<Double> height;

  Sticker(h.b.a.f.b<Integer> protocolVersion, StickerType stickerType,
      h.b.a.f.b<String> resourceId, String text, double rotation, double positionX,
      double positionY, double scale, h.b.a.f.b<String> colorHex, double textSize,
      h.b.a.f.b<Double> width, h.b.a.f.b<Double> height) {
    this.protocolVersion = protocolVersion;
    this.stickerType = stickerType;
    this.resourceId = resourceId;
    this.text = text;
    this.rotation = rotation;
    this.positionX = positionX;
    this.positionY = positionY;
    this.scale = scale;
    this.colorHex = colorHex;
    this.textSize = textSize;
    this.width = width;
    this.height = height;
  }

  public static StickerBuilder builder() {
    return new StickerBuilder();
  }

  @Override
  public h.b.a.f.c a() {
    return new h.b.a.f.c() {
      // optional inputs are written only when they were set
      @Override public void a(h.b.a.f.d writer) {
        if (protocolVersion.b) {
          writer.b("protocolVersion", protocolVersion.a);
        }
        // stickerType is sent as its enum name; build() rejects a null value.
        writer.a("stickerType", stickerType.name());
        if (resourceId.b) {
          writer.a("resourceId", resourceId.a);
        }
        // text is required even for non-text stickers, so callers must pass a value, which may be
        // empty.
        writer.a("text", text);
        writer.e("rotation", rotation);
        // The Java fields positionX and positionY go out under the keys "x" and "y".
        writer.e("x", positionX);
        writer.e("y", positionY);
        // scale defaults to 0.0 when never set, so callers must set it on purpose.
        writer.e("scale", scale);
        if (colorHex.b) {
          writer.a("colorHex", colorHex.a);
        }
        writer.e("textSize", textSize);
        if (width.b) {
          // width and height are optional Doubles and are written only when set; a set null is
          // sent as null.
          writer.e("width", width.a);
        }
        if (height.b) {
          writer.e("height", height.a);
        }
      }
    };
  }

  /**
   * Primitive fields start at 0.0, so build() cannot tell a value that was never set from one set
   * to zero.
   */
  public static final class StickerBuilder {
    private h.b.a.f.b<Integer> protocolVersion = h.b.a.f.b.a();

    private StickerType stickerType;

    private h.b.a.f.b<String> resourceId = h.b.a.f.b.a();

    private String text;

    private double rotation;

    private double positionX;

    private double positionY;

    private double scale;

    private h.b.a.f.b<String> colorHex = h.b.a.f.b.a();

    private double textSize;

    private h.b.a.f.b<Double> width = h.b.a.f.b.a();

    private h.b.a.f.b<Double> height = h.b.a.f.b.a();

    StickerBuilder() {
    }

    /**
     * Only stickerType and text are checked; the number fields have no range check.
     */
    public Sticker build() {
      h.b.a.f.w.g_2.b(stickerType, "stickerType == null");
      h.b.a.f.w.g_2.b(text, "text == null");
      return new Sticker(protocolVersion, stickerType, resourceId, text, rotation, positionX, positionY, scale, colorHex, textSize, width, height);
    }

    public StickerBuilder colorHex(String colorHex) {
      this.colorHex = h.b.a.f.b.b(colorHex);
      return this;
    }

    public StickerBuilder height(Double height) {
      this.height = h.b.a.f.b.b(height);
      return this;
    }

    public StickerBuilder protocolVersion(Integer protocolVersion) {
      this.protocolVersion = h.b.a.f.b.b(protocolVersion);
      return this;
    }

    public StickerBuilder resourceId(String resourceId) {
      this.resourceId = h.b.a.f.b.b(resourceId);
      return this;
    }

    public StickerBuilder rotation(double rotation) {
      this.rotation = rotation;
      return this;
    }

    public StickerBuilder scale(double scale) {
      this.scale = scale;
      return this;
    }

    public StickerBuilder stickerType(StickerType stickerType) {
      this.stickerType = stickerType;
      return this;
    }

    public StickerBuilder text(String text) {
      this.text = text;
      return this;
    }

    public StickerBuilder textSize(double textSize) {
      this.textSize = textSize;
      return this;
    }

    public StickerBuilder width(Double width) {
      this.width = h.b.a.f.b.b(width);
      return this;
    }

    public StickerBuilder positionX(double x) {
      this.positionX = x;
      return this;
    }

    public StickerBuilder positionY(double y) {
      this.positionY = y;
      return this;
    }
  }
}
