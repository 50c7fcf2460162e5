/*
 * Gson model of a leaderboard reply: a success flag, the function name, the top three entries and
 * a ranked list. Each JSON key is fixed by @SerializedName, so a Java field can be renamed but its
 * annotation must still match the server's key. @Expose matters only when the Gson instance
 * excludes fields without that annotation.
 */
package com.valvoto.auto_verse.Game_Center.LeaderBoard.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScoreResponse {

    /**
     * An Integer, while the presenter reads the same key from raw JSON as a string.
     */
    @SerializedName("success")
    @Expose
    public Integer success;
    /**
     * Spelled as the server sends it; correcting the annotation would leave this field unmapped.
     */
    @SerializedName("fucntion")
    @Expose
    public String fucntion;
    @SerializedName("first")
    @Expose
    public First first;
    @SerializedName("second")
    @Expose
    public Second second;
    @SerializedName("third")
    @Expose
    public Third third;
    /**
     * Stays null when the reply has no "list" key, so a reader must check for null as well as for
     * an empty list.
     */
    @SerializedName("list")
    @Expose
    public List<ScoreList> list = null;


    /**
     * The top-ranked entry. Same fields as Second and Third; unlike ScoreList it has no Position
     * or IsUp, since its place is fixed by the field it fills.
     */
    public class First {

        @SerializedName("CustomerFName")
        @Expose
        public String customerFName;
        @SerializedName("CustomerLName")
        @Expose
        public String customerLName;
        @SerializedName("CityName")
        @Expose
        public String cityName;
        @SerializedName("StateID")
        @Expose
        public String stateID;
        @SerializedName("CountryID")
        @Expose
        public String countryID;
        @SerializedName("AvatarImage")
        @Expose
        public String avatarImage;
        @SerializedName("PhoneHome")
        @Expose
        public String phoneHome;
        @SerializedName("PrimaryEmail")
        @Expose
        public String primaryEmail;
        @SerializedName("NickName")
        @Expose
        public String NickName;
        /**
         * The score is kept as text; ranking or comparing scores numerically needs parsing first.
         */
        @SerializedName("Score")
        @Expose
        public String score;

    }

    /**
     * The second-ranked entry, with the same shape as First.
     */
    public class Second {

        @SerializedName("CustomerFName")
        @Expose
        public String customerFName;
        @SerializedName("CustomerLName")
        @Expose
        public String customerLName;
        @SerializedName("CityName")
        @Expose
        public String cityName;
        @SerializedName("StateID")
        @Expose
        public String stateID;
        @SerializedName("CountryID")
        @Expose
        public String countryID;
        @SerializedName("AvatarImage")
        @Expose
        public String avatarImage;
        @SerializedName("PhoneHome")
        @Expose
        public String phoneHome;
        @SerializedName("PrimaryEmail")
        @Expose
        public String primaryEmail;
        @SerializedName("NickName")
        @Expose
        public String NickName;
        @SerializedName("Score")
        @Expose
        public String score;

    }

    /**
     * The third-ranked entry, with the same shape as First.
     */
    public class Third {

        @SerializedName("CustomerFName")
        @Expose
        public String customerFName;
        @SerializedName("CustomerLName")
        @Expose
        public String customerLName;
        @SerializedName("CityName")
        @Expose
        public String cityName;
        @SerializedName("StateID")
        @Expose
        public String stateID;
        @SerializedName("CountryID")
        @Expose
        public String countryID;
        @SerializedName("AvatarImage")
        @Expose
        public String avatarImage;
        @SerializedName("PhoneHome")
        @Expose
        public String phoneHome;
        @SerializedName("PrimaryEmail")
        @Expose
        public String primaryEmail;
        @SerializedName("NickName")
        @Expose
        public String NickName;
        @SerializedName("Score")
        @Expose
        public String score;

    }

    /**
     * One ranked row of the list, carrying its own Position and IsUp besides the fields First has.
     */
    public class ScoreList {

        /**
         * The rank is held as a string, so ordering the rows by it needs a numeric parse.
         */
        @SerializedName("Position")
        @Expose
        public String position;
        @SerializedName("CustomerFName")
        @Expose
        public String customerFName;
        @SerializedName("CustomerLName")
        @Expose
        public String customerLName;
        @SerializedName("CityName")
        @Expose
        public String cityName;
        @SerializedName("StateID")
        @Expose
        public String stateID;
        @SerializedName("CountryID")
        @Expose
        public String countryID;
        @SerializedName("AvatarImage")
        @Expose
        public String avatarImage;
        @SerializedName("PhoneHome")
        @Expose
        public String phoneHome;
        @SerializedName("PrimaryEmail")
        @Expose
        public String primaryEmail;
        @SerializedName("NickName")
        @Expose
        public String NickName;
        @SerializedName("Score")
        @Expose
        public String score;
        /**
         * Kept as the raw string from the server; this class gives no meaning to its values.
         */
        @SerializedName("IsUp")
        @Expose
        public String isUp;

    }
}
