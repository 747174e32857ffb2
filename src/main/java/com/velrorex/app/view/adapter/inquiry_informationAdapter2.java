/*
 * Shows a fixed three-row notification menu for price-change notices, friend requests and system
 * notices, each with an unread-count badge. Tapping a row starts the activity for that kind of
 * notice. The counters set through Refresh drive what each row shows, and every setter calls
 * notifyDataSetChanged so RecyclerView rebinds the rows with the new state. The Context given at
 * construction supplies the text colours and starts the activities.
 */
package com.velrorex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrorex.app.Dagger.ActivityContext;
import com.velrorex.app.R;
import com.velrorex.app.hx.ui.NotifyActivity;
import com.velrorex.app.model.bean.sysInformationBean;
import com.velrorex.app.view.Activity.InquiryInforPriceChangeActivity;
import com.velrorex.app.view.Activity.systemInformationActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 消息通知列表adapter
 */
public class inquiry_informationAdapter2 extends RecyclerView.Adapter<inquiry_informationAdapter2.ViewHolder> {
    /**
     * Stays null until setData receives a non-null list, so setMoreData must not run before that.
     */
    private ArrayList<sysInformationBean.info> data = null;
    /**
     * Unread counts for rows 0, 1 and 2; a zero count hides that row's badge.
     */
    private int priceCount = 0;
    private int frendCount = 0;
    private int sysCount = 0;   // 各类消息条数
    /**
     * Row count reported to RecyclerView; it has to match the three position branches in
     * onBindViewHolder, or extra rows would be bound with no label set.
     */
    protected int DATACOUNTS = 3;
    private boolean notify = false;
    public Context context;      // 环境变量

    @Inject
    public inquiry_informationAdapter2(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * 更新数据
     */
    public void Refresh(int priceCount, int frendCount, int sysCount) {
        // Replaces all three counts together and rebinds every row; for example, Refresh(2, 0, 5)
        // shows "2" on the price row, hides the friend badge and shows "5" on the system row.
        this.priceCount = priceCount ;
        this.frendCount = frendCount ;
        this.sysCount = sysCount ;
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     * @param data
     */
    public void setData(ArrayList<sysInformationBean.info> data) {
        // A null list is ignored, so the current list and display stay as they are.
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    /**
     * 加载数据
     * @param data
     */
    public void setMoreData(ArrayList<sysInformationBean.info> data) {
        // Appends to the stored list, so it requires both that list and the argument to be
        // non-null.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 设置layoutView
     * @param viewGroup
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.information_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    /**
     * 绑定数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final inquiry_informationAdapter2.ViewHolder holder, final int position) {

        // Each position gets a fixed label and reads its own counter; all three use the same text
        // colour.
        if (position == 0) {
            holder.text.setText("挂牌价变更通知");
            holder.text.setTextColor(context.getResources().getColor(R.color.informationTextColor_4A4AFF));

            // INVISIBLE, rather than GONE, keeps the badge's space, so the row layout does not
            // shift when the count drops to zero.
            if (priceCount == 0) {
                holder.count.setVisibility(View.INVISIBLE);
            } else {
                holder.count.setVisibility(View.VISIBLE);
                holder.count.setText(String.valueOf(priceCount));
            }

        } else if (position == 1) {
            holder.text.setText("好友申请与通知");
            holder.text.setTextColor(context.getResources().getColor(R.color.informationTextColor_4A4AFF));

            if (frendCount == 0) {
                holder.count.setVisibility(View.INVISIBLE);
            } else {
                holder.count.setVisibility(View.VISIBLE);
                holder.count.setText(String.valueOf(frendCount));
            }

        } else if (position == 2) {
            holder.text.setText("系统通知");

            if (sysCount == 0) {
                holder.count.setVisibility(View.INVISIBLE);
            } else {
                holder.count.setVisibility(View.VISIBLE);
                holder.count.setText(String.valueOf(sysCount));
            }

            holder.text.setTextColor(context.getResources().getColor(R.color.informationTextColor_4A4AFF));
        }

        // A new listener is set on every bind and captures the position at that moment; this stays
        // correct because the three rows never move.
        holder.friendnotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    Intent intent = new Intent(inquiry_informationAdapter2.this.context, InquiryInforPriceChangeActivity.class);
                    context.startActivity(intent);
                }
                // Positions are exclusive, so at most one activity starts per tap, even though
                // this check is not chained to the first.
                if (position == 1) {
                    context.startActivity(new Intent(context, NotifyActivity.class));
                }
                else if (position == 2) {
                    Intent intent = new Intent(inquiry_informationAdapter2.this.context,systemInformationActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at three whatever the data list holds.
        return DATACOUNTS;
    }

    /**
     * Stores the flag and forces a rebind of all rows.
     */
    public void setinviteMessgeDaoLayout(boolean is) {
        this.notify = is;
        notifyDataSetChanged();
    }

    /**
     * Fields are package-private so the generated ViewBinder in the same package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.friendnotify)
        RelativeLayout friendnotify;
        @Bind(R.id.unreadlabel)
        ImageView unreadlabel;
        @Bind(R.id.text)
        TextView text;
        @Bind(R.id.count)
        TextView count;

        public ViewHolder(View view) {
            super(view);
            // Binding must happen here, before onBindViewHolder touches any of the fields.
            ButterKnife.bind(this, view);
        }
    }
}
