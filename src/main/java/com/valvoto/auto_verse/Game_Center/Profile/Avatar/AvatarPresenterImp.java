/*
 * Presenter for the avatar screen, serving two requests through one listener: loading the avatar
 * list and setting a chosen avatar. Each request shows the loader, and each reply hides it. A
 * successful reply is routed by its fucntion field. A failure or a reply without success "1" sends
 * its message to setError, and replies after onDestroy are ignored.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Avatar;

import com.android.volley.VolleyError;
import com.valvoto.auto_verse.Game_Center.Profile.Avatar.Model.AvatarModelImpl;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public class AvatarPresenterImp implements Avatar_MVP_Contracts.AvatarPresenter, OnWebserviceFinishedLisetner {
    private Avatar_MVP_Contracts.AvatarView avatarView;
    private Avatar_MVP_Contracts.AvatarModel avatarModel;

    public AvatarPresenterImp(Avatar_MVP_Contracts.AvatarView avatarView) {
        this.avatarView = avatarView;
        this.avatarModel = new AvatarModelImpl();
    }

    @Override
    public void onWebApiCall() {
        avatarView.showProgressBar();
        avatarModel.getWebApiResponse(this);
    }

    @Override
    public void onUpdateAvatar(String imageID) {
        avatarView.showProgressBar();
        // This reply arrives in the same onWebServiceSuccess as the list request and is told apart
        // only by its fucntion field.
        avatarModel.getUpdateResponse(imageID, this);
    }

    @Override
    public void onDestroy() {
        this.avatarView = null;
    }

    @Override
    public void onWebServiceSuccess(JSONObject response) {
        if (avatarView == null) {
            return;
        }
        avatarView.hideProgressBar();
        try {
            if (response.getString("success").equals("1")) {
                // "avatar" replies are turned into the view's list through the model, and
                // "addavatar" replies give the new image. Any other value changes nothing but the
                // hidden loader.
                if (response.getString("fucntion").equals("avatar")) {
                    avatarView.setAvatarList(avatarModel.saveAvatarList(response));
                } else if (response.getString("fucntion").equals("addavatar")) {
                    avatarView.setAvatar(response.getString("Image"));
                }
            } else {
                avatarView.setError(response.getString("message"));
            }
        } catch (Exception e) {
            // A missing success, fucntion, Image or message key is only logged; the loader is
            // already hidden.
            LogCalls_Debug.d("json", e.getMessage());
        }
    }

    @Override
    public void onWebserviceFailed(VolleyError error) {
        if (avatarView == null) {
            return;
        }
        avatarView.hideProgressBar();
        avatarView.setError(error.getMessage());
    }
}
