/*
 * Feeds a RecyclerView with inquiry rows kept in datalist, which starts as the list returned by
 * md_inquiry.getDatalist(). notify merges a fetched page into that list and updateReds bumps one
 * row's counters, and both then redraw every row. onBindViewHolder fills a row from its entry,
 * shows up to six photo thumbnails and wires taps. A thumbnail tap puts the photo list and index
 * into the md_ImageCarousel singleton and opens Actvity_PDF_Image; a tap on either body layout
 * records the row position through md_inquiry.setCurIndex and opens inquiry_inquiryDetail. Those
 * taps cast the constructor's context to Activity.
 */
package com.velrorex.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.velrorex.app.R;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.inquiry_getInquiryListBean;
import com.velrorex.app.model.bean.own_attentionBean;
import com.velrorex.app.model.md_ImageCarousel;
import com.velrorex.app.model.md_inquiry;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.view.Activity.Actvity_PDF_Image;
import com.velrorex.app.view.Activity.inquiry_inquiryDetail;

import java.util.ArrayList;

public class inquiry_inquiryAdapter extends RecyclerView.Adapter<inquiry_inquiryAdapter.ViewHolder> {
    /**
     * Rows are read from this list by index in onBindViewHolder and getItemCount, so a change made
     * to it outside notify or updateReds shows only after a notifyDataSetChanged.
     */
    public ArrayList<inquiry_getInquiryListBean.info> datalist=md_inquiry.getDatalist();
    public Context context;
    public own_attentionBean attentionBean=null;

    public enum refreshType {
        start, end, refresh;
    }

    public inquiry_inquiryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only the first entry whose id equals oderCode changes, and the loop stops there. If nothing
     * matches, the list stays as it is and no redraw is requested.
     */
    public void updateReds(String oderCode,int counts){
        for (int i = 0; i < datalist.size(); i++) {
            if(!datalist.get(i).getid().equals(oderCode))
                continue;
            // Both counters are decimal strings that are parsed, incremented by one and written
            // back: redCounts "2" with counts "5" become "3" and "6". A non-numeric value makes
            // Integer.parseInt throw.
            int red=Integer.parseInt(datalist.get(i).getredCounts());
            red++;
            datalist.get(i).setredCounts(String.valueOf(red));
            red=Integer.parseInt(datalist.get(i).getcounts());
            red++;
            datalist.get(i).setcounts(String.valueOf(red));
            // Redrawing every row also refreshes the badge, because onBindViewHolder shows
            // inquiryLabel whenever redCounts is not "0".
            notifyDataSetChanged();
            break;
        }
    }

