/*
 * Declares the app's HTTP endpoints as a Retrofit service whose methods each return an RxJava 1
 * Observable that emits the parsed response. Almost every method is a form-encoded POST that sends
 * a "token" field first, then its own fields, and most responses are parsed into BaseModel
 * wrapping an endpoint-specific model. A few calls take a different route: getToken is a GET that
 * sends an app id and secret as query parameters, getAllCityName fetches a URL supplied by the
 * caller, and upLoadPic sends a multipart body. Some server paths, such as user/getresume,
 * discuz/topicitem, discuz/topiclist and index/constants, are declared more than once with
 * different result types, so the caller picks the model by picking the method. List calls share a
 * page and limit pair for paging.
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * A Retrofit instance builds the implementation, and the relative paths resolve against that
 * instance's base URL. With an RxJava call adapter the request is sent when the Observable is
 * subscribed, and each subscription sends it again. The form key for each value is the string in
 * its Field annotation, not the Java parameter name: getQyList sends its jieduan argument as
 * "industry" and its xinzi argument as "scale". Retrofit writes int fields as decimal text and
 * leaves out Field values that are null. The declared return type picks the converter target, so
 * it must match the JSON the server sends for that path.
 */
public interface Api {

    // 注册登陆 发送短信验证码
    @FormUrlEncoded
    @POST("Login/getcode")
    Observable<BaseModel<SmsModel>> getSmsCode(@Field("token") String token
            , @Field("phone") String phone
            , @Field("scene") int scene
            , @Field("type")int type);

    // 登陆注册
    @FormUrlEncoded
    @POST("Login/phonelogin")
    Observable<BaseModel<UserModel>> getLogin(@Field("token") String token
            , @Field("phone") String phone
            , @Field("code") String code
            , @Field("invitecode") String invitecode,@Field("type") int type);

    // 密码登录
    @FormUrlEncoded
    @POST("Login/passlogin")
    Observable<BaseModel<UserModel>> getPwdLogin(@Field("token") String token
            , @Field("phone") String phone
            , @Field("pass") String pass
            , @Field("invitecode") String invite_code,@Field("type") int type);

    // 提交简历 职位
    @FormUrlEncoded
    @POST("jobs/putresume")
    Observable<BaseModel> getPutResume(@Field("token") String token
            , @Field("id") int id);

    // 获取在线简历
    @FormUrlEncoded
    @POST("user/getresume")
    Observable<BaseModel<OnLineJianLiModel>> getForGetV2Resume(@Field("token") String token
            , @Field("scene") int scene);
    /**
     * Sends the same user/getresume request as getForGetV2Resume, with the same token and scene
     * fields, but parses the reply into JianLiEditModel instead of OnLineJianLiModel. The request
     * is identical and only the target type differs, so both model classes have to follow the same
     * server JSON. If the reply's shape changes, update both, or one of the two screens will fail
     * to parse.
     */
    @FormUrlEncoded
    @POST("user/getresume")
    Observable<BaseModel<JianLiEditModel>> getForGetResume(@Field("token") String token
            , @Field("scene") int scene);

    // 编辑简历
    @FormUrlEncoded
    @POST("User/editresume")
    Observable<BaseModel> getResume(@Field("token") String token
            , @Field("username") String username
            , @Field("userface") String userface
            , @Field("sex") String sex
            , @Field("birthday") String birthday
            , @Field("email") String email
            , @Field("phone") String phone
            , @Field("exp") String exp,@Field("enabled")int enabled);

    // 图片上传
    @Multipart
    @POST("upload/uploadpic")
    Observable<BaseModel<PicModel>> upLoadPic(@Part("file") RequestBody content, @Part MultipartBody.Part file);

    // 获取接口的token
    @GET("Token/getToken")
    Observable<UserModel> getToken(@Query("appid") String app_id
            , @Query("secret") String secret);

    /**
     * With no path on the GET annotation, Retrofit requires the Url parameter, and the caller's
     * string is the entire address. An absolute URL replaces the base URL, and a relative one
     * resolves against it. No token or other field is sent. The result is parsed directly into
     * GoCityModel, without the BaseModel wrapper, so the reply must match that class's shape at
     * the top level.
     */
    @GET
    Observable<GoCityModel> getAllCityName(@Url String url);

    //热门企业
    @FormUrlEncoded
    @POST("company/qyfamou")
    Observable<BaseModel<HotZhaoCompanyModel>> getTrainQyFamou(
            @Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);
    /**
     * 添加搜索常量
     *
     * @param token
     * @param scene
     * @param kwd
     * @return
     */
    @FormUrlEncoded
    @POST("index/constants")
    Observable<BaseModel> getAddConstans(@Field("token") String token
            , @Field("scene") int scene
            , @Field("kwd") String kwd);


    /**
     * 推荐搜索
     *
     * @param token
     * @param scene
     * @param kwd
     * @return
     */
    @FormUrlEncoded
    @POST("index/constants")
    Observable<BaseModel<ExpireModel>> getConstans(@Field("token") String token
            , @Field("scene") int scene
            , @Field("kwd") String kwd);

