/*
 * Supplies the banner library with views and loading: createImageView gives each page a
 * rounded-corner view, and displayImage turns the path into a string and loads it into that view
 * with Glide.
 */
package com.nornevel.juduo.widget.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nornevel.juduo.widget.widget.XCRoundRectV2ImageView;
import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        String url = String.valueOf(path);
        // Glide loads only when StringUtil.isEmpty rejects the URL; otherwise the view keeps
        // whatever it already shows.
        if(!StringUtil.isEmpty(url))
        {
            Glide.with(context).load(url).into(imageView);
        }

    }

    @Override
    public ImageView createImageView(Context context) {
        //圆角效果
        XCRoundRectV2ImageView mImageView = new XCRoundRectV2ImageView(context);
        //设置图片圆角角度
        mImageView.setRadius(15);

        return mImageView;
    }
}
