// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this project.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark drawn under the selected title. */
public interface IPagerIndicator {
    /** The bounds of every title, in the navigator's coordinates, after each layout. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageSelected(int position);
}
