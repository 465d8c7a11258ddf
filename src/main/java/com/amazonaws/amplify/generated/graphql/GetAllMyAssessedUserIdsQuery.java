/*
 * Wraps the GetAllMyAssessedUserIds GraphQL query for Apollo, which pages by a string token
 * instead of a numeric index. builder() or the constructor puts limit and nextToken into a
 * Variables, which Apollo writes out through its marshaller. The reply comes back through
 * Data.Mapper, which hands the root object to GetAllMyAssessedUserIds.Mapper. That inner mapper
 * reads userIds element by element as the ID custom scalar, and the marshallers write it back the
 * same way. Both result classes are immutable and cache toString and hashCode once computed.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

import app.model.CustomType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GetAllMyAssessedUserIds query: one page of the ids of users the caller has assessed.
 */
public final class GetAllMyAssessedUserIdsQuery implements Query<GetAllMyAssessedUserIdsQuery.Data, GetAllMyAssessedUserIdsQuery.Data, GetAllMyAssessedUserIdsQuery.Variables> {
  /**
   * Handed back as is by operationId; it is a separate constant from QUERY_DOCUMENT, so changing
   * the query text does not change it.
   */
  public static final String OPERATION_ID = "fa99717e2cfc4688199c8e854c179454cbdb91fc64d19a27466688987de3de55";

  /**
   * A shared name object; its string repeats the operation name declared in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllMyAssessedUserIds";
    }
  };

  /**
   * Declares $limit as Int and $nextToken as String, matching writeInt and writeString in
   * Variables.marshaller. It selects the same three fields that
   * GetAllMyAssessedUserIds.$responseFields lists.
   */
  public static final String QUERY_DOCUMENT = "query GetAllMyAssessedUserIds($limit: Int, $nextToken: String) {\n"
      + "  getAllMyAssessedUserIds(limit: $limit, nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    userIds\n"
      + "    nextToken\n"
      + "  }\n"
      + "}";

  private final Variables variables;

