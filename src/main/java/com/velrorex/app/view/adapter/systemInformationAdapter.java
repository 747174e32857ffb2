/*
 * Supplies RecyclerView rows from a list of system information items and is built by dependency
 * injection with an activity context. setData replaces the list reference and setMoreData appends
 * to it, each followed by a full redraw. getItemCount reports one more row than the list holds.
 * Binding only empties each row's price container.
 */
package com.velrorex.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrorex.app.Dagger.ActivityContext;
import com.velrorex.app.R;
import com.velrorex.app.model.bean.sysInformationBean;
import com.velrorex.app.utility.circleImageView;

import java.util.ArrayList;

import javax.inject.Inject;

public class systemInformationAdapter extends RecyclerView.Adapter<systemInformationAdapter.ViewHolder> {

   public Context context;
    private  boolean notify = false;
    @Inject
    public  systemInformationAdapter(@ActivityContext Context context){
        this.context=context;
    }
    /**
     * Null until setData receives a non-null list; getItemCount reports 1 while it is null.
     */
    private ArrayList<sysInformationBean.info> data =null;





    /**
     * A null argument is ignored, keeping the current list and rows. A non-null list is stored by
     * reference, so later changes to it by the caller show up here.
     */
    public void setData(ArrayList<sysInformationBean.info> data){

       if(data!=null){
           this.data=data;
           notifyDataSetChanged();
       }

    }
    /**
     * Appends to the list last passed to setData, so setData must have received a non-null list
     * first.
     */
    public void setMoreData(ArrayList<sysInformationBean.info> data){
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_information_pricechange, viewGroup,false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Emptying priceList means a recycled row keeps no child views from an earlier position.
        holder.priceList.removeAllViews();


    }

    @Override
    public int getItemCount() {
        // Example: a null list gives 1 row and a 3-item list gives 4.
        return data==null?1:(data.size()+1);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.self_image)
        circleImageView image;
        @Bind(R.id.firstLayer_name)
        TextView companyName;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.priceItem)
        LinearLayout priceList;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Stores the flag and redraws every row.
     */
    public void setinviteMessgeDaoLayout(boolean is){
        notify=is;
        notifyDataSetChanged();
    }
}
