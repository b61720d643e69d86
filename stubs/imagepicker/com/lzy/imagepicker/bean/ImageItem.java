// Stand-in for the ImagePicker library (com.lzy.imagepicker), written for this project.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * One picked image: a local file. Two items are equal when their paths are equal.
 */
public class ImageItem implements Serializable {

    public String name;
    public String path;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageItem)) {
            return false;
        }
        String other = ((ImageItem) o).path;
        return path == null ? other == null : path.equals(other);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
