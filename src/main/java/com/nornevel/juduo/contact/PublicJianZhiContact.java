/*
 * Groups a presenter with a single load call and a view that receives its result as an untyped
 * BaseModel or a failure callback.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;

/**
 * Contract of the older part-time publish presenter; no screen implements its View.
 */
public class PublicJianZhiContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadPublicJianZhiComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        /**
         * Each value is a separate positional argument, twenty-three in all; only id, j_type,
         * j_advance and over_status are ints, so swapping two string arguments still compiles and
         * callers must keep this exact order.
         */
        void loadPublicJianZhiModel(int id, int j_type, String j_title, String j_short_title, String j_pics, String j_sex, String j_baomin, String j_timetype, String j_province, String j_city, String j_area, String j_job, String j_treatment, String j_rule, String j_deposit, String j_accommodation, int j_advance, String j_refreshaftertime, String j_stick, String j_person, String j_phone, String j_reason, int over_status);
    }
}
