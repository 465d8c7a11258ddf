/*
 * A latitude/longitude pair written as a GraphQL input object with lat and lon doubles, made
 * through builder(), setLat, setLon and build().
 */
package app.model;

import java.io.IOException;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

public final class GeoPoint implements InputType {
  private final double lat;

  private final double lon;

  GeoPoint(double lat, double lon) {
    this.lat = lat;
    this.lon = lon;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both coordinates are written every time, since there is no absent state; a setter never
        // called leaves the Builder's primitive default of 0.0, and no range check is made.
        writer.writeDouble("lat", lat);

        writer.writeDouble("lon", lon);
      }
    };
  }

  public static final class Builder {
    private double lat;

    private double lon;

    Builder() {
    }

    public Builder setLat(double lat) {
      this.lat = lat;
      return this;
    }

    public Builder setLon(double lon) {
      this.lon = lon;
      return this;
    }

    public GeoPoint build() {
      return new GeoPoint(lat, lon);
    }
  }
}
