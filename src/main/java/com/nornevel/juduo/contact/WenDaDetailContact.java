/*
 * Contract for a detail screen with five void Presenter methods and one View callback each, plus
 * the shared failure callback. Only the detail and comment callbacks carry typed models.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.QuestionDetailModel;
import com.nornevel.juduo.model.WenDaCommentModel;

public class WenDaDetailContact {

    public interface Presenter extends BasePresenter {

        void loadCareModel(int type, int qora_id);

        void loadDoZanModel(int id, int type);

        void loadWenDaDetailModel(int id);

        /**
         * Both ids are ints, id then aid. Swapping them still compiles.
         */
        void loadtouPiaoModel(int id, int aid);

        /**
         * Argument order is page, qora_id, cate. The qora_id here is the same kind of int as the
         * second argument of loadCareModel.
         */
        void loadWenDaQoracommentlModel(int page, int qora_id, int cate);
    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadCareComplete(BaseModel data);

        void onLoadDoZanComplete(BaseModel data);

        void onLoadWenDaDetailComplete(BaseModel<QuestionDetailModel> data);

        void onLoadTouPiaoComplete(BaseModel data);

        void onLoadWenDaCommentComplete(BaseModel<WenDaCommentModel> data);

    }



}
