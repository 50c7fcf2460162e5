/*
 * Holds typed references to the 35 views of the drawer_rv_1 layout, whose root is a LinearLayout.
 * inflate creates the tree and passes its root to bind. bind looks up every view in a fixed order
 * inside a labeled block, and only when all are found does it call the private constructor, which
 * just stores them. The first absent id breaks out of the block and becomes a NullPointerException
 * carrying its resource name. Callers therefore get either a fully populated binding or none, and
 * they read and configure the views through the final public fields.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.auto_verse.CommanStuff.CustomeViewPager;
import com.valvoto.auto_verse.R;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DrawerRv1Binding implements ViewBinding {
  /**
   * This is the same LinearLayout that was passed to bind, and getRoot hands it back for adding to
   * a parent or showing as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAdminChat;

  @NonNull
  public final CardView cvDashboardExpired;

  @NonNull
  public final CardView cvDashboardReferralChat;

  @NonNull
  public final CardView cvNavigation;

  @NonNull
  public final ImageView imgDrawerCall;

  @NonNull
  public final ImageView imgDrawerChat;

  @NonNull
  public final ImageView imgDrawerEmail;

  @NonNull
  public final ImageView imgDrawerSchedule;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgHeader1;

  @NonNull
  public final ImageView imgNavigation;

  @NonNull
  public final ImageView imgSvices;

  /**
   * Declared as the CircleImageView type from the de.hdodenhof library. The view with this id in
   * the layout must be of that class.
   */
  @NonNull
  public final CircleImageView imgdashBoardSalesChat;

  @NonNull
  public final LinearLayout layoutDashBoardGlovie;

  @NonNull
  public final RelativeLayout layoutDashBoardRefferal;

  @NonNull
  public final LinearLayout layoutDashboardReferralChat;

  @NonNull
  public final LinearLayout layoutDrawerCall;

  @NonNull
  public final LinearLayout layoutDrawerChat;

  @NonNull
  public final LinearLayout layoutDrawerEmail;

  @NonNull
  public final LinearLayout layoutDrawerSchedule;

  @NonNull
  public final LinearLayout layoutExpired;

  @NonNull
  public final LinearLayout layoutLinksBtn;

  @NonNull
  public final RelativeLayout layoutSalesPersonChat;

  @NonNull
  public final LinearLayout layoutdashBoard;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView712;

  /**
   * Holds a CirclePageIndicator from the viewpagerindicator library, not a text view, so its id
   * must name an element of that class.
   */
  @NonNull
  public final CirclePageIndicator titles;

  @NonNull
  public final TextView tvDashBaordSalesText;

  @NonNull
  public final TextView tvDashBoardAppName;

  @NonNull
  public final TextView tvDashBoardSalesChat;

  @NonNull
  public final TextView tvDashBoardSalesName;

  @NonNull
  public final TextView tvEXpired;

  /**
   * Typed as the app's own CustomeViewPager. The layout must declare that class for this id; a
   * plain ViewPager there would fail the cast in bind.
   */
  @NonNull
  public final CustomeViewPager viewPager;

  @NonNull
  public final WebView webViewDashBaord;

  /**
   * Private and reached only from bind after every lookup succeeded, so all 35 arguments are
   * non-null. Each argument maps to a field by position, so the order here must match the argument
   * list at the return in bind.
   */
  private DrawerRv1Binding(@NonNull LinearLayout rootView, @NonNull CardView cvAdminChat,
      @NonNull CardView cvDashboardExpired, @NonNull CardView cvDashboardReferralChat,
      @NonNull CardView cvNavigation, @NonNull ImageView imgDrawerCall,
      @NonNull ImageView imgDrawerChat, @NonNull ImageView imgDrawerEmail,
      @NonNull ImageView imgDrawerSchedule, @NonNull ImageView imgHeader,
      @NonNull ImageView imgHeader1, @NonNull ImageView imgNavigation,
      @NonNull ImageView imgSvices, @NonNull CircleImageView imgdashBoardSalesChat,
      @NonNull LinearLayout layoutDashBoardGlovie, @NonNull RelativeLayout layoutDashBoardRefferal,
      @NonNull LinearLayout layoutDashboardReferralChat, @NonNull LinearLayout layoutDrawerCall,
      @NonNull LinearLayout layoutDrawerChat, @NonNull LinearLayout layoutDrawerEmail,
      @NonNull LinearLayout layoutDrawerSchedule, @NonNull LinearLayout layoutExpired,
      @NonNull LinearLayout layoutLinksBtn, @NonNull RelativeLayout layoutSalesPersonChat,
      @NonNull LinearLayout layoutdashBoard, @NonNull TextView textView69,
      @NonNull TextView textView71, @NonNull TextView textView712,
      @NonNull CirclePageIndicator titles, @NonNull TextView tvDashBaordSalesText,
      @NonNull TextView tvDashBoardAppName, @NonNull TextView tvDashBoardSalesChat,
      @NonNull TextView tvDashBoardSalesName, @NonNull TextView tvEXpired,
      @NonNull CustomeViewPager viewPager, @NonNull WebView webViewDashBaord) {
    this.rootView = rootView;
    this.cvAdminChat = cvAdminChat;
    this.cvDashboardExpired = cvDashboardExpired;
    this.cvDashboardReferralChat = cvDashboardReferralChat;
    this.cvNavigation = cvNavigation;
    this.imgDrawerCall = imgDrawerCall;
    this.imgDrawerChat = imgDrawerChat;
    this.imgDrawerEmail = imgDrawerEmail;
    this.imgDrawerSchedule = imgDrawerSchedule;
    this.imgHeader = imgHeader;
    this.imgHeader1 = imgHeader1;
    this.imgNavigation = imgNavigation;
    this.imgSvices = imgSvices;
    this.imgdashBoardSalesChat = imgdashBoardSalesChat;
    this.layoutDashBoardGlovie = layoutDashBoardGlovie;
    this.layoutDashBoardRefferal = layoutDashBoardRefferal;
    this.layoutDashboardReferralChat = layoutDashboardReferralChat;
    this.layoutDrawerCall = layoutDrawerCall;
    this.layoutDrawerChat = layoutDrawerChat;
    this.layoutDrawerEmail = layoutDrawerEmail;
    this.layoutDrawerSchedule = layoutDrawerSchedule;
    this.layoutExpired = layoutExpired;
    this.layoutLinksBtn = layoutLinksBtn;
    this.layoutSalesPersonChat = layoutSalesPersonChat;
    this.layoutdashBoard = layoutdashBoard;
    this.textView69 = textView69;
    this.textView71 = textView71;
    this.textView712 = textView712;
    this.titles = titles;
    this.tvDashBaordSalesText = tvDashBaordSalesText;
    this.tvDashBoardAppName = tvDashBoardAppName;
    this.tvDashBoardSalesChat = tvDashBoardSalesChat;
    this.tvDashBoardSalesName = tvDashBoardSalesName;
    this.tvEXpired = tvEXpired;
    this.viewPager = viewPager;
    this.webViewDashBaord = webViewDashBaord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerRv1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML are not applied, and the
    // view is left unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerRv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than a parent because attach is false. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.drawer_rv_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerRv1Binding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can still read the id that was being
    // searched when the block broke.
    int id;
    // Breaking out of this label is the only path to the throw. Finishing the block always ends in
    // the return.
    missingId: {
      // The lookups follow this order, which decides what is reported when several views are
      // absent. Example: with both titles and webView_DashBaord gone, the search stops at titles
      // and never reaches the later id.
      id = R.id.cv_AdminChat;
      // The generic result is cast to the variable's type at this assignment. A view that has the
      // id but the wrong class fails with ClassCastException, not with the missing-view message.
      CardView cvAdminChat = ViewBindings.findChildViewById(rootView, id);
      if (cvAdminChat == null) {
        break missingId;
      }

      id = R.id.cv_Dashboard_Expired;
      CardView cvDashboardExpired = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardExpired == null) {
        break missingId;
      }

      id = R.id.cv_Dashboard_ReferralChat;
      CardView cvDashboardReferralChat = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardReferralChat == null) {
        break missingId;
      }

      // Note that cvNavigation and imgNavigation below are separate ids, each checked on its own.
      id = R.id.cvNavigation;
      CardView cvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (cvNavigation == null) {
        break missingId;
      }

      id = R.id.imgDrawer_Call;
      ImageView imgDrawerCall = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerCall == null) {
        break missingId;
      }

      id = R.id.imgDrawer_Chat;
      ImageView imgDrawerChat = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerChat == null) {
        break missingId;
      }

      id = R.id.imgDrawer_Email;
      ImageView imgDrawerEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerEmail == null) {
        break missingId;
      }

      id = R.id.imgDrawer_Schedule;
      ImageView imgDrawerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerSchedule == null) {
        break missingId;
      }

      id = R.id.img_Header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // img_Header1 is its own id and is looked up independently of img_Header; both must be
      // present.
      id = R.id.img_Header1;
      ImageView imgHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader1 == null) {
        break missingId;
      }

      id = R.id.imgNavigation;
      ImageView imgNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigation == null) {
        break missingId;
      }

      id = R.id.img_Svices;
      ImageView imgSvices = ViewBindings.findChildViewById(rootView, id);
      if (imgSvices == null) {
        break missingId;
      }

      id = R.id.imgdashBoard_salesChat;
      // The declared type here is CircleImageView, so an ordinary ImageView carrying this id would
      // fail the cast at this assignment.
      CircleImageView imgdashBoardSalesChat = ViewBindings.findChildViewById(rootView, id);
      if (imgdashBoardSalesChat == null) {
        break missingId;
      }

      id = R.id.layoutDashBoard_Glovie;
      LinearLayout layoutDashBoardGlovie = ViewBindings.findChildViewById(rootView, id);
      if (layoutDashBoardGlovie == null) {
        break missingId;
      }

      id = R.id.layoutDashBoard_refferal;
      // Layout fields mix LinearLayout and RelativeLayout. This id and layoutSalesPerson_Chat must
      // be RelativeLayouts in the XML, and the others must be LinearLayouts.
      RelativeLayout layoutDashBoardRefferal = ViewBindings.findChildViewById(rootView, id);
      if (layoutDashBoardRefferal == null) {
        break missingId;
      }

      id = R.id.layout_Dashboard_ReferralChat;
      LinearLayout layoutDashboardReferralChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutDashboardReferralChat == null) {
        break missingId;
      }

      id = R.id.layoutDrawer_Call;
      LinearLayout layoutDrawerCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerCall == null) {
        break missingId;
      }

      id = R.id.layoutDrawer_Chat;
      LinearLayout layoutDrawerChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerChat == null) {
        break missingId;
      }

      id = R.id.layoutDrawer_Email;
      LinearLayout layoutDrawerEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerEmail == null) {
        break missingId;
      }

      id = R.id.layoutDrawer_Schedule;
      LinearLayout layoutDrawerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSchedule == null) {
        break missingId;
      }

      id = R.id.layoutExpired;
      LinearLayout layoutExpired = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpired == null) {
        break missingId;
      }

      id = R.id.layoutLinksBtn;
      LinearLayout layoutLinksBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinksBtn == null) {
        break missingId;
      }

      id = R.id.layoutSalesPerson_Chat;
      RelativeLayout layoutSalesPersonChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSalesPersonChat == null) {
        break missingId;
      }

      id = R.id.layoutdashBoard;
      // layoutdashBoard is a different id from layoutDashBoard_Glovie and
      // layoutDashBoard_refferal, despite the shared prefix.
      LinearLayout layoutdashBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutdashBoard == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView712;
      // textView712 is looked up by its own id, independently of textView71.
      TextView textView712 = ViewBindings.findChildViewById(rootView, id);
      if (textView712 == null) {
        break missingId;
      }

      id = R.id.titles;
      // The cast to CirclePageIndicator happens here, so the id must belong to that indicator
      // type.
      CirclePageIndicator titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tvDashBaordSalesText;
      TextView tvDashBaordSalesText = ViewBindings.findChildViewById(rootView, id);
      if (tvDashBaordSalesText == null) {
        break missingId;
      }

      id = R.id.tvDashBoardAppName;
      TextView tvDashBoardAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvDashBoardAppName == null) {
        break missingId;
      }

      id = R.id.tvDashBoard_SalesChat;
      TextView tvDashBoardSalesChat = ViewBindings.findChildViewById(rootView, id);
      if (tvDashBoardSalesChat == null) {
        break missingId;
      }

      id = R.id.tvDashBoard_SalesName;
      TextView tvDashBoardSalesName = ViewBindings.findChildViewById(rootView, id);
      if (tvDashBoardSalesName == null) {
        break missingId;
      }

      id = R.id.tvEXpired;
      TextView tvEXpired = ViewBindings.findChildViewById(rootView, id);
      if (tvEXpired == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view with this id that is only a ViewPager and not a CustomeViewPager fails at this
      // cast.
      CustomeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webView_DashBaord;
      // This is the last lookup. Passing this check means all 35 views exist, so the constructor
      // call below never receives a null.
      WebView webViewDashBaord = ViewBindings.findChildViewById(rootView, id);
      if (webViewDashBaord == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout passes every lookup and
      // then fails with ClassCastException instead of the missing-view error.
      return new DrawerRv1Binding((LinearLayout) rootView, cvAdminChat, cvDashboardExpired,
          cvDashboardReferralChat, cvNavigation, imgDrawerCall, imgDrawerChat, imgDrawerEmail,
          imgDrawerSchedule, imgHeader, imgHeader1, imgNavigation, imgSvices, imgdashBoardSalesChat,
          layoutDashBoardGlovie, layoutDashBoardRefferal, layoutDashboardReferralChat,
          layoutDrawerCall, layoutDrawerChat, layoutDrawerEmail, layoutDrawerSchedule,
          layoutExpired, layoutLinksBtn, layoutSalesPersonChat, layoutdashBoard, textView69,
          textView71, textView712, titles, tvDashBaordSalesText, tvDashBoardAppName,
          tvDashBoardSalesChat, tvDashBoardSalesName, tvEXpired, viewPager, webViewDashBaord);
    }
    // getResourceName turns the numeric id into the package:type/entry form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here leaves the caller with no binding object, so no partly filled instance can
    // ever reach the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
