/*
 * Declares view and presenter contracts for creating or editing an application entry. The requests
 * are a multipart image upload, a company city load, a paged list load, an edit load by id, and
 * the submit itself. The view has five result callbacks and one shared failure call.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCityModel;
import com.nornevel.juduo.model.EditIntentApplyModel;
import com.nornevel.juduo.model.IntentApplyModel;
import com.nornevel.juduo.model.PicModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublicIntentApplyContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadUpLoadPicComplete(BaseModel<PicModel> picModel);

        void onLoadPublicIntentApplyComplete(BaseModel model);

        void onLoadCompanyCityComplete(BaseModel<CompanyCityModel> cityModel);

        void onLoadIntentApplyComplete(BaseModel<IntentApplyModel> intentApplyModel);

        void onLoadEditIntentApplyComplete(BaseModel<EditIntentApplyModel> editModel);
    }

    public interface Presenter extends BasePresenter {
        void loadUpLoadPicModel(RequestBody requestBody, MultipartBody.Part part);

        void loadCompanyCityModel();

        void loadIntentApplyModel(int status, int page, int page_size);

        /**
         * Loads an existing entry as EditIntentApplyModel so that its fields can be sent back
         * through loadPublicIntentApplyModel.
         */
        void loadGetEditIntentApplyModel(int id);

        /**
         * Takes ten positional parameters: ids are ints, while educational, experience, byyear,
         * age and tag_id are Strings, so numeric-looking values such as age are not type-checked.
         */
        void loadPublicIntentApplyModel(int id, String name, int date_id, int wage_id, int job_id, String educational, String experience, String byyear, String age, String tag_id);
    }
}
