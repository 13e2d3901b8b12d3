// Stand-in for the app's REST backend: account routes — registration data, register, login,
// social login/register, forgot/reset/change password, profile, logout, location and members
// around me.
package backend;

import static backend.J.*;

import com.google.gson.*;
import java.util.*;

final class AccountRoutes {
    private AccountRoutes() { }

    static final Set<String> NOT_EDITABLE = new HashSet<>(Arrays.asList(
            "id", "password", "password_confirmation", "level", "is_system", "is_subscribed", "created_at", "updated_at",
            "email_verified_at", "deleted_at", "activation_code", "forgot_password_token", "is_online"));

    static void register(BackendServer s) {
        Store st = s.st;

        s.route("GET get_registration_data", false, r -> {
            JsonObject o = o("countries", listing(st.countries), "occupations", listing(st.occupations));
            return put(o, "is_error", false, "isError", false, "success", true, "status", 200);
        });

        s.route("POST login", false, r -> {
            Integer id = st.byEmail(r.p("email"));
            if (id == null || r.p("password") == null || !r.p("password").equals(st.passwords.get(id)))
                return loginFail("These credentials do not match our records.");
            return loginOk(st, id, "Login successful.");
        });

        s.route("POST user-exists", false, r -> {
            Integer id = st.byEmail(r.p("email"));
            return id == null ? loginFail("User does not exist.") : loginOk(st, id, "User exists.");
        });

        s.route("POST register", false, r -> {
            String err = validateNew(st, r);
            if (err != null) return fail(err);
            createUser(st, r);
            return ok("Registration successful. Please log in.");
        });

        s.route("POST social-register", false, r -> {
            String err = validateNew(st, r);
            if (err != null) return loginFail(err);
            int id = createUser(st, r);
            JsonObject u = st.users.get(id);
            put(u, r.flag("is_google") ? "google_id" : "facebook_id", r.p("unique_social_id"), "device", r.p("device"));
            return loginOk(st, id, "Registration successful.");
        });

        s.route("POST forgotpassword", false, r -> {
            Integer id = st.byEmail(r.p("email"));
            if (id == null) return fail(404, "We can't find a user with that email address.");
            String code = String.format("%06d", st.rnd.nextInt(1_000_000));
            st.resetCodes.put(r.p("email").trim().toLowerCase(Locale.ROOT), code);
            return ok("We have emailed your password reset code.");
        });

        s.route("POST forgotpassword/update", false, r -> {
            String email = r.p("email");
            Integer id = st.byEmail(email);
            String code = r.p("code", "token", "reset_code");
            if (id == null || code == null || !code.equals(st.resetCodes.get(email.trim().toLowerCase(Locale.ROOT))))
                return fail("This password reset code is invalid.");
            String err = checkNewPassword(r);
            if (err != null) return fail(err);
            st.passwords.put(id, r.p("password", "new_password"));
            st.resetCodes.remove(email.trim().toLowerCase(Locale.ROOT));
            return ok("Your password has been reset.");
        });

        s.route("POST password/update", true, r -> {
            String old = r.p("old_password", "current_password");
            if (old == null || !old.equals(st.passwords.get(r.me))) return fail("The old password is incorrect.");
            String err = checkNewPassword(r);
            if (err != null) return fail(err);
            st.passwords.put(r.me, r.p("password", "new_password"));
            return ok("Password updated successfully.");
        });

        s.route("GET logout", true, r -> {
            st.tokens.remove(r.token);
            if (!st.tokens.containsValue(r.me)) put(st.users.get(r.me), "is_online", 0, "last_seen", ts(System.currentTimeMillis()));
            return ok("Logged out successfully.");
        });

        s.route("GET user", true, r -> ok("User profile.", put(st.user(r.me), "registration", null)));

        s.route("POST profile/update", true, r -> {
            JsonObject u = st.users.get(r.me);
            if (r.params.containsKey("email")) {
                String email = r.p("email");
                Integer other = st.byEmail(email);
                if (email == null || !email.contains("@")) return fail("The email must be a valid email address.");
                if (other != null && other != r.me) return fail("The email has already been taken.");
            }
            if (r.params.containsKey("name") && r.p("name") == null) return fail("The name field is required.");
            for (Map.Entry<String, List<String>> e : r.params.entrySet())
                if (!NOT_EDITABLE.contains(e.getKey())) u.add(e.getKey(), Store.column(e.getKey(), e.getValue().get(0)));
            if (r.params.containsKey("avatar")) u.add("photo_url", u.get("avatar"));
            put(u, "updated_at", ts(System.currentTimeMillis()));
            return ok("Profile updated successfully.");
        });

        s.route("POST vbc/save-location", true, r -> {
            if (r.p("latitude") == null || r.p("longitude") == null) return fail("The latitude and longitude fields are required.");
            st.saveLocation(r.me, r.p("latitude"), r.p("longitude"));
            return ok("Location saved.", o("data", st.locations.get(r.me)));
        });

        s.route("GET vbc/near-me-users", true, r -> {
            List<JsonObject> near = new ArrayList<>();
            JsonObject mine = st.locations.get(r.me);
            if (mine != null) {
                double lat = Double.parseDouble(str(mine, "latitude")), lng = Double.parseDouble(str(mine, "longitude"));
                for (JsonObject l : st.locations.values()) {
                    int uid = num(l, "user_id");
                    if (uid == r.me || !st.users.containsKey(uid)) continue;
                    double d = km(lat, lng, Double.parseDouble(str(l, "latitude")), Double.parseDouble(str(l, "longitude")));
                    if (d > RADIUS_KM) continue;
                    JsonObject u = st.users.get(uid);
                    near.add(o("id", uid, "name", str(u, "name"), "email", str(u, "email"), "phone_number", str(u, "phone_number"),
                            "avatar", str(u, "avatar"), "storage", str(u, "storage"), "latitude", str(l, "latitude"),
                            "longitude", str(l, "longitude"), "distance", Math.round(d * 100) / 100.0));
                }
                near.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
            }
            return ok(mine == null ? "Save your location to see members around you." : "Members around you.", o("data", near));
        });
    }

