/*
 * Holds three optional fields, a content id, a favorites flag and a nested NearbyInput location
 * query, and writes them as a GraphQL input object through Apollo's InputFieldWriter. Instances
 * come from builder(), its setters, then build(). Unset fields stay Input.absent() and are left
 * out of the output, while a setter called with null marks its field defined, so that field is
 * written with a null value.
 */
package app.model;

import java.io.IOException;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

public final class ContentFavoritesInput implements InputType {
  private final Input<String> contentId;

  private final Input<Boolean> favorites;

  private final Input<NearbyInput> locationQuery;

  /**
   * Package-private, so code outside app.model creates instances only through builder(); each
   * Input must be non-null because marshal reads its defined flag.
   */
  ContentFavoritesInput(Input<String> contentId, Input<Boolean> favorites,
      Input<NearbyInput> locationQuery) {
    this.contentId = contentId;
    this.favorites = favorites;
    this.locationQuery = locationQuery;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (contentId.defined) {
          writer.writeString("contentId", contentId.value);
        }

        if (favorites.defined) {
          writer.writeBoolean("favorites", favorites.value);
        }

        if (locationQuery.defined) {
          // A non-null query is written through NearbyInput's own marshaller, and
          // NearbyInput.build() rejects a missing location or preferences, so the nested object
          // always carries both.
          writer.writeObject("locationQuery", locationQuery.value != null ? locationQuery.value.marshaller() : null);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> contentId = Input.absent();

    private Input<Boolean> favorites = Input.absent();

    private Input<NearbyInput> locationQuery = Input.absent();

    Builder() {
    }

    public Builder setContentId(String contentId) {
      this.contentId = Input.fromNullable(contentId);
      return this;
    }

    public Builder setFavorites(Boolean favorites) {
      this.favorites = Input.fromNullable(favorites);
      return this;
    }

    public Builder setLocationQuery(NearbyInput locationQuery) {
      this.locationQuery = Input.fromNullable(locationQuery);
      return this;
    }

    public ContentFavoritesInput build() {
      return new ContentFavoritesInput(contentId, favorites, locationQuery);
    }
  }
}
