/*
 * Backs a SportDetailContact view with three requests: one topic item by id, a page of comment
 * items, and an attend action for an id and type. A comment page is selected by topicId, page,
 * dotype and pid. Each method builds its ApiImp call with the token, runs it on the io scheduler
 * and delivers on the Android main thread. onNext goes to that request's own view callback, and
 * any error goes to onLoadFailComplete. Nothing here links a comment or attend request to an
 * earlier detail load; the caller supplies the matching ids.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.SportDetailContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.SportDetailItemModel;
import com.nornevel.juduo.model.SportDetailModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SportDetailPresenter implements SportDetailContact.Presenter{

    /**
     * Final and set only in the constructor; all three observers report through it.
     */
    final SportDetailContact.View mView;

    public SportDetailPresenter(SportDetailContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadSportDetailModel(int id) {
        String token = "YOUR_API_TOKEN";
        // A single id selects the item, and the result is typed as BaseModel<SportDetailModel>.
        ApiImp.get()
                .getTrainTopicItem(token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<SportDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<SportDetailModel> baseModel) {
                        // The detail is delivered to onLoadSportDetailComplete with no further
                        // processing.
                        mView.onLoadSportDetailComplete(baseModel);
                    }
                });
    }


    @Override
    public void loadSportListModel(int topicId,int page,int dotype,int pid) {
        String token = "YOUR_API_TOKEN";
        // topicId, page, dotype and pid pass through in that order, followed by a fixed 12;
        // swapping two of these ints would not be caught here, because they share one type.
        ApiImp.get()
                .getTrainTopicComment(token,topicId,page,dotype,pid,12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<SportDetailItemModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Shared failure signal; a failed comment page looks the same to the view
                        // as a failed detail or attend call.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<SportDetailItemModel> baseModel) {
                        // Each comment page goes to onLoadSportListComplete as it arrives, and
                        // merging pages is left to the view.
                        mView.onLoadSportListComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadCareModel(int id,int type) {
        String token = "YOUR_API_TOKEN";
        // id and type go straight to getTrainDoattent, and the result is an untyped BaseModel.
        ApiImp.get()
                .getTrainDoattent(token,id,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // The view reads the untyped BaseModel to find out whether the attend
                        // action took effect.
                        mView.onLoadCareComplete(baseModel);
                    }


                });
    }
}
