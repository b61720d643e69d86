/*
 * Forwards every Api call to the Api instance that HttpService supplies and returns that
 * instance's rx Observable unchanged. One shared ApiImp, reached through get(), keeps no request
 * data. Each method calls genApi() to fetch the current Api and passes its own arguments straight
 * through in the same order. Callers get results by subscribing to the returned Observable.
 * Parsing, errors and threading are therefore settled by the supplied Api and by the subscriber,
 * not here. The declared return type, usually a BaseModel wrapping a model, fixes what each
 * subscriber receives.
 */
package com.nornevel.juduo.network;

import com.nornevel.juduo.model.AllOptionDetailModel;
import com.nornevel.juduo.model.AllOptionModel;
import com.nornevel.juduo.model.AlreadyTouModel;
import com.nornevel.juduo.model.AnswerModel;
import com.nornevel.juduo.model.AuthModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.BaseV2Model;
import com.nornevel.juduo.model.ChatJianLiModel;
import com.nornevel.juduo.model.ChatZhiModel;
import com.nornevel.juduo.model.CkDongTaiModel;
import com.nornevel.juduo.model.CollectedZhiWeiModel;
import com.nornevel.juduo.model.CommentModel;
import com.nornevel.juduo.model.CompanyChatInfoModel;
import com.nornevel.juduo.model.CompanyCityModel;
import com.nornevel.juduo.model.CompanyCollectModel;
import com.nornevel.juduo.model.CompanyDetailModel;
import com.nornevel.juduo.model.CompanyInfoModel;
import com.nornevel.juduo.model.CompanyInviteModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.DongDynicModel;
import com.nornevel.juduo.model.DynicDetailModel;
import com.nornevel.juduo.model.EditIntentApplyModel;
import com.nornevel.juduo.model.ExchangeModel;
import com.nornevel.juduo.model.ExpireModel;
import com.nornevel.juduo.model.FansModel;
import com.nornevel.juduo.model.FindCkModel;
import com.nornevel.juduo.model.GoCityModel;
import com.nornevel.juduo.model.HelpCenterModel;
import com.nornevel.juduo.model.HomePageDongDynicModel;
import com.nornevel.juduo.model.HomePageModel;
import com.nornevel.juduo.model.HomeUserPageModel;
import com.nornevel.juduo.model.HotSearchModel;
import com.nornevel.juduo.model.HotZhaoCompanyModel;
import com.nornevel.juduo.model.HuaTiModel;
import com.nornevel.juduo.model.IntentApplyManagerModel;
import com.nornevel.juduo.model.IntentApplyModel;
import com.nornevel.juduo.model.InviteModel;
import com.nornevel.juduo.model.JianLiEditModel;
import com.nornevel.juduo.model.JianZhiDetailModel;
import com.nornevel.juduo.model.JianZhiModel;
import com.nornevel.juduo.model.ManagerOptionModel;
import com.nornevel.juduo.model.MianShiTipsModel;
import com.nornevel.juduo.model.MishiInviteModel;
import com.nornevel.juduo.model.MyAskModel;
import com.nornevel.juduo.model.MyAttentModel;
import com.nornevel.juduo.model.NearByWorkModel;
import com.nornevel.juduo.model.NewCompanyModel;
import com.nornevel.juduo.model.NewTalentsModel;
import com.nornevel.juduo.model.NoticeModel;
import com.nornevel.juduo.model.OnLineJianLiModel;
import com.nornevel.juduo.model.PersonDetailModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.ProductDetailModel;
import com.nornevel.juduo.model.PublicAddTopicModel;
import com.nornevel.juduo.model.PublicJianZhiModel;
import com.nornevel.juduo.model.PublicOptionDetailModel;
import com.nornevel.juduo.model.PublicSuccessModel;
import com.nornevel.juduo.model.PublicTopicModel;
import com.nornevel.juduo.model.QuestionDetailModel;
import com.nornevel.juduo.model.RegionModel;
import com.nornevel.juduo.model.ReportModel;
import com.nornevel.juduo.model.RongYunModel;
import com.nornevel.juduo.model.ScoreDetailModel;
import com.nornevel.juduo.model.ScoreExchangeModel;
import com.nornevel.juduo.model.ScoreExchangeRecordModel;
import com.nornevel.juduo.model.SkyXuanJianModel;
import com.nornevel.juduo.model.SmsModel;
import com.nornevel.juduo.model.SportDetailItemModel;
import com.nornevel.juduo.model.SportDetailModel;
import com.nornevel.juduo.model.SportModel;
import com.nornevel.juduo.model.TakeUserModel;
import com.nornevel.juduo.model.TalentDetailModel;
import com.nornevel.juduo.model.TalentModel;
import com.nornevel.juduo.model.TopicDetailItemModel;
import com.nornevel.juduo.model.TopicDetailModel;
import com.nornevel.juduo.model.TopicModel;
import com.nornevel.juduo.model.UserAuthModel;
import com.nornevel.juduo.model.UserCenterModel;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.model.VideoModel;
import com.nornevel.juduo.model.WenDaCommentModel;
import com.nornevel.juduo.model.WenDaModel;
import com.nornevel.juduo.model.XuanJianModel;
import com.nornevel.juduo.model.XuanJiangHuiItemModel;
import com.nornevel.juduo.model.XuanJiangHuiModel;
import com.nornevel.juduo.model.ZhaoPinHuiModel;
import com.nornevel.juduo.model.ZhiPeiDetailModel;
import com.nornevel.juduo.model.ZhiPeiManagerModel;
import com.nornevel.juduo.model.ZhiPeiModel;
import com.nornevel.juduo.model.ZhiPeiPublicModel;
import com.nornevel.juduo.model.ZhiPeiV2Model;
import com.nornevel.juduo.model.ZhuangChangZhaoPinItemModel;
import com.nornevel.juduo.model.ZhuangChangZhaoPinModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Implements the same interface it delegates to, so code written against Api can take ApiImp.get()
 * in place of HttpService.instance().getApi(). The signatures and results are identical.
 */
