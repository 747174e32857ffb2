/*
 * Inflates the view_banner layout as an ImageView and has Picasso load the URL into it.
 * centerInside fits the image within a 3000x1500 box while keeping its aspect ratio, and
 * UUID.HolderBackgroug is shown while the image loads and if loading fails.
 */
package com.velrorex.app.utility;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.velrorex.app.R;
import com.velrorex.app.model.UUID;

public class ViewFactory {
    public static ImageView getImageView(Context context,String url){
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.view_banner, null);

        // With a null URL, the bare inflated view is returned and no image is loaded.
        if (imageView!= null&& url != null){
            Picasso.with(context).load(url).resize(3000,1500).centerInside()
                    .error(UUID.HolderBackgroug).placeholder(UUID.HolderBackgroug).into(imageView);
        }

        return  imageView;


    }

    public static ImageView getImageView(Context context, String url, ImageView.ScaleType scaletype) {
        return null;
    }

}
