/*
 * Robolectric tests that drive the Game Center screens inside the customer Drawer activity, from
 * the welcome screen through the main menu into its four sections (games profile, leaderboards,
 * avatar, tutorials). They check what is shown against the seeded JSON in server.data and against
 * the request names logged in server.calls. The helpers must run in order: openWelcome sets the
 * shared drawer field, startMenu and openSection then click through, and each one blocks in await
 * until the next fragment and its rows are bound. Inside a section, the current screen is found
 * through nested fragment managers by navShown, and through ViewPager page tags by board.
 */
package com.valvoto.auto_verse.Game_Center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvoto.auto_verse.DashBoard.DashBoard_New;
import com.valvoto.auto_verse.Game_Center.Dashboard.GameCenter_Dashboard;
import com.valvoto.auto_verse.Game_Center.Landing_Screen.Game_Center_Landing;
import com.valvoto.auto_verse.Game_Center.Main.GameCenter_Main;
import com.valvoto.auto_verse.Game_Center.Profile.Avatar.GameCenter_EditProfile;
import com.valvoto.auto_verse.Game_Center.Profile.GameCenter_Profile;
import com.valvoto.auto_verse.Game_Center.Profile.Review.GameCenter_Review;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Stand_In_Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A tall window lets every row that the tests read be laid out at once;
 * findViewHolderForAdapterPosition returns null for rows that are not laid out, and the await
 * conditions rely on that null.
 */
@Config(qualifiers = "w400dp-h1400dp")
public class GameCenterTest extends Stand_In_Test {
    /**
     * Assigned only by openWelcome, so shown(), back() and the activity assertions need a screen
     * to have been opened first.
     */
    private Drawer drawer;

    /** Lets replies, frames, animations and delayed posts run until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds, each moving the paused main looper 100 ms ahead and sleeping 20 ms
        // of real time, so about 30 s of looper time and 6 s of sleep before failing. A condition
        // already true on entry returns at once without advancing the looper.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            // Runs the posted and delayed main-thread messages that fall due in this 100 ms, such
            // as reply callbacks, frames and animations.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Real time lets worker threads finish the requests that post those callbacks.
            Thread.sleep(20);
        }
        // Gives a single failure message once all rounds are used up.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Null before the first fragment commit, which the await conditions tolerate only after the
     * instanceof check.
     */
    private Fragment shown() {
        return drawer.getSupportFragmentManager().findFragmentById(R.id.frame_Container);
    }

