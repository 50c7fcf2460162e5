/*
 * Fragment that rebuilds one plan from the JSON text Service_Plan put in its arguments and fills
 * three lists: the plan's services through Service_plan_Detail_Adaptor, and history and boundless
 * entries, one line each, through Text_Adaptor. Along the way it copies the plan's status and gift
 * flags into static fields that Service_Status reads and stores the unused service count in
 * preferences. It also gathers every non-array field into a header map for the services adapter.
 * All parsing happens in onCreateView, inside one try block.
 */
package com.valvoto.auto_verse.Service_Plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Service_Plan.Adaptor.Service_plan_Detail_Adaptor;
import com.valvoto.auto_verse.Service_Schedule.ServiceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*A plan's detail: its services (current), the services received (history) and the boundless services*/
public class Service_Plan_Detail extends Fragment {
    /**
     * Static, so they keep the values of the plan opened last and are shared with Service_Status;
     * the defaults hold until a plan is opened.
     */
    public static String strStatus = "", strSubscriptCancel = "", strEnableGifted = "0", strRevokeGiftservice = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_plan_detail, container, false);
        RecyclerView rvServicePlan = view.findViewById(R.id.rvServicePlan);
        RecyclerView rvService_History = view.findViewById(R.id.rvService_History);
        RecyclerView rvBoundless_Service = view.findViewById(R.id.rvBoundless_Service);
        TextView tvNodata = view.findViewById(R.id.tvNodata);
        for (RecyclerView rv : new RecyclerView[]{rvServicePlan, rvService_History, rvBoundless_Service}) {
            // Each RecyclerView needs a layout manager before it can lay out the adapter set
            // below.
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        try {
            // Requires the argument bundle with PLAN that Service_Plan sets. Any missing key below
            // throws JSONException and skips the rest of the block, so later lists get no adapter.
            JSONObject plan = new JSONObject(getArguments().getString(Service_Plan.PLAN));
            strStatus = plan.getString("Status");
            strSubscriptCancel = plan.getString("SubscriptCancel");
            strEnableGifted = plan.getString("EnableGifted");
            strRevokeGiftservice = plan.getString("RevokeGiftservice");
            // Written through Prefs_Operation, so AppSingleton must already have opened the
            // preferences.
            Prefs_Operation.writePrefs("RemaininServiceCount", plan.getString(Service_Constants.UNUSED_SERVICE));
            HashMap<String, String> header = new HashMap<>();
            for (Iterator<String> keys = plan.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // For {"Status":"A","services":[...]} the header gets Status="A" and skips
                // services; nested objects are kept as their JSON text.
                if (!(plan.get(key) instanceof JSONArray)) {
                    header.put(key, plan.getString(key));
                }
            }
            ArrayList<ServiceModel> services = new ArrayList<>();
            JSONArray jsonServices = plan.getJSONArray("services");
            for (int i = 0; i < jsonServices.length(); i++) {
                JSONObject service = jsonServices.getJSONObject(i);
                // Arguments go in a fixed order: title, image, total, used, gift flag, grey-out
                // flag and service type.
                services.add(new ServiceModel(service.getString(Service_Constants.SERVICE_TITLE), service.getString(Service_Constants.SERVICE_IMAGE),
                        service.getString(Service_Constants.TOTALSERVICE), service.getString(Service_Constants.USED_SERVICE),
                        service.getString("IsGift"), service.getString(Service_Constants.GRAYOUT), service.getString(Service_Constants.SERVICE_TYPE)));
            }
            ArrayList<String> history = new ArrayList<>();
            JSONArray jsonHistory = plan.getJSONArray("history");
            for (int i = 0; i < jsonHistory.length(); i++) {
                // Each history line is the coupon title, two spaces, then the date as given in the
                // reply.
                history.add(jsonHistory.getJSONObject(i).getString(Service_Constants.COUPEN_TITLE) + "  " + jsonHistory.getJSONObject(i).getString(Service_Constants.DATE));
            }
            ArrayList<String> boundless = new ArrayList<>();
            JSONArray jsonBoundless = plan.getJSONArray("boundless");
            for (int i = 0; i < jsonBoundless.length(); i++) {
                boundless.add(jsonBoundless.getString(i));
            }
            // The services adapter also gets the header, the boundless list, all three lists'
            // views and the no-data text.
            rvServicePlan.setAdapter(new Service_plan_Detail_Adaptor(getActivity(), services, header, boundless, rvServicePlan, rvService_History, rvBoundless_Service, tvNodata));
            rvService_History.setAdapter(new Text_Adaptor(history));
            rvBoundless_Service.setAdapter(new Text_Adaptor(boundless));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    /*History and boundless rows: one line of text each*/
    private static class Text_Adaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<String> list;

        Text_Adaptor(ArrayList<String> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty subclass; the platform layout's root is a
            // TextView, which onBindViewHolder casts to.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
