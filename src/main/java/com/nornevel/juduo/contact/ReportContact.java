/*
 * Pairs a Presenter with three void load methods and a View with one BaseModel callback for each,
 * plus a parameterless onLoadFailComplete. Results therefore reach callers only through the View.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.ReportModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportContact {

    public interface Presenter extends BasePresenter {

        void loadReportModel();

        /**
         * The image is passed as a plain String, unlike loadUpLoadPicModel, which takes OkHttp
         * multipart types.
         */
        void loadSubmitModel(int type, int reportedId, String content, String image);

        void loadUpLoadPicModel(RequestBody fileType, MultipartBody.Part file);
    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadReportComplete(BaseModel<ReportModel> data);

        void onLoadSubmitComplete(BaseModel data);

        void onLoadPicComplete(BaseModel<PicModel> data);
    }



}
