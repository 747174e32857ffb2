/*
 * Lists the quotes of one inquiry in a RecyclerView, using a datalist that each adapter creates
 * for itself. notify merges a page into that list, shows a toast if the merged list is empty, and
 * then redraws. onBindViewHolder writes the company, address, distance and price, and wires three
 * taps. The phone tap dials the quote's user name, and the company tap stores the entry in
 * md_packge and opens package_detail_activity. The chat tap registers the user with DemoHelper
 * when the user is unknown, then opens ChatActivity.
 */
package com.velrorex.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.velrorex.app.R;
import com.velrorex.app.hx.DemoHelper;
import com.velrorex.app.hx.ui.ChatActivity;
import com.velrorex.app.model.bean.inquiry_inquiryDetailBean;
import com.velrorex.app.model.bean.own_attentionBean;
import com.velrorex.app.model.md_packge;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.utility.callUtility;
import com.velrorex.app.view.Activity.package_detail_activity;

import java.util.ArrayList;

public class inquiry_inquiryDetailAdapter extends RecyclerView.Adapter<inquiry_inquiryDetailAdapter.ViewHolder> {
    public ArrayList<inquiry_inquiryDetailBean.info> datalist=new ArrayList<>();
    public Context context;
    public own_attentionBean attentionBean=null;

    public enum refreshType {
        start,
        end,
        refresh
    }

    public inquiry_inquiryDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * start prepends the page and end appends it. refresh, or any other value including null,
     * replaces the whole list with the page.
     */
    public void notify(inquiry_inquiryDetailBean bean, refreshType mrefreshType){
        if(mrefreshType==refreshType.start){
            datalist.addAll(0,bean.getData().getInfo());
        }else if(mrefreshType==refreshType.end){
            datalist.addAll(bean.getData().getInfo());
        }else{
            datalist.clear();
            datalist.addAll(bean.getData().getInfo());
        }
        // The check looks at the merged list, so an end load that returns nothing onto existing
        // rows shows no toast. The toast appears only when the list is left with no rows at all.
        if(datalist.size()==0)
            TaostUtility.show(context,"没有数据");
        notifyDataSetChanged();
    }

    @Override
    public inquiry_inquiryDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.inquiry_detail_iterm, viewGroup, false);
        return new inquiry_inquiryDetailAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final inquiry_inquiryDetailAdapter.ViewHolder holder, final int position) {
        final inquiry_inquiryDetailBean.info data=datalist.get(position);
        // A null entry returns before any text or listener is set.
        if(data==null)
            return;
        // A null field clears its view, so a recycled row keeps no earlier quote's data.
        if(data.getcompanyName()!=null){
            holder.company.setText(data.getcompanyName());
        }else{
            holder.company.setText("");
        }
        if(data.getaddress()!=null){
            holder.addr.setText(data.getaddress());
        }else{
            holder.addr.setText("");
        }
        if(data.getdistance()!=null){
            holder.distance.setText(data.getdistance()+" KM");
        }else{
            holder.distance.setText("");
        }
        if(data.getprice()!=null){
            // split takes a regular expression, so the dot is escaped. Only the part before the
            // first dot is shown, followed by a fixed suffix: "128.50" shows as "128" and "300"
            // stays "300".
            String strs[]=data.getprice().split("\\.");
            holder.price.setText(strs[0]+"元");
        }else{
            holder.price.setText("");
        }

        // Each listener captures this row's data, so a tap acts on the entry bound here. The phone
        // tap casts context to Activity, so the adapter must be built with an Activity.
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number=data.getuserName();
                callUtility.DirectDial((Activity) context,number);
            }
        });

        holder.company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                md_packge.setInquiry_inquiryDetailBean(data);
                Intent intent = new Intent(context, package_detail_activity.class);
                context.startActivity(intent);
            }
        });

        holder.chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user name not yet in DemoHelper's contact list is saved as a stranger, with
                // the manager as nickname and, when logoPath is non-empty, an avatar URL built
                // from netFactory.ImageSeverURL. Known contacts are left as they are. The chat
                // opens in either case, keyed by userName.
                if (!DemoHelper.getInstance().getContactList().containsKey(data.userName)){
                    EaseUser easeUser=new EaseUser(data.userName);
                    easeUser.setNick(data.getmanager());
                    if(!TextUtils.isEmpty(data.logoPath)){
                        easeUser.setAvatar(netFactory.ImageSeverURL+data.logoPath);
                    }
                    DemoHelper.getInstance().saveStranger(easeUser);
                }
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra(EaseConstant.EXTRA_USER_ID,data.userName);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.company) TextView company;
        @Bind(R.id.price)  TextView price;
        @Bind(R.id.addr)  TextView addr;
        @Bind(R.id.distance) TextView distance;
        @Bind(R.id.phone)  RelativeLayout phone;
        @Bind(R.id.chat)  RelativeLayout chat;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
