/*
 * Describes a location-based query: a required GeoPoint and Preferences plus optional paging
 * values, written as a GraphQL input object. The Builder enforces the two required fields in
 * build(), which lets marshal() write them without checks, while startIndex and limit follow the
 * absent/defined rule and are left out unless their setters were called.
 */
package app.model;

import java.io.IOException;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

public final class NearbyInput implements InputType {
  private final GeoPoint location;

  private final Preferences preferences;

  private final Input<Integer> startIndex;

  private final Input<Integer> limit;

  NearbyInput(GeoPoint location, Preferences preferences, Input<Integer> startIndex,
      Input<Integer> limit) {
    this.location = location;
    this.preferences = preferences;
    this.startIndex = startIndex;
    this.limit = limit;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written on every call with no defined or null check; on the builder path build() has
        // already rejected a null location or preferences, so both are present here.
        writer.writeObject("location", location.marshaller());

        writer.writeObject("preferences", preferences.marshaller());

        if (startIndex.defined) {
          writer.writeInt("startIndex", startIndex.value);
        }

        if (limit.defined) {
          writer.writeInt("limit", limit.value);
        }
      }
    };
  }

  public static final class Builder {
    private GeoPoint location;

    private Preferences preferences;

    private Input<Integer> startIndex = Input.absent();

    private Input<Integer> limit = Input.absent();

    Builder() {
    }

    public Builder setLocation(GeoPoint location) {
      this.location = location;
      return this;
    }

    public Builder setPreferences(Preferences preferences) {
      this.preferences = preferences;
      return this;
    }

    /**
     * Paging values are stored without bounds checks, e.g. startIndex 20 with limit 10 is written
     * exactly as given; null writes the field with a null value.
     */
    public Builder setStartIndex(Integer startIndex) {
      this.startIndex = Input.fromNullable(startIndex);
      return this;
    }

    public Builder setLimit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public NearbyInput build() {
      // Throws a NullPointerException with this message when setLocation was never called or was
      // given null; the same rule holds for preferences on the next line.
      Utils.checkNotNull(location, "location == null");
      Utils.checkNotNull(preferences, "preferences == null");
      return new NearbyInput(location, preferences, startIndex, limit);
    }
  }
}
