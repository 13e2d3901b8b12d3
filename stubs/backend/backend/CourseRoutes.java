// Stand-in for the app's REST backend: learning routes ("vbc/...") — home feed, categories,
// courses, search, subscriptions, favourites, continue watching, lectures and playlist,
// completion and progress, likes, comments and replies, ratings, notes, resources, instructors,
// and events.
package backend;

import static backend.J.*;

import backend.Store.Comment;
import backend.Store.Note;
import backend.Store.Rating;
import com.google.gson.*;
import java.util.*;

final class CourseRoutes {
    private CourseRoutes() { }

    static void register(BackendServer s) {
        Store st = s.st;

        // ------------------------------------------------------------ catalogue

        s.route("GET vbc/home", true, r -> {
            List<Object> rows = new ArrayList<>(), cats = new ArrayList<>();
            for (JsonObject c : st.categories.values()) cats.add(copy(c));
            List<Object> watching = continueWatching(st, r.me);
            if (!watching.isEmpty()) rows.add(o("title", "Continue Watching", "topics", watching));
            for (JsonObject cat : st.categories.values()) {
                List<Object> topics = coursesOf(st, num(cat, "id"), r.me);
                if (!topics.isEmpty()) rows.add(o("title", str(cat, "name"), "topics", topics));
            }
            return ok("Home.", o("categories", cats, "courses", rows, "message", null));
        });

        s.route("GET vbc/get-categories", true, r -> {
            List<Object> cats = new ArrayList<>();
            for (JsonObject c : st.categories.values()) cats.add(copy(c));
            return ok("Categories.", o("categories", cats, "message", ""));
        });

        s.route("GET vbc/courses/{category_id}", true, r -> {
            JsonObject cat = st.categories.get(ChatRoutes.parse(r.path(0)));
            if (cat == null) return fail(404, "Category not found.");
            JsonObject c = put(pick(cat, "id", "name", "slug", "description", "logo", "header_image"),
                    "is_subscribed", st.flag("sub-category", r.me, num(cat, "id")) ? 1 : 0);
            return ok("Courses.", o("category", c, "courses", coursesOf(st, num(cat, "id"), r.me)));
        });

        s.route("POST vbc/search-courses", true, r -> {
            String key = Optional.ofNullable(r.p("key")).orElse("").toLowerCase(Locale.ROOT).trim();
            List<Object> out = new ArrayList<>();
            for (JsonObject c : st.courses.values()) {
                String hay = (str(c, "name") + " " + str(c, "slogan") + " " + str(c, "description")).toLowerCase(Locale.ROOT);
                if (!key.isEmpty() && hay.contains(key)) out.add(card(st, c, r.me));
            }
            return ok(out.isEmpty() ? "No courses found." : "Courses.", o("courses", out));
        });

        s.route("GET vbc/favourites", true, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject c : st.courses.values()) if (st.flag("fav", r.me, num(c, "id"))) out.add(card(st, c, r.me));
            return ok("Favourites.", o("courses", out));
        });

        s.route("GET vbc/continue-watching", true, r -> ok("Continue watching.", continueWatching(st, r.me)));

        s.route("POST vbc/subscription", true, r -> {
            String type = r.p("type");
            boolean course = "course".equals(type);
            int id = r.i(course ? "course_id" : "category_id", 0);
            if (!(course ? st.courses : st.categories).containsKey(id) || !(course || "category".equals(type)))
                return fail(404, "Not found.");
            boolean on = st.setFlag("sub-" + type, r.me, id, !r.flag("is_sub"));
            return ok(on ? "Subscribed." : "Unsubscribed.");
        });

        s.route("POST vbc/favourite", true, r -> {
            int id = r.i("course_id", 0);
            if (!st.courses.containsKey(id)) return fail(404, "Course not found.");
            boolean on = st.setFlag("fav", r.me, id, !r.flag("is_fav"));
            return ok(on ? "Added to favourites." : "Removed from favourites.");
        });

        s.route("GET vbc/lectures/{course_id}", true, r -> {
            JsonObject c = st.courses.get(ChatRoutes.parse(r.path(0)));
            if (c == null) return fail(404, "Course not found.");
            int id = num(c, "id");
            List<Object> ins = new ArrayList<>();
            for (JsonElement i : Store.arr(c, "instructors"))
                if (st.instructors.containsKey(i.getAsInt())) ins.add(copy(st.instructors.get(i.getAsInt())));
            return ok("Course.", o("course_title", str(c, "name"), "course_description", str(c, "description"),
                    "avg_rating", st.avg("course", id), "rating_count", count(st, "course", id),
                    "likes_count", String.valueOf(st.countReaction("course", id, 1)),
                    "dislikes_count", String.valueOf(st.countReaction("course", id, -1)),
                    "is_like", st.reaction("course", r.me, id) == 1 ? 1 : 0, "is_dislike", st.reaction("course", r.me, id) == -1 ? 1 : 0,
                    "is_favorite", st.flag("fav", r.me, id) ? 1 : 0, "is_subscribed", st.flag("sub-course", r.me, id) ? 1 : 0,
                    "is_rated", st.rated("course", id, r.me) != null, "progress", st.progress(r.me, c),
                    "student_count", String.valueOf(st.countFlag("sub-course", id)), "instructors", ins, "lectures", sections(st, c, r.me)));
        });

        s.route("POST vbc/like-course", true, r -> react(st, r, "course", r.i("course_id", 0), 1));
        s.route("POST vbc/dislike-course", true, r -> react(st, r, "course", r.i("course_id", 0), -1));

        // ------------------------------------------------------------ lectures

        s.route("GET vbc/playlist/{lecture_id}", true, r -> {
            JsonObject l = st.lectures.get(ChatRoutes.parse(r.path(0)));
            if (l == null || !st.courseOfLecture.containsKey(num(l, "id"))) return fail(404, "Lecture not found.");
            int id = num(l, "id");
            JsonObject c = st.courses.get(st.courseOfLecture.get(id));
            return ok("Lecture.", o("id", id, "title", str(l, "name"), "description", str(l, "description"),
                    "video_url", str(l, "video_url"), "video_thumbnail", str(l, "video_thumbnail"), "course_id", num(c, "id"),
                    "course_progress", st.progress(r.me, c), "is_completed", st.flag("done", r.me, id) ? 1 : 0,
                    "avg_rating", st.avg("lecture", id), "rating_count", count(st, "lecture", id),
                    "comments_count", String.valueOf(st.commentCount("lecture", id)),
                    "likes_count", String.valueOf(st.countReaction("lecture", id, 1)),
                    "dislikes_count", String.valueOf(st.countReaction("lecture", id, -1)),
                    "is_like", st.reaction("lecture", r.me, id) == 1 ? 1 : 0, "is_dislike", st.reaction("lecture", r.me, id) == -1 ? 1 : 0,
                    "lectures", sections(st, c, r.me)));
        });

        s.route("POST vbc/lect-mark-comp", true, r -> {
            int id = r.i("lecture_id", 0);
            if (!st.courseOfLecture.containsKey(id)) return fail(404, "Lecture not found.");
            st.setFlag("done", r.me, id, true);
            return ok("Lecture marked as completed.", o("is_completed", 1,
                    "progress", st.progress(r.me, st.courses.get(st.courseOfLecture.get(id)))));
        });

        s.route("POST vbc/like-lecture", true, r -> react(st, r, "lecture", r.i("lecture_id", 0), 1));
        s.route("POST vbc/dislike-lecture", true, r -> react(st, r, "lecture", r.i("lecture_id", 0), -1));

        s.route("GET vbc/get-resources/{lecture_id}", true, r -> {
            JsonObject l = st.lectures.get(ChatRoutes.parse(r.path(0)));
            if (l == null) return fail(404, "Lecture not found.");
            return ok("Resources.", Store.arr(l, "resources"));
        });

        // ------------------------------------------------------------ comments

        s.route("GET vbc/get-comments/{lecture_id}", true, r ->
                ok("Comments.", st.commentPage("lecture", ChatRoutes.parse(r.path(0)), r.me, r.i("page", 1))));
        s.route("GET vbc/get-course-comments/{course_id}", true, r ->
                ok("Comments.", st.commentPage("course", ChatRoutes.parse(r.path(0)), r.me, r.i("page", 1))));
        s.route("POST vbc/save-comment", true, r -> saveComment(st, r, "lecture", r.i("lecture_id", 0)));
        s.route("POST vbc/course-comment", true, r -> saveComment(st, r, "course", r.i("course_id", 0)));
        s.route("POST vbc/like-comment", true, r -> likeComment(st, r));
        s.route("POST vbc/like-course-comment", true, r -> likeComment(st, r));

        // ------------------------------------------------------------ ratings

        s.route("GET vbc/get-rating-details/{lecture_id}", true, r -> ratingDetails(st, "lecture", st.lectures.get(ChatRoutes.parse(r.path(0)))));
        s.route("GET vbc/get-course-ratings/{course_id}", true, r -> ratingDetails(st, "course", st.courses.get(ChatRoutes.parse(r.path(0)))));
        s.route("GET vbc/more-lecture-ratings/{lecture_id}", true, r -> ok("Ratings.", st.ratingPage("lecture", ChatRoutes.parse(r.path(0)), r.i("page", 1))));
        s.route("GET vbc/more-course-ratings/{course_id}", true, r -> ok("Ratings.", st.ratingPage("course", ChatRoutes.parse(r.path(0)), r.i("page", 1))));
        s.route("POST vbc/save-lecture-rating", true, r -> saveRating(st, r, "lecture", r.i("lecture_id", 0)));
        s.route("POST vbc/rating", true, r -> saveRating(st, r, "course", r.i("course_id", 0)));

        // ------------------------------------------------------------ notes

        s.route("GET vbc/get-notes/{lecture_id}", true, r -> {
            JsonObject l = st.lectures.get(ChatRoutes.parse(r.path(0)));
            if (l == null) return fail(404, "Lecture not found.");
            List<Object> out = new ArrayList<>();
            for (Note n : st.notes)
                if (n.lecture == num(l, "id") && (n.user == r.me || n.status == 2)) out.add(st.noteJson(n, r.me));
            return ok("Notes.", o("id", num(l, "id"), "title", str(l, "name"), "description", str(l, "description"), "notes", out));
        });

        s.route("POST vbc/save-notes", true, r -> {
            int lecture = r.i("lecture_id", 0);
            if (!st.lectures.containsKey(lecture)) return fail(404, "Lecture not found.");
            if (r.p("notes") == null) return fail("The notes field is required.");
            Note n = new Note();
            n.id = st.next("note"); n.lecture = lecture; n.user = r.me; n.text = r.p("notes"); n.time = r.i("time", 0);
            n.at = n.updated = System.currentTimeMillis();
            st.notes.add(n);
            return ok("Note saved.", st.noteJson(n, r.me));
        });

        s.route("POST vbc/update-notes", true, r -> {
            Note n = myNote(st, r.i("note_id", 0), r.me);
            if (n == null) return fail(404, "Note not found.");
            if (r.p("notes") == null) return fail("The notes field is required.");
            n.text = r.p("notes");
            n.updated = System.currentTimeMillis();
            return ok("Note updated.", st.noteJson(n, r.me));
        });

        s.route("POST vbc/notes-visuality", true, r -> {
            Note n = myNote(st, r.i("note_id", 0), r.me);
            int status = r.i("status", 0);
            if (n == null) return fail(404, "Note not found.");
            if (status != 1 && status != 2) return fail("The status must be 1 (private) or 2 (public).");
            n.status = status;
            n.updated = System.currentTimeMillis();
            return ok(status == 2 ? "Note is now public." : "Note is now private.", o("data", st.noteJson(n, r.me)));
        });

        s.route("DELETE vbc/delete-note/{notes_id}", true, r -> {
            Note n = myNote(st, ChatRoutes.parse(r.path(0)), r.me);
            if (n == null) return fail(404, "Note not found.");
            st.notes.remove(n);
            return ok("Note deleted.");
        });

        // ------------------------------------------------------------ instructors

        s.route("GET vbc/trainer-details/{instructor_id}", true, r -> {
            JsonObject t = st.instructors.get(ChatRoutes.parse(r.path(0)));
            if (t == null) return fail(404, "Instructor not found.");
            int id = num(t, "id");
            List<Object> courses = new ArrayList<>();
            for (JsonObject c : st.courses.values())
                for (JsonElement i : Store.arr(c, "instructors")) if (i.getAsInt() == id) courses.add(card(st, c, r.me));
            return ok("Instructor.", put(copy(t), "avg_rating", st.avg("trainer", id), "rating_count", count(st, "trainer", id),
                    "is_rated", st.rated("trainer", id, r.me) != null, "is_subscribed", st.flag("sub-trainer", r.me, id) ? 1 : 0,
                    "student_count", String.valueOf(st.countFlag("sub-trainer", id)), "courses", courses));
        });

        s.route("POST vbc/subscribe-trainer", true, r -> {
            int id = r.i("trainer_id", 0);
            if (!st.instructors.containsKey(id)) return fail(404, "Instructor not found.");
            boolean on = st.setFlag("sub-trainer", r.me, id, !r.flag("is_sub"));
            return ok(on ? "Subscribed." : "Unsubscribed.", o("is_subscribed", on ? 1 : 0));
        });

        s.route("POST vbc/trainer-rating", true, r -> {
            int id = r.i("trainer_id", 0);
            if (!st.instructors.containsKey(id)) return fail(404, "Instructor not found.");
            double v = r.d("rating", 0);
            if (v < 1 || v > 5) return fail("The rating must be between 1 and 5.");
            Rating x = st.rate("trainer", id, r.me, v, r.p("feedback", "comment"));
            return ok("Rating saved.", o("id", x.id, "trainer_id", String.valueOf(id), "user_id", r.me, "rating", String.valueOf(v),
                    "description", x.comment, "status", "1", "created_at", ts(x.at), "updated_at", ts(x.updated)));
        });

        s.route("GET vbc/get-trainer-ratings/{trainer_id}", true, r -> {
            JsonObject t = st.instructors.get(ChatRoutes.parse(r.path(0)));
            if (t == null) return fail(404, "Instructor not found.");
            int id = num(t, "id");
            return ok("Ratings.", o("id", id, "name", str(t, "name"), "description", str(t, "description"),
                    "instructor_profile", str(t, "instructor_profile"), "avg_rating", st.avg("trainer", id),
                    "student_count", String.valueOf(st.countFlag("sub-trainer", id)), "each_star_rating", st.stars("trainer", id),
                    "top_ratings", st.ratingPage("trainer", id, r.i("page", 1))));
        });

        // ------------------------------------------------------------ events

        s.route("GET events", true, r -> {
            List<Object> byCity = new ArrayList<>();
            for (JsonElement c : Store.arr(st.events, "event_cities")) {
                String city = str(c.getAsJsonObject(), "name");
                List<Object> list = new ArrayList<>();
                for (JsonElement e : Store.arr(st.events, "events"))
                    if (city.equals(str(e.getAsJsonObject(), "city"))) {
                        JsonObject ev = copy(e.getAsJsonObject());
                        ev.remove("city");
                        list.add(ev);
                    }
                byCity.add(o("city", city, "city_events", list));
            }
            return ok("Events.", o("event_cities", Store.arr(st.events, "event_cities"),
                    "event_types", Store.arr(st.events, "event_types"), "events", byCity));
        });
    }

    static String count(Store st, String kind, int id) { return String.valueOf(st.ratingsOf(kind, id).size()); }

    /** Course card as lists show it (categories, search, favourites, continue watching, instructor). */
    static JsonObject card(Store st, JsonObject c, int me) {
        int id = num(c, "id");
        return put(pick(c, "id", "name", "slug", "slogan", "description", "logo", "header_image", "course_views"),
                "is_new_arrival", c.has("is_new_arrival") && c.get("is_new_arrival").getAsBoolean(),
                "avg_rating", st.avg("course", id), "rating_count", count(st, "course", id), "progress", st.progress(me, c));
    }

    static List<Object> coursesOf(Store st, int category, int me) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : st.courses.values()) if (num(c, "category_id") == category) out.add(card(st, c, me));
        return out;
    }

    /** Courses started and not finished: 0 < progress < 100. */
    static List<Object> continueWatching(Store st, int me) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : st.courses.values()) {
            int p = st.progress(me, c);
            if (p > 0 && p < 100) out.add(card(st, c, me));
        }
        return out;
    }

    static List<Object> sections(Store st, JsonObject c, int me) {
        List<Object> out = new ArrayList<>();
        for (JsonElement se : Store.arr(c, "sections")) {
            List<Object> topics = new ArrayList<>();
            for (JsonElement li : Store.arr(se.getAsJsonObject(), "lectures")) {
                JsonObject l = st.lectures.get(li.getAsInt());
                if (l == null) continue;
                int id = num(l, "id");
                boolean done = st.flag("done", me, id), notes = false;
                for (Note n : st.notes) notes |= n.lecture == id && n.user == me;
                String video = str(l, "video_url");
                JsonObject t = put(pick(l, "id", "name", "description", "trainer_name", "video_url", "video_thumbnail", "lecture_views"),
                        "is_new_arrival", l.has("is_new_arrival") && l.get("is_new_arrival").getAsBoolean(),
                        "avg_rating", st.avg("lecture", id), "rating_count", count(st, "lecture", id),
                        "comments_count", String.valueOf(st.commentCount("lecture", id)),
                        "likes_count", String.valueOf(st.countReaction("lecture", id, 1)),
                        "dislikes_count", String.valueOf(st.countReaction("lecture", id, -1)),
                        "is_completed", done ? 1 : 0, "progress", done ? 100.0 : 0.0, "notes", notes);
                for (String q : new String[]{"t_video_original", "t_video_720p", "t_video_540p", "t_video_360p", "t_video_224p"})
                    t.add(q, j(l.has(q) ? str(l, q) : video));
                topics.add(t);
            }
            out.add(o("title", str(se.getAsJsonObject(), "title"), "topics", topics));
        }
        return out;
    }

    /** "is" carries the current state: 1 takes the like/dislike back, otherwise it is set (replacing the opposite). */
    static JsonObject react(Store st, BackendServer.Req r, String kind, int id, int value) {
        if (!(kind.equals("course") ? st.courses : st.lectures).containsKey(id)) return fail(404, "Not found.");
        String k = kind + ":" + r.me + ":" + id;
        if (r.flag("is")) st.reactions.remove(k); else st.reactions.put(k, value);
        return ok("Saved.", o("like", String.valueOf(st.countReaction(kind, id, 1)), "dislike", String.valueOf(st.countReaction(kind, id, -1))));
    }

    static JsonObject saveComment(Store st, BackendServer.Req r, String kind, int target) {
        if (!(kind.equals("course") ? st.courses : st.lectures).containsKey(target)) return fail(404, "Not found.");
        if (r.p("comment") == null) return fail("The comment field is required.");
        int parent = r.i("parent_id", 0);
        if (parent != 0) {
            Comment p = st.commentById(parent);
            if (p == null || !p.kind.equals(kind) || p.target != target) return fail(404, "Comment not found.");
            if (p.parent != 0) parent = p.parent;
        }
        Comment c = st.comment(kind, target, r.me, parent, r.p("comment"));
        return ok("Comment saved.", o("id", c.id, "comment", c.text, "status", 1));
    }

    /** "status" carries the current liked state (1 = liked): the like is toggled from it. */
    static JsonObject likeComment(Store st, BackendServer.Req r) {
        Comment c = st.commentById(r.i("comment_id", 0));
        if (c == null) return fail(404, "Comment not found.");
        boolean liked = !r.flag("status");
        if (liked) c.likes.add(r.me); else c.likes.remove(r.me);
        return ok(liked ? "Comment liked." : "Like removed.", o("likes_count", String.valueOf(c.likes.size()), "status", liked ? "1" : "0"));
    }

    static JsonObject ratingDetails(Store st, String kind, JsonObject target) {
        if (target == null) return fail(404, "Not found.");
        int id = num(target, "id");
        return ok("Ratings.", o("id", id, "title", str(target, "name"), "description", str(target, "description"),
                "avg_rating", st.avg(kind, id), "rating_count", count(st, kind, id), "each_star_rating", st.stars(kind, id),
                "top_ten_ratings", st.ratingPage(kind, id, 1)));
    }

    static JsonObject saveRating(Store st, BackendServer.Req r, String kind, int target) {
        if (!(kind.equals("course") ? st.courses : st.lectures).containsKey(target)) return fail(404, "Not found.");
        double v = r.d("rating", 0);
        if (v < 1 || v > 5) return fail("The rating must be between 1 and 5.");
        Rating x = st.rate(kind, target, r.me, v, r.p("comment"));
        Integer course = kind.equals("course") ? Integer.valueOf(target) : st.courseOfLecture.get(target);
        return ok("Rating saved.", o("id", x.id, "user_id", r.me, "rating", String.valueOf(v), "comment", x.comment,
                "description", x.comment, "course_id", course == null ? null : String.valueOf(course),
                "lecture_id", kind.equals("lecture") ? String.valueOf(target) : null, "created_at", ts(x.at), "updated_at", ts(x.updated)));
    }

    static Note myNote(Store st, int id, int me) {
        for (Note n : st.notes) if (n.id == id && n.user == me) return n;
        return null;
    }
}
