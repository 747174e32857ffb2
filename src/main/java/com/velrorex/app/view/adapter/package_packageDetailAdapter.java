/*
 * Shows the category list of a package detail as rows of name and price. notify takes the
 * categoryList out of a Package_detailBean and prepends, appends or replaces the adapter's own
 * list. It shows a toast when the merged list is empty, then redraws all rows. Each row shows
 * categoryId as the name and the price cut at its first dot.
 */
package com.velrorex.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrorex.app.R;
import com.velrorex.app.model.bean.Package_detailBean;
import com.velrorex.app.model.bean.own_attentionBean;
import com.velrorex.app.utility.TaostUtility;

import java.util.ArrayList;

public class package_packageDetailAdapter extends RecyclerView.Adapter<package_packageDetailAdapter.ViewHolder> {

    /**
     * Created empty by this adapter, so getItemCount is 0 until the first notify.
     */
    public ArrayList<Package_detailBean.categoryList> datalist;

    public Context context;

    public package_packageDetailAdapter(Context context) {
        this.context = context;
        datalist = new ArrayList<>();
    }

    /**
     * Same three modes as package_mainAdapter: start prepends, end appends, refresh replaces.
     */
    public enum refreshType {

        start,

        end,

        refresh
    }

    public void notify(Package_detailBean bean, refreshType mrefreshType) {
        if (mrefreshType == refreshType.start) {
            // getcategoryList() must not be null, since addAll throws on null.
            datalist.addAll(0, bean.getData().getInfo().getcategoryList());
        } else if (mrefreshType == refreshType.end) {
            datalist.addAll(datalist.size(), bean.getData().getInfo().getcategoryList());
        } else {
            datalist.clear();
            datalist.addAll(bean.getData().getInfo().getcategoryList());
        }
        // Checks the merged list, so an empty page added to a non-empty list shows no toast; only
        // an empty result does, such as a refresh with zero categories.
        if (datalist.size()==0){
            TaostUtility.show(context,"没有数据");
        }
        notifyDataSetChanged();
    }

    public own_attentionBean attentionBean=null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.package_new_price_iterm, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Package_detailBean.categoryList data = datalist.get(position);
        // A null field clears its view, so a recycled row keeps no earlier price.
        if (data.getcategoryId()!=null){
            holder.Name.setText(data.getcategoryId());
        }else {
            holder.Name.setText("");
        }
        if (data.getprice()!=null){
            // Text after the first dot is dropped: "88.00" shows as "88".
            String[] les = data.getprice().split("\\.");
            holder.price.setText(les[0]);
        }else {
            holder.price.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.Name)
        TextView Name;
        @Bind(R.id.price)
        TextView price;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
