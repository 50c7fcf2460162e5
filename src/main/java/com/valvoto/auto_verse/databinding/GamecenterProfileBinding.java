/*
 * Gives typed access to the seventeen required views of the gamecenter_profile layout under a
 * ScrollView root: two buttons, a circular image, a progress bar, a carousel list and twelve text
 * views. Calls go from inflate to bind. bind finds each child by id in a fixed order and throws on
 * the first one that is absent, so a binding exists only when all seventeen were found. The fields
 * are final and public, and the root is reachable only through getRoot.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.valvoto.auto_verse.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class GamecenterProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnfeedback;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final ProgressBar pbLevel;

  /**
   * The field has the carousel RecyclerView type from its library, so callers reach it by that
   * exact type without a cast.
   */
  @NonNull
  public final CarouselRecyclerview rvGames;

  @NonNull
  public final TextView tvBadges;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXppoints;

  @NonNull
  public final TextView tvXptotal;

  /**
   * Only bind calls this constructor, passing views it has already checked for null.
   */
  private GamecenterProfileBinding(@NonNull ScrollView rootView, @NonNull Button btnPlay, @NonNull Button btnfeedback, @NonNull CircleImageView ivImg, @NonNull ProgressBar pbLevel, @NonNull CarouselRecyclerview rvGames, @NonNull TextView tvBadges, @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvEmail, @NonNull TextView tvFriend, @NonNull TextView tvGames, @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull TextView tvXppoints, @NonNull TextView tvXptotal) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnfeedback = btnfeedback;
    this.ivImg = ivImg;
    this.pbLevel = pbLevel;
    this.rvGames = rvGames;
    this.tvBadges = tvBadges;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvFriend = tvFriend;
    this.tvGames = tvGames;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvXppoints = tvXppoints;
    this.tvXptotal = tvXptotal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the ViewBinding return type to ScrollView, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static GamecenterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamecenterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflater returning the layout root itself,
    // which bind needs.
    View root = inflater.inflate(R.layout.gamecenter_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamecenterProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow the constructor order; if btnfeedback and tv_xptotal were both absent, only
      // btnfeedback would be reported.
      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnfeedback;
      Button btnfeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnfeedback == null) {
        break missingId;
      }

      id = R.id.iv_img;
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pb_level;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rv_games;
      CarouselRecyclerview rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.tv_badges;
      TextView tvBadges = ViewBindings.findChildViewById(rootView, id);
      if (tvBadges == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_games;
      TextView tvGames = ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xppoints;
      TextView tvXppoints = ViewBindings.findChildViewById(rootView, id);
      if (tvXppoints == null) {
        break missingId;
      }

      id = R.id.tv_xptotal;
      TextView tvXptotal = ViewBindings.findChildViewById(rootView, id);
      if (tvXptotal == null) {
        break missingId;
      }

      // The ScrollView cast depends on the layout's root element, which is not checked the way the
      // children are.
      return new GamecenterProfileBinding((ScrollView) rootView, btnPlay, btnfeedback, ivImg, pbLevel, rvGames, tvBadges, tvDate, tvDesc, tvEmail, tvFriend, tvGames, tvLevel, tvName, tvScore, tvTitle, tvXppoints, tvXptotal);
    }
    // getResourceName turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException; no binding is returned and no partly filled
    // object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
