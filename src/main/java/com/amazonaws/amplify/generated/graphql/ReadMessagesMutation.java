/*
 * Defines a GraphQL mutation that sends one conversation id and turns the server's reply into a
 * tree of immutable value classes. A caller creates the operation through the constructor or the
 * Builder, which puts the id into Variables. The client runtime writes those variables through
 * their marshaller, sends queryDocument, and passes the response to the mapper from
 * responseFieldMapper. Data.Mapper then works down the nested Mapper classes, and each one reads
 * its own static fields array in index order and builds an object whose constructor rejects null
 * in fields not marked optional. Every value class can write itself back out in the same field
 * order, and caches its toString and hashCode after their first use.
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
import java.util.List;
import java.util.Map;

import app.model.AccountType;
import app.model.HabitFrequency;
import app.model.CustomType;
import app.model.DatingIntent;
import app.model.DrinkingFrequency;
import app.model.EducationLevel;
import app.model.Ethnicity;
import app.model.ExerciseFrequency;
import app.model.Gender;
import app.model.KidsPreference;
import app.model.MediaType;
import app.model.Mbti;
import app.model.Pets;
import app.model.PoliticalLeaning;
import app.model.Religion;
import app.model.SmokingFrequency;
import app.model.StickerType;
import app.model.VotingPreference;
import app.model.Zodiac;

/**
 * Mutation whose only per-instance state is the Variables holding conversationId; the name,
 * operation id, document text and response mapper are the same for every instance.
 */
public final class ReadMessagesMutation implements Mutation {
  /**
   * One shared instance is returned by name() for every mutation object; its string matches the
   * operation name declared at the top of queryDocument.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must stay equal to the name after the mutation keyword in queryDocument, since both
      // identify the same operation.
      return "ReadMessages";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final Variables variables;

  /**
   * Rejects a null conversationId before Variables is built, so every Variables made here holds a
   * non-null id.
   */
  public ReadMessagesMutation(String conversationId) {
    // Runs before the Variables constructor, which does no null check of its own.
    Utils.checkNotNull(conversationId, "conversationId == null");
    variables = new Variables(conversationId);
  }

  /**
   * Returns a literal string. It is not computed from queryDocument at runtime, so editing the
   * document text leaves this value as it is.
   */
  @Override
  public String operationId() {
    return "29997f9a464dee0be7af752623be60e340a3e30e917bcb66164156cf58ef5498";
  }

  /**
   * The selection set here and the static fields arrays of the nested classes list the same keys
   * in the same order, one nested class per object selection. Every nested object selects
   * __typename because every nested constructor requires it. Adding, removing or reordering a key
   * here means the matching fields array, marshaller, Mapper and constructor must change together.
   */
  @Override
  public String queryDocument() {
    return "mutation ReadMessages($conversationId: String!) {\n"
        + "  readMessages(conversationId: $conversationId) {\n"
        + "    __typename\n"
        + "    conversationId\n"
        + "    sourceUserId\n"
        + "    targetUserId\n"
        + "    createdAt\n"
        + "    conversation {\n"
        + "      __typename\n"
        + "      conversationId\n"
        + "      createdAt\n"
        + "      members\n"
        + "      names\n"
        + "      lastActive\n"
        + "      locations {\n"
        + "        __typename\n"
        + "        lat\n"
        + "        lon\n"
        + "      }\n"
        + "    }\n"
        + "    targetPublicProfile {\n"
        + "      __typename\n"
        + "      userId\n"
        + "      gender\n"
        + "      genderIdentity\n"
        + "      name\n"
        + "      birthday\n"
        + "      bioText\n"
        + "      education\n"
        + "      jobTitle\n"
        + "      employer\n"
        + "      media {\n"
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
        + "      profilePrompts {\n"
        + "        __typename\n"
        + "        prompt\n"
        + "        response\n"
        + "      }\n"
        + "      location {\n"
        + "        __typename\n"
        + "        lat\n"
        + "        lon\n"
        + "      }\n"
        + "      lastActive\n"
        + "      isBlocked\n"
        + "      height\n"
        + "      mbti\n"
        + "      starSign\n"
        + "      exercise\n"
        + "      profileType\n"
        + "      intent\n"
        + "      educationLevel\n"
        + "      ethnicity\n"
        + "      pets\n"
        + "      drinking\n"
        + "      smoking\n"
        + "      cannabis\n"
        + "      voting\n"
        + "      politics\n"
        + "      religion\n"
        + "      kids\n"
        + "      vaccinationStatus\n"
        + "      snapId\n"
        + "      username\n"
        + "      isFoundingMember\n"
        + "      traits\n"
        + "    }\n"
        + "    targetLocation {\n"
        + "      __typename\n"
        + "      lat\n"
        + "      lon\n"
        + "    }\n"
        + "    targetName\n"
        + "    lastActive\n"
        + "    lastRead\n"
        + "    lastMessage {\n"
        + "      __typename\n"
        + "      sourceUserId\n"
        + "      conversationId\n"
        + "      messageType\n"
        + "      text\n"
        + "      contentId\n"
        + "      createdAt\n"
        + "      received\n"
        + "      reactions {\n"
        + "        __typename\n"
        + "        reaction\n"
        + "        sourceUserId\n"
        + "      }\n"
        + "      openingMessage\n"
        + "      contentAspectRatio\n"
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
        + "      sourceLocation {\n"
        + "        __typename\n"
        + "        lat\n"
        + "        lon\n"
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
        + "  }\n"
        + "}";
  }

  /**
   * Casts to this operation's own Data class, so passing Data from a different operation fails
   * with ClassCastException. The object is not copied: verifyData runs and the same reference is
   * returned.
   */
  @Override
  public Object wrapData(Operation.Data data) {
    Data operationData = (Data) data;
    // Any check placed in verifyData runs for every result wrapped here; its return value is
    // ignored and operationData is returned instead.
    verifyData(operationData);
    return operationData;
  }

  /**
   * Creates a new Data.Mapper on each call, and with it a new set of child mappers, which that
   * mapper then reuses for every map call it serves.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Returns the instance built in the constructor, whose id has already passed the null check.
   */
  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Always the shared static instance, never a new object.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts with conversationId unset; build fails until setConversationId has been given a
   * non-null value.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns its argument unchanged; wrapData is its only caller shown here.
   */
  public Data verifyData(Data data) {
    return data;
  }

  /**
   * Mutable collector for the single input. Setters accept null, and nothing is checked until
   * build runs.
   */
  public static final class Builder {
    /**
     * Stays null until set; build refuses to proceed while it is null.
     */
    private String conversationId;

    Builder() {
    }

    /**
     * Overwrites any earlier value and returns this builder so calls can be chained.
     */
    public Builder setConversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }

    /**
     * Validates here and again in the mutation's constructor with the same message, so a null id
     * fails the same way whichever path is used.
     */
    public ReadMessagesMutation build() {
      Utils.checkNotNull(conversationId, "conversationId == null");
      return new ReadMessagesMutation(conversationId);
    }
  }

  /**
   * Holds the id in two places: the field read by marshaller and the map read by valueMap. Both
   * are set only in the constructor, so they cannot drift apart afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map behind valueMap. It is marked transient, so Java serialization of this
     * object leaves the map out while the conversationId field is kept.
     */
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    /**
     * Read by the marshaller when the request variables are written.
     */
    private final String conversationId;

    /**
     * Package-private, so outside code gets a Variables only through the mutation, whose
     * constructor has already rejected null.
     */
    Variables(String conversationId) {
      this.conversationId = conversationId;
      // The key must equal the variableName used in the argument map built in Data, so the
      // argument refers to a variable that is actually present.
      this.valuesMap.put("conversationId", conversationId);
    }

    /**
     * Returns a read-only view of the live map rather than a copy; callers cannot add or remove
     * entries through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valuesMap);
    }

    /**
     * Returns a new marshaller on each call; it reads the final conversationId field when marshal
     * runs.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the one input field under the same key that queryDocument declares as
          // $conversationId.
          writer.writeString("conversationId", conversationId);
        }
      };
    }
  }

  /**
   * Root of the decoded response. It holds the single readMessages object, which may be null
   * because that field is marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Built in the static block because the argument map takes several put calls before the
     * ResponseField can be created.
     */
    static final ResponseField[] fields;

    static {
      // readMessages receives the $conversationId variable as its argument
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(1);
      // Sized for exactly its two entries. Together they describe the argument as a reference to a
      // variable rather than a literal value.
      UnmodifiableMapBuilder<String, Object> conversationIdArgument = new UnmodifiableMapBuilder<>(2);
      conversationIdArgument.put("kind", "Variable");
      // This name must match the key written by Variables.marshaller and stored in
      // Variables.valueMap.
      conversationIdArgument.put("variableName", "conversationId");
      // The outer key is the argument name on the server field, and the inner map says where its
      // value comes from; both happen to be conversationId.
      arguments.put("conversationId", conversationIdArgument.build());
      // The true flag marks readMessages as optional, which is why the Data constructor accepts
      // null.
      fields = new ResponseField[] {
        ResponseField.forObject("readMessages", "readMessages", arguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * Null when the response carries no readMessages object.
     */
    final ReadMessages readMessages;

    /**
     * Filled on the first toString call and reused afterwards. It is volatile so a string built by
     * one thread is seen by others; a race can only build the same text twice.
     */
    private volatile String cachedToString;

    /**
     * Meaningful only once hashCodeComputed is true.
     */
    private volatile int cachedHashCode;

    /**
     * Written after cachedHashCode. Since both are volatile, a thread that reads true here also
     * sees the stored hash.
     */
    private volatile boolean hashCodeComputed;

    /**
     * Accepts null, matching the optional readMessages field.
     */
    public Data(ReadMessages readMessages) {
      this.readMessages = readMessages;
    }

    public ReadMessages getReadMessages() {
      return this.readMessages;
    }

    /**
     * Returns a new marshaller on each call, reading readMessages when marshal runs.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a child marshaller when readMessages is null, so the writer
          // gets a null value for that key.
          writer.writeObject(fields[0], readMessages != null ? readMessages.marshaller() : null);
        }
      };
    }

    /**
     * Built once and then served from the cache; the nested ReadMessages contributes its own
     * cached string.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        // String concatenation turns a null readMessages into the text null, giving
        // Data{readMessages=null}.
        cachedToString = "Data{"
          + "readMessages=" + readMessages
          + "}";
      }
      return cachedToString;
    }

    /**
     * Two Data objects with null readMessages are equal; otherwise equality is delegated to
     * ReadMessages.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.readMessages == null) ? (that.readMessages == null) : this.readMessages.equals(that.readMessages));
      }
      return false;
    }

    /**
     * Uses the multiply-then-XOR fold found in every class here. With readMessages null the result
     * is 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003 XOR the child's hash.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (readMessages == null) ? 0 : readMessages.hashCode();
        cachedHashCode = h;
        // Set after the value is stored, so a concurrent reader never gets true paired with a
        // missing hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Keeps one ReadMessages.Mapper for all of its map calls. The mappers hold no state per
     * response, so one instance can serve every call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once, when this mapper is created.
       */
      final ReadMessages.Mapper readMessagesMapper = new ReadMessages.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only passes the nested reader it receives on to the shared
        // child mapper.
        final ReadMessages readMessages = reader.readObject(fields[0], new ResponseReader.ObjectReader<ReadMessages>() {
          @Override
          public ReadMessages read(ResponseReader reader) {
            return readMessagesMapper.map(reader);
          }
        });
        // Data accepts null, so a missing readMessages object reaches the caller as null rather
        // than failing here.
        return new Data(readMessages);
      }
    }
  }

  /**
   * One readMessages result: four ids and createdAt must be present, and the nested conversation,
   * profile, target location and last message, plus the name and timestamps, are optional.
   */
  public static class ReadMessages {
    /**
     * Index order here is a contract. Marshaller writes fields[i] and Mapper reads fields[i] for
     * the same member, so inserting an entry means renumbering both. The three ID entries are
     * created with forCustomType and go through the custom-type read and write path.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("conversationId", "conversationId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("sourceUserId", "sourceUserId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("targetUserId", "targetUserId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, false, Collections.emptyList()),
      ResponseField.forObject("conversation", "conversation", null, true, Collections.emptyList()),
      ResponseField.forObject("targetPublicProfile", "targetPublicProfile", null, true, Collections.emptyList()),
      ResponseField.forObject("targetLocation", "targetLocation", null, true, Collections.emptyList()),
      ResponseField.forString("targetName", "targetName", null, true, Collections.emptyList()),
      ResponseField.forString("lastActive", "lastActive", null, true, Collections.emptyList()),
      ResponseField.forString("lastRead", "lastRead", null, true, Collections.emptyList()),
      ResponseField.forObject("lastMessage", "lastMessage", null, true, Collections.emptyList())
    };

    /**
     * The __typename string from the response; required by the constructor.
     */
    final String typename;

    /**
     * ID custom value kept as a String; Mapper casts whatever readCustomType returns.
     */
    final String conversationId;

    final String sourceUserId;

    final String targetUserId;

    /**
     * Kept as the raw string from the response; nothing in this class parses it as a time.
     */
    final String createdAt;

    /**
     * Optional; marshaller writes null for it when absent.
     */
    final Conversation conversation;

    /**
     * Optional nested profile; its own constructor enforces the fields that profile requires.
     */
    final TargetPublicProfile targetPublicProfile;

    /**
     * Optional here, while the TargetLocation class itself requires its coordinates.
     */
    final TargetLocation targetLocation;

    final String targetName;

    final String lastActive;

    /**
     * Optional string stored as received; it is not compared with lastActive or createdAt anywhere
     * in this class.
     */
    final String lastRead;

    /**
     * Optional nested message object.
     */
    final LastMessage lastMessage;

    /**
     * The same lazy caches as Data; each class keeps its own three cache fields.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Rejects null for the five fields marked non-optional in fields, indices 0 to 4, and stores
     * the seven optional values as given.
     */
    public ReadMessages(String typename, String conversationId,
        String sourceUserId, String targetUserId, String createdAt,
        Conversation conversation, TargetPublicProfile targetPublicProfile,
        TargetLocation targetLocation, String targetName,
        String lastActive, String lastRead, LastMessage lastMessage) {
      // Utils.checkNotNull returns its argument, which is why each check can feed the assignment
      // directly.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.conversationId = Utils.checkNotNull(conversationId, "conversationId == null");
      this.sourceUserId = Utils.checkNotNull(sourceUserId, "sourceUserId == null");
      this.targetUserId = Utils.checkNotNull(targetUserId, "targetUserId == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      // Optional fields from here on have no null check.
      this.conversation = conversation;
      this.targetPublicProfile = targetPublicProfile;
      this.targetLocation = targetLocation;
      this.targetName = targetName;
      this.lastActive = lastActive;
      this.lastRead = lastRead;
      this.lastMessage = lastMessage;
    }

    public String getConversationId() {
      return conversationId;
    }

    public String getCreatedAt() {
      return createdAt;
    }

    public String getLastActive() {
      return lastActive;
    }

    public LastMessage getLastMessage() {
      return lastMessage;
    }

    public String getLastRead() {
      return lastRead;
    }

    public String getSourceUserId() {
      return sourceUserId;
    }

    public TargetLocation getTargetLocation() {
      return targetLocation;
    }

    public TargetPublicProfile getTargetPublicProfile() {
      return targetPublicProfile;
    }

    public String getTargetUserId() {
      return targetUserId;
    }

    /**
     * Returns a new marshaller on each call. Nested objects are written through their own
     * marshallers, or as null when absent, so one call on the root writes the whole tree.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The writes follow the order of fields, index 0 through 11.
          writer.writeString(fields[0], typename);
          // The cast is needed because writeCustom takes a CustomTypeField; forCustomType created
          // this entry, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], conversationId);
          writer.writeCustom((ResponseField.CustomTypeField) fields[2], sourceUserId);
          writer.writeCustom((ResponseField.CustomTypeField) fields[3], targetUserId);
          writer.writeString(fields[4], createdAt);
          // The null guard matters: calling marshaller() on an absent conversation would throw
          // NullPointerException.
          writer.writeObject(fields[5], conversation != null ? conversation.marshaller() : null);
          writer.writeObject(fields[6], targetPublicProfile != null ? targetPublicProfile.marshaller() : null);
          writer.writeObject(fields[7], targetLocation != null ? targetLocation.marshaller() : null);
          // Plain optional strings go to writeString directly, null included.
          writer.writeString(fields[8], targetName);
          writer.writeString(fields[9], lastActive);
          writer.writeString(fields[10], lastRead);
          writer.writeObject(fields[11], lastMessage != null ? lastMessage.marshaller() : null);
        }
      };
    }

    /**
     * The first call also builds the string of every non-null nested object, because concatenation
     * calls their toString.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ReadMessages{"
          + "__typename=" + typename + ", "
          + "conversationId=" + conversationId + ", "
          + "sourceUserId=" + sourceUserId + ", "
          + "targetUserId=" + targetUserId + ", "
          + "createdAt=" + createdAt + ", "
          + "conversation=" + conversation + ", "
          + "targetPublicProfile=" + targetPublicProfile + ", "
          + "targetLocation=" + targetLocation + ", "
          + "targetName=" + targetName + ", "
          + "lastActive=" + lastActive + ", "
          + "lastRead=" + lastRead + ", "
          + "lastMessage=" + lastMessage
          + "}";
      }
      return cachedToString;
    }

    /**
     * Required fields are compared with equals directly, since the constructor guarantees they are
     * non-null; optional ones use the null-safe pattern.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReadMessages) {
        ReadMessages that = (ReadMessages) o;
        // Comparison stops at the first field that differs, so the cheap string ids are checked
        // before the nested objects.
        return this.typename.equals(that.typename)
         && this.conversationId.equals(that.conversationId)
         && this.sourceUserId.equals(that.sourceUserId)
         && this.targetUserId.equals(that.targetUserId)
         && this.createdAt.equals(that.createdAt)
         && ((this.conversation == null) ? (that.conversation == null) : this.conversation.equals(that.conversation))
         && ((this.targetPublicProfile == null) ? (that.targetPublicProfile == null) : this.targetPublicProfile.equals(that.targetPublicProfile))
         && ((this.targetLocation == null) ? (that.targetLocation == null) : this.targetLocation.equals(that.targetLocation))
         && ((this.targetName == null) ? (that.targetName == null) : this.targetName.equals(that.targetName))
         && ((this.lastActive == null) ? (that.lastActive == null) : this.lastActive.equals(that.lastActive))
         && ((this.lastRead == null) ? (that.lastRead == null) : this.lastRead.equals(that.lastRead))
         && ((this.lastMessage == null) ? (that.lastMessage == null) : this.lastMessage.equals(that.lastMessage));
      }
      return false;
    }

    /**
     * Folds the twelve fields in declaration order. A null field adds 0 to the mix, and int
     * overflow simply wraps, which is part of the scrambling.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // The required fields are hashed without null checks because the constructor rejected null
        // for them.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        h ^= sourceUserId.hashCode();
        h *= 1000003;
        h ^= targetUserId.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        // Nested objects add their own cached hash, so the first call here also computes the
        // hashes of every nested object present.
        h ^= (conversation == null) ? 0 : conversation.hashCode();
        h *= 1000003;
        h ^= (targetPublicProfile == null) ? 0 : targetPublicProfile.hashCode();
        h *= 1000003;
        h ^= (targetLocation == null) ? 0 : targetLocation.hashCode();
        h *= 1000003;
        h ^= (targetName == null) ? 0 : targetName.hashCode();
        h *= 1000003;
        h ^= (lastActive == null) ? 0 : lastActive.hashCode();
        h *= 1000003;
        h ^= (lastRead == null) ? 0 : lastRead.hashCode();
        h *= 1000003;
        h ^= (lastMessage == null) ? 0 : lastMessage.hashCode();
        // Stored before the flag, matching the ordering rule described on the fields.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Each child mapper is created once per ReadMessages.Mapper and reused for every object it
     * maps.
     */
    public static final class Mapper implements ResponseFieldMapper<ReadMessages> {
      final Conversation.Mapper conversationMapper = new Conversation.Mapper();

      final TargetPublicProfile.Mapper targetPublicProfileMapper = new TargetPublicProfile.Mapper();

      final TargetLocation.Mapper targetLocationMapper = new TargetLocation.Mapper();

      final LastMessage.Mapper lastMessageMapper = new LastMessage.Mapper();

      @Override
      public ReadMessages map(ResponseReader reader) {
        // Values are read in fields order. A null in a required field is not caught here but when
        // the constructor runs at the end.
        final String typename = reader.readString(fields[0]);
        // The String cast assumes the adapter for CustomType.ID yields a String; any other type
        // throws ClassCastException here.
        final String conversationId = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String sourceUserId = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        final String targetUserId = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
        // createdAt is a plain string in the schema, not a custom type, so it uses readString.
        final String createdAt = reader.readString(fields[4]);
        // Each nested object is read with the shared child mapper for its class.
        final Conversation conversation = reader.readObject(fields[5], new ResponseReader.ObjectReader<Conversation>() {
          @Override
          public Conversation read(ResponseReader reader) {
            return conversationMapper.map(reader);
          }
        });
        final TargetPublicProfile targetPublicProfile = reader.readObject(fields[6], new ResponseReader.ObjectReader<TargetPublicProfile>() {
          @Override
          public TargetPublicProfile read(ResponseReader reader) {
            return targetPublicProfileMapper.map(reader);
          }
        });
        final TargetLocation targetLocation = reader.readObject(fields[7], new ResponseReader.ObjectReader<TargetLocation>() {
          @Override
          public TargetLocation read(ResponseReader reader) {
            return targetLocationMapper.map(reader);
          }
        });
        // The three optional strings are read as-is; a missing key gives null.
        final String targetName = reader.readString(fields[8]);
        final String lastActive = reader.readString(fields[9]);
        final String lastRead = reader.readString(fields[10]);
        final LastMessage lastMessage = reader.readObject(fields[11], new ResponseReader.ObjectReader<LastMessage>() {
          @Override
          public LastMessage read(ResponseReader reader) {
            return lastMessageMapper.map(reader);
          }
        });
        // The constructor is the single place where decoded values are checked.
        return new ReadMessages(typename, conversationId, sourceUserId, targetUserId, createdAt, conversation, targetPublicProfile, targetLocation, targetName, lastActive, lastRead, lastMessage);
      }
    }
  }

  /**
   * A conversation snapshot with its member ids, display names and a list of locations. Only
   * __typename, conversationId and createdAt are required.
   */
  public static class Conversation {
    /**
     * members holds ID custom values, names plain strings and locations nested objects; the
     * element kind of each list is decided only in marshaller and Mapper, not in this array.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("conversationId", "conversationId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, false, Collections.emptyList()),
      ResponseField.forList("members", "members", null, true, Collections.emptyList()),
      ResponseField.forList("names", "names", null, true, Collections.emptyList()),
      ResponseField.forString("lastActive", "lastActive", null, true, Collections.emptyList()),
      ResponseField.forList("locations", "locations", null, true, Collections.emptyList())
    };

    final String typename;

    final String conversationId;

    final String createdAt;

    /**
     * Stored as the list reference passed in, not a copy. Changing that list after toString or
     * hashCode has run leaves the cached results stale.
     */
    final List<String> members;

    /**
     * A separate list from members; nothing in this class ties the two together by position or
     * length.
     */
    final List<String> names;

    final String lastActive;

    /**
     * Elements are Location instances; marshaller casts each element to Location.
     */
    final List<Location> locations;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Checks the three required fields and stores the three lists and lastActive as given.
     */
    public Conversation(String typename, String conversationId,
        String createdAt, List<String> members, List<String> names,
        String lastActive, List<Location> locations) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.conversationId = Utils.checkNotNull(conversationId, "conversationId == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.members = members;
      this.names = names;
      this.lastActive = lastActive;
      this.locations = locations;
    }

    /**
     * Returns a new marshaller on each call.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], conversationId);
          writer.writeString(fields[2], createdAt);
          // Each member is written through the ID custom type, the same path Mapper uses to read
          // members.
          writer.writeList(fields[3], members, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeCustom(CustomType.ID, item);
            }
          });
          // Names are written as plain strings, element by element.
          writer.writeList(fields[4], names, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(item);
            }
          });
          writer.writeString(fields[5], lastActive);
          // Each element is cast to Location, so the list must hold only Location instances; a
          // different element type throws ClassCastException.
          writer.writeList(fields[6], locations, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              // Each location writes itself through its own marshaller.
              listItemWriter.writeObject(((Location) item).marshaller());
            }
          });
        }
      };
    }

    /**
     * Lists print through List.toString, for example members=[a, b], and a null list prints as
     * null.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Conversation{"
          + "__typename=" + typename + ", "
          + "conversationId=" + conversationId + ", "
          + "createdAt=" + createdAt + ", "
          + "members=" + members + ", "
          + "names=" + names + ", "
          + "lastActive=" + lastActive + ", "
          + "locations=" + locations
          + "}";
      }
      return cachedToString;
    }

    /**
     * List fields use List.equals, which compares size and then each element in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Conversation) {
        Conversation that = (Conversation) o;
        return this.typename.equals(that.typename)
         && this.conversationId.equals(that.conversationId)
         && this.createdAt.equals(that.createdAt)
         && ((this.members == null) ? (that.members == null) : this.members.equals(that.members))
         && ((this.names == null) ? (that.names == null) : this.names.equals(that.names))
         && ((this.lastActive == null) ? (that.lastActive == null) : this.lastActive.equals(that.lastActive))
         && ((this.locations == null) ? (that.locations == null) : this.locations.equals(that.locations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // An empty list hashes to 1 under the List contract while a null list adds 0, so an absent
      // members list and an empty one give different hashes, just as equals tells them apart.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        // A list's hash depends on its elements, which is why the cached result goes stale if the
        // list is changed later.
        h ^= (members == null) ? 0 : members.hashCode();
        h *= 1000003;
        h ^= (names == null) ? 0 : names.hashCode();
        h *= 1000003;
        h ^= (lastActive == null) ? 0 : lastActive.hashCode();
        h *= 1000003;
        h ^= (locations == null) ? 0 : locations.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds the Location mapper used for every element of locations.
     */
    public static final class Mapper implements ResponseFieldMapper<Conversation> {
      final Location.Mapper locationMapper = new Location.Mapper();

      @Override
      public Conversation map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String conversationId = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String createdAt = reader.readString(fields[2]);
        // Each member item is read as an ID custom value and cast to String.
        final List<String> members = reader.readList(fields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return (String) reader.readCustomType(CustomType.ID);
          }
        });
        // Names are read as plain strings, one per element.
        final List<String> names = reader.readList(fields[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final String lastActive = reader.readString(fields[5]);
        // Each element is read as an object and mapped by the shared Location mapper, so locations
        // holds full Location objects.
        final List<Location> locations = reader.readList(fields[6], new ResponseReader.ListReader<Location>() {
          @Override
          public Location read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Location>() {
              @Override
              public Location read(ResponseReader reader) {
                return locationMapper.map(reader);
              }
            });
          }
        });
        // Only the three required fields are checked; any list may be null.
        return new Conversation(typename, conversationId, createdAt, members, names, lastActive, locations);
      }
    }
  }

  /**
   * Latitude and longitude pair used for elements of Conversation.locations. Location1,
   * TargetLocation and SourceLocation repeat the same shape, but equals checks the concrete class,
   * so instances of different classes never compare equal even with the same coordinates.
   */
  public static class Location {
    /**
     * lat and lon are not optional, matching the primitive fields below.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
      ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Primitive double, so there is no null state and an absent value cannot be held.
     */
    final double lat;

    final double lon;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked; the primitives cannot be null.
     */
    public Location(String typename, double lat, double lon) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
    }

    /**
     * Returns a new marshaller on each call.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The primitive is boxed to Double on its way into writeDouble.
          writer.writeDouble(fields[1], lat);
          writer.writeDouble(fields[2], lon);
        }
      };
    }

    /**
     * Doubles print through string concatenation; lat 51.5 and lon -0.1 give lat=51.5, lon=-0.1.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Location{"
          + "__typename=" + typename + ", "
          + "lat=" + lat + ", "
          + "lon=" + lon
          + "}";
      }
      return cachedToString;
    }

    /**
     * Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, which keeps equals
     * consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        // Checks the concrete class first, so a Location1 with the same values is not equal to
        // this object.
        return this.typename.equals(that.typename)
         && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
         && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
      }
      return false;
    }

    /**
     * Double.hashCode XORs the high and low 32 bits of the bit pattern. For 0.0 that is 0, and for
     * -0.0 it is -2147483648, so the two zeros hash apart just as equals tells them apart.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boxing with Double.valueOf gives the same value as Double.hashCode on the primitive.
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Has no child mappers; it reads three scalar values.
     */
    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        // Reads in fields order before construction.
        final String typename = reader.readString(fields[0]);
        final double lat = reader.readDouble(fields[1]);
        final double lon = reader.readDouble(fields[2]);
        // The constructor rejects a null __typename, so a location without it fails here.
        return new Location(typename, lat, lon);
      }
    }
  }

  /**
   * Public profile of the other participant: __typename, gender, name, birthday and location are
   * required, followed by optional text fields, optional enum-typed attributes, and lists of
   * media, prompts, ethnicities and traits.
   */
  public static class TargetPublicProfile {
    /**
     * Enum-valued attributes are declared as strings here; conversion to and from the enum types
     * happens in Mapper and marshaller by constant name. userId uses CustomType.ID and birthday
     * uses CustomType.AWSDATETIME, but both are held as String.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("gender", "gender", null, false, Collections.emptyList()),
      ResponseField.forString("genderIdentity", "genderIdentity", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forCustomType("birthday", "birthday", null, false, CustomType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forString("bioText", "bioText", null, true, Collections.emptyList()),
      ResponseField.forString("education", "education", null, true, Collections.emptyList()),
      ResponseField.forString("jobTitle", "jobTitle", null, true, Collections.emptyList()),
      ResponseField.forString("employer", "employer", null, true, Collections.emptyList()),
      ResponseField.forList("media", "media", null, true, Collections.emptyList()),
      ResponseField.forList("profilePrompts", "profilePrompts", null, true, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
      ResponseField.forString("lastActive", "lastActive", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isBlocked", "isBlocked", null, true, Collections.emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.emptyList()),
      ResponseField.forString("mbti", "mbti", null, true, Collections.emptyList()),
      ResponseField.forString("starSign", "starSign", null, true, Collections.emptyList()),
      ResponseField.forString("exercise", "exercise", null, true, Collections.emptyList()),
      ResponseField.forString("profileType", "profileType", null, true, Collections.emptyList()),
      ResponseField.forString("intent", "intent", null, true, Collections.emptyList()),
      ResponseField.forString("educationLevel", "educationLevel", null, true, Collections.emptyList()),
      ResponseField.forList("ethnicity", "ethnicity", null, true, Collections.emptyList()),
      ResponseField.forString("pets", "pets", null, true, Collections.emptyList()),
      ResponseField.forString("drinking", "drinking", null, true, Collections.emptyList()),
      ResponseField.forString("smoking", "smoking", null, true, Collections.emptyList()),
      ResponseField.forString("cannabis", "cannabis", null, true, Collections.emptyList()),
      ResponseField.forString("voting", "voting", null, true, Collections.emptyList()),
      ResponseField.forString("politics", "politics", null, true, Collections.emptyList()),
      ResponseField.forString("religion", "religion", null, true, Collections.emptyList()),
      ResponseField.forString("kids", "kids", null, true, Collections.emptyList()),
      ResponseField.forString("vaccinationStatus", "vaccinationStatus", null, true, Collections.emptyList()),
      ResponseField.forString("snapId", "snapId", null, true, Collections.emptyList()),
      ResponseField.forString("username", "username", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isFoundingMember", "isFoundingMember", null, true, Collections.emptyList()),
      ResponseField.forList("traits", "traits", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Optional ID, unlike the required ids on ReadMessages.
     */
    final String userId;

    /**
     * Required enum; marshaller writes gender.name() without a null check because the constructor
     * guarantees a value.
     */
    final Gender gender;

    /**
     * Free text kept beside gender; nothing links its value to the enum.
     */
    final String genderIdentity;

    final String name;

    /**
     * AWSDATETIME custom value held as a String; nothing in this class parses it as a date.
     */
    final String birthday;

    final String bioText;

    final String education;

    final String jobTitle;

    final String employer;

    /**
     * Medium elements, stored without copying.
     */
    final List<Medium> media;

    /**
     * ProfilePrompt elements, stored without copying.
     */
    final List<ProfilePrompt> profilePrompts;

    /**
     * Required Location1, unlike the optional TargetLocation on ReadMessages.
     */
    final Location1 location;

    final String lastActive;

    /**
     * Boxed so an absent value stays null instead of defaulting to false.
     */
    final Boolean isBlocked;

    /**
     * Boxed Integer; null when the profile has no height.
     */
    final Integer height;

    /**
     * The optional enum fields from here to kids all follow one pattern: string on the wire,
     * constant in memory, null when absent.
     */
    final Mbti mbti;

    final Zodiac starSign;

    final ExerciseFrequency exercise;

    final AccountType profileType;

    final DatingIntent intent;

    final EducationLevel educationLevel;

    /**
     * List of enum constants; marshaller writes each one by name.
     */
    final List<Ethnicity> ethnicity;

    final Pets pets;

    final DrinkingFrequency drinking;

    final SmokingFrequency smoking;

    /**
     * Held in HabitFrequency, a separate type from the ones used for drinking and smoking.
     */
    final HabitFrequency cannabis;

    final VotingPreference voting;

    final PoliticalLeaning politics;

    final Religion religion;

    final KidsPreference kids;

    /**
     * Plain optional string, not an enum.
     */
    final String vaccinationStatus;

    final String snapId;

    final String username;

    /**
     * Boxed Boolean; null is kept apart from false.
     */
    final Boolean isFoundingMember;

    /**
     * Plain string list, stored without copying.
     */
    final List<String> traits;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Checks exactly the five non-optional entries of fields, at indices 0, 2, 4, 5 and 12. The
     * other thirty-one values, lists included, are stored as given.
     */
    public TargetPublicProfile(String typename, String userId,
        Gender gender, String genderIdentity, String name,
        String birthday, String bioText, String education,
        String jobTitle, String employer, List<Medium> media,
        List<ProfilePrompt> profilePrompts, Location1 location,
        String lastActive, Boolean isBlocked, Integer height,
        Mbti mbti, Zodiac starSign, ExerciseFrequency exercise,
        AccountType profileType, DatingIntent intent,
        EducationLevel educationLevel, List<Ethnicity> ethnicity,
        Pets pets, DrinkingFrequency drinking,
        SmokingFrequency smoking, HabitFrequency cannabis,
        VotingPreference voting, PoliticalLeaning politics,
        Religion religion, KidsPreference kids,
        String vaccinationStatus, String snapId, String username,
        Boolean isFoundingMember, List<String> traits) {
      // The five checks are spread through the assignments in field order; the remaining
      // assignments are unchecked.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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
      // Rejected here if null, which lets marshaller, equals and hashCode use location without a
      // guard.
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

    /**
     * Getters exist only for some fields; their results are the stored references, lists included.
     */
    public String getBioText() {
      return bioText;
    }

    public String getBirthday() {
      return birthday;
    }

    public String getEducation() {
      return education;
    }

    public String getEmployer() {
      return employer;
    }

    public Gender getGender() {
      return gender;
    }

    public String getGenderIdentity() {
      return genderIdentity;
    }

    public String getJobTitle() {
      return jobTitle;
    }

    public String getLastActive() {
      return lastActive;
    }

    /**
     * Never null, by the constructor check.
     */
    public Location1 getLocation() {
      return location;
    }

    /**
     * Returns a new marshaller on each call, writing all 36 fields in index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // userId is optional, so writeCustom can receive null here.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], userId);
          // Written by constant name, the same text Mapper gives to Gender.valueOf, so a round
          // trip restores the same constant.
          writer.writeString(fields[2], gender.name());
          writer.writeString(fields[3], genderIdentity);
          writer.writeString(fields[4], name);
          // birthday goes out through the AWSDATETIME custom field as the string it holds.
          writer.writeCustom((ResponseField.CustomTypeField) fields[5], birthday);
          writer.writeString(fields[6], bioText);
          writer.writeString(fields[7], education);
          writer.writeString(fields[8], jobTitle);
          writer.writeString(fields[9], employer);
          // Each media element is cast to Medium and writes itself; a different element type
          // throws ClassCastException.
          writer.writeList(fields[10], media, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Medium) item).marshaller());
            }
          });
          // Each prompt is cast to ProfilePrompt and written through its own marshaller.
          writer.writeList(fields[11], profilePrompts, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((ProfilePrompt) item).marshaller());
            }
          });
          // No null guard, because location is non-null by construction.
          writer.writeObject(fields[12], location.marshaller());
          writer.writeString(fields[13], lastActive);
          // Boxed values go straight to writeBoolean and writeInt, null included.
          writer.writeBoolean(fields[14], isBlocked);
          writer.writeInt(fields[15], height);
          // Each optional enum is written as its name or as null; for example a null mbti writes
          // null under the mbti key.
          writer.writeString(fields[16], mbti != null ? mbti.name() : null);
          writer.writeString(fields[17], starSign != null ? starSign.name() : null);
          writer.writeString(fields[18], exercise != null ? exercise.name() : null);
          writer.writeString(fields[19], profileType != null ? profileType.name() : null);
          writer.writeString(fields[20], intent != null ? intent.name() : null);
          writer.writeString(fields[21], educationLevel != null ? educationLevel.name() : null);
          // Each element is cast and written by name, so every element must be a non-null
          // Ethnicity.
          writer.writeList(fields[22], ethnicity, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(((Ethnicity) item).name());
            }
          });
          writer.writeString(fields[23], pets != null ? pets.name() : null);
          writer.writeString(fields[24], drinking != null ? drinking.name() : null);
          writer.writeString(fields[25], smoking != null ? smoking.name() : null);
          writer.writeString(fields[26], cannabis != null ? cannabis.name() : null);
          writer.writeString(fields[27], voting != null ? voting.name() : null);
          writer.writeString(fields[28], politics != null ? politics.name() : null);
          writer.writeString(fields[29], religion != null ? religion.name() : null);
          writer.writeString(fields[30], kids != null ? kids.name() : null);
          // The three strings after the enums are written as held.
          writer.writeString(fields[31], vaccinationStatus);
          writer.writeString(fields[32], snapId);
          writer.writeString(fields[33], username);
          writer.writeBoolean(fields[34], isFoundingMember);
          // Traits are written element by element as plain strings.
          writer.writeList(fields[35], traits, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(item);
            }
          });
        }
      };
    }

    /**
     * Returns the stored list itself, so changes made through it also affect this object's later
     * marshalling.
     */
    public List<Medium> getMedia() {
      return media;
    }

    public String getName() {
      return name;
    }

    public AccountType getProfileType() {
      return profileType;
    }

    public List<String> getTraits() {
      return traits;
    }

    /**
     * Includes every field; the media and prompts lists print through each element's own toString,
     * which is built and cached on the way.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "TargetPublicProfile{"
          + "__typename=" + typename + ", "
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
      return cachedToString;
    }

    /**
     * Compares all 36 fields, the required ones without null checks; enum fields compare with
     * equals, which for enum constants is identity.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TargetPublicProfile) {
        TargetPublicProfile that = (TargetPublicProfile) o;
        // Order matters only for speed: the first mismatch ends the chain.
        return this.typename.equals(that.typename)
         && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
         && this.gender.equals(that.gender)
         && ((this.genderIdentity == null) ? (that.genderIdentity == null) : this.genderIdentity.equals(that.genderIdentity))
         && this.name.equals(that.name)
         && this.birthday.equals(that.birthday)
         && ((this.bioText == null) ? (that.bioText == null) : this.bioText.equals(that.bioText))
         && ((this.education == null) ? (that.education == null) : this.education.equals(that.education))
         && ((this.jobTitle == null) ? (that.jobTitle == null) : this.jobTitle.equals(that.jobTitle))
         && ((this.employer == null) ? (that.employer == null) : this.employer.equals(that.employer))
         && ((this.media == null) ? (that.media == null) : this.media.equals(that.media))
         && ((this.profilePrompts == null) ? (that.profilePrompts == null) : this.profilePrompts.equals(that.profilePrompts))
         && this.location.equals(that.location)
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
      // Folds all 36 fields in declaration order. Moving any two of these lines changes every hash
      // value while equality stays the same.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        // location adds its own cached hash; no null branch is needed because it is required.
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
        // The final product after 36 rounds is kept until the object is discarded.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Three child mappers serve the nested media, prompts and location reads.
     */
    public static final class Mapper implements ResponseFieldMapper<TargetPublicProfile> {
      final Medium.Mapper mediaMapper = new Medium.Mapper();

      final ProfilePrompt.Mapper profilePromptMapper = new ProfilePrompt.Mapper();

      final Location1.Mapper locationMapper = new Location1.Mapper();

      @Override
      public TargetPublicProfile map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String userId = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        // Each enum is read in two steps: the raw string first, then the matching constant.
        final String gender0 = reader.readString(fields[2]);
        // A null string gives null, which the constructor then rejects for gender; a name that is
        // not a Gender constant makes valueOf throw IllegalArgumentException.
        final Gender gender = gender0 != null ? Gender.valueOf(gender0) : null;
        final String genderIdentity = reader.readString(fields[3]);
        final String name = reader.readString(fields[4]);
        // The String cast assumes the AWSDATETIME adapter yields a String.
        final String birthday = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[5]);
        final String bioText = reader.readString(fields[6]);
        final String education = reader.readString(fields[7]);
        final String jobTitle = reader.readString(fields[8]);
        final String employer = reader.readString(fields[9]);
        // Each media element is read as an object and built by the shared Medium mapper.
        final List<Medium> media = reader.readList(fields[10], new ResponseReader.ListReader<Medium>() {
          @Override
          public Medium read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Medium>() {
              @Override
              public Medium read(ResponseReader reader) {
                return mediaMapper.map(reader);
              }
            });
          }
        });
        // Prompts are read the same way with the ProfilePrompt mapper.
        final List<ProfilePrompt> profilePrompts = reader.readList(fields[11], new ResponseReader.ListReader<ProfilePrompt>() {
          @Override
          public ProfilePrompt read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ProfilePrompt>() {
              @Override
              public ProfilePrompt read(ResponseReader reader) {
                return profilePromptMapper.map(reader);
              }
            });
          }
        });
        // Read through the Location1 mapper; a missing object reaches the constructor as null and
        // is rejected there.
        final Location1 location = reader.readObject(fields[12], new ResponseReader.ObjectReader<Location1>() {
          @Override
          public Location1 read(ResponseReader reader) {
            return locationMapper.map(reader);
          }
        });
        final String lastActive = reader.readString(fields[13]);
        // Boxed readers keep absent values as null.
        final Boolean isBlocked = reader.readBoolean(fields[14]);
        final Integer height = reader.readInt(fields[15]);
        // The optional enums from here on share one pattern. For example, a null starSign stays
        // null, while a name that is not a Zodiac constant throws from valueOf.
        final String mbti0 = reader.readString(fields[16]);
        final Mbti mbti = mbti0 != null ? Mbti.valueOf(mbti0) : null;
        final String starSign0 = reader.readString(fields[17]);
        final Zodiac starSign = starSign0 != null ? Zodiac.valueOf(starSign0) : null;
        final String exercise0 = reader.readString(fields[18]);
        final ExerciseFrequency exercise = exercise0 != null ? ExerciseFrequency.valueOf(exercise0) : null;
        final String profileType0 = reader.readString(fields[19]);
        final AccountType profileType = profileType0 != null ? AccountType.valueOf(profileType0) : null;
        final String intent0 = reader.readString(fields[20]);
        final DatingIntent intent = intent0 != null ? DatingIntent.valueOf(intent0) : null;
        final String educationLevel0 = reader.readString(fields[21]);
        final EducationLevel educationLevel = educationLevel0 != null ? EducationLevel.valueOf(educationLevel0) : null;
        // Each element goes straight to Ethnicity.valueOf, so every element must be a valid
        // constant name.
        final List<Ethnicity> ethnicity = reader.readList(fields[22], new ResponseReader.ListReader<Ethnicity>() {
          @Override
          public Ethnicity read(ResponseReader.ListItemReader reader) {
            return Ethnicity.valueOf(reader.readString());
          }
        });
        final String pets0 = reader.readString(fields[23]);
        final Pets pets = pets0 != null ? Pets.valueOf(pets0) : null;
        final String drinking0 = reader.readString(fields[24]);
        final DrinkingFrequency drinking = drinking0 != null ? DrinkingFrequency.valueOf(drinking0) : null;
        final String smoking0 = reader.readString(fields[25]);
        final SmokingFrequency smoking = smoking0 != null ? SmokingFrequency.valueOf(smoking0) : null;
        final String cannabis0 = reader.readString(fields[26]);
        final HabitFrequency cannabis = cannabis0 != null ? HabitFrequency.valueOf(cannabis0) : null;
        final String voting0 = reader.readString(fields[27]);
        final VotingPreference voting = voting0 != null ? VotingPreference.valueOf(voting0) : null;
        final String politics0 = reader.readString(fields[28]);
        final PoliticalLeaning politics = politics0 != null ? PoliticalLeaning.valueOf(politics0) : null;
        final String religion0 = reader.readString(fields[29]);
        final Religion religion = religion0 != null ? Religion.valueOf(religion0) : null;
        final String kids0 = reader.readString(fields[30]);
        final KidsPreference kids = kids0 != null ? KidsPreference.valueOf(kids0) : null;
        final String vaccinationStatus = reader.readString(fields[31]);
        final String snapId = reader.readString(fields[32]);
        final String username = reader.readString(fields[33]);
        final Boolean isFoundingMember = reader.readBoolean(fields[34]);
        // Traits are read element by element as plain strings.
        final List<String> traits = reader.readList(fields[35], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        // All 36 values are handed to the constructor in declaration order, where the five
        // required ones are checked.
        return new TargetPublicProfile(typename, userId, gender, genderIdentity, name, birthday, bioText, education, jobTitle, employer, media, profilePrompts, location, lastActive, isBlocked, height, mbti, starSign, exercise, profileType, intent, educationLevel, ethnicity, pets, drinking, smoking, cannabis, voting, politics, religion, kids, vaccinationStatus, snapId, username, isFoundingMember, traits);
      }
    }
  }

  /**
   * One media item: __typename, storage key and MIME type are required; thumbnailKey, thumbnail,
   * dimensions, aspect ratio and prompt are optional.
   */
  public static class Medium {
    /**
     * key here is a plain string, while Thumbnail.key uses the ID custom type.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.emptyList()),
      ResponseField.forString("mimeType", "mimeType", null, false, Collections.emptyList()),
      ResponseField.forString("thumbnailKey", "thumbnailKey", null, true, Collections.emptyList()),
      ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.emptyList()),
      ResponseField.forDouble("aspectRatio", "aspectRatio", null, true, Collections.emptyList()),
      ResponseField.forObject("prompt", "prompt", null, true, Collections.emptyList())
    };

    final String typename;

    final String key;

    final String mimeType;

    /**
     * An optional string held next to the thumbnail object; the two are read independently and
     * nothing ties them together.
     */
    final String thumbnailKey;

    final Thumbnail thumbnail;

    /**
     * Boxed Integer; null when the width is not known.
     */
    final Integer width;

    final Integer height;

    /**
     * Taken from the response as it is; it is not computed from width and height here.
     */
    final Double aspectRatio;

    /**
     * Optional nested prompt whose title may itself be null.
     */
    final Prompt prompt;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Checks the three required strings and stores the six optional values as given.
     */
    public Medium(String typename, String key, String mimeType,
        String thumbnailKey, Thumbnail thumbnail, Integer width,
        Integer height, Double aspectRatio, Prompt prompt) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.mimeType = Utils.checkNotNull(mimeType, "mimeType == null");
      this.thumbnailKey = thumbnailKey;
      this.thumbnail = thumbnail;
      this.width = width;
      this.height = height;
      this.aspectRatio = aspectRatio;
      this.prompt = prompt;
    }

    public Double getAspectRatio() {
      return aspectRatio;
    }

    public Integer getHeight() {
      return height;
    }

    public String getKey() {
      return key;
    }

    /**
     * Returns a new marshaller on each call, writing the nine fields in index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], key);
          writer.writeString(fields[2], mimeType);
          writer.writeString(fields[3], thumbnailKey);
          // Null-guarded because thumbnail and prompt are optional.
          writer.writeObject(fields[4], thumbnail != null ? thumbnail.marshaller() : null);
          // width and height go out as boxed Integers, null allowed.
          writer.writeInt(fields[5], width);
          writer.writeInt(fields[6], height);
          // aspectRatio is already a boxed Double, so no boxing happens here.
          writer.writeDouble(fields[7], aspectRatio);
          writer.writeObject(fields[8], prompt != null ? prompt.marshaller() : null);
        }
      };
    }

    public String getThumbnailKey() {
      return thumbnailKey;
    }

    public Integer getWidth() {
      return width;
    }

    /**
     * For typename T, key k, mimeType m and every optional value null, the cached string reads
     * Medium{__typename=T, key=k, mimeType=m, thumbnailKey=null, thumbnail=null, width=null,
     * height=null, aspectRatio=null, prompt=null}.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Medium{"
          + "__typename=" + typename + ", "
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
      return cachedToString;
    }

    /**
     * aspectRatio uses Double.equals, which compares bit patterns just as the primitive double
     * fields elsewhere do, so NaN equals NaN.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Medium) {
        Medium that = (Medium) o;
        return this.typename.equals(that.typename)
         && this.key.equals(that.key)
         && this.mimeType.equals(that.mimeType)
         && ((this.thumbnailKey == null) ? (that.thumbnailKey == null) : this.thumbnailKey.equals(that.thumbnailKey))
         && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
         && ((this.aspectRatio == null) ? (that.aspectRatio == null) : this.aspectRatio.equals(that.aspectRatio))
         && ((this.prompt == null) ? (that.prompt == null) : this.prompt.equals(that.prompt));
      }
      return false;
    }

    /**
     * Folds nine fields; the three required strings skip the null branch.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Two child mappers serve the thumbnail and prompt objects.
     */
    public static final class Mapper implements ResponseFieldMapper<Medium> {
      final Thumbnail.Mapper thumbnailMapper = new Thumbnail.Mapper();

      final Prompt.Mapper promptMapper = new Prompt.Mapper();

      @Override
      public Medium map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String key = reader.readString(fields[1]);
        final String mimeType = reader.readString(fields[2]);
        final String thumbnailKey = reader.readString(fields[3]);
        // A missing thumbnail gives null, which the constructor accepts.
        final Thumbnail thumbnail = reader.readObject(fields[4], new ResponseReader.ObjectReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader reader) {
            return thumbnailMapper.map(reader);
          }
        });
        final Integer width = reader.readInt(fields[5]);
        final Integer height = reader.readInt(fields[6]);
        // Read boxed, so a missing ratio stays null.
        final Double aspectRatio = reader.readDouble(fields[7]);
        final Prompt prompt = reader.readObject(fields[8], new ResponseReader.ObjectReader<Prompt>() {
          @Override
          public Prompt read(ResponseReader reader) {
            return promptMapper.map(reader);
          }
        });
        // Only the three required strings are checked at this point.
        return new Medium(typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
      }
    }
  }

  /**
   * Optional prompt attached to a Medium: only __typename is required, and title may be null.
   */
  public static class Prompt {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Optional; compared and hashed with the null-safe pattern.
     */
    final String title;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Rejects only a null __typename.
     */
    public Prompt(String typename, String title) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = title;
    }

    /**
     * Returns a new marshaller on each call, writing two fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], title);
        }
      };
    }

    /**
     * With typename T and a null title the cached string is Prompt{__typename=T, title=null}.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Prompt{"
          + "__typename=" + typename + ", "
          + "title=" + title
          + "}";
      }
      return cachedToString;
    }

    /**
     * A null title equals only another null title.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Prompt) {
        Prompt that = (Prompt) o;
        return this.typename.equals(that.typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    /**
     * With a null title the hash is (1000003 ^ typename.hashCode()) * 1000003 ^ 0, computed in
     * wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * No child mappers; reads two strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Prompt> {
      @Override
      public Prompt map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String title = reader.readString(fields[1]);
        return new Prompt(typename, title);
      }
    }
  }

  /**
   * Thumbnail of a media item: an optional ID key, an optional data string, and moderationLabels
   * held as the raw AWSJSON string. Only __typename is required.
   */
  public static class Thumbnail {
    /**
     * key is an ID and moderationLabels is AWSJSON; both use the custom-type path in marshaller
     * and Mapper, while data is a plain string.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("data", "data", null, true, Collections.emptyList()),
      ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.emptyList())
    };

    final String typename;

    final String key;

    /**
     * Kept as the string received; nothing here decodes it.
     */
    final String data;

    /**
     * Not parsed here; whatever the AWSJSON adapter yields is cast to String in Mapper.
     */
    final String moderationLabels;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked; the other three may all be null.
     */
    public Thumbnail(String typename, String key, String data,
        String moderationLabels) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.key = key;
      this.data = data;
      this.moderationLabels = moderationLabels;
    }

    /**
     * Returns a new marshaller on each call.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Both custom fields need the CustomTypeField cast, which holds because forCustomType
          // created them.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], key);
          writer.writeString(fields[2], data);
          writer.writeCustom((ResponseField.CustomTypeField) fields[3], moderationLabels);
        }
      };
    }

    /**
     * data prints in full, however long the string is.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Thumbnail{"
          + "__typename=" + typename + ", "
          + "key=" + key + ", "
          + "data=" + data + ", "
          + "moderationLabels=" + moderationLabels
          + "}";
      }
      return cachedToString;
    }

    /**
     * All three optional fields use the null-safe pattern.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail) o;
        return this.typename.equals(that.typename)
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
         && ((this.moderationLabels == null) ? (that.moderationLabels == null) : this.moderationLabels.equals(that.moderationLabels));
      }
      return false;
    }

    /**
     * Folds four fields; an all-null thumbnail hashes from __typename alone, multiplied through
     * the remaining rounds.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= (moderationLabels == null) ? 0 : moderationLabels.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * No child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
      @Override
      public Thumbnail map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Both casts assume the registered adapters yield Strings; any other type throws
        // ClassCastException.
        final String key = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String data = reader.readString(fields[2]);
        final String moderationLabels = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
        return new Thumbnail(typename, key, data, moderationLabels);
      }
    }
  }

  /**
   * A prompt and response pair in which all three fields are required, so equals and hashCode need
   * no null branches.
   */
  public static class ProfilePrompt {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("prompt", "prompt", null, false, Collections.emptyList()),
      ResponseField.forString("response", "response", null, false, Collections.emptyList())
    };

    final String typename;

    final String prompt;

    final String response;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Rejects null for every argument.
     */
    public ProfilePrompt(String typename, String prompt, String response) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.prompt = Utils.checkNotNull(prompt, "prompt == null");
      this.response = Utils.checkNotNull(response, "response == null");
    }

    /**
     * Returns a new marshaller on each call.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], prompt);
          writer.writeString(fields[2], response);
        }
      };
    }

    /**
     * With typename T, prompt p and response r, the cached string is ProfilePrompt{__typename=T,
     * prompt=p, response=r}.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ProfilePrompt{"
          + "__typename=" + typename + ", "
          + "prompt=" + prompt + ", "
          + "response=" + response
          + "}";
      }
      return cachedToString;
    }

    /**
     * Plain equals on every field, which the constructor checks make free of null errors.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfilePrompt) {
        ProfilePrompt that = (ProfilePrompt) o;
        return this.typename.equals(that.typename)
         && this.prompt.equals(that.prompt)
         && this.response.equals(that.response);
      }
      return false;
    }

    /**
     * Three rounds of the fold with no null branches.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= prompt.hashCode();
        h *= 1000003;
        h ^= response.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * No child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfilePrompt> {
      @Override
      public ProfilePrompt map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String prompt = reader.readString(fields[1]);
        final String response = reader.readString(fields[2]);
        // A missing prompt or response is rejected here by the constructor.
        return new ProfilePrompt(typename, prompt, response);
      }
    }
  }

  /**
   * Same shape as Location but a separate class, used for TargetPublicProfile.location. Unlike
   * Location it has getters for lat and lon.
   */
  public static class Location1 {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
      ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
    };

    /**
     * The only field that can be null before construction; the constructor rejects it.
     */
    final String typename;

    final double lat;

    final double lon;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked; the primitive coordinates always hold a value.
     */
    public Location1(String typename, double lat, double lon) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
    }

    /**
     * Read-only access; there are no setters, so lat is fixed after construction.
     */
    public double getLat() {
      return lat;
    }

    public double getLon() {
      return lon;
    }

    /**
     * Returns a new marshaller on each call; the doubles are boxed into writeDouble.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeDouble(fields[1], lat);
          writer.writeDouble(fields[2], lon);
        }
      };
    }

    /**
     * The label in the string is Location1, which tells it apart from Location in logs even when
     * the values match.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Location1{"
          + "__typename=" + typename + ", "
          + "lat=" + lat + ", "
          + "lon=" + lon
          + "}";
      }
      return cachedToString;
    }

    /**
     * The instanceof check keeps a Location, TargetLocation or SourceLocation with the same values
     * from being equal to this object.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location1) {
        Location1 that = (Location1) o;
        // Bit-pattern comparison, so NaN equals NaN and 0.0 differs from -0.0.
        return this.typename.equals(that.typename)
         && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
         && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
      }
      return false;
    }

    /**
     * The same bit-based hashing as Location, so equal objects always hash alike.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * No child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Location1> {
      @Override
      public Location1 map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final double lat = reader.readDouble(fields[1]);
        final double lon = reader.readDouble(fields[2]);
        // Built with whatever doubles the reader returned; no range check is made on latitude or
        // longitude.
        return new Location1(typename, lat, lon);
      }
    }
  }

  /**
   * Location of the other participant, carried on ReadMessages where it is optional; inside it,
   * lat and lon are required primitives.
   */
  public static class TargetLocation {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
      ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
    };

    /**
     * Rejected by the constructor when null.
     */
    final String typename;

    final double lat;

    final double lon;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked.
     */
    public TargetLocation(String typename, double lat, double lon) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
    }

    /**
     * Read-only access to the primitive value.
     */
    public double getLat() {
      return lat;
    }

    public double getLon() {
      return lon;
    }

    /**
     * Returns a new marshaller on each call, writing the three fields in index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeDouble(fields[1], lat);
          writer.writeDouble(fields[2], lon);
        }
      };
    }

    /**
     * The label is TargetLocation, with the same layout as the other location classes.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "TargetLocation{"
          + "__typename=" + typename + ", "
          + "lat=" + lat + ", "
          + "lon=" + lon
          + "}";
      }
      return cachedToString;
    }

    /**
     * Only another TargetLocation can be equal to this object.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TargetLocation) {
        TargetLocation that = (TargetLocation) o;
        return this.typename.equals(that.typename)
         && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
         && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
      }
      return false;
    }

    /**
     * For lat and lon both 0.0 each Double hash is 0, so the result is (1000003 ^
     * typename.hashCode()) * 1000003 * 1000003, wrapped to int.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * No child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<TargetLocation> {
      @Override
      public TargetLocation map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final double lat = reader.readDouble(fields[1]);
        final double lon = reader.readDouble(fields[2]);
        return new TargetLocation(typename, lat, lon);
      }
    }
  }

  /**
   * Most recent message of the conversation: __typename, conversationId and createdAt are
   * required, while the sender, type, content, reactions, stickers, source location and background
   * are optional.
   */
  public static class LastMessage {
    /**
     * messageType is a string in the response and a MediaType constant in memory; sourceUserId is
     * optional here although it is required on Reaction.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("sourceUserId", "sourceUserId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("conversationId", "conversationId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("messageType", "messageType", null, true, Collections.emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.emptyList()),
      ResponseField.forString("contentId", "contentId", null, true, Collections.emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, false, Collections.emptyList()),
      ResponseField.forBoolean("received", "received", null, true, Collections.emptyList()),
      ResponseField.forList("reactions", "reactions", null, true, Collections.emptyList()),
      ResponseField.forBoolean("openingMessage", "openingMessage", null, true, Collections.emptyList()),
      ResponseField.forDouble("contentAspectRatio", "contentAspectRatio", null, true, Collections.emptyList()),
      ResponseField.forList("stickers", "stickers", null, true, Collections.emptyList()),
      ResponseField.forObject("sourceLocation", "sourceLocation", null, true, Collections.emptyList()),
      ResponseField.forObject("backgroundContent", "backgroundContent", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Optional ID; can be null.
     */
    final String sourceUserId;

    final String conversationId;

    /**
     * Null when the response gives no type; otherwise a MediaType constant.
     */
    final MediaType messageType;

    final String text;

    /**
     * Plain string, not a custom ID type.
     */
    final String contentId;

    /**
     * Required; kept as the string received.
     */
    final String createdAt;

    /**
     * Boxed Boolean, so absent stays null.
     */
    final Boolean received;

    /**
     * Reaction elements, stored without copying.
     */
    final List<Reaction> reactions;

    final Boolean openingMessage;

    /**
     * Boxed Double from the response; not derived from any other field.
     */
    final Double contentAspectRatio;

    /**
     * Sticker elements, stored without copying.
     */
    final List<Sticker> stickers;

    final SourceLocation sourceLocation;

    /**
     * Optional background with its own optional title and body.
     */
    final BackgroundContent backgroundContent;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Checks the three required fields and stores the other eleven as given.
     */
    public LastMessage(String typename, String sourceUserId,
        String conversationId, MediaType messageType, String text,
        String contentId, String createdAt, Boolean received,
        List<Reaction> reactions, Boolean openingMessage,
        Double contentAspectRatio, List<Sticker> stickers,
        SourceLocation sourceLocation, BackgroundContent backgroundContent) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.sourceUserId = sourceUserId;
      this.conversationId = Utils.checkNotNull(conversationId, "conversationId == null");
      this.messageType = messageType;
      this.text = text;
      this.contentId = contentId;
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.received = received;
      this.reactions = reactions;
      this.openingMessage = openingMessage;
      this.contentAspectRatio = contentAspectRatio;
      this.stickers = stickers;
      this.sourceLocation = sourceLocation;
      this.backgroundContent = backgroundContent;
    }

    /**
     * Null when the message carries no ratio.
     */
    public Double getContentAspectRatio() {
      return contentAspectRatio;
    }

    public String getContentId() {
      return contentId;
    }

    public String getConversationId() {
      return conversationId;
    }

    public String getCreatedAt() {
      return createdAt;
    }

    /**
     * Returns a new marshaller on each call, writing fourteen fields in index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // sourceUserId is optional, so writeCustom can receive null here.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], sourceUserId);
          writer.writeCustom((ResponseField.CustomTypeField) fields[2], conversationId);
          // Written as the constant name or as null, mirroring the two-step read in Mapper.
          writer.writeString(fields[3], messageType != null ? messageType.name() : null);
          writer.writeString(fields[4], text);
          writer.writeString(fields[5], contentId);
          writer.writeString(fields[6], createdAt);
          writer.writeBoolean(fields[7], received);
          // Each reaction is cast to Reaction and writes itself; a different element type throws
          // ClassCastException.
          writer.writeList(fields[8], reactions, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Reaction) item).marshaller());
            }
          });
          // Boxed values go to writeBoolean and writeDouble unchanged, null included.
          writer.writeBoolean(fields[9], openingMessage);
          writer.writeDouble(fields[10], contentAspectRatio);
          // Each sticker is cast to Sticker and written through its own marshaller.
          writer.writeList(fields[11], stickers, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Sticker) item).marshaller());
            }
          });
          // Both nested objects are guarded, since both are optional.
          writer.writeObject(fields[12], sourceLocation != null ? sourceLocation.marshaller() : null);
          writer.writeObject(fields[13], backgroundContent != null ? backgroundContent.marshaller() : null);
        }
      };
    }

    /**
     * Lists of reactions and stickers print through each element's cached toString.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "LastMessage{"
          + "__typename=" + typename + ", "
          + "sourceUserId=" + sourceUserId + ", "
          + "conversationId=" + conversationId + ", "
          + "messageType=" + messageType + ", "
          + "text=" + text + ", "
          + "contentId=" + contentId + ", "
          + "createdAt=" + createdAt + ", "
          + "received=" + received + ", "
          + "reactions=" + reactions + ", "
          + "openingMessage=" + openingMessage + ", "
          + "contentAspectRatio=" + contentAspectRatio + ", "
          + "stickers=" + stickers + ", "
          + "sourceLocation=" + sourceLocation + ", "
          + "backgroundContent=" + backgroundContent
          + "}";
      }
      return cachedToString;
    }

    /**
     * The three required fields compare without null checks; the other eleven use the null-safe
     * pattern.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LastMessage) {
        LastMessage that = (LastMessage) o;
        return this.typename.equals(that.typename)
         && ((this.sourceUserId == null) ? (that.sourceUserId == null) : this.sourceUserId.equals(that.sourceUserId))
         && this.conversationId.equals(that.conversationId)
         && ((this.messageType == null) ? (that.messageType == null) : this.messageType.equals(that.messageType))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && ((this.contentId == null) ? (that.contentId == null) : this.contentId.equals(that.contentId))
         && this.createdAt.equals(that.createdAt)
         && ((this.received == null) ? (that.received == null) : this.received.equals(that.received))
         && ((this.reactions == null) ? (that.reactions == null) : this.reactions.equals(that.reactions))
         && ((this.openingMessage == null) ? (that.openingMessage == null) : this.openingMessage.equals(that.openingMessage))
         && ((this.contentAspectRatio == null) ? (that.contentAspectRatio == null) : this.contentAspectRatio.equals(that.contentAspectRatio))
         && ((this.stickers == null) ? (that.stickers == null) : this.stickers.equals(that.stickers))
         && ((this.sourceLocation == null) ? (that.sourceLocation == null) : this.sourceLocation.equals(that.sourceLocation))
         && ((this.backgroundContent == null) ? (that.backgroundContent == null) : this.backgroundContent.equals(that.backgroundContent));
      }
      return false;
    }

    public MediaType getMessageType() {
      return messageType;
    }

    public Boolean getOpeningMessage() {
      return openingMessage;
    }

    public Boolean getReceived() {
      return received;
    }

    /**
     * Fourteen fields are folded in declaration order, starting from h = 1 * 1000003 before
     * __typename is mixed in.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (sourceUserId == null) ? 0 : sourceUserId.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        h ^= (messageType == null) ? 0 : messageType.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (contentId == null) ? 0 : contentId.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= (received == null) ? 0 : received.hashCode();
        h *= 1000003;
        h ^= (reactions == null) ? 0 : reactions.hashCode();
        h *= 1000003;
        h ^= (openingMessage == null) ? 0 : openingMessage.hashCode();
        h *= 1000003;
        h ^= (contentAspectRatio == null) ? 0 : contentAspectRatio.hashCode();
        h *= 1000003;
        h ^= (stickers == null) ? 0 : stickers.hashCode();
        h *= 1000003;
        h ^= (sourceLocation == null) ? 0 : sourceLocation.hashCode();
        h *= 1000003;
        h ^= (backgroundContent == null) ? 0 : backgroundContent.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String getSourceUserId() {
      return sourceUserId;
    }

    public String getText() {
      return text;
    }

    /**
     * Four child mappers, one for each nested object kind.
     */
    public static final class Mapper implements ResponseFieldMapper<LastMessage> {
      final Reaction.Mapper reactionMapper = new Reaction.Mapper();

      final Sticker.Mapper stickerMapper = new Sticker.Mapper();

      final SourceLocation.Mapper sourceLocationMapper = new SourceLocation.Mapper();

      final BackgroundContent.Mapper backgroundContentMapper = new BackgroundContent.Mapper();

      @Override
      public LastMessage map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Both ID reads cast to String, assuming the ID adapter yields a String.
        final String sourceUserId = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String conversationId = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        final String messageType0 = reader.readString(fields[3]);
        // An unknown name throws IllegalArgumentException from MediaType.valueOf; a null name
        // stays null.
        final MediaType messageType = messageType0 != null ? MediaType.valueOf(messageType0) : null;
        final String text = reader.readString(fields[4]);
        final String contentId = reader.readString(fields[5]);
        final String createdAt = reader.readString(fields[6]);
        final Boolean received = reader.readBoolean(fields[7]);
        // Each reaction element is read as an object through the shared Reaction mapper.
        final List<Reaction> reactions = reader.readList(fields[8], new ResponseReader.ListReader<Reaction>() {
          @Override
          public Reaction read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Reaction>() {
              @Override
              public Reaction read(ResponseReader reader) {
                return reactionMapper.map(reader);
              }
            });
          }
        });
        final Boolean openingMessage = reader.readBoolean(fields[9]);
        final Double contentAspectRatio = reader.readDouble(fields[10]);
        // Stickers are read the same way through the Sticker mapper, so each element goes through
        // the Sticker constructor checks.
        final List<Sticker> stickers = reader.readList(fields[11], new ResponseReader.ListReader<Sticker>() {
          @Override
          public Sticker read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Sticker>() {
              @Override
              public Sticker read(ResponseReader reader) {
                return stickerMapper.map(reader);
              }
            });
          }
        });
        // A missing source location gives null, which the constructor accepts.
        final SourceLocation sourceLocation = reader.readObject(fields[12], new ResponseReader.ObjectReader<SourceLocation>() {
          @Override
          public SourceLocation read(ResponseReader reader) {
            return sourceLocationMapper.map(reader);
          }
        });
        final BackgroundContent backgroundContent = reader.readObject(fields[13], new ResponseReader.ObjectReader<BackgroundContent>() {
          @Override
          public BackgroundContent read(ResponseReader reader) {
            return backgroundContentMapper.map(reader);
          }
        });
        // The constructor checks the three required values after every read has finished.
        return new LastMessage(typename, sourceUserId, conversationId, messageType, text, contentId, createdAt, received, reactions, openingMessage, contentAspectRatio, stickers, sourceLocation, backgroundContent);
      }
    }
  }

  /**
   * One reaction on a message: who reacted is required, while the reaction text may be null.
   */
  public static class Reaction {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("reaction", "reaction", null, true, Collections.emptyList()),
      ResponseField.forCustomType("sourceUserId", "sourceUserId", null, false, CustomType.ID, Collections.emptyList())
    };

    final String typename;

    final String reaction;

    /**
     * Required here, unlike sourceUserId on LastMessage.
     */
    final String sourceUserId;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Checks __typename and sourceUserId; reaction may be null.
     */
    public Reaction(String typename, String reaction,
        String sourceUserId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.reaction = reaction;
      this.sourceUserId = Utils.checkNotNull(sourceUserId, "sourceUserId == null");
    }

    /**
     * Returns a new marshaller on each call.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], reaction);
          // Written through the ID custom type, matching the read in Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) fields[2], sourceUserId);
        }
      };
    }

    /**
     * With typename T, a null reaction and user u, the cached string is Reaction{__typename=T,
     * reaction=null, sourceUserId=u}.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Reaction{"
          + "__typename=" + typename + ", "
          + "reaction=" + reaction + ", "
          + "sourceUserId=" + sourceUserId
          + "}";
      }
      return cachedToString;
    }

    /**
     * Only the middle field needs the null-safe pattern.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reaction) {
        Reaction that = (Reaction) o;
        return this.typename.equals(that.typename)
         && ((this.reaction == null) ? (that.reaction == null) : this.reaction.equals(that.reaction))
         && this.sourceUserId.equals(that.sourceUserId);
      }
      return false;
    }

    /**
     * The null reaction branch adds 0 in the second round; the other two rounds use the fields'
     * own hashes.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (reaction == null) ? 0 : reaction.hashCode();
        h *= 1000003;
        h ^= sourceUserId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * No child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Reaction> {
      @Override
      public Reaction map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String reaction = reader.readString(fields[1]);
        // The cast assumes the ID adapter yields a String.
        final String sourceUserId = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        return new Reaction(typename, reaction, sourceUserId);
      }
    }
  }

  /**
   * An overlay element with position x and y, rotation, scale and textSize as primitive doubles
   * that always hold a value; width, height, text, colour and resource id are optional. Title and
   * Body repeat this exact shape as separate classes.
   */
  public static class Sticker {
    /**
     * Five doubles are marked non-optional and become primitives below, while width and height are
     * optional and stay boxed.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.emptyList()),
      ResponseField.forString("stickerType", "stickerType", null, false, Collections.emptyList()),
      ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.emptyList()),
      ResponseField.forDouble("rotation", "rotation", null, false, Collections.emptyList()),
      ResponseField.forDouble("x", "x", null, false, Collections.emptyList()),
      ResponseField.forDouble("y", "y", null, false, Collections.emptyList()),
      ResponseField.forDouble("scale", "scale", null, false, Collections.emptyList()),
      ResponseField.forString("colorHex", "colorHex", null, true, Collections.emptyList()),
      ResponseField.forDouble("textSize", "textSize", null, false, Collections.emptyList()),
      ResponseField.forDouble("width", "width", null, true, Collections.emptyList()),
      ResponseField.forDouble("height", "height", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Boxed Integer; null when no version is given.
     */
    final Integer protocolVersion;

    /**
     * Required enum; the constructor rejects null.
     */
    final StickerType stickerType;

    /**
     * Optional ID; may be null when the sticker refers to no resource.
     */
    final String resourceId;

    final String text;

    final double rotation;

    final double x;

    final double y;

    final double scale;

    /**
     * Optional string kept as received; its format is not checked.
     */
    final String colorHex;

    /**
     * Primitive, so it always holds a number even for stickers without text.
     */
    final double textSize;

    /**
     * Boxed, so an absent width stays null.
     */
    final Double width;

    final Double height;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Checks __typename and stickerType only; the primitive doubles cannot be null and the boxed
     * ones may be.
     */
    public Sticker(String typename, Integer protocolVersion,
        StickerType stickerType, String resourceId, String text,
        double rotation, double x, double y, double scale, String colorHex,
        double textSize, Double width, Double height) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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

    /**
     * Returns a new marshaller on each call, writing thirteen fields in index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], protocolVersion);
          // stickerType.name() needs no guard because the constructor rejected null.
          writer.writeString(fields[2], stickerType.name());
          writer.writeCustom((ResponseField.CustomTypeField) fields[3], resourceId);
          writer.writeString(fields[4], text);
          // The primitive doubles are boxed on the way into writeDouble.
          writer.writeDouble(fields[5], rotation);
          writer.writeDouble(fields[6], x);
          writer.writeDouble(fields[7], y);
          writer.writeDouble(fields[8], scale);
          writer.writeString(fields[9], colorHex);
          writer.writeDouble(fields[10], textSize);
          // width and height are already boxed and may be written as null.
          writer.writeDouble(fields[11], width);
          writer.writeDouble(fields[12], height);
        }
      };
    }

    /**
     * Primitive doubles always print as numbers, while the boxed width and height may print as
     * null.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Sticker{"
          + "__typename=" + typename + ", "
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
      return cachedToString;
    }

    /**
     * Uses three comparison styles: plain equals for required objects, the null-safe form for
     * optional ones, and bit-pattern comparison for the five primitive doubles.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sticker) {
        Sticker that = (Sticker) o;
        return this.typename.equals(that.typename)
         && ((this.protocolVersion == null) ? (that.protocolVersion == null) : this.protocolVersion.equals(that.protocolVersion))
         && this.stickerType.equals(that.stickerType)
         && ((this.resourceId == null) ? (that.resourceId == null) : this.resourceId.equals(that.resourceId))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && Double.doubleToLongBits(this.rotation) == Double.doubleToLongBits(that.rotation)
         && Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x)
         && Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y)
         && Double.doubleToLongBits(this.scale) == Double.doubleToLongBits(that.scale)
         && ((this.colorHex == null) ? (that.colorHex == null) : this.colorHex.equals(that.colorHex))
         && Double.doubleToLongBits(this.textSize) == Double.doubleToLongBits(that.textSize)
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    /**
     * Primitive doubles are hashed through Double.valueOf, which keeps the result in line with the
     * bit-based equals.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * No child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Sticker> {
      @Override
      public Sticker map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Integer protocolVersion = reader.readInt(fields[1]);
        final String stickerType0 = reader.readString(fields[2]);
        // Converts only a non-null name. A null name passes through and the constructor rejects
        // it, so a sticker without stickerType cannot be built.
        final StickerType stickerType = stickerType0 != null ? StickerType.valueOf(stickerType0) : null;
        final String resourceId = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
        final String text = reader.readString(fields[4]);
        // These five are assigned to primitives, the fields marked non-optional in fields.
        final double rotation = reader.readDouble(fields[5]);
        final double x = reader.readDouble(fields[6]);
        final double y = reader.readDouble(fields[7]);
        final double scale = reader.readDouble(fields[8]);
        final String colorHex = reader.readString(fields[9]);
        final double textSize = reader.readDouble(fields[10]);
        // width and height stay boxed, so missing values remain null.
        final Double width = reader.readDouble(fields[11]);
        final Double height = reader.readDouble(fields[12]);
        // The arguments follow declaration order; swapping two of the double arguments would
        // compile but store the values under the wrong fields.
        return new Sticker(typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
      }
    }
  }

  /**
   * Where the last message was sent from; optional on LastMessage. It has the same structure as
   * the other location classes but is never equal to them.
   */
  public static class SourceLocation {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
      ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
    };

    final String typename;

    final double lat;

    final double lon;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked.
     */
    public SourceLocation(String typename, double lat, double lon) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
    }

    /**
     * Returns a new marshaller on each call.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeDouble(fields[1], lat);
          writer.writeDouble(fields[2], lon);
        }
      };
    }

    /**
     * The label is SourceLocation, which tells it apart from the other location classes in logs.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SourceLocation{"
          + "__typename=" + typename + ", "
          + "lat=" + lat + ", "
          + "lon=" + lon
          + "}";
      }
      return cachedToString;
    }

    /**
     * The instanceof check limits equality to SourceLocation objects.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SourceLocation) {
        SourceLocation that = (SourceLocation) o;
        return this.typename.equals(that.typename)
         && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
         && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
      }
      return false;
    }

    /**
     * The same bit-based fold as the other location classes.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * No child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<SourceLocation> {
      @Override
      public SourceLocation map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final double lat = reader.readDouble(fields[1]);
        final double lon = reader.readDouble(fields[2]);
        return new SourceLocation(typename, lat, lon);
      }
    }
  }

  /**
   * Background of the last message: optional title and body elements, a list of gradient colour
   * strings and an optional angle. Only __typename is required.
   */
  public static class BackgroundContent {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("title", "title", null, true, Collections.emptyList()),
      ResponseField.forObject("body", "body", null, true, Collections.emptyList()),
      ResponseField.forList("gradientColors", "gradientColors", null, true, Collections.emptyList()),
      ResponseField.forDouble("gradientAngle", "gradientAngle", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Optional; when present, its own constructor has already required stickerType.
     */
    final Title title;

    final Body body;

    /**
     * Strings as received, stored without copying; their colour format is not checked here.
     */
    final List<String> gradientColors;

    /**
     * Boxed, so absent stays null; no unit conversion happens here.
     */
    final Double gradientAngle;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked; all four other values may be null.
     */
    public BackgroundContent(String typename, Title title, Body body,
        List<String> gradientColors, Double gradientAngle) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = title;
      this.body = body;
      this.gradientColors = gradientColors;
      this.gradientAngle = gradientAngle;
    }

    /**
     * Returns a new marshaller on each call.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Both nested objects are guarded because both are optional.
          writer.writeObject(fields[1], title != null ? title.marshaller() : null);
          writer.writeObject(fields[2], body != null ? body.marshaller() : null);
          // Colours are written element by element as plain strings.
          writer.writeList(fields[3], gradientColors, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(item);
            }
          });
          writer.writeDouble(fields[4], gradientAngle);
        }
      };
    }

    /**
     * Title and body print through their own cached toString.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "BackgroundContent{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "body=" + body + ", "
          + "gradientColors=" + gradientColors + ", "
          + "gradientAngle=" + gradientAngle
          + "}";
      }
      return cachedToString;
    }

    /**
     * Every field but __typename uses the null-safe pattern.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BackgroundContent) {
        BackgroundContent that = (BackgroundContent) o;
        return this.typename.equals(that.typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
         && ((this.gradientColors == null) ? (that.gradientColors == null) : this.gradientColors.equals(that.gradientColors))
         && ((this.gradientAngle == null) ? (that.gradientAngle == null) : this.gradientAngle.equals(that.gradientAngle));
      }
      return false;
    }

    /**
     * A background with everything optional null hashes from __typename alone, followed by four
     * multiply rounds that each add 0.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (gradientColors == null) ? 0 : gradientColors.hashCode();
        h *= 1000003;
        h ^= (gradientAngle == null) ? 0 : gradientAngle.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Two child mappers, for title and body.
     */
    public static final class Mapper implements ResponseFieldMapper<BackgroundContent> {
      final Title.Mapper titleMapper = new Title.Mapper();

      final Body.Mapper bodyMapper = new Body.Mapper();

      @Override
      public BackgroundContent map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Title and body are read through separate mappers because they are separate classes, even
        // though both have the same shape.
        final Title title = reader.readObject(fields[1], new ResponseReader.ObjectReader<Title>() {
          @Override
          public Title read(ResponseReader reader) {
            return titleMapper.map(reader);
          }
        });
        final Body body = reader.readObject(fields[2], new ResponseReader.ObjectReader<Body>() {
          @Override
          public Body read(ResponseReader reader) {
            return bodyMapper.map(reader);
          }
        });
        // Colours are read as plain strings, one per element.
        final List<String> gradientColors = reader.readList(fields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final Double gradientAngle = reader.readDouble(fields[4]);
        // Only __typename is checked here.
        return new BackgroundContent(typename, title, body, gradientColors, gradientAngle);
      }
    }
  }

  /**
   * Same fields, checks and wire format as Sticker, kept as its own class for
   * BackgroundContent.title; a Title is never equal to a Sticker or Body with identical values.
   */
  public static class Title {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.emptyList()),
      ResponseField.forString("stickerType", "stickerType", null, false, Collections.emptyList()),
      ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.emptyList()),
      ResponseField.forDouble("rotation", "rotation", null, false, Collections.emptyList()),
      ResponseField.forDouble("x", "x", null, false, Collections.emptyList()),
      ResponseField.forDouble("y", "y", null, false, Collections.emptyList()),
      ResponseField.forDouble("scale", "scale", null, false, Collections.emptyList()),
      ResponseField.forString("colorHex", "colorHex", null, true, Collections.emptyList()),
      ResponseField.forDouble("textSize", "textSize", null, false, Collections.emptyList()),
      ResponseField.forDouble("width", "width", null, true, Collections.emptyList()),
      ResponseField.forDouble("height", "height", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer protocolVersion;

    /**
     * Required, as on Sticker.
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

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Checks __typename and stickerType; the rest are stored as given.
     */
    public Title(String typename, Integer protocolVersion,
        StickerType stickerType, String resourceId, String text,
        double rotation, double x, double y, double scale, String colorHex,
        double textSize, Double width, Double height) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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

    /**
     * Returns a new marshaller on each call, with the same thirteen writes as Sticker.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], protocolVersion);
          // No guard needed; the constructor rejected a null stickerType.
          writer.writeString(fields[2], stickerType.name());
          writer.writeCustom((ResponseField.CustomTypeField) fields[3], resourceId);
          writer.writeString(fields[4], text);
          writer.writeDouble(fields[5], rotation);
          writer.writeDouble(fields[6], x);
          writer.writeDouble(fields[7], y);
          writer.writeDouble(fields[8], scale);
          writer.writeString(fields[9], colorHex);
          writer.writeDouble(fields[10], textSize);
          writer.writeDouble(fields[11], width);
          writer.writeDouble(fields[12], height);
        }
      };
    }

    /**
     * The label is Title, the only textual difference from Sticker and Body output.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Title{"
          + "__typename=" + typename + ", "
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
      return cachedToString;
    }

    /**
     * Primitive doubles compare by bit pattern; the boxed ones use Double.equals, which compares
     * the same way.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Title) {
        Title that = (Title) o;
        return this.typename.equals(that.typename)
         && ((this.protocolVersion == null) ? (that.protocolVersion == null) : this.protocolVersion.equals(that.protocolVersion))
         && this.stickerType.equals(that.stickerType)
         && ((this.resourceId == null) ? (that.resourceId == null) : this.resourceId.equals(that.resourceId))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && Double.doubleToLongBits(this.rotation) == Double.doubleToLongBits(that.rotation)
         && Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x)
         && Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y)
         && Double.doubleToLongBits(this.scale) == Double.doubleToLongBits(that.scale)
         && ((this.colorHex == null) ? (that.colorHex == null) : this.colorHex.equals(that.colorHex))
         && Double.doubleToLongBits(this.textSize) == Double.doubleToLongBits(that.textSize)
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    /**
     * The fold order matches declaration order, as in Sticker.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * No child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Title> {
      @Override
      public Title map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Integer protocolVersion = reader.readInt(fields[1]);
        final String stickerType0 = reader.readString(fields[2]);
        // A null name stays null and is rejected by the constructor, while an unknown name throws
        // from valueOf.
        final StickerType stickerType = stickerType0 != null ? StickerType.valueOf(stickerType0) : null;
        final String resourceId = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
        final String text = reader.readString(fields[4]);
        final double rotation = reader.readDouble(fields[5]);
        final double x = reader.readDouble(fields[6]);
        final double y = reader.readDouble(fields[7]);
        final double scale = reader.readDouble(fields[8]);
        final String colorHex = reader.readString(fields[9]);
        final double textSize = reader.readDouble(fields[10]);
        final Double width = reader.readDouble(fields[11]);
        final Double height = reader.readDouble(fields[12]);
        // The constructor checks the two required values.
        return new Title(typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
      }
    }
  }

  /**
   * Same fields, checks and wire format as Sticker and Title, kept as its own class for
   * BackgroundContent.body; only another Body can be equal to it.
   */
  public static class Body {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.emptyList()),
      ResponseField.forString("stickerType", "stickerType", null, false, Collections.emptyList()),
      ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.emptyList()),
      ResponseField.forDouble("rotation", "rotation", null, false, Collections.emptyList()),
      ResponseField.forDouble("x", "x", null, false, Collections.emptyList()),
      ResponseField.forDouble("y", "y", null, false, Collections.emptyList()),
      ResponseField.forDouble("scale", "scale", null, false, Collections.emptyList()),
      ResponseField.forString("colorHex", "colorHex", null, true, Collections.emptyList()),
      ResponseField.forDouble("textSize", "textSize", null, false, Collections.emptyList()),
      ResponseField.forDouble("width", "width", null, true, Collections.emptyList()),
      ResponseField.forDouble("height", "height", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer protocolVersion;

    /**
     * Required; the constructor rejects null.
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

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Checks __typename and stickerType only.
     */
    public Body(String typename, Integer protocolVersion,
        StickerType stickerType, String resourceId, String text,
        double rotation, double x, double y, double scale, String colorHex,
        double textSize, Double width, Double height) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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

    /**
     * Returns a new marshaller on each call, writing thirteen fields in index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], protocolVersion);
          // Written by constant name, the same text Mapper gives to StickerType.valueOf.
          writer.writeString(fields[2], stickerType.name());
          writer.writeCustom((ResponseField.CustomTypeField) fields[3], resourceId);
          writer.writeString(fields[4], text);
          writer.writeDouble(fields[5], rotation);
          writer.writeDouble(fields[6], x);
          writer.writeDouble(fields[7], y);
          writer.writeDouble(fields[8], scale);
          writer.writeString(fields[9], colorHex);
          writer.writeDouble(fields[10], textSize);
          writer.writeDouble(fields[11], width);
          writer.writeDouble(fields[12], height);
        }
      };
    }

    /**
     * The label is Body; the fields print in declaration order.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Body{"
          + "__typename=" + typename + ", "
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
      return cachedToString;
    }

    /**
     * The instanceof check keeps a Title or Sticker with the same values from being equal to this
     * object.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Body) {
        Body that = (Body) o;
        return this.typename.equals(that.typename)
         && ((this.protocolVersion == null) ? (that.protocolVersion == null) : this.protocolVersion.equals(that.protocolVersion))
         && this.stickerType.equals(that.stickerType)
         && ((this.resourceId == null) ? (that.resourceId == null) : this.resourceId.equals(that.resourceId))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && Double.doubleToLongBits(this.rotation) == Double.doubleToLongBits(that.rotation)
         && Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x)
         && Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y)
         && Double.doubleToLongBits(this.scale) == Double.doubleToLongBits(that.scale)
         && ((this.colorHex == null) ? (that.colorHex == null) : this.colorHex.equals(that.colorHex))
         && Double.doubleToLongBits(this.textSize) == Double.doubleToLongBits(that.textSize)
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    /**
     * The same thirteen-round fold as Sticker and Title.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * No child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Body> {
      @Override
      public Body map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Integer protocolVersion = reader.readInt(fields[1]);
        final String stickerType0 = reader.readString(fields[2]);
        // Same two-step enum read as Sticker: a null name stays null for the constructor to
        // reject, and an unknown name throws.
        final StickerType stickerType = stickerType0 != null ? StickerType.valueOf(stickerType0) : null;
        final String resourceId = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
        final String text = reader.readString(fields[4]);
        final double rotation = reader.readDouble(fields[5]);
        final double x = reader.readDouble(fields[6]);
        final double y = reader.readDouble(fields[7]);
        final double scale = reader.readDouble(fields[8]);
        final String colorHex = reader.readString(fields[9]);
        final double textSize = reader.readDouble(fields[10]);
        final Double width = reader.readDouble(fields[11]);
        final Double height = reader.readDouble(fields[12]);
        // The arguments follow declaration order; the constructor checks __typename and
        // stickerType.
        return new Body(typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
      }
    }
  }
}