    /**
     * 编辑求职意向
     *
     * @param token
     * @param mode
     * @param city
     * @param yxhyid
     * @param yxzwids
     * @param salary1
     * @param salary2
     * @return
     */
    @FormUrlEncoded
    @POST("user/editintention")
    Observable<BaseModel> getAddEdition(@Field("token") String token
            , @Field("mode") int mode
            , @Field("city") int city
            , @Field("yxhyid") String yxhyid
            , @Field("yxzwids") String yxzwids
            , @Field("salary1") String salary1
            , @Field("salary2") String salary2);

    /**
     * 获取论坛列表
     *
     * @param token
     * @param scene
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("discuz/index")
    Observable<BaseModel<FindCkModel>> getDisCuzIndex(@Field("token") String token
            , @Field("scene") int scene
            , @Field("page") int page
            , @Field("limit") int limit);

    /**
     * 获取首页数据
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("index/index")
    Observable<BaseModel<HomePageModel>> getHomePage(@Field("token") String token);

    /**
     * 获取兼职列表
     *
     * @param token
     * @param kwd
     * @param quyu
     * @param zhiwei
     * @param xinzi
     * @param jiesuan
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("jobs/jianzhi")
    Observable<BaseModel<JianZhiModel>> getJobJianZhi(@Field("token") String token
            , @Field("kwd") String kwd
            , @Field("quyu") int quyu
            , @Field("zhiwei") int zhiwei
            , @Field("xinzi") String xinzi
            , @Field("jiesuan") String jiesuan
            , @Field("page") int page
            , @Field("limit") int limit);


    /**
     * 获取职位的类型
     *
     * @param token
     * @param scene
     * @return
     */
    @FormUrlEncoded
    @POST("index/jzparams")
    Observable<BaseModel> getJzparams(@Field("token") String token
            , @Field("scene") int scene);

    /**
     * 兼职报名
     *
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("jobs/signup")
    Observable<BaseModel> getJzSignUp(@Field("token") String token
            , @Field("id") int id);

    /**
     * 调取接口获取周边的兼职
     *
     * @param token
     * @param scene 0:兼职 1:全职
     * @param lat   纬度
     * @param lng   经度
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("jobs/nearbyjob")
    Observable<BaseModel<NearByWorkModel>> getTrainNearByJob(@Field("token") String token
            , @Field("scene") int scene
            , @Field("lat") String lat
            , @Field("lng") String lng
            , @Field("page") int page
            , @Field("limit") int limit);

    /**
     * 获取兼职详情
     *
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("jobs/jzzwitem")
    Observable<BaseModel<JianZhiDetailModel>> getJzItem(@Field("token") String token
            , @Field("id") int id);

    /**
     * 获取全职列表
     *
     * @param token
     * @param scene
     * @param kwd
     * @param quyu
     * @param zhiwei
     * @param xinzi
     * @param jingyan
     * @param xueli
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("jobs/quanzhi")
    Observable<BaseModel<AllOptionModel>> getCompanyQuanZhi(@Field("token") String token
            , @Field("scene") int scene
            , @Field("kwd") String kwd
            , @Field("quyu") int quyu
            , @Field("zhiwei") int zhiwei
            , @Field("xinzi") String xinzi
            , @Field("jingyan") String jingyan
            , @Field("xueli") String xueli
            , @Field("page") int page
            , @Field("limit") int limit);

    /**
     * 人才列表
     *
     * @param token
     * @param scene
     * @param kwd
     * @param quyu
     * @param exp
     * @param xueli
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("talent/index")
    Observable<BaseModel<TalentModel>> getPutIndex(@Field("token") String token
            , @Field("scene") int scene
            , @Field("kwd") String kwd
            , @Field("quyu") int quyu
            , @Field("exp") String exp
            , @Field("xueli") String xueli
            , @Field("page") int page
            , @Field("limit") int limit);

    /**
     * 收藏职位
     *
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("jobs/favgangwei")
    Observable<BaseModel> getPutFavganwei(@Field("token") String token
            , @Field("id") int id);

    /**
     * 获取人才详情
     *
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("talent/item")
    Observable<BaseModel<TalentDetailModel>> getTrainUserTalentItem(@Field("token") String token
            , @Field("id") int id);

    /**
     * 获取企业列表
     *
     * @param token
     * @param kwd
     * @param quyu
     * @param jieduan
     * @param xinzi
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("company/qylist")
    Observable<BaseModel<NewCompanyModel>> getQyList(@Field("token") String token
            , @Field("kwd") String kwd
            , @Field("quyu") int quyu
            , @Field("industry") int jieduan
            , @Field("scale") String xinzi
            , @Field("page") int page
            , @Field("limit") int limit);


    /**
     * 获取企业详情
     *
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("company/qyitem")
    Observable<BaseModel<CompanyDetailModel>> getPutQyItem(@Field("token") String token
            , @Field("id") int id);

    /**
     * 获取培训首页
     *
     * @param token
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("train/index")
    Observable<BaseModel<ZhiPeiModel>> getTrainIndex(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    /**
     * 获取培训班详情
     *
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("train/item")
    Observable<BaseModel<ZhiPeiDetailModel>> getTrainItem(@Field("token") String token
            , @Field("id") int id);

    /**
     * 获取培训班多条件查询
     *
     * @param token
     * @param ctag
     * @param metier
     * @param retion
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("train/lists")
    Observable<BaseModel<ZhiPeiV2Model>> getTrainLists(@Field("token") String token
            , @Field("ctag") int ctag
            , @Field("mtag") int metier
            , @Field("quyu") int retion
            , @Field("page") int page
            , @Field("limit") int limit);

    /**
     * 获取用户中心信息
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("user/index")
    Observable<BaseModel<UserCenterModel>> getTrainUserIndex(@Field("token") String token);

    /**
     * 获取用户的面试邀请
     *
     * @param token
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("user/myinterview")
    Observable<BaseModel<CompanyInviteModel>> getTrainMyInterView(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    /**
     * 签到
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("user/doclockin")
    Observable<BaseModel> getTrainDocLockin(@Field("token") String token);

    /**
     * 积分中心
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("user/pointcenter")
    Observable<BaseModel<ScoreExchangeModel>> getTrainPointCenter(@Field("token") String token);

    /**
     * 积分明细
     *
     * @param token
     * @param scene
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("user/pointnote")
    Observable<BaseModel<ScoreDetailModel>> getTrainPointNote(@Field("token") String token
            , @Field("scene") int scene
            , @Field("page") int page
            , @Field("limit") int limit);


    /**
     * 积分商品详情
     *
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("user/product")
    Observable<BaseModel<ProductDetailModel>> getTrainProduct(@Field("token") String token
            , @Field("id") int id);


    /**
     * 积分商品兑换
     *
     * @param token
     * @param id
     * @param name
     * @param phone
     * @param address
     * @return
     */
    @FormUrlEncoded
    @POST("user/doconvert")
    Observable<BaseModel> getTrainDoConvert(@Field("token") String token
            , @Field("id") int id
            , @Field("name") String name
            , @Field("phone") String phone
            , @Field("address") String address);

