// Stand-in for the app's REST backend: the in-memory state (users, sessions, messages, groups,
// uploads, learning state, comments, ratings, notes), the seed loading and the JSON views of it.
package backend;

import static backend.J.*;

import com.google.gson.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.stream.Collectors;

final class Store {
    static final class Upload {
        final String name, contentType; final byte[] bytes;
        Upload(String name, String contentType, byte[] bytes) {
            this.name = name; this.bytes = bytes;
            this.contentType = contentType != null && !contentType.startsWith("multipart") ? contentType : mime(name);
        }
    }

    static final class Msg {
        int id, from, type; String to, text, fileName; boolean group; Integer replyTo; long at;
        final Set<Integer> hiddenFor = new HashSet<>();
        final Map<Integer, JsonObject> reads = new LinkedHashMap<>();
    }

    static final class Member { int role; long at; Long deleted; Member(int role, long at) { this.role = role; this.at = at; } }

    static final class Group {
        String id, name, description = "", photo = ""; int type = 1, privacy = 1, createdBy; long at, updated;
        final LinkedHashMap<Integer, Member> members = new LinkedHashMap<>();
        boolean active(int uid) { Member m = members.get(uid); return m != null && m.deleted == null; }
        int role(int uid) { return active(uid) ? members.get(uid).role : 0; }
    }

    static final class Comment { int id, target, parent, user; String kind, text; long at; final Set<Integer> likes = new HashSet<>(); }

    static final class Rating { int id, target, user; String kind, comment; double rating; long at, updated; }

    static final class Note { int id, lecture, user, status = 1, time; String text; long at, updated; }

    final BackendServer srv;
    final SecureRandom rnd = new SecureRandom();
    private final Map<String, Integer> seqs = new HashMap<>();

    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<Integer, String> passwords = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> resetCodes = new HashMap<>();
    final Set<String> blocks = new HashSet<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<Integer, JsonObject> locations = new LinkedHashMap<>();
    final List<Msg> msgs = new ArrayList<>();
    final Map<Integer, Set<String>> archived = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();

    final JsonArray countries, occupations; final JsonObject events;
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>(), courses = new LinkedHashMap<>(),
            lectures = new LinkedHashMap<>(), instructors = new LinkedHashMap<>();
    final Map<Integer, Integer> courseOfLecture = new HashMap<>();
    /** Per-user switches: "sub-course:u:id", "sub-category:u:id", "sub-trainer:u:id", "fav:u:id", "done:u:lecture". */
    final Set<String> flags = new HashSet<>();
    /** "lecture:u:id" / "course:u:id" -> 1 like, -1 dislike. */
    final Map<String, Integer> reactions = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Rating> ratings = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();

