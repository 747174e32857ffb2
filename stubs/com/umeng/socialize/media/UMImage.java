// Stand-in for Umeng share's UMImage: an image (here a drawable resource) for a share; a plain-text share attaches none.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