    /**
     * 兑换
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("user/msbconvert")
    Observable<BaseModel> getTrainMsbConvert(@Field("token") String token);

    /**
     * 兑换记录
     *
     * @param token
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("user/convertnote")
    Observable<BaseModel<ScoreExchangeRecordModel>> getTrainConvertNote(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    /**
     * 兑换
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("user/zwconvert")
    Observable<BaseModel> getTrainZWConvert(@Field("token") String token);

    // 个人主页
    @FormUrlEncoded
    @POST("discuz/homepage")
    Observable<BaseModel<HomeUserPageModel>> getTrainHomePage(@Field("token") String token);

    /**
     * 热门搜索
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("index/hotkwd")
    Observable<BaseModel<HotSearchModel>> getTrainHotKwd(@Field("token") String token);

    /**
     * 帮助中心
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("user/help")
    Observable<BaseModel<HelpCenterModel>> getTrainHelp(@Field("token") String token);

    /**
     * 根据融云账号获取简历
     *
     * @param token
     * @param ryaccount
     * @return
     */
    @FormUrlEncoded
    @POST("talent/resumebyid")
    Observable<BaseModel<ChatJianLiModel>> getTrainResumeById(@Field("token") String token
            , @Field("ryaccount") String ryaccount);

    /**
     * 投递的简历
     *
     * @param token
     * @param scene
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("user/myputresume")
    Observable<BaseModel<AlreadyTouModel>> getTrainMyPutResume(@Field("token") String token
            , @Field("scene") int scene
            , @Field("page") int page
            , @Field("limit") int limit);

    /**
     * 收藏的职位
     *
     * @param token
     * @param scene
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("user/myfavjobs")
    Observable<BaseModel<CollectedZhiWeiModel>> getTrainMyFavJobs(@Field("token") String token
            , @Field("scene") int scene
            , @Field("page") int page
            , @Field("limit") int limit);


    /**
     * 删除已收藏的职位
     *
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("user/delfavjob")
    Observable<BaseModel> getTrainDelfavJob(@Field("token") String token
            , @Field("id") int id);

    /**
     * 面试邀请详情
     *
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("user/myaudititem")
    Observable<BaseModel<MianShiTipsModel>> getTrainMyAudititem(@Field("token") String token
            , @Field("id") int id);

    /**
     * 我的面试邀请接受取消
     *
     * @param token
     * @param id
     * @param scene
     * @param remark
     * @return
     */
    @FormUrlEncoded
    @POST("user/myauditcog")
    Observable<BaseModel> getTrainMyAuditcog(@Field("token") String token
            , @Field("id") int id
            , @Field("scene") int scene
            , @Field("remark") String remark);

    /**
     * 看过我的
     *
     * @param token
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("letter/seeme")
    Observable<Object> getTrainSeemeLetter(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    /**
     * 企业面试邀请
     *
     * @param token
     * @param ryaccount
     * @return
     */
    @FormUrlEncoded
    @POST("company/msyqlink")
    Observable<BaseModel<MishiInviteModel>> getTrainMySyQlink(@Field("token") String token
            , @Field("ryaccount") String ryaccount);

