/*
 * Gson mapping of the profile reply: the player's counts and image, the current level, played
 * games and customer details, each bound by its JSON key.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResponse {

        @SerializedName("fucntion")
        @Expose
        public String fucntion;
        @SerializedName("success")
        @Expose
        public Integer success;
        @SerializedName("Image")
        @Expose
        public String image;
        /**
         * Counts such as score, totalgames, totalbadges and totalfriends are Strings, so callers
         * must parse them before arithmetic; Gson also fills them from JSON numbers.
         */
        @SerializedName("score")
        @Expose
        public String score;
        @SerializedName("totalgames")
        @Expose
        public String totalgames;
        @SerializedName("totalbadges")
        @Expose
        public String totalbadges;
        @SerializedName("joiningdate")
        @Expose
        public String joiningdate;
        @SerializedName("totalfriends")
        @Expose
        public String totalfriends;
        /**
         * Kept as text rather than a boolean.
         */
        @SerializedName("isOnline")
        @Expose
        public String isOnline;
        /**
         * Null when the reply has no levelup key, so its fields are reached only after a null
         * check.
         */
        @SerializedName("levelup")
        @Expose
        public Levelup levelup;
        /**
         * Null rather than empty when gameslist is missing.
         */
        @SerializedName("gameslist")
        @Expose
        public List<Games> gameslist = null;
        @SerializedName("customerinfo")
        @Expose
        public Customerinfo customerinfo;
        @SerializedName("message")
        @Expose
        public String message;

    public class Customerinfo {

        @SerializedName("CustomerFName")
        @Expose
        public String customerFName;
        @SerializedName("CustomerLName")
        @Expose
        public String customerLName;
        @SerializedName("PrimaryEmail")
        @Expose
        public String primaryEmail;
        /**
         * Typed Object so any JSON value fits: Gson gives a String, Double, Boolean, list, map or
         * null here.
         */
        @SerializedName("PhoneHome")
        @Expose
        public Object phoneHome;
        @SerializedName("AvatarImage")
        @Expose
        public String avatarImage;
        @SerializedName("NickName")
        @Expose
        public String NickName;

    }

    public class Games {

        @SerializedName("GameID")
        @Expose
        public String gameID;
        @SerializedName("GameName")
        @Expose
        public String gameName;
        /**
         * Capital S sets it apart from the top-level score field; both hold Strings.
         */
        @SerializedName("Score")
        @Expose
        public String Score;
        @SerializedName("GameLink")
        @Expose
        public String gameLink;
        @SerializedName("CategoryID")
        @Expose
        public String categoryID;
        @SerializedName("Image")
        @Expose
        public String image;
        @SerializedName("CategoryName")
        @Expose
        public String categoryName;
        @SerializedName("TotalReview")
        @Expose
        public String totalreview;
        @SerializedName("Rating")
        @Expose
        public String rating;

    }

    public class Levelup {

        @SerializedName("LevelID")
        @Expose
        public String levelID;
        @SerializedName("LevelName")
        @Expose
        public String levelName;
        @SerializedName("LevelPoint")
        @Expose
        public String levelPoint;
        @SerializedName("GroupID")
        @Expose
        public String groupID;
        @SerializedName("AddedBy")
        @Expose
        public String addedBy;
        /**
         * UpdatedBy and UpdatedDate are Objects filled the same way as phoneHome, so a JSON null
         * leaves them null and other values keep their JSON type.
         */
        @SerializedName("UpdatedBy")
        @Expose
        public Object updatedBy;
        @SerializedName("AddedDate")
        @Expose
        public String addedDate;
        @SerializedName("UpdatedDate")
        @Expose
        public Object updatedDate;

    }
}
