/*
 * Loads four paged lists for a ToinLetterContact view, each requested with the token, a page and a
 * fixed 12. The four calls are getTrainToinLetter, getTrainSeemeLetter, getTrainSeemeLetterIndex
 * and getTrainSeemeZhiWeiLetter. The first two are observed as plain Object, so their payload
 * reaches the view untyped and the view must know its shape. The last two arrive as
 * BaseModel<NewTalentsModel> and BaseModel<ChatZhiModel>. Every call runs on the io scheduler and
 * delivers on the Android main thread, and every failure goes to the one shared onLoadFailComplete
 * callback. No state links the four methods, so they may be called in any order.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ToinLetterContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ChatZhiModel;
import com.nornevel.juduo.model.NewTalentsModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ToinLetterPresenter implements ToinLetterContact.Presenter{

    /**
     * Final and set in the constructor; all four observers call into it.
     */
    final ToinLetterContact.View mView;

    public ToinLetterPresenter(ToinLetterContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadToinLetterModel(int page) {
        String token = "YOUR_API_TOKEN";
        // The token, page and 12 are the only inputs, and the response type is left as Object.
        ApiImp.get()
                .getTrainToinLetter(token,page,12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Shared failure signal with no detail; the view cannot tell which of the
                        // four lists failed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(Object object) {
                        // The view receives an Object and must cast or parse it itself; a payload
                        // of the wrong shape would only show up there.
                        mView.onLoadToinLetterComplete(object);
                    }
                });
    }

    @Override
    public void loadToinV2LetterModel(int page) {
        String token = "YOUR_API_TOKEN";
        // Same inputs as loadToinLetterModel, but a different endpoint and a different view
        // callback.
        ApiImp.get()
                .getTrainSeemeLetter(token,page,12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(Object object) {
                        // The untyped payload goes to onLoadToinV2LetterComplete.
                        mView.onLoadToinV2LetterComplete(object);
                    }
                });
    }

    @Override
    public void loadToinV3LetterModel(int page) {
        String token = "YOUR_API_TOKEN";
        // Unlike the first two methods, this result is typed as BaseModel<NewTalentsModel>.
        ApiImp.get()
                .getTrainSeemeLetterIndex(token,page,12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<NewTalentsModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<NewTalentsModel> baseModel) {
                        // Delivered to onLoadToinV3LetterComplete on the main thread.
                        mView.onLoadToinV3LetterComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadToinV4LetterModel(int page) {
        String token = "YOUR_API_TOKEN";
        // Token, page and 12 again; the result is typed as BaseModel<ChatZhiModel>.
        ApiImp.get()
                .getTrainSeemeZhiWeiLetter(token,page,12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ChatZhiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors here use the same onLoadFailComplete path as the other three
                        // lists.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ChatZhiModel> baseModel) {
                        // The typed page goes to onLoadToinV4LetterComplete without merging.
                        mView.onLoadToinV4LetterComplete(baseModel);
                    }
                });
    }
}
