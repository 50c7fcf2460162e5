/*
 * Drives the leaderboard screen. onWebApiCall shows the progress bar and asks the model to fetch
 * scores for a filter, passing itself as the listener. The network layer then calls
 * onWebServiceSuccess or onWebserviceFailed. A good reply is parsed by the model into a
 * ScoreResponse and handed to the view; failures and replies whose flag is not "1" become error
 * messages. onDestroy drops the view, so callbacks that arrive later change nothing.
 */
package com.valvoto.auto_verse.Game_Center.LeaderBoard;

import com.android.volley.VolleyError;
import com.valvoto.auto_verse.Game_Center.LeaderBoard.Model.LeaderboardModelImpl;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public class LeaderboardPresenterImp implements Leaderboard_MVP_Contracts.LeaderboardPresenter, OnWebserviceFinishedLisetner {
    private Leaderboard_MVP_Contracts.LeaderboardView leaderboardView;
    private Leaderboard_MVP_Contracts.LeaderboardModel leaderboardModel;

    public LeaderboardPresenterImp(Leaderboard_MVP_Contracts.LeaderboardView leaderboardView) {
        this.leaderboardView = leaderboardView;
        this.leaderboardModel = new LeaderboardModelImpl();
    }

    @Override
    public void onWebApiCall(String filterType) {
        leaderboardView.showProgressBar();
        leaderboardModel.getWebApiResponse(filterType,this);
    }

    @Override
    public void onDestroy() {
        // Every callback checks for null before touching the view, so clearing it here is enough
        // to silence late replies.
        this.leaderboardView = null;

    }

    @Override
    public void onWebServiceSuccess(JSONObject response) {
        // The bar is hidden before parsing, so it also goes away when parsing throws below.
        if (leaderboardView != null) {
            leaderboardView.hideProgressBar();
        }
        try {
            if (leaderboardView != null) {
                // success is read as a string and compared to "1"; any other value goes to the
                // else branch.
                if (response.getString("success").equals("1")) {
                    // The key is spelled "fucntion", as in the reply and in ScoreResponse. A
                    // successful reply naming another function reaches the view not at all.
                    if (response.getString("fucntion").equals("leaderboard"))
                    {
                        leaderboardView.setDatatoView(leaderboardModel.setLeaderboardData(response));
                    }
                } else {
                    // Shows the server's message; if the reply has no "message" key the catch
                    // below runs instead.
                    leaderboardView.setError(response.getString("message"));
                }
            }
        } catch (Exception e) {
            // A missing key makes getString throw JSONException, which is only logged, so the user
            // sees no error.
            LogCalls_Debug.d("json", e.getMessage());
        }

    }

    @Override
    public void onWebserviceFailed(VolleyError error) {
        if (leaderboardView == null) {
            return;
        }
        leaderboardView.hideProgressBar();
        leaderboardView.setError(error.getMessage());

    }
}