    /**
     * start prepends the page and end appends it. refresh, or any other value including null,
     * empties the list and refills it with the page alone. For a list [a,b] and a page [c], start
     * gives [c,a,b], end gives [a,b,c] and refresh gives [c]. bean.getData().getInfo() must not be
     * null, because ArrayList.addAll rejects null.
     */
    public void notify(inquiry_getInquiryListBean bean, refreshType mrefreshType){
        if(mrefreshType==refreshType.start){
            datalist.addAll(0,bean.getData().getInfo());
        }else if(mrefreshType==refreshType.end){
            datalist.addAll(bean.getData().getInfo());
        }else{
            datalist.clear();
            datalist.addAll(bean.getData().getInfo());
        }
        // The whole list is redrawn because the insertion point and count depend on the mode, and
        // after a prepend every existing row has shifted position.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView and leaves attaching the row to the RecyclerView itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.inquiry_inquiry_iterm, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final inquiry_getInquiryListBean.info info=datalist.get(position);
        // The badge starts hidden and is set again near the end from redCounts, so every bind
        // leaves it in an explicit state.
        holder.inquiryLabel.setVisibility(View.GONE);
        if(info.getcreateTime()!=null){
            holder.time.setText(info.getcreateTime());
        }else{
            holder.time.setText("");
        }
        if(info.getphotos()!=null){
            Log.i("image", "onBindViewHolder:图片数量： "+info.getphotos().size()+"-->位置："+position);
            // Every thumbnail and divider is first made INVISIBLE, and then only slots 1 to
            // min(size,6) are shown and loaded. A reused row therefore hides thumbnails left over
            // from an earlier entry, and the hidden slots keep their space. With three photos,
            // image1 to image3 show photos 0 to 2 and image4 to image6 stay blank. Photos past the
            // sixth are not shown.
            holder.mimageLayout.setVisibility(View.VISIBLE);
            holder.image1.setVisibility(View.INVISIBLE);
            holder.view1.setVisibility(View.INVISIBLE);
            holder.image2.setVisibility(View.INVISIBLE);
            holder.view2.setVisibility(View.INVISIBLE);
            holder.image3.setVisibility(View.INVISIBLE);
            holder.view3.setVisibility(View.INVISIBLE);
            holder.image4.setVisibility(View.INVISIBLE);
            holder.view4.setVisibility(View.INVISIBLE);
            holder.image5.setVisibility(View.INVISIBLE);
            holder.view5.setVisibility(View.INVISIBLE);
            holder.image6.setVisibility(View.INVISIBLE);
            if(info.getphotos().size()>=1){
                holder.image1.setVisibility(View.VISIBLE);
                // Each URL is netFactory.ImageSeverURL followed by the stored path. fit() scales
                // the picture to the view's measured size, and the same UUID.HolderBackgroug
                // drawable shows both while loading and on failure.
                Picasso.with(context).load(netFactory.ImageSeverURL+info.getphotos().get(0))
                        .fit()
                        .placeholder(UUID.HolderBackgroug)
                        .error(UUID.HolderBackgroug)
                        .into(holder.image1);
            }
            if(info.getphotos().size()>=2){
                holder.image2.setVisibility(View.VISIBLE);
                Picasso.with(context).load(netFactory.ImageSeverURL+info.getphotos().get(1))
                        .fit()
                        .placeholder(UUID.HolderBackgroug)
                        .error(UUID.HolderBackgroug)
                        .into(holder.image2);
            }
            if(info.getphotos().size()>=3){
                holder.image3.setVisibility(View.VISIBLE);
                Picasso.with(context).load(netFactory.ImageSeverURL+info.getphotos().get(2))
                        .fit()
                        .placeholder(UUID.HolderBackgroug)
                        .error(UUID.HolderBackgroug)
                        .into(holder.image3);
            }
            if(info.getphotos().size()>=4){
                holder.image4.setVisibility(View.VISIBLE);
                Picasso.with(context).load(netFactory.ImageSeverURL+info.getphotos().get(3))
                        .fit()
                        .placeholder(UUID.HolderBackgroug)
                        .error(UUID.HolderBackgroug)
                        .into(holder.image4);
            }
            if(info.getphotos().size()>=5){
                holder.image5.setVisibility(View.VISIBLE);
                Picasso.with(context).load(netFactory.ImageSeverURL+info.getphotos().get(4))
                        .fit()
                        .placeholder(UUID.HolderBackgroug)
                        .error(UUID.HolderBackgroug)
                        .into(holder.image5);
            }
            if(info.getphotos().size()>=6){
                holder.image6.setVisibility(View.VISIBLE);
                Picasso.with(context).load(netFactory.ImageSeverURL+info.getphotos().get(5))
                        .fit()
                        .placeholder(UUID.HolderBackgroug)
                        .error(UUID.HolderBackgroug)
                        .into(holder.image6);
            }
            // A non-null but empty list shows no slot above, so the whole strip is hidden.
            if(info.getphotos().size()==0){
                holder.mimageLayout.setVisibility(View.GONE);
            }
        }else{
            // No photo list hides the strip too, so a reused row keeps no earlier thumbnails.
            holder.mimageLayout.setVisibility(View.GONE);
        }
        // Each thumbnail listener captures this row's info object, so a tap opens that entry's
        // photos. The listener stores the photo list and the tapped index (0 for image1 up to 5
        // for image6) in the md_ImageCarousel singleton, and only then starts the viewer.
        holder.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                md_ImageCarousel.getInstance().setPhotoDataStrList(info.getphotos());
                md_ImageCarousel.getInstance().setCurPosition(0);
                Intent intent = new Intent(context, Actvity_PDF_Image.class);
                ((Activity) context).startActivity(intent);
            }
        });
        holder.image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                md_ImageCarousel.getInstance().setCurPosition(1);
                md_ImageCarousel.getInstance().setPhotoDataStrList(info.getphotos());
                Intent intent = new Intent(context, Actvity_PDF_Image.class);
                ((Activity) context).startActivity(intent);
            }
        });
        holder.image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                md_ImageCarousel.getInstance().setCurPosition(2);
                md_ImageCarousel.getInstance().setPhotoDataStrList(info.getphotos());
                Intent intent = new Intent(context, Actvity_PDF_Image.class);
                ((Activity) context).startActivity(intent);
            }
        });
        holder.image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                md_ImageCarousel.getInstance().setCurPosition(3);
                md_ImageCarousel.getInstance().setPhotoDataStrList(info.getphotos());
                Intent intent = new Intent(context, Actvity_PDF_Image.class);
                ((Activity) context).startActivity(intent);

            }
        });
        holder.image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                md_ImageCarousel.getInstance().setCurPosition(4);
                md_ImageCarousel.getInstance().setPhotoDataStrList(info.getphotos());
                Intent intent = new Intent(context, Actvity_PDF_Image.class);
                ((Activity) context).startActivity(intent);
            }
        });
        holder.image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                md_ImageCarousel.getInstance().setCurPosition(5);
                md_ImageCarousel.getInstance().setPhotoDataStrList(info.getphotos());
                Intent intent = new Intent(context, Actvity_PDF_Image.class);
                ((Activity) context).startActivity(intent);
            }
        });
        // A null text field clears its view, so a reused row keeps no earlier text.
        if(info.getCategoryId()!=null){
            holder.pinlei.setText(info.getCategoryId());
        }else{
            holder.pinlei.setText("");
        }
        if(info.getremark()!=null){
            holder.miaoshu.setText(info.getremark());
        }else{
            holder.miaoshu.setText("");
        }
        if(info.getcounts()!=null){
            // The count is shown followed by a fixed label text.
            holder.baojia.setText(info.getcounts()+"家报价");
        }else{
            holder.baojia.setText("");
        }
        // Unlike the fields above, redCounts must be non-null here. "0" hides the badge, and any
        // other text, such as "1", shows it.
        if(info.getredCounts().equals("0")){
            holder.inquiryLabel.setVisibility(View.GONE);
        }else{
            holder.inquiryLabel.setVisibility(View.VISIBLE);
        }
        // Both body layouts open the same detail screen. The row is handed over as its position
        // through md_inquiry.setCurIndex rather than as the entry itself.
        holder.firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. It stays in step with the list
                // because notify and updateReds rebind every row.
                md_inquiry.setCurIndex(position);
                Intent intent = new Intent(context, inquiry_inquiryDetail.class);
                ((Activity)context).startActivity(intent);
            }
        });
        holder.secendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                md_inquiry.setCurIndex(position);
                Intent intent = new Intent(context, inquiry_inquiryDetail.class);
                ((Activity)context).startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // The row count follows datalist directly, so it matches the list after each notify or
        // updateReds.
        return datalist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.time) TextView time;
        @Bind(R.id.baojia)  TextView baojia;
        @Bind(R.id.inquiryLabel) ImageView inquiryLabel;
        @Bind(R.id.pinlei)  TextView pinlei;
        @Bind(R.id.miaoshu)  TextView miaoshu;
        @Bind(R.id.image1)  ImageView image1;
        @Bind(R.id.image2)  ImageView image2;
        @Bind(R.id.image3)  ImageView image3;
        @Bind(R.id.image4)  ImageView image4;
        @Bind(R.id.image5)  ImageView image5;
        @Bind(R.id.image6)  ImageView image6;
        @Bind(R.id.attention) RelativeLayout attention;
        @Bind(R.id.view1) View view1;
        @Bind(R.id.view2) View view2;
        @Bind(R.id.view3) View view3;
        @Bind(R.id.view4) View view4;
        @Bind(R.id.view5) View view5;
        @Bind(R.id.imageLayout)  LinearLayout mimageLayout;
        @Bind(R.id.firstLayout) RelativeLayout firstLayout;
        @Bind(R.id.secendLayout) RelativeLayout secendLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
