// Stand-in for the app's GraphQL backend (AppSync resolvers): the data fetchers of
// schema.graphqls over an in-memory store, with the app's rules (profiles, pops, matches,
// conversations, blocks and reports). Not the real server.
package backend;

import graphql.GraphQLContext;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/** All state and rules. Every request runs under the lock of this object (see LocalBackend). */
final class Rules {
    /** A refusal whose message goes to the client as is. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Fail(String message) { super(message); }
    }

    /** Publishes a subscription event: field name, the argument values it is addressed to, payload. */
    interface Publisher { void publish(String field, Map<String, Object> args, Object event); }

    static final String EPOCH = "1970-01-01T00:00:00.000Z";
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final int DEFAULT_LIMIT = 20;
    private static final int REPORTS_TO_BAN = 3;

    static final class User {
        String id, createdAt, lastActive, signUpUsername, sourceIp;
        final Map<String, Object> profile = new LinkedHashMap<>();   // PublicProfile fields as sent
        final Map<String, Object> prefs = new LinkedHashMap<>();
        final List<Map<String, Object>> media = new ArrayList<>();
        String visibility = "VISIBLE";
        Boolean enabled = true;
        boolean invited, banned;
        int version;
    }

    static final class Assessment {
        String source, target, createdAt;
        boolean pop, favorite, isNew = true;
        Map<String, Object> input;   // decision, contentId, text, stickers, backgroundContent, ...
    }

    static final class Conversation {
        String id, createdAt, lastActive, blockedBy;
        List<String> members;
        final List<Map<String, Object>> messages = new ArrayList<>();   // oldest first
        final Map<String, String> lastRead = new HashMap<>();
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Assessment> assessments = new ArrayList<>();   // oldest first
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, Set<String>> blocks = new HashMap<>();  // blocker -> blocked
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, Long> musicTokens = new HashMap<>();
    private final Map<String, Object> settings;
    private final String s3Url;
    private final Publisher publisher;

    Rules(Map<String, Object> settings, String s3Url, Publisher publisher) {
        this.settings = settings;
        this.s3Url = s3Url;
        this.publisher = publisher;
    }

    static String now() { return ISO.format(Instant.now()); }

    RuntimeWiring.Builder wire(RuntimeWiring.Builder w) {
        return w
            .type("Query", t -> t
                .dataFetcher("me", e -> userView(me(e)))
                .dataFetcher("getUserProfile", e -> profileOf(e.getArgument("userId"), me(e)))
                .dataFetcher("getUsersForIds2", this::usersForIds)
                .dataFetcher("getUploadUrl", this::uploadUrl)
                .dataFetcher("getSpotifyAccessToken", this::musicToken)
                .dataFetcher("getVersionInfo", e -> settings)
                .dataFetcher("isUsernameAvailable", e -> users.values().stream()
                        .noneMatch(u -> e.<String>getArgument("username").equalsIgnoreCase((String) u.profile.get("username"))))
                .dataFetcher("getAssessmentsForContentId", this::assessmentsForContent)
                .dataFetcher("getMyConversations", this::myConversations)
                .dataFetcher("getAllMessagesInConversation", this::messages)
                .dataFetcher("getActiveContentIds", this::activeContentIds)
                .dataFetcher("getAllMyAssessedUserIds", this::assessedUserIds)
                .dataFetcher("getNewUserIdsFeed", this::newUserIdsFeed))
            .type("Mutation", t -> t
                .dataFetcher("createMe", this::createMe)
                .dataFetcher("updateMe", e -> userView(merge(me(e), e.getArgument("input"))))
                .dataFetcher("addProfilePicture", this::addProfilePicture)
                .dataFetcher("orderMedia", this::orderMedia)
                .dataFetcher("removeMedia", this::removeMedia)
                .dataFetcher("createProfileAssessment", e -> assess(e, false))
                .dataFetcher("createPopAssessment", e -> assess(e, true))
                .dataFetcher("createMatch", this::createMatch)
                .dataFetcher("favoriteAssessment", this::favorite)
                .dataFetcher("createMessage", this::createMessage)
                .dataFetcher("readMessages", this::readMessages)
                .dataFetcher("typingMessage", this::typing)
                .dataFetcher("blockUser", this::block)
                .dataFetcher("reportUser", e -> report(me(e), e.getArgument("targetUserId"), e.getArgument("reportReason"), e.getArgument("text")))
                .dataFetcher("createFeedback", e -> feedback.add(new LinkedHashMap<>(Map.of("sourceUserId", me(e).id, "args", e.getArguments(), "createdAt", now())))))
            .type("Subscription", t -> t
                .dataFetcher("onCreateMessage", this::subscription)
                .dataFetcher("onReadMessage", this::subscription)
                .dataFetcher("onTypeMessage", this::subscription));
    }

