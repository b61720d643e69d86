/*
 * Implements the image picker's ImageLoader by loading the given path into the ImageView with
 * Glide, tied to the Activity.
 */
package com.nornevel.juduo.widget.widget;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * The image picker's loader: shows a local picture (a file path, or a URL) with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Skips empty paths and destroyed activities, because Glide.with fails for a destroyed
        // Activity.
        if (path == null || path.length() == 0 || activity == null || activity.isDestroyed()) {
            return;
        }
        // Text starting with http, content: or file: is parsed as a URI; anything else is treated
        // as a local file path.
        Object source = path.startsWith("http") || path.startsWith("content:") || path.startsWith("file:")
                ? Uri.parse(path) : Uri.fromFile(new File(path));
        // With a known size, the image is decoded at that size and center-cropped; otherwise
        // Glide's default sizing applies.
        if (width > 0 && height > 0) {
            Glide.with(activity).load(source).override(width, height).centerCrop().into(imageView);
        } else {
            Glide.with(activity).load(source).into(imageView);
        }
    }
}
