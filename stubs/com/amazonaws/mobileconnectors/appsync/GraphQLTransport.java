// Stand-in for the AppSync client (not served by any registry): see AWSAppSyncClient.
package com.amazonaws.mobileconnectors.appsync;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.exception.ApolloParseException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Sends documents with their variables as JSON and turns the JSON answers into Responses. */
final class GraphQLTransport {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    final String graphqlUrl;
    final String subscriptionsUrl;
    final OkHttpClient http = new OkHttpClient.Builder().readTimeout(40, TimeUnit.SECONDS).build();

    GraphQLTransport(String graphqlUrl) {
        this.graphqlUrl = graphqlUrl;
        this.subscriptionsUrl = graphqlUrl.substring(0, graphqlUrl.lastIndexOf('/')) + "/subscriptions";
    }

    /** A request to url with the caller's identity; body null means GET. */
    Request request(String url, Map<String, Object> body) {
        AWSMobileClient auth = AWSMobileClient.getInstance();
        Request.Builder builder = new Request.Builder().url(url);
        if (auth.getIdentityId() != null) {
            builder.header("x-identity-id", auth.getIdentityId());
        }
        if (auth.getUsername() != null) {
            builder.header("x-username", auth.getUsername());
        }
        return body == null ? builder.build() : builder.post(RequestBody.create(JSON, GSON.toJson(body))).build();
    }

