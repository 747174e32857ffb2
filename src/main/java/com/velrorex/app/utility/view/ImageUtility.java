/*
 * Compresses a picture in the background. ImageCompressAsyncTask reads the file behind a Uri's
 * path and decodes it downsampled by a power of two until its longer side fits MAX_SIDE. It then
 * writes a JPEG into the cache directory and reports to a CompressCallback on the main thread. The
 * task is an inner class, so it can only be created through an ImageUtility instance.
 */
package com.velrorex.app.utility.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片压缩: shrinks a local picture so that its longer side is at most MAX_SIDE and writes it as a
 * JPEG into the app's cache folder.
 */
public class ImageUtility {
    private static final String TAG = "ImageUtility";
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public interface CompressCallback {
        void sucess(Uri uri);

        void Error(String message);
    }

    /**
     * execute(Context, Uri): the picture at uri.getPath() is compressed off the main thread; the
     * callback runs on the main thread with Uri.fromFile of the compressed copy.
     */
    public class ImageCompressAsyncTask extends AsyncTask<Object, Void, File> {
        private CompressCallback mcallback;
        private String errorMsg = "图片压缩失败";

        public ImageCompressAsyncTask(CompressCallback callback) {
            this.mcallback = callback;
        }

        @Override
        protected File doInBackground(Object... params) {
            try {
                // execute must pass the Context first and the Uri second. Any other order or type
                // ends in the catch with the generic failure message.
                Context context = (Context) params[0];
                String path = ((Uri) params[1]).getPath();
                if (path == null || !new File(path).exists()) {
                    errorMsg = "图片不存在";
                    return null;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first decode only fills outWidth and outHeight, so the picture is measured
                // without loading its pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int side = Math.max(options.outWidth, options.outHeight);
                int sample = 1;
                // The sample doubles until the longer side divided by it is at most MAX_SIDE. For
                // 4000×3000 the quotients are 4000, 2000 and 1000, which gives a sample of 4 and
                // roughly a 1000×750 bitmap.
                while (side / sample > MAX_SIDE) {
                    sample *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sample;
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                if (bitmap == null) {
                    return null;
                }
                File dir = context.getCacheDir();
                File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpeg");
                FileOutputStream fos = new FileOutputStream(out);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
                    fos.flush();
                } finally {
                    // Closing and recycling in finally frees the stream and the bitmap's pixels
                    // even when compress throws.
                    fos.close();
                    bitmap.recycle();
                }
                return out;
            } catch (Exception e) {
                Log.i(TAG, "doInBackground: " + e);
                errorMsg = "图片压缩失败";
                return null;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            if (mcallback == null) {
                return;
            }
            // An empty output file counts as a failure, just like a null result.
            if (file != null && file.length() > 0) {
                mcallback.sucess(Uri.fromFile(file));
            } else {
                mcallback.Error(errorMsg);
            }
        }
    }
}
