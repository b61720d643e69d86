// Stand-in for the ImagePicker library (com.lzy.imagepicker), written for this project.
package com.lzy.imagepicker.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/** Shows an image file when no ImageLoader was set: decoded down to about the wanted size. */
final class Thumbnails {

    private Thumbnails() {
    }

    static void show(ImageView view, String path, int width, int height) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            while (width > 0 && height > 0
                    && bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            view.setImageBitmap(bitmap);
        } catch (RuntimeException | OutOfMemoryError e) {
            view.setImageDrawable(null);
        }
    }
}
