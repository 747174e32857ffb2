/*
 * Backs a grid of picked images followed by one "add" cell, which disappears once six images are
 * held. Tapping any cell posts an issuse_addImage event carrying that cell's ImageView and
 * position. setData stores a chosen image at a position, and the delete button removes one.
 * getData returns the live list itself.
 */
package com.velrorex.app.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.velrorex.app.R;
import com.velrorex.app.model.Event.event_inquiry;
import com.velrorex.app.model.UUID;
import com.velrorex.app.utility.ImageSelectUnility;

import java.util.ArrayList;

public class Inquiry_issuse_imageGridViewAdapter extends BaseAdapter {
  private LayoutInflater mInflater;
  private Context context;
  /**
   * Images in grid order; index i is grid cell i.
   */
  private ArrayList<Uri> mImageUri = new ArrayList<>();
  
  public Inquiry_issuse_imageGridViewAdapter(Context context) {
    this.context = context;
    this.mInflater = LayoutInflater.from(this.context);
  }
  
  /**
   * Replaces the image at index position, or appends when position is the current size (the add
   * cell).
   */
  public void setData(Uri data, int position) {
    // position must not exceed the current size, or ArrayList.add throws; a position equal to the
    // size appends, filling the add cell.
    if (position < mImageUri.size()) mImageUri.set(position, data); else
    mImageUri.add(position, data);
    notifyDataSetChanged();
  }
  
  public static class ViewHolder {
    ImageView image;
    ImageView delete;
    RelativeLayout deletelayout;
  }
  
  @Override public int getCount() {
    // For example, 3 images give 4 cells, with cell 3 as the add cell; 6 images give exactly 6
    // cells and no add cell.
    return mImageUri.size() == 6 ? mImageUri.size() : mImageUri.size() + 1;
  }
  
  /**
   * Items are not looked up through the adapter; callers read images through getData.
   */
  @Override public Object getItem(int position) {
    return null;
  }
  
  @Override public long getItemId(int position) {
    return 0;
  }
  
  ImageSelectUnility image;
  
  /**
   * Reuses the holder stored in the view's tag. A cell below the list size shows its image with a
   * delete button, and the cell after the images shows the add icon without one.
   */
  @Override public View getView(final int position, View view, ViewGroup viewGroup) {
    final ViewHolder holder;
    if (view == null) {
      Log.i("test4", "getView:创建新的view " + position);
      holder = new ViewHolder();
      view = mInflater.inflate(R.layout.inquiry_issueinquiry_gridviewiterm, null, false);
      holder.image = (ImageView) view.findViewById(R.id.image);
      holder.delete = (ImageView) view.findViewById(R.id.delete);
      holder.deletelayout = (RelativeLayout) view.findViewById(R.id.deletelayout);
      view.setTag(holder);
    } else {
      Log.i("test4", "getView:复用原来的view " + position);
      holder = (ViewHolder) view.getTag();
    }
    
    Log.i("test3", " 数据大小：mImageUri.size： " + mImageUri.size());
    if (position <= mImageUri.size() - 1) {
      Log.i("test3", "onClick:添加图片：position： " + position);
      //图片
      holder.delete.setVisibility(View.VISIBLE);
      Log.i("test3", "getView:当前image " + holder.image);
      Picasso.with(context).load(mImageUri.get(position)).fit().into(holder.image);
      Log.i("test3", "getView:Picasso当前image " + holder.image);
    } else {
      Log.i("test3", "onClick:添加最后的一个图片：position： " + position);
      //最后的一个图片
      Picasso.with(context).load(R.mipmap.inquiry_add2x).fit().into(holder.image);
      Log.i("test3", "getView:当前image " + holder.image);
      holder.delete.setVisibility(View.GONE);
    }
    final ImageView image = holder.image;
    // Both listeners are set again on every bind, so the position they capture matches the cell
    // even when the view is recycled.
    holder.image.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        //通知点击添加图片
        UUID.getInstance().PostEvent(new event_inquiry().new issuse_addImage(image, position));
      }
    });
    
    holder.delete.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Log.i("test3", "onClick:点击删除：position： " + position);
        // Removing shifts later images one cell left; the redraw then binds them again with their
        // new positions. Delete is only visible on image cells, so position is always inside the
        // list here.
        mImageUri.remove(position);
        Log.i("test3", "onClick:点击删除之后：mImageUri.size： " + mImageUri.size());
        
        notifyDataSetChanged();
      }
    });
    
    return view;
  }
  
  public ArrayList<Uri> getData() {
    return mImageUri;
  }
}
