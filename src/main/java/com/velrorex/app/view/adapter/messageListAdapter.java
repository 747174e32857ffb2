/*
 * Shows a list of messages in a RecyclerView, one row per entry, with the title, creation time and
 * content of each. setData hands in the list, and the RecyclerView then asks for the count,
 * creates row holders and binds them by position. Tapping a row's header opens one of two screens,
 * chosen by the entry's eid, using the injected context. That context must be able to start
 * activities.
 */
package com.velrorex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrorex.app.Dagger.ActivityContext;
import com.velrorex.app.R;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.messageListBean;
import com.velrorex.app.model.bean.quotedPriceListBean;
import com.velrorex.app.model.bean.sysInforInquiryBean;
import com.velrorex.app.utility.Webview_H5Index_Activity;
import com.velrorex.app.view.Activity.inquiry_inquiryDetail;

import java.util.ArrayList;

import javax.inject.Inject;

public class messageListAdapter extends RecyclerView.Adapter<messageListAdapter.ViewHolder> {

    /**
     * Stays null until setData gets a non-null list. Until then getItemCount reports 0, so no row
     * is bound against a null list.
     */
    private ArrayList<messageListBean.MessageList> data = null;
    /**
     * Used only inside the click listeners to build intents and start activities.
     */
    public Context context;
    /**
     * Dagger builds the adapter through messageListAdapter_Factory, passing the context qualified
     * as the activity context.
     */
    @Inject
    public messageListAdapter(@ActivityContext Context mcontext) {
        context = mcontext;
    }

    /**
     * A null argument is ignored and the earlier list stays shown. A non-null list is kept by
     * reference, so later changes the caller makes to it appear on the next redraw.
     */
    public void setData(ArrayList<messageListBean.MessageList> Data) {
        if (Data == null) { return; }
        data = Data;
        notifyDataSetChanged();
    }

    public void setMoreData(ArrayList<quotedPriceListBean.Info> Data) {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false, because the RecyclerView adds the row to
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.messagelist_adapter, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // A null title, time or content is set to empty text so a recycled row shows none.
        messageListBean.MessageList curdata = data.get(i);

        if(curdata.gettitle() != null){
            viewHolder.companyName.setText(curdata.gettitle());
        }else{
            viewHolder.companyName.setText("");
        }

        if(curdata.getcreateTime() != null){
            viewHolder.time.setText(curdata.getcreateTime());
        }else{
            viewHolder.time.setText("");
        }

        if(curdata.getcontent() != null){
            viewHolder.content.setText(curdata.getcontent());
        }else{
            viewHolder.content.setText("");
        }

        viewHolder.headerInfor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });

        // A final copy lets the listener capture the position. The listener looks up data at that
        // index when the tap happens, not when the row was bound.
        final int position = i;
        viewHolder.headerInfor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A non-empty eid opens the inquiry detail screen. An empty eid opens the web page
                // screen instead.
                if(!data.get(position).geteid().equals("")) {      //views询价信息


                    // Copies createTime, eid, id and title of the tapped entry into a serializable
                    // bean. The inquiry detail screen receives it under its JPushData key.
                    sysInforInquiryBean bean = new sysInforInquiryBean();
                    messageListBean.MessageList info = data.get(position);
                    bean.setcreateTime(info.getcreateTime());
                    bean.seteid(info.geteid());
                    bean.setid(info.getid());
                    bean.settitle(info.gettitle());
                    Intent intent = new Intent(context, inquiry_inquiryDetail.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(inquiry_inquiryDetail.JPushData, bean);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }else {
                    // Passes the web screen a marker for where it was opened from, the message id,
                    // and the id from the UUID singleton's own info.
                    Intent intent = new Intent(context, Webview_H5Index_Activity.class);
                    intent.putExtra(Webview_H5Index_Activity.fromActivity, Webview_H5Index_Activity.sysMessage);//5代表从消息fragment来的消息
                    intent.putExtra(Webview_H5Index_Activity.MessageDetailId, data.get(position).getid());
                    intent.putExtra(Webview_H5Index_Activity.MessageDetailUid, UUID.getInstance().getownInfor().getid());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null? 0 : data.size();
    }

    /**
     * The fields are package-private so the binder class in this package can assign them directly
     * when ButterKnife.bind runs in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.firstLayer_name)
        TextView companyName;

        @Bind(R.id.time)
        TextView time;

        @Bind(R.id.content)
        TextView content;

        @Bind(R.id.headerInfor)
        RelativeLayout headerInfor;



        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    private boolean notify = false;
    public void setinviteMessgeDaoLayout(boolean isNotify) {
        this.notify = isNotify;
        notifyDataSetChanged();
    }




}
