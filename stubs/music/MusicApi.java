// Stand-in for the music web API (search, one track, playlist tracks), which cannot be reached
// here. Served by the backend replacement's loopback server: /v1/... answers from catalogue.json,
// paged by limit and offset, and only for a bearer token that the backend handed out through
// GetSpotifyAccessToken. Each track's preview (a generated tone), art (a solid square) and open
// link are served from the same loopback host under /music/. Not the real service.
package music;

import backend.LocalBackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class MusicApi {
    private static final Gson GSON = new Gson();
    private static final int MAX_LIMIT = 50;

    private final String base;
    private final Map<String, JsonObject> artists = new LinkedHashMap<>();
    private final Map<String, JsonObject> albums = new LinkedHashMap<>();
    private final Map<String, JsonObject> tracks = new LinkedHashMap<>();
    private final Map<String, JsonObject> playlists = new LinkedHashMap<>();

    private MusicApi(String base) {
        this.base = base;
        JsonObject catalogue = JsonParser.parseReader(new InputStreamReader(
                MusicApi.class.getResourceAsStream("/music/catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        index(catalogue, "artists", artists);
        index(catalogue, "albums", albums);
        index(catalogue, "tracks", tracks);
        index(catalogue, "playlists", playlists);
    }

    /** Adds the music API and its media to the backend's server; base is that server's root URL. */
    public static void register(HttpServer server, String base) {
        MusicApi api = new MusicApi(base);
        server.createContext("/v1/", ex -> api.serve(ex, true));
        server.createContext("/music/", ex -> api.serve(ex, false));
    }

    private static void index(JsonObject catalogue, String key, Map<String, JsonObject> into) {
        for (JsonElement e : catalogue.getAsJsonArray(key)) {
            into.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
    }

    private void serve(HttpExchange ex, boolean api) {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            // Only GET is served; the real web API also takes writes, such as adding tracks to a
            // playlist, which get 405 here.
            if (!"GET".equals(ex.getRequestMethod())) {
                error(ex, 405, "Method not allowed");
            } else if (!api) {
                media(ex, path);
            } else if (!authorized(ex.getRequestHeaders().getFirst("Authorization"))) {
                error(ex, 401, "Invalid access token");
            } else {
                route(ex, path, query(ex.getRequestURI().getRawQuery()));
            }
        } catch (Exception e) {
            try {
                error(ex, 500, e.toString());
            } catch (IOException ignored) {
                // the client has gone
            }
        }
    }

    private static boolean authorized(String header) {
        return header != null && header.startsWith("Bearer ") && LocalBackend.isMusicTokenValid(header.substring(7));
    }

    /**
     * Query parameters other than q, type, limit and offset, such as market, are ignored here.
     */
    private void route(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String[] parts = path.split("/");
        if (parts.length == 4 && "tracks".equals(parts[2])) {
            JsonObject track = tracks.get(parts[3]);
            if (track == null) error(ex, 404, "Non existing id");
            else send(ex, 200, trackJson(track));
        } else if (parts.length == 5 && "playlists".equals(parts[2]) && "tracks".equals(parts[4])) {
            JsonObject playlist = playlists.get(parts[3]);
            if (playlist == null) { error(ex, 404, "Not found."); return; }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement id : playlist.getAsJsonArray("tracks")) {
                JsonObject item = new JsonObject();
                // Every item gets the same fixed added_at value rather than the time it was added.
                item.addProperty("added_at", "2021-06-01T00:00:00Z");
                item.add("track", trackJson(tracks.get(id.getAsString())));
                items.add(item);
            }
            send(ex, 200, page(items, q, base + "v1/playlists/" + parts[3] + "/tracks"));
        } else if (parts.length == 3 && "search".equals(parts[2])) {
            String text = q.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
            if (text.isEmpty()) { error(ex, 400, "No search query"); return; }
            // Only track searches are answered; the real web API also searches albums, artists and
            // playlists and accepts several comma-separated types.
            if (!"track".equals(q.get("type"))) { error(ex, 400, "Unsupported type"); return; }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject track : tracks.values()) {
                if (matches(track, text.split("\\s+"))) found.add(trackJson(track));
            }
            JsonObject result = new JsonObject();
            result.add("tracks", page(found, q, base + "v1/search"));
            send(ex, 200, result);
        } else {
            error(ex, 404, "Service not found");
        }
    }

    /** Every word of the query appears in the track's name, an artist's name or the album's name. */
    private boolean matches(JsonObject track, String[] words) {
        // Field filters such as artist: or year: are not understood here, unlike the real search;
        // they are taken as plain words to find in the text.
        StringBuilder text = new StringBuilder(track.get("name").getAsString());
        text.append(' ').append(albums.get(track.get("album").getAsString()).get("name").getAsString());
        for (JsonElement a : track.getAsJsonArray("artists")) {
            text.append(' ').append(artists.get(a.getAsString()).get("name").getAsString());
        }
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        for (String w : words) {
            if (!haystack.contains(w)) return false;
        }
        return true;
    }

    private static JsonObject page(List<JsonObject> all, Map<String, String> q, String href) {
        // Out-of-range limit and offset values are clamped, where the real web API answers 400;
        // for example limit=80 gives 50 here, and the playlist route, which the real API lets go
        // to 100, is held to 50 too.
        int limit = Math.max(1, Math.min(MAX_LIMIT, intParam(q, "limit", 20)));
        int offset = Math.max(0, intParam(q, "offset", 0));
        JsonArray items = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) items.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("limit", limit);
        page.addProperty("offset", offset);
        page.addProperty("total", all.size());
        page.addProperty("next", offset + limit < all.size() ? href + "?offset=" + (offset + limit) + "&limit=" + limit : null);
        page.addProperty("previous", offset > 0 ? href + "?offset=" + Math.max(0, offset - limit) + "&limit=" + limit : null);
        return page;
    }

    private JsonObject trackJson(JsonObject t) {
        String id = t.get("id").getAsString();
        JsonObject track = new JsonObject();
        track.addProperty("id", id);
        track.addProperty("name", t.get("name").getAsString());
        track.addProperty("popularity", t.get("popularity").getAsInt());
        track.addProperty("explicit", t.get("explicit").getAsBoolean());
        // Previews are two-second generated WAV tones, not the service's 30-second MP3 clips.
        track.addProperty("preview_url", t.get("preview").getAsBoolean() ? base + "music/previews/" + id + ".wav" : null);
        JsonObject urls = new JsonObject();
        urls.addProperty("spotify", base + "music/open/track/" + id);
        track.add("external_urls", urls);
        JsonArray artistList = new JsonArray();
        for (JsonElement a : t.getAsJsonArray("artists")) artistList.add(artists.get(a.getAsString()).deepCopy());
        track.add("artists", artistList);
        JsonObject a = albums.get(t.get("album").getAsString());
        JsonObject album = new JsonObject();
        for (String key : new String[] {"id", "name", "album_type", "release_date"}) album.add(key, a.get(key));
        // Each album gets one 64x64 image; the real web API usually lists several sizes, largest
        // first.
        JsonObject image = new JsonObject();
        image.addProperty("url", base + "music/art/" + a.get("id").getAsString() + ".png");
        image.addProperty("width", 64);
        image.addProperty("height", 64);
        JsonArray images = new JsonArray();
        images.add(image);
        album.add("images", images);
        track.add("album", album);
        return track;
    }

    private void media(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String id = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
        if (path.startsWith("/music/previews/") && tracks.containsKey(id) && tracks.get(id).get("preview").getAsBoolean()) {
            bytes(ex, "audio/wav", tone(220 + 20 * new ArrayList<>(tracks.keySet()).indexOf(id)));
        } else if (path.startsWith("/music/art/") && albums.containsKey(id)) {
            JsonArray c = albums.get(id).getAsJsonArray("colour");
            bytes(ex, "image/png", square(c.get(0).getAsInt(), c.get(1).getAsInt(), c.get(2).getAsInt()));
        } else if (path.startsWith("/music/open/track/") && tracks.containsKey(id)) {
            // The open link answers with the track's name as plain text, where the real link opens
            // the track's page.
            bytes(ex, "text/plain; charset=utf-8", tracks.get(id).get("name").getAsString().getBytes(StandardCharsets.UTF_8));
        } else {
            error(ex, 404, "Not found");
        }
    }

    /** Two seconds of a sine tone, 8 kHz mono 8-bit WAV. */
    private static byte[] tone(int hz) {
        int rate = 8000, n = rate * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * hz * i / rate)));
        return b.array();
    }

    /** A 64x64 PNG of one colour. */
    private static byte[] square(int r, int g, int bl) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < 64; y++) {
                z.write(0);
                for (int x = 0; x < 64; x++) z.write(new byte[] {(byte) r, (byte) g, (byte) bl});
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(64).putInt(64).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static int intParam(Map<String, String> q, String key, int fallback) {
        try {
            return q.containsKey(key) ? Integer.parseInt(q.get(key)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void error(HttpExchange ex, int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        JsonObject err = new JsonObject();
        err.addProperty("status", status);
        err.addProperty("message", message);
        body.add("error", err);
        send(ex, status, body);
    }

    private static void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        byte[] data = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, data.length);
        ex.getResponseBody().write(data);
    }

    private static void bytes(HttpExchange ex, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, data.length);
        ex.getResponseBody().write(data);
    }
}
