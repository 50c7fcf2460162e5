/*
 * Binds the profile dashboard's eight-entry grid from three parallel lists shared with
 * Profile_Dashboard. Each row shows a name and description, plus either a URL image loaded by
 * Picasso into a round view or a drawable resource. The first bind posts removal tasks to the
 * RecyclerView, based on "my_prefs" flags. Each task cuts the same index range out of all three
 * lists and refreshes the grid. A tap on a row plays a sound and opens the matching screen through
 * the Drawer activity: position 0 opens UpdateProfile, and every other position is resolved by its
 * name.
 */
package com.valvoto.auto_verse.Profile_VALVOTO.Profile;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.Login_Stuffs.Music_Clicked;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Profile_VALVOTO.Billing_Payment;
import com.valvoto.auto_verse.Profile_VALVOTO.Glovie;
import com.valvoto.auto_verse.Profile_VALVOTO.RefrellPoint;
import com.valvoto.auto_verse.Profile_VALVOTO.UpdateProfile;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Referral_Sales_Chat.Sales_Specialist.Sales_Person_Change;
import com.valvoto.auto_verse.ScratchCard.ScratchCard;
import com.valvoto.auto_verse.XP_Point.Xp_Points;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

class Profile_Grid_Adaptor extends RecyclerView.Adapter<Profile_Grid_Adaptor.View_Holder_Profile> {


    /**
     * These are the fragment's own list objects, trimmed in place by Custome_Runnable, so the
     * three must stay the same length.
     */
    private ArrayList<String> listName;
    private ArrayList<String> listDesc;
    ArrayList<Object> listImages;
    private Activity activity;
    private SharedPreferences sharedPreferences;
    /**
     * Makes sure show_hide_Views posts its removals only once per adapter, even though it runs on
     * every bind.
     */
    private Boolean isHide_Show = false;
    /**
     * Used only to post the removal tasks, so they run after the current layout pass rather than
     * while a row is being bound.
     */
    private RecyclerView recyclerView;

    public Profile_Grid_Adaptor(Activity activity, ArrayList<String> listName,
                                ArrayList<String> listDesc, ArrayList<Object> listImages, RecyclerView recyclerView) {
        this.listName = listName;
        this.listDesc = listDesc;
        this.listImages = listImages;
        this.activity = activity;
        this.recyclerView = recyclerView;
        sharedPreferences = activity.getSharedPreferences("my_prefs", Activity.MODE_PRIVATE);

    }

