/*
 * Declares the three roles of the avatar screen's model-view-presenter split. The view shows
 * progress, errors, the avatar list and a chosen image. The presenter takes the list load, avatar
 * updates and teardown. The model runs web calls that report to a listener and parses avatar lists
 * from JSON.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Avatar;

import com.valvoto.auto_verse.Game_Center.Profile.Avatar.Model.AvatarResponse;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import java.util.List;

import org.json.JSONObject;

public interface Avatar_MVP_Contracts {

    interface AvatarView {
        void showProgressBar();

        void hideProgressBar();

        void setError(String error);

        void setAvatarList(List<AvatarResponse.Avatar> list);

        void setAvatar(String image);
    }

    interface AvatarPresenter {
        void onWebApiCall();

        void onUpdateAvatar(String imageID);

        void onDestroy();
    }

    interface AvatarModel {
        void getWebApiResponse(OnWebserviceFinishedLisetner lisetner);

        void getGamesResponse(OnWebserviceFinishedLisetner lisetner);

        void getUpdateResponse(String ID, OnWebserviceFinishedLisetner lisetner);

        List<AvatarResponse.Avatar> saveAvatarList(JSONObject object);
    }
}
