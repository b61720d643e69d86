/*
 * Declares view and presenter contracts for publishing content, covering an image upload, a
 * content submit, a PublicTopicModel load and an expert request by id and name. The submit and
 * expert results reach the view as raw BaseModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.PublicTopicModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublicTopicContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadPicComplete(BaseModel<PicModel> picModel);

        void onLoadPublicContentComplete(BaseModel model);

        void onLoadPublicTopicComplete(BaseModel<PublicTopicModel> topicModel);

        void onLoadExpertComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadUpLoadPicModel(RequestBody requestBody, MultipartBody.Part part);

        /**
         * Takes nine positional parameters. thumb is a String, and local_id, attr_type and is_top
         * are ints, so an int flag passed in the wrong slot still compiles.
         */
        void loadPublicContentModel(int id,String title, String content, String thumb,int local_id,String city,String area,int attr_type,int is_top);

        void loadPublicTopicModel();

        void loadExpertModel(int id, String name);
    }
}
