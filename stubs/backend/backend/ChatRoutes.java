// Stand-in for the app's REST backend: people and messaging routes — user lists, contacts,
// block/unblock, reports, conversations, messages (send, reply, read, delete for me / for
// everyone, clear, archive), file uploads, and groups with members and admin roles.
package backend;

import static backend.J.*;

import backend.Store.Group;
import backend.Store.Member;
import backend.Store.Msg;
import com.google.gson.*;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class ChatRoutes {
    private ChatRoutes() { }

    static void register(BackendServer s) {
        Store st = s.st;

        // ------------------------------------------------------------ people

        s.route("GET get-users", true, r -> {
            List<Object> out = new ArrayList<>();
            for (int id : st.users.keySet())
                if (id != r.me) out.add(put(st.brief(id), "is_selected", false, "already_member", false));
            return ok("Users.", o("users", out));
        });

        s.route("GET users-list", true, r -> {
            List<Object> out = new ArrayList<>();
            for (int id : st.users.keySet())
                if (id != r.me && !st.blocked(r.me, id) && !st.blocked(id, r.me)) out.add(st.brief(id));
            return ok("Users.", o("is_error", false, "status", 200, "users", out));
        });

        s.route("GET my-contacts", true, r -> {
            List<Object> out = new ArrayList<>(), ids = new ArrayList<>();
            for (int id : contacts(st, r.me)) {
                ids.add(String.valueOf(id));
                out.add(put(st.brief(id), "user_status", null));
            }
            return ok("Contacts.", o("my_contact_ids", ids, "users", out));
        });

        s.route("POST users/block-unblock", true, r -> {
            int other = r.i("blocked_to", 0);
            if (!st.users.containsKey(other) || other == r.me)
                return put(fail("User not found."), "data", o("is_error", true, "status", 404, "user", null));
            boolean block = r.flag("is_blocked");
            if (block) st.blocks.add(r.me + ">" + other); else st.blocks.remove(r.me + ">" + other);
            return ok(block ? "User blocked." : "User unblocked.", o("is_error", false, "status", 200, "user", st.user(other)));
        });

        s.route("GET blocked-users", true, r -> {
            List<Object> out = new ArrayList<>();
            for (int id : st.users.keySet()) if (st.blocked(r.me, id)) out.add(st.brief(id));
            return ok("Blocked users.", o("is_error", false, "status", 200, "users", out));
        });

        s.route("POST report-user", true, r -> {
            JsonObject rep = o("id", st.next("report"), "reporter_id", r.me, "created_at", ts(System.currentTimeMillis()));
            for (Map.Entry<String, List<String>> e : r.params.entrySet()) rep.addProperty(e.getKey(), e.getValue().get(0));
            st.reports.add(rep);
            return ok("User reported.");
        });

        // ------------------------------------------------------------ conversations

        s.route("GET conversations", true, r -> ok("Conversations.", o("conversations", rows(st, r.me, false))));
        s.route("GET archive-conversations", true, r -> ok("Archived conversations.", o("conversations", rows(st, r.me, true))));

        s.route("POST conversations/archive-chat", true, r -> {
            Set<String> mine = st.archived.computeIfAbsent(r.me, k -> new HashSet<>());
            boolean now = false;
            for (String id : r.all("user_id")) {
                String key = st.groups.containsKey(id) ? "g:" + id : "u:" + id;
                now = !mine.remove(key);
                if (now) mine.add(key);
            }
            return ok(now ? "Chat archived." : "Chat unarchived.", o("archived", now));
        });

        s.route("POST conversations/multiple_delete", true, r -> {
            Set<String> keys = new HashSet<>();
            for (String id : r.all("user_id")) keys.add(st.groups.containsKey(id) ? "g:" + id : "u:" + id);
            for (Msg m : st.msgs) if (st.visible(m, r.me) && keys.contains(Store.chatKey(m, r.me))) m.hiddenFor.add(r.me);
            return ok("Conversation deleted.");
        });

        s.route("POST conversations/message/delete", true, r -> {
            int n = 0;
            for (int id : r.ints("conversation_id")) {
                Msg m = st.msg(id);
                if (m != null && st.visible(m, r.me)) { m.hiddenFor.add(r.me); n++; }
            }
            return n == 0 ? fail(404, "Message not found.") : ok("Message deleted.");
        });

        s.route("POST conversations/{cid}/delete", true, r -> {
            Msg m = st.msg(parse(r.path(0)));
            if (m == null || !st.visible(m, r.me)) return fail(404, "Message not found.");
            if (m.from != r.me) return fail(403, "You can only delete your own messages for everyone.");
            st.msgs.remove(m);
            return ok("Message deleted for everyone.");
        });

        s.route("GET users/{to_id}/conversation", true, r -> {
            String to = r.path(0);
            boolean isGroup = "1".equals(r.p("is_group"));
            List<Object> convs = new ArrayList<>(), media = new ArrayList<>();
            JsonObject data;
            if (isGroup) {
                Group g = st.groups.get(to);
                if (g == null || !g.members.containsKey(r.me)) return fail(404, "Group not found.");
                data = o("group", st.groupJson(g, r.me, false), "user", null);
            } else {
                int other = parse(to);
                if (!st.users.containsKey(other)) return fail(404, "User not found.");
                data = o("group", null, "user", chatUser(st, r.me, other));
            }
            String key = (isGroup ? "g:" : "u:") + to;
            for (Msg m : st.msgs) {
                if (m.group != isGroup || !st.visible(m, r.me) || !Store.chatKey(m, r.me).equals(key)) continue;
                JsonObject mj = st.msgJson(m, r.me, 0);
                convs.add(mj);
                if (m.type != 0) media.add(mj);
            }
            return ok("Conversation.", put(data, "conversations", convs, "media", media, "chat_request", null));
        });

        s.route("POST send-message", true, r -> {
            boolean isGroup = "1".equals(r.p("is_group"));
            String to = r.p("to_id"), text = r.p("message");
            if (to == null) return sendFail("The to id field is required.");
            if (text == null) return sendFail("The message field is required.");
            if (isGroup) {
                Group g = st.groups.get(to);
                if (g == null) return sendFail("Group not found.");
                if (!g.active(r.me)) return sendFail("You are no longer a member of this group.");
                if (g.type == 2 && g.role(r.me) != 2 && !isAdmin(st, r.me)) return sendFail("Only group admins can send messages.");
            } else {
                int other = parse(to);
                if (!st.users.containsKey(other) || other == r.me) return sendFail("User not found.");
                if (st.blocked(r.me, other) || st.blocked(other, r.me)) return sendFail("You cannot message this user.");
                to = String.valueOf(other);
            }
            Integer replyTo = null;
            if (r.p("reply_to") != null) {
                Msg orig = st.msg(parse(r.p("reply_to")));
                if (orig == null || !st.visible(orig, r.me)) return sendFail("The message replied to does not exist.");
                replyTo = orig.id;
            }
            Msg m = st.send(r.me, to, isGroup, text, r.i("message_type", 0), r.p("file_name"), replyTo);
            return ok("Message sent.", o("is_error", false, "status", 200, "message", st.msgJson(m, r.me, 0)));
        });

        s.route("POST file-upload", true, r -> {
            if (r.files.isEmpty()) return fail("The file field is required.");
            List<Object> out = new ArrayList<>();
            for (Store.Upload u : r.files) {
                String code = st.randomHex(8), key = code + "/" + u.name;
                st.uploads.put(key, u);
                out.add(o("attachment", s.origin() + "/files/" + code + "/" + enc(u.name), "file_name", u.name,
                        "message_type", Store.messageType(u.name), "unique_code", code));
            }
            return ok("File uploaded.", out);
        });

        s.route("POST read-message", true, r -> {
            int sender = 0;
            for (int id : r.ints("ids")) {
                Msg m = id > 0 ? st.msg(id) : null;
                if (m == null || m.from == r.me || !st.visible(m, r.me)) continue;
                st.markRead(m, r.me);
                sender = m.from;
            }
            return ok("Messages read.", o("remaining_unread", st.unread(r.me), "sender_id", sender));
        });

        // ------------------------------------------------------------ groups

        s.route("GET groups", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Group g : st.groups.values())
                if (g.active(r.me)) out.add(o("id", g.id, "name", g.name, "photo_url", g.photo));
            return ok("Groups.", out);
        });

        s.route("POST groups", true, r -> {
            if (r.p("name") == null) return fail("The name field is required.");
            Group g = st.newGroup(r.me, r.p("name"), r.p("description"), r.i("group_type", 1), r.i("privacy", 1));
            for (int uid : r.ints("users")) if (st.users.containsKey(uid)) g.members.putIfAbsent(uid, new Member(1, g.at));
            if (!r.files.isEmpty()) g.photo = store(s, r.files.get(0));
            JsonObject data = st.groupJson(g, r.me, false);
            data.remove("tags");
            return ok("Group created.", data);
        });

        s.route("GET groups/{group_id}", true, r -> {
            Group g = st.groups.get(r.path(0));
            if (g == null || !g.members.containsKey(r.me)) return fail(404, "Group not found.");
            return ok("Group info.", st.groupJson(g, r.me, true));
        });

        s.route("POST groups/{group_id}", true, r -> {
            Group g = st.groups.get(r.path(0));
            if (g == null || !g.active(r.me)) return fail(404, "Group not found.");
            boolean admin = g.role(r.me) == 2 || isAdmin(st, r.me);
            if (!admin && g.privacy != 1) return fail(403, "Only group admins can edit this group.");
            int type = r.i("group_type", g.type), privacy = r.i("privacy", g.privacy);
            if (!admin && (type != g.type || privacy != g.privacy)) return fail(403, "Only group admins can change group settings.");
            if (r.params.containsKey("name") && r.p("name") == null) return fail("The name field is required.");
            if (r.p("name") != null) g.name = r.p("name");
            if (r.params.containsKey("description")) g.description = r.p("description") == null ? "" : r.p("description");
            g.type = type; g.privacy = privacy;
            if (!r.files.isEmpty()) g.photo = store(s, r.files.get(0));
            g.updated = System.currentTimeMillis();
            Msg m = st.send(r.me, g.id, true, st.name(r.me) + " updated the group info", 0, null, null);
            JsonObject conv = st.msgJson(m, r.me, 0);
            conv.remove("sender"); conv.remove("receiver");
            return ok("Group updated.", o("conversation", conv, "group", st.groupJson(g, r.me, false)));
        });

        s.route("POST groups/{group_id}/add-members", true, r -> {
            Group g = st.groups.get(r.path(0));
            if (g == null || !g.active(r.me)) return fail(404, "Group not found.");
            if (!canManage(st, g, r.me)) return fail(403, "Only group admins can add members.");
            List<Integer> ids = r.ints("members");
            if (ids.isEmpty()) return fail("The members field is required.");
            long now = System.currentTimeMillis();
            for (int uid : ids) {
                if (!st.users.containsKey(uid)) continue;
                Member m = g.members.get(uid);
                if (m == null) g.members.put(uid, new Member(1, now));
                else if (m.deleted != null) { m.deleted = null; m.role = 1; m.at = now; }
            }
            return ok("Members added.");
        });

        s.route("PUT groups/{group_id}/members/{user_id}/make-admin", true, r -> setRole(st, r, 2));
        s.route("PUT groups/{group_id}/members/{user_id}/dismiss-as-admin", true, r -> setRole(st, r, 1));

        s.route("DELETE groups/{group_id}/members/{user_id}", true, r -> {
            Group g = st.groups.get(r.path(0));
            int uid = parse(r.path(1));
            if (g == null || !g.active(r.me)) return fail(404, "Group not found.");
            if (!g.active(uid)) return fail(404, "Member not found.");
            if (!canManage(st, g, r.me) || (g.role(uid) == 2 && g.role(r.me) != 2 && !isAdmin(st, r.me)))
                return fail(403, "You cannot remove this member.");
            g.members.get(uid).deleted = System.currentTimeMillis();
            return ok("Member removed.");
        });

        s.route("DELETE groups/{group_id}/leave", true, r -> {
            Group g = st.groups.get(r.path(0));
            if (g == null || !g.active(r.me)) return fail(404, "Group not found.");
            g.members.get(r.me).deleted = System.currentTimeMillis();
            return ok("You left the group.");
        });

        s.route("DELETE groups/{group_id}/remove", true, r -> {
            Group g = st.groups.get(r.path(0));
            if (g == null || !g.active(r.me)) return fail(404, "Group not found.");
            if (g.role(r.me) != 2 && !isAdmin(st, r.me)) return fail(403, "Only group admins can delete the group.");
            st.groups.remove(g.id);
            st.msgs.removeIf(m -> m.group && m.to.equals(g.id));
            return ok("Group deleted.");
        });
    }

    static int parse(String s) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return -1; }
    }

    static String enc(String s) {
        try { return URLEncoder.encode(s, "UTF-8").replace("+", "%20"); } catch (Exception e) { return s; }
    }

    static String store(BackendServer s, Store.Upload u) {
        String code = s.st.randomHex(8);
        s.st.uploads.put(code + "/" + u.name, u);
        return s.origin() + "/files/" + code + "/" + enc(u.name);
    }

    static boolean isAdmin(Store st, int uid) { return "Admin".equals(str(st.users.get(uid), "level")); }

    /** Group admins and app admins manage members; in a privacy-1 (public) group every member may. */
    static boolean canManage(Store st, Group g, int uid) { return g.role(uid) == 2 || isAdmin(st, uid) || (g.privacy == 1 && g.active(uid)); }

    static JsonObject setRole(Store st, BackendServer.Req r, int role) {
        Group g = st.groups.get(r.path(0));
        int uid = parse(r.path(1));
        if (g == null || !g.active(r.me)) return fail(404, "Group not found.");
        if (g.role(r.me) != 2 && !isAdmin(st, r.me)) return fail(403, "Only group admins can change roles.");
        if (!g.active(uid)) return fail(404, "Member not found.");
        g.members.get(uid).role = role;
        return ok(role == 2 ? "Member is now an admin." : "Member is no longer an admin.");
    }

    static JsonObject sendFail(String msg) { return put(fail(msg), "data", o("is_error", true, "status", 422, "message", null)); }

    /** Users with a 1-to-1 message thread with uid, in order of first message. */
    static Set<Integer> contacts(Store st, int uid) {
        Set<Integer> out = new LinkedHashSet<>();
        for (Msg m : st.msgs) {
            if (m.group) continue;
            if (m.from == uid) out.add(parse(m.to));
            else if (m.to.equals(String.valueOf(uid))) out.add(m.from);
        }
        out.retainAll(st.users.keySet());
        return out;
    }

    static JsonObject chatUser(Store st, int me, int other) {
        List<Object> common = new ArrayList<>();
        for (Group g : st.groups.values()) if (g.active(me) && g.active(other)) common.add(st.groupJson(g, me, false));
        JsonObject u = st.user(other);
        return put(u, "is_blocked", st.blocked(me, other), "is_blocked_by_auth_user", st.blocked(me, other),
                "is_my_contact", contacts(st, me).contains(other), "is_private_account", num(u, "privacy") == 1,
                "is_req_send_receive", false, "is_super_admin", isAdmin(st, other), "common_groups", common,
                "roles", new JsonArray(), "user_status", null, "reported_user", null);
    }

    /** One row per chat (latest visible message), newest first, split by the caller's archive state. */
    static List<Object> rows(Store st, int me, boolean archivedList) {
        Map<String, Msg> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (Msg m : st.msgs) {
            if (!st.visible(m, me)) continue;
            String k = Store.chatKey(m, me);
            latest.put(k, m);
            if (m.from != me && !st.readBy(m, me)) unread.merge(k, 1, Integer::sum);
        }
        Set<String> arch = st.archived.getOrDefault(me, Collections.emptySet());
        List<Map.Entry<String, Msg>> list = new ArrayList<>(latest.entrySet());
        list.sort((a, b) -> b.getValue().id - a.getValue().id);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Msg> e : list) {
            if (arch.contains(e.getKey()) != archivedList) continue;
            Msg m = e.getValue();
            int other = m.group ? m.from : (m.from == me ? parse(m.to) : m.from);
            if (!st.users.containsKey(other)) continue;
            JsonObject row = st.msgJson(m, me, 0);
            row.remove("sender"); row.remove("receiver"); row.remove("read_by"); row.remove("read_by_all_count");
            int n = or(unread, e.getKey(), 0);
            put(row, "latest_id", m.id, "unread_count", archivedList ? (Object) String.valueOf(n) : n,
                    "group", m.group ? st.groupJson(st.groups.get(m.to), me, false) : null, "group_id", m.group ? m.to : null,
                    "user", m.group ? null : st.user(other), "user_id", other, "reply_message", null);
            out.add(row);
        }
        return out;
    }
}
