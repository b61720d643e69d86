/*
 * Resume form contract with four requests: a picture upload, an ExpireModel lookup by type id and
 * name, a stored-resume fetch, and the save. Each request has its own success callback, and the
 * View has one failure callback.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ExpireModel;
import com.nornevel.juduo.model.JianLiEditModel;
import com.nornevel.juduo.model.PicModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateResumeContact {

    public interface View extends BaseView {
        void onLoadUpLoadPicComplete(BaseModel<PicModel> model);

        void onLoadFailComplete();

        void onLoadExpertComplete(BaseModel<ExpireModel> model);

        void onLoadBuChongComplete(BaseModel model);

        void onLoadGetResumeComplete(BaseModel<JianLiEditModel> res);
    }

    public interface Presenter extends BasePresenter {
        void loadUpLoadPicModel(RequestBody key, MultipartBody.Part pic);

        void loadExpertModel(int typeId, String name);

        void loadGetResume(int companyId);

        /**
         * Seven strings and the resume id; work and edu each travel as a single string.
         */
        void loadBuChongModel(String resumename, String place, String wish, String beizhu, String img, String work, String edu, int resumeId);
    }
}
