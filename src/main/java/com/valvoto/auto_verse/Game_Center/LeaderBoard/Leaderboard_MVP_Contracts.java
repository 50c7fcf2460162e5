/*
 * Declares the three roles of the leaderboard screen. The presenter asks the model to fetch by
 * filter type with a listener. The model turns the JSON reply into a ScoreResponse. The view shows
 * progress, errors or that data.
 */
package com.valvoto.auto_verse.Game_Center.LeaderBoard;

import com.valvoto.auto_verse.Game_Center.LeaderBoard.Model.ScoreResponse;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public interface Leaderboard_MVP_Contracts {

    interface LeaderboardView {
        void showProgressBar();

        void hideProgressBar();

        void setError(String error);

        void setDatatoView(ScoreResponse response);

    }

    interface LeaderboardPresenter {
        void onWebApiCall(String filterType);

        void onDestroy();

    }

    interface LeaderboardModel {
        void getWebApiResponse(String filterType,OnWebserviceFinishedLisetner lisetner);

        ScoreResponse setLeaderboardData(JSONObject response);

    }
}
