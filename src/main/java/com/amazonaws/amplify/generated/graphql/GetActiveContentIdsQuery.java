/*
 * Wraps one GraphQL query for Apollo: it supplies the operation id, name and query text, binds
 * limit, startIndex and favorites, and turns the reply into objects. Callers use builder() or the
 * constructor, and both fill a Variables that Apollo writes out through Variables.marshaller. The
 * reply is parsed through responseFieldMapper, where Data.Mapper reads the one root object and
 * passes it on to GetActiveContentIds.Mapper. Both result classes are immutable and cache toString
 * and hashCode after the first call.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GetActiveContentIds query: one page of active content ids, starting at startIndex.
 */
public final class GetActiveContentIdsQuery implements Query<GetActiveContentIdsQuery.Data, GetActiveContentIdsQuery.Data, GetActiveContentIdsQuery.Variables> {
  /**
   * Returned unchanged by operationId and stored apart from QUERY_DOCUMENT, so editing the query
   * text leaves this value as it is.
   */
  public static final String OPERATION_ID = "c2fa506221e1ce00a327cd858e891acfb510966cd0ca209d5aa66c203c6fffd1";

  /**
   * One shared instance for name(); its string matches the operation name written at the top of
   * QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetActiveContentIds";
    }
  };

  /**
   * The three declared variables match the names Variables.marshaller writes. The three selected
   * fields match, in order, GetActiveContentIds.$responseFields, including __typename.
   */
  public static final String QUERY_DOCUMENT = "query GetActiveContentIds($limit: Int, $startIndex: Int, $favorites: Boolean) {\n"
      + "  getActiveContentIds(limit: $limit, startIndex: $startIndex, favorites: $favorites) {\n"
      + "    __typename\n"
      + "    activeContentIds\n"
      + "    nextIndex\n"
      + "  }\n"
      + "}";

  private final Variables variables;

