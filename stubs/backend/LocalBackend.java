// Stand-in for the app's GraphQL backend (AppSync + its S3 bucket): a loopback HTTP server that
// executes schema.graphqls with graphql-java over Rules' in-memory store, delivers subscriptions
// by long polling, and stores/serves uploaded media. It also carries the music API stand-in
// (stubs/music). Not the real server.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.Scalars;
import graphql.execution.AsyncExecutionStrategy;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class LocalBackend {
    public static final String DEFAULT_URL = "http://127.0.0.1:20080/graphql";
    private static final long POLL_MILLIS = 20_000;
    private static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final java.lang.reflect.Type MAP = new TypeToken<Map<String, Object>>() {}.getType();

    private static LocalBackend instance;

    /** One open subscription: its document, the caller, what it listens to, and undelivered events. */
    private static final class Subscription {
        String query, caller, username, field;
        Map<String, Object> variables, args;
        final LinkedBlockingQueue<Map<String, Object>> events = new LinkedBlockingQueue<>();
    }

    private final Rules rules;
    private final GraphQL graphql;
    private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> objectTypes = new ConcurrentHashMap<>();

    private LocalBackend(String s3Url) {
        rules = new Rules(GSON.fromJson(resource("/backend/settings.json"), MAP), s3Url, this::publish);
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(stringScalar("AWSDateTime")).scalar(stringScalar("AWSJSON")).scalar(stringScalar("AWSURL"));
        DataFetcherExceptionHandler errors = p -> {
            Throwable t = p.getException();
            String message = t instanceof Rules.Fail ? t.getMessage() : t.toString();
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(GraphqlErrorBuilder.newError()
                    .message(message).path(p.getPath()).location(p.getSourceLocation()).build()).build());
        };
        graphql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                        new SchemaParser().parse(resource("/backend/schema.graphqls")), rules.wire(wiring).build()))
                .defaultDataFetcherExceptionHandler(errors)
                // Subscription documents run like queries: once to register, once per delivered event.
                .subscriptionExecutionStrategy(new AsyncExecutionStrategy(errors))
                .build();
    }

    private static String baseUrl;

    /** Where the server serves the GIF stand-in's image of this id. */
    public static String gifUrl(String id) {
        return baseUrl + "gifs/" + id + ".gif";
    }

    /** A one-pixel GIF in a colour made from the id, for the GIF picker stand-in's items. */
    private static void gifRequest(HttpExchange ex) throws IOException {
        int color = ex.getRequestURI().getPath().hashCode();
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
                (byte) (color >> 16), (byte) (color >> 8), (byte) color, (byte) (color >> 16), (byte) (color >> 8), (byte) color,
                0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};
        ex.getResponseHeaders().set("Content-Type", "image/gif");
        ex.sendResponseHeaders(200, gif.length);
        ex.getResponseBody().write(gif);
        ex.close();
    }

    /** Starts the server for this URL once per JVM (loopback hosts only); later calls do nothing. */
    public static synchronized void ensureRunning(String graphqlUrl) {
        if (instance != null) return;
        try {
            URI uri = URI.create(graphqlUrl);
            InetAddress host = InetAddress.getByName(uri.getHost());
            if (!host.isLoopbackAddress()) throw new IllegalArgumentException("not a loopback address: " + graphqlUrl);
            int port = uri.getPort() > 0 ? uri.getPort() : 80;
            String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/graphql" : uri.getPath();
            baseUrl = "http://" + uri.getHost() + ":" + port + "/";
            LocalBackend backend = new LocalBackend(baseUrl + "s3/");
            HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
            server.createContext(path, ex -> backend.serve(ex, backend::graphqlRequest));
            server.createContext("/subscriptions", ex -> backend.serve(ex, backend::subscriptionRequest));
            server.createContext("/s3/", ex -> backend.serve(ex, backend::s3Request));
            server.createContext("/gifs/", LocalBackend::gifRequest);
            music.MusicApi.register(server, baseUrl);
            // The app posts its S3 upload form to the root of the bucket's host, as S3 takes it.
            server.createContext("/", ex -> backend.serve(ex, backend::s3Request));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "local-backend");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            instance = backend;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the local backend at " + graphqlUrl, e);
        }
    }

    /** For the music stand-in: whether getSpotifyAccessToken issued this token and it has not expired. */
    public static boolean isMusicTokenValid(String token) {
        LocalBackend b;
        synchronized (LocalBackend.class) { b = instance; }
        if (b == null) return false;
        synchronized (b.rules) { return b.rules.isMusicTokenValid(token); }
    }

    public static void main(String[] args) throws InterruptedException {
        String url = args.length > 0 ? args[0] : DEFAULT_URL;
        ensureRunning(url);
        System.out.println("local backend listening at " + url);
        Thread.currentThread().join();
    }

    // ---- GraphQL ----

    private interface Handler { void handle(HttpExchange ex) throws IOException, InterruptedException; }

    private void serve(HttpExchange ex, Handler handler) {
        try (ex) {
            handler.handle(ex);
        } catch (Exception e) {
            try {
                send(ex, 500, Map.of("errors", List.of(Map.of("message", e.toString()))));
            } catch (IOException ignored) {
                // the client has gone
            }
        }
    }

    private void graphqlRequest(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) { send(ex, 405, Map.of()); return; }
        Map<String, Object> body = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), MAP);
        Map<String, Object> context = identity(ex);
        send(ex, 200, execute((String) body.get("query"), variables(body), (String) body.get("operationName"), context));
    }

    private Map<String, Object> execute(String query, Map<String, Object> variables, String operation, Map<String, Object> context) {
        ExecutionInput input = ExecutionInput.newExecutionInput().query(query == null ? "" : query)
                .variables(variables).operationName(operation).graphQLContext(context).build();
        ExecutionResult result;
        synchronized (rules) {   // one request at a time over the store
            result = graphql.execute(input);
        }
        return result.toSpecification();
    }

    private static Map<String, Object> identity(HttpExchange ex) {
        Map<String, Object> context = new HashMap<>();
        String caller = ex.getRequestHeaders().getFirst("x-identity-id");
        String username = ex.getRequestHeaders().getFirst("x-username");
        if (caller != null && !caller.isEmpty()) context.put("caller", caller);
        if (username != null) context.put("username", username);
        context.put("ip", ex.getRemoteAddress().getAddress().getHostAddress());
        return context;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> variables(Map<String, Object> body) {
        Object v = body.get("variables");
        return v instanceof Map ? (Map<String, Object>) v : Map.of();
    }

    // ---- subscriptions ----

    @SuppressWarnings("unchecked")
    private void subscriptionRequest(HttpExchange ex) throws IOException, InterruptedException {
        String id = ex.getRequestURI().getPath().replaceFirst("^/subscriptions/?", "");
        String method = ex.getRequestMethod();
        if ("POST".equals(method) && id.isEmpty()) {
            Map<String, Object> body = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), MAP);
            Map<String, Object> context = identity(ex);
            Map<String, Object> register = new HashMap<>();
            context.put("register", register);
            Map<String, Object> result = execute((String) body.get("query"), variables(body), null, context);
            if (result.containsKey("errors") || !register.containsKey("field")) {
                send(ex, 200, result.containsKey("errors") ? Map.of("errors", result.get("errors"))
                        : Map.of("errors", List.of(Map.of("message", "not a subscription document"))));
                return;
            }
            Subscription s = new Subscription();
            s.query = (String) body.get("query");
            s.variables = variables(body);
            s.caller = (String) context.get("caller");
            s.username = (String) context.get("username");
            s.field = (String) register.get("field");
            s.args = (Map<String, Object>) register.get("args");
            String newId = UUID.randomUUID().toString();
            subscriptions.put(newId, s);
            send(ex, 200, Map.of("id", newId));
            return;
        }
        Subscription s = subscriptions.get(id);
        if (s == null) { send(ex, 404, Map.of("errors", List.of(Map.of("message", "unknown subscription")))); return; }
        if ("DELETE".equals(method)) {
            subscriptions.remove(id);
            send(ex, 200, Map.of());
        } else if ("GET".equals(method)) {
            List<Map<String, Object>> events = new ArrayList<>();
            Map<String, Object> first = s.events.poll(POLL_MILLIS, TimeUnit.MILLISECONDS);
            if (first != null) {
                events.add(first);
                s.events.drainTo(events);
            }
            send(ex, 200, Map.of("events", events));
        } else {
            send(ex, 405, Map.of());
        }
    }

    /** Called by Rules (under the store lock): renders the event through each matching subscription's document. */
    private void publish(String field, Map<String, Object> args, Object event) {
        for (Subscription s : subscriptions.values()) {
            if (!s.field.equals(field) || !s.args.equals(args)) continue;
            Map<String, Object> context = new HashMap<>();
            if (s.caller != null) context.put("caller", s.caller);
            if (s.username != null) context.put("username", s.username);
            context.put("event", event);
            s.events.add(execute(s.query, s.variables, null, context));
        }
    }

    // ---- S3 ----

    private void s3Request(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        if ("POST".equals(method)) {
            Map<String, byte[]> parts = new HashMap<>();
            Map<String, String> types = new HashMap<>();
            multipart(ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Content-Type"), parts, types);
            byte[] key = parts.get("key"), file = parts.get("file");
            // Refusals here answer with a JSON body, where S3 sends an XML error document.
            if (key == null || file == null) { send(ex, 400, Map.of("message", "key and file are required")); return; }
            String k = new String(key, StandardCharsets.UTF_8);
            byte[] formType = parts.getOrDefault("Content-Type", parts.get("Content-type"));
            // The form's policy, signature, credential and acl fields are never read, so any
            // request that carries key and file is stored. S3 rejects a POST whose policy has
            // expired or whose signature does not match it.
            objects.put(k, file);
            objectTypes.put(k, formType != null ? new String(formType, StandardCharsets.UTF_8)
                    : types.getOrDefault("file", "application/octet-stream"));
            ex.sendResponseHeaders(204, -1);
        } else if ("GET".equals(method)) {
            String path = ex.getRequestURI().getRawPath();
            String key = URLDecoder.decode(path.substring(path.startsWith("/s3/") ? "/s3/".length() : 1), StandardCharsets.UTF_8);
            // Any stored key is served to any caller without credentials. The upload form asks for
            // a private acl, and under that acl S3 refuses an unauthenticated GET with 403.
            byte[] data = objects.get(key);
            if (data == null) { send(ex, 404, Map.of("message", "no such key")); return; }
            ex.getResponseHeaders().set("Content-Type", objectTypes.get(key));
            ex.sendResponseHeaders(200, data.length);
            ex.getResponseBody().write(data);
        } else {
            send(ex, 405, Map.of());
        }
    }

    /** Splits a multipart/form-data body into named parts (bytes) and their content types. */
    private static void multipart(byte[] body, String contentType, Map<String, byte[]> parts, Map<String, String> types) {
        if (contentType == null || !contentType.contains("boundary=")) return;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);   // one char per byte, so indices match
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) break;
            int next = text.indexOf("\r\n" + delimiter, start);
            if (next < 0) break;
            int headersEnd = text.indexOf("\r\n\r\n", start);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = text.substring(start, headersEnd);
                String name = null, type = null;
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(line);
                        if (m.find()) name = m.group(1);
                    } else if (lower.startsWith("content-type:")) {
                        type = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                if (name != null) {
                    // Every named part is kept whatever its position. S3 requires the file to be
                    // the last form field and ignores any field after it.
                    parts.put(name, Arrays.copyOfRange(body, headersEnd + 4, next));
                    if (type != null) types.put(name, type);
                }
            }
            at = next + 2;
        }
    }

    // ---- helpers ----

    private static void send(HttpExchange ex, int status, Map<String, Object> json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static GraphQLScalarType stringScalar(String name) {
        return GraphQLScalarType.newScalar().name(name).description(name + " as a string")
                .coercing(Scalars.GraphQLString.getCoercing()).build();
    }

    private static String resource(String path) {
        try (InputStream in = LocalBackend.class.getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("missing resource " + path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
