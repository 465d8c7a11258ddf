/*
 * Carries optional search parameters, a text query, a SortOrder, a GeoPoint and paging values, and
 * writes them as a GraphQL input object. Every field starts absent and is left out unless its
 * setter was called; passing null to a setter writes that field with a null value. The sort order
 * is written by constant name and the location as a nested lat/lon object.
 */
package app.model;

import java.io.IOException;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

public final class SearchInput implements InputType {
  private final Input<String> query;

  private final Input<SortOrder> orderType;

  private final Input<GeoPoint> location;

  private final Input<Integer> limit;

  private final Input<Integer> startIndex;

  /**
   * Package-private; the Inputs are stored as given and must be non-null because marshal reads the
   * defined flag of each one.
   */
  SearchInput(Input<String> query, Input<SortOrder> orderType, Input<GeoPoint> location,
      Input<Integer> limit, Input<Integer> startIndex) {
    this.query = query;
    this.orderType = orderType;
    this.location = location;
    this.limit = limit;
    this.startIndex = startIndex;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (query.defined) {
          writer.writeString("query", query.value);
        }

        if (orderType.defined) {
          // Written as "RECENT" or "NEARBY"; nothing here requires a location to be set when
          // NEARBY is chosen.
          writer.writeString("orderType", orderType.value != null ? orderType.value.name() : null);
        }

        if (location.defined) {
          writer.writeObject("location", location.value != null ? location.value.marshaller() : null);
        }

        if (limit.defined) {
          // limit and startIndex are written without bounds checks, e.g. limit 10 with startIndex
          // 30 goes out exactly as set; limit is written first, the reverse of NearbyInput's
          // order.
          writer.writeInt("limit", limit.value);
        }

        if (startIndex.defined) {
          writer.writeInt("startIndex", startIndex.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> query = Input.absent();

    private Input<SortOrder> orderType = Input.absent();

    private Input<GeoPoint> location = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<Integer> startIndex = Input.absent();

    Builder() {
    }

    public Builder setQuery(String query) {
      this.query = Input.fromNullable(query);
      return this;
    }

    public Builder setOrderType(SortOrder orderType) {
      this.orderType = Input.fromNullable(orderType);
      return this;
    }

    public Builder setLocation(GeoPoint location) {
      this.location = Input.fromNullable(location);
      return this;
    }

    public Builder setLimit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder setStartIndex(Integer startIndex) {
      this.startIndex = Input.fromNullable(startIndex);
      return this;
    }

    /**
     * No field is required, so build() never throws, and an untouched builder yields an input that
     * writes an object with no fields.
     */
    public SearchInput build() {
      return new SearchInput(query, orderType, location, limit, startIndex);
    }
  }
}
