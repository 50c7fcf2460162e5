/*
 * Gson mapping of the avatar reply: a success code plus categories, each carrying its ID, name and
 * image entries.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Avatar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvatarResponse {
    @SerializedName("fucntion")
    @Expose
    public String fucntion;

    @SerializedName("success")
    @Expose
    public Integer success;

    @SerializedName("avatar")
    @Expose
    public List<Avatar> avatar = null;

    public class Avatar {

        @SerializedName("CategoryID")
        @Expose
        public String categoryID;

        @SerializedName("CategoryName")
        @Expose
        public String categoryName;

        @SerializedName("Images")
        @Expose
        public List<Image> images = null;

    }

    public class Image {

        @SerializedName("ImageID")
        @Expose
        public String imageID;

        @SerializedName("Image")
        @Expose
        public String image;

    }
}
