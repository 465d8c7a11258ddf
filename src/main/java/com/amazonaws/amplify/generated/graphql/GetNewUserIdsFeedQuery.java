/*
 * Wraps a GraphQL query with no arguments whose root field is itself a list of user ids, so there
 * is no nested object class or extra mapper. variables() returns Operation.EMPTY_VARIABLES, and
 * Builder.build only creates a new instance. Data.Mapper reads each list element as the
 * CustomType.ID scalar and Data.marshaller writes the elements back the same way; Data caches its
 * toString and hashCode after first use.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Collections;
import java.util.List;

import app.model.CustomType;

import org.jetbrains.annotations.Nullable;

/**
 * GetNewUserIdsFeed query: takes no variables and returns a plain list of user ids.
 */
public final class GetNewUserIdsFeedQuery implements Query<GetNewUserIdsFeedQuery.Data, GetNewUserIdsFeedQuery.Data, Operation.Variables> {
  /**
   * Returned as is by operationId; it is separate from QUERY_DOCUMENT, so editing either one
   * leaves the other unchanged.
   */
  public static final String OPERATION_ID = "4a971121c4eff4e33eff2fc13e5b0234828398e40a4fcce2e31643f271891fe7";

  /**
   * Selects the scalar list field directly, with no __typename, since a list of scalars has no
   * sub-fields.
   */
  public static final String QUERY_DOCUMENT = "query GetNewUserIdsFeed {\n"
      + "  getNewUserIdsFeed\n"
      + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetNewUserIdsFeed";
    }
  };

  /**
   * The shared empty variables object, so every instance sends no variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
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
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Builder has nothing to set; builder().build() and new GetNewUserIdsFeedQuery() give equivalent
   * queries.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public GetNewUserIdsFeedQuery build() {
      return new GetNewUserIdsFeedQuery();
    }
  }

  /**
   * Root of the response; getNewUserIdsFeed is a nullable list of ids.
   */
  public static class Data implements Operation.Data {
    /**
     * A single entry for the root list; true marks it nullable, and no argument map is given since
     * the query takes none.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getNewUserIdsFeed", "getNewUserIdsFeed", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<String> getNewUserIdsFeed;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<String> getNewUserIdsFeed) {
      this.getNewUserIdsFeed = getNewUserIdsFeed;
    }

    public @Nullable List<String> getNewUserIdsFeed() {
      return this.getNewUserIdsFeed;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the whole list as one field, with each element sent as the ID scalar.
          writer.writeList($responseFields[0], getNewUserIdsFeed, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeCustom(CustomType.ID, value);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getNewUserIdsFeed=" + getNewUserIdsFeed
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
        // Equal when both lists are null or List.equals holds, which also compares element order.
        return ((this.getNewUserIdsFeed == null) ? (that.getNewUserIdsFeed == null) : this.getNewUserIdsFeed.equals(that.getNewUserIdsFeed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // A null list gives 1000003 XOR 0 = 1000003; an empty list is not null and has hash 1,
        // giving 1000003 XOR 1 = 1000002.
        h *= 1000003;
        h ^= (getNewUserIdsFeed == null) ? 0 : getNewUserIdsFeed.hashCode();
        $hashCode = h;
        // The hash is stored before the volatile flag, so a thread that sees the flag also sees
        // the value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Each element is read as CustomType.ID; whatever readList returns, null included, becomes
        // the list held by the new Data.
        final List<String> getNewUserIdsFeed = reader.readList($responseFields[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readCustomType(CustomType.ID);
          }
        });
        return new Data(getNewUserIdsFeed);
      }
    }
  }
}
