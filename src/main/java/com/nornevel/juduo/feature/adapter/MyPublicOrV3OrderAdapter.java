package com.nornevel.juduo.feature.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The same pager as MyPublicOrOrderAdapter, under the name ActTopicAct and ActSportDetailAct use.
 */
public class MyPublicOrV3OrderAdapter extends MyPublicOrOrderAdapter {

    public MyPublicOrV3OrderAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, titles, fragments);
    }
}
