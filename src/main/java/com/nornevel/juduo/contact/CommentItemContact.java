/*
 * One paged request taking thumb, id and page, answered by an untyped BaseModel or by
 * onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;

/**
 * Contract of the comment-list presenter; no screen implements its View.
 */
public class CommentItemContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadCommentItemComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadCommentItemModel(int thumb, int id, int page);
    }
}
