package com.valvoto.auto_verse.stand_in;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The stand-in's Game Center calls: welcome, leaderboards, the player's profile and avatar, games, reviews, tutorial. */
class GameCenter_Calls {
    private static final int REVIEW_PAGE = 5;
    private static final int REPLY_PAGE = 2;

    private final JSONObject data;

    private GameCenter_Calls(JSONObject data) {
        this.data = data;
    }

    static void register(final Dealer_Server server) {
        final GameCenter_Calls gc = new GameCenter_Calls(server.data);
        Map<String, Dealer_Server.Call> f = server.functions;
        f.put("welcomescreen", form -> Dealer_Server.success("welcomescreen").put("gamecenters", gc.data.getJSONArray("gamecenters")));
        f.put("leaderboard", gc::leaderboard);
        f.put("getavatar", gc::getavatar);
        f.put("avatar", form -> Dealer_Server.success("avatar").put("avatar", gc.data.getJSONArray("gc_avatars")));
        f.put("addavatar", gc::addavatar);
        f.put("games", form -> Dealer_Server.success("games").put("games", gc.games(null)));
        f.put("gamereview", gc::gamereview);
        f.put("gamereviewrelist", gc::gamereviewrelist);
        f.put("gamereviewreply", gc::gamereviewreply);
        f.put("gamereviewrereplylist", gc::gamereviewrereplylist);
        f.put("tutorial", form -> {
            String html = gc.data.optString("gc_tutorial");
            return html.isEmpty() ? Dealer_Server.failure("tutorial", "No tutorial available")
                    : Dealer_Server.success("tutorial").put("Tutorial",
                    Base64.getEncoder().encodeToString(html.getBytes(StandardCharsets.UTF_8)));
        });
    }

    /** The caller's player, found from the session fields the app sends; null when the session is unknown. */
    private JSONObject caller(Map<String, String> form) throws JSONException {
        JSONObject user = Dealer_Server.user(data, form);
        return user == null ? null : player(user.getString("UserName"));
    }

    private JSONObject player(String userName) throws JSONException {
        return find("gc_players", p -> p.optString("UserName").equals(userName));
    }

    private JSONObject find(String key, Predicate<JSONObject> test) throws JSONException {
        for (JSONObject item : list(data.getJSONArray(key))) {
            if (test.test(item)) {
                return item;
            }
        }
        return null;
    }