    /**
     * 职位消息
     *
     * @param token
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("letter/zhiwei")
    Observable<BaseModel<ChatZhiModel>> getTrainSeemeZhiWeiLetter(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    /**
     * 对我感兴趣的
     *
     * @param token
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("letter/tointerest")
    Observable<Object> getTrainToinLetter(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);


    /**
     * 消息列表
     *
     * @param token
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("letter/index")
    Observable<BaseModel<NewTalentsModel>> getTrainSeemeLetterIndex(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    /**
     * 修改个人信息
     *
     * @param token
     * @param content
     * @param jobstatus
     * @return
     */
    @FormUrlEncoded
    @POST("user/editsingleresume")
    Observable<BaseModel> getTrainEditSingsume(@Field("token") String token
            , @Field("content") String content
            , @Field("jobstatus") String jobstatus);

    /**
     * 修改求职状态
     *
     * @param token
     * @param jobstatus
     * @return
     */
    @FormUrlEncoded
    @POST("user/editsingleresume")
    Observable<BaseModel> getTrainSingliResume(@Field("token") String token
            , @Field("jobstatus") String jobstatus);

    /**
     * 编辑教育经历
     *
     * @param token
     * @param id
     * @param schoolname
     * @param xueli
     * @param major
     * @param sdate
     * @param edate
     * @return
     */
    @FormUrlEncoded
    @POST("user/editeducation")
    Observable<BaseModel> getTrainEditCation(@Field("token") String token
            , @Field("id") int id
            , @Field("schoolname") String schoolname
            , @Field("xueli") String xueli
            , @Field("major") String major
            , @Field("sdate") String sdate
            , @Field("edate") String edate);

    /**
     * 编辑工作经历
     *
     * @param token
     * @param id
     * @param companyname
     * @param starttime
     * @param endtime
     * @param zhiwei
     * @param ctag
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("user/editwork")
    Observable<BaseModel> getTrainEditWork(@Field("token") String token
            , @Field("id") int id
            , @Field("companyname") String companyname
            , @Field("starttime") String starttime
            , @Field("endtime") String endtime
            , @Field("zhiwei") String zhiwei
            , @Field("ctag") int ctag
            , @Field("content") String content);

    /**
     * 修改密码
     *
     * @param token
     * @param oldpass
     * @param newpass
     * @return
     */
    @FormUrlEncoded
    @POST("user/modpass")
    Observable<BaseModel> getTrainModPass(@Field("token") String token
            , @Field("oldpass") String oldpass
            , @Field("newpass") String newpass);

    /**
     * 刷新简历
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("user/refreshresume")
    Observable<BaseModel> getTrainRefresgResyne(@Field("token") String token);


    /**
     * 反馈意见
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Observable<BaseModel> getTrainFeedBack(@Field("token") String token
            , @Field("content") String content
            , @Field("pics") String pics
            , @Field("phone") String phone);


    /**
     * 获取兼职编辑信息
     *
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("company/geteditjianzhi")
    Observable<BaseModel<PublicJianZhiModel>> getTrainGetEditJianZhi(@Field("token") String token
            , @Field("id") int id);

    /**
     * 编辑兼职详情
     * @param token
     * @param id
     * @param ctag
     * @param companyname
     * @param position
     * @param neednum
     * @param sexlimit
     * @param settleway
     * @param salary
     * @param salaryunit
     * @param startdate
     * @param enddate
     * @param starttime
     * @param endtime
     * @param address
     * @param lng
     * @param lat
     * @param region
     * @param posdescribe
     * @param posdemand
     * @param clumpdatetime
     * @param clumpaddress
     * @param signupendtime
     * @param enabled
     * @return
     */
    @FormUrlEncoded
    @POST("company/seteditjianzhi")
    Observable<BaseModel> getTrainSeteditJianZhi(@Field("token") String token
            ,@Field("id")int id
            , @Field("ctag") int ctag
            , @Field("companyname") String companyname
            , @Field("position") String position
            , @Field("neednum") String neednum
            , @Field("sexlimit") String sexlimit
            , @Field("settleway") String settleway
            , @Field("salary") String salary
            , @Field("salaryunit") String salaryunit
            , @Field("startdate") String startdate
            , @Field("enddate") String enddate
            , @Field("starttime") String starttime
            , @Field("endtime") String endtime
            , @Field("address") String address
            , @Field("lng") String lng
            , @Field("lat") String lat
            , @Field("region") int region
            , @Field("posdescribe") String posdescribe
            , @Field("posdemand") String posdemand
            , @Field("clumpdatetime") String clumpdatetime
            , @Field("clumpaddress") String clumpaddress
            , @Field("signupendtime") String signupendtime
            , @Field("enabled") int enabled);