public class ApiImp implements Api {

    /**
     * Stays null until the first get() call. It is the only field, so ApiImp holds no per-request
     * or per-user state.
     */
    private static ApiImp mApiImp;

    /**
     * The first call builds the instance and every later call returns that same object. No
     * constructor is declared, so the default one stays available to new ApiImp().
     */
    public static ApiImp get() {
        // Creation is lazy: the object is built only when first requested, not when the class
        // loads.
        if (mApiImp == null) {
            mApiImp = new ApiImp();
        }
        return mApiImp;
    }

    /**
     * Looks up the Api on every call instead of storing it in a field. Each request therefore uses
     * whatever HttpService.instance().getApi() returns at that moment.
     */
    private Api genApi() {
        // Every method below routes through this line, so changing it redirects all requests at
        // once.
        return HttpService.instance().getApi();
    }

    @Override
    public Observable<UserModel> getToken(String appKey, String nonce) {
        return genApi().getToken(appKey, nonce);
    }

    @Override
    public Observable<BaseModel<UserModel>> getLogin(String mobile, String password, String nonce, String open, int type) {
        return genApi().getLogin(mobile, password, nonce, open, type);
    }

    @Override
    public Observable<BaseModel<SmsModel>> getSmsCode(String token, String nonce, int modile, int type) {
        return genApi().getSmsCode(token, nonce, modile, type);
    }

    @Override
    public Observable<BaseModel<UserModel>> getPwdLogin(String mobile, String code, String token, String nonce, int type) {
        return genApi().getPwdLogin(mobile, code, token, nonce, type);
    }

    @Override
    public Observable<BaseModel> getResume(String token, String nonce, String username, String sex, String phone, String resume_update, String edu, String fullscan, int invite) {
        return genApi().getResume(token, nonce, username, sex, phone, resume_update, edu, fullscan, invite);
    }

    @Override
    public Observable<BaseModel<PicModel>> upLoadPic(RequestBody token, MultipartBody.Part photo) {
        return genApi().upLoadPic(token, photo);
    }

    @Override
    public Observable<BaseModel<ExpireModel>> getConstans(String token, int version, String mobile) {
        return genApi().getConstans(token, version, mobile);
    }

    @Override
    public Observable<BaseModel> getAddConstans(String token, int id, String resume) {
        return genApi().getAddConstans(token, id, resume);
    }

    @Override
    public Observable<BaseModel> getAddEdition(String token, int id, int page, String start, String end, String jobname, String content) {
        return genApi().getAddEdition(token, id, page, start, end, jobname, content);
    }

    @Override
    public Observable<BaseModel<HomePageModel>> getHomePage(String token) {
        return genApi().getHomePage(token);
    }

