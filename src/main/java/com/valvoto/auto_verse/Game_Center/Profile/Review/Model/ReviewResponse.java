/*
 * Gson model for a review-list reply: top-level reply and review lists plus two strings, with each
 * Review carrying its own nested reply list. Every scalar, including ratings, IDs and dates, is
 * kept as the raw JSON string, so callers parse numbers and dates themselves. @Expose only matters
 * when the Gson instance excludes fields without it; otherwise the SerializedName keys alone drive
 * the mapping.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Review.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewResponse {


    /**
     * Shares the "Replies" key with Review.replies but sits at the top level; stays null unless
     * the payload contains that key.
     */
    @SerializedName("Replies")
    @Expose
    public List<Reply> replies = null;


    /**
     * Remains null rather than empty when "reviews" is absent, so readers must null-check before
     * iterating.
     */
    @SerializedName("reviews")
    @Expose
    public List<Review> reviews = null;

    @SerializedName("fucntion")
    @Expose
    public String fucntion;

    @SerializedName("message")
    @Expose
    public String message;


    /**
     * Declared as an inner (non-static) class, so creating one in code needs an enclosing
     * ReviewResponse instance, unlike Reply.
     */
    public class Review {
        @SerializedName("ReviewID")
        @Expose
        public String reviewID;

        @SerializedName("ContractNo")
        @Expose
        public String contractNo;

        @SerializedName("CustomerFName")
        @Expose
        public String customerFName;

        @SerializedName("CustomerLName")
        @Expose
        public String customerLName;

        @SerializedName("GameID")
        @Expose
        public String gameID;

        @SerializedName("GameName")
        @Expose
        public String gameName;

        @SerializedName("Review")
        @Expose
        public String review;

        @SerializedName("IsGuest")
        @Expose
        public String isGuest;

        @SerializedName("Image")
        @Expose
        public String image;

        @SerializedName("CategoryID")
        @Expose
        public String categoryID;

        @SerializedName("CategoryName")
        @Expose
        public String categoryName;

        /**
         * Kept as text; any numeric use requires parsing and handling of a missing or malformed
         * value.
         */
        @SerializedName("Rating")
        @Expose
        public String rating;

        @SerializedName("ReviewDate")
        @Expose
        public String reviewDate;

        @SerializedName("AddedDate")
        @Expose
        public String addedDate;

        @SerializedName("ContractID")
        @Expose
        public String contractID;

        @SerializedName("ReviewContractID")
        @Expose
        public String reviewContractID;

        @SerializedName("my_reply")
        @Expose
        public String my_reply;

        @SerializedName("NickName")
        @Expose
        public String nickName;

        @SerializedName("AvatarImage")
        @Expose
        public String avatarImage;

        /**
         * Replies attached to this one review, mapped to the same Reply type as the top-level list
         * and null when the key is missing.
         */
        @SerializedName("Replies")
        @Expose
        public List<Reply> replies = null;

    }

    /**
     * Reuses several Review key names (ReviewID, Review, NickName, and others) and adds DetailID;
     * being static, it can be created without an outer instance.
     */
    public static class Reply {

        @SerializedName("ReviewID")
        @Expose
        public String reviewID;
        @SerializedName("ReviewContractID")
        @Expose
        public String reviewContractID;
        @SerializedName("Review")
        @Expose
        public String review;
        @SerializedName("ReviewDate")
        @Expose
        public String reviewDate;
        @SerializedName("DetailID")
        @Expose
        public String detailID;
        @SerializedName("NickName")
        @Expose
        public String nickName;
        @SerializedName("AvatarImage")
        @Expose
        public String avatarImage;
        @SerializedName("ContractNo")
        @Expose
        public String contractNo;
        @SerializedName("CustomerFName")
        @Expose
        public String customerFName;
        @SerializedName("CustomerLName")
        @Expose
        public String customerLName;
        @SerializedName("AddedDate")
        @Expose
        public String addedDate;

    }
}