    private static String text(View root, int id) {
        // Casts blindly, so an id that is missing or not a TextView fails the test with an
        // exception rather than an assertion.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(View root, int listId, int position) {
        // Null means the position is not bound yet, which the await conditions use as "not shown
        // yet".
        RecyclerView.ViewHolder holder = ((RecyclerView) root.findViewById(listId)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static int count(View root, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(listId)).getAdapter();
        // -1 for a list without an adapter keeps "no reply applied" apart from a bound but empty
        // list (0).
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private void back() throws InterruptedException {
        // A down followed by an up key event reaches the activity as one back press.
        drawer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        drawer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        await(() -> true);
    }

    /** The image URL Glide was asked to show in the view. */
    private static String glideUrl(ImageView view) {
        try {
            // Glide keeps its current request in this view tag; no tag means Glide was never
            // asked, and "" is returned.
            Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            if (request == null) {
                return "";
            }
            // The request's private "model" field holds what was passed to load, here the image
            // URL; a null model turns into the text "null".
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException e) {
            // Turns a reflection failure into a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    private JSONObject john() {
        // The first entry of the seeded gc_players array is the signed-in player, whose stored
        // AvatarID the avatar tests read back.
        return server.data.optJSONArray("gc_players").optJSONObject(0);
    }

    /** The Game Center's welcome screen in the customer's Drawer, as the dashboard's item opens it. */
    private View openWelcome() throws Exception {
        drawer = customerDrawer();
        // Opens the landing fragment the way the dashboard item does.
        drawer.getFragment(new Game_Center_Landing(), -1);
        // Non-empty welcome text shows that the welcomescreen reply has been applied, not only
        // that the fragment is attached.
        await(() -> shown() instanceof Game_Center_Landing && !text(shown().getView(), R.id.tvGC_Welcome).isEmpty());
        return shown().getView();
    }

    private View openMenu() throws Exception {
        return startMenu(openWelcome());
    }

    private View startMenu(View welcome) throws Exception {
        welcome.findViewById(R.id.btnGC_Start).performClick();
        // A bound fourth tile (index 3) means all four menu tiles are on screen.
        await(() -> shown() instanceof GameCenter_Main && row(shown().getView(), R.id.rv, 3) != null);
        return shown().getView();
    }

    /** Taps a main menu tile: the section's GameCenter_Dashboard. */
    private Fragment openSection(View menu, int tile) throws Exception {
        // Tiles go by index in the order Games 0, Leaderboards 1, Avatar 2, Tutorials 3; the click
        // goes to the row's layout child, not to the row itself.
        row(menu, R.id.rv, tile).findViewById(R.id.layout).performClick();
        await(() -> shown() instanceof GameCenter_Dashboard);
        return shown();
    }

    private Fragment openProfile() throws Exception {
        Fragment dashboard = openSection(openMenu(), 0);
        // The player's name in tv_name marks the profile reply as applied; an earlier check could
        // see empty fields.
        await(() -> profile(dashboard) != null && text(profile(dashboard).getView(), R.id.tv_name).equals("JohnnyC"));
        return dashboard;
    }

    private static Fragment navShown(Fragment dashboard) {
        // Two levels deep: the dashboard's frame holds a host fragment, and the host's primary
        // navigation fragment is the current screen. Null while the host is not attached.
        Fragment host = dashboard.getChildFragmentManager().findFragmentById(R.id.frameGC_Dashboard);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static GameCenter_Profile profile(Fragment dashboard) {
        Fragment shown = navShown(dashboard);
        // Null until the profile's view exists, so callers can poll it in await.
        return shown instanceof GameCenter_Profile && shown.getView() != null ? (GameCenter_Profile) shown : null;
    }

    @Test
    public void welcomeStartsTheMainMenuWithItsTilesAndDescriptions() throws Exception {
        View welcome = openWelcome();
        assertEquals("Welcome to the Valvoto Game Center: play, score and climb the leaderboards", text(welcome, R.id.tvGC_Welcome));
        View menu = startMenu(welcome);
        String[] tiles = {"Games", "Leaderboards", "Avatar", "Tutorials"};
        // Four tiles from the menu reply, in the order the tiles array gives.
        assertEquals(4, count(menu, R.id.rv));
        for (int i = 0; i < 4; i++) {
            assertEquals(tiles[i], text(row(menu, R.id.rv, i), R.id.tv_Title));
        }
        ViewPager pager = menu.findViewById(R.id.gc_main);
        // The description pager holds three pages; page 0 shows the same welcome text.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Welcome to the Valvoto Game Center: play, score and climb the leaderboards",
                text(pager.getChildAt(0), R.id.tvLandingDesc));
        // The landing reply is also kept in preferences under Landing_Data, and its first
        // gamecenter's Description is that text.
        assertEquals("Welcome to the Valvoto Game Center: play, score and climb the leaderboards",
                new JSONObject(Prefs_Operation.readPrefs(Game_Center_Landing.Landing_Data, null)).getJSONArray("gamecenters")
                        .getJSONObject(0).getString("Description"));
    }

    /** The leaderboard tab's list once its reply is shown. */
    private static RecyclerView board(Fragment dashboard, int tab) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so one
        // tab's fragment can be found without going through the pager.
        Fragment page = dashboard.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpGC_Leaderboard + ":" + tab);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv);
    }

