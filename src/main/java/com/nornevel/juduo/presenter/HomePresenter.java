/*
 * Loads the home page model and sends a change request by id for a view. Both ApiImp calls are
 * subscribed on the IO scheduler and observed on the Android main thread, and each reports to its
 * own success callback on the view from the constructor. Both requests share one failure callback.
 * Nothing here reloads the home page after a change, so the view must call loadHomeModel again if
 * it wants fresh data.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.HomeContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomePageModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter implements HomeContact.Presenter{
    final HomeContact.View mView;

    public HomePresenter(HomeContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadHomeModel() {

            // Takes no arguments beyond the key string and fetches the home page in a single
            // reply.
            ApiImp.get().getHomePage("YOUR_API_KEY")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseModel<HomePageModel>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                                e.printStackTrace();
                            // Errors from both requests end here, so the view cannot tell a failed
                            // home load from a failed change.
                            mView.onLoadFailComplete();
                        }

                        @Override
                        public void onNext(BaseModel<HomePageModel> homePageModelBaseModel) {
                            mView.onLoadHomeComplete(homePageModelBaseModel);
                        }
                    });
    }

    @Override
    public void loadChangeIt(int id) {
            // Sends the id unchanged and returns an untyped BaseModel to onLoadChangeItComplete.
            ApiImp.get().getTrainDoChangeIt("YOUR_API_KEY",id)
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
                            mView.onLoadChangeItComplete(baseModel);
                        }
                    });
    }
}
