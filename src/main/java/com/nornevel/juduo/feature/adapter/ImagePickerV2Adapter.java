/*
 * Backs a RecyclerView of picked images, up to maxImgCount, plus a trailing add cell shown while
 * there is room, using the list_item_image_v layout and an upload icon. setImages copies the list
 * and appends a placeholder when below the cap, noting it in isAdded; getImages returns the list
 * without it; bind relies on isAdded and position to tell the two kinds of cell apart. Clicks go
 * to one listener with the image position, or -1 for the add cell.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.juduo.R;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerV2Adapter extends RecyclerView.Adapter<ImagePickerV2Adapter.SelectedPicViewHolder> {

    private OnRecyclerViewItemClickListener listener;
    private List<ImageItem> mData;

    /**
     * Records whether mData's last entry is the empty placeholder instead of a real image.
     */
    private boolean isAdded;

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Cap on real images; 2 images with a cap of 4 give 3 cells, 4 images give 4 cells and no add
     * cell.
     */
    private int maxImgCount;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        // The copy keeps the adapter's list separate from the list the caller passed in.
        mData = new ArrayList<>(data);
        // While below the limit, an empty trailing item serves as the "add" slot
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        if (isAdded) {
            // Without the placeholder a fresh sublist copy is returned; when the list is full, the
            // internal list itself is returned, so edits to it change the adapter's data.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }

    public ImagePickerV2Adapter(Context context, List<ImageItem> data, int maxImgCount) {
        mContext = context;
        // Must be assigned before setImages, which decides on the placeholder by comparing with
        // it.
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image_v, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private ImageView iv_img_show;

        /**
         * Holds -1 for the add cell, else the bound position, and is what onClick passes on.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_img_show = (ImageView) itemView.findViewById(R.id.iv_img_show);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(position);

            // The add cell is only the last position, and only when a placeholder exists, so a
            // full list shows images in every cell.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setVisibility(View.VISIBLE);
                iv_img_show.setVisibility(View.GONE);
                iv_img.setImageResource(R.mipmap.ic_v_shangchuan);
                clickPosition = -1;
            } else {
                iv_img.setVisibility(View.GONE);
                iv_img_show.setVisibility(View.VISIBLE);
                // Real images only; the placeholder's path is never loaded.
                Glide.with(mContext).load(item.path).into(iv_img_show);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // A -1 position marks a tap on the upload cell, any other value an existing image.
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View v, int position);

    }

}