    @Override
    public View_Holder_Profile onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.rv_profile_layout, viewGroup, false);
        return new View_Holder_Profile(view);
    }

    @Override
    public void onBindViewHolder(@NonNull View_Holder_Profile holder, int position) {
        holder.tvName.setText(listName.get(position));
        holder.tvDesc.setText(listDesc.get(position));
        // A value whose text contains "http" is treated as an image URL. Any other value must be
        // an Integer drawable id, because the else branch casts it to int.
        if (listImages.get(position).toString().contains("http")) {
            holder.imgCircle.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            Picasso.with(activity).load(listImages.get(position).toString()).placeholder(R.drawable.camera_profile).into(holder.imgCircle);
        } else {
            holder.img.setImageResource((int) listImages.get(position));
            holder.img.setVisibility(View.VISIBLE);
            holder.imgCircle.setVisibility(View.GONE);
        }

        // Any value other than 0 counts as enabled, including the -1 returned when the key is
        // missing. Position 1 then shows the stored XP count in place of its name and description.
        if (sharedPreferences.getInt("xp_enable", -1) != 0) {
            if (position == 1) {
                holder.tvXp.setVisibility(View.VISIBLE);
                holder.tvXp.setText(String.format("%s XP", sharedPreferences.getString("xp_count", "")));
                holder.tvName.setText("");
                holder.tvDesc.setText("");
            } else {
                holder.tvXp.setVisibility(View.INVISIBLE);
            }
        }
        // Called on every bind, but the isHide_Show guard limits it to the first call.
        show_hide_Views();
    }


    @Override
    public int getItemCount() {
        // Reflects the lists after trimming. For example, eight items become six once two
        // single-item ranges are removed.
        return listName.size();
    }

    public class View_Holder_Profile extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvName, tvDesc, tvXp;
        ImageView img, imgCircle;
        LinearLayout layoutProfile, layoutXP;

        public View_Holder_Profile(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvProfile_Name);
            tvDesc = itemView.findViewById(R.id.tvprofile_Desc);
            tvXp = itemView.findViewById(R.id.tvProfile_Ex);
            img = itemView.findViewById(R.id.imgProfileNew);
            imgCircle = itemView.findViewById(R.id.img_Circle);
            layoutProfile = itemView.findViewById(R.id.layout_rv_Profile);
            layoutXP = itemView.findViewById(R.id.layout_rv_Profile_XP);
            if (layoutProfile != null)
                layoutProfile.setOnClickListener(this);
            if (layoutXP != null)
                layoutXP.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout_rv_Profile:
                    // getAdapterPosition gives the row's current position after removals, which
                    // open_Fragment then resolves.
                    int pos = getAdapterPosition();
                    open_Fragment(pos);
                    break;
            }
        }
    }


    /**
     * Removals are posted from the highest index down, and posted tasks run in order. Each range
     * therefore still sits at its original index when it is cut. For example, CoverageEnable "0"
     * and EnableCodeChest not "1" first remove index 7 ("Your Coverages") and then index 6 ("Code
     * Chest"), leaving six items.
     */
    private void show_hide_Views() {
        if (!isHide_Show) {
            isHide_Show = true;
            if (sharedPreferences.getString("CoverageEnable", null).equals("0")) {
                recyclerView.post(new Custome_Runnable(7, 8));
            }
            if (!sharedPreferences.getString("EnableCodeChest", "").equalsIgnoreCase("1")) {
                recyclerView.post(new Custome_Runnable(6, 7));
            }
            if (!sharedPreferences.getBoolean("is_sales_person", false)) {
                recyclerView.post(new Custome_Runnable(5, 6));
            }
            // The maintenance flag is checked only when it is stored. If it is present and not
            // "1", indices 3 and 4 ("Suggested Products" and "My Wallet") are removed.
            if (sharedPreferences.getString("IsMainaintance", null) != null) {
                if (!sharedPreferences.getString("IsMainaintance", null).equals("1")) {
                    recyclerView.post(new Custome_Runnable(3, 5));
                }
            }
            // Only an explicit 0 removes the XP entry at index 1, which matches the check in
            // onBindViewHolder.
            if (sharedPreferences.getInt("xp_enable", -1) == 0) {
                recyclerView.post(new Custome_Runnable(1, 2));
            }
        }
    }

    /**
     * Removes indices from start up to but not including end from all three lists, keeping them
     * aligned, then redraws the whole grid.
     */
    private class Custome_Runnable implements Runnable {
        int start, end;

        public Custome_Runnable(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public void run() {
            listName.subList(start, end).clear();
            listDesc.subList(start, end).clear();
            listImages.subList(start, end).clear();
            notifyDataSetChanged();
        }
    }


    /**
     * Position 0 always opens UpdateProfile. For positions 1 to 7, the screen is chosen by the
     * row's name, because removals shift positions. For example, once XP is removed, "Glovie" sits
     * at position 1 and still opens Glovie.
     */
    private void open_Fragment(int pos) {
        new Music_Clicked(activity).playSound(R.raw.all_button_press);
        switch (pos) {
            case 0:
                ((Drawer) activity).getFragment(new UpdateProfile(), -1);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                ((Drawer) activity).getFragment(getFragment(pos), -1);
                break;
        }

    }

    /**
     * Maps a row name to a new fragment. It returns null for a name matching none of the seven
     * labels.
     */
    private Fragment getFragment(int pos) {
        switch (listName.get(pos)) {
            case "XP":
                return new Xp_Points();
            case "Glovie":
                return new Glovie();
            case "Suggested Products":
                return new RefrellPoint();
            case "My Wallet":
                return new Billing_Payment();
            case "Change Sales Person":
                return new Sales_Person_Change();
            case "Code Chest":
                return new ScratchCard();
            case "Your Coverages":
                return new Coverages();
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each position its own type. RecyclerView
        // therefore reuses a holder only for the same position.
        return position;
    }
}
