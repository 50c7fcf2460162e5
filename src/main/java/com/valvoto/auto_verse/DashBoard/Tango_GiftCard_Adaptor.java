/*
 * Renders each map in the fragment's shared list as a card showing the title, the date, the amount
 * in dollars and an image loaded with Picasso. Each card also has a button that opens a terms
 * dialog with the redemption instructions. Rows are recycled through a ViewHolder kept in the
 * view's tag, and every bind rewrites all fields so recycled cards show only the current entry.
 */
package com.valvoto.auto_verse.DashBoard;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.valvoto.auto_verse.Alert_Dialogue.Webview_Base64;
import com.valvoto.auto_verse.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

class Tango_GiftCard_Adaptor extends BaseAdapter {
    ArrayList<HashMap<String, String>> listShopingCard;
    LayoutInflater inflater;
    String strSt;
    public static boolean[] isSelected;
    Activity context;
    String strrLastText;
    String text;

    public Tango_GiftCard_Adaptor(FragmentActivity activity, ArrayList<HashMap<String, String>> listShopingCard) {
        context = activity;
        this.listShopingCard = listShopingCard;
        // Sized from the list's length at construction, which is 0 when the fragment builds the
        // adapter; being static, it is replaced by each new adapter.
        this.isSelected = new boolean[listShopingCard.size()];
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return listShopingCard.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the row's map; the fragment reads its own list instead
        // of calling this.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;

        // A new row is inflated only when there is no recycled view; its child views are looked up
        // once and cached in the holder.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.tango_giftcard_layout, null);

            viewHolder = new ViewHolder();

            viewHolder.tvTitle = convertView
                    .findViewById(R.id.tvTitle);
            viewHolder.tvDate = convertView
                    .findViewById(R.id.tvDate);
            viewHolder.tvAmount = convertView
                    .findViewById(R.id.tv_Amount);

            viewHolder.imgfeature = convertView
                    .findViewById(R.id.img);

            viewHolder.imgBtn = convertView
                    .findViewById(R.id.imgBtn);
            viewHolder.layoutSelected = convertView.findViewById(R.id.cvRoot);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HashMap<String, String> map = listShopingCard.get(position);
        viewHolder.tvTitle.setText(map.get(Tango_GiftCard.TITLE));
        viewHolder.tvDate.setText(map.get(Tango_GiftCard.DATE));
        // The amount string is parsed and shown with two decimals: "5" gives "$5.00" and "12.5"
        // gives "$12.50". A non-numeric value throws NumberFormatException, and %.2f follows the
        // default locale's decimal separator.
        float amount = Float.parseFloat(map.get(Tango_GiftCard.AMOUNT));
        viewHolder.tvAmount.setText("$" + String.format("%.2f", amount));
        // A light gray colour fills the image while it loads.
        Picasso.with(context).load(map.get(Tango_GiftCard.IMAGE_LINK)).placeholder(R.color.lightgray3).into(viewHolder.imgfeature);

        // The listener is set again on every bind, so it captures the map of the row now shown
        // rather than that of a recycled row.
        viewHolder.imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Webview_Base64(context).termsCond_Dialogue("Terms and Conditions:", map.get(Tango_GiftCard.HELP));
            }
        });

        // Runs on every bind with the position and the last index (size − 1), so a recycled card
        // gets its margins set again for its new position.
        new SetMarginsLayout(context).marginsLayout_LastItem(position,listShopingCard.size()-1,viewHolder.layoutSelected,8);
        return convertView;
    }

    private class ViewHolder {
        CardView layoutSelected;
        TextView tvTitle, tvDate,tvAmount;
        ImageView imgfeature;
        ImageButton imgBtn;

    }


}