    /**
     * 获取企业的地址
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("index/area")
    Observable<BaseModel<CompanyCityModel>> getCompanyArea(@Field("token") String token);

    // 获取企业信息
    @FormUrlEncoded
    @POST("user/getcompany")
    Observable<BaseModel<CompanyInfoModel>> getCompany(@Field("token") String token);

    // 获取个人认证信息
    @FormUrlEncoded
    @POST("user/getuserauth")
    Observable<BaseModel<UserAuthModel>> getTrainGetUserAuth(@Field("token") String token);

    // 提交企业认证
    @FormUrlEncoded
    @POST("user/eidtcompanyauth")
    Observable<BaseModel> getCompanyEditor(@Field("token") String token
            , @Field("topic") String topic
            , @Field("license") String license);

    // 提交个人认证
    @FormUrlEncoded
    @POST("user/edituserauth")
    Observable<BaseModel> getTrainEditUserAuth(@Field("token") String token
            , @Field("username") String username
            , @Field("idcard") String idcard
            , @Field("positive") String positive
            , @Field("negative") String negative);

    // 获取全职编辑信息
    @FormUrlEncoded
    @POST("company/geteditquanzhi")
    Observable<BaseModel<PublicOptionDetailModel>> getTrainGetdITQuanZhi(@Field("token") String token
            , @Field("id") int id);

    // 获取企业认证信息
    @FormUrlEncoded
    @POST("user/getcompanyauth")
    Observable<BaseModel<AuthModel>> getCompanyAuth(@Field("token") String token);

    // 全职职位详情
    @FormUrlEncoded
    @POST("jobs/qzzwitem")
    Observable<BaseModel<AllOptionDetailModel>> getGetQzzwItem(@Field("token") String token
            , @Field("id") int id);
    // 编辑全职职位
    @FormUrlEncoded
    @POST("company/seteditquanzhi")
    Observable<PublicSuccessModel> getTraineditITQuanZhi(@Field("token") String token
            , @Field("id") int id
            , @Field("ctag") int ctag
            , @Field("mtag") int mtag
            , @Field("stag") int stag
            , @Field("companyname") String companyname
            , @Field("position") String position
            , @Field("neednum") int neednum
            , @Field("xueli") String xueli
            , @Field("explimit") String explimit
            , @Field("salaryrange") String salaryrange
            , @Field("starttime") String starttime
            , @Field("endtime") String endtime
            , @Field("address") String address
            , @Field("lng") String lng
            , @Field("lat") String lat
            , @Field("region") int region
            , @Field("posdescribe") String posdescribe
            , @Field("welfare") String welfare
            , @Field("enabled") int enabled);
    // 获取用户城市
    @FormUrlEncoded
    @POST("index/getregion")
    Observable<BaseModel<CurrentCityModel>> getGetRegion(@Field("token") String token, @Field("cityid") int cityid);

    // 省市名称换取地址id
    @FormUrlEncoded
    @POST("index/exchangeaddrid")
    Observable<BaseModel<ExchangeModel>> getExChangeAddress(@Field("token") String token, @Field("province") String province
            , @Field("city") String city);

    // 省市区名称换取地区id
    @FormUrlEncoded
    @POST("index/exchangeregionid")
    Observable<BaseModel<RegionModel>> getTrainUserExchangeRegion(@Field("token") String token
            , @Field("province") String province
            , @Field("city") String city
            , @Field("region") String region);

    // 根据融云账号获取用户信息
    @FormUrlEncoded
    @POST("login/getuserinfobytoken")
    Observable<BaseModel<RongYunModel>> getTrainUserInfoByToken(@Field("token") String token, @Field("account") String account);

    //校园招聘会
    @FormUrlEncoded
    @POST("news/jobfair")
    Observable<BaseModel<ZhaoPinHuiModel>> getForJobFair(@Field("token") String token
            , @Field("cityid") int cityid
            , @Field("cateid") int cateid
            , @Field("timeid") int timeid
            , @Field("page") int page
            , @Field("limit") int limit);

    //宣讲会
    @FormUrlEncoded
    @POST("news/lecture")
    Observable<BaseModel<XuanJianModel>> getForGetLecture(@Field("token") String token
            , @Field("schid") int schid
            , @Field("status") int status
            , @Field("page") int page
            , @Field("limit") int limit);

    //问答
    @FormUrlEncoded
    @POST("discuz/qora")
    Observable<BaseModel<WenDaModel>> getForQora(@Field("token") String token
            , @Field("scene") int scene
            , @Field("kwd") String kwd
            , @Field("page") int page
            , @Field("limit") int limit);

    //空中宣讲会
    @FormUrlEncoded
    @POST("news/skylecture")
    Observable<BaseModel<SkyXuanJianModel>> getForSkyLecture(@Field("token") String token
            , @Field("cateid") int cateid
            , @Field("status") int status
            , @Field("page") int page
            , @Field("limit") int limit);


    //话题列表
    @FormUrlEncoded
    @POST("discuz/topics")
    Observable<BaseModel<TopicModel>> getTrainTopics(@Field("token") String token
            , @Field("kwd") String kwd
            , @Field("page") int page
            , @Field("limit") int limit);

    //发布动态
    @FormUrlEncoded
    @POST("discuz/publishforum")
    Observable<BaseModel> getTrainPublicForum(@Field("token") String token
            , @Field("htid") int htid
            , @Field("content") String content
            , @Field("atlas") String atlas
            , @Field("ishide") int ishide);


    //动态详情
    @FormUrlEncoded
    @POST("discuz/forumitem")
    Observable<BaseModel<DynicDetailModel>> getForUmItem(@Field("token") String token
            , @Field("id") int id);

    //评论列表
    @FormUrlEncoded
    @POST("discuz/forumcomment")
    Observable<BaseModel<CommentModel>> getForUmComment(@Field("token") String token
            , @Field("id") int id
            , @Field("ord") int ord
            , @Field("page") int page
            , @Field("limit") int limit);


    //问答详情
    @FormUrlEncoded
    @POST("discuz/qoraitem")
    Observable<BaseModel<QuestionDetailModel>> getTrainQoraitem(@Field("token") String token
            , @Field("id") int id);

    //问答评论
    @FormUrlEncoded
    @POST("discuz/qoracomment")
    Observable<BaseModel<WenDaCommentModel>> getTrainQoracomment(@Field("token") String token
            , @Field("id") int id
            , @Field("ord") int ord
            , @Field("page") int page
            , @Field("limit") int limit);

    //点赞
    @FormUrlEncoded
    @POST("discuz/dozan")
    Observable<BaseModel> getTrainDoZan(@Field("token") String token
            , @Field("id") int id
            , @Field("scene") int scene);

    //关注
    @FormUrlEncoded
    @POST("discuz/doattent")
    Observable<BaseModel> getTrainDoattent(@Field("token") String token
            , @Field("id") int id
            , @Field("scene") int scene);

    //讲座操作
    @FormUrlEncoded
    @POST("news/lectureoperat")
    Observable<BaseModel> getTrainLectureOperat(@Field("token") String token
            , @Field("id") int id
            , @Field("scene") int scene);

    //评论
    @FormUrlEncoded
    @POST("discuz/docomment")
    Observable<BaseModel> getTrainDoComment(@Field("token") String token
            , @Field("id") int id
            , @Field("content") String content);

    //问答我的关注
    @FormUrlEncoded
    @POST("discuz/myattentqora")
    Observable<BaseModel<AnswerModel>> getTrainMyAtent(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    //我的问答
    @FormUrlEncoded
    @POST("discuz/myqora")
    Observable<BaseModel<DongDynicModel>> getTrainMyQora(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    //我的动态
    @FormUrlEncoded
    @POST("discuz/myforums")
    Observable<BaseModel<HomePageDongDynicModel>> getTrainMyForums(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    //我的关注
    @FormUrlEncoded
    @POST("discuz/myattentforum")
    Observable<BaseModel<CkDongTaiModel>> getTrainMyAttent(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);


    //我的粉丝
    @FormUrlEncoded
    @POST("discuz/myfans")
    Observable<BaseModel<FansModel>> getTrainMyFans(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    //关注的活动
    @FormUrlEncoded
    @POST("discuz/myattentact")
    Observable<BaseModel<MyAttentModel>> getTrainMyAttentAct(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    //取消关注
    @FormUrlEncoded
    @POST("discuz/myattentdel")
    Observable<BaseV2Model> getTrainAttentFans(@Field("token") String token
            , @Field("id") int id
            , @Field("scene") int scene);

    //关注的话题
    @FormUrlEncoded
    @POST("discuz/myattenthuati")
    Observable<BaseModel<HuaTiModel>> getTrainMyAttenthuati(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);


    //关注的人
    @FormUrlEncoded
    @POST("discuz/myattentuser")
    Observable<BaseModel<TakeUserModel>> getTrainMyAttentUser(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    //话题详情
    @FormUrlEncoded
    @POST("discuz/topicitem")
    Observable<BaseModel<TopicDetailModel>> getTrainTopicV2Item(@Field("token") String token
            , @Field("id") int id);

    //话题详情
    @FormUrlEncoded
    @POST("discuz/topicitem")
    Observable<BaseModel<SportDetailModel>> getTrainTopicItem(@Field("token") String token
            , @Field("id") int id);

    //话题评论
    @FormUrlEncoded
    @POST("discuz/topiccomment")
    Observable<BaseModel<SportDetailItemModel>> getTrainTopicComment(@Field("token") String token
            , @Field("id") int id
            , @Field("scene") int scene
            , @Field("ord") int ord
            , @Field("page") int page
            , @Field("limit") int limit);

    //话题评论
    @FormUrlEncoded
    @POST("discuz/topiccomment")
    Observable<BaseModel<TopicDetailItemModel>> getTrainTopicDetailComment(@Field("token") String token
            , @Field("id") int id
            , @Field("scene") int scene
            , @Field("ord") int ord
            , @Field("page") int page
            , @Field("limit") int limit);

    //发布时可选的话题
    @FormUrlEncoded
    @POST("discuz/topiclist")
    Observable<BaseModel<PublicTopicModel>> getTrainTopicList(@Field("token") String token);

    /**
     * Posts the same discuz/topiclist request as getTrainTopicList, with only the token, but
     * parses the reply into PublicAddTopicModel instead of PublicTopicModel. The server sees no
     * difference between the two calls. The method chosen decides only which model the JSON fills,
     * so both classes must stay compatible with the one response format.
     */
    @FormUrlEncoded
    @POST("discuz/topiclist")
    Observable<BaseModel<PublicAddTopicModel>> getTrainTopicListV2(@Field("token") String token);

