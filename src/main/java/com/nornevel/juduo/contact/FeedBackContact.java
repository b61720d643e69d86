/*
 * Feedback contract: a multipart picture upload with a typed PicModel reply, and a send of name,
 * account and title strings with an untyped reply.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadFeedBackComplete(BaseModel baseModel);

        void onLoadUpLoadPicComplete(BaseModel<PicModel> baseModel);
    }

    public interface Presenter extends BasePresenter {
        void loadFeedBackModel(String name, String account, String title);

        /**
         * Its RequestBody is named type, where the other upload contracts name it key.
         */
        void loadUpLoadPicModel(RequestBody type, MultipartBody.Part file);
    }
}
