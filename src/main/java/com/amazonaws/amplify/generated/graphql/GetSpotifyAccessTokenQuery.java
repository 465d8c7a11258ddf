/*
 * Describes a GraphQL query with no arguments for the Apollo client. It supplies the query text, a
 * fixed operation id and name, and empty variables, and parses the response into an immutable Data
 * holding one optional getSpotifyAccessToken object. Parsing starts at responseFieldMapper():
 * Data.Mapper reads the top-level object and hands its reader to GetSpotifyAccessToken.Mapper,
 * which reads four scalar fields in FIELDS order. The marshallers write the same fields back out
 * in that order, so FIELDS, mapper, marshaller and query text must stay in step. Both value
 * classes cache hashCode and toString on first use.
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
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public final class GetSpotifyAccessTokenQuery implements Query<GetSpotifyAccessTokenQuery.Data, GetSpotifyAccessTokenQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class computes it or checks it against
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "6540739f801e7f1970aa92278e6f20b9c5716297813a3a8a51fdb8140ab3b20d";

  /**
   * The fields selected here must match GetSpotifyAccessToken.FIELDS, which the mapper and
   * marshaller use to read and write them; the query declares no arguments, matching the shared
   * empty variables below.
   */
  public static final String QUERY_DOCUMENT = "query GetSpotifyAccessToken {\n  getSpotifyAccessToken {\n    __typename\n    accessToken\n    tokenType\n    expiresIn\n  }\n}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSpotifyAccessToken";
    }
  };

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
    // A fresh mapper on each call; it holds only a nested field mapper and keeps nothing between
    // responses.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Package-private, so callers outside the package go through builder(); build() takes no
     * settings and each call returns a new query.
     */
    Builder() {
    }

    public GetSpotifyAccessTokenQuery build() {
      return new GetSpotifyAccessTokenQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one top-level field; the true flag marks it optional, so a null getSpotifyAccessToken is
     * accepted and equals, hashCode, marshal and toString each handle that null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getSpotifyAccessToken", "getSpotifyAccessToken", null, true, Collections.emptyList())
    };

    final GetSpotifyAccessToken spotifyAccessToken;

    /**
     * The cache fields are volatile and filled on first use from final fields, so two threads that
     * miss at once store the same value.
     */
    private volatile String toStringCache;

    private volatile int hashCodeCache;

    private volatile boolean hashCodeCalculated;

    public Data(GetSpotifyAccessToken spotifyAccessToken) {
      this.spotifyAccessToken = spotifyAccessToken;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null instead of calling marshaller() on it.
          writer.writeObject(FIELDS[0], spotifyAccessToken != null ? spotifyAccessToken.marshaller() : null);
        }
      };
    }

    public GetSpotifyAccessToken getSpotifyAccessToken() {
      return this.spotifyAccessToken;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.spotifyAccessToken == null) ? (that.spotifyAccessToken == null) : this.spotifyAccessToken.equals(that.spotifyAccessToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A flag rather than a zero test, since 0 is a possible hash; it is set after the value, so
      // a thread that reads it as true also reads the stored hash. With a null field the result is
      // 1000003 ^ 0 = 1000003.
      if (!hashCodeCalculated) {
        hashCodeCache = 1000003;
        hashCodeCache ^= (spotifyAccessToken == null) ? 0 : spotifyAccessToken.hashCode();
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "getSpotifyAccessToken=" + spotifyAccessToken + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetSpotifyAccessToken.Mapper getSpotifyAccessTokenFieldMapper = new GetSpotifyAccessToken.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final GetSpotifyAccessToken spotifyAccessToken = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetSpotifyAccessToken>() {
          @Override
          public GetSpotifyAccessToken read(ResponseReader reader) {
            return getSpotifyAccessTokenFieldMapper.map(reader);
          }
        });
        return new Data(spotifyAccessToken);
      }
    }
  }

  public static class GetSpotifyAccessToken {
    /**
     * Index order matters because the marshaller and mapper refer to entries by position;
     * __typename and accessToken are marked non-optional (false), tokenType and expiresIn may be
     * null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("accessToken", "accessToken", null, false, Collections.emptyList()),
      ResponseField.forString("tokenType", "tokenType", null, true, Collections.emptyList()),
      ResponseField.forInt("expiresIn", "expiresIn", null, true, Collections.emptyList())
    };

    final String typename;

    final String accessToken;

    final String tokenType;

    final Integer expiresIn;

    private volatile String toStringCache;

    private volatile int hashCodeCache;

    private volatile boolean hashCodeCalculated;

    public GetSpotifyAccessToken(String typename, String accessToken,
        String tokenType, Integer expiresIn) {
      // Only the two non-optional fields are checked; the mapper passes reader results straight
      // in, so a response lacking either fails here when the object is built.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.accessToken = Utils.checkNotNull(accessToken, "accessToken == null");
      this.tokenType = tokenType;
      this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
      return this.accessToken;
    }

    public Integer getExpiresIn() {
      return this.expiresIn;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], accessToken);
          writer.writeString(FIELDS[2], tokenType);
          // expiresIn is a nullable Integer and is passed to writeInt as is.
          writer.writeInt(FIELDS[3], expiresIn);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSpotifyAccessToken) {
        GetSpotifyAccessToken that = (GetSpotifyAccessToken) o;
        return this.typename.equals(that.typename) && this.accessToken.equals(that.accessToken)
         && ((this.tokenType == null) ? (that.tokenType == null) : this.tokenType.equals(that.tokenType))
         && ((this.expiresIn == null) ? (that.expiresIn == null) : this.expiresIn.equals(that.expiresIn));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Each field is folded in by multiplying the running value by 1000003, then XORing the
        // field's hash, so field order affects the result; a null optional field contributes 0,
        // and int overflow just wraps.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= accessToken.hashCode();
        h *= 1000003;
        h ^= (tokenType == null) ? 0 : tokenType.hashCode();
        h *= 1000003;
        h ^= (expiresIn == null) ? 0 : expiresIn.hashCode();
        hashCodeCache = h;
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "GetSpotifyAccessToken{"
          + "__typename=" + typename + ", "
          + "accessToken=" + accessToken + ", "
          + "tokenType=" + tokenType + ", "
          + "expiresIn=" + expiresIn + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<GetSpotifyAccessToken> {
      @Override
      public GetSpotifyAccessToken map(ResponseReader reader) {
        // Reads follow FIELDS order and feed the constructor directly.
        final String typename = reader.readString(FIELDS[0]);
        final String accessToken = reader.readString(FIELDS[1]);
        final String tokenType = reader.readString(FIELDS[2]);
        final Integer expiresIn = reader.readInt(FIELDS[3]);
        return new GetSpotifyAccessToken(typename, accessToken, tokenType, expiresIn);
      }
    }
  }
}
