// Stand-in for the ImagePicker library (com.lzy.imagepicker), written for this project.
package com.lzy.imagepicker.view;

/**
 * Only the crop-frame shapes, which the app passes to ImagePicker.setStyle. This stand-in does not
 * crop.
 */
public final class CropImageView {

    public enum Style {
        RECTANGLE
    }

    private CropImageView() {
    }
}
