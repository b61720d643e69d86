/*
 * Declares view and presenter contracts for publishing or editing an entry. The requests load an
 * existing entry by id, load parameters by pid, submit the full form, look up a region name by
 * region_id, and look up a region by coordinates. Two view callbacks take raw BaseModel and one
 * takes an unwrapped GoCityModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.GoCityModel;
import com.nornevel.juduo.model.PublicJianZhiModel;
import com.nornevel.juduo.model.RegionModel;

public class PublicContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadPublicComplete(BaseModel model);

        void onLoadJianZhiComplete(BaseModel<PublicJianZhiModel> publicJianZhiModel);

        void onLoadAllNameComplete(GoCityModel nameModel);

        void onLoadPublicJianZhiComplete(BaseModel model);

        void onLoadExchangeRegionModel(BaseModel<RegionModel> regionModel);

    }

    public interface Presenter extends BasePresenter {
        /**
         * Takes twenty-three positional parameters, with only pid, id, people_num and status as
         * ints. address and adress are separate String parameters, so swapping any of the many
         * adjacent Strings compiles without error.
         */
        void loadPublicJianZhiModel(int pid,int id, String name, String address, String contact, String tel, String email, String adress, String type_edu, String type_job, String welfare, String type_salary, String type_quality, String create_date, String desc, String remark, int people_num, String province, String city, String from, String area, String content, int status);

        void loadJzEditJianZhiModel(int id);

        void loadJzParamsModel(int pid);

        void onExchangeAllNameModel(String region_id);

        /**
         * lat precedes lng, matching PublicAllOptionContact but not NearyByContact.
         */
        void loadExchangeRegionModel(String lat, String lng, String from);
    }
}
