/*
 * Searches topics by title page by page and sends follow requests for a view. Each ApiImp call is
 * subscribed on the IO scheduler and observed on the Android main thread, and results go to the
 * view set in the constructor. The search and the follow are independent calls that share only
 * that view and its failure callback.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.FindTopicContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.TopicModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindTopicPresenter implements FindTopicContact.Presenter{

    final FindTopicContact.View mView;

    public FindTopicPresenter(FindTopicContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadFindTopicModel(String title,int page) {
        // The title is passed as given, with a fixed page size of 12. For example, page 2 of one
        // title and page 1 of another can be in flight at once, and they reply in any order.
        ApiImp.get().getTrainTopics("YOUR_API_KEY",title,page,12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<TopicModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<TopicModel> baseModel) {
                        mView.onLoadFindTopicComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadCareModel(int type,int id) {
        // The first int goes to the same position of getTrainDoattent where the other presenters
        // pass a topic_id; here it comes from the caller's type argument.
        ApiImp.get().getTrainDoattent("YOUR_API_KEY",type,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Both the search and the follow report failure through this one callback.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadCareComplete(baseModel);
                    }
                });
    }

}
