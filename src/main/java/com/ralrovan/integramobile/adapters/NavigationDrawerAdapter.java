/*
 * Feeds the navigation drawer's RecyclerView from a list of NavDrawerItem entries, each with a
 * title, an icon text and a flag. changeMenu moves that flag from one entry to another and redraws
 * all rows. onBindViewHolder picks the active or passive colors from the flag, so only flagged
 * entries look highlighted. delete removes an entry and tells RecyclerView which position went
 * away.
 */
package com.ralrovan.integramobile.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.adapters.items.NavDrawerItem;
import com.ralrovan.integramobile.views.TextAwesome;

import java.util.Collections;
import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.MyViewHolder> {

    /**
     * The constructor replaces the empty default with the caller's list. delete removes from this
     * list, so the list passed in must be mutable.
     */
    List<NavDrawerItem> data = Collections.emptyList();
    private Context context;
    private LayoutInflater inflater;

    public NavigationDrawerAdapter(Context context, List<NavDrawerItem> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    public void delete(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The old flag is cleared before the new one is set, so changeMenu(2, 2) leaves entry 2
     * active. changeMenu(0, 3) clears 0, sets 3 and returns 3 for the caller to keep as the
     * current index. Both indexes must be in range.
     */
    public int changeMenu(int _old, int _new) {
        data.get(_old).setShowNotify(false);
        data.get(_new).setShowNotify(true);
        notifyDataSetChanged();
        return _new;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_nav_drawer, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        NavDrawerItem current = data.get(position);
        myViewHolder.title.setText(current.getTitle());
        myViewHolder.icon.setText(current.getIcon());

        // Both branches set all three colors, because a recycled holder may still carry the colors
        // of the row it showed before.
        if(current.isShowNotify()) {
            myViewHolder.rlBg.setBackgroundColor(context.getResources().getColor(R.color.bg_nav_draw_active));
            myViewHolder.icon.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            myViewHolder.title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            myViewHolder.rlBg.setBackgroundColor(context.getResources().getColor(R.color.bg_nav_draw_passive));
            myViewHolder.icon.setTextColor(context.getResources().getColor(R.color.secondary_text_light));
            myViewHolder.title.setTextColor(context.getResources().getColor(R.color.secondary_text_light));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextAwesome icon;
        RelativeLayout rlBg;

        public MyViewHolder(View itemView) {
            super(itemView);

            rlBg = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            title = (TextView) itemView.findViewById(R.id.title);
            icon = (TextAwesome) itemView.findViewById(R.id.row_icon);
        }
    }
}