    // ---- identity ----

    private static String caller(DataFetchingEnvironment e) {
        String id = e.getGraphQlContext().get("caller");
        if (id == null || id.isEmpty()) throw new Fail("not authorized");
        return id;
    }

    /** The caller's user; fails when there is none, or when banned. Marks the user active. */
    private User me(DataFetchingEnvironment e) {
        User u = users.get(caller(e));
        if (u == null) throw new Fail("user not found");
        if (u.banned) throw new Fail("user is banned");
        u.lastActive = now();
        return u;
    }

    // ---- profile ----

    private Object createMe(DataFetchingEnvironment e) {
        String id = caller(e);
        User u = users.get(id);
        if (u != null && u.banned) throw new Fail("user is banned");
        if (u == null) {
            u = new User();
            u.id = id;
            u.createdAt = now();
            users.put(id, u);
        }
        GraphQLContext c = e.getGraphQlContext();
        u.signUpUsername = c.get("username");
        u.sourceIp = c.get("ip");
        u.lastActive = now();
        return userView(merge(u, e.getArgument("input")));
    }

    /** Merges a CreateMeInput or UpdateMeInput; keys present in the input overwrite. */
    @SuppressWarnings("unchecked")
    private User merge(User u, Map<String, Object> in) {
        if (in == null) return u;
        in.forEach((k, v) -> {
            switch (k) {
                case "preferences": if (v != null) u.prefs.putAll((Map<String, Object>) v); break;
                case "visibility": u.visibility = (String) v; break;
                case "isEnabled": u.enabled = (Boolean) v; break;
                case "isInvited": u.invited = Boolean.TRUE.equals(v); break;
                case "signUpUsername": if (v != null) u.signUpUsername = (String) v; break;
                case "contentId": if (v != null) addMedia(u, (String) v); break;
                case "contentIds": if (v != null) ((List<String>) v).forEach(id -> addMedia(u, id)); break;
                case "mediaPrompts":
                    List<Map<String, Object>> prompts = v == null ? List.of() : (List<Map<String, Object>>) v;
                    for (int i = 0; i < prompts.size() && i < u.media.size(); i++) u.media.get(i).put("prompt", prompts.get(i));
                    break;
                case "age": case "signUpEmail": break;   // derived from birthday / not shown anywhere
                default: u.profile.put(k, v);            // PublicProfile fields, location, username
            }
        });
        u.version++;
        return u;
    }

    private void addMedia(User u, String contentId) {
        String key = "media/" + contentId;
        if (u.media.stream().anyMatch(m -> key.equals(m.get("key")))) return;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", key);
        m.put("mimeType", "image/jpeg");
        u.media.add(m);
    }

    private Object addProfilePicture(DataFetchingEnvironment e) {
        String contentId = e.getArgument("contentId");
        if (contentId == null || contentId.isEmpty()) throw new Fail("contentId is required");
        if (Boolean.FALSE.equals(e.getArgument("updateUser"))) {   // upload before createMe
            User u = users.get(caller(e));
            return u == null ? null : userView(u);
        }
        User u = me(e);
        addMedia(u, contentId);
        u.version++;
        return userView(u);
    }

