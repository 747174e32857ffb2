/*
 * Turns a list of package search results into RecyclerView rows and sends row taps to chat, to
 * follow requests and to a detail screen. The list returned by md_packge.getDatalist() is kept and
 * edited in place. notify merges a new page at the front or the end, or replaces the whole list,
 * then redraws everything. onBindViewHolder fills one row from its item and installs three click
 * listeners that capture that item and its position. The detail screen gets its item through
 * md_packge.setCurIndex, not through the Intent.
 */
package com.velrorex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.squareup.picasso.Picasso;
import com.velrorex.app.R;
import com.velrorex.app.hx.DemoHelper;
import com.velrorex.app.hx.ui.ChatActivity;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.Package_searchBean;
import com.velrorex.app.model.bean.carInforBean;
import com.velrorex.app.model.md_own;
import com.velrorex.app.model.md_packge;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.view.Activity.package_detail_activity;

import java.util.ArrayList;

public class package_mainAdapter extends RecyclerView.Adapter<package_mainAdapter.ViewHolder> {

    public   Context context;
    /**
     * Kept as received from md_packge.getDatalist(); every read and write in this adapter uses
     * this one list object.
     */
    public ArrayList<Package_searchBean.info> datalist ;
    /**
     * Picks where notify puts a new page: start prepends it, end appends it, refresh replaces the
     * list with it.
     */
    public enum refreshType {
        start,
        end,
        refresh
    }
    public refreshType type;

    public package_mainAdapter(Context context) {
        this.context = context;
        datalist = md_packge.getDatalist();
    }

    /**
     * Marks the first item whose id equals id with the new attention code and redraws. id must
     * be non-null. If no id matches, nothing changes and nothing is redrawn.
     */
    public void notifyActtention(String code,String id) {

        for (int i=0;i<datalist.size();i++) {
            if (id.equals(datalist.get(i).getid())){
                datalist.get(i).setattention(code);
                notifyDataSetChanged();
                break;
            }
        }

    }

    /**
     * Example: with 10 items and a 5-item page, start gives 15 items with the new five at 0 to 4,
     * end gives 15 with them at 10 to 14, and refresh leaves just those 5. getInfo() must not be
     * null, since addAll throws on null.
     */
    public void notify(Package_searchBean bean,refreshType mrefreshType){
        if (mrefreshType==refreshType.start){
            datalist.addAll(0,bean.getData().getInfo());

        }else if (mrefreshType==refreshType.end){
            // Inserting at index size() is the same as appending.
            datalist.addAll(datalist.size(),bean.getData().getInfo());

        }else {
            // Clearing and refilling keeps the same list object rather than assigning a new one.
            datalist.clear();
            datalist.addAll(bean.getData().getInfo());
        }

        // Redraws every row, since no changed range is reported.
        notifyDataSetChanged();
    }


    /**
     * createCount rises by one per holder created and is only logged.
     */
    int createCount = 0;
    int bindCount = 0;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        createCount++;
        // The logged count shows how many row views the RecyclerView has inflated, as opposed to
        // reused.
        Log.i("test", "onCreateViewHolder: 计数"+String.valueOf(createCount));
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.package_main_iterm, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
   public carInforBean carInforBean=null;
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // position indexes datalist directly, so it must be below getItemCount().
        final Package_searchBean.info bean = datalist.get(position);
        if (bean.getlogoPath()!=null){
            // The full URL is the image server URL followed by the relative logoPath; the holder
            // image shows while loading and on failure.
            Picasso
                    .with(context)
                    .load(netFactory.ImageSeverURL + bean.getlogoPath())
                    .fit()
                    .placeholder(UUID.HolderImage)
                    .error(UUID.HolderImage)
                    .into(holder.logo);
        }else {
            // The holder may be recycled: the holder image replaces (and cancels) an earlier row's logo.
            Picasso.with(context).load(UUID.HolderImage).fit().placeholder(UUID.HolderImage).error(UUID.HolderImage).into(holder.logo);
        }
        // The holder may be recycled: a null field clears its view.
        if (bean.getcompanyName()!=null)holder.company.setText(bean.getcompanyName());
        else holder.company.setText("");
        if (bean.getcategoryId()!=null)holder.pinlei.setText(bean.getcategoryId());
        else holder.pinlei.setText("");
        // Keeps only the text before the first dot, with no rounding: "12.50" shows as "12" and
        // "300" shows as "300".
        if (bean.getprice()!=null){
            String[] les = bean.getprice().split("\\.");
            holder.price.setText(les[0]);
        }else {
            holder.price.setText("");
        }
        // Example: a distance of "3.2" shows as 距离3.2KM.
        if (bean.getdistance()!=null)holder.distance.setText("距离"+bean.getdistance()+"KM");
        else holder.distance.setText("");
        // Code "0" shows the + 关注 label, and any other value shows 已关注; getattention() must not
        // return null here.
        if (bean.getattention().equals("0")){
            holder.attention.setText("+ 关注");

        }else {
            holder.attention.setText("已关注");
        }
        holder.chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the contact list has no entry for this userName, a stranger is saved with
                // manager as nickname and, if logoPath is non-empty, the full logo URL as avatar.
                if (!DemoHelper.getInstance().getContactList().containsKey(bean.userName)){
                    EaseUser easeUser = new EaseUser(bean.userName);
                    easeUser.setNick(bean.manager);
                    if (!TextUtils.isEmpty(bean.logoPath)){
                        easeUser.setAvatar(netFactory.ImageSeverURL+bean.logoPath);
                    }
                    DemoHelper.getInstance().saveStranger(easeUser);
                }

                // The chat partner is passed only as the userName extra.
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra(EaseConstant.EXTRA_USER_ID, bean.userName);
                context.startActivity(intent);


            }
        });
        // Sends an add request when the code is "0" and a delete request otherwise. The row's
        // label changes only when notifyActtention is called with the new code.
        holder.attentionlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                md_own own = new md_own();
                if (datalist.get(position).getattention().equals("0")){
                    own.AddAttention(bean.getid());
                }else {
                    own.deleteAttention(bean.getid());
                }


            }
        });

        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail activity gets no extras, so the index must be stored before the
                // activity is started.
                md_packge.setCurIndex(position);
                Intent intent = new Intent(context, package_detail_activity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call from the RecyclerView.
        Log.i("test", "getItemCount: "+String.valueOf(datalist.size()));
        return datalist.size();
    }

    /**
     * Holds the nine row views. ButterKnife.bind in the constructor fills these package-private
     * fields through the matching ViewBinder, so they are set before onBindViewHolder reads them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.logo)
        ImageView logo;
        @Bind(R.id.company)
        TextView company;
        /**
         * pinlei is bound to the label id and shows categoryId.
         */
        @Bind(R.id.label)
        TextView pinlei;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.distance)
        TextView distance;
        @Bind(R.id.attention)
        TextView attention;
        @Bind(R.id.attentionlayout)
        RelativeLayout attentionlayout;
        @Bind(R.id.chat)
        RelativeLayout chat;
        @Bind(R.id.click)
        RelativeLayout click;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