    @Override
    public Observable<BaseModel> getEditCompany(String token, String nonce, String tag, String qa, int vocation, String satisfaction, String beneifit, String area_id, String area_two, String edit_qiye, String email, String phone, int saystatic, int employee, int boss, String fileurl, String status, String edit_qiye_unm, String wordcode) {
        return genApi().getEditCompany(token, nonce, tag, qa, vocation, satisfaction, beneifit, area_id, area_two, edit_qiye, email, phone, saystatic, employee, boss, fileurl, status, edit_qiye_unm, wordcode);
    }

    @Override
    public Observable<BaseModel<CompanyInfoModel>> getCompany(String token) {
        return genApi().getCompany(token);
    }

    @Override
    public Observable<BaseModel<CompanyCityModel>> getCompanyArea(String area) {
        return genApi().getCompanyArea(area);
    }

    @Override
    public Observable<BaseModel<AuthModel>> getCompanyAuth(String token) {
        return genApi().getCompanyAuth(token);
    }

    @Override
    public Observable<BaseModel> getCompanyEditor(String url, String token, String nonce) {
        return genApi().getCompanyEditor(url, token, nonce);
    }

    @Override
    public Observable<BaseModel<AllOptionModel>> getCompanyQuanZhi(String nonce, int district, String token, int year, int education, String mintx, String maxmoney, String minyear, int is_high, int sx) {
        return genApi().getCompanyQuanZhi(nonce, district, token, year, education, mintx, maxmoney, minyear, is_high, sx);
    }

    @Override
    public Observable<BaseModel<ExchangeModel>> getExChangeAddress(String nonce, String token, String area) {
        return genApi().getExChangeAddress(nonce, token, area);
    }

    @Override
    public Observable<BaseModel<CurrentCityModel>> getGetRegion(String nonce, int type) {
        return genApi().getGetRegion(nonce, type);
    }

    @Override
    public Observable<BaseModel<AllOptionDetailModel>> getGetQzzwItem(String token, int id) {
        return genApi().getGetQzzwItem(token, id);
    }

    @Override
    public Observable<BaseModel> getPutResume(String token, int id) {
        return genApi().getPutResume(token, id);
    }

    @Override
    public Observable<BaseModel> getPutFavganwei(String token, int id) {
        return genApi().getPutFavganwei(token, id);
    }

    @Override
    public Observable<BaseModel> getDoReport(String token, int type, int dataid, String tipoffmsg, String tipoffcontent) {
        return genApi().getDoReport(token, type, dataid, tipoffmsg, tipoffcontent);
    }

    @Override
    public Observable<BaseModel<ReportModel>> getViolations(String token) {
        return genApi().getViolations(token);
    }

    @Override
    public Observable<BaseModel<JianZhiModel>> getJobJianZhi(String nonce, String distance, int orderby, int district, String type, String business, int year, int salary) {
        return genApi().getJobJianZhi(nonce, distance, orderby, district, type, business, year, salary);
    }

    @Override
    public Observable<BaseModel> getJzparams(String nonce, int ids) {
        return genApi().getJzparams(nonce, ids);
    }

    @Override
    public Observable<BaseModel<JianZhiDetailModel>> getJzItem(String token, int id) {
        return genApi().getJzItem(token, id);
    }

    @Override
    public Observable<BaseModel> getJzSignUp(String token, int id) {
        return genApi().getJzSignUp(token, id);
    }

    @Override
    public Observable<BaseModel<IntentApplyModel>> getNethern(String nonce, int page, int type, int district, int class_two) {
        return genApi().getNethern(nonce, page, type, district, class_two);
    }

    @Override
    public Observable<BaseModel<FindCkModel>> getDisCuzIndex(String nonce, int type, int district, int page) {
        return genApi().getDisCuzIndex(nonce, type, district, page);
    }

    @Override
    public Observable<BaseModel<DynicDetailModel>> getForUmItem(String token, int forumid) {
        return genApi().getForUmItem(token, forumid);
    }

    @Override
    public Observable<BaseModel<WenDaModel>> getForQora(String nonce, int orderby, String price, int man, int nanstate) {
        return genApi().getForQora(nonce, orderby, price, man, nanstate);
    }

    @Override
    public Observable<BaseModel<CommentModel>> getForUmComment(String nonce, int status, int page, int id, int type) {
        return genApi().getForUmComment(nonce, status, page, id, type);
    }

    @Override
    public Observable<BaseModel<JianLiEditModel>> getForGetResume(String token, int type) {
        return genApi().getForGetResume(token, type);
    }

