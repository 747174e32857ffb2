// Stand-in for Android-Image-Cropper's CropImageActivity: copies the picked image into a local cache file and returns its Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * No crop rectangle is requested by the callers, so the whole image is kept: its bytes go to
 * cache/cropped_<time>.jpg and the activity finishes with RESULT_OK and that file Uri, or with
 * CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE and the error.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        Intent result = new Intent();
        try {
            if (source == null) throw new IllegalArgumentException("no image to crop");
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            InputStream in = getContentResolver().openInputStream(source);
            if (in == null) throw new java.io.FileNotFoundException(source.toString());
            OutputStream os = new FileOutputStream(out);
            try {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            } finally {
                in.close();
                os.close();
            }
            result.putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(out));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.EXTRA_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }
}
