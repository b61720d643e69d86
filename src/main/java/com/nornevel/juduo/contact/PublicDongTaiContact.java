/*
 * Declares view and presenter contracts for posting content: an image upload sent as okhttp3
 * multipart data, a post request with cate, keywords, content and topic_id, and a topic list load.
 * Typed callbacks return PicModel and PublicAddTopicModel; the post result is a raw BaseModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.PublicAddTopicModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublicDongTaiContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadUpLoadPicComplete(BaseModel<PicModel> picModel);

        void onLoadPublicDongTaiComplete(BaseModel model);

        void onLoadPublicTopicComplete(BaseModel<PublicAddTopicModel> topicModel);
    }

    public interface Presenter extends BasePresenter {
        /**
         * Takes an okhttp3 RequestBody together with a MultipartBody.Part, which is the pair used
         * for one multipart form field plus its file part.
         */
        void loadUpLoadPicModel(RequestBody requestBody, MultipartBody.Part part);

        void loadPublicDongTaiModel(int cate, String keywords, String content,int topic_id);

        void loadPublicTopicTiModel();
    }
}