    @Override
    public Observable<BaseModel<OnLineJianLiModel>> getForGetV2Resume(String token, int type) {
        return genApi().getForGetV2Resume(token, type);
    }

    @Override
    public Observable<BaseModel<XuanJianModel>> getForGetLecture(String nonce, int page, int district, int sortby, int type) {
        return genApi().getForGetLecture(nonce, page, district, sortby, type);
    }

    @Override
    public Observable<BaseModel<SkyXuanJianModel>> getForSkyLecture(String nonce, int page, int district, int merger_id, int type) {
        return genApi().getForSkyLecture(nonce, page, district, merger_id, type);
    }

    @Override
    public Observable<BaseModel<ZhaoPinHuiModel>> getForJobFair(String nonce, int fair_time, int district, int fair_type, int page, int type) {
        return genApi().getForJobFair(nonce, fair_time, district, fair_type, page, type);
    }

    @Override
    public Observable<BaseModel<NewCompanyModel>> getQyList(String nonce, String token, int v, int type, String everyType, int district, int page) {
        return genApi().getQyList(nonce, token, v, type, everyType, district, page);
    }

    @Override
    public Observable<BaseModel<CompanyDetailModel>> getPutQyItem(String token, int ids) {
        return genApi().getPutQyItem(token, ids);
    }

    @Override
    public Observable<BaseModel<ZhiPeiModel>> getTrainIndex(String nonce, int page, int access) {
        return genApi().getTrainIndex(nonce, page, access);
    }

    @Override
    public Observable<BaseModel<ZhiPeiDetailModel>> getTrainItem(String token, int id) {
        return genApi().getTrainItem(token, id);
    }

    @Override
    public Observable<BaseModel<ZhiPeiV2Model>> getTrainLists(String nonce, int voted, int district, int diploma, int work_years, int page) {
        return genApi().getTrainLists(nonce, voted, district, diploma, work_years, page);
    }

    @Override
    public Observable<BaseModel<NoticeModel>> getTrainNewsNotice(String nonce, int type, int page, int noticeid) {
        return genApi().getTrainNewsNotice(nonce, type, page, noticeid);
    }

    @Override
    public Observable<BaseModel> getTrainPublic(String token, int employees, String address, String beneifit, String district, int advance, int finance_public, int labour_contract) {
        return genApi().getTrainPublic(token, employees, address, beneifit, district, advance, finance_public, labour_contract);
    }

    @Override
    public Observable<BaseModel<ZhiPeiPublicModel>> getTrainPubparam(String token, int weekdays) {
        return genApi().getTrainPubparam(token, weekdays);
    }

    @Override
    public Observable<BaseModel<ZhiPeiManagerModel>> getMyTrain(String token, int page, int totrain, int state) {
        return genApi().getMyTrain(token, page, totrain, state);
    }

    @Override
    public Observable<BaseModel> getTrainOperat(String token, int trainid, int type) {
        return genApi().getTrainOperat(token, trainid, type);
    }

    @Override
    public Observable<BaseModel> getTrainPublishNethern(String token, int productid, String qualification, int is_edit, int class_two, int district, String address, String jobs, String content, String contacts, String contacts_mail) {
        return genApi().getTrainPublishNethern(token, productid, qualification, is_edit, class_two, district, address, jobs, content, contacts, contacts_mail);
    }

    @Override
    public Observable<BaseModel<IntentApplyManagerModel>> getTrainMyNethern(String token, int page, int totrain) {
        return genApi().getTrainMyNethern(token, page, totrain);
    }

    @Override
    public Observable<BaseModel> getTrainDelNethern(String token, int jxid) {
        return genApi().getTrainDelNethern(token, jxid);
    }

    @Override
    public Observable<BaseModel<EditIntentApplyModel>> getTrainEditNethern(String token, int jxid) {
        return genApi().getTrainEditNethern(token, jxid);
    }

    @Override
    public Observable<BaseModel> getTrainPublicLecture(String token, int productid, String title, int district, String address, String lecturename, String starttime, String endtime) {
        return genApi().getTrainPublicLecture(token, productid, title, district, address, lecturename, starttime, endtime);
    }

    @Override
    public Observable<BaseModel<XuanJiangHuiModel>> getTrainEditLethern(String token, int jxid) {
        return genApi().getTrainEditLethern(token, jxid);
    }

    @Override
    public Observable<BaseModel<XuanJiangHuiItemModel>> getTrainMyLecture(String token, int page, int totrain, int state) {
        return genApi().getTrainMyLecture(token, page, totrain, state);
    }