    private static List<JSONObject> list(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    private static int score(JSONObject player) {
        int score = 0;
        JSONObject scores = player.optJSONObject("Scores");
        for (String game : scores.keySet()) {
            score += scores.optInt(game);
        }
        return score;
    }

    private String avatarImage(JSONObject player) throws JSONException {
        for (JSONObject category : list(data.getJSONArray("gc_avatars"))) {
            for (JSONObject image : list(category.getJSONArray("Images"))) {
                if (image.getString("ImageID").equals(player.getString("AvatarID"))) {
                    return image.getString("Image");
                }
            }
        }
        return "";
    }

    /** Who wrote a review or reply, as the app shows it; ContractNo is the writer's user name (the app's userKey). */
    private JSONObject writer(JSONObject target, String userName) throws JSONException {
        JSONObject player = player(userName);
        return target.put("ContractNo", userName).put("NickName", player.getString("NickName"))
                .put("CustomerFName", player.getString("CustomerFName")).put("CustomerLName", player.getString("CustomerLName"))
                .put("AvatarImage", avatarImage(player));
    }

    private JSONObject leaderboard(Map<String, String> form) throws JSONException {
        JSONObject me = caller(form);
        String scope = form.getOrDefault("FilterType", "");
        String field = scope.equals("Nation") ? "CountryID" : scope.equals("Region") ? "StateID" : scope.equals("Global") ? "" : null;
        if (me == null || field == null) {
            return Dealer_Server.failure("leaderboard", me == null ? "Please log in again" : "Unknown filter " + scope);
        }
        List<JSONObject> players = new ArrayList<>();
        for (JSONObject p : list(data.getJSONArray("gc_players"))) {
            if (field.isEmpty() || p.getString(field).equals(me.getString(field))) {
                players.add(p);
            }
        }
        List<JSONObject> before = new ArrayList<>(players);
        before.sort(Comparator.comparingInt((JSONObject p) -> p.optInt("PreviousScore")).reversed());
        players.sort(Comparator.comparingInt(GameCenter_Calls::score).reversed());
        JSONObject answer = Dealer_Server.success("leaderboard").put("message", "");
        JSONArray rest = new JSONArray();
        String[] top = {"first", "second", "third"};
        for (int i = 0; i < players.size(); i++) {
            JSONObject p = players.get(i);
            JSONObject row = writer(new JSONObject(), p.getString("UserName")).put("Score", String.valueOf(score(p)))
                    .put("CityName", p.getString("CityName")).put("StateID", p.getString("StateID"))
                    .put("CountryID", p.getString("CountryID")).put("PrimaryEmail", p.getString("PrimaryEmail"))
                    .put("PhoneHome", p.getString("PhoneHome"));
            if (i < top.length) {
                answer.put(top[i], row);
            } else {
                rest.put(row.put("Position", String.valueOf(i + 1)).put("IsUp", i <= before.indexOf(p) ? "1" : "0"));
            }
        }
        return answer.put("list", rest);
    }

    /** The games, each with the player's score (when one is given), its review count and average rating. */
    private JSONArray games(JSONObject player) throws JSONException {
        JSONArray games = new JSONArray();
        for (JSONObject game : list(data.getJSONArray("gc_games"))) {
            int count = 0;
            int sum = 0;
            for (JSONObject review : list(data.getJSONArray("gc_reviews"))) {
                if (review.getString("GameID").equals(game.getString("GameID"))) {
                    count++;
                    sum += review.getInt("Rating");
                }
            }
            JSONObject row = new JSONObject(game.toString()).put("TotalReview", String.valueOf(count))
                    .put("Rating", count == 0 ? "0" : String.format("%.1f", (double) sum / count));
            if (player != null) {
                row.put("Score", player.getJSONObject("Scores").optString(game.getString("GameID"), "0"));
            }
            games.put(row);
        }
        return games;
    }

    private JSONObject getavatar(Map<String, String> form) throws JSONException {
        JSONObject me = caller(form);
        if (me == null) {
            return Dealer_Server.failure("getavatar", "Please log in again");
        }
        int score = score(me);
        JSONObject level = null;
        for (JSONObject l : list(data.getJSONArray("gc_levels"))) {
            if (level == null || score >= level.getInt("LevelPoint")) {
                level = l;
            }
        }
        JSONObject info = writer(new JSONObject(), me.getString("UserName")).put("PrimaryEmail", me.getString("PrimaryEmail"))
                .put("PhoneHome", me.getString("PhoneHome"));
        return Dealer_Server.success("getavatar").put("Image", avatarImage(me)).put("score", String.valueOf(score))
                .put("totalgames", String.valueOf(me.getJSONObject("Scores").length())).put("totalbadges", me.getString("Badges"))
                .put("joiningdate", me.getString("JoiningDate")).put("totalfriends", me.getString("Friends"))
                .put("isOnline", me.getString("Online")).put("levelup", level).put("customerinfo", info).put("gameslist", games(me));
    }

    private JSONObject addavatar(Map<String, String> form) throws JSONException {
        JSONObject me = caller(form);
        String imageId = form.getOrDefault("ImageID", "");
        for (JSONObject category : list(data.getJSONArray("gc_avatars"))) {
            for (JSONObject image : list(category.getJSONArray("Images"))) {
                if (me != null && image.getString("ImageID").equals(imageId)) {
                    me.put("AvatarID", imageId);
                    return Dealer_Server.success("addavatar").put("message", "Avatar updated").put("Image", image.getString("Image"));
                }
            }
        }
        return Dealer_Server.failure("addavatar", me == null ? "Please log in again" : "Avatar not found");
    }

    private JSONObject review(String id) throws JSONException {
        return find("gc_reviews", r -> r.optString("ReviewID").equals(id));
    }

    private JSONObject gamereview(Map<String, String> form) throws JSONException {
        JSONObject me = caller(form);
        JSONObject game = find("gc_games", g -> g.optString("GameID").equals(form.get("GameID")));
        String text = form.getOrDefault("Review", "").trim();
        int rating = form.getOrDefault("Rating", "").matches("[1-5]") ? Integer.parseInt(form.get("Rating")) : 0;
        String error = me == null ? "Please log in again" : game == null ? "Game not found"
                : text.isEmpty() ? "Write your review" : rating == 0 ? "Rate the game from 1 to 5" : null;
        if (error != null) {
            return Dealer_Server.failure("gamereview", error);
        }
        JSONArray reviews = data.getJSONArray("gc_reviews");
        reviews.put(new JSONObject().put("ReviewID", String.valueOf(reviews.length() + 1)).put("GameID", game.getString("GameID"))
                .put("UserName", me.getString("UserName")).put("Review", text).put("Rating", String.valueOf(rating))
                .put("ReviewDate", LocalDate.now().toString()).put("Replies", new JSONArray()));
        return Dealer_Server.success("gamereview").put("message", "Thank you for your review");
    }

    private JSONObject reply(JSONObject review, JSONObject reply) throws JSONException {
        return writer(new JSONObject(), reply.getString("UserName")).put("ReviewID", review.getString("ReviewID"))
                .put("DetailID", reply.getString("DetailID")).put("Review", reply.getString("Review"))
                .put("ReviewDate", reply.getString("ReviewDate"));
    }

    private JSONArray replies(JSONObject review, int offset) throws JSONException {
        JSONArray page = new JSONArray();
        JSONArray all = review.getJSONArray("Replies");
        for (int i = Math.max(offset, 0); i < Math.min(offset + REPLY_PAGE, all.length()); i++) {
            page.put(reply(review, all.getJSONObject(i)));
        }
        return page;
    }

    /** A game's reviews, newest first, from offset, only those with the given Rating unless it is empty or 0. */
    private JSONObject gamereviewrelist(Map<String, String> form) throws JSONException {
        JSONObject me = caller(form);
        JSONObject game = find("gc_games", g -> g.optString("GameID").equals(form.get("GameID")));
        if (me == null || game == null) {
            return Dealer_Server.failure("gamereviewrelist", me == null ? "Please log in again" : "Game not found");
        }
        String rating = form.getOrDefault("Rating", "");
        List<JSONObject> reviews = new ArrayList<>();
        for (JSONObject r : list(data.getJSONArray("gc_reviews"))) {
            if (r.getString("GameID").equals(game.getString("GameID")) && (rating.isEmpty() || rating.equals("0") || r.getString("Rating").equals(rating))) {
                reviews.add(0, r);
            }
        }
        int offset = Integer.parseInt(form.getOrDefault("offset", "0"));
        JSONArray page = new JSONArray();
        for (int i = offset; i < Math.min(offset + REVIEW_PAGE, reviews.size()); i++) {
            JSONObject r = reviews.get(i);
            boolean myReply = false;
            for (JSONObject reply : list(r.getJSONArray("Replies"))) {
                myReply |= reply.getString("UserName").equals(me.getString("UserName"));
            }
            page.put(writer(new JSONObject(), r.getString("UserName")).put("ReviewID", r.getString("ReviewID"))
                    .put("GameID", game.getString("GameID")).put("GameName", game.getString("GameName"))
                    .put("Review", r.getString("Review")).put("Rating", r.getString("Rating")).put("ReviewDate", r.getString("ReviewDate"))
                    .put("my_reply", myReply ? "1" : "0").put("Replies", replies(r, 0)));
        }
        return Dealer_Server.success("gamereviewrelist").put("message", "").put("reviews", page);
    }

    private JSONObject gamereviewreply(Map<String, String> form) throws JSONException {
        JSONObject me = caller(form);
        JSONObject review = review(form.get("ReviewID"));
        String text = form.getOrDefault("Review", "").trim();
        String error = me == null ? "Please log in again" : review == null ? "Review not found" : text.isEmpty() ? "Write your reply" : null;
        if (error != null) {
            return Dealer_Server.failure("gamereviewreply", error);
        }
        int id = 0;
        for (JSONObject r : list(data.getJSONArray("gc_reviews"))) {
            id += r.getJSONArray("Replies").length();
        }
        JSONObject reply = new JSONObject().put("DetailID", String.valueOf(id + 1)).put("UserName", me.getString("UserName"))
                .put("Review", text).put("ReviewDate", LocalDate.now().toString());
        review.getJSONArray("Replies").put(reply);
        return Dealer_Server.success("gamereviewreply").put("message", "Reply posted").put("Reply", reply(review, reply));
    }

    private JSONObject gamereviewrereplylist(Map<String, String> form) throws JSONException {
        JSONObject review = review(form.get("ReviewID"));
        if (caller(form) == null || review == null) {
            return Dealer_Server.failure("gamereviewrereplylist", review == null ? "Review not found" : "Please log in again");
        }
        return Dealer_Server.success("gamereviewrereplylist").put("message", "")
                .put("Replies", replies(review, Integer.parseInt(form.getOrDefault("offset", "0"))));
    }
}
