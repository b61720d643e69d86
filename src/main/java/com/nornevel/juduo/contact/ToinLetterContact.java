/*
 * Four void loads, two paged and two keyed by companyId or type, each with its own View callback.
 * The first two callbacks are untyped, while the last two carry NewTalentsModel and ChatZhiModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ChatZhiModel;
import com.nornevel.juduo.model.NewTalentsModel;

public class ToinLetterContact {

    public interface Presenter extends BasePresenter {

        void loadToinLetterModel(int page);

        void loadToinV2LetterModel(int companyId);

        void loadToinV3LetterModel(  int type);

        void loadToinV4LetterModel(int page);

    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        /**
         * This callback and the next take Object rather than BaseModel, so implementations must
         * check or cast the data themselves.
         */
        void onLoadToinLetterComplete(Object data);

        void onLoadToinV2LetterComplete(Object data);

        void onLoadToinV3LetterComplete(BaseModel<NewTalentsModel> data);

        void onLoadToinV4LetterComplete(BaseModel<ChatZhiModel> data);

    }



}