    @Override
    public Observable<BaseModel> getTrainLectureOperat(String token, int lectureid, int type) {
        return genApi().getTrainLectureOperat(token, lectureid, type);
    }

    @Override
    public Observable<BaseModel<QuestionDetailModel>> getTrainQoraitem(String token, int qoraid) {
        return genApi().getTrainQoraitem(token, qoraid);
    }

    @Override
    public Observable<BaseModel<WenDaCommentModel>> getTrainQoracomment(String tooen, int status, int page, int type, int id) {
        return genApi().getTrainQoracomment(tooen, status, page, type, id);
    }

    @Override
    public Observable<BaseModel> getTrainDoattent(String token, int type, int dataid) {
        return genApi().getTrainDoattent(token, type, dataid);
    }

    @Override
    public Observable<BaseModel<TopicModel>> getTrainTopics(String nonce, String token, int hottime, int page) {
        return genApi().getTrainTopics(nonce, token, hottime, page);
    }

    @Override
    public Observable<BaseModel<SportModel>> getTrainActivity(String nonce, String token, int activitytime, int page) {
        return genApi().getTrainActivity(nonce, token, activitytime, page);
    }

    @Override
    public Observable<BaseModel<SportDetailModel>> getTrainTopicItem(String token, int topicid) {
        return genApi().getTrainTopicItem(token, topicid);
    }

    @Override
    public Observable<BaseModel<SportDetailItemModel>> getTrainTopicComment(String toen, int status, int page, int type, int dataid, int order) {
        return genApi().getTrainTopicComment(toen, status, page, type, dataid, order);
    }

    @Override
    public Observable<BaseModel<TopicDetailItemModel>> getTrainTopicDetailComment(String toen, int status, int page, int dataid, int order, int type) {
        return genApi().getTrainTopicDetailComment(toen, status, page, dataid, order, type);
    }

    @Override
    public Observable<BaseModel<PublicTopicModel>> getTrainTopicList(String token) {
        return genApi().getTrainTopicList(token);
    }

    @Override
    public Observable<BaseModel<UserCenterModel>> getTrainUserIndex(String token) {
        return genApi().getTrainUserIndex(token);
    }

    @Override
    public Observable<BaseModel> getTrainDocLockin(String token) {
        return genApi().getTrainDocLockin(token);
    }

    @Override
    public Observable<BaseModel<ScoreExchangeModel>> getTrainPointCenter(String token) {
        return genApi().getTrainPointCenter(token);
    }

    @Override
    public Observable<BaseModel<ScoreDetailModel>> getTrainPointNote(String token, int pages, int buyType, int buyItemType) {
        return genApi().getTrainPointNote(token, pages, buyType, buyItemType);
    }

    @Override
    public Observable<BaseModel<ScoreExchangeRecordModel>> getTrainConvertNote(String token, int page, int type) {
        return genApi().getTrainConvertNote(token, page, type);
    }

    @Override
    public Observable<BaseModel> getTrainDoConvert(String token, int productId, String express_name, String address, String phone) {
        return genApi().getTrainDoConvert(token, productId, express_name, address, phone);
    }

    @Override
    public Observable<BaseModel<ProductDetailModel>> getTrainProduct(String jf_token, int productId) {
        return genApi().getTrainProduct(jf_token, productId);
    }

    @Override
    public Observable<BaseModel> getTrainZWConvert(String jf_token) {
        return genApi().getTrainZWConvert(jf_token);
    }

    @Override
    public Observable<BaseModel> getTrainMsbConvert(String jf_token) {
        return genApi().getTrainMsbConvert(jf_token);
    }

    @Override
    public Observable<BaseModel> getTrainEditUserAuth(String token, String username, String sid, String real_image, String vcode) {
        return genApi().getTrainEditUserAuth(token, username, sid, real_image, vcode);
    }

    @Override
    public Observable<BaseModel<UserAuthModel>> getTrainGetUserAuth(String token) {
        return genApi().getTrainGetUserAuth(token);
    }

    @Override
    public Observable<BaseModel<CollectedZhiWeiModel>> getTrainMyFavJobs(String token, int ifpublic, int totrain, int page) {
        return genApi().getTrainMyFavJobs(token, ifpublic, totrain, page);
    }

    @Override
    public Observable<BaseModel<AlreadyTouModel>> getTrainMyPutResume(String token, int ifpublic, int totrain, int page) {
        return genApi().getTrainMyPutResume(token, ifpublic, totrain, page);
    }

