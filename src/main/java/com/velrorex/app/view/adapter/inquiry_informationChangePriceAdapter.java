/*
 * Lists price-change notices, one row per quotedPriceList entry. Each row shows the company logo
 * loaded through Picasso, the company name, the time, and a stack of category and price lines
 * built from dot-separated strings. setData replaces the list, and the item count follows its
 * size. Tapping a row's header copies the entry's fields into an inquiry_inquiryDetailBean.info,
 * stores it through md_packge and then starts package_detail_activity.
 */
package com.velrorex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.velrorex.app.Dagger.ActivityContext;
import com.velrorex.app.R;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.inquiry_inquiryDetailBean;
import com.velrorex.app.model.bean.quotedPriceListBean;
import com.velrorex.app.model.md_packge;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.utility.circleImageView;
import com.velrorex.app.view.Activity.package_detail_activity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 挂牌价变更通知列表adapter
 */
public class inquiry_informationChangePriceAdapter extends RecyclerView.Adapter<inquiry_informationChangePriceAdapter.ViewHolder> {
    /**
     * Null until setData gets a non-null list; getItemCount reports 0 meanwhile, so binding never
     * reads a null list.
     */
    private ArrayList<quotedPriceListBean.quotedPriceList> data = null;
    private boolean notify = false;
    public Context context;      // 环境变量

    @Inject
    public inquiry_informationChangePriceAdapter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * 设置数据
     *
     * @param da
     */
    public void setData(ArrayList<quotedPriceListBean.quotedPriceList> da) {
        // A null argument is ignored, so the previous list and display stay.
        if (da != null) {
            this.data = da;
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新列表，传入的数据不会被添加
     *
     * @param data
     */
    public void setMoreData(ArrayList<quotedPriceListBean.Info> data) {
        notifyDataSetChanged();
    }

    /**
     * 设置layoutView
     *
     * @param viewGroup
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent supplies layout params; attachToRoot is false because RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_information_pricechange, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    /**
     * 绑定数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final inquiry_informationChangePriceAdapter.ViewHolder holder, int position) {
        // data is non-null here because rows are bound only when getItemCount reported entries.
        Log.i("onBindViewHolder", "data.size=: " + data.size() + "当前position：" + position);
        // Holders are recycled, so the previous entry's price lines must be removed first, or they
        // would pile up under the new ones.
        holder.priceList.removeAllViews();

        final quotedPriceListBean.quotedPriceList curdata = data.get(position);
        // The logo path is appended to the image server base URL. With no path, the holder image
        // is loaded directly, and the same image covers loading and failure; fit() scales to the
        // view's size.
        if (curdata.getlogoPath() != null) {
            Picasso.with(context)
                    .load(netFactory.ImageSeverURL + curdata.getlogoPath())
                    .fit()
                    .error(UUID.HolderImage)
                    .placeholder(UUID.HolderImage)
                    .into(holder.image);
        } else {
            Picasso.with(context)
                    .load(UUID.HolderImage)
                    .fit()
                    .error(UUID.HolderImage)
                    .placeholder(UUID.HolderImage)
                    .into(holder.image);
        }

        // A null name is set to an empty string rather than skipped, so a recycled row never shows
        // the previous company's name.
        if (curdata.getcompanyName() != null) {
            holder.companyName.setText(curdata.getcompanyName());
        } else {
            holder.companyName.setText("");
        }

        if (curdata.getcategoryId() != null) {
            // 品类、状态、价格以"."分隔，按下标一一对应
            String[] categoryIdArr = curdata.getcategoryId().split("\\.");
            String[] statusArr = curdata.getstatus().split("\\.");
            String[] price = curdata.getprice().split("\\.");

            for (int i = 0; i < categoryIdArr.length; i++) {
                // Inflated without a parent; addView then appends each line below the previous one
                // in priceList.
                View view = LayoutInflater.from(context).inflate(R.layout.item_information_pricechangeiterm, null);
                TextView categoryview = (TextView) view.findViewById(R.id.item0);
                TextView priceview = (TextView) view.findViewById(R.id.price0);

                categoryview.setText(categoryIdArr[i]);
                priceview.setText(price[i]);

                // Status "1" shows the price in red, and any other status shows it in green.
                if (statusArr[i].equals("1")) priceview.setTextColor(context.getResources().getColor(R.color.colorRed));
                else priceview.setTextColor(context.getResources().getColor(R.color.colorGreen));
                holder.priceList.addView(view);
            }
        }
        // Cleared when null for the same recycling reason as the company name.
        if (curdata.getcreateTime() != null) {
            holder.time.setText(curdata.getcreateTime());
        } else {
            holder.time.setText("");
        }

        // Copies this entry into a detail info object, hands it to md_packge, then opens
        // package_detail_activity. The entry's id fills both id and companyId, managerTel doubles
        // as chatId and as userName (the company's login name).
        holder.headerInfor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 讲信息添加到系统变量中
                inquiry_inquiryDetailBean bean = new inquiry_inquiryDetailBean();
                // info is an inner class, so it must be created through a bean instance.
                inquiry_inquiryDetailBean.info infor = bean.new info();

                infor.setid(curdata.getid());
                infor.setaddress(curdata.getaddress());
                infor.setattention(curdata.getattention());
                infor.setchatId(curdata.getmanagerTel());
                infor.setcompanyId(curdata.getid());
                infor.setcompanyName(curdata.getcompanyName());
                infor.setlogoPath(curdata.getlogoPath());
                infor.setdistance(curdata.getdistance());
                infor.setmanager(curdata.getmanager());
                infor.setmanagerTel(curdata.getmanagerTel());

                infor.setuserName(curdata.getmanagerTel());

                // The info object is stored before the activity is started.
                md_packge.setInquiry_inquiryDetailBean(infor);
                Intent intent = new Intent(context, package_detail_activity.class);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null-safe, so the list is empty until setData supplies data.
        return data == null ? 0 : data.size();
    }

    /**
     * Stores the flag and rebinds all rows.
     */
    public void setinviteMessgeDaoLayout(boolean is) {
        this.notify = is;
        notifyDataSetChanged();
    }

    /**
     * Fields are package-private so the generated ViewBinder can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.self_image)
        circleImageView image;              // 公司logo
        @Bind(R.id.firstLayer_name)
        TextView companyName;               // 公司名
        @Bind(R.id.time)
        TextView time;                      // 时间
        @Bind(R.id.priceItem)
        LinearLayout priceList;
        @Bind(R.id.headerInfor)
        RelativeLayout headerInfor; // 头部信息点击后会跳转到包裹详情

        public ViewHolder(View view) {
            super(view);
            // Must run here, before onBindViewHolder touches any field.
            ButterKnife.bind(this, view);
        }
    }
}