    @Test
    public void eachLeaderboardTabShowsItsScopesTopThreeAndTheRestInOrder() throws Exception {
        Fragment dashboard = openSection(openMenu(), 1);
        TabLayout tabs = dashboard.getView().findViewById(R.id.tabsGC_Leaderboard);
        assertEquals(3, tabs.getTabCount());
        // Full ranking per tab. The first three names fill the header row 0, and name i sits in
        // row i-2, so tab 0 (9 names) has 7 rows and JohnnyC (i=6) is row 4.
        String[][] boards = {
                {"LucaGP", "EmmaDrift", "MiaSpeed", "HansAuto", "RajRacer", "NoahK", "JohnnyC", "SofiaTurbo", "AvaB"},
                {"EmmaDrift", "MiaSpeed", "RajRacer", "NoahK", "JohnnyC", "AvaB"},
                {"MiaSpeed", "NoahK", "JohnnyC", "AvaB"}};
        for (int tab = 0; tab < 3; tab++) {
            tabs.getTabAt(tab).select();
            final int t = tab;
            final String[] names = boards[tab];
            // Waits for the last row, names.length-3, so that every ranked name is bound before
            // the checks.
            await(() -> board(dashboard, t) != null && board(dashboard, t).getAdapter() != null
                    && row(board(dashboard, t), R.id.rv, names.length - 3) != null);
            RecyclerView rv = board(dashboard, tab);
            View header = row(rv, R.id.rv, 0);
            assertEquals(names[0], text(header, R.id.tvfstName));
            assertEquals(names[1], text(header, R.id.tvsecName));
            assertEquals(names[2], text(header, R.id.tvthirdName));
            assertEquals(names.length - 2, rv.getAdapter().getItemCount());
            for (int i = 3; i < names.length; i++) {
                assertEquals(names[i], text(row(rv, R.id.rv, i - 2), R.id.tvName));
            }
            if (tab == 0) {
                assertEquals("1500", text(header, R.id.tvfstscore));
                // Row 4 is JohnnyC (name index 6) with 400 points.
                assertEquals("400", text(row(rv, R.id.rv, 4), R.id.tvScore));
                // Raj passed Noah since the last ranking
                assertEquals(View.VISIBLE, row(rv, R.id.rv, 2).findViewById(R.id.iv_up).getVisibility());
                assertEquals(View.VISIBLE, row(rv, R.id.rv, 3).findViewById(R.id.iv_down).getVisibility());
                assertEquals(View.GONE, row(rv, R.id.rv, 3).findViewById(R.id.iv_up).getVisibility());
            }
        }
        // From the first welcomescreen call on, each tab makes exactly one leaderboard request,
        // and nothing else is asked.
        assertEquals("[welcomescreen, leaderboard, leaderboard, leaderboard]",
                server.calls.subList(server.calls.indexOf("welcomescreen"), server.calls.size()).toString());
    }