    @Override
    public Observable<BaseModel> getTrainDelfavJob(String token, int id) {
        return genApi().getTrainDelfavJob(token, id);
    }

    @Override
    public Observable<BaseModel> getTrainModPass(String token, String info, String newpass) {
        return genApi().getTrainModPass(token, info, newpass);
    }

    @Override
    public Observable<BaseModel<HelpCenterModel>> getTrainHelp(String token) {
        return genApi().getTrainHelp(token);
    }

    @Override
    public Observable<BaseModel> getTrainFeedBack(String jf_mobile, String jf_weixin, String jf_content, String jf_img) {
        return genApi().getTrainFeedBack(jf_mobile, jf_weixin, jf_content, jf_img);
    }

    @Override
    public Observable<BaseModel<CompanyInviteModel>> getTrainMyInterView(String token, int page, int totrain) {
        return genApi().getTrainMyInterView(token, page, totrain);
    }

    @Override
    public Observable<BaseModel<MianShiTipsModel>> getTrainMyAudititem(String token, int pid) {
        return genApi().getTrainMyAudititem(token, pid);
    }

    @Override
    public Observable<BaseModel> getTrainMyAuditcog(String token, int jobid, int friendid, String friendcv) {
        return genApi().getTrainMyAuditcog(token, jobid, friendid, friendcv);
    }

    @Override
    public Observable<BaseModel<PublicOptionDetailModel>> getTrainGetdITQuanZhi(String token, int gid) {
        return genApi().getTrainGetdITQuanZhi(token, gid);
    }

    @Override
    public Observable<PublicSuccessModel> getTraineditITQuanZhi(String token, int ifedit, int gid, int guideid, int state, String jobname, String joburl, int jobcategory, String beneifit, String worktime, String othershow, String business, String worklang, String speciality, String email, String nature, int choiceness, String intromation, String extradata, int timing) {
        return genApi().getTraineditITQuanZhi(token, ifedit, gid, guideid, state, jobname, joburl, jobcategory, beneifit, worktime, othershow, business, worklang, speciality, email, nature, choiceness, intromation, extradata, timing);
    }

    @Override
    public Observable<BaseModel<ManagerOptionModel>> getTrainMyPosition(String token, int ifpublic, int ifallpub, int page) {
        return genApi().getTrainMyPosition(token, ifpublic, ifallpub, page);
    }

    @Override
    public Observable<BaseModel> getTrainDeleteCompany(String token, int gid) {
        return genApi().getTrainDeleteCompany(token, gid);
    }

    @Override
    public Observable<BaseModel> getTrainDoRefresh(String token, int gid) {
        return genApi().getTrainDoRefresh(token, gid);
    }

    @Override
    public Observable<BaseModel> getTrainSeteditJianZhi(String token, int gid, int ifedit, String district, String business, String busi_two, String type, String type_two, String service, String service_two, String need_all, String need, String contact, String email, String phone, String telephone, String address, int timing, String refund, String welcome, String description, String amount, String end_time, int totally) {
        return genApi().getTrainSeteditJianZhi(token, gid, ifedit, district, business, busi_two, type, type_two, service, service_two, need_all, need, contact, email, phone, telephone, address, timing, refund, welcome, description, amount, end_time, totally);
    }

    @Override
    public Observable<BaseModel<PublicJianZhiModel>> getTrainGetEditJianZhi(String token, int gid) {
        return genApi().getTrainGetEditJianZhi(token, gid);
    }

    @Override
    public Observable<BaseModel> getTrainDoChangeIt(String token, int gid) {
        return genApi().getTrainDoChangeIt(token, gid);
    }

    @Override
    public Observable<BaseModel<ZhuangChangZhaoPinItemModel>> getTrainZcItem(String token, int gid, int page, int voted) {
        return genApi().getTrainZcItem(token, gid, page, voted);
    }

    @Override
    public Observable<BaseModel<ZhuangChangZhaoPinModel>> getTrainZClist(String nonce, int hottime, int page) {
        return genApi().getTrainZClist(nonce, hottime, page);
    }

    @Override
    public Observable<BaseModel> getTrainDoZan(String token, int dataid, int type) {
        return genApi().getTrainDoZan(token, dataid, type);
    }

    @Override
    public Observable<BaseModel<TopicDetailModel>> getTrainTopicV2Item(String token, int topicid) {
        return genApi().getTrainTopicV2Item(token, topicid);
    }