  /**
   * Both arguments may be null; each is still put into the variable map.
   */
  public GetAllMyAssessedUserIdsQuery(final @Nullable Integer limit, final @Nullable String nextToken) {
    // The variables are final from here on, so asking with a returned nextToken takes a new query
    // object.
    variables = new Variables(limit, nextToken);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // The parsed Data is already the result type, so it is returned unchanged.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Any value not set stays null when build() runs.
   */
  public static final class Builder {
    private @Nullable Integer limit;

    private @Nullable String nextToken;

    Builder() {
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder nextToken(@Nullable String nextToken) {
      this.nextToken = nextToken;
      return this;
    }

    /**
     * Each call creates a separate query from the builder's current values.
     */
    public GetAllMyAssessedUserIdsQuery build() {
      return new GetAllMyAssessedUserIdsQuery(limit, nextToken);
    }
  }

  /**
   * Stores limit and nextToken both as fields and in an ordered map keyed by the GraphQL variable
   * names.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nullable Integer limit;

    private final @Nullable String nextToken;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable Integer limit, @Nullable String nextToken) {
      this.limit = limit;
      this.nextToken = nextToken;
      // Both keys go in even when null, so with only limit 10 set, valueMap is {limit=10,
      // nextToken=null}.
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextToken", nextToken);
    }

    public @Nullable Integer limit() {
      return limit;
    }

    public @Nullable String nextToken() {
      return nextToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // An unmodifiable view; attempts to put into it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The names written here must match $limit and $nextToken in QUERY_DOCUMENT; both are
          // passed on even when null.
          writer.writeInt("limit", limit);
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  /**
   * Root of the response; the single getAllMyAssessedUserIds field may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The root field entry has an argument map of two entries, each pointing at a query variable
     * by name; true marks the root as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAllMyAssessedUserIds", "getAllMyAssessedUserIds", new UnmodifiableMapBuilder<String, Object>(2)
      .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "limit")
      .build())
      .put("nextToken", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "nextToken")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetAllMyAssessedUserIds getAllMyAssessedUserIds;

    /**
     * Lazily filled caches for toString and hashCode; the final field they depend on never
     * changes, so recomputing yields the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetAllMyAssessedUserIds getAllMyAssessedUserIds) {
      this.getAllMyAssessedUserIds = getAllMyAssessedUserIds;
    }

    public @Nullable GetAllMyAssessedUserIds getAllMyAssessedUserIds2() {
      return this.getAllMyAssessedUserIds;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for a missing root instead of asking it for a marshaller.
          writer.writeObject($responseFields[0], getAllMyAssessedUserIds != null ? getAllMyAssessedUserIds.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getAllMyAssessedUserIds=" + getAllMyAssessedUserIds
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality rests only on the root object, and two null roots count as equal.
        return ((this.getAllMyAssessedUserIds == null) ? (that.getAllMyAssessedUserIds == null) : this.getAllMyAssessedUserIds.equals(that.getAllMyAssessedUserIds));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply 1 by 1000003, then XOR in the root's hash, or 0 when null, so a null root
        // hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getAllMyAssessedUserIds == null) ? 0 : getAllMyAssessedUserIds.hashCode();
        // The value is stored first and the volatile flag second, so a reader that sees the flag
        // set gets the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetAllMyAssessedUserIds.Mapper getAllMyAssessedUserIdsFieldMapper = new GetAllMyAssessedUserIds.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader's object goes through the mapper held in
        // getAllMyAssessedUserIdsFieldMapper; a null result is kept as a null root.
        final GetAllMyAssessedUserIds getAllMyAssessedUserIds = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllMyAssessedUserIds>() {
          @Override
          public GetAllMyAssessedUserIds read(ResponseReader reader) {
            return getAllMyAssessedUserIdsFieldMapper.map(reader);
          }
        });
        return new Data(getAllMyAssessedUserIds);
      }
    }
  }

  /**
   * One page of assessed user ids plus the token for the next page; a null nextToken means no
   * further page.
   */
  public static class GetAllMyAssessedUserIds {
    /**
     * The list entry declares no element type; marshaller and Mapper treat each element as an ID.
     * Only __typename is non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("userIds", "userIds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<String> userIds;

    final @Nullable String nextToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetAllMyAssessedUserIds(@NotNull String __typename, @Nullable List<String> userIds,
        @Nullable String nextToken) {
      // Only __typename is checked; null userIds or a null nextToken are accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userIds = userIds;
      this.nextToken = nextToken;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<String> userIds() {
      return this.userIds;
    }

    public @Nullable String nextToken() {
      return this.nextToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], userIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Elements are written as the ID custom scalar rather than as plain strings.
              listItemWriter.writeCustom(CustomType.ID, value);
            }
          });
          // nextToken is written as a plain string and may be null.
          writer.writeString($responseFields[2], nextToken);
        }
      };
    }

    @Override
    public String toString() {
      // Built once; the string lists all three fields in declaration order.
      if ($toString == null) {
        $toString = "GetAllMyAssessedUserIds{"
          + "__typename=" + __typename + ", "
          + "userIds=" + userIds + ", "
          + "nextToken=" + nextToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllMyAssessedUserIds) {
        GetAllMyAssessedUserIds that = (GetAllMyAssessedUserIds) o;
        // Compares __typename, then userIds and nextToken with null checks; element order in
        // userIds counts because List.equals is used.
        return this.__typename.equals(that.__typename)
         && ((this.userIds == null) ? (that.userIds == null) : this.userIds.equals(that.userIds))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // One multiply-and-XOR round per field; with null userIds and a null nextToken, the last
        // two rounds XOR in 0 and only multiply.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userIds == null) ? 0 : userIds.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllMyAssessedUserIds> {
      @Override
      public GetAllMyAssessedUserIds map(ResponseReader reader) {
        // Reads fields in $responseFields order; a null __typename makes the constructor call
        // below fail.
        final String __typename = reader.readString($responseFields[0]);
        final List<String> userIds = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as the ID custom scalar, matching writeCustom in marshaller.
            return listItemReader.readCustomType(CustomType.ID);
          }
        });
        final String nextToken = reader.readString($responseFields[2]);
        return new GetAllMyAssessedUserIds(__typename, userIds, nextToken);
      }
    }
  }
}
