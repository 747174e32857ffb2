/*
 * Runs an image pick-then-crop flow with the Android Image Cropper library for one host activity.
 * startPickImageActivity opens the chooser, and the activity must forward its onActivityResult and
 * onRequestPermissionsResult calls here. A picked image goes straight to the crop screen, or first
 * through a READ_EXTERNAL_STORAGE request when the library reports that one is needed. In that
 * case the URI is held until the grant arrives. When cropping succeeds, the cropped image's URI is
 * passed to the result callback.
 */
package com.velrorex.app.utility;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.Date;

public class ImageSelectUnility {

    private Activity mactivity;
    /**
     * Holds the picked image while a storage permission request is pending, so that
     * onRequestPermissionsResult can resume cropping from it.
     */
    private Uri mCropImageUri;

    public interface result {
        void getResultImageURi(Uri reultImageURi);
    }

    private result mresult;

    public ImageSelectUnility(Activity mactivity, result mresult) {
        this.mactivity = mactivity;
        this.mresult = mresult;
    }

    public void startPickImageActivity() {
        CropImage.startPickImageActivity(mactivity);
    }

    /**
     * Activity.requestPermissions exists only from API 23, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(mactivity, data);
            Log.i("image", "imageURI用户信息:" + imageUri.getUserInfo());
            Log.i("image", "图片地址:getHost" + imageUri.getHost() + "-->getPath" + imageUri.getPath());
            // EXIF values are read only to be logged. Any failure, such as a URI path that is not
            // a readable file, is swallowed so the flow goes on.
            try {
                ExifInterface exifInterface = new ExifInterface(imageUri.getPath());
                String TAG_APERTURE = exifInterface.getAttribute(ExifInterface.TAG_F_NUMBER);
                String TAG_DATETIME = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
                String TAG_EXPOSURE_TIME = exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);
                String TAG_FLASH = exifInterface.getAttribute(ExifInterface.TAG_FLASH);
                String TAG_FOCAL_LENGTH = exifInterface.getAttribute(ExifInterface.TAG_FOCAL_LENGTH);
                String TAG_IMAGE_LENGTH = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH);
                String TAG_IMAGE_WIDTH = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH);
                String TAG_ISO_SPEED_RATINGS = exifInterface.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS);
                Log.i("image", "光圈值:" + TAG_APERTURE);
                Log.i("image", "拍摄时间:" + TAG_DATETIME);
                Log.i("image", "曝光时间:" + TAG_EXPOSURE_TIME);
                Log.i("image", "闪光灯:" + TAG_FLASH);
                Log.i("image", "焦距:" + TAG_FOCAL_LENGTH);
                Log.i("image", "图片高度:" + TAG_IMAGE_LENGTH);
            } catch (Exception e) {
            }


            File file = new File(mactivity.getExternalCacheDir() + imageUri.getPath());
            long fomatdate = file.lastModified();
            Date date = new Date(file.lastModified());
            date.toGMTString();
            Date curData = new Date();

            long mtime = curData.getTime();

            if (CropImage.isReadExternalStoragePermissionsRequired(mactivity, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                mactivity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                // no permissions required or already grunted, can start crop image activity
                startCropImageActivity(imageUri);
            }
        }

        // The crop screen started by startCropImageActivity returns here with this request code.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                if (mresult != null) {
                    mresult.getResultImageURi(result.getUri());
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Only the library's error code shows a toast; other non-OK codes, such as a
                // cancelled crop, end the flow with no message.
                Toast.makeText(mactivity, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The request code is not checked, so the host must forward only the result of the
        // permission request made with code 0.
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // required permissions granted, start crop image activity
            startCropImageActivity(mCropImageUri);
        } else {
            Toast.makeText(mactivity, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }


    private void startCropImageActivity(Uri imageUri) {
        // Starts cropping with guidelines shown; the result comes back through the activity's
        // onActivityResult.
        CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).start(mactivity);
    }
}