    @Override
    public Observable<BaseModel> getTrainDoAndroid(String token, int id, String title, String content, int type) {
        return genApi().getTrainDoAndroid(token, id, title, content, type);
    }

    @Override
    public Observable<BaseModel> getTrainPublicForum(String token, int topic, String title, String content, int gotopublishid) {
        return genApi().getTrainPublicForum(token, topic, title, content, gotopublishid);
    }

    @Override
    public Observable<BaseModel<PublicAddTopicModel>> getTrainTopicListV2(String token) {
        return genApi().getTrainTopicListV2(token);
    }

    @Override
    public Observable<BaseModel> getTrainEditSingsume(String cv_save, String file_resume, String token) {
        return genApi().getTrainEditSingsume(cv_save, file_resume, token);
    }

    @Override
    public Observable<BaseModel> getTrainEditWork(String work_content, int work_edit, String work_company, String work_position, String work_money, String work_time, int work_id, String token) {
        return genApi().getTrainEditWork(work_content, work_edit, work_company, work_position, work_money, work_time, work_id, token);
    }

    @Override
    public Observable<BaseModel> getTrainEditCation(String token, int del, String eduId, String startTime, String endTime, String phone, String major_experience) {
        return genApi().getTrainEditCation(token, del, eduId, startTime, endTime, phone, major_experience);
    }

    @Override
    public Observable<BaseModel<RongYunModel>> getTrainUserInfoByToken(String url, String token) {
        return genApi().getTrainUserInfoByToken(url, token);
    }

    @Override
    public Observable<BaseModel<TalentModel>> getPutIndex(String token, int page, String everyType, int district, String diploma, String work_years, int esse, int ifonlineresume) {
        return genApi().getPutIndex(token, page, everyType, district, diploma, work_years, esse, ifonlineresume);
    }

    @Override
    public Observable<BaseModel<TalentDetailModel>> getTrainUserTalentItem(String token, int resuid) {
        return genApi().getTrainUserTalentItem(token, resuid);
    }

    @Override
    public Observable<BaseModel> getTrainUserTalentDoFav(String token, int resuid) {
        return genApi().getTrainUserTalentDoFav(token, resuid);
    }

    @Override
    public Observable<BaseModel<NearByWorkModel>> getTrainNearByJob(String token, int page, String location, String distance, int orderby, int distance_type) {
        return genApi().getTrainNearByJob(token, page, location, distance, orderby, distance_type);
    }

    @Override
    public Observable<BaseModel<RegionModel>> getTrainUserExchangeRegion(String nonce, String sign, String timestamp, String token) {
        return genApi().getTrainUserExchangeRegion(nonce, sign, timestamp, token);
    }

    @Override
    public Observable<GoCityModel> getAllCityName(String url) {
        return genApi().getAllCityName(url);
    }

    @Override
    public Observable<BaseModel<CompanyCollectModel>> getTrainUserMyFav(String token, int page, int idtype) {
        return genApi().getTrainUserMyFav(token, page, idtype);
    }

    @Override
    public Observable<BaseModel> getTrainDoComment(String message, int aid, String idtype) {
        return genApi().getTrainDoComment(message, aid, idtype);
    }

    @Override
    public Observable<BaseModel<TakeUserModel>> getTrainMyAttentUser(String token, int jfnatureid, int page) {
        return genApi().getTrainMyAttentUser(token, jfnatureid, page);
    }

    @Override
    public Observable<BaseModel<HomeUserPageModel>> getTrainHomePage(String url) {
        return genApi().getTrainHomePage(url);
    }

    @Override
    public Observable<BaseModel> getTrainEditUser(String token, String username, String jf_mobile, int gender) {
        return genApi().getTrainEditUser(token, username, jf_mobile, gender);
    }

    @Override
    public Observable<BaseModel<FansModel>> getTrainMyFans(String token, int type, int page) {
        return genApi().getTrainMyFans(token, type, page);
    }

    @Override
    public Observable<BaseV2Model> getTrainAttentFans(String token, int gender, int page) {
        return genApi().getTrainAttentFans(token, gender, page);
    }

    @Override
    public Observable<BaseModel<CkDongTaiModel>> getTrainMyAttent(String token, int type, int page) {
        return genApi().getTrainMyAttent(token, type, page);
    }

    @Override
    public Observable<BaseModel<AnswerModel>> getTrainMyAtent(String token, int page, int tospecialid) {
        return genApi().getTrainMyAtent(token, page, tospecialid);
    }

