/*
 * Declares view and presenter contracts for a publish form: loading PublicOptionDetailModel by
 * modelid, submitting the form, an add action, a region-name lookup by region_id, and a region
 * lookup by coordinates. Results come back through five typed or raw callbacks and one shared
 * failure call. Two of these results, GoCityModel and PublicSuccessModel, are passed bare rather
 * than inside BaseModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.GoCityModel;
import com.nornevel.juduo.model.PublicOptionDetailModel;
import com.nornevel.juduo.model.PublicSuccessModel;
import com.nornevel.juduo.model.RegionModel;

public class PublicAllOptionContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadPublicAllOptionComplete(BaseModel<PublicOptionDetailModel> optionDetailModel);

        void onLoadAddQiuZhiComplete(BaseModel model);

        /**
         * GoCityModel arrives unwrapped, so no BaseModel envelope is available in this callback.
         */
        void onLoadAllNameComplete(GoCityModel nameModel);

        void onLoadPublicAllOptionOptionComplete(PublicSuccessModel publicSuccessModel);

        void onLoadExchangeRegionModel(BaseModel<RegionModel> baseModel);

    }

    public interface Presenter extends BasePresenter {
        void loadPublicAllOptionModel(int modelid);

        /**
         * Takes nineteen positional parameters. Neighbouring Strings such as tel, phone, email and
         * address can be swapped at a call site and still compile, so argument order must match
         * this declaration exactly.
         */
        void loadPublicAllOptionOptionModel(int id, int modelid, int type_id, int region, String keywords, String fuliIds, int wagestype, String tel, String phone, String email, String address, String education, String experience, String workTag, String jobTag, int recruits_num, String thumb_b, String video, int status);

        void loadAddQiuZhiModel(int person_id, String cid);

        void onExchangeAllNameModel(String region_id);

        /**
         * lat comes before lng here, the reverse of NearyByContact.loadNearyByModel.
         */
        void loadExchangeRegionModel(String lat, String lng, String from);


    }
}
