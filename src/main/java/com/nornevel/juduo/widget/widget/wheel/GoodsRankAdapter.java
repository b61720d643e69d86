/*
 * Labels a OptionItemModel.PositionBean with its topic and returns its childs, so each chosen
 * position fills the next wheel. Other items use String.valueOf.
 */
package com.nornevel.juduo.widget.widget.wheel;

import android.content.Context;
import com.nornevel.juduo.model.OptionItemModel;

import java.util.List;

/**
 * Wheel data: the three-level position tree (OptionItemModel.PositionBean).
 */
public class GoodsRankAdapter<T> extends BaseWheelAdapter<T> {

    public GoodsRankAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String textOf(T item) {
        if (item instanceof OptionItemModel.PositionBean) {
            return ((OptionItemModel.PositionBean) item).getTopic();
        }
        return String.valueOf(item);
    }

    @Override
    protected List<?> childrenOf(T item) {
        if (item instanceof OptionItemModel.PositionBean) {
            // Items that are not a PositionBean yield null, which ends the cascade at this wheel.
            return ((OptionItemModel.PositionBean) item).getChilds();
        }
        return null;
    }
}