    Store(BackendServer srv, JsonObject seed) {
        this.srv = srv;
        long now = System.currentTimeMillis();
        countries = arr(seed, "countries");
        occupations = arr(seed, "occupations");
        events = seed.has("events") ? seed.getAsJsonObject("events") : new JsonObject();
        for (JsonElement e : arr(seed, "users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            String pw = str(u, "password");
            u.remove("password");
            int id = addUser(u, pw);
            bump("user", id);
        }
        for (JsonElement e : arr(seed, "categories")) index(categories, e);
        for (JsonElement e : arr(seed, "instructors")) index(instructors, e);
        for (JsonElement e : arr(seed, "lectures")) index(lectures, e);
        for (JsonElement e : arr(seed, "courses")) {
            JsonObject c = index(courses, e);
            for (JsonElement s : arr(c, "sections"))
                for (JsonElement l : arr(s.getAsJsonObject(), "lectures")) courseOfLecture.put(l.getAsInt(), num(c, "id"));
        }
        for (JsonElement e : arr(seed, "locations")) {
            JsonObject l = e.getAsJsonObject();
            saveLocation(num(l, "user_id"), str(l, "latitude"), str(l, "longitude"));
        }
        for (Map.Entry<String, JsonElement> f : (seed.has("files") ? seed.getAsJsonObject("files") : new JsonObject()).entrySet())
            uploads.put(f.getKey(), new Upload(f.getKey(), null, Base64.getDecoder().decode(f.getValue().getAsString())));
        for (JsonElement e : arr(seed, "ratings")) {
            JsonObject r = e.getAsJsonObject();
            rate(str(r, "type"), num(r, "target"), num(r, "user_id"), r.get("rating").getAsDouble(), str(r, "comment"));
        }
        for (JsonElement e : arr(seed, "comments")) {
            JsonObject c = e.getAsJsonObject();
            comment(str(c, "type"), num(c, "target"), num(c, "user_id"), num(c, "parent_id"), str(c, "comment"));
        }
        for (JsonElement e : arr(seed, "groups")) {
            JsonObject g = e.getAsJsonObject();
            Group grp = newGroup(num(g, "created_by"), str(g, "name"), str(g, "description"), num(g, "group_type"), num(g, "privacy"));
            if (g.has("id")) { groups.remove(grp.id); grp.id = str(g, "id"); groups.put(grp.id, grp); }
            for (JsonElement m : arr(g, "members")) grp.members.putIfAbsent(m.getAsInt(), new Member(1, now));
            for (JsonElement m : arr(g, "admins")) grp.members.put(m.getAsInt(), new Member(2, now));
        }
        for (JsonElement e : arr(seed, "messages")) {
            JsonObject m = e.getAsJsonObject();
            send(num(m, "from"), str(m, "to"), m.has("is_group") && m.get("is_group").getAsBoolean(), str(m, "message"), 0, null, null);
        }
    }

    static JsonArray arr(JsonObject o, String k) { return o.has(k) ? o.getAsJsonArray(k) : new JsonArray(); }

    private static JsonObject index(Map<Integer, JsonObject> m, JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        m.put(num(o, "id"), o);
        return o;
    }

    int next(String kind) { return seqs.merge(kind, 1, Integer::sum); }

    private void bump(String kind, int atLeast) { seqs.merge(kind, atLeast, Math::max); }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String mime(String name) {
        String n = name == null ? "" : name.toLowerCase(Locale.ROOT);
        String ext = n.substring(n.lastIndexOf('.') + 1);
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "pdf": return "application/pdf";
            case "mp4": return "video/mp4";
            case "mp3": return "audio/mpeg";
            case "txt": return "text/plain";
            default: return "application/octet-stream";
        }
    }

    /** message_type as the chat adapters read it: 1 image, 2 pdf, 3 doc, 4 audio, 5 video, 7 txt, 8 xlsx. */
    static int messageType(String name) {
        String n = name == null ? "" : name.toLowerCase(Locale.ROOT);
        String ext = n.substring(n.lastIndexOf('.') + 1);
        switch (ext) {
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "bmp": return 1;
            case "pdf": return 2;
            case "doc": case "docx": return 3;
            case "mp3": case "m4a": case "aac": case "wav": case "ogg": case "amr": case "opus": return 4;
            case "mp4": case "3gp": case "mkv": case "mov": case "webm": case "avi": return 5;
            case "txt": return 7;
            case "xls": case "xlsx": case "csv": return 8;
            default: return 3;
        }
    }

    // ---------------------------------------------------------------- users

    int addUser(JsonObject u, String password) {
        long now = System.currentTimeMillis();
        int id = u.has("id") ? num(u, "id") : next("user");
        String avatar = str(u, "avatar");
        // Members who never set a picture have the default one: the app reads avatar as always set.
        if (avatar == null || avatar.isEmpty()) { avatar = "{{base}}/files/seed/avatar.png"; u.remove("avatar"); }
        JsonObject rec = o("id", id, "level", "Student", "privacy", 0, "active", 1, "is_active", 1, "is_online", 0,
                "is_subscribed", false, "is_system", 0, "avatar", avatar, "photo_url", avatar, "storage", "public",
                "created_at", ts(now), "updated_at", ts(now), "last_seen", ts(now), "email_verified_at", ts(now));
        for (Map.Entry<String, JsonElement> e : u.entrySet()) rec.add(e.getKey(), e.getValue());
        if (!rec.has("photo_url") || rec.get("photo_url").isJsonNull()) rec.add("photo_url", rec.get("avatar"));
        users.put(id, rec);
        passwords.put(id, password);
        return id;
    }

