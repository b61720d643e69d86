/*
 * Sends one form for a PublicJianZhiContact view through ApiImp's getTrainSeteditJianZhi and
 * reports back on the Android main thread. The request runs on the IO scheduler; onNext passes the
 * raw BaseModel to onLoadPublicJianZhiComplete, and onError logs the error and calls
 * onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.PublicJianZhiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicJianZhiOptionPresenter implements PublicJianZhiContact.Presenter{

    /**
     * Fixed at construction and the target of both callbacks.
     */
    final PublicJianZhiContact.View mView;
    public PublicJianZhiOptionPresenter(PublicJianZhiContact.View view){
        this.mView = view;
    }

    @Override
    public void loadPublicJianZhiModel(int id, int j_type, String j_title, String j_short_title, String j_pics, String j_sex, String j_baomin, String j_timetype, String j_province, String j_city, String j_area, String j_job, String j_treatment, String j_rule, String j_deposit, String j_accommodation, int j_advance, String j_refreshaftertime, String j_stick, String j_person, String j_phone, String j_reason, int over_status) {
        // The twenty-three form values follow the token by position; with long runs of adjacent
        // String parameters, reordering them here would still compile but send values under the
        // wrong fields.
        ApiImp.get().getTrainSeteditJianZhi("YOUR_API_TOKEN",id,j_type,j_title,j_short_title,j_pics,j_sex,j_baomin,j_timetype,j_province,j_city,j_area,j_job,j_treatment,j_rule,j_deposit,j_accommodation,j_advance,j_refreshaftertime,j_stick,j_person,j_phone,j_reason,over_status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadPublicJianZhiComplete(baseModel);
                    }
                });
    }
}
