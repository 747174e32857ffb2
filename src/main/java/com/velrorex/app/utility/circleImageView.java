/*
 * ImageView that draws its bitmap as a circle centred in the view. onDraw copies the drawable's
 * bitmap and takes the radius as half the smaller view side. getCricleBitMap then cuts the
 * bitmap's centre square, scales it to the diameter and masks it with a circle. The result is
 * drawn centred.
 */
package com.velrorex.app.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class circleImageView extends ImageView{
    private Context mcontext;
    /**
     * Captured on the first draw that has a nonzero size and not updated afterwards, so a later
     * resize keeps the first size.
     */
    private int defaultHeight;
    private int defaultWidth;
    public circleImageView(Context context) {
        super(context);
        mcontext = context;
    }
    public circleImageView(Context context, AttributeSet attrs){
        super(context,attrs);
        mcontext = context;
        setcircleImageViewAttribues(attrs);
    }
    public circleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mcontext = context;
        setcircleImageViewAttribues(attrs);
    }

    private void setcircleImageViewAttribues(AttributeSet set){
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so each early return below leaves the view blank.
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        this.measure(0, 0);
        // Only a bitmap can be cut into a circle; a nine-patch, colour or vector drawable is not drawn.
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap b = ((BitmapDrawable) drawable).getBitmap();
        // A new ARGB_8888 copy of the bitmap is made on every draw.
        Bitmap bitmap = b.copy(Bitmap.Config.ARGB_8888, true);
        if (defaultHeight == 0) {
            defaultHeight = getHeight();
        }
        if (defaultWidth == 0) {
            defaultWidth = getWidth();
        }
        int radius = (defaultHeight < defaultWidth ? defaultHeight : defaultWidth) / 2;
        Bitmap bitmap2 = getCricleBitMap(bitmap, radius);
        canvas.drawBitmap(bitmap2, defaultWidth / 2 - radius, defaultHeight / 2 - radius, null);
    }



    private Bitmap getCricleBitMap(Bitmap src, int radius) {
        Bitmap out = null;
        int diameter = radius * 2;

        Bitmap mSquare = null;
        int h = src.getHeight();
        int w = src.getWidth();
        int x, y;
        // Crops the centre square of the longer side. Example: a source 300 wide and 500 tall has
        // h > w, so y = (500 - 300) / 2 = 100 and a 300x300 square is taken starting at (0, 100).
        if (h > w) {
            x = 0;
            y = (h - w) / 2;
            mSquare = Bitmap.createBitmap(src, x, y, w, w);
        } else if (h < w) {
            x = (w - h) / 2;
            y = 0;
            mSquare = Bitmap.createBitmap(src, x, y, h, h);
        } else {
            mSquare = src;
        }


        Bitmap mScaleBit = null;
        // The square is rescaled only when its side differs from the diameter. For example, 300
        // with radius 60 is scaled to 120x120.
        if (mSquare.getHeight() != diameter) {
            mScaleBit = Bitmap.createScaledBitmap(mSquare, diameter, diameter, true);
        } else {
            mScaleBit = mSquare;
        }


        Paint paint = new Paint();
        out = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Rect rect = new Rect(0, 0, mScaleBit.getWidth(), mScaleBit.getHeight());
        paint.setFilterBitmap(true);
        paint.setDither(true);
        Canvas canvas = new Canvas(out);
        // The canvas starts fully transparent and an opaque circle is drawn on it. With SRC_IN,
        // the bitmap then shows only where the circle is, and the corners stay transparent.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(mScaleBit.getWidth() / 2, mScaleBit.getHeight() / 2, mScaleBit.getWidth() / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(mScaleBit, rect, rect, paint);
        return out;
    }
}
