// Stand-in for the ImagePicker library (com.lzy.imagepicker), written for this project.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/**
 * Holds the picker settings the app sets before starting ImageGridActivity, and the keys and
 * result codes of the picker activities' results.
 *
 * ImageGridActivity returns RESULT_CODE_ITEMS with an ArrayList&lt;ImageItem&gt; under
 * EXTRA_RESULT_ITEMS. ImagePreviewDelActivity takes the items under EXTRA_IMAGE_ITEMS (and the
 * first one to show under EXTRA_SELECTED_IMAGE_POSITION) and returns RESULT_CODE_BACK with the
 * items left under EXTRA_IMAGE_ITEMS.
 */
public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private int selectLimit = 9;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    private ImagePicker() {
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    // The camera and crop settings below are taken and dropped: this stand-in has no camera and
    // never crops.
    public void setShowCamera(boolean showCamera) {
    }

    public void setCrop(boolean crop) {
    }

    public void setSaveRectangle(boolean saveRectangle) {
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    /** The most images one visit to ImageGridActivity may return. */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setStyle(CropImageView.Style style) {
    }

    public void setFocusWidth(int focusWidth) {
    }

    public void setFocusHeight(int focusHeight) {
    }

    public void setOutPutX(int outPutX) {
    }

    public void setOutPutY(int outPutY) {
    }
}
