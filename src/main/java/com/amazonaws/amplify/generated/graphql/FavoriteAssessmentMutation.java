/*
 * Defines a GraphQL mutation that sends a source user ID and a content ID to the server's
 * favoriteAssessment field and reads back one nullable Boolean. Unlike optional inputs, both IDs
 * are required. Builder.build() and the constructor each reject null with checkNotNull, so every
 * Variables instance holds two non-null strings. Variables exposes them as an ordered map and
 * writes them as strings through its marshaller. Data.Mapper and Data.marshaller share the
 * descriptor at Data.fields[0] to read and write the Boolean result.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FavoriteAssessmentMutation implements Mutation {
  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "FavoriteAssessment";
    }
  };

  private final FavoriteAssessmentMutation.Variables variables;

  public FavoriteAssessmentMutation(String sourceUserId, String contentId) {
    // The checks run before Variables is created, so a null input throws NullPointerException with
    // the given message and no mutation object comes into existence.
    Utils.checkNotNull(sourceUserId, "sourceUserId == null");
    Utils.checkNotNull(contentId, "contentId == null");
    variables = new FavoriteAssessmentMutation.Variables(sourceUserId, contentId);
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public String queryDocument() {
    // Both variables are declared String!, so the server requires non-null values; the constructor
    // checks enforce the same rule on the client.
    return "mutation FavoriteAssessment($sourceUserId: String!, $contentId: String!) {\n"
        + "  favoriteAssessment(sourceUserId: $sourceUserId, contentId: $contentId)\n"
        + "}";
  }

  @Override
  public String operationId() {
    return "d48b54a897f4306a8f3f3fa2483b9d355d5f71e18bf77f163a4efad07c780e92";
  }

  @Override
  public FavoriteAssessmentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FavoriteAssessmentMutation.Data> responseFieldMapper() {
    return new FavoriteAssessmentMutation.Data.Mapper();
  }

  // Untyped entry point; delegates to the typed overload below.
  @Override
  public Object wrapData(Operation.Data data) {
    FavoriteAssessmentMutation.Data mutationData = (FavoriteAssessmentMutation.Data) data;
    // The typed overload only returns its input, so this method returns the cast object; any other
    // Data type fails with ClassCastException.
    wrapData(mutationData);
    return mutationData;
  }

  public FavoriteAssessmentMutation.Data wrapData(FavoriteAssessmentMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields start as null and are filled by chained setters; nothing is validated until build().
   */
  public static final class Builder {
    private String sourceUserId;

    private String contentId;

    Builder() {
    }

    public Builder setSourceUserId(String sourceUserId) {
      this.sourceUserId = sourceUserId;
      return this;
    }

    public Builder setContentId(String contentId) {
      this.contentId = contentId;
      return this;
    }

    public FavoriteAssessmentMutation build() {
      // These checks report a missing value at build time; the constructor repeats them so that
      // direct construction is held to the same rule.
      Utils.checkNotNull(sourceUserId, "sourceUserId == null");
      Utils.checkNotNull(contentId, "contentId == null");
      return new FavoriteAssessmentMutation(sourceUserId, contentId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Kept in insertion order, so valueMap() lists sourceUserId first and contentId second.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String sourceUserId;

    private final String contentId;

    Variables(String sourceUserId, String contentId) {
      this.sourceUserId = sourceUserId;
      this.contentId = contentId;
      this.valueMap.put("sourceUserId", sourceUserId);
      this.valueMap.put("contentId", contentId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both values are non-null here because the constructor has already checked them.
          writer.writeString("sourceUserId", sourceUserId);
          writer.writeString("contentId", contentId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Maps the two favoriteAssessment arguments to Variable references by name, marks the result
     * optional with true, and sets no conditions; Mapper and marshaller both use index 0.
     */
    static final ResponseField[] fields = {
      ResponseField.forBoolean("favoriteAssessment", "favoriteAssessment", new UnmodifiableMapBuilder<String, Object>(2)
      .put("contentId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "contentId")
      .build())
      .put("sourceUserId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "sourceUserId")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean favoriteAssessment;

    /**
     * Built on the first toString call and reused afterwards; because it is volatile, other
     * threads see the stored string.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * Records that cachedHashCode holds a computed value, since the hash itself is not checked for
     * zero.
     */
    private volatile boolean hashCodeComputed;

    public Data(Boolean favoriteAssessment) {
      this.favoriteAssessment = favoriteAssessment;
    }

    public Boolean getFavoriteAssessment() {
      return this.favoriteAssessment;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(fields[0], favoriteAssessment);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "favoriteAssessment=" + favoriteAssessment
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // The result depends only on favoriteAssessment, compared null-safely so that two nulls
        // are equal.
        return ((this.favoriteAssessment == null) ? (that.favoriteAssessment == null) : this.favoriteAssessment.equals(that.favoriteAssessment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Starting from 1 times 1000003, a null result hashes to 1000003, true to 1000003 ^ 1231 =
        // 1001100, and false to 1000003 ^ 1237 = 1001110.
        int h = 1;
        h *= 1000003;
        h ^= (favoriteAssessment == null) ? 0 : favoriteAssessment.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The result may be null even though the inputs may not; a null in the response becomes a
        // Data with a null field.
        final Boolean favoriteAssessment = reader.readBoolean(fields[0]);
        return new Data(favoriteAssessment);
      }
    }
  }
}