    Map<String, Object> payload(Operation<?, ?, ?> operation) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("query", operation.queryDocument());
        body.put("variables", marshal(operation.variables().marshaller()));
        return body;
    }

    Map<String, Object> post(String url, Map<String, Object> body) throws ApolloNetworkException, ApolloParseException {
        return send(request(url, body));
    }

    Map<String, Object> send(Request request) throws ApolloNetworkException, ApolloParseException {
        String text;
        try (okhttp3.Response response = http.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new ApolloNetworkException("HTTP " + response.code() + " from " + request.url());
            }
            text = response.body().string();
        } catch (IOException e) {
            throw new ApolloNetworkException("Failed to reach " + request.url(), e);
        }
        try {
            return GSON.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
        } catch (RuntimeException e) {
            throw new ApolloParseException("Failed to parse the server's answer", e);
        }
    }

    /** Reads one GraphQL answer ({data, errors}) through the operation's mapper. */
    @SuppressWarnings("unchecked")
    <T> Response<T> toResponse(Operation operation, Map<String, Object> json) throws ApolloParseException {
        List<Error> errors = new ArrayList<>();
        Object rawErrors = json.get("errors");
        if (rawErrors instanceof List) {
            for (Object error : (List<Object>) rawErrors) {
                // Each error keeps only its message, and a missing message becomes the text
                // "null"; locations and custom fields are dropped, whereas Apollo's response
                // parser reads them.
                errors.add(new Error(String.valueOf(((Map<String, Object>) error).get("message")),
                        Collections.emptyList(), Collections.emptyMap()));
            }
        }
        Object data = null;
        try {
            Object rawData = json.get("data");
            if (rawData instanceof Map) {
                data = operation.wrapData((Operation.Data) operation.responseFieldMapper()
                        .map(new MapReader((Map<String, Object>) rawData)));
            }
        } catch (RuntimeException e) {
            if (errors.isEmpty()) {
                throw new ApolloParseException("Failed to read " + operation.name().name(), e);
            }
        }
        return Response.<T>builder(operation).data((T) data).errors(errors).build();
    }

    static Map<String, Object> marshal(InputFieldMarshaller marshaller) throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        marshaller.marshal(new MapWriter(map));
        return map;
    }

    private static final class MapWriter implements InputFieldWriter {
        private final Map<String, Object> map;

        MapWriter(Map<String, Object> map) {
            this.map = map;
        }

        @Override public void writeString(String name, String value) { map.put(name, value); }
        @Override public void writeInt(String name, Integer value) { map.put(name, value); }
        @Override public void writeLong(String name, Long value) { map.put(name, value); }
        @Override public void writeDouble(String name, Double value) { map.put(name, value); }
        @Override public void writeBoolean(String name, Boolean value) { map.put(name, value); }
        /**
         * Custom scalars are stored as given with no scalar type adapter applied, where Apollo
         * encodes them through the adapter the client registered for that type.
         */
        @Override public void writeCustom(String name, ScalarType type, Object value) { map.put(name, value); }

        @Override
        public void writeObject(String name, InputFieldMarshaller marshaller) throws IOException {
            map.put(name, marshaller == null ? null : marshal(marshaller));
        }

        @Override
        public void writeList(String name, ListWriter listWriter) throws IOException {
            map.put(name, listWriter == null ? null : list(listWriter));
        }
    }

    private static List<Object> list(InputFieldWriter.ListWriter listWriter) throws IOException {
        List<Object> items = new ArrayList<>();
        listWriter.write(new InputFieldWriter.ListItemWriter() {
            @Override public void writeString(String value) { items.add(value); }
            @Override public void writeInt(Integer value) { items.add(value); }
            @Override public void writeLong(Long value) { items.add(value); }
            @Override public void writeDouble(Double value) { items.add(value); }
            @Override public void writeBoolean(Boolean value) { items.add(value); }
            @Override public void writeCustom(ScalarType type, Object value) { items.add(value); }

            @Override
            public void writeObject(InputFieldMarshaller marshaller) throws IOException {
                items.add(marshaller == null ? null : marshal(marshaller));
            }
        });
        return items;
    }

    /** Reads response fields out of the parsed JSON object. */
    private static final class MapReader implements ResponseReader {
        private final Map<String, Object> map;

        MapReader(Map<String, Object> map) {
            this.map = map;
        }

        private Object value(ResponseField field) {
            return map.get(field.responseName());
        }

        @Override public String readString(ResponseField field) { return string(value(field)); }
        @Override public Integer readInt(ResponseField field) { Number n = number(value(field)); return n == null ? null : n.intValue(); }
        @Override public Long readLong(ResponseField field) { Number n = number(value(field)); return n == null ? null : n.longValue(); }
        @Override public Double readDouble(ResponseField field) { Number n = number(value(field)); return n == null ? null : n.doubleValue(); }
        @Override public Boolean readBoolean(ResponseField field) { return (Boolean) value(field); }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
            Object value = value(field);
            return value == null ? null : objectReader.read(new MapReader((Map<String, Object>) value));
        }

        @Override
        public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
            return items(value(field), listReader);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T readCustomType(ResponseField.CustomTypeField field) {
            // A custom scalar comes back in its string form, a whole number without ".0", and is
            // not decoded by a type adapter as Apollo's reader does for the scalar types the
            // client registered.
            return (T) string(value(field));
        }

        @Override
        public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) {
            return conditionalTypeReader.read(string(map.get("__typename")), this);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> items(Object value, ResponseReader.ListReader<T> listReader) {
        if (value == null) {
            return null;
        }
        List<T> result = new ArrayList<>();
        for (Object item : (List<Object>) value) {
            result.add(listReader.read(new ResponseReader.ListItemReader() {
                @Override public String readString() { return string(item); }
                @Override public Integer readInt() { return item == null ? null : number(item).intValue(); }
                @Override public Long readLong() { return item == null ? null : number(item).longValue(); }
                @Override public Double readDouble() { return item == null ? null : number(item).doubleValue(); }
                @Override public Boolean readBoolean() { return (Boolean) item; }
                @Override public <C> C readCustomType(ScalarType scalarType) { return (C) string(item); }

                @Override
                public <O> O readObject(ResponseReader.ObjectReader<O> objectReader) {
                    return item == null ? null : objectReader.read(new MapReader((Map<String, Object>) item));
                }

                @Override
                public <L> List<L> readList(ResponseReader.ListReader<L> nested) {
                    return items(item, nested);
                }
            }));
        }
        return result;
    }

    /** JSON numbers arrive as doubles; a string field may hold one (an ID, say), written without ".0". */
    private static String string(Object value) {
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? null : value.toString();
    }

    private static Number number(Object value) {
        return value instanceof String ? Double.valueOf((String) value) : (Number) value;
    }
}
