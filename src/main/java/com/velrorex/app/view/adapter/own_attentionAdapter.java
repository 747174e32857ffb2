/*
 * Shows a list of followed entries. Each row has a manager name, a logo loaded with Picasso and an
 * ok button. notify merges one page from an own_attentionBean into datalist, then redraws. Tapping
 * ok passes that entry's uidFrom to the presenter of the own_attention activity. For that reason
 * the context given to the constructor must be that activity.
 */
package com.velrorex.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.velrorex.app.R;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.own_attentionBean;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.presenter.pre_own_attention;
import com.velrorex.app.utility.circleImageView;
import com.velrorex.app.view.Activity.own_attention;

import java.util.ArrayList;

public class own_attentionAdapter extends RecyclerView.Adapter<own_attentionAdapter.ViewHolder> {

    /**
     * Tells notify where the new page goes: in front of the current list, after it, or in place of
     * it.
     */
    public enum refreshType {
        start, end, refresh
    }
    public Context context;
    public own_attentionBean attentionBean = null;
    public ArrayList<own_attentionBean.info> datalist = new ArrayList<own_attentionBean.info>();
    public own_attentionAdapter(Context context){
        this.context = context;
    }
    /**
     * Example with datalist [a, b] and a page [c]: start gives [c, a, b], end gives [a, b, c], and
     * any other type gives [c]. The whole list is redrawn every time.
     */
    public void notify(own_attentionBean attentionBean, refreshType mrefreshType){
        if(mrefreshType == refreshType.start){
            datalist.addAll(0,attentionBean.getData().getInfo());
        }else if(mrefreshType == refreshType.end){
            datalist.addAll(attentionBean.getData().getInfo());
        }else{
            datalist.clear();
            datalist.addAll(attentionBean.getData().getInfo());
        }
        notifyDataSetChanged();
    }
    @Override
    public own_attentionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_own_attention, viewGroup, false);
        own_attentionAdapter.ViewHolder viewHolder = new own_attentionAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(own_attentionAdapter.ViewHolder viewHolder, final int position) {
        own_attentionBean.info data = datalist.get(position);
        if(data.getmanager() != null) {
            viewHolder.Name.setText(data.getmanager());
        }else {
            // The holder may be recycled: clear the name an earlier row left.
            viewHolder.Name.setText("");
        }
        // A null logo path loads the holder image itself. Otherwise the path is appended to the
        // image server URL, and the holder image is shown while loading and if loading fails.
        if(data.getlogoPath() == null){
            Picasso.with(context).load(UUID.HolderImage).fit().placeholder(UUID.HolderImage).error(UUID.HolderImage).into(viewHolder.logo);
        }else {
            Picasso.with(context).load(netFactory.ImageSeverURL + data.getlogoPath()).fit().placeholder(UUID.HolderImage).error(UUID.HolderImage).into(viewHolder.logo);
        }

        viewHolder.ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This cast fails when the tap happens unless the context is an own_attention
                // activity.
                own_attention vie = (own_attention)context;
                pre_own_attention pre = vie.presenter;

                // Reads the entry at the bound position when the tap happens. If the list changed
                // without a redraw, this can be a different entry.
                pre.mpreCallback.deleteAttention(datalist.get(position).getuidFrom());

            }
        });

    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.logo)
        circleImageView logo;

        @Bind(R.id.Name)
        TextView Name;

        @Bind(R.id.ok)
        Button ok;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