    @Test
    public void gamesShowTheProfileAndCarouselAndPlayOpensTheGameLink() throws Exception {
        Fragment dashboard = openProfile();
        View profile = profile(dashboard).getView();
        assertEquals("john.carter@mail.example", text(profile, R.id.tv_email));
        assertEquals("Rookie", text(profile, R.id.tv_level));
        assertEquals("XP 400", text(profile, R.id.tv_xppoints));
        assertEquals("/500", text(profile, R.id.tv_xptotal));
        // The level bar is XP over total as a percentage: 400 / 500 × 100 = 80.
        assertEquals(80, ((ProgressBar) profile.findViewById(R.id.pb_level)).getProgress());
        assertEquals("Turbo Parking", text(profile, R.id.tv_title));
        assertEquals("Score 220", text(profile, R.id.tv_score));
        assertEquals(3, count(profile, R.id.rv_games));
        await(() -> row(profile, R.id.rv_games, 0) != null);
        View first = row(profile, R.id.rv_games, 0);
        assertEquals("Turbo Parking", text(first, R.id.tvGame_Name));
        assertEquals(4.0f, ((RatingBar) first.findViewById(R.id.rbGame_Rating)).getRating(), 0.01);
        assertEquals("2 reviews", text(first, R.id.tvGame_Reviews));
        ((RecyclerView) profile.findViewById(R.id.rv_games)).smoothScrollToPosition(1);
        await(() -> text(profile, R.id.tv_title).equals("Pit Stop Rush"));
        assertEquals("180", text(profile, R.id.tv_score));
        assertEquals("Arcade", text(profile, R.id.tv_desc));
        profile.findViewById(R.id.btnPlay).performClick();
        Intent game = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, game.getAction());
        // The game URL is the game's link plus GameID, ContractID, the player's Name, prevScore
        // (the carousel game's 180) and GROUP_ID.
        assertEquals(server.address() + "/games/pitstop?GameID=2&ContractID=1001&Name=JohnnyC&prevScore=180&GROUP_ID=50",
                game.getData().toString());
        // While a game is open, the static GAME_PLAY flag is set and the side navigation is
        // hidden.
        assertTrue(GameCenter_Main.GAME_PLAY);
        assertEquals(View.GONE, drawer.findViewById(R.id.navigationView).getVisibility());
        // back from the game: the side menu again
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(drawer);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(drawer);
        assertFalse(GameCenter_Main.GAME_PLAY);
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.navigationView).getVisibility());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, ((DrawerLayout) drawer.findViewById(R.id.drawer)).getDrawerLockMode(GravityCompat.START));
    }

    @Test
    public void aPickedAvatarIsStoredAndShownOnTheProfile() throws Exception {
        Fragment dashboard = openProfile();
        profile(dashboard).getView().findViewById(R.id.iv_img).performClick();
        // The second category row (Cars) and its first avatar must be bound before one of them is
        // tapped.
        await(() -> navShown(dashboard) instanceof GameCenter_EditProfile && row(navShown(dashboard).getView(), R.id.rvGC_Avatars, 1) != null
                && row(row(navShown(dashboard).getView(), R.id.rvGC_Avatars, 1), R.id.rv, 0) != null);
        View edit = navShown(dashboard).getView();
        assertEquals("JohnnyC", text(edit, R.id.tvGC_NickName));
        assertEquals(server.address() + "/images/avatar_driver1.png", glideUrl(edit.findViewById(R.id.ivGC_Avatar)));
        assertEquals("Drivers", text(row(edit, R.id.rvGC_Avatars, 0), R.id.tv_Title));
        View cars = row(edit, R.id.rvGC_Avatars, 1);
        assertEquals("Cars", text(cars, R.id.tv_Title));
        row(cars, R.id.rv, 0).findViewById(R.id.layout).performClick();
        // A getavatar logged after addavatar shows the profile was reloaded after the pick, not
        // just left as it was.
        await(() -> profile(dashboard) != null
                && server.calls.lastIndexOf("getavatar") > server.calls.indexOf("addavatar") && server.calls.contains("addavatar")
                && text(profile(dashboard).getView(), R.id.tv_name).equals("JohnnyC"));
        // The server stored the picked car avatar's id for the player.
        assertEquals("21", john().getString("AvatarID"));
        assertEquals(server.address() + "/images/avatar_car1.png", glideUrl(profile(dashboard).getView().findViewById(R.id.iv_img)));
    }

    /** The profile's review button: the review screen of the carousel's game, its reviews shown. */
    private View openReviews(Fragment dashboard) throws Exception {
        profile(dashboard).getView().findViewById(R.id.btnfeedback).performClick();
        // The second review row being bound means the review list reply has been applied.
        await(() -> navShown(dashboard) instanceof GameCenter_Review && row(navShown(dashboard).getView(), R.id.rvReviews, 1) != null);
        return navShown(dashboard).getView();
    }

    private static JSONObject seedReview(JSONObject data, int index) throws Exception {
        // Index into the seeded gc_reviews array, whose order differs from the order shown on
        // screen.
        return data.getJSONArray("gc_reviews").getJSONObject(index);
    }

    @Test
    public void aGamesReviewsAndRepliesShowAndNewOnesAppearAfterPosting() throws Exception {
        View screen = openReviews(openProfile());
        assertEquals("Turbo Parking", text(screen, R.id.tvReview_Game));
        assertEquals(2, count(screen, R.id.rvReviews));
        assertEquals("Too short", text(row(screen, R.id.rvReviews, 0), R.id.tvReview));
        View mia = row(screen, R.id.rvReviews, 1);
        assertEquals("MiaSpeed", text(mia, R.id.tvName));
        assertEquals(5.0f, ((RatingBar) mia.findViewById(R.id.rbReview_Rating)).getRating(), 0.01);
        RecyclerView replies = mia.findViewById(R.id.rvReplies);
        assertEquals(2, replies.getAdapter().getItemCount());
        assertEquals("Agreed, level 7 is tough", text(row(mia, R.id.rvReplies, 0), R.id.tvReview));
        // View type 1 is the layout for the stored user's own replies; the last test shows type 0
        // once userKey is removed.
        assertEquals(1, replies.findViewHolderForAdapterPosition(0).getItemViewType());
        assertEquals("LucaGP", text(row(mia, R.id.rvReplies, 1), R.id.tvName));
        assertEquals(0, replies.findViewHolderForAdapterPosition(1).getItemViewType());

        ((EditText) mia.findViewById(R.id.etReply)).setText("See you on level 8");
        mia.findViewById(R.id.btnReply).performClick();
        // The posted reply shows at once as the third entry, in the own-reply layout.
        await(() -> row(row(screen, R.id.rvReviews, 1), R.id.rvReplies, 2) != null);
        RecyclerView withReply = row(screen, R.id.rvReviews, 1).findViewById(R.id.rvReplies);
        assertEquals("See you on level 8", text(row(withReply, R.id.rvReplies, 2), R.id.tvReview));
        assertEquals(1, withReply.findViewHolderForAdapterPosition(2).getItemViewType());
        // The server appended it as the fourth reply (index 3) of seeded review 0, so one seeded
        // reply was still unshown.
        assertEquals("john.carter", seedReview(server.data, 0).getJSONArray("Replies").getJSONObject(3).getString("UserName"));

        // More after the post: the third reply once, the posted one not again
        for (int more = 0; more < 2; more++) {
            row(screen, R.id.rvReviews, 1).findViewById(R.id.tvReplies_More).performClick();
            await(() -> row(row(screen, R.id.rvReviews, 1), R.id.rvReplies, 3) != null);
        }
        await(() -> "No more replies".equals(ShadowToast.getTextOfLatestToast()));
        withReply = row(screen, R.id.rvReviews, 1).findViewById(R.id.rvReplies);
        assertEquals(4, withReply.getAdapter().getItemCount());
        assertEquals("Thanks Luca!", text(row(withReply, R.id.rvReplies, 3), R.id.tvReview));

        ((EditText) screen.findViewById(R.id.etReview)).setText("Love the new levels");
        ((RatingBar) screen.findViewById(R.id.rbReview)).setRating(4);
        screen.findViewById(R.id.btnReview_Post).performClick();
        // The new review goes to the top of the list, raising the count from 2 to 3.
        await(() -> count(screen, R.id.rvReviews) == 3 && row(screen, R.id.rvReviews, 0) != null
                && text(row(screen, R.id.rvReviews, 0), R.id.tvReview).equals("Love the new levels"));
        assertEquals("JohnnyC", text(row(screen, R.id.rvReviews, 0), R.id.tvName));
        assertEquals("Thank you for your review", ShadowToast.getTextOfLatestToast());
        JSONObject stored = seedReview(server.data, 3);
        // Stored as the fourth seeded review with GameID 1 (Turbo Parking), rating 4 and the typed
        // text.
        assertEquals("1 4 Love the new levels", stored.getString("GameID") + " " + stored.getString("Rating") + " " + stored.getString("Review"));
    }

    @Test
    public void aReviewOrReplyWithoutTextOrRatingIsNotSent() throws Exception {
        View screen = openReviews(openProfile());
        EditText review = screen.findViewById(R.id.etReview);
        screen.findViewById(R.id.btnReview_Post).performClick();
        // Empty text is refused with an error on the field.
        assertNotNull(review.getError());
        review.setText("Nice");
        screen.findViewById(R.id.btnReview_Post).performClick();
        // Text without a rating is refused with a toast.
        assertEquals("Rate the game", ShadowToast.getTextOfLatestToast());
        View hans = row(screen, R.id.rvReviews, 0);
        hans.findViewById(R.id.btnReply).performClick();
        // An empty reply is refused with an error on that review's reply field.
        assertNotNull(((EditText) hans.findViewById(R.id.etReply)).getError());
        await(() -> true);
        // Neither refusal reached the server, and the three seeded reviews are unchanged.
        assertFalse(server.calls.contains("gamereview") || server.calls.contains("gamereviewreply"));
        assertEquals(3, server.data.getJSONArray("gc_reviews").length());
    }

    @Test
    public void theTutorialLoadsTheDecodedHtml() throws Exception {
        Fragment dashboard = openSection(openMenu(), 3);
        WebView web = dashboard.getView().findViewById(R.id.webview);
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The WebView receives exactly the seeded gc_tutorial string as HTML.
        assertEquals(server.data.getString("gc_tutorial"), shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("text/html", shadowOf(web).getLastLoadDataWithBaseURL().mimeType);
    }

    @Test
    public void aFailedTutorialReplyShowsItsMessage() throws Exception {
        // Without a tutorial entry the reply fails, its message is toasted and nothing is loaded.
        server.data.remove("gc_tutorial");
        Fragment dashboard = openSection(openMenu(), 3);
        await(() -> "No tutorial available".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf((WebView) dashboard.getView().findViewById(R.id.webview)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void backFromEachSectionReturnsToTheMainMenuAndFromItToTheWelcome() throws Exception {
        View menu = openMenu();
        for (int tile = 0; tile < 4; tile++) {
            Fragment dashboard = openSection(menu, tile);
            // In Games, back first leaves the review screen for the profile inside the dashboard's
            // own navigation before the section itself is left.
            if (tile == 0) {
                await(() -> profile(dashboard) != null && text(profile(dashboard).getView(), R.id.tv_name).equals("JohnnyC"));
                openReviews(dashboard);
                back();
                await(() -> profile(dashboard) != null);
            }
            // At least one request and one child fragment must exist before back, so each section
            // is left once it has started loading.
            await(() -> server.calls.size() > 0 && dashboard.getChildFragmentManager().getFragments().size() > 0);
            back();
            await(() -> shown() instanceof GameCenter_Main && row(shown().getView(), R.id.rv, 3) != null);
            menu = shown().getView();
        }
        // From the menu, one back returns to the welcome screen and one more returns to the
        // customer dashboard with an empty back stack.
        back();
        await(() -> shown() instanceof Game_Center_Landing);
        back();
        await(() -> shown() instanceof DashBoard_New);
        assertEquals(0, drawer.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void onlyTheLastPickedAvatarIsHighlighted() throws Exception {
        Fragment dashboard = openSection(openMenu(), 2);
        // In the Avatar section the dashboard's frame shows the edit screen directly, without the
        // navigation host lookup.
        await(() -> dashboard.getChildFragmentManager().findFragmentById(R.id.frameGC_Dashboard).getView() != null);
        View edit = dashboard.getChildFragmentManager().findFragmentById(R.id.frameGC_Dashboard).getView();
        await(() -> row(edit, R.id.rvGC_Avatars, 0) != null && row(row(edit, R.id.rvGC_Avatars, 0), R.id.rv, 1) != null
                && text(edit, R.id.tvGC_NickName).equals("JohnnyC"));
        assertEquals(server.address() + "/images/avatar_driver1.png", glideUrl(edit.findViewById(R.id.ivGC_Avatar)));
        RecyclerView drivers = row(edit, R.id.rvGC_Avatars, 0).findViewById(R.id.rv);
        // Picking driver 2 stores AvatarID 12 and changes the large avatar; picking driver 1 again
        // stores 11.
        row(drivers, R.id.rv, 1).findViewById(R.id.layout).performClick();
        String driver1 = server.address() + "/images/avatar_driver1.png";
        String driver2 = server.address() + "/images/avatar_driver2.png";
        await(() -> glideUrl(edit.findViewById(R.id.ivGC_Avatar)).equals(driver2) && row(drivers, R.id.rv, 0) != null);
        assertEquals("12", john().optString("AvatarID"));
        row(drivers, R.id.rv, 0).findViewById(R.id.layout).performClick();
        await(() -> glideUrl(edit.findViewById(R.id.ivGC_Avatar)).equals(driver1) && row(drivers, R.id.rv, 1) != null);
        assertEquals("11", john().optString("AvatarID"));
        // Only the last picked row keeps a background highlight.
        assertNotNull(row(drivers, R.id.rv, 0).findViewById(R.id.layout).getBackground());
        assertNull(row(drivers, R.id.rv, 1).findViewById(R.id.layout).getBackground());
    }

    @Test
    public void aLeaderboardRefusedForAnUnknownSessionShowsTheServersMessage() throws Exception {
        View menu = openMenu();
        // The token is replaced after the menu has loaded, so only the leaderboard request carries
        // it.
        Prefs_Operation.writePrefs("auth_token", "expired");
        Fragment dashboard = openSection(menu, 1);
        await(() -> "Please log in again".equals(ShadowToast.getTextOfLatestToast()));
        // The refused reply leaves tab 0's list without an adapter.
        assertNull(board(dashboard, 0).getAdapter());
    }

    @Test
    public void theProfilesButtonsWaitForItsReplyAndPlayAndReviewNeedAGame() throws Exception {
        // An empty games list leaves nothing for play or review to open.
        server.data.put("gc_games", new JSONArray());
        CountDownLatch loaded = new CountDownLatch(1);
        // The getavatar reply is tied to the latch loaded through the base class's hold, so the
        // profile stays unloaded until countDown.
        hold(loaded, false, "getavatar");
        Fragment dashboard = openSection(openMenu(), 0);
        await(() -> profile(dashboard) != null);
        View profile = profile(dashboard).getView();
        // Taps made before the reply must not start a game or move to another screen.
        for (int button : new int[]{R.id.btnPlay, R.id.btnfeedback, R.id.iv_img}) {
            profile.findViewById(button).performClick();
        }
        loaded.countDown();
        await(() -> text(profile, R.id.tv_name).equals("JohnnyC"));
        // Even after loading, play and review do nothing without a game: no activity is started
        // and the profile stays shown.
        profile.findViewById(R.id.btnPlay).performClick();
        profile.findViewById(R.id.btnfeedback).performClick();
        await(() -> true);
        assertNull(shadowOf(drawer).getNextStartedActivity());
        assertTrue(navShown(dashboard) instanceof GameCenter_Profile);
    }

    @Test
    public void repliesFailingAfterTheDrawerClosedAreDropped() throws Exception {
        View menu = openMenu();
        CountDownLatch closed = new CountDownLatch(1);
        // Leaderboard and getavatar requests are tied to the latch closed through hold, with the
        // flag set to true.
        hold(closed, true, "leaderboard", "getavatar");
        AtomicInteger open = openRequests();
        // the leaderboards, the profile and the avatars from the main menu, each asking the stand-in
        for (int tile : new int[]{1, 0, 2}) {
            openSection(menu, tile);
            if (tile != 2) {
                back();
                await(() -> shown() instanceof GameCenter_Main && row(shown().getView(), R.id.rv, 3) != null);
                menu = shown().getView();
            }
        }
        // The activity is paused, stopped and destroyed before the held requests are released.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(drawer);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(drawer);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(drawer);
        closed.countDown();
        // Passes once every open request counted by openRequests has ended after the drawer was
        // destroyed.
        await(() -> open.get() == 0);
    }

    @Test
    public void withoutAStoredUserNameTheRepliesShowInTheOthersLayout() throws Exception {
        Fragment dashboard = openProfile();
        // Removed after the profile has loaded and before the reviews open, so the reply view
        // types are worked out without a user name.
        Prefs_Operation.remove("userKey");
        View mia = row(openReviews(dashboard), R.id.rvReviews, 1);
        assertEquals(0, ((RecyclerView) mia.findViewById(R.id.rvReplies)).findViewHolderForAdapterPosition(0).getItemViewType());
    }
}
