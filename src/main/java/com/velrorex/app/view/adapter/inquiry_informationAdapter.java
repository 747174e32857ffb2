/*
 * Lists system messages under one fixed first row for friend requests and notices, so row n shows
 * message n-1. The notify flag, set through setinviteMessgeDaoLayout, shows the unread dot on the
 * fixed row; tapping that row hides the dot and opens NotifyActivity. A message with a non-empty
 * eid opens the inquiry detail screen with a serializable sysInforInquiryBean, and any other
 * message opens the web page screen with its id.
 */
package com.velrorex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrorex.app.R;
import com.velrorex.app.hx.ui.NotifyActivity;
import com.velrorex.app.model.bean.sysInforInquiryBean;
import com.velrorex.app.model.bean.sysInformationBean;
import com.velrorex.app.utility.Webview_H5Index_Activity;
import com.velrorex.app.view.Activity.inquiry_inquiryDetail;

import java.util.ArrayList;

public class inquiry_informationAdapter extends RecyclerView.Adapter<inquiry_informationAdapter.ViewHolder> {
  
  public Context context;
  /**
   * Null until setData gets a list; the fixed row still shows then.
   */
  private ArrayList<sysInformationBean.info> data = null;
  private boolean notify = false;
  
  public static class ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.friendnotify) View friendnotify;
    @Bind(R.id.unreadlabel) ImageView unreadlabel;
    @Bind(R.id.text) TextView text;
    
    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
    
  }
  
  public inquiry_informationAdapter(Context context) {
    
    this.context = context;
  }
  
  public void setData(ArrayList<sysInformationBean.info> data) {
    // A null list is ignored and the previous one kept. The list is stored by reference, not
    // copied.
    if (data != null) {
      this.data = data;
      notifyDataSetChanged();
    }
  }
  
  /**
   * Needs an earlier setData with a non-null list, since it appends to that list.
   */
  public void setMoreData(ArrayList<sysInformationBean.info> data) {
    this.data.addAll(data);
    notifyDataSetChanged();
  }
  
  @Override public inquiry_informationAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.information_item, viewGroup, false);
    return new ViewHolder(view);
  }
  
  @Override public void onBindViewHolder(final ViewHolder holder, final int position) {
    // Row 0 is the fixed notification row and does not read data.
    if (position == 0) {
      holder.text.setText("好友申请与通知");
      holder.text.setTextColor(context.getResources().getColor(R.color.informationTextColor_4A4AFF));
      if (notify) {
        holder.unreadlabel.setVisibility(View.VISIBLE);
      } else {
        holder.unreadlabel.setVisibility(View.GONE);
      }
      holder.friendnotify.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          holder.unreadlabel.setVisibility(View.GONE);
          context.startActivity(new Intent(context, NotifyActivity.class));
        }
      });
    } else {
      // Message rows are shifted by one: row 3 shows data.get(2).
      holder.text.setText(data.get(position - 1).gettitle());
      holder.text.setTextColor(context.getResources().getColor(R.color.informationTextColor_cccccc));
      // The holder may be recycled from the fixed row: data rows show no unread dot.
      holder.unreadlabel.setVisibility(View.GONE);
      holder.friendnotify.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // An empty eid sends the tap to the web page screen; otherwise four fields are copied
          // into a new bean for the detail screen.
          if (!data.get(position - 1).geteid().equals("")) {
            sysInforInquiryBean bean = new sysInforInquiryBean();
            sysInformationBean.info info = data.get(position - 1);
            bean.setcreateTime(info.getcreateTime());
            bean.seteid(info.geteid());
            bean.setid(info.getid());
            bean.settitle(info.gettitle());
            Intent intent = new Intent(context, inquiry_inquiryDetail.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(inquiry_inquiryDetail.JPushData, bean);
            intent.putExtras(bundle);
            context.startActivity(intent);
          } else {
            Intent intent = new Intent(context, Webview_H5Index_Activity.class);
            //activity区分
            intent.putExtra(Webview_H5Index_Activity.fromActivity, Webview_H5Index_Activity.sysMessage);
            intent.putExtra(Webview_H5Index_Activity.MessageDetailId, data.get(position - 1).getid());
            context.startActivity(intent);
          }
        }
      });
    }
  }
  
  @Override public int getItemCount() {
    // One extra for the fixed row: 5 messages give 6 rows, and no list gives 1.
    return data == null ? 1 : data.size() + 1;
  }
  
  /**
   * Redraws every row, although only row 0 reads this flag.
   */
  public void setinviteMessgeDaoLayout(boolean is) {
    this.notify = is;
    notifyDataSetChanged();
  }
}
