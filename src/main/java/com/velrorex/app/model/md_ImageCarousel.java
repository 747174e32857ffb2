/*
 * Holds image carousel data in one shared instance: the photo list, the current position and the
 * current title. Callers store the list either as photo objects or as path strings wrapped into
 * them, and read it back later. Ondestroy resets position and title but keeps the list.
 */
package com.velrorex.app.model;

import com.velrorex.app.utility.FilePhotoDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播数据
 */

public class md_ImageCarousel {

    private static md_ImageCarousel minstance=null;

    private md_ImageCarousel(){}

    public static md_ImageCarousel getInstance(){
        if (minstance==null){
            synchronized (md_ImageCarousel.class){
                    if (minstance==null)
                        minstance=new md_ImageCarousel();
            }
        }
        return    minstance;
    }

    public    void     setPhotoDataList(List<FilePhotoDto>   list){
         // The given list reference is stored as is.
         this.list=list;
    }

    public    void     setPhotoDataStrList(List<String>  path){
          // Each path becomes a FilePhotoDto with only its path set, in the same order; for
          // example, two paths give two entries. A null list throws.
          List<FilePhotoDto> list=new ArrayList<>();
        for (int  i=0;i<path.size();i++)
         {
             FilePhotoDto   p=new  FilePhotoDto();
              p.setPath(path.get(i));
              list.add(p);
         }
        this.list=list;
    }
    private List<FilePhotoDto>   list;
    private int  curPosition=0;
    private String curTitle=null;

    public  void  setCurTitle(String title){
        this.curTitle=title;
    }

    public   String  getCurTitle(){
        return    curTitle;
    }




    public   void   setCurPosition(int  position){
        this.curPosition=position;
    }

    public   int    getCurPosition(){
        return     curPosition;
    }


    public    void    Ondestroy(){
           // The photo list is not cleared here, so getPhotoDataList still returns the previous
           // photos.
           curPosition=0;
           curTitle=null;
    }

    public   List<FilePhotoDto>   getPhotoDataList(){
             return      list;
    }
}
