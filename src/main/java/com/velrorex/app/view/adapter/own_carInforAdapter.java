/*
 * Lists car numbers in a RecyclerView, one text row per entry of datalist. notify puts a page from
 * a carInforBean in front of, after, or in place of the list. getData and deleteItem let callers
 * read or remove an entry by position. Creating rows, binding them and counting them each write a
 * log line under the tag test.
 */
package com.velrorex.app.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrorex.app.R;
import com.velrorex.app.model.bean.carInforBean;

import java.util.ArrayList;

public class own_carInforAdapter extends RecyclerView.Adapter<own_carInforAdapter.ViewHolder> {

    public enum refreshType {
        start, end, refresh
    }
    public refreshType type;
    public carInforBean carInforBean = null;
    public ArrayList<carInforBean.info> datalist = new ArrayList<carInforBean.info>();
    public carInforBean.info getData(int position){
        return datalist.get(position);
    }

    /**
     * The position must be within datalist, or the removal throws. After removing, the whole list
     * is redrawn, not only the removed row.
     */
    public void deleteItem(int position){
        datalist.remove(position);
        notifyDataSetChanged();

    }
    /**
     * Example with datalist [x] and a page [y, z]: start gives [y, z, x], end gives [x, y, z], and
     * any other type gives [y, z].
     */
    public void notify(carInforBean carInforBean,refreshType mrefreshType){
        if(mrefreshType == refreshType.start){
            datalist.addAll(0,carInforBean.getData().getInfo());
        }else if(mrefreshType == refreshType.end){
            datalist.addAll(carInforBean.getData().getInfo());
        }else{
            datalist.clear();
            datalist.addAll(carInforBean.getData().getInfo());
        }
        notifyDataSetChanged();
    }

    /**
     * Running totals since the adapter was made, never reset. For example, 8 creations against 30
     * binds means the holders were reused for rows scrolled into view.
     */
    int createCount = 0;
    int bindCount = 0;
    @Override
    public own_carInforAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        createCount ++ ;
        Log.i("test", "onCreateViewHolder: 计数" + String.valueOf(createCount));
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_car_infor, viewGroup, false);
        own_carInforAdapter.ViewHolder viewHolder = new own_carInforAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(own_carInforAdapter.ViewHolder viewHolder, int i) {
        bindCount ++ ;
        Log.i("test", "onBindViewHolder: " + String.valueOf(bindCount));
        // Each row shows only the entry's car number.
        viewHolder.carInfor.setText(datalist.get(i).getCarNo());

    }

    @Override
    public int getItemCount() {
        Log.i("test", "getItemCount: " + String.valueOf(datalist.size()));
        return datalist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.carInfor)
        TextView carInfor;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
