// Stand-in for the banner library (com.youth.banner), written for this project.
package com.youth.banner.listener;

/** Told which page (0-based, in the order of setImages) was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
