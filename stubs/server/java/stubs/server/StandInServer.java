// Stand-in for the radio directory and podcast servers the app names (radio-browser, apiV2, iTunes-style lookup, RSS, streams), for local runs and tests.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Serves BASE/HOST/path?query for every server URL https://HOST/path?query the app reads.
 * The host segment is ignored except by {@link #failHost}; answers come from catalog.json.
 */
public final class StandInServer {

    /**
     * A station belongs to this genre when its first tag equals the name, ignoring case.
     */
    static final class Genre { int id; String name; String image; }

    /**
     * Gson fills these fields from catalog.json. genreId is transient, so Gson neither reads nor
     * writes it, and loadCatalog derives it.
     */
    static final class Station {
        int id, bitrate, votes, clickcount;
        String stationuuid, name, tags, country, countrycode, language, codec, lastchangetime, homepage, favicon;
        transient int genreId;

        /**
         * Splits on commas, trims each piece and drops blanks, so "rock, ,pop" gives [rock, pop].
         * It is recomputed on every call, and tags must not be null.
         */
        List<String> tagList() {
            return Arrays.stream(tags.split(",")).map(String::trim).filter(t -> !t.isEmpty()).collect(Collectors.toList());
        }
    }

    /**
     * rss parses date with Instant.parse, so it must be ISO instant text. duration is in seconds.
     */
    static final class Episode { String title, description, date; int duration; }

    /**
     * podcast() matches id by its decimal text. lookup and rss read episodes.size(), so episodes
     * must not be null.
     */
    static final class Podcast { long id; String name, author, genre, image, description, link; List<Episode> episodes; }

    /**
     * Root of catalog.json. All three lists are streamed without null checks.
     */
    static final class Catalog { List<Genre> genres; List<Station> stations; List<Podcast> podcasts; }

    /**
     * HTML escaping is off, so characters such as < and & in names and URLs appear literally in
     * the JSON.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * 8000 samples per second for 3 seconds gives 24000 samples per tone.
     */
    private static final int RATE = 8000, SECONDS = 3;
    /**
     * A 44-byte header plus 24000 two-byte samples is 48044 bytes. rss also reports this as the
     * enclosure length.
     */
    private static final int WAV_LENGTH = 44 + RATE * SECONDS * 2;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Catalog cat;
    /**
     * Holds lowercased host segments. The set is concurrent because failHost and the handler
     * threads touch it at the same time.
     */
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    /**
     * Counts accepted account/delete POSTs, read through deletedAccounts.
     */
    private final AtomicInteger deleted = new AtomicInteger();

    private StandInServer(HttpServer http, ExecutorService pool, Catalog cat) {
        this.http = http;
        this.pool = pool;
        this.cat = cat;
    }

    /**
     * Loads the catalog before binding, so a missing resource fails before any port is taken.
     * Binds to loopback only. Port 0 asks for a free port, which port() then reports, and backlog
     * 0 uses the system default. Every exchange runs on the cached pool.
     */
    public static StandInServer start(int port) {
        try {
            Catalog cat = loadCatalog();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool();
            StandInServer s = new StandInServer(http, pool, cat);
            http.createContext("/", s::handle);
            http.setExecutor(pool);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Gives the actually bound port, which matters when start was given 0.
     */
    public int port() { return http.getAddress().getPort(); }

    /**
     * Callers append /HOST/path to this to reach a handler.
     */
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    /**
     * A delay of 0 closes the listener at once, and shutdownNow interrupts handlers still running.
     */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** While set, every request whose first path segment is {@code host} answers HTTP 500. */
    public void failHost(String host, boolean fail) {
        // Lowercasing here and in handle makes the host match case-insensitive.
        if (fail) failing.add(host.toLowerCase(Locale.ROOT));
        else failing.remove(host.toLowerCase(Locale.ROOT));
    }

    public int deletedAccounts() { return deleted.get(); }

    public static void main(String[] args) {
        // Falls back to port 8080 when no argument is given. A non-numeric argument throws
        // NumberFormatException.
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    /**
     * After parsing, each station's genreId becomes the id of the genre named like its first tag,
     * or 0 when it has no tags or no genre matches. For example, tags "Jazz,smooth" with a genre
     * "jazz" of id 3 give genreId 3.
     */
    private static Catalog loadCatalog() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/stubs/server/catalog.json")) {
            if (in == null) throw new IOException("catalog.json not on classpath");
            Catalog c = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalog.class);
            for (Station st : c.stations) {
                String first = st.tagList().isEmpty() ? "" : st.tagList().get(0);
                st.genreId = c.genres.stream().filter(g -> g.name.equalsIgnoreCase(first)).mapToInt(g -> g.id).findFirst().orElse(0);
            }
            return c;
        }
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        // Splits the raw path before decoding each segment, so an encoded slash stays inside its
        // segment. Empty segments are dropped, so //a//b gives [a, b].
        try {
            List<String> parts = new ArrayList<>();
            for (String s : ex.getRequestURI().getRawPath().split("/")) if (!s.isEmpty()) parts.add(decode(s));
            Map<String, String> q = new HashMap<>();
            // The query string is parsed first and a form body second, so form values overwrite
            // query values with the same key.
            parseQuery(ex.getRequestURI().getRawQuery(), q);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            if (ctype != null && ctype.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), q);
            }
            // A bare root has no host segment, so it answers 404.
            if (parts.isEmpty()) { notFound(ex); return; }
            String host = parts.get(0);
            // Failing hosts are checked before routing, so every endpoint under that host answers
            // 500.
            if (failing.contains(host.toLowerCase(Locale.ROOT))) {
                json(ex, 500, Map.of("error", "host " + host + " is failing"));
                return;
            }
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            String self = "http://" + (hostHeader != null ? hostHeader : "127.0.0.1:" + port()) + "/" + host;
            route(ex, parts.subList(1, parts.size()), q, self);
        } catch (IllegalArgumentException e) {
            json(ex, 400, Map.of("error", String.valueOf(e.getMessage())));
        } catch (RuntimeException e) {
            json(ex, 500, Map.of("error", e.toString()));
        } finally {
            // Runs on every path, so each exchange is ended even after an error response.
            ex.close();
        }
    }

    /**
     * Tests run in order and the first match wins. json needs at least one further segment. apiV2
     * matches by suffix, so any prefix before apiV2/api.php works.
     */
    private void route(HttpExchange ex, List<String> p, Map<String, String> q, String self) throws IOException {
        String path = String.join("/", p);
        if (p.size() >= 2 && p.get(0).equals("json")) radioBrowser(ex, p.subList(1, p.size()), q, self);
        else if (path.endsWith("apiV2/api.php")) apiV2(ex, q, self);
        else if (path.equals("lookup")) lookup(ex, q, self);
        else if (p.size() == 2 && p.get(0).equals("rss")) rss(ex, p.get(1), self);
        else if (p.size() == 2 && p.get(0).equals("stream")) stream(ex, p.get(1));
        else if (path.equals("account/delete")) {
            if (!ex.getRequestMethod().equals("POST")) { json(ex, 405, Map.of("error", "POST only")); return; }
            // email and token may come from the query or the form body. Any non-empty pair is
            // accepted.
            if (q.getOrDefault("email", "").isEmpty() || q.getOrDefault("token", "").isEmpty()) {
                json(ex, 400, Map.of("error", "email and token required")); return;
            }
            // Counted before the reply, so deletedAccounts already includes this request once the
            // client sees 200.
            deleted.incrementAndGet();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", 200);
            m.put("msg", "deleted");
            json(ex, 200, m);
        } else notFound(ex);
    }

    // ---- radio-browser style: /json/... ----

    private void radioBrowser(HttpExchange ex, List<String> p, Map<String, String> q, String self) throws IOException {
        // countries carry an iso_3166_1 code and languages carry none. Both need exactly one
        // segment.
        String what = p.get(0);
        if (p.size() == 1 && what.equals("countries")) {
            json(ex, 200, counts(s -> s.country, s -> s.countrycode));
        } else if (p.size() == 1 && what.equals("languages")) {
            json(ex, 200, counts(s -> s.language, null));
        } else if (what.equals("tags") && p.size() <= 2) {
            // The optional second segment is lowercased and must occur inside the tag name. With
            // no segment the empty filter keeps every tag.
            String filter = p.size() == 2 ? p.get(1).toLowerCase(Locale.ROOT) : "";
            List<Map<String, Object>> tags = counts(null, null);
            tags.removeIf(t -> !((String) t.get("name")).contains(filter));
            json(ex, 200, tags);
        } else if (what.equals("stations")) {
            List<Station> list = stations(p.subList(1, p.size()), q);
            if (list == null) { notFound(ex); return; }
            // With no parameters the offset is 0 and the limit -1, which returns the whole list.
            list = page(list, intParam(q, "offset", 0), intParam(q, "limit", -1));
            json(ex, 200, list.stream().map(s -> rbStation(s, self)).collect(Collectors.toList()));
        } else notFound(ex);
    }

    /** Station list for /json/stations/..., ordered; null when the path is unknown. */
    private List<Station> stations(List<String> p, Map<String, String> q) {
        // Name order without case is the default order and the tie-breaker of every other order.
        Comparator<Station> byName = Comparator.comparing(s -> s.name.toLowerCase(Locale.ROOT));
        String kind = p.isEmpty() ? "" : p.get(0).replaceFirst("exact$", "");
        Predicate<Station> keep;
        Comparator<Station> order = byName;
        if (p.isEmpty()) keep = s -> true;
        else if (p.size() == 2 && kind.equals("bycountry")) keep = s -> s.country.equalsIgnoreCase(p.get(1));
        else if (p.size() == 2 && kind.equals("bylanguage")) keep = s -> s.language.equalsIgnoreCase(p.get(1));
        else if (p.size() == 2 && kind.equals("bytag")) keep = s -> hasTag(s, p.get(1));
        else if (p.size() == 1 && kind.equals("search")) {
            String name = q.getOrDefault("name", "").toLowerCase(Locale.ROOT);
            keep = s -> s.name.toLowerCase(Locale.ROOT).contains(name)
                    && (!q.containsKey("tag") || hasTag(s, q.get("tag")))
                    && (!q.containsKey("country") || s.country.equalsIgnoreCase(q.get("country")));
        } else if (p.size() == 1 && kind.equals("topclick")) {
            keep = s -> true;
            // Reversed so the most-clicked station comes first, with ties broken by name.
            order = Comparator.comparingInt((Station s) -> s.clickcount).reversed().thenComparing(byName);
        } else if (p.size() == 1 && kind.equals("topvote")) {
            keep = s -> true;
            order = Comparator.comparingInt((Station s) -> s.votes).reversed().thenComparing(byName);
        } else if (p.size() == 1 && kind.equals("lastchange")) {
            keep = s -> true;
            // lastchangetime is compared as text, newest first only as far as that text sorts.
            order = Comparator.comparing((Station s) -> s.lastchangetime).reversed().thenComparing(byName);
        } else return null;
        return cat.stations.stream().filter(keep).sorted(order).collect(Collectors.toList());
    }

    private static boolean hasTag(Station s, String tag) {
        // Trims the requested tag, then compares it to each station tag ignoring case.
        return s.tagList().stream().anyMatch(t -> t.equalsIgnoreCase(tag.trim()));
    }

    /** [{name, (iso_3166_1), stationcount}] sorted by name; key == null means "by tag". */
    private List<Map<String, Object>> counts(Function<Station, String> key, Function<Station, String> iso) {
        TreeMap<String, Integer> n = new TreeMap<>();
        Map<String, String> codes = new HashMap<>();
        for (Station s : cat.stations) {
            List<String> names = key == null ? s.tagList() : List.of(key.apply(s));
            for (String name : names) {
                n.merge(name, 1, Integer::sum);
                if (iso != null) codes.put(name, iso.apply(s));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        n.forEach((name, c) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", name);
            if (iso != null) m.put("iso_3166_1", codes.get(name));
            m.put("stationcount", c);
            out.add(m);
        });
        return out;
    }

    private static Map<String, Object> rbStation(Station s, String self) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("stationuuid", s.stationuuid);
        m.put("name", s.name);
        m.put("url", self + "/stream/" + s.stationuuid);
        m.put("url_resolved", self + "/stream/" + s.stationuuid);
        m.put("homepage", s.homepage);
        m.put("favicon", s.favicon);
        m.put("tags", s.tags);
        m.put("country", s.country);
        m.put("countrycode", s.countrycode);
        m.put("language", s.language);
        m.put("codec", s.codec);
        m.put("bitrate", s.bitrate);
        m.put("votes", s.votes);
        m.put("clickcount", s.clickcount);
        m.put("lastchangetime", s.lastchangetime);
        return m;
    }

    // ---- apiV2/api.php?method=... ----

    private void apiV2(HttpExchange ex, Map<String, String> q, String self) throws IOException {
        String method = q.getOrDefault("method", "");
        // page is 1-based and both values are clamped to at least 1. page=2 with limit=20 gives
        // offset 20, and unparsable values fall back to the defaults.
        int limit = Math.max(1, intParam(q, "limit", 20));
        int offset = (Math.max(1, intParam(q, "page", 1)) - 1) * limit;
        switch (method) {
            case "letters": {
                TreeMap<String, Integer> n = new TreeMap<>();
                // Groups genres by their upper-cased first character. An empty genre name would
                // throw here and answer 500.
                for (Genre g : cat.genres) n.merge(g.name.substring(0, 1).toUpperCase(Locale.ROOT), 1, Integer::sum);
                List<Map<String, Object>> out = new ArrayList<>();
                n.forEach((letter, c) -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("letter", letter);
                    m.put("count", c);
                    out.add(m);
                });
                json(ex, 200, out);
                return;
            }
            case "letter": {
                String letter = q.getOrDefault("letter", "").toUpperCase(Locale.ROOT);
                List<Map<String, Object>> out = new ArrayList<>();
                // A missing letter yields an empty list. The prefix may be longer than one
                // character. count counts the stations whose derived genreId equals the genre id.
                cat.genres.stream().filter(g -> !letter.isEmpty() && g.name.toUpperCase(Locale.ROOT).startsWith(letter))
                        .sorted(Comparator.comparing(g -> g.name)).forEach(g -> {
                            Map<String, Object> m = new LinkedHashMap<>();
                            m.put("id", g.id);
                            m.put("name", g.name);
                            m.put("image", g.image);
                            m.put("count", cat.stations.stream().filter(s -> s.genreId == g.id).count());
                            out.add(m);
                        });
                json(ex, 200, out);
                return;
            }
            case "stations":
            case "search": {
                int genre = intParam(q, "genre_id", -1);
                String text = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                // stations filters only on genre_id, so genre_id=0 lists the stations that matched
                // no genre. search filters only on the q substring.
                Predicate<Station> keep = method.equals("stations") ? s -> s.genreId == genre
                        : s -> s.name.toLowerCase(Locale.ROOT).contains(text);
                List<Station> list = cat.stations.stream().filter(keep)
                        .sorted(Comparator.comparing(s -> s.name.toLowerCase(Locale.ROOT))).collect(Collectors.toList());
                json(ex, 200, page(list, offset, limit).stream().map(s -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", s.id);
                    m.put("name", s.name);
                    m.put("stream_url", self + "/stream/" + s.stationuuid);
                    m.put("image", s.favicon);
                    m.put("genre_id", s.genreId);
                    m.put("tags", s.tags);
                    m.put("country", s.country);
                    return m;
                }).collect(Collectors.toList()));
                return;
            }
            default:
                notFound(ex);
        }
    }

    // ---- podcasts: iTunes-style lookup, RSS feed ----

    private void lookup(HttpExchange ex, Map<String, String> q, String self) throws IOException {
        List<Map<String, Object>> results = new ArrayList<>();
        // Takes comma-separated ids and skips unknown ones, so a missing id gives resultCount 0. A
        // repeated id is listed twice.
        for (String id : q.getOrDefault("id", "").split(",")) {
            Podcast p = podcast(id.trim());
            if (p == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("collectionId", p.id);
            m.put("trackId", p.id);
            m.put("collectionName", p.name);
            m.put("artistName", p.author);
            m.put("feedUrl", self + "/rss/" + p.id);
            m.put("artworkUrl100", p.image);
            m.put("artworkUrl600", p.image);
            m.put("primaryGenreName", p.genre);
            m.put("trackCount", p.episodes.size());
            results.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("resultCount", results.size());
        out.put("results", results);
        json(ex, 200, out);
    }

    private Podcast podcast(String id) {
        // Compares decimal text, so "007" does not find id 7.
        return cat.podcasts.stream().filter(p -> String.valueOf(p.id).equals(id)).findFirst().orElse(null);
    }

    /**
     * The episode number is 1-based: podcast 12 at index 0 gives "pod12-ep1". The same text serves
     * as the stream id.
     */
    private static String guid(Podcast p, int i) { return "pod" + p.id + "-ep" + (i + 1); }

    private void rss(HttpExchange ex, String id, String self) throws IOException {
        Podcast p = podcast(id);
        if (p == null) { notFound(ex); return; }
        // RFC 1123 date text in UTC, as RSS pubDate expects.
        DateTimeFormatter rfc822 = DateTimeFormatter.RFC_1123_DATE_TIME.withZone(ZoneOffset.UTC);
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<rss version=\"2.0\" xmlns:itunes=\"http://www.itunes.com/dtds/podcast-1.0.dtd\">\n<channel>\n");
        el(x, "title", p.name);
        el(x, "description", p.description);
        el(x, "link", p.link);
        el(x, "itunes:author", p.author);
        x.append("<itunes:image href=\"").append(esc(p.image)).append("\"/>\n<image>");
        el(x, "url", p.image);
        el(x, "title", p.name);
        el(x, "link", p.link);
        x.append("</image>\n");
        for (int i = 0; i < p.episodes.size(); i++) {
            Episode e = p.episodes.get(i);
            x.append("<item>\n");
            el(x, "title", e.title);
            el(x, "description", e.description);
            // A date that is not an ISO instant throws DateTimeParseException, and handle answers
            // 500.
            el(x, "pubDate", rfc822.format(Instant.parse(e.date)));
            x.append("<enclosure url=\"").append(esc(self + "/stream/" + guid(p, i)))
                    .append("\" type=\"audio/wav\" length=\"").append(WAV_LENGTH).append("\"/>\n");
            // Splits seconds into hours, minutes and seconds, so 3725 gives 01:02:05.
            el(x, "itunes:duration", String.format("%02d:%02d:%02d", e.duration / 3600, e.duration / 60 % 60, e.duration % 60));
            x.append("<guid isPermaLink=\"false\">").append(esc(guid(p, i))).append("</guid>\n</item>\n");
        }
        x.append("</channel>\n</rss>\n");
        send(ex, 200, "application/rss+xml; charset=utf-8", x.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void el(StringBuilder x, String name, String text) {
        x.append('<').append(name).append('>').append(esc(text)).append("</").append(name).append(">\n");
    }

    private static String esc(String s) {
        // & is replaced first so the entities added afterwards are not escaped again. null becomes
        // empty text, and apostrophes stay unchanged.
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- audio ----

    private void stream(HttpExchange ex, String id) throws IOException {
        // Accepts a station uuid or an episode guid. Anything else answers 404.
        boolean known = cat.stations.stream().anyMatch(s -> s.stationuuid.equals(id))
                || cat.podcasts.stream().anyMatch(p -> {
                    for (int i = 0; i < p.episodes.size(); i++) if (guid(p, i).equals(id)) return true;
                    return false;
                });
        if (!known) { notFound(ex); return; }
        // floorMod keeps negative hash codes in 0..7, so the tone is one of 330, 385 and so on up
        // to 715 Hz, always the same for the same id.
        send(ex, 200, "audio/wav", wav(330 + Math.floorMod(id.hashCode(), 8) * 55));
    }

    /** {@link #SECONDS} s of a sine tone, 8 kHz mono 16-bit PCM, as a WAV file. */
    static byte[] wav(int freq) {
        int samples = RATE * SECONDS;
        ByteBuffer b = ByteBuffer.allocate(WAV_LENGTH).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(WAV_LENGTH - 8).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(2 * Math.PI * freq * i / RATE) * 8000));
        return b.array();
    }

    // ---- helpers ----

    private static <T> List<T> page(List<T> list, int offset, int limit) {
        // The offset is clamped to [0, size] and a negative limit runs to the end. With size 5,
        // offset 3 and limit 10, the page is [3, 5). The result is a subList view.
        int from = Math.min(Math.max(offset, 0), list.size());
        int to = limit < 0 ? list.size() : Math.min(list.size(), from + limit);
        return list.subList(from, to);
    }

    private static int intParam(Map<String, String> q, String key, int def) {
        try {
            // The value is trimmed before parsing, and a missing or unparsable value gives def.
            return q.containsKey(key) ? Integer.parseInt(q.get(key).trim()) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            // A key without '=' maps to empty text, a later duplicate overwrites an earlier one,
            // and URLDecoder turns '+' into a space.
            into.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
    }

    /**
     * Malformed percent-encoding throws IllegalArgumentException, which handle answers with 400.
     */
    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void notFound(HttpExchange ex) throws IOException { json(ex, 404, Map.of("error", "not found")); }

    private static void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // HEAD sends only headers. Content-Length is set by hand because length -1 tells
        // HttpServer there is no body.
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        // An empty body is sent with length -1, meaning no body. Any other body uses its fixed
        // length.
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