    private Object orderMedia(DataFetchingEnvironment e) {
        User u = me(e);
        List<Integer> indices = e.getArgument("indices");
        List<Map<String, Object>> ordered = new ArrayList<>();
        for (Integer i : indices == null ? List.<Integer>of() : indices) ordered.add(u.media.get(checkIndex(u, i)));
        u.media.clear();
        u.media.addAll(ordered);
        u.version++;
        return userView(u);
    }

    private Object removeMedia(DataFetchingEnvironment e) {
        User u = me(e);
        u.media.remove(checkIndex(u, e.getArgument("index")));
        u.version++;
        return userView(u);
    }

    private static int checkIndex(User u, Integer i) {
        if (i == null || i < 0 || i >= u.media.size()) throw new Fail("no media at index " + i);
        return i;
    }

    private Object usersForIds(DataFetchingEnvironment e) {
        User viewer = me(e);
        List<String> ids = e.getArgument("userIds");
        return ids == null ? List.of() : ids.stream().filter(users::containsKey)
                .map(id -> publicProfile(users.get(id), viewer)).collect(Collectors.toList());
    }

    private Map<String, Object> profileOf(String id, User viewer) {
        User u = users.get(id);
        return u == null ? null : publicProfile(u, viewer);
    }

    private Map<String, Object> userView(User u) {
        Map<String, Object> identity = new LinkedHashMap<>();
        identity.put("accountId", u.id);
        identity.put("cognitoIdentityPoolId", "local");
        identity.put("sourceIp", u.sourceIp == null ? List.of() : List.of(u.sourceIp));
        identity.put("username", u.profile.get("username"));
        identity.put("signUpUsername", u.signUpUsername);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("userId", u.id);
        v.put("publicProfile", publicProfile(u, u));
        v.put("identity", identity);
        v.put("preferences", u.prefs);
        v.put("visibility", u.visibility);
        v.put("isEnabled", u.enabled);
        v.put("version", u.version);
        v.put("createdAt", u.createdAt);
        v.put("isBanned", u.banned);
        v.put("isInvited", u.invited);
        return v;
    }

