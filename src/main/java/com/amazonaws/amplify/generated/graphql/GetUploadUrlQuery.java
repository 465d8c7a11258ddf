/*
 * Describes a GraphQL query with no arguments for the Apollo client, whose response is parsed into
 * three nested immutable types. Data holds an optional getUploadUrl object. GetUploadUrl holds a
 * required __typename, an optional url of custom type CustomType.AWSURL and an optional fields
 * object. Fields holds a required __typename plus nine optional strings. Parsing starts at
 * responseFieldMapper(); each Mapper reads its FIELDS entries by index and delegates nested
 * objects to the next level's mapper through readObject. The marshallers walk the same tree back
 * out in FIELDS order, writing null for absent objects, and each value type lazily caches its
 * hashCode and toString.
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

import app.model.CustomType;

public final class GetUploadUrlQuery implements Query<GetUploadUrlQuery.Data, GetUploadUrlQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); nothing here derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "d7c95b1bd4faf351fc13ccfd50a621037b6a5a8dff2f4f8262ea460f3cdbfca3";

  /**
   * The selection nests two levels: names under getUploadUrl must match GetUploadUrl.FIELDS, and
   * names under fields must match Fields.FIELDS, including the capitalised AWSAccessKeyId, which
   * the Java code stores in awsAccessKeyId.
   */
  public static final String QUERY_DOCUMENT = "query GetUploadUrl {\n  getUploadUrl {\n    __typename\n    url\n    fields {\n      __typename\n      acl\n      key\n      policy\n      AWSAccessKeyId\n      token\n      algorithm\n      credential\n      date\n      signature\n    }\n  }\n}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUploadUrl";
    }
  };

  /**
   * Shared empty variables: the query has no arguments and the builder sets none.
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
    // Each call builds a new Data.Mapper, which holds one GetUploadUrl.Mapper, which in turn holds
    // one Fields.Mapper; none keeps state between responses.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Parsed and returned types are the same, so this is the identity.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Package-private constructor; build() takes no settings and returns a new query each time.
     */
    Builder() {
    }

    public GetUploadUrlQuery build() {
      return new GetUploadUrlQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single top-level field is marked optional, so uploadUrl may be null and every Data
     * method checks for that.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getUploadUrl", "getUploadUrl", null, true, Collections.emptyList())
    };

    final GetUploadUrl uploadUrl;

    private volatile String toStringCache;

    /**
     * hashCodeCalculated is written after hashCodeCache, and both are volatile, so a thread that
     * reads the flag as true also reads the finished hash.
     */
    private volatile int hashCodeCache;

    private volatile boolean hashCodeCalculated;

    public Data(GetUploadUrl uploadUrl) {
      this.uploadUrl = uploadUrl;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent object is written as null rather than dereferenced.
          writer.writeObject(FIELDS[0], uploadUrl != null ? uploadUrl.marshaller() : null);
        }
      };
    }

    public GetUploadUrl getUploadUrl() {
      return this.uploadUrl;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.uploadUrl == null) ? (that.uploadUrl == null) : this.uploadUrl.equals(that.uploadUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses a flag rather than a zero test, since 0 is a possible hash; with uploadUrl null the
      // stored value is 1000003 ^ 0 = 1000003.
      if (!hashCodeCalculated) {
        hashCodeCache = 1000003;
        hashCodeCache ^= (uploadUrl == null) ? 0 : uploadUrl.hashCode();
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "getUploadUrl=" + uploadUrl + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetUploadUrl.Mapper getUploadUrlFieldMapper = new GetUploadUrl.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested object's reader to the GetUploadUrl mapper kept in the
        // field, so one mapper serves every response this Data.Mapper parses.
        final GetUploadUrl uploadUrl = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetUploadUrl>() {
          @Override
          public GetUploadUrl read(ResponseReader reader) {
            return getUploadUrlFieldMapper.map(reader);
          }
        });
        return new Data(uploadUrl);
      }
    }
  }

  public static class GetUploadUrl {
    /**
     * Entry order is relied on: the marshaller and mapper use indexes 0 to 2, and index 1 is cast
     * to CustomTypeField, which holds only because forCustomType builds it; moving entries would
     * make that cast throw ClassCastException.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("url", "url", null, true, CustomType.AWSURL, Collections.emptyList()),
      ResponseField.forObject("fields", "fields", null, true, Collections.emptyList())
    };

    final String typename;

    final String url;

    final Fields fields;

    private volatile String toStringCache;

    private volatile int hashCodeCache;

    private volatile boolean hashCodeCalculated;

    public GetUploadUrl(String typename, String url, Fields fields) {
      // Only __typename is non-optional in FIELDS and only it is checked; url and fields may be
      // null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.fields = fields;
    }

    public Fields getFields() {
      return this.fields;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // writeCustom takes the CustomTypeField subtype, hence the cast; url is passed even when
          // null.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], url);
          // A null fields object is written as null; otherwise its own marshaller writes its ten
          // strings.
          writer.writeObject(FIELDS[2], fields != null ? fields.marshaller() : null);
        }
      };
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUploadUrl) {
        GetUploadUrl that = (GetUploadUrl) o;
        // typename is compared directly because the constructor guarantees it is non-null; url and
        // fields use null-aware comparison.
        return this.typename.equals(that.typename) && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.fields == null) ? (that.fields == null) : this.fields.equals(that.fields));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Same multiply-by-1000003-then-XOR scheme as the other types, folding in typename, url
        // and fields in that order; a null member XORs in 0, but the multiplications still change
        // the value.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (fields == null) ? 0 : fields.hashCode();
        hashCodeCache = h;
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "GetUploadUrl{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "fields=" + fields + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUploadUrl> {
      /**
       * Created once per GetUploadUrl.Mapper and reused for every nested fields object it reads.
       */
      final Fields.Mapper fieldsFieldMapper = new Fields.Mapper();

      @Override
      public GetUploadUrl map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The custom-type value is cast to String, so whatever the reader produces for
        // CustomType.AWSURL must be a String or null, or this line throws ClassCastException.
        final String url = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Fields fields = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Fields>() {
          @Override
          public Fields read(ResponseReader reader) {
            return fieldsFieldMapper.map(reader);
          }
        });
        return new GetUploadUrl(typename, url, fields);
      }
    }
  }

  public static class Fields {
    /**
     * The mapper, marshaller and hashCode all follow this order, indexes 0 to 9; only __typename
     * is marked non-optional (false).
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("acl", "acl", null, true, Collections.emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.emptyList()),
      ResponseField.forString("policy", "policy", null, true, Collections.emptyList()),
      ResponseField.forString("AWSAccessKeyId", "AWSAccessKeyId", null, true, Collections.emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.emptyList()),
      ResponseField.forString("algorithm", "algorithm", null, true, Collections.emptyList()),
      ResponseField.forString("credential", "credential", null, true, Collections.emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.emptyList()),
      ResponseField.forString("signature", "signature", null, true, Collections.emptyList())
    };

    final String typename;

    final String acl;

    final String key;

    final String policy;

    /**
     * Holds the response field AWSAccessKeyId (FIELDS[4]); toString prints it under that response
     * name.
     */
    final String awsAccessKeyId;

    final String token;

    final String algorithm;

    final String credential;

    final String date;

    final String signature;

    private volatile String toStringCache;

    private volatile int hashCodeCache;

    private volatile boolean hashCodeCalculated;

    public Fields(String typename, String acl, String key, String policy,
        String awsAccessKeyId, String token, String algorithm, String credential,
        String date, String signature) {
      // Only __typename is checked; the nine other strings are stored as given, null included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.acl = acl;
      this.key = key;
      this.policy = policy;
      this.awsAccessKeyId = awsAccessKeyId;
      this.token = token;
      this.algorithm = algorithm;
      this.credential = credential;
      this.date = date;
      this.signature = signature;
    }

    public String getAwsAccessKeyId() {
      return this.awsAccessKeyId;
    }

    public String getAcl() {
      return this.acl;
    }

    public String getAlgorithm() {
      return this.algorithm;
    }

    public String getCredential() {
      return this.credential;
    }

    public String getDate() {
      return this.date;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fields) {
        Fields that = (Fields) o;
        // typename is compared without a null check because the constructor rejects null; each
        // other field counts as equal when both sides are null or both hold equal strings.
        return this.typename.equals(that.typename)
         && ((this.acl == null) ? (that.acl == null) : this.acl.equals(that.acl))
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.policy == null) ? (that.policy == null) : this.policy.equals(that.policy))
         && ((this.awsAccessKeyId == null) ? (that.awsAccessKeyId == null) : this.awsAccessKeyId.equals(that.awsAccessKeyId))
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
         && ((this.algorithm == null) ? (that.algorithm == null) : this.algorithm.equals(that.algorithm))
         && ((this.credential == null) ? (that.credential == null) : this.credential.equals(that.credential))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.signature == null) ? (that.signature == null) : this.signature.equals(that.signature));
      }
      return false;
    }

    public String getKey() {
      return this.key;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes follow FIELDS index order, each string passed as is, null included.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], acl);
          writer.writeString(FIELDS[2], key);
          writer.writeString(FIELDS[3], policy);
          writer.writeString(FIELDS[4], awsAccessKeyId);
          writer.writeString(FIELDS[5], token);
          writer.writeString(FIELDS[6], algorithm);
          writer.writeString(FIELDS[7], credential);
          writer.writeString(FIELDS[8], date);
          writer.writeString(FIELDS[9], signature);
        }
      };
    }

    public String getPolicy() {
      return this.policy;
    }

    @Override
    public int hashCode() {
      // Ten rounds of multiply by 1000003 then XOR, in FIELDS order; swapping two values, for
      // example acl and key, usually changes the hash because they are mixed in at different
      // rounds.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (acl == null) ? 0 : acl.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (policy == null) ? 0 : policy.hashCode();
        h *= 1000003;
        h ^= (awsAccessKeyId == null) ? 0 : awsAccessKeyId.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1000003;
        h ^= (algorithm == null) ? 0 : algorithm.hashCode();
        h *= 1000003;
        h ^= (credential == null) ? 0 : credential.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (signature == null) ? 0 : signature.hashCode();
        hashCodeCache = h;
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    public String getSignature() {
      return this.signature;
    }

    public String getToken() {
      return this.token;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // Built once and cached; since every field is final, the cached text never goes stale.
        toStringCache = "Fields{"
          + "__typename=" + typename + ", "
          + "acl=" + acl + ", "
          + "key=" + key + ", "
          + "policy=" + policy + ", "
          + "AWSAccessKeyId=" + awsAccessKeyId + ", "
          + "token=" + token + ", "
          + "algorithm=" + algorithm + ", "
          + "credential=" + credential + ", "
          + "date=" + date + ", "
          + "signature=" + signature + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Fields> {
      @Override
      public Fields map(ResponseReader reader) {
        // Reads each field by FIELDS index and passes all ten to the constructor in the same
        // order, so the constructor's parameter order must match these positions.
        final String typename = reader.readString(FIELDS[0]);
        final String acl = reader.readString(FIELDS[1]);
        final String key = reader.readString(FIELDS[2]);
        final String policy = reader.readString(FIELDS[3]);
        final String awsAccessKeyId = reader.readString(FIELDS[4]);
        final String token = reader.readString(FIELDS[5]);
        final String algorithm = reader.readString(FIELDS[6]);
        final String credential = reader.readString(FIELDS[7]);
        final String date = reader.readString(FIELDS[8]);
        final String signature = reader.readString(FIELDS[9]);
        return new Fields(typename, acl, key, policy, awsAccessKeyId, token, algorithm, credential, date, signature);
      }
    }
  }
}
