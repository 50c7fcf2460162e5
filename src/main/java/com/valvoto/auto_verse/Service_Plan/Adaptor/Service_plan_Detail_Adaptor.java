/*
 * Backs a RecyclerView screen for one service plan: row 0 is a header with contract details and
 * three tab buttons, rows 1..n show the entries of arrayList, and the last row is a footer with
 * gift buttons. Tapping an entry runs giftService, which checks a chain of conditions and then
 * flips both isSelected and the model's checked flag. The footer's Gift button passes those flags
 * and the list to Is_GiftService. Header text views live in adapter fields, so the header holder's
 * constructor must run before the header branch of onBindViewHolder writes to them. The header
 * tabs switch visibility among three RecyclerViews supplied by the caller.
 */
package com.valvoto.auto_verse.Service_Plan.Adaptor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.Login_Stuffs.CircleDrawable;
import com.valvoto.auto_verse.Login_Stuffs.Music_Clicked;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Service_Plan.Is_GiftService;
import com.valvoto.auto_verse.Service_Plan.Service_Plan_Detail;
import com.valvoto.auto_verse.Service_Schedule.GiftedServices;
import com.valvoto.auto_verse.Service_Schedule.ServiceModel;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;

public class Service_plan_Detail_Adaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder to pick the
     * header, item or footer layout.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * Plan details keyed by name; the header binding reads keys such as "StatusContract",
     * "PlanType", "Make" and "ValidityDate".
     */
    private final HashMap<String, String> mapbundle;
    private Activity context;
    private ArrayList<ServiceModel> arrayList;
    /**
     * Selection flags parallel to arrayList: index i belongs to arrayList.get(i), which is adapter
     * position i + 1. The array is sized once in the constructor.
     */
    boolean[] isSelected;
    /**
     * Shared header views, assigned in the ViewHolder_Header constructor and filled in the header
     * branch of onBindViewHolder.
     */
    private TextView tvContract, tvType, tvMake, tvDate, tvMileage, tvRemainingService, tvServicePlan_Exp_Date, tvServicePlan_Exp_Mileage;
    private TextView tvNodata;
    private ArrayList<String> arrBoundless;
    /**
     * Stays false until the first successful toggle in giftService; item binding shows tick icons
     * only while it is true.
     */
    private boolean isShow;
    /**
     * Holds the adapter position of the last item click; the log at the start of onBindViewHolder
     * prints this field, not the position being bound.
     */
    private int pos;
    /**
     * Both fields are overwritten on every item bind, so they only hold the most recently bound
     * row.
     */
    private ViewHolder viewHolder;
    private ServiceModel serviceModel;
    private SharedPreferences sharedPreferences;
    /**
     * The three lists that the header tabs toggle; the child count of rvServicePlan also decides
     * whether the no-data label shows.
     */
    RecyclerView rvServicePlan, rvService_History, rvBoundless_Service;


    public Service_plan_Detail_Adaptor(Activity context, ArrayList<ServiceModel> arrayList, HashMap<String, String> bundle, ArrayList<String> boundless_service, RecyclerView rvServicePlan,
                                       RecyclerView rvService_History, RecyclerView rvBoundless_Service, TextView tvNodata) {
        this.context = context;
        this.arrayList = arrayList;
        mapbundle = bundle;
        arrBoundless = boundless_service;
        this.rvServicePlan = rvServicePlan;
        this.rvService_History = rvService_History;
        this.rvBoundless_Service = rvBoundless_Service;
        isSelected = new boolean[arrayList.size()];
        this.tvNodata = tvNodata;
        // The "my_prefs" file supplies the remaining-service count shown in the header.
        sharedPreferences = this.context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
    }

    @Override
    public int getItemCount() {
        // Two extra rows for the header and footer; for example, 3 services give 5 rows at
        // positions 0 to 4.
        return arrayList.size() + 2;
    }

    @Override
    public int getItemViewType(int pos) {
        if (isPositionHeader(pos))
            return TYPE_HEADER;

        if (pos == arrayList.size() + 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.serviceplan_header, parent, false);
            return new ViewHolder_Header(layoutView);

        }
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.serviceplan_footer, parent, false);
            return new ViewHolder_Footer(view);
        }
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.serviceplan_detail_layout, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        Log.d("json", "onBindViewHolder: " + this.pos);
        if (holder instanceof ViewHolder) {
            viewHolder = (ViewHolder) holder;
            // Item rows start at position 1, so the model index is pos - 1.
            serviceModel = arrayList.get(pos - 1);

            viewHolder.tvTotalRemain_Service.setText(serviceModel.getUsedService() + "/" + serviceModel.getTotalService());
            viewHolder.tvServicetitle.setText(serviceModel.getTitleService());
            Picasso.with(context).load(serviceModel.getImageService()).placeholder(R.drawable.ico_cattle).into(viewHolder.imgService);
            // Total and used counts arrive as strings, so they must parse as integers or parseInt
            // throws NumberFormatException.
            viewHolder.pbService.setMax(Integer.parseInt(serviceModel.getTotalService()));
            viewHolder.pbService.setProgress(Integer.parseInt(serviceModel.getUsedService()));

            // A tick shows only after a first selection has been made and only for services whose
            // isGift is not "0".
            viewHolder.imgTick.setVisibility(isShow && !serviceModel.getIsGift().equals("0") ? View.VISIBLE : View.GONE);
            viewHolder.imgTick.setImageResource(serviceModel.getChecked() ? R.drawable.tick : R.drawable.un_tick);
            // Any grayOut value other than "0" paints the row light gray.
            viewHolder.layoutService_Plan_Detail.setBackgroundResource(serviceModel.getGrayOutService().equals("0") ? R.color.white : R.color.lightgray3);

            // Service type "4" replaces the used/total text with the locale's infinity symbol and
            // shows a full bar (1 of 1), overriding the values set above.
            if (serviceModel.getService_type().equals("4")) {
                viewHolder.tvTotalRemain_Service.setText(DecimalFormatSymbols.getInstance().getInfinity());
                viewHolder.pbService.setMax(1);
                viewHolder.pbService.setProgress(1);
            }
        } else if (holder instanceof ViewHolder_Header) {
            tvContract.setText(mapbundle.get("StatusContract") + " " + mapbundle.get("contractno_service"));
            tvType.setText(mapbundle.get("PlanType"));
            tvMake.setText(mapbundle.get("Make") + " " + mapbundle.get("Model") + " " + mapbundle.get("VehYear"));
            tvDate.setText(mapbundle.get("PlanTerm"));
            tvMileage.setText(mapbundle.get("PlanMileage") + " " + mapbundle.get("PlanMiles"));
            // If no count has been stored yet, the badge shows an empty string.
            tvRemainingService.setText(sharedPreferences.getString("RemaininServiceCount", ""));


            // The label is coloured black and the value orange through font tags, which
            // Html.fromHtml turns into styled spans.
            String expiration_date = " <font color='#000000'>Expiration" + " " + "</font>" +
                    "<font color='#ffa500'>" + mapbundle.get("ValidityDate") + "</font>";
            String expiration_mile = " <font color='#000000'>Expiration Mileage" + " " + "</font>" +
                    "<font color='#ffa500'>" + mapbundle.get("ValidityMileage") + "</font>";
            tvServicePlan_Exp_Date.setText(Html.fromHtml(expiration_date), TextView.BufferType.SPANNABLE);
            tvServicePlan_Exp_Mileage.setText(Html.fromHtml(expiration_mile), TextView.BufferType.SPANNABLE);

            // A count of 2 means rvServicePlan holds only the header and footer, that is, no
            // service rows.
            rv_Empty(rvServicePlan, 2);
        }
    }

    // Shows the no-data label when the list holds only the given number of child views
    private void rv_Empty(RecyclerView rv, int noOfCount) {
        // The 100 ms delay lets the RecyclerView lay out its children before they are counted. A
        // Handler created without arguments uses the current thread's looper, so this must be
        // called on a looper thread such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rv.getChildCount() == noOfCount)
                    tvNodata.setVisibility(View.VISIBLE);
                else
                    tvNodata.setVisibility(View.GONE);
            }
        }, 100);
    }

    /**
     * Holder for one service row; only the inner LinearLayout listens for taps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvTotalRemain_Service, tvServicetitle;
        LinearLayout layoutService_Plan_Detail;
        ImageView imgService, imgTick;
        private ProgressBar pbService;
        private CardView layoutRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTotalRemain_Service = itemView.findViewById(R.id.tvService_Detail_Remain);
            tvServicetitle = itemView.findViewById(R.id.tvService_Detail_title);
            imgService = itemView.findViewById(R.id.img_ServicesDetail);
            imgTick = itemView.findViewById(R.id.img_ServicesDetail_Tick);
            pbService = itemView.findViewById(R.id.pb_Service_Layout);
            layoutService_Plan_Detail = itemView.findViewById(R.id.layoutService_Plan_Detail);
            layoutRoot = itemView.findViewById(R.id.cvRoot);

            layoutService_Plan_Detail.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            pos = getAdapterPosition();
            Log.d("json", "onClick: " + pos);
            // NO_POSITION comes back while the row is being removed or rebound, so such clicks are
            // ignored.
            if (v.getId() == R.id.layoutService_Plan_Detail && pos != RecyclerView.NO_POSITION) {
                giftService(pos, layoutService_Plan_Detail, imgTick);
            }

        }
    }

    /**
     * Tests refusal conditions in order, and the first match shows a toast without changing any
     * state: grayOut "1", isGift "0", plan status "A" (which shows the cancellation message),
     * service type "4", any grayOut other than "0", and finally gifting enabled with revoke on and
     * status "i". Otherwise a fully used service is refused, and any remaining service is toggled.
     * The position argument is an adapter position, so the model is at position - 1.
     */
    private void giftService(int position, LinearLayout layoutService_plan_detail, ImageView imgTick) {

        Log.d("json", "giftService: " + position);
        ServiceModel serviceModel = arrayList.get(position - 1);

        if (serviceModel.getGrayOutService().equals("1")) {
            Toast.makeText(context, "You cannot gift this service", Toast.LENGTH_LONG).show();
        } else if (serviceModel.getIsGift().equals("0")) {
            Toast.makeText(context, "You cannot gift this service", Toast.LENGTH_LONG).show();
        } else if (Service_Plan_Detail.strStatus.equalsIgnoreCase("A")) {
            Toast.makeText(context, Service_Plan_Detail.strSubscriptCancel, Toast.LENGTH_LONG).show();
        } else if (serviceModel.getService_type().equals("4")) {
            Toast.makeText(context, "You cannot gift this service", Toast.LENGTH_LONG).show();
        } else if (!serviceModel.getGrayOutService().equals("0")) {
            Toast.makeText(context, "You cannot gift this service", Toast.LENGTH_LONG).show();
        } else if ((Service_Plan_Detail.strEnableGifted.equals("1") && Service_Plan_Detail.strRevokeGiftservice.equals("1")) && Service_Plan_Detail.strStatus.equalsIgnoreCase("i")) {
            Toast.makeText(context, "You cannot gift this service", Toast.LENGTH_LONG).show();
        }
        else {
            // The counts are compared as strings; for example, used "2" and total "2" show "All
            // services have been used." and nothing is toggled.
            if (serviceModel.getUsedService().equals(serviceModel.getTotalService())) {
                try {
                    Toast.makeText(context,"All services have been used.",Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    Log.d("json", "Servcie adaptor");
                }
            }
            // The array flag and the model's checked flag are flipped together so they stay
            // mirrored; a second tap on the same row deselects it.
            isSelected[position - 1] = !isSelected[position - 1];
            serviceModel.setChecked(!serviceModel.getChecked());

            // The tapped row's tick is updated at once rather than waiting for the rebind.
            imgTick.setVisibility(View.VISIBLE);
            imgTick.setImageResource(serviceModel.getChecked() ? R.drawable.tick : R.drawable.un_tick);

            for (int i = 1; i < arrayList.size() + 1; i++) {
                if (serviceModel.getIsGift().equals("1")) {
                    imgTick.setVisibility(View.VISIBLE);
                }
            }
            // notifyDataSetChanged only schedules the rebind, so by the time rows rebind isShow is
            // already true and every giftable row shows its tick state.
            notifyDataSetChanged();
            isShow = true;
        }
    }

    /**
     * Returns the live array rather than a copy, so later toggles show up in any reference the
     * caller keeps.
     */
    public boolean[] isGetFlags() {
        return isSelected;
    }


    /**
     * Header holder. Its constructor publishes the header text views to the adapter fields, starts
     * with the Current tab highlighted and the other tabs gray, and hides the Boundless tab when
     * there are no boundless services.
     */
    public class ViewHolder_Header extends RecyclerView.ViewHolder implements View.OnClickListener {


        Button btnCurrent, btnHistory, btnBoundless;

        ViewHolder_Header(@NonNull View itemView) {
            super(itemView);

            tvServicePlan_Exp_Date = itemView.findViewById(R.id.tvServicePlan_Exp_Date);
            tvServicePlan_Exp_Mileage = itemView.findViewById(R.id.tvServicePlan_Exp_Mile);
            tvRemainingService = itemView.findViewById(R.id.tvServicePlan_Remain);
            tvContract = itemView.findViewById(R.id.tvServicePlan_ContractNo);
            tvType = itemView.findViewById(R.id.tvServicePlan_Type);
            tvMake = itemView.findViewById(R.id.tvServicePlan_Make);
            tvDate = itemView.findViewById(R.id.tvServicePlan_Date);
            tvMileage = itemView.findViewById(R.id.tvServicePlan_Mileage);

            // The remaining-count badge is drawn as a blue circle.
            tvRemainingService.setBackground(new CircleDrawable(ContextCompat.getColor(context, R.color.blue)));

            btnCurrent = itemView.findViewById(R.id.btnServiceplanDetail_Current);
            btnHistory = itemView.findViewById(R.id.btnServiceplanDetail_History);
            btnBoundless = itemView.findViewById(R.id.btnBoundless_Service);

            btnCurrent.setOnClickListener(this);
            btnHistory.setOnClickListener(this);
            btnBoundless.setOnClickListener(this);

            btnCurrent.setBackgroundResource(R.drawable.rounded_btn_call);
            btnCurrent.setTextColor(ContextCompat.getColor(context, R.color.white));

            btnHistory.setTextColor(ContextCompat.getColor(context, R.color.Gray));
            btnHistory.setBackgroundResource(R.drawable.round_light_gray);

            btnBoundless.setTextColor(ContextCompat.getColor(context, R.color.Gray));
            btnBoundless.setBackgroundResource(R.drawable.round_light_gray);


            Log.d("json", "getChildCount plan: " + Service_plan_Detail_Adaptor.this.rvServicePlan.getChildCount());

            if(arrBoundless.size()==0)
                      btnBoundless.setVisibility(View.GONE);

        }


        @Override
        public void onClick(View v) {
            Log.d("json", "onClick: click");
            // Runs on every tab tap: the no-data label shows when the history list has exactly one
            // child after the 100 ms delay.
            rv_Empty(rvService_History,1);
            new Music_Clicked(context).playSound(R.raw.all_button_press);
            Log.d("json", "getChildCount plan: " + rvServicePlan.getChildCount());
            int id = v.getId();
            // Each branch shows exactly one of the three lists and hides the other two. The button
            // colours are set only in the constructor, so they do not change when tabs switch.
            if (id == R.id.btnServiceplanDetail_Current) {

                rvServicePlan.setVisibility(View.VISIBLE);
                rvService_History.setVisibility(View.GONE);
                rvBoundless_Service.setVisibility(View.GONE);

            } else if (id == R.id.btnServiceplanDetail_History) {

                rvService_History.setVisibility(View.VISIBLE);
                rvServicePlan.setVisibility(View.GONE);
                rvBoundless_Service.setVisibility(View.GONE);


            } else if (id == R.id.btnBoundless_Service) {
                rvService_History.setVisibility(View.GONE);
                rvServicePlan.setVisibility(View.GONE);
                rvBoundless_Service.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Footer holder; both gift buttons are hidden when gifting is disabled ("0") and shown for any
     * other value.
     */
    private class ViewHolder_Footer extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final Button btnGift;
        private final Button btnGiftedHistory;

        public ViewHolder_Footer(View itemView) {
            super(itemView);
            btnGift = itemView.findViewById(R.id.btnServiceplanDetail_Gift);
            btnGiftedHistory = itemView.findViewById(R.id.btnServiceplanDetail_History_Gift);

            btnGift.setOnClickListener(this);
            btnGiftedHistory.setOnClickListener(this);

            if (Service_Plan_Detail.strEnableGifted.equals("0")) {
                btnGift.setVisibility(View.GONE);
                btnGiftedHistory.setVisibility(View.GONE);
            } else {
                btnGift.setVisibility(View.VISIBLE);
                btnGiftedHistory.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();

            if (id == R.id.btnServiceplanDetail_Gift) {
                new Music_Clicked(context).playSound(R.raw.all_button_press);
                Is_GiftService is_giftService = new Is_GiftService(context);
                // Passes the selection flags with the full list, so flag i refers to
                // arrayList.get(i).
                is_giftService.giftService(isGetFlags(), arrayList);

            } else if (id == R.id.btnServiceplanDetail_History_Gift) {
                new Music_Clicked(context).playSound(R.raw.all_button_press);
                ((Drawer) context).getFragment(new GiftedServices(), -1);

            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Only position 0 is the header; the footer is detected separately in getItemViewType.
     */
    private boolean isPositionHeader(int pos) {
        return pos == 0;
    }
}
