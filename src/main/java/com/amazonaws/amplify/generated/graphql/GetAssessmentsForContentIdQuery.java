/*
 * Defines one GraphQL query operation for the Apollo client: the query text, a fixed operation id
 * and name, one input variable, and the immutable value objects that the JSON reply is parsed
 * into. A caller makes the query with the constructor or the Builder. The client sends
 * QUERY_DOCUMENT along with what Variables.marshaller writes, then parses the reply with the
 * mapper from responseFieldMapper. Data.Mapper reads the root field and passes each nested object
 * to the Mapper of the matching nested class, down through assessments, profiles, media, stickers
 * and background content. Each value class lists its fields once in $responseFields, and its
 * Mapper, marshaller, equals, hashCode and toString all follow that array's index order, so the
 * array, the query text and those methods must change together.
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

import app.model.AccountType;
import app.model.HabitFrequency;
import app.model.ContentFavoritesInput;
import app.model.CustomType;
import app.model.DatingIntent;
import app.model.DrinkingFrequency;
import app.model.EducationLevel;
import app.model.Ethnicity;
import app.model.ExerciseFrequency;
import app.model.Gender;
import app.model.KidsPreference;
import app.model.Mbti;
import app.model.Pets;
import app.model.PoliticalLeaning;
import app.model.Religion;
import app.model.SmokingFrequency;
import app.model.StickerType;
import app.model.Vote;
import app.model.VotingPreference;
import app.model.Zodiac;

/**
 * Uses Data as both the raw and the wrapped result type, which is why wrapData can hand back its
 * argument untouched. Variables is the only variable holder the query ever carries.
 */
public final class GetAssessmentsForContentIdQuery implements Query<GetAssessmentsForContentIdQuery.Data, GetAssessmentsForContentIdQuery.Data, GetAssessmentsForContentIdQuery.Variables> {
    /**
     * Fixed identifier returned unchanged by operationId(). Nothing in this class derives it from
     * QUERY_DOCUMENT, so editing the query text leaves this value as it is.
     */
    private static final String OPERATION_ID = "72c0fd1c8a63bb39b7cb77a15e18fe78a38ba4c5c8435ea43f5541471ad515dc";

    /**
     * Query text sent to the server. It declares one variable, $input, and passes it as the
     * argument of getAssessmentsForContentId. It selects __typename at every object level, which
     * each value class's constructor requires to be non-null. The selections must match the
     * $responseFields arrays of the nested classes field for field. A field removed here but still
     * listed in an array is no longer requested, so its Mapper would read it from a reply that
     * does not carry it.
     */
    private static final String QUERY_DOCUMENT = "query GetAssessmentsForContentId($input: GetAssessmentsInput) {\n"
            + "  getAssessmentsForContentId(input: $input) {\n"
            + "    __typename\n"
            + "    assessments {\n"
            + "      __typename\n"
            + "      targetUserId\n"
            + "      sourceUserId\n"
            + "      decision\n"
            + "      contentId\n"
            + "      text\n"
            + "      isNew\n"
            + "      createdAt\n"
            + "      favorite\n"
            + "      sourceName\n"
            + "      sourceBirthday\n"
            + "      sourceGender\n"
            + "      sourceLocation {\n"
            + "        __typename\n"
            + "        lat\n"
            + "        lon\n"
            + "      }\n"
            + "      sourcePublicProfile {\n"
            + "        __typename\n"
            + "        userId\n"
            + "        gender\n"
            + "        genderIdentity\n"
            + "        name\n"
            + "        birthday\n"
            + "        bioText\n"
            + "        education\n"
            + "        jobTitle\n"
            + "        employer\n"
            + "        media {\n"
            + "          __typename\n"
            + "          key\n"
            + "          mimeType\n"
            + "          thumbnailKey\n"
            + "          thumbnail {\n"
            + "            __typename\n"
            + "            key\n"
            + "            data\n"
            + "            moderationLabels\n"
            + "          }\n"
            + "          width\n"
            + "          height\n"
            + "          aspectRatio\n"
            + "          prompt {\n"
            + "            __typename\n"
            + "            title\n"
            + "          }\n"
            + "        }\n"
            + "        profilePrompts {\n"
            + "          __typename\n"
            + "          prompt\n"
            + "          response\n"
            + "        }\n"
            + "        location {\n"
            + "          __typename\n"
            + "          lat\n"
            + "          lon\n"
            + "        }\n"
            + "        lastActive\n"
            + "        isBlocked\n"
            + "        height\n"
            + "        mbti\n"
            + "        starSign\n"
            + "        exercise\n"
            + "        profileType\n"
            + "        intent\n"
            + "        educationLevel\n"
            + "        ethnicity\n"
            + "        pets\n"
            + "        drinking\n"
            + "        smoking\n"
            + "        cannabis\n"
            + "        voting\n"
            + "        politics\n"
            + "        religion\n"
            + "        kids\n"
            + "        vaccinationStatus\n"
            + "        snapId\n"
            + "        username\n"
            + "        isFoundingMember\n"
            + "        traits\n"
            + "      }\n"
            + "      sourceMedia {\n"
            + "        __typename\n"
            + "        key\n"
            + "        mimeType\n"
            + "        thumbnailKey\n"
            + "        thumbnail {\n"
            + "          __typename\n"
            + "          key\n"
            + "          data\n"
            + "          moderationLabels\n"
            + "        }\n"
            + "        width\n"
            + "        height\n"
            + "        aspectRatio\n"
            + "        prompt {\n"
            + "          __typename\n"
            + "          title\n"
            + "        }\n"
            + "      }\n"
            + "      stickers {\n"
            + "        __typename\n"
            + "        protocolVersion\n"
            + "        stickerType\n"
            + "        resourceId\n"
            + "        text\n"
            + "        rotation\n"
            + "        x\n"
            + "        y\n"
            + "        scale\n"
            + "        colorHex\n"
            + "        textSize\n"
            + "        width\n"
            + "        height\n"
            + "      }\n"
            + "      backgroundContent {\n"
            + "        __typename\n"
            + "        title {\n"
            + "          __typename\n"
            + "          protocolVersion\n"
            + "          stickerType\n"
            + "          resourceId\n"
            + "          text\n"
            + "          rotation\n"
            + "          x\n"
            + "          y\n"
            + "          scale\n"
            + "          colorHex\n"
            + "          textSize\n"
            + "          width\n"
            + "          height\n"
            + "        }\n"
            + "        body {\n"
            + "          __typename\n"
            + "          protocolVersion\n"
            + "          stickerType\n"
            + "          resourceId\n"
            + "          text\n"
            + "          rotation\n"
            + "          x\n"
            + "          y\n"
            + "          scale\n"
            + "          colorHex\n"
            + "          textSize\n"
            + "          width\n"
            + "          height\n"
            + "        }\n"
            + "        gradientColors\n"
            + "        gradientAngle\n"
            + "      }\n"
            + "    }\n"
            + "    nextIndex\n"
            + "  }\n"
            + "}";

    /**
     * One shared anonymous instance returned by name(). Its name string equals the operation name
     * written after the query keyword in QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetAssessmentsForContentId";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every call to variables() returns the
     * same object holding the same input.
     */
    private final GetAssessmentsForContentIdQuery.Variables variables;