    @Override
    public Observable<BaseModel<HuaTiModel>> getTrainMyAttenthuati(String token, int totopic, int page) {
        return genApi().getTrainMyAttenthuati(token, totopic, page);
    }

    @Override
    public Observable<BaseModel<MyAttentModel>> getTrainMyAttentAct(String token, int page, int idtype) {
        return genApi().getTrainMyAttentAct(token, page, idtype);
    }

    @Override
    public Observable<BaseModel<HomePageDongDynicModel>> getTrainMyForums(String token, int page, int deleted) {
        return genApi().getTrainMyForums(token, page, deleted);
    }

    @Override
    public Observable<BaseModel<DongDynicModel>> getTrainMyQora(String token, int page, int idtype) {
        return genApi().getTrainMyQora(token, page, idtype);
    }

    @Override
    public Observable<BaseModel<MyAskModel>> getTrainMyAsk(String token, int page, int type) {
        return genApi().getTrainMyAsk(token, page, type);
    }

    @Override
    public Observable<BaseModel> getTrainPublicAsk(String token, int topic, String content, String longitude, String latitude, int expiretime, String cost, String title, int ifpublic, int iftopic) {
        return genApi().getTrainPublicAsk(token, topic, content, longitude, latitude, expiretime, cost, title, ifpublic, iftopic);
    }

    @Override
    public Observable<BaseModel> getTrainDoVote(String token, int voteid, int answerid) {
        return genApi().getTrainDoVote(token, voteid, answerid);
    }

    @Override
    public Observable<BaseModel> getTrainSingliResume(String url, String token) {
        return genApi().getTrainSingliResume(url, token);
    }

    @Override
    public Observable<BaseModel<InviteModel>> getTrainCompanyInterview(String token, int intime, int page) {
        return genApi().getTrainCompanyInterview(token, intime, page);
    }

    @Override
    public Observable<BaseModel<PersonDetailModel>> getTrainCompanyMyAudititem(String token, int iid) {
        return genApi().getTrainCompanyMyAudititem(token, iid);
    }

    @Override
    public Observable<BaseModel> getTrainCompanyCancel(String token, int jobid, int friendid, String friendcv) {
        return genApi().getTrainCompanyCancel(token, jobid, friendid, friendcv);
    }

    @Override
    public Observable<BaseModel<ChatJianLiModel>> getTrainResumeById(String url, String token) {
        return genApi().getTrainResumeById(url, token);
    }

    @Override
    public Observable<BaseModel<CompanyChatInfoModel>> getTrainCompanyByRyId(String url, String token) {
        return genApi().getTrainCompanyByRyId(url, token);
    }

    @Override
    public Observable<BaseModel<MishiInviteModel>> getTrainMySyQlink(String url, String token) {
        return genApi().getTrainMySyQlink(url, token);
    }

    @Override
    public Observable<BaseModel<VideoModel>> getTrainMySkyItem(String token, String url) {
        return genApi().getTrainMySkyItem(token, url);
    }

    @Override
    public Observable<BaseModel<HotZhaoCompanyModel>> getTrainQyFamou(String token, int page, int getfrom) {
        return genApi().getTrainQyFamou(token, page, getfrom);
    }

    @Override
    public Observable<BaseModel> getTrainOpenClose(String token, int open) {
        return genApi().getTrainOpenClose(token, open);
    }

    @Override
    public Observable<BaseModel> getTrainRefresgResyne(String token) {
        return genApi().getTrainRefresgResyne(token);
    }

    @Override
    public Observable<BaseModel<HotSearchModel>> getTrainHotKwd(String url) {
        return genApi().getTrainHotKwd(url);
    }

    @Override
    public Observable<Object> getTrainToinLetter(String token, int position_id, int resume_id) {
        return genApi().getTrainToinLetter(token, position_id, resume_id);
    }

    @Override
    public Observable<Object> getTrainSeemeLetter(String url, int chaid, int page) {
        return genApi().getTrainSeemeLetter(url, chaid, page);
    }

    @Override
    public Observable<BaseModel<NewTalentsModel>> getTrainSeemeLetterIndex(String url, int qoralvl, int page) {
        return genApi().getTrainSeemeLetterIndex(url, qoralvl, page);
    }

    @Override
    public Observable<BaseModel<ChatZhiModel>> getTrainSeemeZhiWeiLetter(String url, int jobfairlvl, int page) {
        return genApi().getTrainSeemeZhiWeiLetter(url, jobfairlvl, page);
    }
}