    //投票
    @FormUrlEncoded
    @POST("discuz/dovote")
    Observable<BaseModel> getTrainDoVote(@Field("token") String token
            , @Field("id") int id
            , @Field("optionid") int optionId);

    //编辑论坛资料
    @FormUrlEncoded
    @POST("discuz/edituser")
    Observable<BaseModel> getTrainEditUser(@Field("token") String token
            , @Field("realname") String realname
            , @Field("intro") String intro
            , @Field("city") int city);

    //发表问答
    @FormUrlEncoded
    @POST("discuz/publishask")
    Observable<BaseModel> getTrainPublicAsk(@Field("token") String token
            , @Field("scene") int scene
            , @Field("topic") String topic
            , @Field("content") String content
            , @Field("atlas") String atlas
            , @Field("jobid") int jobid
            , @Field("options1") String options1
            , @Field("options2") String options2
            , @Field("htid") int htid
            , @Field("ishide") int ishide);

    //我的提问
    @FormUrlEncoded
    @POST("discuz/myask")
    Observable<BaseModel<MyAskModel>> getTrainMyAsk(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    //活动列表
    @FormUrlEncoded
    @POST("discuz/activity")
    Observable<BaseModel<SportModel>> getTrainActivity(@Field("token") String token
            , @Field("kwd") String kwd
            , @Field("page") int page
            , @Field("limit") int limit);

    //资讯公告
    @FormUrlEncoded
    @POST("news/notice")
    Observable<BaseModel<NoticeModel>> getTrainNewsNotice(@Field("token") String token
            , @Field("cateid") int cateid
            , @Field("page") int page
            , @Field("limit") int limit);

    //我的发布
    @FormUrlEncoded
    @POST("news/mynethern")
    Observable<BaseModel<IntentApplyManagerModel>> getTrainMyNethern(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    //删除
    @FormUrlEncoded
    @POST("news/delnethern")
    Observable<BaseModel> getTrainDelNethern(@Field("token") String token
            , @Field("id") int id);

    //编辑
    @FormUrlEncoded
    @POST("news/editnethern")
    Observable<BaseModel<EditIntentApplyModel>> getTrainEditNethern(@Field("token") String token
            , @Field("id") int id);

    //发布
    @FormUrlEncoded
    @POST("news/publishnethern")
    Observable<BaseModel> getTrainPublishNethern(@Field("token") String token
            , @Field("id") int id
            , @Field("topic") String topic
            , @Field("province") int province
            , @Field("city") int city
            , @Field("inftype") int inftype
            , @Field("pic") String pic
            , @Field("intro") String intro
            , @Field("content") String content
            , @Field("start") String start
            , @Field("end") String end);

    //我的讲座
    @FormUrlEncoded
    @POST("news/mylecture")
    Observable<BaseModel<XuanJiangHuiItemModel>> getTrainMyLecture(@Field("token") String token
            , @Field("scene") int scene
            , @Field("page") int page
            , @Field("limit") int limit);

    //编辑讲座
    @FormUrlEncoded
    @POST("news/editlecture")
    Observable<BaseModel<XuanJiangHuiModel>> getTrainEditLethern(@Field("token") String token
            , @Field("id") int id);

    //讲座发布
    @FormUrlEncoded
    @POST("news/publishlecture")
    Observable<BaseModel> getTrainPublicLecture(@Field("token") String token
            , @Field("id") int id
            , @Field("topic") String topic
            , @Field("schoolid") int schoolid
            , @Field("pic") String pic
            , @Field("content") String content
            , @Field("start") String start
            , @Field("end") String end);

    //空中宣讲详情
    @FormUrlEncoded
    @POST("news/skyitem")
    Observable<BaseModel<VideoModel>> getTrainMySkyItem(@Field("token") String token
            , @Field("id") String id);

    //培训操作
    @FormUrlEncoded
    @POST("train/trainoperat")
    Observable<BaseModel> getTrainOperat(@Field("token") String token
            , @Field("id") int id
            , @Field("scene") int scene);

    //培训发布
    @FormUrlEncoded
    @POST("train/publish")
    Observable<BaseModel> getTrainPublic(@Field("token") String token
            , @Field("id") int id, @Field("topic") String topic
            , @Field("content") String content
            , @Field("atlas") String atlas
            , @Field("regionid") int regionid
            , @Field("ctag") int ctag
            , @Field("stag") int stag);

    //培训发布参数
    @FormUrlEncoded
    @POST("train/pubparam")
    Observable<BaseModel<ZhiPeiPublicModel>> getTrainPubparam(@Field("token") String token
            , @Field("id") int id);

    //我的培训
    @FormUrlEncoded
    @POST("train/mytrain")
    Observable<BaseModel<ZhiPeiManagerModel>> getMyTrain(@Field("token") String token
            , @Field("scene") int scene
            , @Field("page") int page
            , @Field("limit") int limit);

    //我发布的职位
    @FormUrlEncoded
    @POST("company/myposition")
    Observable<BaseModel<ManagerOptionModel>> getTrainMyPosition(@Field("token") String token
            , @Field("scene") int scene
            , @Field("page") int page
            , @Field("limit") int limit);

    //面试邀请详情
    @FormUrlEncoded
    @POST("company/myaudititem")
    Observable<BaseModel<PersonDetailModel>> getTrainCompanyMyAudititem(@Field("token") String token
            , @Field("id") int id);

    //我发送给人才的邀请
    @FormUrlEncoded
    @POST("company/interview")
    Observable<BaseModel<InviteModel>> getTrainCompanyInterview(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    //面试邀请处理
    @FormUrlEncoded
    @POST("company/auditcog")
    Observable<BaseModel> getTrainCompanyCancel(@Field("token") String token
            , @Field("id") int id
            , @Field("scene") int scene
            , @Field("remark") String rmark);

    //根据融云账号获取企业信息
    @FormUrlEncoded
    @POST("company/companybyryid")
    Observable<BaseModel<CompanyChatInfoModel>> getTrainCompanyByRyId(@Field("token") String token
            , @Field("ryaccount") String ryaccount);

    //删除
    @FormUrlEncoded
    @POST("company/delete")
    Observable<BaseModel> getTrainDeleteCompany(@Field("token") String token
            , @Field("id") int id);


    //编辑企业信息
    @FormUrlEncoded
    @POST("user/editcompany")
    Observable<BaseModel> getEditCompany(@Field("token") String token
            , @Field("pic") String pic
            , @Field("topic") String topic
            , @Field("background") String background
            , @Field("qyxz") int qyxz
            , @Field("scale") String scale
            , @Field("welfare") String welfare
            , @Field("username") String username
            , @Field("phone") String phone
            , @Field("email") String email
            , @Field("industry") String industry
            , @Field("pagehome") String pagehome
            , @Field("province") int province
            , @Field("city") int city
            , @Field("region") int region
            , @Field("address") String address
            , @Field("intro") String intro
            , @Field("piclist") String piclist
            , @Field("subtopic") String subtopic);

    //刷新职位
    @FormUrlEncoded
    @POST("company/dorefresh")
    Observable<BaseModel> getTrainDoRefresh(@Field("token") String token
            , @Field("id") int id);

    //开启关闭职位
    @FormUrlEncoded
    @POST("company/openclose")
    Observable<BaseModel> getTrainOpenClose(@Field("token") String token
            , @Field("id") int id);

    /**
     * Lists entries from news/nethern, filtered by city id and category id and paged by page and
     * limit. The camel-case parameter names do not reach the server, which receives the lower-case
     * keys "cityid" and "cateid" from the annotations. Every filter here is a primitive int, so a
     * value is always sent even when the caller has no filter. Whatever value stands for "no
     * filter" must be one the server accepts as such.
     */
    @FormUrlEncoded
    @POST("news/nethern")
    Observable<BaseModel<IntentApplyModel>> getNethern(@Field("token") String token
            , @Field("cityid") int cityId
            , @Field("cateid") int cateId
            , @Field("page") int page
            , @Field("limit") int limit);

    //获取举报类型
    @FormUrlEncoded
    @POST("index/violations")
    Observable<BaseModel<ReportModel>> getViolations(@Field("token") String token);


    //举报
    @FormUrlEncoded
    @POST("jobs/doreport")
    Observable<BaseModel> getDoReport(@Field("token") String token
            , @Field("id") int id
            , @Field("type") int type
            , @Field("content") String content
            , @Field("pics") String pics);


    //收藏的人才
    @FormUrlEncoded
    @POST("company/myfavtalent")
    Observable<BaseModel<CompanyCollectModel>> getTrainUserMyFav(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    //收藏人才
    @FormUrlEncoded
    @POST("talent/dofav")
    Observable<BaseModel> getTrainUserTalentDoFav(@Field("token") String token
            , @Field("id") int id);

    //专场招聘列表
    @FormUrlEncoded
    @POST("zc/lists")
    Observable<BaseModel<ZhuangChangZhaoPinModel>> getTrainZClist(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit);

    //专场招聘详情
    @FormUrlEncoded
    @POST("zc/item")
    Observable<BaseModel<ZhuangChangZhaoPinItemModel>> getTrainZcItem(@Field("token") String token
            , @Field("id") int id
            , @Field("page") int page
            , @Field("limit") int limit);

    //切换身份
    @FormUrlEncoded
    @POST("index/changeit")
    Observable<BaseModel> getTrainDoChangeIt(@Field("token") String token
            , @Field("scene") int scene);

    //回答问答
    @FormUrlEncoded
    @POST("discuz/doanswer")
    Observable<BaseModel> getTrainDoAndroid(@Field("token") String token, @Field("id") int id, @Field("content") String content, @Field("atlas") String atlas, @Field("ishide") int ishide);


}
