// Stand-in for the ImagePicker library (com.lzy.imagepicker), written for this project.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Shows a local image file in the picker's grid and preview. The app supplies the implementation
 * through ImagePicker.setImageLoader.
 */
public interface ImageLoader {

    /** Loads the image file at path into imageView; width and height are the wanted size in px. */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