    Integer byEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users.values())
            if (email.trim().equalsIgnoreCase(str(u, "email"))) return num(u, "id");
        return null;
    }

    /** Column values as the user record keeps them: "" becomes null, *_id columns become numbers. */
    static JsonElement column(String key, String v) {
        if (v == null || v.isEmpty() || v.equals("null")) return JsonNull.INSTANCE;
        if (key.endsWith("_id") || key.equals("privacy")) {
            try { return new JsonPrimitive(Integer.parseInt(v.trim())); } catch (NumberFormatException e) { return JsonNull.INSTANCE; }
        }
        return new JsonPrimitive(v);
    }

    String issueToken(int uid) {
        String t = randomHex(30);
        tokens.put(t, uid);
        long now = System.currentTimeMillis();
        put(users.get(uid), "is_online", 1, "last_login", ts(now), "last_seen", ts(now));
        return t;
    }

    JsonObject user(int id) { return copy(users.get(id)); }

    String name(int id) { return users.containsKey(id) ? str(users.get(id), "name") : null; }

    String photo(int id) { return users.containsKey(id) ? str(users.get(id), "photo_url") : null; }

    JsonObject brief(int id) {
        JsonObject u = users.get(id);
        return o("id", id, "name", str(u, "name"), "photo_url", str(u, "photo_url"), "is_online", num(u, "is_online"), "gender", u.get("gender"));
    }

    boolean blocked(int a, int b) { return blocks.contains(a + ">" + b); }

    void saveLocation(int uid, String lat, String lng) {
        long now = System.currentTimeMillis();
        JsonObject old = locations.get(uid);
        locations.put(uid, o("id", old != null ? num(old, "id") : next("location"), "user_id", uid, "latitude", lat, "longitude", lng,
                "created_at", old != null ? str(old, "created_at") : ts(now), "updated_at", ts(now)));
    }

    // ---------------------------------------------------------------- messages and groups

    Msg send(int from, String to, boolean group, String text, int type, String fileName, Integer replyTo) {
        Msg m = new Msg();
        m.id = next("message"); m.from = from; m.to = to; m.group = group; m.text = text; m.type = type;
        m.fileName = fileName; m.replyTo = replyTo; m.at = System.currentTimeMillis();
        msgs.add(m);
        return m;
    }

    Msg msg(int id) {
        for (Msg m : msgs) if (m.id == id) return m;
        return null;
    }

    boolean participant(Msg m, int uid) {
        if (m.group) { Group g = groups.get(m.to); return g != null && g.members.containsKey(uid); }
        return m.from == uid || m.to.equals(String.valueOf(uid));
    }

    boolean visible(Msg m, int uid) { return participant(m, uid) && !m.hiddenFor.contains(uid); }

    /** "u:<other user>" or "g:<group id>" — the chat a message belongs to, seen by uid. */
    static String chatKey(Msg m, int uid) { return m.group ? "g:" + m.to : "u:" + (m.from == uid ? m.to : String.valueOf(m.from)); }

    boolean readBy(Msg m, int uid) { return m.reads.containsKey(uid); }

    /** 0 = unread: by the caller when it is addressed to the caller, by every recipient when the caller sent it. */
    int status(Msg m, int uid) {
        if (m.from != uid) return readBy(m, uid) ? 1 : 0;
        if (!m.group) return m.reads.isEmpty() ? 0 : 1;
        Group g = groups.get(m.to);
        if (g == null) return 1;
        for (Map.Entry<Integer, Member> e : g.members.entrySet())
            if (e.getValue().deleted == null && e.getKey() != m.from && !readBy(m, e.getKey())) return 0;
        return 1;
    }

    void markRead(Msg m, int uid) {
        if (m.from == uid || readBy(m, uid) || !visible(m, uid)) return;
        long now = System.currentTimeMillis();
        m.reads.put(uid, o("id", next("read"), "conversation_id", m.id, "group_id", m.group ? m.to : null, "user_id", uid,
                "read_at", ts(now), "created_at", ts(now), "updated_at", ts(now)));
    }

    int unread(int uid) {
        int n = 0;
        for (Msg m : msgs) if (m.from != uid && visible(m, uid) && !readBy(m, uid)) n++;
        return n;
    }

    JsonObject msgJson(Msg m, int me, int depth) {
        Msg reply = m.replyTo == null ? null : msg(m.replyTo);
        return o("id", m.id, "from_id", m.from, "to_id", m.to, "is_group", m.group ? 1 : 0, "to_type", m.group ? "group" : "user",
                "message", m.text, "message_type", m.type, "file_name", m.fileName, "status", status(m, me),
                "created_at", ts(m.at), "updated_at", ts(m.at), "time_from_now_in_min", (System.currentTimeMillis() - m.at) / 60000,
                "url_details", null, "video_thumbnail", null, "reply_to", m.replyTo,
                "reply_message", depth < 2 && reply != null ? msgJson(reply, me, depth + 1) : null,
                "sender", user(m.from), "receiver", m.group ? null : user(Integer.parseInt(m.to)),
                "read_by", new ArrayList<>(m.reads.values()), "read_by_all_count", m.reads.size());
    }

    Group newGroup(int creator, String name, String description, int type, int privacy) {
        Group g = new Group();
        g.id = UUID.randomUUID().toString();
        g.name = name; g.description = description == null ? "" : description;
        g.type = type == 0 ? 1 : type; g.privacy = privacy == 0 ? 1 : privacy;
        g.createdBy = creator; g.at = g.updated = System.currentTimeMillis();
        g.members.put(creator, new Member(2, g.at));
        groups.put(g.id, g);
        return g;
    }

    JsonObject memberJson(Group g, int uid) {
        Member m = g.members.get(uid);
        return put(user(uid), "pivot", o("group_id", g.id, "user_id", uid, "role", m.role, "created_at", ts(m.at),
                "deleted_at", m.deleted == null ? null : ts(m.deleted)));
    }

    /** Group as the chat/group screens read it; idsOnly gives "users" as member ids (group info route). */
    JsonObject groupJson(Group g, int me, boolean idsOnly) {
        List<Object> active = new ArrayList<>(), all = new ArrayList<>();
        for (Map.Entry<Integer, Member> e : g.members.entrySet()) {
            if (!users.containsKey(e.getKey())) continue;
            if (e.getValue().deleted == null) active.add(idsOnly ? e.getKey() : memberJson(g, e.getKey()));
            all.add(memberJson(g, e.getKey()));
        }
        return o("id", g.id, "name", g.name, "title", g.name, "description", g.description, "photo_url", g.photo,
                "type", "group", "storage_type", "public", "tags", null, "group_type", g.type, "privacy", g.privacy,
                "created_by", g.createdBy, "created_by_user", user(g.createdBy), "group_created_by", name(g.createdBy),
                "my_role", g.role(me), "removed_from_group", !g.active(me), "created_at", ts(g.at), "updated_at", ts(g.updated),
                "users", active, "users_with_trashed", all, "last_conversations", new JsonArray());
    }

    // ---------------------------------------------------------------- learning

    boolean flag(String kind, int uid, int id) { return flags.contains(kind + ":" + uid + ":" + id); }

    /** Sets or clears a per-user switch and returns the new state. */
    boolean setFlag(String kind, int uid, int id, boolean on) {
        String k = kind + ":" + uid + ":" + id;
        if (on) flags.add(k); else flags.remove(k);
        return on;
    }

    int countFlag(String kind, int id) {
        int n = 0;
        for (String f : flags) if (f.startsWith(kind + ":") && f.endsWith(":" + id)) n++;
        return n;
    }

    int reaction(String kind, int uid, int id) { return or(reactions, kind + ":" + uid + ":" + id, 0); }

    int countReaction(String kind, int id, int value) {
        int n = 0;
        for (Map.Entry<String, Integer> e : reactions.entrySet())
            if (e.getKey().startsWith(kind + ":") && e.getKey().endsWith(":" + id) && e.getValue() == value) n++;
        return n;
    }

    List<Integer> lectureIds(JsonObject course) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement s : arr(course, "sections")) for (JsonElement l : arr(s.getAsJsonObject(), "lectures")) ids.add(l.getAsInt());
        return ids;
    }

    int progress(int uid, JsonObject course) {
        List<Integer> ids = lectureIds(course);
        if (ids.isEmpty()) return 0;
        long done = ids.stream().filter(l -> flag("done", uid, l)).count();
        return (int) (done * 100 / ids.size());
    }

    List<Rating> ratingsOf(String kind, int target) {
        return ratings.stream().filter(r -> r.kind.equals(kind) && r.target == target)
                .sorted((a, b) -> Long.compare(b.updated, a.updated) != 0 ? Long.compare(b.updated, a.updated) : b.id - a.id)
                .collect(Collectors.toList());
    }

    double avg(String kind, int target) {
        return round1(ratingsOf(kind, target).stream().mapToDouble(r -> r.rating).average().orElse(0));
    }

    Rating rated(String kind, int target, int uid) {
        for (Rating r : ratings) if (r.kind.equals(kind) && r.target == target && r.user == uid) return r;
        return null;
    }

    /** One rating per user and target: a second one replaces the first. */
    Rating rate(String kind, int target, int uid, double value, String comment) {
        long now = System.currentTimeMillis();
        Rating r = rated(kind, target, uid);
        if (r == null) { r = new Rating(); r.id = next("rating"); r.kind = kind; r.target = target; r.user = uid; r.at = now; ratings.add(r); }
        r.rating = value; r.comment = comment; r.updated = now;
        return r;
    }

    JsonObject ratingJson(Rating r) {
        // Whole stars are listed as "5", as the instructor reviews list parses them with toInt().
        String stars = r.rating == Math.rint(r.rating) ? String.valueOf((int) r.rating) : String.valueOf(r.rating);
        return o("id", r.id, "rating", stars, "comment", r.comment, "description", r.comment,
                "comment_time", ago(r.updated), "username", name(r.user), "user_profile", photo(r.user));
    }

    static final int PAGE = 10;

    JsonObject ratingPage(String kind, int target, int page) {
        List<Rating> all = ratingsOf(kind, target);
        List<Object> out = new ArrayList<>();
        for (int i = (Math.max(page, 1) - 1) * PAGE; i < Math.min(all.size(), Math.max(page, 1) * PAGE); i++) out.add(ratingJson(all.get(i)));
        return o("ratings", out, "total_pages", Math.max(1, (all.size() + PAGE - 1) / PAGE));
    }

    /** Star histogram: for "5".."1", the percentage of ratings that round to that star. */
    List<Object> stars(String kind, int target) {
        List<Rating> all = ratingsOf(kind, target);
        List<Object> out = new ArrayList<>();
        for (int s = 5; s >= 1; s--) {
            final int star = s;
            long n = all.stream().filter(r -> Math.max(1, Math.min(5, (int) Math.round(r.rating))) == star).count();
            out.add(o("key", String.valueOf(s), "value", all.isEmpty() ? 0 : (int) Math.round(n * 100.0 / all.size())));
        }
        return out;
    }

    Comment comment(String kind, int target, int uid, int parent, String text) {
        Comment c = new Comment();
        c.id = next("comment"); c.kind = kind; c.target = target; c.user = uid; c.parent = parent; c.text = text;
        c.at = System.currentTimeMillis();
        comments.add(c);
        return c;
    }

    Comment commentById(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }

    int commentCount(String kind, int target) {
        return (int) comments.stream().filter(c -> c.kind.equals(kind) && c.target == target).count();
    }

    JsonObject commentJson(Comment c, int me, boolean withReplies) {
        JsonObject o = o("id", c.id, "comment", c.text, "comment_time", ago(c.at), "is_comment_liked", c.likes.contains(me) ? 1 : 0,
                "is_editable", c.user == me ? 1 : 0, "likes_count", String.valueOf(c.likes.size()),
                "username", name(c.user), "user_profile", photo(c.user));
        if (withReplies) {
            List<Object> replies = new ArrayList<>();
            for (Comment r : comments) if (r.parent == c.id) replies.add(commentJson(r, me, false));
            o.add("replies", j(replies));
        }
        return o;
    }

    JsonObject commentPage(String kind, int target, int me, int page) {
        List<Comment> top = comments.stream().filter(c -> c.kind.equals(kind) && c.target == target && c.parent == 0)
                .sorted((a, b) -> b.id - a.id).collect(Collectors.toList());
        List<Object> out = new ArrayList<>();
        for (int i = (Math.max(page, 1) - 1) * PAGE; i < Math.min(top.size(), Math.max(page, 1) * PAGE); i++) out.add(commentJson(top.get(i), me, true));
        return o("comments", out, "total_pages", Math.max(1, (top.size() + PAGE - 1) / PAGE));
    }

    JsonObject noteJson(Note n, int me) {
        return o("id", n.id, "lecture_id", n.lecture, "user_id", n.user, "notes", n.text, "vimeo_timestamp", n.time,
                "status", n.status, "onlyme", n.user == me, "username", name(n.user), "profile", photo(n.user),
                "sharewith_id", null, "deleted_at", null, "created_at", ts(n.at), "updated_at", ts(n.updated));
    }
}