    static final double RADIUS_KM = 50;

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static JsonArray listing(JsonArray seed) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            for (String k : new String[]{"title", "archive", "created_at", "updated_at"})
                if (!c.has(k)) c.add(k, j(k.equals("title") ? str(c, "name") : k.equals("archive") ? "0" : "2021-01-01 00:00:00"));
            out.add(c);
        }
        return out;
    }

    static JsonObject loginOk(Store st, int id, String msg) {
        String token = st.issueToken(id);
        return put(ok(msg), "token", token, "user", put(st.user(id), "is_social_login", false));
    }

    static JsonObject loginFail(String msg) { return put(fail(401, msg), "token", "", "user", null); }

    static String validateNew(Store st, BackendServer.Req r) {
        String email = r.p("email");
        if (r.p("name") == null) return "The name field is required.";
        if (email == null || !email.contains("@")) return "The email must be a valid email address.";
        if (st.byEmail(email) != null) return "The email has already been taken.";
        if (r.p("password") == null || r.p("password").length() < 6) return "The password must be at least 6 characters.";
        return null;
    }

    static String checkNewPassword(BackendServer.Req r) {
        String pw = r.p("password", "new_password"), confirm = r.p("password_confirmation");
        if (pw == null || pw.length() < 6) return "The password must be at least 6 characters.";
        if (confirm != null && !confirm.equals(pw)) return "The password confirmation does not match.";
        return null;
    }

    static int createUser(Store st, BackendServer.Req r) {
        JsonObject u = new JsonObject();
        for (Map.Entry<String, List<String>> e : r.params.entrySet())
            if (!NOT_EDITABLE.contains(e.getKey()) && !e.getKey().equals("unique_social_id") && !e.getKey().startsWith("is_"))
                u.add(e.getKey(), Store.column(e.getKey(), e.getValue().get(0)));
        return st.addUser(u, r.p("password"));
    }
}
