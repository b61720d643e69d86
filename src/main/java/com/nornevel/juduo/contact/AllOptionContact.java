/*
 * Declares four Presenter requests, matched by name to four View success callbacks, plus one
 * failure callback. The job and talent lists are paged by an int page and filtered by district and
 * other criteria.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.AllOptionModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.TalentModel;

/**
 * Contract of the full-time job list and the talent list, with the filter lists and the districts of a city.
 */
public class AllOptionContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadAllOptionComplete(BaseModel<AllOptionModel> model);

        void onLoadPerSonComplete(BaseModel<TalentModel> model);

        /**
         * Only this success callback is untyped; the other three carry typed payloads.
         */
        void onLoadExpertComplete(BaseModel model);

        void onLoadRegionComplete(BaseModel<CurrentCityModel> model);
    }

    public interface Presenter extends BasePresenter {
        void loadAllOptionModel(int scene, String kwd, int quyu, int zhiwei, String xinzi, String jingyan, String xueli, int page);

        /**
         * Takes the same scene, keyword, quyu, xueli and page as the job list but has no zhiwei or
         * xinzi, and its experience filter is named exp.
         */
        void loadPersonJianLi(int scene, String kwd, int quyu, String exp, String xueli, int page);

        void loadExpertModel(int scene, String kwd);

        void loadRegionModel(int cityid);
    }
}
