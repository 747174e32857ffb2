// Stand-in for Android-Image-Cropper's CropImageView (only its Guidelines option is used).
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    /** How crop guidelines are drawn; the stand-in draws none. */
    public enum Guidelines {
        ON
    }
}