  /**
   * All three arguments may be null; each is still put into the variable map.
   */
  public GetActiveContentIdsQuery(final @Nullable Integer limit, final @Nullable Integer startIndex,
      final @Nullable Boolean favorites) {
    variables = new Variables(limit, startIndex, favorites);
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
    // Data is already the type callers receive, so the same object comes back unwrapped.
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
   * Collects the arguments before building; any setter not called leaves its value null, so
   * builder().build() yields a query with all three variables null.
   */
  public static final class Builder {
    private @Nullable Integer limit;

    private @Nullable Integer startIndex;

    private @Nullable Boolean favorites;

    Builder() {
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder startIndex(@Nullable Integer startIndex) {
      this.startIndex = startIndex;
      return this;
    }

    public Builder favorites(@Nullable Boolean favorites) {
      this.favorites = favorites;
      return this;
    }

    public GetActiveContentIdsQuery build() {
      return new GetActiveContentIdsQuery(limit, startIndex, favorites);
    }
  }

  /**
   * Keeps each argument twice: as a field for the accessors and marshaller, and as an entry in
   * valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nullable Integer limit;

    private final @Nullable Integer startIndex;

    private final @Nullable Boolean favorites;

    /**
     * A LinkedHashMap keeps its keys in the order they are put, here limit, startIndex, favorites.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable Integer limit, @Nullable Integer startIndex, @Nullable Boolean favorites) {
      this.limit = limit;
      this.startIndex = startIndex;
      this.favorites = favorites;
      // Nulls are put as well, so the map always has three keys: setting only limit 20 gives
      // {limit=20, startIndex=null, favorites=null}.
      this.valueMap.put("limit", limit);
      this.valueMap.put("startIndex", startIndex);
      this.valueMap.put("favorites", favorites);
    }

    public @Nullable Integer limit() {
      return limit;
    }

    public @Nullable Integer startIndex() {
      return startIndex;
    }

    public @Nullable Boolean favorites() {
      return favorites;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map, so callers can look at the bound variables but not change
      // them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Passes every variable to the writer even when null, under names that must match
          // $limit, $startIndex and $favorites in QUERY_DOCUMENT.
          writer.writeInt("limit", limit);
          writer.writeInt("startIndex", startIndex);
          writer.writeBoolean("favorites", favorites);
        }
      };
    }
  }

  /**
   * Root of the response; the single getActiveContentIds field may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field: its response key, its field name, arguments that each point
     * at a query variable by name, and true for nullable. The mapper and the marshaller both
     * address it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getActiveContentIds", "getActiveContentIds", new UnmodifiableMapBuilder<String, Object>(3)
      .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "limit")
      .build())
      .put("startIndex", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "startIndex")
      .build())
      .put("favorites", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "favorites")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetActiveContentIds getActiveContentIds;

    /**
     * These three fields cache results worked out on first use; the data fields are final, so two
     * threads racing here only compute the same value twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetActiveContentIds getActiveContentIds) {
      this.getActiveContentIds = getActiveContentIds;
    }

    public @Nullable GetActiveContentIds activeContentIds2() {
      return this.getActiveContentIds;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null root is written as a null object, so no marshaller is requested for a missing
          // value.
          writer.writeObject($responseFields[0], getActiveContentIds != null ? getActiveContentIds.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getActiveContentIds=" + getActiveContentIds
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
        // Equal when both roots are null or the two roots are equal.
        return ((this.getActiveContentIds == null) ? (that.getActiveContentIds == null) : this.getActiveContentIds.equals(that.getActiveContentIds));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Start at 1, multiply by 1000003, then XOR in the root's hash; a null root adds 0, giving
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getActiveContentIds == null) ? 0 : getActiveContentIds.hashCode();
        // The hash is stored before the volatile flag is set, so any thread that sees the flag
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetActiveContentIds.Mapper getActiveContentIdsFieldMapper = new GetActiveContentIds.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object goes through the shared GetActiveContentIds mapper; whatever
        // readObject returns, null included, becomes the root of the new Data.
        final GetActiveContentIds getActiveContentIds = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetActiveContentIds>() {
          @Override
          public GetActiveContentIds read(ResponseReader reader) {
            return getActiveContentIdsFieldMapper.map(reader);
          }
        });
        return new Data(getActiveContentIds);
      }
    }
  }

  /**
   * One page of ids plus the index to ask for next; a null nextIndex means no further page.
   */
  public static class GetActiveContentIds {
    /**
     * Indexes 0, 1 and 2 are used by both marshaller and Mapper; only __typename is marked
     * non-nullable (false), while the id list and nextIndex may be absent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("activeContentIds", "activeContentIds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nextIndex", "nextIndex", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<String> activeContentIds;

    final @Nullable Integer nextIndex;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetActiveContentIds(@NotNull String __typename, @Nullable List<String> activeContentIds,
        @Nullable Integer nextIndex) {
      // Rejects a null __typename; the list and nextIndex are stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.activeContentIds = activeContentIds;
      this.nextIndex = nextIndex;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<String> activeContentIds3() {
      return this.activeContentIds;
    }

    public @Nullable Integer nextIndex() {
      return this.nextIndex;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], activeContentIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each id is written with writeString, so here ids travel as plain strings rather
              // than through CustomType.ID.
              listItemWriter.writeString(value);
            }
          });
          writer.writeInt($responseFields[2], nextIndex);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetActiveContentIds{"
          + "__typename=" + __typename + ", "
          + "activeContentIds=" + activeContentIds + ", "
          + "nextIndex=" + nextIndex
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetActiveContentIds) {
        GetActiveContentIds that = (GetActiveContentIds) o;
        // __typename is compared directly because the constructor keeps it non-null; List.equals
        // makes order count, so [a, b] and [b, a] differ.
        return this.__typename.equals(that.__typename)
         && ((this.activeContentIds == null) ? (that.activeContentIds == null) : this.activeContentIds.equals(that.activeContentIds))
         && ((this.nextIndex == null) ? (that.nextIndex == null) : this.nextIndex.equals(that.nextIndex));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Three rounds of multiplying by 1000003 and then XOR, one per field in declaration order;
        // the int product may overflow and wrap.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (activeContentIds == null) ? 0 : activeContentIds.hashCode();
        h *= 1000003;
        h ^= (nextIndex == null) ? 0 : nextIndex.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetActiveContentIds> {
      @Override
      public GetActiveContentIds map(ResponseReader reader) {
        // Fields are read in $responseFields order; a null __typename from the reader is rejected
        // by the constructor at the end.
        final String __typename = reader.readString($responseFields[0]);
        final List<String> activeContentIds = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Each list element is read as a plain string, mirroring the writeString used in
            // marshaller.
            return listItemReader.readString();
          }
        });
        final Integer nextIndex = reader.readInt($responseFields[2]);
        return new GetActiveContentIds(__typename, activeContentIds, nextIndex);
      }
    }
  }
}