    /**
     * Accepts a null input without checking. It is stored as is, and Variables.marshaller then
     * writes a null object for the input variable instead of calling the input's marshaller.
     */
    public GetAssessmentsForContentIdQuery(ContentFavoritesInput input) {
        variables = new GetAssessmentsForContentIdQuery.Variables(input);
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
    public GetAssessmentsForContentIdQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<GetAssessmentsForContentIdQuery.Data> responseFieldMapper() {
        // Returns a new Data.Mapper on each call. Each Mapper builds its nested mappers in field
        // initialisers, so one call creates the whole chain of mapper objects down to
        // Prompt1.Mapper.
        return new GetAssessmentsForContentIdQuery.Data.Mapper();
    }

    @Override
    public GetAssessmentsForContentIdQuery.Data wrapData(GetAssessmentsForContentIdQuery.Data data) {
        // Raw and wrapped data have the same type here, so no conversion is needed and the very
        // instance passed in is returned.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Alternative to the constructor. The returned Builder starts with a null input until
     * input(...) is called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable holder for the single input value. build may be called more than once, and each call
     * makes a new query with the input set at that moment.
     */
    public static final class Builder {
        private ContentFavoritesInput input;

        Builder() {
        }

        /**
         * Overwrites any earlier value, null included, and returns this builder so calls can be
         * chained before build.
         */
        public Builder input(ContentFavoritesInput input) {
            this.input = input;
            return this;
        }

        /**
         * Delegates to the public constructor, so a Builder that never received an input produces
         * a query whose input variable is null.
         */
        public GetAssessmentsForContentIdQuery build() {
            return new GetAssessmentsForContentIdQuery(input);
        }
    }

    /**
     * Keeps the query's variables in two forms: a name-to-value map returned by valueMap, and a
     * marshaller that writes them into the request.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so variables come out in the order they were put.
         * The transient modifier leaves the map out of default Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final ContentFavoritesInput input;

        Variables(ContentFavoritesInput input) {
            this.input = input;
            // The key "input" must match both the $input name in QUERY_DOCUMENT and the
            // variableName in Data's argument map. A null input is still stored under the key, so
            // the map always holds exactly one entry.
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Hands out a read-only view, so put or remove on the result throws
            // UnsupportedOperationException while the backing map stays reachable only from this
            // class.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // A null input is passed to writeObject as a null marshaller rather than
                    // skipped, so the writer still receives the name input. Otherwise the input's
                    // own marshaller writes its fields.
                    writer.writeObject("input", input != null ? input.marshaller() : null);
                }
            };
        }
    }

    /**
     * Root of the parsed reply. It holds the single getAssessmentsForContentId result, which may
     * be null because that field's ResponseField is marked optional.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map, of kind Variable, tells the reader that the field's input argument
         * takes the operation variable named input, the same key Variables stores. The true flag
         * marks the whole result as optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("getAssessmentsForContentId", "getAssessmentsForContentId", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final GetAssessmentsForContentId assessmentsForContentId;

        /**
         * Together with the two fields below, this caches derived values. They are volatile so a
         * value written by one thread is visible to others. Two threads may both compute a value
         * the first time, which is harmless because every data field is final and yields the same
         * result.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * The result is stored as given, null included. Data has no __typename, so the constructor
         * has no check.
         */
        public Data(GetAssessmentsForContentId assessmentsForContentId) {
            this.assessmentsForContentId = assessmentsForContentId;
        }

        public GetAssessmentsForContentId assessmentsForContentId() {
            return this.assessmentsForContentId;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the nested object through its own marshaller, or null when the field
                    // is absent. This mirrors how the Mapper reads it, so a marshal and re-read
                    // keeps the same tree.
                    writer.writeObject($responseFields[0], assessmentsForContentId != null ? assessmentsForContentId.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. The nested object's toString runs
            // only that first time, so the cached text assumes the tree beneath it does not change
            // later.
            if ($toString == null) {
                $toString = "Data{"
                        + "getAssessmentsForContentId=" + assessmentsForContentId
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) falls through to the final return
            // false without any extra check.
            if (o instanceof GetAssessmentsForContentIdQuery.Data) {
                GetAssessmentsForContentIdQuery.Data that = (GetAssessmentsForContentIdQuery.Data) o;
                // Two Data objects are equal when both results are null, or when the results are
                // equal by their own field-by-field equals.
                return ((this.assessmentsForContentId == null) ? (that.assessmentsForContentId == null) : this.assessmentsForContentId.equals(that.assessmentsForContentId));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once. With a null result, h becomes 1 times 1000003 XOR 0, which is
            // 1000003. Otherwise the result's own hash is XORed into 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (assessmentsForContentId == null) ? 0 : assessmentsForContentId.hashCode();
                // The hash is stored before the flag is set. A thread that sees $hashCodeMemoized
                // as true through the volatile read is therefore guaranteed to see the stored
                // hash, not the default 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one nested mapper, created with this Mapper and reused for every map call.
         */
        public static final class Mapper implements ResponseFieldMapper<GetAssessmentsForContentIdQuery.Data> {
            final GetAssessmentsForContentId.Mapper getAssessmentsForContentIdFieldMapper = new GetAssessmentsForContentId.Mapper();

            @Override
            public GetAssessmentsForContentIdQuery.Data map(ResponseReader reader) {
                // The anonymous ObjectReader passes the nested reader to the shared
                // GetAssessmentsForContentId.Mapper, so all parsing of the result's contents
                // happens there.
                final GetAssessmentsForContentId assessmentsForContentId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAssessmentsForContentId>() {
                    @Override
                    public GetAssessmentsForContentId read(ResponseReader reader) {
                        return getAssessmentsForContentIdFieldMapper.map(reader);
                    }
                });
                // Wraps whatever readObject returned, null included, because the root field is
                // optional.
                return new GetAssessmentsForContentIdQuery.Data(assessmentsForContentId);
            }
        }
    }

    /**
     * Result object of the query: a list of Assessment entries and an Integer nextIndex. Only
     * __typename is required, so an empty or missing list is allowed.
     */
    public static class GetAssessmentsForContentId {
        /**
         * Index order is also the order the Mapper reads and the marshaller writes: 0 is
         * __typename (required), 1 is the assessments list, 2 is nextIndex. The last two are
         * optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("assessments", "assessments", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("nextIndex", "nextIndex", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final List<Assessment> assessments;

        final Integer nextIndex;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public GetAssessmentsForContentId(String __typename, List<Assessment> assessments, Integer nextIndex) {
            // Utils.checkNotNull throws with the given message when __typename is null, matching
            // the field's non-optional flag. The list and nextIndex are stored as passed, nulls
            // included.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.assessments = assessments;
            this.nextIndex = nextIndex;
        }

        /**
         * Returns the stored list reference itself. The cached string and hash are built from this
         * same list, so callers should treat it as read-only.
         */
        public List<Assessment> assessments() {
            return this.assessments;
        }

        public Integer nextIndex() {
            return this.nextIndex;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // writeList hands each element to the ListWriter, which casts it to Assessment
                    // and writes it through that entry's marshaller. Elements must therefore be
                    // non-null Assessment instances. A null list is passed straight to writeList.
                    writer.writeList($responseFields[1], assessments, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Assessment) value).marshaller());
                        }
                    });
                    // nextIndex is an Integer, so a missing value is written as null rather than
                    // as 0.
                    writer.writeInt($responseFields[2], nextIndex);
                }
            };
        }

        @Override
        public String toString() {
            // Cached on first use. Printing the list calls toString on each Assessment, which
            // builds and caches that entry's text as well.
            if ($toString == null) {
                $toString = "GetAssessmentsForContentId{"
                        + "__typename=" + __typename + ", "
                        + "assessments=" + assessments + ", "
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
            if (o instanceof GetAssessmentsForContentIdQuery.GetAssessmentsForContentId) {
                GetAssessmentsForContentIdQuery.GetAssessmentsForContentId that = (GetAssessmentsForContentIdQuery.GetAssessmentsForContentId) o;
                // __typename is compared without a null check because the constructor guarantees
                // it. The list uses List.equals, which is order-sensitive, so the same entries in
                // another order are not equal.
                return ((this.__typename.equals(that.__typename)) && ((this.assessments == null) ? (that.assessments == null) : this.assessments.equals(that.assessments)))
                        && ((this.nextIndex == null) ? (that.nextIndex == null) : this.nextIndex.equals(that.nextIndex));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and XORs one field's hash, 0 for null, with int
            // overflow wrapping silently. For typename hash t, a null list and a null nextIndex, h
            // = ((1 * 1000003 ^ t) * 1000003 ^ 0) * 1000003 ^ 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (assessments == null) ? 0 : assessments.hashCode();
                h *= 1000003;
                h ^= (nextIndex == null) ? 0 : nextIndex.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetAssessmentsForContentId> {
            /**
             * One Assessment.Mapper shared by every element of the list, so parsing a long list
             * creates no extra mappers.
             */
            final Assessment.Mapper assessmentFieldMapper = new Assessment.Mapper();

            @Override
            public GetAssessmentsForContentId map(ResponseReader reader) {
                // Fields are read in index order, each located by the ResponseField passed in. The
                // same order is used by the marshaller.
                final String __typename = reader.readString($responseFields[0]);
                // readList calls the ListReader once per element. Each element is read as an
                // object and parsed by the single Assessment.Mapper this mapper holds.
                final List<Assessment> assessments = reader.readList($responseFields[1], new ResponseReader.ListReader<Assessment>() {
                    @Override
                    public Assessment read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Assessment>() {
                            @Override
                            public Assessment read(ResponseReader reader) {
                                return assessmentFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Kept as an Integer so an absent value stays null instead of turning into 0.
                final Integer nextIndex = reader.readInt($responseFields[2]);
                // A null __typename from the reader makes this constructor throw, which aborts the
                // whole mapping of the reply.
                return new GetAssessmentsForContentId(__typename, assessments, nextIndex);
            }
        }
    }

    /**
     * One assessment entry: two ID fields, a Vote decision, content id, text, flags, the creation
     * time as a string, facts about the source user, that user's public profile and media, and the
     * visual parts as stickers and a background. Only __typename is required, so every other
     * accessor may return null.
     */
    public static class Assessment {
        /**
         * Seventeen fields, indexed 0 to 16. Indexes 1 and 2 are ID custom scalars, handled
         * through readCustomType and writeCustom rather than as plain strings. decision (3) and
         * sourceGender (11) are declared as strings and turned into enums by the Mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("targetUserId", "targetUserId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("sourceUserId", "sourceUserId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("decision", "decision", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("contentId", "contentId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("isNew", "isNew", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("favorite", "favorite", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sourceName", "sourceName", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sourceBirthday", "sourceBirthday", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sourceGender", "sourceGender", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("sourceLocation", "sourceLocation", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("sourcePublicProfile", "sourcePublicProfile", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("sourceMedia", "sourceMedia", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("stickers", "stickers", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("backgroundContent", "backgroundContent", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String targetUserId;

        final String sourceUserId;

        /**
         * Null when the reply carries no decision. Otherwise it is the Vote constant whose name
         * equals the reply's string exactly.
         */
        final Vote decision;

        final String contentId;

        final String text;

        final String isNew;

        /**
         * Kept as the string from the reply. No date parsing happens in this class.
         */
        final String createdAt;

        final Boolean favorite;

        final String sourceName;

        final String sourceBirthday;

        /**
         * Same conversion rule as decision: null stays null, and any other value must be an exact
         * Gender constant name.
         */
        final Gender sourceGender;

        final SourceLocation sourceLocation;

        final SourcePublicProfile sourcePublicProfile;

        final SourceMedia sourceMedia;

        /**
         * Each element is a Sticker built by Sticker.Mapper. The list may be null when the reply
         * has no stickers field value.
         */
        final List<Sticker> stickers;

        final BackgroundContent backgroundContent;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. Every other argument, including nested objects and lists,
         * may be null and is stored as passed without copying.
         */
        public Assessment(String __typename, String targetUserId, String sourceUserId,
                          Vote decision, String contentId, String text, String isNew, String createdAt, Boolean favorite,
                          String sourceName, String sourceBirthday, Gender sourceGender,
                          SourceLocation sourceLocation, SourcePublicProfile sourcePublicProfile,
                          SourceMedia sourceMedia, List<Sticker> stickers,
                          BackgroundContent backgroundContent) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.targetUserId = targetUserId;
            this.sourceUserId = sourceUserId;
            this.decision = decision;
            this.contentId = contentId;
            this.text = text;
            this.isNew = isNew;
            this.createdAt = createdAt;
            this.favorite = favorite;
            this.sourceName = sourceName;
            this.sourceBirthday = sourceBirthday;
            this.sourceGender = sourceGender;
            this.sourceLocation = sourceLocation;
            this.sourcePublicProfile = sourcePublicProfile;
            this.sourceMedia = sourceMedia;
            this.stickers = stickers;
            this.backgroundContent = backgroundContent;
        }

        public String targetUserId() {
            return this.targetUserId;
        }

        public String sourceUserId() {
            return this.sourceUserId;
        }

        public Vote decision() {
            return this.decision;
        }

        public String contentId() {
            return this.contentId;
        }

        public String text() {
            return this.text;
        }

        public String isNew() {
            return this.isNew;
        }

        public String createdAt() {
            return this.createdAt;
        }

        public Boolean favorite() {
            return this.favorite;
        }

        public String sourceName() {
            return this.sourceName;
        }

        public String sourceBirthday() {
            return this.sourceBirthday;
        }

        public Gender sourceGender() {
            return this.sourceGender;
        }

        public SourceLocation sourceLocation() {
            return this.sourceLocation;
        }

        public SourcePublicProfile sourcePublicProfile() {
            return this.sourcePublicProfile;
        }

        public SourceMedia sourceMedia() {
            return this.sourceMedia;
        }

        public List<Sticker> stickers() {
            return this.stickers;
        }

        public BackgroundContent backgroundContent() {
            return this.backgroundContent;
        }

        /**
         * Writes the seventeen fields in index order, the same order the Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The two ID fields go through writeCustom with their CustomTypeField, so the
                    // writer handles them as the ID custom type rather than as plain strings.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], targetUserId);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], sourceUserId);
                    // Enums are written by constant name, the same text Vote.valueOf parses in the
                    // Mapper, so writing and re-reading gives back the same constant. A null
                    // decision is written as null.
                    writer.writeString($responseFields[3], decision != null ? decision.name() : null);
                    writer.writeString($responseFields[4], contentId);
                    writer.writeString($responseFields[5], text);
                    writer.writeString($responseFields[6], isNew);
                    writer.writeString($responseFields[7], createdAt);
                    writer.writeBoolean($responseFields[8], favorite);
                    writer.writeString($responseFields[9], sourceName);
                    writer.writeString($responseFields[10], sourceBirthday);
                    // Same name-based round trip as decision, with null written as null.
                    writer.writeString($responseFields[11], sourceGender != null ? sourceGender.name() : null);
                    // Each nested object is written through its own marshaller. A null field
                    // passes null instead of calling marshaller() on null.
                    writer.writeObject($responseFields[12], sourceLocation != null ? sourceLocation.marshaller() : null);
                    writer.writeObject($responseFields[13], sourcePublicProfile != null ? sourcePublicProfile.marshaller() : null);
                    writer.writeObject($responseFields[14], sourceMedia != null ? sourceMedia.marshaller() : null);
                    // Every element is cast to Sticker and written through its marshaller, so the
                    // list must hold only non-null Sticker objects.
                    writer.writeList($responseFields[15], stickers, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Sticker) value).marshaller());
                        }
                    });
                    // Null-guarded like the other nested objects. BackgroundContent's marshaller
                    // writes its own title, body and gradient fields in turn.
                    writer.writeObject($responseFields[16], backgroundContent != null ? backgroundContent.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built once and cached. It embeds the toString of each nested object and list, so the
            // first call can walk a large tree.
            if ($toString == null) {
                $toString = "Assessment{"
                        + "__typename=" + __typename + ", "
                        + "targetUserId=" + targetUserId + ", "
                        + "sourceUserId=" + sourceUserId + ", "
                        + "decision=" + decision + ", "
                        + "contentId=" + contentId + ", "
                        + "text=" + text + ", "
                        + "isNew=" + isNew + ", "
                        + "createdAt=" + createdAt + ", "
                        + "favorite=" + favorite + ", "
                        + "sourceName=" + sourceName + ", "
                        + "sourceBirthday=" + sourceBirthday + ", "
                        + "sourceGender=" + sourceGender + ", "
                        + "sourceLocation=" + sourceLocation + ", "
                        + "sourcePublicProfile=" + sourcePublicProfile + ", "
                        + "sourceMedia=" + sourceMedia + ", "
                        + "stickers=" + stickers + ", "
                        + "backgroundContent=" + backgroundContent
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.Assessment) {
                GetAssessmentsForContentIdQuery.Assessment that = (GetAssessmentsForContentIdQuery.Assessment) o;
                // Compares all seventeen fields. Nested objects and lists use their own equals,
                // and a pair of nulls counts as equal, so two entries parsed from identical JSON
                // are equal.
                return ((this.__typename.equals(that.__typename)) && ((this.targetUserId == null) ? (that.targetUserId == null) : this.targetUserId.equals(that.targetUserId)))
                        && ((this.sourceUserId == null) ? (that.sourceUserId == null) : this.sourceUserId.equals(that.sourceUserId))
                        && ((this.decision == null) ? (that.decision == null) : this.decision.equals(that.decision))
                        && ((this.contentId == null) ? (that.contentId == null) : this.contentId.equals(that.contentId))
                        && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
                        && ((this.isNew == null) ? (that.isNew == null) : this.isNew.equals(that.isNew))
                        && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
                        && ((this.favorite == null) ? (that.favorite == null) : this.favorite.equals(that.favorite))
                        && ((this.sourceName == null) ? (that.sourceName == null) : this.sourceName.equals(that.sourceName))
                        && ((this.sourceBirthday == null) ? (that.sourceBirthday == null) : this.sourceBirthday.equals(that.sourceBirthday))
                        && ((this.sourceGender == null) ? (that.sourceGender == null) : this.sourceGender.equals(that.sourceGender))
                        && ((this.sourceLocation == null) ? (that.sourceLocation == null) : this.sourceLocation.equals(that.sourceLocation))
                        && ((this.sourcePublicProfile == null) ? (that.sourcePublicProfile == null) : this.sourcePublicProfile.equals(that.sourcePublicProfile))
                        && ((this.sourceMedia == null) ? (that.sourceMedia == null) : this.sourceMedia.equals(that.sourceMedia))
                        && ((this.stickers == null) ? (that.stickers == null) : this.stickers.equals(that.stickers))
                        && ((this.backgroundContent == null) ? (that.backgroundContent == null) : this.backgroundContent.equals(that.backgroundContent));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with the multiply-then-XOR step, using 0 for
            // null. If only __typename (hash t) is set, h ends as (1000003 ^ t) multiplied by
            // 1000003 sixteen more times in wrapping int arithmetic, since every later XOR adds 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (targetUserId == null) ? 0 : targetUserId.hashCode();
                h *= 1000003;
                h ^= (sourceUserId == null) ? 0 : sourceUserId.hashCode();
                h *= 1000003;
                h ^= (decision == null) ? 0 : decision.hashCode();
                h *= 1000003;
                h ^= (contentId == null) ? 0 : contentId.hashCode();
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= (isNew == null) ? 0 : isNew.hashCode();
                h *= 1000003;
                h ^= (createdAt == null) ? 0 : createdAt.hashCode();
                h *= 1000003;
                h ^= (favorite == null) ? 0 : favorite.hashCode();
                h *= 1000003;
                h ^= (sourceName == null) ? 0 : sourceName.hashCode();
                h *= 1000003;
                h ^= (sourceBirthday == null) ? 0 : sourceBirthday.hashCode();
                h *= 1000003;
                h ^= (sourceGender == null) ? 0 : sourceGender.hashCode();
                h *= 1000003;
                h ^= (sourceLocation == null) ? 0 : sourceLocation.hashCode();
                h *= 1000003;
                h ^= (sourcePublicProfile == null) ? 0 : sourcePublicProfile.hashCode();
                h *= 1000003;
                h ^= (sourceMedia == null) ? 0 : sourceMedia.hashCode();
                h *= 1000003;
                h ^= (stickers == null) ? 0 : stickers.hashCode();
                h *= 1000003;
                h ^= (backgroundContent == null) ? 0 : backgroundContent.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds five nested mappers, created together with this Mapper and reused for every
         * Assessment it parses, including each element of the stickers list.
         */
        public static final class Mapper implements ResponseFieldMapper<Assessment> {
            final SourceLocation.Mapper sourceLocationFieldMapper = new SourceLocation.Mapper();

            final SourcePublicProfile.Mapper sourcePublicProfileFieldMapper = new SourcePublicProfile.Mapper();

            final SourceMedia.Mapper sourceMediaFieldMapper = new SourceMedia.Mapper();

            final Sticker.Mapper stickerFieldMapper = new Sticker.Mapper();

            final BackgroundContent.Mapper backgroundContentFieldMapper = new BackgroundContent.Mapper();

            @Override
            public Assessment map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The cast assumes the ID custom type comes back from the reader as a String. Any
                // other type throws ClassCastException here.
                final String targetUserId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String sourceUserId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final String decisionStr = reader.readString($responseFields[3]);
                // Vote.valueOf needs an exact, case-sensitive constant name. An unknown value
                // therefore throws IllegalArgumentException and fails the whole mapping, while
                // null is mapped to null without calling it.
                final Vote decision = decisionStr != null ? Vote.valueOf(decisionStr) : null;
                final String contentId = reader.readString($responseFields[4]);
                final String text = reader.readString($responseFields[5]);
                final String isNew = reader.readString($responseFields[6]);
                final String createdAt = reader.readString($responseFields[7]);
                // Kept as a Boolean so an absent flag stays null, distinct from false.
                final Boolean favorite = reader.readBoolean($responseFields[8]);
                final String sourceName = reader.readString($responseFields[9]);
                final String sourceBirthday = reader.readString($responseFields[10]);
                final String sourceGenderStr = reader.readString($responseFields[11]);
                // Same enum rule as decision. An unrecognised gender string throws
                // IllegalArgumentException.
                final Gender sourceGender = sourceGenderStr != null ? Gender.valueOf(sourceGenderStr) : null;
                // Delegates to the shared SourceLocation.Mapper. Inside it, a null lat or lon
                // would fail on unboxing.
                final SourceLocation sourceLocation = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<SourceLocation>() {
                    @Override
                    public SourceLocation read(ResponseReader reader) {
                        return sourceLocationFieldMapper.map(reader);
                    }
                });
                // Delegates to SourcePublicProfile.Mapper, whose constructor call requires gender,
                // name, birthday and location.
                final SourcePublicProfile sourcePublicProfile = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<SourcePublicProfile>() {
                    @Override
                    public SourcePublicProfile read(ResponseReader reader) {
                        return sourcePublicProfileFieldMapper.map(reader);
                    }
                });
                final SourceMedia sourceMedia = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<SourceMedia>() {
                    @Override
                    public SourceMedia read(ResponseReader reader) {
                        return sourceMediaFieldMapper.map(reader);
                    }
                });
                // Each list element is read as an object and parsed by the one shared
                // Sticker.Mapper.
                final List<Sticker> stickers = reader.readList($responseFields[15], new ResponseReader.ListReader<Sticker>() {
                    @Override
                    public Sticker read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Sticker>() {
                            @Override
                            public Sticker read(ResponseReader reader) {
                                return stickerFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // BackgroundContent.Mapper in turn parses the optional title and body with their
                // own mappers.
                final BackgroundContent backgroundContent = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<BackgroundContent>() {
                    @Override
                    public BackgroundContent read(ResponseReader reader) {
                        return backgroundContentFieldMapper.map(reader);
                    }
                });
                // Arguments follow the constructor's parameter order, which matches the field
                // indexes. A missing __typename makes the constructor throw.
                return new Assessment(__typename, targetUserId, sourceUserId, decision, contentId, text, isNew, createdAt, favorite, sourceName, sourceBirthday, sourceGender, sourceLocation, sourcePublicProfile, sourceMedia, stickers, backgroundContent);
            }
        }
    }

    /**
     * Coordinate pair lat and lon for the source user. Both are required primitive doubles.
     */
    public static class SourceLocation {
        /**
         * Both coordinates are marked non-optional, which is why the class stores them as
         * primitives rather than as Double.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("lon", "lon", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * A primitive cannot hold null, so 0.0 here is a real stored value and not a sign that the
         * coordinate was missing.
         */
        final double lat;

        final double lon;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. The coordinates cannot be null because they are primitives.
         */
        public SourceLocation(String __typename, double lat, double lon) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.lat = lat;
            this.lon = lon;
        }

        public double lat() {
            return this.lat;
        }

        public double lon() {
            return this.lon;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The primitive is boxed to a Double for writeDouble, so it is never null
                    // here.
                    writer.writeDouble($responseFields[1], lat);
                    writer.writeDouble($responseFields[2], lon);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SourceLocation{"
                        + "__typename=" + __typename + ", "
                        + "lat=" + lat + ", "
                        + "lon=" + lon
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.SourceLocation) {
                GetAssessmentsForContentIdQuery.SourceLocation that = (GetAssessmentsForContentIdQuery.SourceLocation) o;
                // doubleToLongBits compares bit patterns. Two NaN values count as equal, while 0.0
                // and -0.0 do not, which differs from the == operator. The hash below uses the
                // same bits, so equals and hashCode stay consistent.
                return ((this.__typename.equals(that.__typename)) && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)))
                        && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // Double.hashCode XORs the high and low 32 bits of the value's bits. For lat 0.0
                // that gives 0, and for -0.0 it gives 0x80000000 XOR 0, which is -2147483648.
                h ^= Double.valueOf(lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lon).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SourceLocation> {
            @Override
            public SourceLocation map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readDouble returns a Double, and assigning it to a primitive unboxes it. A null
                // value would throw NullPointerException here, before the constructor runs.
                final double lat = reader.readDouble($responseFields[1]);
                final double lon = reader.readDouble($responseFields[2]);
                // Both coordinates are already primitives at this point, so only the __typename
                // check remains in the constructor.
                return new SourceLocation(__typename, lat, lon);
            }
        }
    }

    /**
     * A user's public profile: text fields, media list, prompt list, a required location, and many
     * optional attributes held as enums, Booleans, an Integer height, a list of Ethnicity and a
     * list of trait strings. The constructor requires __typename, gender, name, birthday and
     * location.
     */
    public static class SourcePublicProfile {
        /**
         * Thirty-six fields, indexed 0 to 35. userId (ID) and birthday (AWSDATETIME) are custom
         * scalars. Enum fields are declared as strings and converted by the Mapper. ethnicity (22)
         * is a list of enum names and traits (35) a list of plain strings.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("gender", "gender", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("genderIdentity", "genderIdentity", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("birthday", "birthday", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("bioText", "bioText", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("education", "education", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("jobTitle", "jobTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("employer", "employer", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("media", "media", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("profilePrompts", "profilePrompts", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lastActive", "lastActive", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isBlocked", "isBlocked", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mbti", "mbti", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("starSign", "starSign", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("exercise", "exercise", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("profileType", "profileType", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("intent", "intent", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("educationLevel", "educationLevel", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("ethnicity", "ethnicity", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("pets", "pets", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("drinking", "drinking", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("smoking", "smoking", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("cannabis", "cannabis", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("voting", "voting", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("politics", "politics", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("religion", "religion", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("kids", "kids", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("vaccinationStatus", "vaccinationStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("snapId", "snapId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isFoundingMember", "isFoundingMember", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("traits", "traits", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String userId;

        /**
         * Required: the constructor rejects null. That is why the marshaller, equals and hashCode
         * use it without a null check.
         */
        final Gender gender;

        final String genderIdentity;

        final String name;

        /**
         * AWSDATETIME custom scalar kept as the String the reader returns. No date parsing is done
         * in this class.
         */
        final String birthday;

        final String bioText;

        final String education;

        final String jobTitle;

        final String employer;

        final List<Medium> media;

        final List<ProfilePrompt> profilePrompts;

        /**
         * Required like gender. Its own constructor also requires __typename, while lat and lon
         * are primitives.
         */
        final Location location;

        final String lastActive;

        final Boolean isBlocked;

        /**
         * Optional Integer, distinct from Medium.height. A missing value stays null rather than 0.
         */
        final Integer height;

        final Mbti mbti;

        final Zodiac starSign;

        final ExerciseFrequency exercise;

        final AccountType profileType;

        final DatingIntent intent;

        final EducationLevel educationLevel;

        /**
         * Each element is an Ethnicity constant made from its name in the Mapper. The list itself
         * may be null.
         */
        final List<Ethnicity> ethnicity;

        final Pets pets;

        final SmokingFrequency drinking;

        final DrinkingFrequency smoking;

        final HabitFrequency cannabis;

        final VotingPreference voting;

        final PoliticalLeaning politics;

        final Religion religion;

        final KidsPreference kids;

        final String vaccinationStatus;

        final String snapId;

        final String username;

        final Boolean isFoundingMember;

        final List<String> traits;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public SourcePublicProfile(String __typename, String userId, Gender gender,
                                   String genderIdentity, String name,
                                   String birthday, String bioText, String education,
                                   String jobTitle, String employer, List<Medium> media,
                                   List<ProfilePrompt> profilePrompts,
                                   Location location, String lastActive, Boolean isBlocked,
                                   Integer height, Mbti mbti, Zodiac starSign,
                                   ExerciseFrequency exercise, AccountType profileType,
                                   DatingIntent intent, EducationLevel educationLevel,
                                   List<Ethnicity> ethnicity, Pets pets,
                                   SmokingFrequency drinking, DrinkingFrequency smoking,
                                   HabitFrequency cannabis, VotingPreference voting,
                                   PoliticalLeaning politics, Religion religion,
                                   KidsPreference kids, String vaccinationStatus,
                                   String snapId, String username, Boolean isFoundingMember,
                                   List<String> traits) {
            // Checks run in order: __typename, gender, name, birthday, location. The first null
            // one throws with a message naming that field, and no object is made. All other
            // arguments are stored as passed, nulls included.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.userId = userId;
            this.gender = Utils.checkNotNull(gender, "gender == null");
            this.genderIdentity = genderIdentity;
            this.name = Utils.checkNotNull(name, "name == null");
            this.birthday = Utils.checkNotNull(birthday, "birthday == null");
            this.bioText = bioText;
            this.education = education;
            this.jobTitle = jobTitle;
            this.employer = employer;
            this.media = media;
            this.profilePrompts = profilePrompts;
            this.location = Utils.checkNotNull(location, "location == null");
            this.lastActive = lastActive;
            this.isBlocked = isBlocked;
            this.height = height;
            this.mbti = mbti;
            this.starSign = starSign;
            this.exercise = exercise;
            this.profileType = profileType;
            this.intent = intent;
            this.educationLevel = educationLevel;
            this.ethnicity = ethnicity;
            this.pets = pets;
            this.drinking = drinking;
            this.smoking = smoking;
            this.cannabis = cannabis;
            this.voting = voting;
            this.politics = politics;
            this.religion = religion;
            this.kids = kids;
            this.vaccinationStatus = vaccinationStatus;
            this.snapId = snapId;
            this.username = username;
            this.isFoundingMember = isFoundingMember;
            this.traits = traits;
        }

        public Gender gender() {
            return this.gender;
        }

        public String genderIdentity() {
            return this.genderIdentity;
        }

        public String name() {
            return this.name;
        }

        public String birthday() {
            return this.birthday;
        }

        public String bioText() {
            return this.bioText;
        }

        public String education() {
            return this.education;
        }

        public String jobTitle() {
            return this.jobTitle;
        }

        public String employer() {
            return this.employer;
        }

        /**
         * Returns the stored list reference. The cached hash and string depend on it, so callers
         * should not change it.
         */
        public List<Medium> media() {
            return this.media;
        }

        public Location location() {
            return this.location;
        }

        public String lastActive() {
            return this.lastActive;
        }

        public AccountType profileType() {
            return this.profileType;
        }

        public List<String> traits() {
            return this.traits;
        }

        /**
         * Writes all 36 fields in index order, matching the Mapper's read order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], userId);
                    // gender.name() here, and location.marshaller() further down, need no null
                    // guard because the constructor guarantees both values.
                    writer.writeString($responseFields[2], gender.name());
                    writer.writeString($responseFields[3], genderIdentity);
                    writer.writeString($responseFields[4], name);
                    // birthday goes through writeCustom as the AWSDATETIME custom type, written
                    // from the stored string.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], birthday);
                    writer.writeString($responseFields[6], bioText);
                    writer.writeString($responseFields[7], education);
                    writer.writeString($responseFields[8], jobTitle);
                    writer.writeString($responseFields[9], employer);
                    // Elements are cast to Medium and written through their marshallers. The list
                    // must hold only non-null Medium objects.
                    writer.writeList($responseFields[10], media, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Medium) value).marshaller());
                        }
                    });
                    // Same pattern for prompts: each element must be a non-null ProfilePrompt.
                    writer.writeList($responseFields[11], profilePrompts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((ProfilePrompt) value).marshaller());
                        }
                    });
                    writer.writeObject($responseFields[12], location.marshaller());
                    writer.writeString($responseFields[13], lastActive);
                    writer.writeBoolean($responseFields[14], isBlocked);
                    // writeInt receives the Integer, so a missing height is written as null.
                    writer.writeInt($responseFields[15], height);
                    // Each optional enum below is written by constant name, or null when absent,
                    // giving the same strings the Mapper passes to valueOf.
                    writer.writeString($responseFields[16], mbti != null ? mbti.name() : null);
                    writer.writeString($responseFields[17], starSign != null ? starSign.name() : null);
                    writer.writeString($responseFields[18], exercise != null ? exercise.name() : null);
                    writer.writeString($responseFields[19], profileType != null ? profileType.name() : null);
                    writer.writeString($responseFields[20], intent != null ? intent.name() : null);
                    writer.writeString($responseFields[21], educationLevel != null ? educationLevel.name() : null);
                    // Each element is written as its constant name, the same form the Mapper later
                    // passes to Ethnicity.valueOf.
                    writer.writeList($responseFields[22], ethnicity, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString(((Ethnicity) value).name());
                        }
                    });
                    writer.writeString($responseFields[23], pets != null ? pets.name() : null);
                    writer.writeString($responseFields[24], drinking != null ? drinking.name() : null);
                    writer.writeString($responseFields[25], smoking != null ? smoking.name() : null);
                    writer.writeString($responseFields[26], cannabis != null ? cannabis.name() : null);
                    writer.writeString($responseFields[27], voting != null ? voting.name() : null);
                    writer.writeString($responseFields[28], politics != null ? politics.name() : null);
                    writer.writeString($responseFields[29], religion != null ? religion.name() : null);
                    writer.writeString($responseFields[30], kids != null ? kids.name() : null);
                    writer.writeString($responseFields[31], vaccinationStatus);
                    writer.writeString($responseFields[32], snapId);
                    writer.writeString($responseFields[33], username);
                    writer.writeBoolean($responseFields[34], isFoundingMember);
                    // Trait strings are written as they are, one per element, after a cast to
                    // String.
                    writer.writeList($responseFields[35], traits, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString((String) value);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first call. The text includes every attribute and the full
                // media and prompt lists, so it can be long.
                $toString = "SourcePublicProfile{"
                        + "__typename=" + __typename + ", "
                        + "userId=" + userId + ", "
                        + "gender=" + gender + ", "
                        + "genderIdentity=" + genderIdentity + ", "
                        + "name=" + name + ", "
                        + "birthday=" + birthday + ", "
                        + "bioText=" + bioText + ", "
                        + "education=" + education + ", "
                        + "jobTitle=" + jobTitle + ", "
                        + "employer=" + employer + ", "
                        + "media=" + media + ", "
                        + "profilePrompts=" + profilePrompts + ", "
                        + "location=" + location + ", "
                        + "lastActive=" + lastActive + ", "
                        + "isBlocked=" + isBlocked + ", "
                        + "height=" + height + ", "
                        + "mbti=" + mbti + ", "
                        + "starSign=" + starSign + ", "
                        + "exercise=" + exercise + ", "
                        + "profileType=" + profileType + ", "
                        + "intent=" + intent + ", "
                        + "educationLevel=" + educationLevel + ", "
                        + "ethnicity=" + ethnicity + ", "
                        + "pets=" + pets + ", "
                        + "drinking=" + drinking + ", "
                        + "smoking=" + smoking + ", "
                        + "cannabis=" + cannabis + ", "
                        + "voting=" + voting + ", "
                        + "politics=" + politics + ", "
                        + "religion=" + religion + ", "
                        + "kids=" + kids + ", "
                        + "vaccinationStatus=" + vaccinationStatus + ", "
                        + "snapId=" + snapId + ", "
                        + "username=" + username + ", "
                        + "isFoundingMember=" + isFoundingMember + ", "
                        + "traits=" + traits
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.SourcePublicProfile) {
                GetAssessmentsForContentIdQuery.SourcePublicProfile that = (GetAssessmentsForContentIdQuery.SourcePublicProfile) o;
                // Required fields gender, name, birthday and location are compared directly. All
                // other fields use the null-safe pattern in which two nulls count as equal.
                return ((this.__typename.equals(that.__typename)) && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId)))
                        && (this.gender.equals(that.gender))
                        && ((this.genderIdentity == null) ? (that.genderIdentity == null) : this.genderIdentity.equals(that.genderIdentity))
                        && (this.name.equals(that.name))
                        && (this.birthday.equals(that.birthday))
                        && ((this.bioText == null) ? (that.bioText == null) : this.bioText.equals(that.bioText))
                        && ((this.education == null) ? (that.education == null) : this.education.equals(that.education))
                        && ((this.jobTitle == null) ? (that.jobTitle == null) : this.jobTitle.equals(that.jobTitle))
                        && ((this.employer == null) ? (that.employer == null) : this.employer.equals(that.employer))
                        && ((this.media == null) ? (that.media == null) : this.media.equals(that.media))
                        && ((this.profilePrompts == null) ? (that.profilePrompts == null) : this.profilePrompts.equals(that.profilePrompts))
                        && (this.location.equals(that.location))
                        && ((this.lastActive == null) ? (that.lastActive == null) : this.lastActive.equals(that.lastActive))
                        && ((this.isBlocked == null) ? (that.isBlocked == null) : this.isBlocked.equals(that.isBlocked))
                        && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
                        && ((this.mbti == null) ? (that.mbti == null) : this.mbti.equals(that.mbti))
                        && ((this.starSign == null) ? (that.starSign == null) : this.starSign.equals(that.starSign))
                        && ((this.exercise == null) ? (that.exercise == null) : this.exercise.equals(that.exercise))
                        && ((this.profileType == null) ? (that.profileType == null) : this.profileType.equals(that.profileType))
                        && ((this.intent == null) ? (that.intent == null) : this.intent.equals(that.intent))
                        && ((this.educationLevel == null) ? (that.educationLevel == null) : this.educationLevel.equals(that.educationLevel))
                        && ((this.ethnicity == null) ? (that.ethnicity == null) : this.ethnicity.equals(that.ethnicity))
                        && ((this.pets == null) ? (that.pets == null) : this.pets.equals(that.pets))
                        && ((this.drinking == null) ? (that.drinking == null) : this.drinking.equals(that.drinking))
                        && ((this.smoking == null) ? (that.smoking == null) : this.smoking.equals(that.smoking))
                        && ((this.cannabis == null) ? (that.cannabis == null) : this.cannabis.equals(that.cannabis))
                        && ((this.voting == null) ? (that.voting == null) : this.voting.equals(that.voting))
                        && ((this.politics == null) ? (that.politics == null) : this.politics.equals(that.politics))
                        && ((this.religion == null) ? (that.religion == null) : this.religion.equals(that.religion))
                        && ((this.kids == null) ? (that.kids == null) : this.kids.equals(that.kids))
                        && ((this.vaccinationStatus == null) ? (that.vaccinationStatus == null) : this.vaccinationStatus.equals(that.vaccinationStatus))
                        && ((this.snapId == null) ? (that.snapId == null) : this.snapId.equals(that.snapId))
                        && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
                        && ((this.isFoundingMember == null) ? (that.isFoundingMember == null) : this.isFoundingMember.equals(that.isFoundingMember))
                        && ((this.traits == null) ? (that.traits == null) : this.traits.equals(that.traits));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds all 36 fields with the multiply-then-XOR step. Required fields contribute
            // their hash directly, and a null optional field contributes 0 while still getting its
            // multiplication step.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (userId == null) ? 0 : userId.hashCode();
                h *= 1000003;
                h ^= gender.hashCode();
                h *= 1000003;
                h ^= (genderIdentity == null) ? 0 : genderIdentity.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= birthday.hashCode();
                h *= 1000003;
                h ^= (bioText == null) ? 0 : bioText.hashCode();
                h *= 1000003;
                h ^= (education == null) ? 0 : education.hashCode();
                h *= 1000003;
                h ^= (jobTitle == null) ? 0 : jobTitle.hashCode();
                h *= 1000003;
                h ^= (employer == null) ? 0 : employer.hashCode();
                h *= 1000003;
                h ^= (media == null) ? 0 : media.hashCode();
                h *= 1000003;
                h ^= (profilePrompts == null) ? 0 : profilePrompts.hashCode();
                h *= 1000003;
                h ^= location.hashCode();
                h *= 1000003;
                h ^= (lastActive == null) ? 0 : lastActive.hashCode();
                h *= 1000003;
                h ^= (isBlocked == null) ? 0 : isBlocked.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                h *= 1000003;
                h ^= (mbti == null) ? 0 : mbti.hashCode();
                h *= 1000003;
                h ^= (starSign == null) ? 0 : starSign.hashCode();
                h *= 1000003;
                h ^= (exercise == null) ? 0 : exercise.hashCode();
                h *= 1000003;
                h ^= (profileType == null) ? 0 : profileType.hashCode();
                h *= 1000003;
                h ^= (intent == null) ? 0 : intent.hashCode();
                h *= 1000003;
                h ^= (educationLevel == null) ? 0 : educationLevel.hashCode();
                h *= 1000003;
                h ^= (ethnicity == null) ? 0 : ethnicity.hashCode();
                h *= 1000003;
                h ^= (pets == null) ? 0 : pets.hashCode();
                h *= 1000003;
                h ^= (drinking == null) ? 0 : drinking.hashCode();
                h *= 1000003;
                h ^= (smoking == null) ? 0 : smoking.hashCode();
                h *= 1000003;
                h ^= (cannabis == null) ? 0 : cannabis.hashCode();
                h *= 1000003;
                h ^= (voting == null) ? 0 : voting.hashCode();
                h *= 1000003;
                h ^= (politics == null) ? 0 : politics.hashCode();
                h *= 1000003;
                h ^= (religion == null) ? 0 : religion.hashCode();
                h *= 1000003;
                h ^= (kids == null) ? 0 : kids.hashCode();
                h *= 1000003;
                h ^= (vaccinationStatus == null) ? 0 : vaccinationStatus.hashCode();
                h *= 1000003;
                h ^= (snapId == null) ? 0 : snapId.hashCode();
                h *= 1000003;
                h ^= (username == null) ? 0 : username.hashCode();
                h *= 1000003;
                h ^= (isFoundingMember == null) ? 0 : isFoundingMember.hashCode();
                h *= 1000003;
                h ^= (traits == null) ? 0 : traits.hashCode();
                // Stored before the flag for the same visibility reason as in Data: a reader that
                // sees the flag set sees this value.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds three nested mappers, created once and reused for every element of media and
         * profilePrompts and for location.
         */
        public static final class Mapper implements ResponseFieldMapper<SourcePublicProfile> {
            final Medium.Mapper mediumFieldMapper = new Medium.Mapper();

            final ProfilePrompt.Mapper profilePromptFieldMapper = new ProfilePrompt.Mapper();

            final Location.Mapper locationFieldMapper = new Location.Mapper();

            @Override
            public SourcePublicProfile map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The cast assumes the ID custom scalar arrives as a String. Any other type throws
                // ClassCastException.
                final String userId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String genderStr = reader.readString($responseFields[2]);
                // A null gender string yields null here, and the constructor call at the end then
                // rejects it, so a reply without gender fails the whole mapping.
                final Gender gender = genderStr != null ? Gender.valueOf(genderStr) : null;
                final String genderIdentity = reader.readString($responseFields[3]);
                final String name = reader.readString($responseFields[4]);
                // Same String cast for the AWSDATETIME scalar. A null birthday passes this line
                // but is rejected by the constructor.
                final String birthday = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
                final String bioText = reader.readString($responseFields[6]);
                final String education = reader.readString($responseFields[7]);
                final String jobTitle = reader.readString($responseFields[8]);
                final String employer = reader.readString($responseFields[9]);
                // Each list element is read as an object and parsed by the shared Medium.Mapper.
                final List<Medium> media = reader.readList($responseFields[10], new ResponseReader.ListReader<Medium>() {
                    @Override
                    public Medium read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Medium>() {
                            @Override
                            public Medium read(ResponseReader reader) {
                                return mediumFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Each element is parsed by ProfilePrompt.Mapper, whose constructor requires
                // prompt and response.
                final List<ProfilePrompt> profilePrompts = reader.readList($responseFields[11], new ResponseReader.ListReader<ProfilePrompt>() {
                    @Override
                    public ProfilePrompt read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ProfilePrompt>() {
                            @Override
                            public ProfilePrompt read(ResponseReader reader) {
                                return profilePromptFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Location is required. If readObject yields null, the constructor call below
                // throws on it.
                final Location location = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Location>() {
                    @Override
                    public Location read(ResponseReader reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                final String lastActive = reader.readString($responseFields[13]);
                final Boolean isBlocked = reader.readBoolean($responseFields[14]);
                final Integer height = reader.readInt($responseFields[15]);
                final String mbtiStr = reader.readString($responseFields[16]);
                // Each optional enum from here on uses the same pattern: read the string, keep
                // null as null, otherwise call valueOf with the exact constant name. valueOf
                // throws IllegalArgumentException for a name the enum does not have.
                final Mbti mbti = mbtiStr != null ? Mbti.valueOf(mbtiStr) : null;
                final String starSignStr = reader.readString($responseFields[17]);
                final Zodiac starSign = starSignStr != null ? Zodiac.valueOf(starSignStr) : null;
                final String exerciseStr = reader.readString($responseFields[18]);
                final ExerciseFrequency exercise = exerciseStr != null ? ExerciseFrequency.valueOf(exerciseStr) : null;
                final String profileTypeStr = reader.readString($responseFields[19]);
                final AccountType profileType = profileTypeStr != null ? AccountType.valueOf(profileTypeStr) : null;
                final String intentStr = reader.readString($responseFields[20]);
                final DatingIntent intent = intentStr != null ? DatingIntent.valueOf(intentStr) : null;
                final String educationLevelStr = reader.readString($responseFields[21]);
                final EducationLevel educationLevel = educationLevelStr != null ? EducationLevel.valueOf(educationLevelStr) : null;
                // Each element string is passed to Ethnicity.valueOf, so every element must be an
                // exact constant name of Ethnicity.
                final List<Ethnicity> ethnicity = reader.readList($responseFields[22], new ResponseReader.ListReader<Ethnicity>() {
                    @Override
                    public Ethnicity read(ResponseReader.ListItemReader listItemReader) {
                        return Ethnicity.valueOf(listItemReader.readString());
                    }
                });
                final String petsStr = reader.readString($responseFields[23]);
                final Pets pets = petsStr != null ? Pets.valueOf(petsStr) : null;
                final String drinkingStr = reader.readString($responseFields[24]);
                final SmokingFrequency drinking = drinkingStr != null ? SmokingFrequency.valueOf(drinkingStr) : null;
                final String smokingStr = reader.readString($responseFields[25]);
                final DrinkingFrequency smoking = smokingStr != null ? DrinkingFrequency.valueOf(smokingStr) : null;
                final String cannabisStr = reader.readString($responseFields[26]);
                final HabitFrequency cannabis = cannabisStr != null ? HabitFrequency.valueOf(cannabisStr) : null;
                final String votingStr = reader.readString($responseFields[27]);
                final VotingPreference voting = votingStr != null ? VotingPreference.valueOf(votingStr) : null;
                final String politicsStr = reader.readString($responseFields[28]);
                final PoliticalLeaning politics = politicsStr != null ? PoliticalLeaning.valueOf(politicsStr) : null;
                final String religionStr = reader.readString($responseFields[29]);
                final Religion religion = religionStr != null ? Religion.valueOf(religionStr) : null;
                final String kidsStr = reader.readString($responseFields[30]);
                final KidsPreference kids = kidsStr != null ? KidsPreference.valueOf(kidsStr) : null;
                final String vaccinationStatus = reader.readString($responseFields[31]);
                final String snapId = reader.readString($responseFields[32]);
                final String username = reader.readString($responseFields[33]);
                final Boolean isFoundingMember = reader.readBoolean($responseFields[34]);
                // Trait elements are read as plain strings with no conversion.
                final List<String> traits = reader.readList($responseFields[35], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // Argument order must match the constructor's 36 parameters exactly. Several of
                // them share a type, so a swap would still compile.
                return new SourcePublicProfile(__typename, userId, gender, genderIdentity, name, birthday, bioText, education, jobTitle, employer, media, profilePrompts, location, lastActive, isBlocked, height, mbti, starSign, exercise, profileType, intent, educationLevel, ethnicity, pets, drinking, smoking, cannabis, voting, politics, religion, kids, vaccinationStatus, snapId, username, isFoundingMember, traits);
            }
        }
    }

    /**
     * One media item of a public profile: required key and mimeType, an optional thumbnail key and
     * Thumbnail object, Integer width and height, a Double aspect ratio and an optional Prompt.
     */
    public static class Medium {
        /**
         * Nine fields, indexed 0 to 8. key and mimeType are the only non-optional data fields.
         * width and height are ints while aspectRatio is a double.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mimeType", "mimeType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("thumbnailKey", "thumbnailKey", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("aspectRatio", "aspectRatio", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("prompt", "prompt", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String key;

        final String mimeType;

        final String thumbnailKey;

        /**
         * Parsed by Thumbnail.Mapper. It is a different type from SourceMedia's Thumbnail1 even
         * though both have the same fields.
         */
        final Thumbnail thumbnail;

        final Integer width;

        final Integer height;

        final Double aspectRatio;

        final Prompt prompt;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects null __typename, key or mimeType, in that order. The remaining six arguments are
         * stored as passed.
         */
        public Medium(String __typename, String key, String mimeType, String thumbnailKey,
                      Thumbnail thumbnail, Integer width, Integer height,
                      Double aspectRatio, Prompt prompt) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.key = Utils.checkNotNull(key, "key == null");
            this.mimeType = Utils.checkNotNull(mimeType, "mimeType == null");
            this.thumbnailKey = thumbnailKey;
            this.thumbnail = thumbnail;
            this.width = width;
            this.height = height;
            this.aspectRatio = aspectRatio;
            this.prompt = prompt;
        }

        public String key() {
            return this.key;
        }

        public String thumbnailKey() {
            return this.thumbnailKey;
        }

        public Integer width() {
            return this.width;
        }

        public Integer height() {
            return this.height;
        }

        public Double aspectRatio() {
            return this.aspectRatio;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], key);
                    writer.writeString($responseFields[2], mimeType);
                    writer.writeString($responseFields[3], thumbnailKey);
                    // A null thumbnail is written as null without calling marshaller() on it. The
                    // same guard applies to prompt below.
                    writer.writeObject($responseFields[4], thumbnail != null ? thumbnail.marshaller() : null);
                    writer.writeInt($responseFields[5], width);
                    writer.writeInt($responseFields[6], height);
                    // aspectRatio is a boxed Double, so null is written as null. No value is
                    // computed from width and height here.
                    writer.writeDouble($responseFields[7], aspectRatio);
                    writer.writeObject($responseFields[8], prompt != null ? prompt.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Medium{"
                        + "__typename=" + __typename + ", "
                        + "key=" + key + ", "
                        + "mimeType=" + mimeType + ", "
                        + "thumbnailKey=" + thumbnailKey + ", "
                        + "thumbnail=" + thumbnail + ", "
                        + "width=" + width + ", "
                        + "height=" + height + ", "
                        + "aspectRatio=" + aspectRatio + ", "
                        + "prompt=" + prompt
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.Medium) {
                GetAssessmentsForContentIdQuery.Medium that = (GetAssessmentsForContentIdQuery.Medium) o;
                // aspectRatio uses Double.equals, which compares bit patterns like
                // doubleToLongBits does, so NaN equals NaN and 0.0 differs from -0.0.
                return ((this.__typename.equals(that.__typename)) && (this.key.equals(that.key)))
                        && (this.mimeType.equals(that.mimeType))
                        && ((this.thumbnailKey == null) ? (that.thumbnailKey == null) : this.thumbnailKey.equals(that.thumbnailKey))
                        && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
                        && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
                        && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
                        && ((this.aspectRatio == null) ? (that.aspectRatio == null) : this.aspectRatio.equals(that.aspectRatio))
                        && ((this.prompt == null) ? (that.prompt == null) : this.prompt.equals(that.prompt));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // When thumbnailKey through prompt are all null, only zeros are XORed after the three
            // required fields. The result is then the value after key and mimeType multiplied by
            // 1000003 six more times.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= key.hashCode();
                h *= 1000003;
                h ^= mimeType.hashCode();
                h *= 1000003;
                h ^= (thumbnailKey == null) ? 0 : thumbnailKey.hashCode();
                h *= 1000003;
                h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                h *= 1000003;
                h ^= (aspectRatio == null) ? 0 : aspectRatio.hashCode();
                h *= 1000003;
                h ^= (prompt == null) ? 0 : prompt.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the Thumbnail and Prompt mappers, created once per Medium.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Medium> {
            final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

            final Prompt.Mapper promptFieldMapper = new Prompt.Mapper();

            @Override
            public Medium map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String key = reader.readString($responseFields[1]);
                final String mimeType = reader.readString($responseFields[2]);
                final String thumbnailKey = reader.readString($responseFields[3]);
                // Delegates to the shared Thumbnail.Mapper. Its constructor checks only
                // __typename.
                final Thumbnail thumbnail = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Thumbnail>() {
                    @Override
                    public Thumbnail read(ResponseReader reader) {
                        return thumbnailFieldMapper.map(reader);
                    }
                });
                // Width and height stay Integer, so a missing dimension remains null.
                final Integer width = reader.readInt($responseFields[5]);
                final Integer height = reader.readInt($responseFields[6]);
                final Double aspectRatio = reader.readDouble($responseFields[7]);
                final Prompt prompt = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Prompt>() {
                    @Override
                    public Prompt read(ResponseReader reader) {
                        return promptFieldMapper.map(reader);
                    }
                });
                // A null key or mimeType from the reader makes this constructor call throw.
                return new Medium(__typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
            }
        }
    }

    /**
     * Thumbnail for a profile media item. Only __typename is required. key is an ID custom scalar
     * and moderationLabels an AWSJSON custom scalar, both kept as strings. It has the same fields
     * as Thumbnail1, but is a separate type that never equals one.
     */
    public static class Thumbnail {
        /**
         * Four fields. Indexes 1 and 3 are custom scalars and go through readCustomType and
         * writeCustom, while data at index 2 is a plain string.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String key;

        final String data;

        final String moderationLabels;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. key, data and moderationLabels may each be null.
         */
        public Thumbnail(String __typename, String key, String data, String moderationLabels) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.key = key;
            this.data = data;
            this.moderationLabels = moderationLabels;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // key is written as the ID custom type. The cast to CustomTypeField holds
                    // because the field was built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], key);
                    writer.writeString($responseFields[2], data);
                    // moderationLabels is written as the AWSJSON custom type from the stored
                    // string. This class never parses it.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], moderationLabels);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Thumbnail{"
                        + "__typename=" + __typename + ", "
                        + "key=" + key + ", "
                        + "data=" + data + ", "
                        + "moderationLabels=" + moderationLabels
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.Thumbnail) {
                GetAssessmentsForContentIdQuery.Thumbnail that = (GetAssessmentsForContentIdQuery.Thumbnail) o;
                // Compares the three optional strings null-safely after the required __typename.
                return ((this.__typename.equals(that.__typename)) && ((this.key == null) ? (that.key == null) : this.key.equals(that.key)))
                        && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
                        && ((this.moderationLabels == null) ? (that.moderationLabels == null) : this.moderationLabels.equals(that.moderationLabels));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With key, data and moderationLabels all null, h = (1000003 ^ t) multiplied by
            // 1000003 three more times, where t is the typename hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (key == null) ? 0 : key.hashCode();
                h *= 1000003;
                h ^= (data == null) ? 0 : data.hashCode();
                h *= 1000003;
                h ^= (moderationLabels == null) ? 0 : moderationLabels.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
            @Override
            public Thumbnail map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The casts on this line and on moderationLabels assume both custom scalars come
                // back as String values. Any other type throws ClassCastException.
                final String key = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String data = reader.readString($responseFields[2]);
                final String moderationLabels = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                return new Thumbnail(__typename, key, data, moderationLabels);
            }
        }
    }

    /**
     * Prompt attached to a profile media item, holding an optional title. It has the same fields
     * as Prompt1 but is a separate type, so a Prompt never equals a Prompt1.
     */
    public static class Prompt {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String title;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required. A null title is kept.
         */
        public Prompt(String __typename, String title) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], title);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Prompt{"
                        + "__typename=" + __typename + ", "
                        + "title=" + title
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.Prompt) {
                GetAssessmentsForContentIdQuery.Prompt that = (GetAssessmentsForContentIdQuery.Prompt) o;
                // Equal when both titles are null or the titles match exactly, case-sensitive.
                return ((this.__typename.equals(that.__typename)) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With typename hash t and a null title, h = (1000003 ^ t) * 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Prompt> {
            @Override
            public Prompt map(ResponseReader reader) {
                // Reads the two fields in index order. A missing title stays null.
                final String __typename = reader.readString($responseFields[0]);
                final String title = reader.readString($responseFields[1]);
                return new Prompt(__typename, title);
            }
        }
    }

    /**
     * A prompt and response pair from a public profile. All three fields are required, so the
     * constructor throws if any is null.
     */
    public static class ProfilePrompt {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("prompt", "prompt", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("response", "response", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String prompt;

        final String response;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Checks __typename, then prompt, then response. The first null aborts construction with a
         * message naming that field.
         */
        public ProfilePrompt(String __typename, String prompt, String response) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.prompt = Utils.checkNotNull(prompt, "prompt == null");
            this.response = Utils.checkNotNull(response, "response == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], prompt);
                    writer.writeString($responseFields[2], response);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ProfilePrompt{"
                        + "__typename=" + __typename + ", "
                        + "prompt=" + prompt + ", "
                        + "response=" + response
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.ProfilePrompt) {
                GetAssessmentsForContentIdQuery.ProfilePrompt that = (GetAssessmentsForContentIdQuery.ProfilePrompt) o;
                // All three fields are compared directly because none can be null.
                return ((this.__typename.equals(that.__typename)) && (this.prompt.equals(that.prompt)))
                        && (this.response.equals(that.response));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // No null branches: h = (((1000003 ^ t) * 1000003 ^ p) * 1000003) ^ r, with t, p and r
            // being the three string hashes.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= prompt.hashCode();
                h *= 1000003;
                h ^= response.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ProfilePrompt> {
            @Override
            public ProfilePrompt map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // A null prompt or response from the reader passes this line and is rejected by
                // the constructor call below.
                final String prompt = reader.readString($responseFields[1]);
                final String response = reader.readString($responseFields[2]);
                return new ProfilePrompt(__typename, prompt, response);
            }
        }
    }

    /**
     * Same shape as SourceLocation but a separate type, used for SourcePublicProfile.location. A
     * Location never equals a SourceLocation, even with equal coordinates.
     */
    public static class Location {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("lon", "lon", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * Primitive like SourceLocation.lat, so 0.0 is a real stored value, never a missing one.
         */
        final double lat;

        final double lon;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked, because the coordinates are primitives.
         */
        public Location(String __typename, double lat, double lon) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.lat = lat;
            this.lon = lon;
        }

        public double lat() {
            return this.lat;
        }

        public double lon() {
            return this.lon;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Both primitives are boxed for writeDouble and are never null.
                    writer.writeDouble($responseFields[1], lat);
                    writer.writeDouble($responseFields[2], lon);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Location{"
                        + "__typename=" + __typename + ", "
                        + "lat=" + lat + ", "
                        + "lon=" + lon
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.Location) {
                GetAssessmentsForContentIdQuery.Location that = (GetAssessmentsForContentIdQuery.Location) o;
                // Bitwise double comparison, as in SourceLocation: NaN equals NaN, while 0.0 and
                // -0.0 differ.
                return ((this.__typename.equals(that.__typename)) && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)))
                        && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // A coordinate of 1.0 has bits 0x3FF0000000000000. XORing the high and low halves
                // gives 0x3FF00000, which is 1072693248, the value folded in here.
                h ^= Double.valueOf(lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lon).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Location> {
            @Override
            public Location map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Unboxing to double throws NullPointerException if the reader returns null, so
                // both coordinates must be present.
                final double lat = reader.readDouble($responseFields[1]);
                final double lon = reader.readDouble($responseFields[2]);
                return new Location(__typename, lat, lon);
            }
        }
    }

    /**
     * One sticker: a required StickerType; rotation, x, y, scale and textSize as required
     * primitive doubles; and optional protocolVersion, resourceId, text, colorHex, width and
     * height. Title and Body have exactly these fields but are distinct types.
     */
    public static class Sticker {
        /**
         * Thirteen fields, indexed 0 to 12. stickerType is declared as a string and converted to
         * StickerType by the Mapper. resourceId is an ID custom scalar.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("stickerType", "stickerType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("rotation", "rotation", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("x", "x", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("y", "y", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("scale", "scale", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("colorHex", "colorHex", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("textSize", "textSize", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Integer protocolVersion;

        /**
         * Required: the constructor rejects null, so the marshaller writes its name without a null
         * guard.
         */
        final StickerType stickerType;

        final String resourceId;

        final String text;

        /**
         * Rotation, x, y, scale and textSize are primitives because their fields are non-optional.
         * They cannot be null, and 0.0 is a valid value.
         */
        final double rotation;

        final double x;

        final double y;

        final double scale;

        final String colorHex;

        final double textSize;

        /**
         * Unlike textSize, width and height are optional and boxed, so null means the reply had no
         * value.
         */
        final Double width;

        final Double height;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Checks __typename and stickerType. The five primitive doubles are stored as given, and
         * the other optional values may be null.
         */
        public Sticker(String __typename, Integer protocolVersion,
                       StickerType stickerType, String resourceId, String text, double rotation,
                       double x, double y, double scale, String colorHex, double textSize,
                       Double width, Double height) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.protocolVersion = protocolVersion;
            this.stickerType = Utils.checkNotNull(stickerType, "stickerType == null");
            this.resourceId = resourceId;
            this.text = text;
            this.rotation = rotation;
            this.x = x;
            this.y = y;
            this.scale = scale;
            this.colorHex = colorHex;
            this.textSize = textSize;
            this.width = width;
            this.height = height;
        }

        public Integer protocolVersion() {
            return this.protocolVersion;
        }

        public StickerType stickerType() {
            return this.stickerType;
        }

        public String resourceId() {
            return this.resourceId;
        }

        public String text() {
            return this.text;
        }

        public double rotation() {
            return this.rotation;
        }

        public double x() {
            return this.x;
        }

        public double y() {
            return this.y;
        }

        public double scale() {
            return this.scale;
        }

        public String colorHex() {
            return this.colorHex;
        }

        public double textSize() {
            return this.textSize;
        }

        public Double width() {
            return this.width;
        }

        public Double height() {
            return this.height;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], protocolVersion);
                    // stickerType.name() is safe to call without a guard because the constructor
                    // rejects a null stickerType.
                    writer.writeString($responseFields[2], stickerType.name());
                    // resourceId is written as the ID custom type. A null is passed through to
                    // writeCustom.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], resourceId);
                    writer.writeString($responseFields[4], text);
                    writer.writeDouble($responseFields[5], rotation);
                    writer.writeDouble($responseFields[6], x);
                    writer.writeDouble($responseFields[7], y);
                    writer.writeDouble($responseFields[8], scale);
                    writer.writeString($responseFields[9], colorHex);
                    writer.writeDouble($responseFields[10], textSize);
                    // width and height are written from the boxed Double, so null stays null. The
                    // primitives above are always written as numbers.
                    writer.writeDouble($responseFields[11], width);
                    writer.writeDouble($responseFields[12], height);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Sticker{"
                        + "__typename=" + __typename + ", "
                        + "protocolVersion=" + protocolVersion + ", "
                        + "stickerType=" + stickerType + ", "
                        + "resourceId=" + resourceId + ", "
                        + "text=" + text + ", "
                        + "rotation=" + rotation + ", "
                        + "x=" + x + ", "
                        + "y=" + y + ", "
                        + "scale=" + scale + ", "
                        + "colorHex=" + colorHex + ", "
                        + "textSize=" + textSize + ", "
                        + "width=" + width + ", "
                        + "height=" + height
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.Sticker) {
                GetAssessmentsForContentIdQuery.Sticker that = (GetAssessmentsForContentIdQuery.Sticker) o;
                // Primitives are compared with doubleToLongBits, and width and height with
                // Double.equals, which also compares bits. NaN therefore equals NaN, while 0.0 and
                // -0.0 differ for every double field.
                return ((this.__typename.equals(that.__typename)) && ((this.protocolVersion == null) ? (that.protocolVersion == null) : this.protocolVersion.equals(that.protocolVersion)))
                        && (this.stickerType.equals(that.stickerType))
                        && ((this.resourceId == null) ? (that.resourceId == null) : this.resourceId.equals(that.resourceId))
                        && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
                        && (Double.doubleToLongBits(this.rotation) == Double.doubleToLongBits(that.rotation))
                        && (Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x))
                        && (Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y))
                        && (Double.doubleToLongBits(this.scale) == Double.doubleToLongBits(that.scale))
                        && ((this.colorHex == null) ? (that.colorHex == null) : this.colorHex.equals(that.colorHex))
                        && (Double.doubleToLongBits(this.textSize) == Double.doubleToLongBits(that.textSize))
                        && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
                        && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each primitive contributes Double.hashCode of its bits. For example, rotation 0.0
            // adds 0, and scale 1.0 adds 0x3FF00000 (1072693248), after the usual multiplication
            // by 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
                h *= 1000003;
                h ^= stickerType.hashCode();
                h *= 1000003;
                h ^= (resourceId == null) ? 0 : resourceId.hashCode();
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(rotation).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(x).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(y).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(scale).hashCode();
                h *= 1000003;
                h ^= (colorHex == null) ? 0 : colorHex.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(textSize).hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Sticker> {
            @Override
            public Sticker map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Integer protocolVersion = reader.readInt($responseFields[1]);
                final String stickerTypeStr = reader.readString($responseFields[2]);
                // Null becomes null here, and the constructor then throws. A name that is not a
                // StickerType constant makes valueOf throw IllegalArgumentException.
                final StickerType stickerType = stickerTypeStr != null ? StickerType.valueOf(stickerTypeStr) : null;
                // Assumes the ID custom scalar comes back as a String. Any other type throws
                // ClassCastException.
                final String resourceId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String text = reader.readString($responseFields[4]);
                // Unboxes into a primitive. A null rotation, x, y, scale or textSize from the
                // reader throws NullPointerException on its line.
                final double rotation = reader.readDouble($responseFields[5]);
                final double x = reader.readDouble($responseFields[6]);
                final double y = reader.readDouble($responseFields[7]);
                final double scale = reader.readDouble($responseFields[8]);
                final String colorHex = reader.readString($responseFields[9]);
                final double textSize = reader.readDouble($responseFields[10]);
                // Kept as Double so an absent width or height stays null.
                final Double width = reader.readDouble($responseFields[11]);
                final Double height = reader.readDouble($responseFields[12]);
                // Argument order must match the constructor. Several adjacent parameters are
                // doubles, so a swap would still compile.
                return new Sticker(__typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }

    /**
     * Background of an assessment: optional title and body blocks with sticker fields, a list of
     * gradient color strings, and an optional gradient angle. Only __typename is required.
     */
    public static class BackgroundContent {
        /**
         * Five fields, indexed 0 to 4. title and body are objects parsed by their own mappers.
         * gradientColors is a list of plain strings and gradientAngle a double.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("gradientColors", "gradientColors", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("gradientAngle", "gradientAngle", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Title title;

        final Body body;

        /**
         * Color strings are kept as received. Nothing here parses or checks their format.
         */
        final List<String> gradientColors;

        final Double gradientAngle;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. title, body, the colour list and the angle may each be null.
         */
        public BackgroundContent(String __typename, Title title, Body body,
                                 List<String> gradientColors, Double gradientAngle) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.body = body;
            this.gradientColors = gradientColors;
            this.gradientAngle = gradientAngle;
        }

        public Title title() {
            return this.title;
        }

        public Body body() {
            return this.body;
        }

        public List<String> gradientColors() {
            return this.gradientColors;
        }

        public Double gradientAngle() {
            return this.gradientAngle;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // title and body are written through their marshallers when present, and as
                    // null otherwise.
                    writer.writeObject($responseFields[1], title != null ? title.marshaller() : null);
                    writer.writeObject($responseFields[2], body != null ? body.marshaller() : null);
                    // Each element is cast to String and written as is, in list order.
                    writer.writeList($responseFields[3], gradientColors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString((String) value);
                        }
                    });
                    // A boxed Double, so a missing angle is written as null, not 0.
                    writer.writeDouble($responseFields[4], gradientAngle);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "BackgroundContent{"
                        + "__typename=" + __typename + ", "
                        + "title=" + title + ", "
                        + "body=" + body + ", "
                        + "gradientColors=" + gradientColors + ", "
                        + "gradientAngle=" + gradientAngle
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.BackgroundContent) {
                GetAssessmentsForContentIdQuery.BackgroundContent that = (GetAssessmentsForContentIdQuery.BackgroundContent) o;
                // The colour list uses List.equals, so two backgrounds with the same colours in
                // another order are not equal.
                return ((this.__typename.equals(that.__typename)) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)))
                        && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
                        && ((this.gradientColors == null) ? (that.gradientColors == null) : this.gradientColors.equals(that.gradientColors))
                        && ((this.gradientAngle == null) ? (that.gradientAngle == null) : this.gradientAngle.equals(that.gradientAngle));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // When every optional field is null, h = (1000003 ^ t) multiplied by 1000003 four more
            // times, where t is the typename hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (body == null) ? 0 : body.hashCode();
                h *= 1000003;
                h ^= (gradientColors == null) ? 0 : gradientColors.hashCode();
                h *= 1000003;
                h ^= (gradientAngle == null) ? 0 : gradientAngle.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<BackgroundContent> {
            /**
             * Separate mappers for Title and Body, created once and reused for every background
             * this mapper parses.
             */
            final Title.Mapper titleFieldMapper = new Title.Mapper();

            final Body.Mapper bodyFieldMapper = new Body.Mapper();

            @Override
            public BackgroundContent map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Title title = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Title>() {
                    @Override
                    public Title read(ResponseReader reader) {
                        return titleFieldMapper.map(reader);
                    }
                });
                final Body body = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Body>() {
                    @Override
                    public Body read(ResponseReader reader) {
                        return bodyFieldMapper.map(reader);
                    }
                });
                // Each element is read as a plain string, without conversion.
                final List<String> gradientColors = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final Double gradientAngle = reader.readDouble($responseFields[4]);
                // Only a missing __typename can make this constructor call throw.
                return new BackgroundContent(__typename, title, body, gradientColors, gradientAngle);
            }
        }
    }

    /**
     * Title block of a background. It has the same thirteen fields and rules as Sticker but is its
     * own type, so a Title never equals a Sticker or a Body with the same values.
     */
    public static class Title {
        /**
         * Same layout as Sticker's array: stickerType is a required string converted to an enum,
         * resourceId is an ID scalar, and five doubles are non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("stickerType", "stickerType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("rotation", "rotation", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("x", "x", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("y", "y", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("scale", "scale", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("colorHex", "colorHex", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("textSize", "textSize", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Integer protocolVersion;

        /**
         * Required: a null value from the Mapper makes the constructor throw.
         */
        final StickerType stickerType;

        final String resourceId;

        final String text;

        final double rotation;

        final double x;

        final double y;

        final double scale;

        final String colorHex;

        final double textSize;

        final Double width;

        final Double height;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Checks only __typename and stickerType. The primitives and optional fields are stored as
         * passed.
         */
        public Title(String __typename, Integer protocolVersion, StickerType stickerType,
                     String resourceId, String text, double rotation, double x, double y,
                     double scale, String colorHex, double textSize, Double width, Double height) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.protocolVersion = protocolVersion;
            this.stickerType = Utils.checkNotNull(stickerType, "stickerType == null");
            this.resourceId = resourceId;
            this.text = text;
            this.rotation = rotation;
            this.x = x;
            this.y = y;
            this.scale = scale;
            this.colorHex = colorHex;
            this.textSize = textSize;
            this.width = width;
            this.height = height;
        }

        public Integer protocolVersion() {
            return this.protocolVersion;
        }

        public StickerType stickerType() {
            return this.stickerType;
        }

        public String resourceId() {
            return this.resourceId;
        }

        public String text() {
            return this.text;
        }

        public double rotation() {
            return this.rotation;
        }

        public double x() {
            return this.x;
        }

        public double y() {
            return this.y;
        }

        public double scale() {
            return this.scale;
        }

        public String colorHex() {
            return this.colorHex;
        }

        public double textSize() {
            return this.textSize;
        }

        public Double width() {
            return this.width;
        }

        public Double height() {
            return this.height;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], protocolVersion);
                    // Called without a null guard, which relies on the constructor's stickerType
                    // check.
                    writer.writeString($responseFields[2], stickerType.name());
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], resourceId);
                    writer.writeString($responseFields[4], text);
                    writer.writeDouble($responseFields[5], rotation);
                    writer.writeDouble($responseFields[6], x);
                    writer.writeDouble($responseFields[7], y);
                    writer.writeDouble($responseFields[8], scale);
                    writer.writeString($responseFields[9], colorHex);
                    writer.writeDouble($responseFields[10], textSize);
                    writer.writeDouble($responseFields[11], width);
                    writer.writeDouble($responseFields[12], height);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Title{"
                        + "__typename=" + __typename + ", "
                        + "protocolVersion=" + protocolVersion + ", "
                        + "stickerType=" + stickerType + ", "
                        + "resourceId=" + resourceId + ", "
                        + "text=" + text + ", "
                        + "rotation=" + rotation + ", "
                        + "x=" + x + ", "
                        + "y=" + y + ", "
                        + "scale=" + scale + ", "
                        + "colorHex=" + colorHex + ", "
                        + "textSize=" + textSize + ", "
                        + "width=" + width + ", "
                        + "height=" + height
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.Title) {
                GetAssessmentsForContentIdQuery.Title that = (GetAssessmentsForContentIdQuery.Title) o;
                // Uses the same bitwise double comparison as Sticker for the five primitives and
                // for width and height.
                return ((this.__typename.equals(that.__typename)) && ((this.protocolVersion == null) ? (that.protocolVersion == null) : this.protocolVersion.equals(that.protocolVersion)))
                        && (this.stickerType.equals(that.stickerType))
                        && ((this.resourceId == null) ? (that.resourceId == null) : this.resourceId.equals(that.resourceId))
                        && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
                        && (Double.doubleToLongBits(this.rotation) == Double.doubleToLongBits(that.rotation))
                        && (Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x))
                        && (Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y))
                        && (Double.doubleToLongBits(this.scale) == Double.doubleToLongBits(that.scale))
                        && ((this.colorHex == null) ? (that.colorHex == null) : this.colorHex.equals(that.colorHex))
                        && (Double.doubleToLongBits(this.textSize) == Double.doubleToLongBits(that.textSize))
                        && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
                        && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For a title whose optional fields are all null, those steps only multiply. The
            // primitives still add their bit-pattern hashes, so a title at x 0.0 and one at x -0.0
            // hash differently.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
                h *= 1000003;
                h ^= stickerType.hashCode();
                h *= 1000003;
                h ^= (resourceId == null) ? 0 : resourceId.hashCode();
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(rotation).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(x).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(y).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(scale).hashCode();
                h *= 1000003;
                h ^= (colorHex == null) ? 0 : colorHex.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(textSize).hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Title> {
            @Override
            public Title map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Integer protocolVersion = reader.readInt($responseFields[1]);
                final String stickerTypeStr = reader.readString($responseFields[2]);
                // A missing or unknown stickerType fails the mapping, either in the constructor
                // check or in valueOf.
                final StickerType stickerType = stickerTypeStr != null ? StickerType.valueOf(stickerTypeStr) : null;
                final String resourceId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String text = reader.readString($responseFields[4]);
                // Primitive unboxing: a null numeric value among the required five throws
                // NullPointerException here.
                final double rotation = reader.readDouble($responseFields[5]);
                final double x = reader.readDouble($responseFields[6]);
                final double y = reader.readDouble($responseFields[7]);
                final double scale = reader.readDouble($responseFields[8]);
                final String colorHex = reader.readString($responseFields[9]);
                final double textSize = reader.readDouble($responseFields[10]);
                final Double width = reader.readDouble($responseFields[11]);
                final Double height = reader.readDouble($responseFields[12]);
                // Same parameter order as Sticker's constructor, checked by position rather than
                // by name.
                return new Title(__typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }

    /**
     * Body block of a background, with the same thirteen fields and rules as Sticker and Title but
     * a distinct type.
     */
    public static class Body {
        /**
         * Same index layout as Title's array, so the Mapper and marshaller of the two classes read
         * and write identical positions.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("stickerType", "stickerType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("rotation", "rotation", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("x", "x", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("y", "y", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("scale", "scale", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("colorHex", "colorHex", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("textSize", "textSize", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Integer protocolVersion;

        /**
         * Required, so every Body has a StickerType and its marshaller can call name() directly.
         */
        final StickerType stickerType;

        final String resourceId;

        final String text;

        final double rotation;

        final double x;

        final double y;

        final double scale;

        final String colorHex;

        final double textSize;

        final Double width;

        final Double height;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects null __typename or stickerType. Everything else is stored unchanged.
         */
        public Body(String __typename, Integer protocolVersion, StickerType stickerType,
                    String resourceId, String text, double rotation, double x, double y,
                    double scale, String colorHex, double textSize, Double width, Double height) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.protocolVersion = protocolVersion;
            this.stickerType = Utils.checkNotNull(stickerType, "stickerType == null");
            this.resourceId = resourceId;
            this.text = text;
            this.rotation = rotation;
            this.x = x;
            this.y = y;
            this.scale = scale;
            this.colorHex = colorHex;
            this.textSize = textSize;
            this.width = width;
            this.height = height;
        }

        public Integer protocolVersion() {
            return this.protocolVersion;
        }

        public StickerType stickerType() {
            return this.stickerType;
        }

        public String resourceId() {
            return this.resourceId;
        }

        public String text() {
            return this.text;
        }

        public double rotation() {
            return this.rotation;
        }

        public double x() {
            return this.x;
        }

        public double y() {
            return this.y;
        }

        public double scale() {
            return this.scale;
        }

        public String colorHex() {
            return this.colorHex;
        }

        public double textSize() {
            return this.textSize;
        }

        public Double width() {
            return this.width;
        }

        public Double height() {
            return this.height;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], protocolVersion);
                    // Writes the constant name, which Body.Mapper later turns back into the same
                    // constant with valueOf.
                    writer.writeString($responseFields[2], stickerType.name());
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], resourceId);
                    writer.writeString($responseFields[4], text);
                    writer.writeDouble($responseFields[5], rotation);
                    writer.writeDouble($responseFields[6], x);
                    writer.writeDouble($responseFields[7], y);
                    writer.writeDouble($responseFields[8], scale);
                    writer.writeString($responseFields[9], colorHex);
                    writer.writeDouble($responseFields[10], textSize);
                    writer.writeDouble($responseFields[11], width);
                    writer.writeDouble($responseFields[12], height);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Body{"
                        + "__typename=" + __typename + ", "
                        + "protocolVersion=" + protocolVersion + ", "
                        + "stickerType=" + stickerType + ", "
                        + "resourceId=" + resourceId + ", "
                        + "text=" + text + ", "
                        + "rotation=" + rotation + ", "
                        + "x=" + x + ", "
                        + "y=" + y + ", "
                        + "scale=" + scale + ", "
                        + "colorHex=" + colorHex + ", "
                        + "textSize=" + textSize + ", "
                        + "width=" + width + ", "
                        + "height=" + height
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.Body) {
                GetAssessmentsForContentIdQuery.Body that = (GetAssessmentsForContentIdQuery.Body) o;
                // Required fields are compared directly. Optional ones are null-safe, and doubles
                // are compared by bit pattern.
                return ((this.__typename.equals(that.__typename)) && ((this.protocolVersion == null) ? (that.protocolVersion == null) : this.protocolVersion.equals(that.protocolVersion)))
                        && (this.stickerType.equals(that.stickerType))
                        && ((this.resourceId == null) ? (that.resourceId == null) : this.resourceId.equals(that.resourceId))
                        && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
                        && (Double.doubleToLongBits(this.rotation) == Double.doubleToLongBits(that.rotation))
                        && (Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x))
                        && (Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y))
                        && (Double.doubleToLongBits(this.scale) == Double.doubleToLongBits(that.scale))
                        && ((this.colorHex == null) ? (that.colorHex == null) : this.colorHex.equals(that.colorHex))
                        && (Double.doubleToLongBits(this.textSize) == Double.doubleToLongBits(that.textSize))
                        && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
                        && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the thirteen fields in declaration order. Changing that order changes every
            // hash but keeps equal bodies hashing alike.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
                h *= 1000003;
                h ^= stickerType.hashCode();
                h *= 1000003;
                h ^= (resourceId == null) ? 0 : resourceId.hashCode();
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(rotation).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(x).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(y).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(scale).hashCode();
                h *= 1000003;
                h ^= (colorHex == null) ? 0 : colorHex.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(textSize).hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Body> {
            @Override
            public Body map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Integer protocolVersion = reader.readInt($responseFields[1]);
                final String stickerTypeStr = reader.readString($responseFields[2]);
                // Same enum rule as the other sticker-shaped classes: null or an unknown name
                // makes construction fail.
                final StickerType stickerType = stickerTypeStr != null ? StickerType.valueOf(stickerTypeStr) : null;
                final String resourceId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String text = reader.readString($responseFields[4]);
                // A null value for any of the five required doubles throws on unboxing before the
                // constructor is reached.
                final double rotation = reader.readDouble($responseFields[5]);
                final double x = reader.readDouble($responseFields[6]);
                final double y = reader.readDouble($responseFields[7]);
                final double scale = reader.readDouble($responseFields[8]);
                final String colorHex = reader.readString($responseFields[9]);
                final double textSize = reader.readDouble($responseFields[10]);
                final Double width = reader.readDouble($responseFields[11]);
                final Double height = reader.readDouble($responseFields[12]);
                // Builds the Body in constructor parameter order, matching the field indexes.
                return new Body(__typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }

    /**
     * Media item attached directly to an assessment. It has the same fields as Medium, but uses
     * Thumbnail1 and Prompt1, so a SourceMedia never equals a Medium.
     */
    public static class SourceMedia {
        /**
         * Same nine-field layout as Medium: key and mimeType are required, and the thumbnail and
         * prompt objects are optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mimeType", "mimeType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("thumbnailKey", "thumbnailKey", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("aspectRatio", "aspectRatio", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("prompt", "prompt", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String key;

        final String mimeType;

        final String thumbnailKey;

        /**
         * A Thumbnail1, not a Thumbnail, parsed by its own mapper even though the two have the
         * same fields.
         */
        final Thumbnail1 thumbnail;

        final Integer width;

        final Integer height;

        final Double aspectRatio;

        final Prompt1 prompt;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects null __typename, key or mimeType, in that order. The other six arguments are
         * kept as passed.
         */
        public SourceMedia(String __typename, String key, String mimeType, String thumbnailKey,
                           Thumbnail1 thumbnail, Integer width, Integer height,
                           Double aspectRatio, Prompt1 prompt) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.key = Utils.checkNotNull(key, "key == null");
            this.mimeType = Utils.checkNotNull(mimeType, "mimeType == null");
            this.thumbnailKey = thumbnailKey;
            this.thumbnail = thumbnail;
            this.width = width;
            this.height = height;
            this.aspectRatio = aspectRatio;
            this.prompt = prompt;
        }

        public String key() {
            return this.key;
        }

        public String thumbnailKey() {
            return this.thumbnailKey;
        }

        public Integer width() {
            return this.width;
        }

        public Integer height() {
            return this.height;
        }

        public Double aspectRatio() {
            return this.aspectRatio;
        }

        public Prompt1 prompt() {
            return this.prompt;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], key);
                    writer.writeString($responseFields[2], mimeType);
                    writer.writeString($responseFields[3], thumbnailKey);
                    // A null thumbnail or prompt is written as null rather than through a
                    // marshaller.
                    writer.writeObject($responseFields[4], thumbnail != null ? thumbnail.marshaller() : null);
                    writer.writeInt($responseFields[5], width);
                    writer.writeInt($responseFields[6], height);
                    writer.writeDouble($responseFields[7], aspectRatio);
                    writer.writeObject($responseFields[8], prompt != null ? prompt.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SourceMedia{"
                        + "__typename=" + __typename + ", "
                        + "key=" + key + ", "
                        + "mimeType=" + mimeType + ", "
                        + "thumbnailKey=" + thumbnailKey + ", "
                        + "thumbnail=" + thumbnail + ", "
                        + "width=" + width + ", "
                        + "height=" + height + ", "
                        + "aspectRatio=" + aspectRatio + ", "
                        + "prompt=" + prompt
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.SourceMedia) {
                GetAssessmentsForContentIdQuery.SourceMedia that = (GetAssessmentsForContentIdQuery.SourceMedia) o;
                // Required key and mimeType are compared directly. aspectRatio uses Double.equals,
                // which compares bit patterns.
                return ((this.__typename.equals(that.__typename)) && (this.key.equals(that.key)))
                        && (this.mimeType.equals(that.mimeType))
                        && ((this.thumbnailKey == null) ? (that.thumbnailKey == null) : this.thumbnailKey.equals(that.thumbnailKey))
                        && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
                        && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
                        && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
                        && ((this.aspectRatio == null) ? (that.aspectRatio == null) : this.aspectRatio.equals(that.aspectRatio))
                        && ((this.prompt == null) ? (that.prompt == null) : this.prompt.equals(that.prompt));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With only the three required fields set, the last six steps only multiply, so the
            // hash depends on __typename, key and mimeType alone.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= key.hashCode();
                h *= 1000003;
                h ^= mimeType.hashCode();
                h *= 1000003;
                h ^= (thumbnailKey == null) ? 0 : thumbnailKey.hashCode();
                h *= 1000003;
                h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                h *= 1000003;
                h ^= (aspectRatio == null) ? 0 : aspectRatio.hashCode();
                h *= 1000003;
                h ^= (prompt == null) ? 0 : prompt.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SourceMedia> {
            /**
             * Mappers for the Thumbnail1 and Prompt1 types, created once per SourceMedia.Mapper.
             */
            final Thumbnail1.Mapper sourceMediaThumbnailFieldMapper = new Thumbnail1.Mapper();

            final Prompt1.Mapper sourceMediaPromptFieldMapper = new Prompt1.Mapper();

            @Override
            public SourceMedia map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String key = reader.readString($responseFields[1]);
                final String mimeType = reader.readString($responseFields[2]);
                final String thumbnailKey = reader.readString($responseFields[3]);
                // Parses the thumbnail with Thumbnail1.Mapper. A null object passes through as
                // null.
                final Thumbnail1 thumbnail = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Thumbnail1>() {
                    @Override
                    public Thumbnail1 read(ResponseReader reader) {
                        return sourceMediaThumbnailFieldMapper.map(reader);
                    }
                });
                final Integer width = reader.readInt($responseFields[5]);
                final Integer height = reader.readInt($responseFields[6]);
                final Double aspectRatio = reader.readDouble($responseFields[7]);
                final Prompt1 prompt = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Prompt1>() {
                    @Override
                    public Prompt1 read(ResponseReader reader) {
                        return sourceMediaPromptFieldMapper.map(reader);
                    }
                });
                // A null key or mimeType from the reader is caught only by this constructor call.
                return new SourceMedia(__typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
            }
        }
    }

    /**
     * Thumbnail of an assessment's source media, with the same four fields as Thumbnail but a
     * distinct type.
     */
    public static class Thumbnail1 {
        /**
         * Index 1 is an ID scalar and index 3 an AWSJSON scalar, both kept as strings. Only index
         * 0 is non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String key;

        final String data;

        final String moderationLabels;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. The three other fields may be null.
         */
        public Thumbnail1(String __typename, String key, String data,
                          String moderationLabels) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.key = key;
            this.data = data;
            this.moderationLabels = moderationLabels;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Both custom fields are written through writeCustom from their stored
                    // strings, with no conversion in this class.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], key);
                    writer.writeString($responseFields[2], data);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], moderationLabels);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Thumbnail1{"
                        + "__typename=" + __typename + ", "
                        + "key=" + key + ", "
                        + "data=" + data + ", "
                        + "moderationLabels=" + moderationLabels
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.Thumbnail1) {
                GetAssessmentsForContentIdQuery.Thumbnail1 that = (GetAssessmentsForContentIdQuery.Thumbnail1) o;
                // Null-safe comparison of key, data and moderationLabels after the required
                // __typename.
                return ((this.__typename.equals(that.__typename)) && ((this.key == null) ? (that.key == null) : this.key.equals(that.key)))
                        && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
                        && ((this.moderationLabels == null) ? (that.moderationLabels == null) : this.moderationLabels.equals(that.moderationLabels));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With all three optional fields null, h = (1000003 ^ t) multiplied by 1000003 three
            // more times, as in Thumbnail.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (key == null) ? 0 : key.hashCode();
                h *= 1000003;
                h ^= (data == null) ? 0 : data.hashCode();
                h *= 1000003;
                h ^= (moderationLabels == null) ? 0 : moderationLabels.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Thumbnail1> {
            @Override
            public Thumbnail1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The two custom-scalar casts assume String values from the reader. Any other type
                // throws ClassCastException.
                final String key = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String data = reader.readString($responseFields[2]);
                final String moderationLabels = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                return new Thumbnail1(__typename, key, data, moderationLabels);
            }
        }
    }

    /**
     * Prompt of an assessment's source media, with an optional title. It has the same shape as
     * Prompt but is a distinct type, and it exposes a title() getter.
     */
    public static class Prompt1 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String title;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required. A null title is stored.
         */
        public Prompt1(String __typename, String title) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
        }

        public String title() {
            return this.title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], title);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Prompt1{"
                        + "__typename=" + __typename + ", "
                        + "title=" + title
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAssessmentsForContentIdQuery.Prompt1) {
                GetAssessmentsForContentIdQuery.Prompt1 that = (GetAssessmentsForContentIdQuery.Prompt1) o;
                // Equal when the titles are both null or match exactly.
                return ((this.__typename.equals(that.__typename)) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With typename hash t and title hash s, h = ((1000003 ^ t) * 1000003) ^ s, where s is
            // 0 for a null title.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Prompt1> {
            @Override
            public Prompt1 map(ResponseReader reader) {
                // Reads __typename and title in index order, matching Prompt1's marshaller.
                final String __typename = reader.readString($responseFields[0]);
                final String title = reader.readString($responseFields[1]);
                return new Prompt1(__typename, title);
            }
        }
    }
}
