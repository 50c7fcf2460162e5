/*
 * Binds a list of StoneEagleModle records into RecyclerView rows inflated from stone_eagle_layout.
 * Each row shows the title, status, mileage, description, reference number, end date and a
 * Picasso-loaded image. The status text is coloured, and a renew section appears only for statuses
 * other than ACTIVE or PENDING. Tapping the renew button places a call through Phone_Email to the
 * number stored under the "Dashboard_phone" preference.
 */
package com.valvoto.auto_verse.Profile_VALVOTO;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.DashBoard.SetMarginsLayout;
import com.valvoto.auto_verse.Navigation_Drawer.Phone_Email;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StoneEagleAdaptor extends RecyclerView.Adapter<StoneEagleAdaptor.XP_ViewHolder> {
    /**
     * Kept by reference; getItemCount reads its size on each call, so a caller that changes the
     * list must notify the adapter.
     */
    private ArrayList<StoneEagleModle> list;
    private Activity activity;

    public StoneEagleAdaptor(FragmentActivity fragmentActivity, ArrayList<StoneEagleModle> stoneEagleList) {
        this.activity=fragmentActivity;
        this.list=stoneEagleList;
    }

    @Override
    public XP_ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(activity).inflate(R.layout.stone_eagle_layout,viewGroup,false);

        return new XP_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(XP_ViewHolder xp_viewHolder, final int i) {
        xp_viewHolder.tvTitle.setText(list.get(i).getTitle());
        xp_viewHolder.tvStatus.setText(list.get(i).getContractStatus());
        xp_viewHolder.tvMileage.setText(list.get(i).getMileage());
        String des=list.get(i).getDescription();
        // The literal text "null" is shown as a blank description.
        xp_viewHolder.tvDescription.setText(des.equals("null")? "":list.get(i).getDescription());
        xp_viewHolder.tvRefno.setText(list.get(i).getRefNo());
        xp_viewHolder.tvEndDate.setText(list.get(i).getEndDate());
        // The stone_eagle drawable is shown until the product image loads.
        Picasso.with(activity)
                .load(list.get(i).getProductImage())
                .placeholder(R.drawable.stone_eagle)
                .into(xp_viewHolder.img);
        String status = list.get(i).getContractStatus();
        // Only exactly "ACTIVE" is green. For example, "PENDING" gets red text with renew hidden,
        // while any other status such as "EXPIRED" gets red text with renew shown.
        xp_viewHolder.tvStatus.setTextColor((status.equals("ACTIVE") ? ContextCompat.getColor(activity, R.color.green) :
                ContextCompat.getColor(activity, R.color.red)));
        if (status.equals("ACTIVE") || status.equals("PENDING")) {
            xp_viewHolder.layoutRenew.setVisibility(View.GONE);
        } else   xp_viewHolder.layoutRenew.setVisibility(View.VISIBLE);
        // The helper receives this position, the last index and View.GONE; for a five-item list
        // the last index is 4.
        new SetMarginsLayout(activity).marginsLayout_LastItem(i,list.size()-1,xp_viewHolder.layoutRoot,View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class XP_ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle, tvStatus, tvMileage, tvDescription, tvTerms, tvStartDate, tvEndDate, tvDeal, tvRefno;
        ImageView img,imgMileage;
        Button btnRenew;
        LinearLayout layoutRenew,layoutRoot;

        public XP_ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvStaoneEagleTitle);
            tvStatus = itemView.findViewById(R.id.tvStoneEagleStatus);
            tvMileage = itemView.findViewById(R.id.tvMileage);
            tvDescription = itemView.findViewById(R.id.tvStaoneEagleDesc);
            tvRefno = itemView.findViewById(R.id.tvRef_No);
            tvEndDate = itemView.findViewById(R.id.tvEndDate);
            img = itemView.findViewById(R.id.img);
            btnRenew = itemView.findViewById(R.id.btnRenew);
            layoutRenew = itemView.findViewById(R.id.layoutrenew);
            layoutRoot = itemView.findViewById(R.id.layoutXpPoint);
            // The holder is its own listener, and only btnRenew is registered, so onClick sees a
            // single id.
            btnRenew.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnRenew:
                    Phone_Email obj_phone = new Phone_Email(activity);
                    // If "Dashboard_phone" was never stored, an empty string is passed to
                    // make_Call.
                    obj_phone.make_Call(Prefs_Operation.readPrefs("Dashboard_phone", ""));
                    break;
            }
        }
    }
}
