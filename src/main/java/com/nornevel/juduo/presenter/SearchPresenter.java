/*
 * Runs three name-based searches for a SearchContact view: activities as SportModel, topics as
 * TopicModel, and WenDaModel entries, the last also scoped by an id. Each search sends the token,
 * the name text, the page and a fixed 12 to ApiImp. It runs on the io scheduler and delivers on
 * the Android main thread to its own view callback. Errors from any search share
 * onLoadFailComplete. Nothing here drops stale responses, so during rapid successive searches a
 * slower earlier result can arrive after a later one.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.SearchContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.SportModel;
import com.nornevel.juduo.model.TopicModel;
import com.nornevel.juduo.model.WenDaModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPresenter implements SearchContact.Presenter {

    /**
     * Final, set from the constructor argument, and read by all three observers.
     */
    final SearchContact.View mView;

    public SearchPresenter(SearchContact.View view) {
        mView = view;
    }

    @Override
    public void loadSportModel(String name, int page) {
        String token = "YOUR_API_TOKEN";
        // name is sent as given; an empty string is not filtered out before the request.
        ApiImp.get()
                .getTrainActivity(token, name, page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<SportModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same no-argument failure callback serves every search, so the view
                        // cannot tell which one failed.
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<SportModel> baseModel) {
                        // Each page is delivered on its own; appending it to earlier pages is left
                        // to the view.
                        mView.onLoadSportComplete(baseModel);
                    }

                });
    }


    @Override
    public void loadFindTopicModel(String name, int page) {
        String token = "YOUR_API_TOKEN";
        // Same argument order as the activity search: token, name, page, then 12, with a
        // TopicModel result.
        ApiImp.get()
                .getTrainTopics(token, name, page, 12)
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
                        // The topic page goes to onLoadFindTopicComplete, separate from the
                        // activity and WenDa callbacks.
                        mView.onLoadFindTopicComplete(baseModel);
                    }

                });
    }

    @Override
    public void loadWenDaModel(int id, String name, int page) {
        String token = "YOUR_API_TOKEN";
        // id sits between token and name; the other two searches have no such parameter.
        ApiImp.get()
                .getForQora(token, id, name, page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<WenDaModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<WenDaModel> baseModel) {
                        // BaseModel<WenDaModel> goes to onLoadWenDaComplete.
                        mView.onLoadWenDaComplete(baseModel);
                    }

                });
    }
}
