/*
 * Shows each contract map from ContractList's shared result list as a row with customer name,
 * contract number and VIN. The list is held by reference, so rows follow whatever ContractList
 * adds or clears once it notifies. Tapping a row saves that row's VIN and contract ID in
 * preferences and then opens Admin_Coverages through the Drawer_Admin activity.
 */
package com.valvoto.auto_verse.AdminValvoTo.CustomerProduct;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.DrawerStuff.Drawer_Admin;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ContractListAdaptor extends RecyclerView.Adapter<ContractListAdaptor.XP_ViewHolder>{
    private Activity activity;
    private ArrayList<HashMap<String,String>> list;
    public  ContractListAdaptor(FragmentActivity activity, ArrayList<HashMap<String, String>> listContracts) {
        this.activity  = activity;
        this.list = listContracts;
    }

    @Override
    public XP_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.admincontract_items ,parent,false);
        return new XP_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(XP_ViewHolder holder, int position) {
        // Values are looked up by the key constants ContractList uses when it builds each map.
        holder.tvName.setText(list.get(position).get(ContractList.CUSTOMER_NAME));
        holder.tvContract.setText(list.get(position).get(ContractList.CONTRACTNO));
        holder.tvVin.setText(list.get(position).get(ContractList.VIN));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class XP_ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvContract,tvVin,tvName;
        LinearLayout layout;
        public XP_ViewHolder(View view) {
            super(view);
            tvContract = view.findViewById(R.id.tvContract);
            tvVin = view.findViewById(R.id.tvVinNo);
            tvName = view.findViewById(R.id.tvName);
            layout = view.findViewById(R.id.layout);
            // Only the row's layout view takes clicks, so onClick checks for that id.
            layout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.layout)
            {
                // The position is read at tap time, so it matches the list even after rows have
                // changed; both values are saved before the new fragment is created.
                Prefs_Operation.writePrefs(Admin_Coverages.strVin,list.get(getAbsoluteAdapterPosition()).get(ContractList.VIN));
                Prefs_Operation.writePrefs(ContractList.CONTRACTID,list.get(getAbsoluteAdapterPosition()).get(ContractList.CONTRACTID));
                ((Drawer_Admin)activity).getFragment(new Admin_Coverages(),-1);
            }

        }
    }


}
