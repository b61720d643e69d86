/*
 * Contract for one topic's detail screen: load it by topic_id, page its comments, post a comment,
 * like and follow. Only the detail and comment-page replies are typed; the like, follow and post
 * replies are raw BaseModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CommentModel;
import com.nornevel.juduo.model.DynicDetailModel;

public class DynicDetailContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadDynicDetailComplete(BaseModel<DynicDetailModel> model);

        void onLoadDoZanComplete(BaseModel model);

        void onLoadCommentItemComplete(BaseModel<CommentModel> model);

        void onLoadCareComplete(BaseModel model);

        void onLoadDoCommentComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadDynicDetailModel(int topic_id);

        void loadCareModel(int topic_id, int id);

        void loadDoZanModel(int topic_id, int id);

        void loadCommentItemModel(int type, int topic_id, int page);

        void loadDoCommentModel(int topic_id, String content);
    }
}
