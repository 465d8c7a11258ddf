/*
 * Describes one sticker as an Apollo GraphQL input object, written through an
 * InputFieldMarshaller; MessageInput's marshaller writes each Sticker of its stickers list this
 * way. A StickerBuilder from builder() collects values, and build() requires stickerType and text.
 * The five primitive doubles are always written and default to 0.0 when never set.
 * protocolVersion, resourceId, colorHex, width and height are Input wrappers written only when
 * defined.
 */
package app.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class Sticker implements InputType {
  private final Input<Integer> protocolVersion;

  /**
   * Sent by constant name, so it must be non-null by the time marshal runs; build() enforces this.
   */
  private final StickerType stickerType;

  private final Input<String> resourceId;

  private final String text;

  /**
   * Primitive, so it cannot be absent or null; it is always sent, as 0.0 if the builder never set
   * it.
   */
  private final double rotation;

  /**
   * Sent under the wire key x; positionY likewise goes out as y.
   */
  private final double positionX;

  private final double positionY;

  private final double scale;

  private final Input<String> colorHex;

  private final double textSize;

  private final Input<Double> width;

  private final Input<Double> height;

  /**
   * Package-private; build() supplies the arguments in this order, and rotation, positionX,
   * positionY, scale and textSize are all double, so swapping two of them compiles silently.
   */
  Sticker(Input<Integer> protocolVersion, StickerType stickerType,
      Input<String> resourceId, String text, double rotation, double positionX,
      double positionY, double scale, Input<String> colorHex, double textSize,
      Input<Double> width, Input<Double> height) {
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
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      // optional inputs are written only when they were set
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (protocolVersion.defined) {
          // A defined null Integer is passed to writeInt as is.
          writer.writeInt("protocolVersion", protocolVersion.value);
        }
        writer.writeString("stickerType", stickerType.name());
        if (resourceId.defined) {
          writer.writeString("resourceId", resourceId.value);
        }
        // Written unconditionally; build() has rejected null, though an empty string is still
        // accepted.
        writer.writeString("text", text);
        writer.writeDouble("rotation", rotation);
        writer.writeDouble("x", positionX);
        writer.writeDouble("y", positionY);
        writer.writeDouble("scale", scale);
        if (colorHex.defined) {
          writer.writeString("colorHex", colorHex.value);
        }
        writer.writeDouble("textSize", textSize);
        if (width.defined) {
          writer.writeDouble("width", width.value);
        }
        if (height.defined) {
          writer.writeDouble("height", height.value);
        }
      }
    };
  }

  public static final class StickerBuilder {
    private Input<Integer> protocolVersion = Input.absent();

    private StickerType stickerType;

    private Input<String> resourceId = Input.absent();

    private String text;

    private double rotation;

    private double positionX;

    private double positionY;

    /**
     * Defaults to 0.0, not 1.0, when the builder never sets it.
     */
    private double scale;

    private Input<String> colorHex = Input.absent();

    private double textSize;

    private Input<Double> width = Input.absent();

    private Input<Double> height = Input.absent();

    StickerBuilder() {
    }

    /**
     * Checks stickerType before text, so with both missing the message is "stickerType == null".
     */
    public Sticker build() {
      Utils.checkNotNull(stickerType, "stickerType == null");
      Utils.checkNotNull(text, "text == null");
      return new Sticker(protocolVersion, stickerType, resourceId, text, rotation, positionX, positionY, scale, colorHex, textSize, width, height);
    }

    public StickerBuilder colorHex(String colorHex) {
      this.colorHex = Input.fromNullable(colorHex);
      return this;
    }

    public StickerBuilder height(Double height) {
      this.height = Input.fromNullable(height);
      return this;
    }

    /**
     * Boxed so null can be sent: fromNullable makes the field defined, and marshal then writes
     * protocolVersion as null.
     */
    public StickerBuilder protocolVersion(Integer protocolVersion) {
      this.protocolVersion = Input.fromNullable(protocolVersion);
      return this;
    }

    public StickerBuilder resourceId(String resourceId) {
      this.resourceId = Input.fromNullable(resourceId);
      return this;
    }

    /**
     * Takes a primitive, so rotation can never be left out of the marshalled input.
     */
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

    /**
     * width and height are independent; each is written only if its own setter was called.
     */
    public StickerBuilder width(Double width) {
      this.width = Input.fromNullable(width);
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