    private Map<String, Object> publicProfile(User u, User viewer) {
        Map<String, Object> p = new LinkedHashMap<>(u.profile);
        p.put("userId", u.id);
        p.put("media", u.media);
        p.put("location", location(u) != null ? location(u) : Map.of("lat", 0.0, "lon", 0.0));
        p.put("lastActive", u.lastActive);
        p.put("isBlocked", viewer != u && blocked(u.id, viewer.id));
        return p;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> location(User u) { return (Map<String, Object>) u.profile.get("location"); }

    // ---- discovery ----

    private Object newUserIdsFeed(DataFetchingEnvironment e) {
        User me = me(e);
        Set<String> assessed = assessedBy(me.id);
        return users.values().stream()
                .filter(u -> u != me && !u.banned && !Boolean.FALSE.equals(u.enabled) && !"HIDDEN".equals(u.visibility))
                .filter(u -> !assessed.contains(u.id) && !blocked(me.id, u.id) && matchesPreferences(me, u))
                .map(u -> u.id).collect(Collectors.toList());
    }

    private static boolean matchesPreferences(User me, User u) {
        Object seeking = me.prefs.get("matchPreference");
        if (seeking != null && !"BOTH".equals(seeking) && !seeking.equals(u.profile.get("gender"))) return false;
        Integer age = age((String) u.profile.get("birthday"));
        Integer min = (Integer) me.prefs.get("minAge"), max = (Integer) me.prefs.get("maxAge");
        if (age != null && ((min != null && age < min) || (max != null && age > max))) return false;
        Integer maxDistance = (Integer) me.prefs.get("maxDistance");
        if (maxDistance == null || location(me) == null || location(u) == null) return true;
        double km = distanceKm(location(me), location(u));
        return ("MI".equals(me.prefs.get("distanceMetric")) ? km / 1.609344 : km) <= maxDistance;
    }

    private static Integer age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now(ZoneOffset.UTC)).getYears();
        } catch (RuntimeException notADate) {
            return null;
        }
    }

    private static double distanceKm(Map<String, Object> a, Map<String, Object> b) {
        double la1 = Math.toRadians((Double) a.get("lat")), la2 = Math.toRadians((Double) b.get("lat"));
        double dLat = la2 - la1, dLon = Math.toRadians((Double) b.get("lon") - (Double) a.get("lon"));
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private Set<String> assessedBy(String source) {
        return assessments.stream().filter(a -> a.source.equals(source))
                .map(a -> a.target).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    private Object assessedUserIds(DataFetchingEnvironment e) {
        List<String> ids = new ArrayList<>(assessedBy(me(e).id));
        int from = parseToken(e.getArgument("nextToken")), to = Math.min(ids.size(), from + limit(e.getArgument("limit")));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("userIds", ids.subList(Math.min(from, to), to));
        page.put("nextToken", to < ids.size() ? String.valueOf(to) : null);
        return page;
    }

    // ---- assessments (pops) ----

    @SuppressWarnings("unchecked")
    private Object assess(DataFetchingEnvironment e, boolean pop) {
        User me = me(e);
        Map<String, Object> in = new LinkedHashMap<>((Map<String, Object>) required(e.getArgument("input"), "input"));
        String target = (String) required(in.get("targetUserId"), "targetUserId");
        if (!users.containsKey(target) || target.equals(me.id)) throw new Fail("user not found");
        assessments.removeIf(a -> a.pop == pop && a.source.equals(me.id) && a.target.equals(target)
                && java.util.Objects.equals(a.input.get("contentId"), in.get("contentId")));
        Assessment a = new Assessment();
        a.source = me.id;
        a.target = target;
        a.pop = pop;
        a.input = in;
        a.createdAt = now();
        assessments.add(a);
        return assessmentView(a);
    }

    private Map<String, Object> assessmentView(Assessment a) {
        User s = users.get(a.source);
        Map<String, Object> v = new LinkedHashMap<>(a.input);
        v.put("targetUserId", a.target);
        v.put("sourceUserId", a.source);
        v.put("createdAt", a.createdAt);
        v.put("isNew", String.valueOf(a.isNew));
        v.put("favorite", a.favorite);
        v.put("sourceName", s.profile.get("name"));
        v.put("sourceBirthday", s.profile.get("birthday"));
        v.put("sourceGender", s.profile.get("gender"));
        Map<String, Object> profile = publicProfile(s, users.get(a.target));
        v.put("sourceLocation", profile.get("location"));
        v.put("sourcePublicProfile", profile);
        v.put("sourceMedia", s.media.isEmpty() ? null : s.media.get(0));
        return v;
    }

    private boolean liked(String source, String target) {
        return assessments.stream().anyMatch(a -> a.source.equals(source) && a.target.equals(target) && "LIKE".equals(a.input.get("decision")));
    }

    /** Pops others wrote on my profile (likes), newest first; only favourites if asked. */
    private List<Assessment> popsTo(User me, boolean favorites) {
        List<Assessment> out = new ArrayList<>();
        for (int i = assessments.size() - 1; i >= 0; i--) {
            Assessment a = assessments.get(i);
            if (!a.pop && a.target.equals(me.id) && "LIKE".equals(a.input.get("decision"))
                    && !blocked(me.id, a.source) && (!favorites || a.favorite)) out.add(a);
        }
        return out;
    }

    private Object activeContentIds(DataFetchingEnvironment e) {
        List<String> ids = popsTo(me(e), Boolean.TRUE.equals(e.getArgument("favorites"))).stream()
                .map(a -> (String) a.input.get("contentId")).filter(java.util.Objects::nonNull).distinct().collect(Collectors.toList());
        return indexPage(ids, e.getArgument("startIndex"), e.getArgument("limit"), "activeContentIds");
    }

    @SuppressWarnings("unchecked")
    private Object assessmentsForContent(DataFetchingEnvironment e) {
        User me = me(e);
        Map<String, Object> in = e.getArgument("input") == null ? Map.of() : e.getArgument("input");
        Map<String, Object> q = in.get("locationQuery") == null ? Map.of() : (Map<String, Object>) in.get("locationQuery");
        List<Map<String, Object>> pops = popsTo(me, Boolean.TRUE.equals(in.get("favorites"))).stream()
                .filter(a -> java.util.Objects.equals(a.input.get("contentId"), in.get("contentId")))
                .map(this::assessmentView).collect(Collectors.toList());
        return indexPage(pops, (Integer) q.get("startIndex"), (Integer) q.get("limit"), "assessments");
    }

    private Object favorite(DataFetchingEnvironment e) {
        User me = me(e);
        String source = e.getArgument("sourceUserId"), contentId = e.getArgument("contentId");
        assessments.stream().filter(a -> !a.pop && a.source.equals(source) && a.target.equals(me.id) && contentId.equals(a.input.get("contentId")))
                .forEach(a -> a.favorite = true);
        return true;
    }

    private Object createMatch(DataFetchingEnvironment e) {
        User me = me(e);
        String target = e.getArgument("targetUserId");
        if (target == null || !users.containsKey(target) || blocked(me.id, target)) return false;
        if (!liked(me.id, target) || !liked(target, me.id)) return false;
        if (conversationBetween(me.id, target) == null) {
            Conversation c = new Conversation();
            c.id = UUID.randomUUID().toString();
            c.createdAt = c.lastActive = now();
            c.members = List.of(me.id, target);
            conversations.put(c.id, c);
        }
        return true;
    }

    // ---- conversations ----

    private Conversation conversationBetween(String a, String b) {
        return conversations.values().stream().filter(c -> c.members.contains(a) && c.members.contains(b)).findFirst().orElse(null);
    }

    /** The conversation if the caller is a member (and, if open is asked, it is not ended by a block). */
    private Conversation memberOf(Object conversationId, User me, boolean open) {
        Conversation c = conversations.get(conversationId);
        if (c == null || !c.members.contains(me.id) || (open && c.blockedBy != null)) throw new Fail("not authorized");
        return c;
    }

    private Map<String, Object> userConversation(Conversation c, User me) {
        User other = users.get(c.members.get(0).equals(me.id) ? c.members.get(1) : c.members.get(0));
        Map<String, Object> profile = publicProfile(other, me);
        List<User> members = c.members.stream().map(users::get).collect(Collectors.toList());
        Map<String, Object> conv = new LinkedHashMap<>();
        conv.put("conversationId", c.id);
        conv.put("createdAt", c.createdAt);
        conv.put("members", c.members);
        conv.put("names", members.stream().map(u -> u.profile.get("name")).collect(Collectors.toList()));
        conv.put("lastActive", c.lastActive);
        conv.put("locations", members.stream().map(Rules::location).filter(java.util.Objects::nonNull).collect(Collectors.toList()));
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("conversationId", c.id);
        v.put("sourceUserId", me.id);
        v.put("targetUserId", other.id);
        v.put("createdAt", c.createdAt);
        v.put("conversation", conv);
        v.put("targetPublicProfile", profile);
        v.put("targetLocation", profile.get("location"));
        v.put("targetName", profile.get("name"));
        v.put("lastActive", c.lastActive);
        // A member's view carries when the other member last read it: the read receipt of its messages.
        v.put("lastRead", c.lastRead.getOrDefault(other.id, EPOCH));
        v.put("lastMessage", c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1));
        return v;
    }

    @SuppressWarnings("unchecked")
    private Object myConversations(DataFetchingEnvironment e) {
        User me = me(e);
        Map<String, Object> in = e.getArgument("input");
        String query = in.get("query") == null ? "" : ((String) in.get("query")).toLowerCase();
        Map<String, Object> from = in.get("location") != null ? (Map<String, Object>) in.get("location") : location(me);
        List<Map<String, Object>> list = conversations.values().stream()
                .filter(c -> c.members.contains(me.id) && c.blockedBy == null)
                .map(c -> userConversation(c, me))
                .filter(v -> String.valueOf(v.get("targetName")).toLowerCase().contains(query))
                .collect(Collectors.toList());
        if ("NEARBY".equals(in.get("orderType")) && from != null) {
            list.sort(Comparator.comparingDouble(v -> distanceKm(from, (Map<String, Object>) v.get("targetLocation"))));
        } else {
            list.sort(Comparator.comparing((Map<String, Object> v) -> (String) v.get("lastActive")).reversed());
        }
        Map<String, Object> page = indexPage(list, (Integer) in.get("startIndex"), (Integer) in.get("limit"), "userConversations");
        page.put("nextToken", null);
        return page;
    }

    private Object messages(DataFetchingEnvironment e) {
        Conversation c = memberOf(e.getArgument("conversationId"), me(e), false);
        String token = e.getArgument("nextToken");
        int end = token == null ? c.messages.size() : Math.min(parseToken(token), c.messages.size());
        int start = Math.max(0, end - limit(e.getArgument("limit")));
        List<Map<String, Object>> newestFirst = new ArrayList<>(c.messages.subList(start, end));
        java.util.Collections.reverse(newestFirst);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("messages", newestFirst);
        page.put("nextToken", start > 0 ? String.valueOf(start) : null);
        return page;
    }

    @SuppressWarnings("unchecked")
    private Object createMessage(DataFetchingEnvironment e) {
        User me = me(e);
        Map<String, Object> in = (Map<String, Object>) required(e.getArgument("input"), "input");
        Conversation c = memberOf(in.get("conversationId"), me, true);
        Map<String, Object> m = new LinkedHashMap<>(in);
        m.put("sourceUserId", me.id);
        m.put("createdAt", now());
        m.put("received", false);
        m.put("openingMessage", c.messages.isEmpty());
        m.put("reactions", List.of());
        c.messages.add(m);
        c.lastActive = (String) m.get("createdAt");
        publisher.publish("onCreateMessage", Map.of("conversationId", c.id), m);
        return m;
    }

    private Object readMessages(DataFetchingEnvironment e) {
        User me = me(e);
        Conversation c = memberOf(e.getArgument("conversationId"), me, false);
        c.lastRead.put(me.id, now());
        // The receipt goes to the other member: their view, now read by the caller.
        User other = users.get(c.members.get(0).equals(me.id) ? c.members.get(1) : c.members.get(0));
        Map<String, Object> v = userConversation(c, other);
        publisher.publish("onReadMessage", Map.of("conversationId", c.id, "sourceUserId", other.id), v);
        return v;
    }

    private Object typing(DataFetchingEnvironment e) {
        User me = me(e);
        Conversation c = memberOf(e.getArgument("conversationId"), me, true);
        Map<String, Object> event = Map.of("conversationId", c.id, "sourceUserId", me.id, "createdAt", now());
        publisher.publish("onTypeMessage", Map.of("conversationId", c.id, "sourceUserId", me.id), event);
        return event;
    }

    /**
     * Subscription fields. While registering (context "register" holds a map) the caller must be a
     * member of the conversation, and the field and arguments are recorded; while delivering
     * (context "event") the event is the field's value.
     */
    private Object subscription(DataFetchingEnvironment e) {
        Object event = e.getGraphQlContext().get("event");
        if (event != null) return event;
        Map<String, Object> register = e.getGraphQlContext().get("register");
        if (register == null) return null;
        memberOf(e.getArgument("conversationId"), me(e), false);
        register.put("field", e.getField().getName());
        register.put("args", new HashMap<>(e.getArguments()));
        return null;
    }

    // ---- blocks, reports, tokens ----

    private boolean blocked(String a, String b) {
        return blocks.getOrDefault(a, Set.of()).contains(b) || blocks.getOrDefault(b, Set.of()).contains(a);
    }

    private Object block(DataFetchingEnvironment e) {
        User me = me(e);
        String target = (String) required(e.getArgument("targetUserId"), "targetUserId");
        blocks.computeIfAbsent(me.id, k -> new HashSet<>()).add(target);
        if (e.getArgument("reportReason") != null) report(me, target, e.getArgument("reportReason"), e.getArgument("text"));
        Conversation c = conversationBetween(me.id, target);
        if (c != null && c.blockedBy == null) c.blockedBy = me.id;
        return true;
    }

    /** Records a report; a user reported by REPORTS_TO_BAN different users is banned. */
    private boolean report(User me, String target, String reason, String text) {
        required(target, "targetUserId");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("sourceUserId", me.id);
        r.put("targetUserId", target);
        r.put("reportReason", reason);
        r.put("text", text);
        r.put("createdAt", now());
        reports.add(r);
        long reporters = reports.stream().filter(x -> target.equals(x.get("targetUserId"))).map(x -> x.get("sourceUserId")).distinct().count();
        if (reporters >= REPORTS_TO_BAN && users.containsKey(target)) users.get(target).banned = true;
        return true;
    }

    private Object musicToken(DataFetchingEnvironment e) {
        caller(e);
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        musicTokens.put(token, System.currentTimeMillis() + 3600_000L);
        return Map.of("accessToken", token, "tokenType", "Bearer", "expiresIn", 3600);
    }

    boolean isMusicTokenValid(String token) {
        Long expiry = token == null ? null : musicTokens.get(token);
        return expiry != null && expiry > System.currentTimeMillis();
    }

    private Object uploadUrl(DataFetchingEnvironment e) {
        caller(e);
        String stamp = now().replaceAll("[-:]", "").substring(0, 15) + "Z";
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("acl", "private");
        fields.put("key", "media/" + UUID.randomUUID());
        // The policy holds only an expiration set to the current moment and no conditions. S3
        // would refuse it as already expired, but LocalBackend's upload handler never decodes it.
        fields.put("policy", java.util.Base64.getEncoder().encodeToString(("{\"expiration\":\"" + now() + "\"}").getBytes()));
        fields.put("AWSAccessKeyId", "LOCALACCESSKEY");
        fields.put("token", "local-session-token");
        fields.put("algorithm", "AWS4-HMAC-SHA256");
        fields.put("credential", "LOCALACCESSKEY/" + stamp.substring(0, 8) + "/local/s3/aws4_request");
        fields.put("date", stamp);
        // The signature is random hex, not the HMAC-SHA256 of the policy that S3 Signature Version
        // 4 requires, and no code here checks it.
        fields.put("signature", UUID.randomUUID().toString().replace("-", ""));
        return Map.of("url", s3Url, "fields", fields);
    }

    // ---- paging helpers ----

    private static int limit(Integer limit) { return limit == null || limit <= 0 ? DEFAULT_LIMIT : limit; }

    private static int parseToken(String token) {
        try {
            return token == null ? 0 : Math.max(0, Integer.parseInt(token));
        } catch (NumberFormatException e) {
            throw new Fail("invalid nextToken");
        }
    }

    private static Map<String, Object> indexPage(List<?> all, Integer startIndex, Integer limit, String name) {
        int from = Math.min(all.size(), startIndex == null ? 0 : Math.max(0, startIndex));
        int to = Math.min(all.size(), from + limit(limit));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put(name, all.subList(from, to));
        page.put("nextIndex", to < all.size() ? to : null);
        return page;
    }

    private static Object required(Object v, String name) {
        if (v == null) throw new Fail(name + " is required");
        return v;
    }
}
