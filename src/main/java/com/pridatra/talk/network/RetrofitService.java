/*
 * Declares the client's HTTP API as a Retrofit interface: each method maps one server path to a
 * typed call whose response body is wrapped in CommonResp. Retrofit generates the implementation
 * at runtime, so callers get an instance from a configured Retrofit object and then execute or
 * enqueue each returned Call. Form posts carry their arguments as @Field pairs, while @Query
 * arguments go into the URL. Several methods share one path and differ only in which fields they
 * send or in how the response is typed. Paths that begin with a slash resolve against the host of
 * the base URL.
 */
package com.pridatra.talk.network;

import com.pridatra.talk.network.model.ApplyForFriendListModel;
import com.pridatra.talk.network.model.AssociationModel;
import com.pridatra.talk.network.model.BackPackModel;
import com.pridatra.talk.network.model.BannerModel;
import com.pridatra.talk.network.model.BindCardModel;
import com.pridatra.talk.network.model.BlackListModel;
import com.pridatra.talk.network.model.BusinessCardModel;
import com.pridatra.talk.network.model.ConcernModel;
import com.pridatra.talk.network.model.EmojiModel;
import com.pridatra.talk.network.model.FansModel;
import com.pridatra.talk.network.model.FriendListModel;
import com.pridatra.talk.network.model.GiftModel;
import com.pridatra.talk.network.model.GuildDetailModel;
import com.pridatra.talk.network.model.HomeDataModel;
import com.pridatra.talk.network.model.HomePageUserPhotoModel;
import com.pridatra.talk.network.model.HomeRoomListModel;
import com.pridatra.talk.network.model.LoginModel;
import com.pridatra.talk.network.model.McnManageModel;
import com.pridatra.talk.network.model.PkComPeleteModel;
import com.pridatra.talk.network.model.PkDetailModel;
import com.pridatra.talk.network.model.PkMatchModel;
import com.pridatra.talk.network.model.RankModel;
import com.pridatra.talk.network.model.RankRoomModel;
import com.pridatra.talk.network.model.RePortModel;
import com.pridatra.talk.network.model.RechargeListModel;
import com.pridatra.talk.network.model.RechargeModel;
import com.pridatra.talk.network.model.ResourceModel;
import com.pridatra.talk.network.model.RoomInfoModel;
import com.pridatra.talk.network.model.RoomMangerModel;
import com.pridatra.talk.network.model.RoomModel;
import com.pridatra.talk.network.model.RoomOnLineModel;
import com.pridatra.talk.network.model.RoomPositionModel;
import com.pridatra.talk.network.model.SearchModel;
import com.pridatra.talk.network.model.SendGiftModel;
import com.pridatra.talk.network.model.SignInfoModel;
import com.pridatra.talk.network.model.UpDateModel;
import com.pridatra.talk.network.model.UserBlackListModel;
import com.pridatra.talk.network.model.UserHomePageModel;
import com.pridatra.talk.network.model.WalletInfoModel;
import com.pridatra.talk.network.model.WithdrawInfoModel;
import com.pridatra.talk.network.model.WithdrawalDetailListModel;
import com.pridatra.talk.network.model.WxModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A Retrofit Call can run only once, so repeating a request needs a fresh call from these methods
 * or a clone of the old one. Boxed parameter types let callers pass null, and Retrofit then leaves
 * that field or query pair out of the request.
 */
public interface RetrofitService {

    /**
     * The event code is an Integer rather than an int, so a null event leaves the field out
     * instead of sending zero.
     */
    @FormUrlEncoded
    @POST("/api/v1/sms/send")
    Call<CommonResp<String>> getSmsCode(@Field("mobile") String mobile, @Field("event") Integer event);

    /**
     * The wire names come from the annotations, not the Java names: typexx is sent as type and
     * phone as system. Null fields are dropped, so a caller can fill only the fields its login
     * route needs, for example mobile and captcha, and pass null for openid, nickname, gender,
     * avatar and access_token.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/enlogin")
    Call<CommonResp<LoginModel>> getLoginValidate(@Field("mobile") String mobile, @Field("pass") String pass, @Field("captcha") String captcha, @Field("type") String typexx, @Field("openid") String openid, @Field("nickname") String nickname, @Field("gender") String gender, @Field("avatar") String avatar, @Field("access_token") String accessToken, @Field("system") String phone, @Field("ua") String ua, @Field("uuid") String uuid);

    /**
     * This method and the next two all post to the same perfect path. Each sends a different
     * subset of profile fields, so the server sees only the fields that the chosen method names.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/perfect")
    Call<CommonResp<LoginModel>> alterUserInfo(@Field("avatar") String avatar, @Field("nickname") String nickname, @Field("bio") String bio, @Field("gender") String gender, @Field("birthday") String birthday, @Field("background") String background);

    @FormUrlEncoded
    @POST("/api/v1/user/perfect")
    Call<CommonResp<LoginModel>> alterUserInfoTwo(@Field("avatar") String avatar, @Field("nickname") String nickname, @Field("gender") String gender, @Field("birthday") String birthday, @Field("invite_id") String inviteId);

    /**
     * Sends background alone, so one call changes that image without resending nickname, avatar or
     * the other profile fields.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/perfect")
    Call<CommonResp<LoginModel>> alterUserInfoBackgroundImage(@Field("background") String background);

    @POST("/api/v1/user/user_info")
    Call<CommonResp<LoginModel>> getUserInfo();

    @FormUrlEncoded
    @POST("/api/v1/user/home_page")
    Call<CommonResp<UserHomePageModel>> getUserPersonInfo(@Field("user_id") String userId);

    @POST("/api/v1/user/userRaw")
    Call<CommonResp<List<FriendListModel>>> getUserRawList();

    @POST("/api/v1/user/logout")
    Call<CommonResp<String>> toLogout();

    /**
     * A paged list in which page and size travel as form fields; passing null for either leaves it
     * out of the body.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/fans_list")
    Call<CommonResp<List<FansModel>>> fansList(@Field("user_id") String userId, @Field("page") Integer page, @Field("size") Integer size);
    @POST("/api/v1/user/wallet")//获取钱包信息
    Call<CommonResp<WalletInfoModel>> getUserWallet();
    @POST("/api/v1/user/cashinfo")//提现信息
    Call<CommonResp<WithdrawInfoModel>> getCashInfo();
    @FormUrlEncoded
    @POST("/api/v1/user/bind_card")//添加修改提现账户
    Call<CommonResp<BindCardModel>> bindCard(@Field("type") String type, @Field("name") String name, @Field("cardno") String cardno, @Field("cardno2") String cardno2, @Field("banksub") String banksub, @Field("captcha") String captcha);
    /**
     * The amount is sent as a String, exactly as the caller formats it; nothing here converts or
     * checks it.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/cashout")//提现申请
    Call<CommonResp<String>> cashOut(@Field("money") String money, @Field("card_id") String card_id, @Field("captcha") String captcha);
    @FormUrlEncoded
    @POST("/api/v1/user/cashout_log")//提现记录
    Call<CommonResp<List<WithdrawalDetailListModel>>> getWithdrawalList(@Field("page") Integer page, @Field("size") Integer size);
    @POST("/api/v1/room/topuser")//房间排行榜前三名
    Call<CommonResp<List<String>>> getRoomRankHead();

    @FormUrlEncoded
    @POST("/api/v1/index/search")//搜索
    Call<CommonResp<SearchModel>> getSearhInfo(@Field("keywords") String keywords);

    //房间
    @GET("/api/v1/room/room_list")
    Call<CommonResp<List<HomeRoomListModel>>> getHomeRoomList(@Query("page") Integer page, @Query("size") Integer size, @Query("type") Integer type);//房间列表

    /**
     * Returns the same HomeRoomListModel list as getHomeRoomList, but pages through form fields in
     * a POST body instead of URL query parameters, and has no type filter.
     */
    @FormUrlEncoded
    @POST("/api/v1/room/room_all")
    Call<CommonResp<List<HomeRoomListModel>>> getAllRoomList(@Field("page") Integer page, @Field("size") Integer size);//首页全部房间

    @POST("/api/v1/room/create_room")
    Call<CommonResp<RoomModel>> createRoom();//创建房间
    /**
     * This is a GET, so mid is appended to the URL as a query parameter; Retrofit allows form
     * encoding only on methods that have a request body.
     */
    @GET("/api/v1/room/position_show")
    Call<CommonResp<List<RoomPositionModel>>> getMicroInfo(@Query("mid") String mid);//麦位

    @GET("/api/v1/room/online_view")
    Call<CommonResp<RoomOnLineModel>> getOnLineList(@Query("page") Integer page, @Query("size") Integer size, @Query("mid") String mid);//在线

    @POST("/api/v1/room/un_microphone")
    Call<CommonResp<List<RoomPositionModel>>> downMicrophone();//下麦

    @POST("/api/v1/room/up_microphone")
    Call<CommonResp<List<RoomPositionModel>>> upMicrophone(@Query("pid") String pid);//上麦

    @POST("/api/v1/room/invite_microphone")
    Call<CommonResp<List<RoomPositionModel>>> inviteMicrophone(@Query("pid") String pid, @Query("user_id") String userId);//邀请上麦

    @POST("/api/v1/room/lock_seat")
    Call<CommonResp<List<RoomPositionModel>>> lockSeat(@Query("pid") String pid);//锁麦

    /**
     * Mixes both styles: pid is a form field in the body, while user_id is a query parameter on
     * the URL. The form annotation is required here only because of the pid field.
     */
    @FormUrlEncoded
    @POST("/api/v1/room/switch_sound")
    Call<CommonResp<List<RoomPositionModel>>> switchSound(@Field("pid") String pid, @Query("user_id") String userId);//闭麦---禁言

    @FormUrlEncoded
    @POST("/api/v1/room/kict_microphone")
    Call<CommonResp<String>> kictToRoom(@Field("pid") String pid, @Field("user_id") String userId);//踢出房间

    @POST("/api/v1/room/room_info")
    Call<CommonResp<RoomInfoModel>> getRoomInfo();//房间信息

    /**
     * Both mid and pass are query parameters, so the pass value becomes part of the request URL
     * rather than the body.
     */
    @POST("/api/v1/room/enter_room")
    Call<CommonResp<RoomModel>> enterRoom(@Query("mid") String mid, @Query("pass") String pass);//进入房间

    @POST("/api/v1/room/validate_pass")
    Call<CommonResp<String>> enterRoomValidatePass(@Query("mid") String mid, @Query("pass") String pass);//校验密码

    /**
     * Any of the six room fields may be null, and a null one is not sent, so a call can carry only
     * some of the values.
     */
    @FormUrlEncoded
    @POST("/api/v1/room/save_room")
    Call<CommonResp<String>> saveRoomInfo(@Field("name") String name, @Field("intro")  String intro, @Field("cate") String cate, @Field("background") String background, @Field("image") String image, @Field("pass") String pass);//房间信息保存

    //关注房间
    @FormUrlEncoded
    @POST("/api/v1/room/room_follow")
    Call<CommonResp<String>> roomFollow(@Field("mid") String mid);

    /**
     * This method and getRanRoomList post the same type and sort fields to the same toplist path.
     * They differ only in the model the response is parsed into, so the caller must pick the
     * method that matches the ranking it asks for.
     */
    @FormUrlEncoded
    @POST("/api/v1/room/toplist")
    Call<CommonResp<RankModel>> getRanList(@Field("type") String type,@Field("sort") String sortype);

    @FormUrlEncoded
    @POST("/api/v1/room/toplist")
    Call<CommonResp<RankRoomModel>> getRanRoomList(@Field("type") String type,@Field("sort") String sortype);

    @FormUrlEncoded
    @POST("/api/v1/room/room_myfollow")
    Call<CommonResp<List<ConcernModel>>> roomMyfollow(@Field("page") Integer page,@Field("size") Integer size);

    @FormUrlEncoded
    @POST("/api/v1/user/changemobile")
    Call<CommonResp<String>> alterMobile(@Field("mobile") String mobile, @Field("captcha") String captcha);
    @FormUrlEncoded
    @POST("/api/v1/user/real")
    Call<CommonResp<String>> userReal(@Field("name") String name,@Field("idcard") String idcard);

    @POST("/api/v1/index/home")
    Call<CommonResp<HomeDataModel>> getHomeData();//首页数据

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it relative to
     * the base URL's path instead of the host root. The two forms give the same URL when the base
     * URL's path is the root.
     */
    @GET("api/v1/room/room_content")
    Call<CommonResp<RoomModel>> getRoomContent(@Query("mid") String mid);//房间信息

    @POST("/api/v1/signin/info")
    Call<CommonResp<SignInfoModel>> getSignInfo();//签到信息

    /**
     * Shares its name with the no-argument getRechargeList further down, and Java tells the two
     * apart by their parameters. This paged version reads the paylog path, while the other reads
     * the pay options path.
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/paylog")
    Call<CommonResp<List<RechargeListModel>>> getRechargeList(@Field("page") Integer page, @Field("size") Integer size);//充值记录

    @POST("/api/v1/signin/dosign")
    Call<CommonResp<String>> doSign();//签到

    @POST("/api/v1/upvp/get_upvp")
    Call<CommonResp<PkDetailModel>> getPkDetail();//pk信息

    @POST("/api/v1/upvp/settle_upvp")
    Call<CommonResp<List<PkComPeleteModel>>> getPkComPelete();//pk数据

    @POST("/api/v1/upvp/cancel_upvp")
    Call<CommonResp<String>> cancelUpvp();//撤销pk

    @POST("/api/v1/room/clear_score_show")
    Call<CommonResp<String>> clearScoreShow();//清空比分显示

    /**
     * All three pk settings, including bytime, are sent as strings exactly as the caller gives
     * them.
     */
    @FormUrlEncoded
    @POST("/api/v1/upvp/start_teampk")
    Call<CommonResp<String>> createPk(@Field("item1") String item1, @Field("item2") String item2, @Field("bytime") String bytime);//投放开启pk

    //首页
    @POST("/api/v1/index/app_banner")
    Call<CommonResp<List<BannerModel>>> getBanners();//轮播图

    //管理
    @GET("/api/v1/room/list_manager")
    Call<CommonResp<RoomMangerModel>> getManagerList();
    @FormUrlEncoded
    @POST("/api/v1/room/set_manager")
    Call<CommonResp<String>> setManager(@Field("user_id") String userId, @Field("type") String type);

    //黑名单
    @FormUrlEncoded
    @POST("/api/v1/room/blacklist")
    Call<CommonResp<List<BlackListModel>>> getBlacklist(@Field("page") Integer page, @Field("size") Integer size);

    @FormUrlEncoded
    @POST("/api/v1/room/set_blacklist")
    Call<CommonResp<String>> setBlacklist(@Field("type") String type, @Field("user_id") String user_id);

    /**
     * Returns a LoginModel, like getLoginValidate, so its result can be handled through the same
     * model as the other login calls.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/tapidauth")
    Call<CommonResp<LoginModel>> tapidauth(@Field("token") String token,@Field("carrier") String carrier);

    @FormUrlEncoded
    @POST("/api/v1/app/feedback")
    Call<CommonResp<String>> feedback(@Field("content") String content,@Field("images") String images);

    @FormUrlEncoded
    @POST("/api/v1/app/version")
    Call<CommonResp<UpDateModel>> updateApp(@Field("client") String client);//版本更新

    @POST("/api/v1/mcn/applylist")
    Call<CommonResp<List<McnManageModel>>> applylist();//公会申请列表

    @FormUrlEncoded
    @POST("/api/v1/mcn/applyex")
    Call<CommonResp<String>> applyex(@Field("user_id") String userId,@Field("controls") String controls);

    //公会
    @FormUrlEncoded
    @POST("/api/v1/mcn/mcn_list")
    Call<CommonResp<AssociationModel>> getMcnList(@Field("page") Integer page, @Field("size") Integer size, @Field("keywords") String keywords);

    @FormUrlEncoded
    @POST("/api/v1/mcn/applyfor")
    Call<CommonResp<String>> mcnApplyfor(@Field("id") String id);

    @FormUrlEncoded
    @POST("/api/v1/mcn/create_mcn")
    Call<CommonResp<String>> createMcn(@Field("image") String image, @Field("name") String name, @Field("description") String description, @Field("proposer") String proposer, @Field("phone") String phone, @Field("wechat") String wechat);

    @POST("/api/v1/mcn/leave_mcn")
    Call<CommonResp<String>> leaveMcn();

    @FormUrlEncoded
    @POST("/api/v1/mcn/remove_user")
    Call<CommonResp<String>> removeUser(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("/api/v1/mcn/show")
    Call<CommonResp<GuildDetailModel>> getMcnHome(@Field("id") String mId, @Field("page") Integer page,  @Field("size") Integer size);

    @FormUrlEncoded
    @POST("/api/v1/mcn/mcn_edit")
    Call<CommonResp<String>> mcnEdit(@Field("name") String name, @Field("description") String description,  @Field("image") String image);

    @GET("/api/v1/pay/returnfy")
    Call<CommonResp<String>> getReturnfy(@Query("orderid") String orderid);


    @POST("/api/v1/app/reporting_reasons")
    Call<CommonResp<List<RePortModel>>> getReportingReasons();

    @FormUrlEncoded
    @POST("/api/v1/app/send_reporting")
    Call<CommonResp<String>> sendReporting(@Field("target_id") String target_id,@Field("type") String type, @Field("reasons") String reasons, @Field("content") String content, @Field("images") String images);

    /**
     * The no-argument overload of getRechargeList; it returns RechargeModel options rather than
     * RechargeListModel log entries.
     */
    @POST("/api/v1/pay/options")
    Call<CommonResp<List<RechargeModel>>> getRechargeList();
    /**
     * This method and AliPayment below call the same build path with the same code and pay_type
     * query parameters. Only the declared response type differs, a WxModel here and a plain String
     * there, so the pay_type value and the method must be chosen together.
     */
    @POST("/api/v1/pay/build")
    Call<CommonResp<WxModel>> wxPayment(@Query("code") String code, @Query("pay_type") String pay_type);


    @FormUrlEncoded
    @POST("/api/v1/user/chatah")
    Call<CommonResp<String>> chatUserChath(@Field("user_id") String user_id);

    @POST("/api/v1/user/syncIm")
    Call<CommonResp<String>> syncIm();


    @FormUrlEncoded
    @POST("/api/v1/user/friend_handle")
    Call<CommonResp<String>> friendHandle(@Field("user_id") String user_id,@Field("type") Integer type);
    @POST("/api/v1/pay/build")
    Call<CommonResp<String>> AliPayment(@Query("code") String code, @Query("pay_type") String pay_type);

    @FormUrlEncoded
    @POST("/api/v1/user/friend_delete")
    Call<CommonResp<String>> deleteFriend(@Field("user_id") String user_id);
    @POST("/api/v1/prop/list")
    Call<CommonResp<GiftModel>> getGiftModel();

    /**
     * users and num are single String fields that are sent verbatim, so several users must already
     * be packed into the one users value by the caller.
     */
    @FormUrlEncoded
    @POST("/api/v1/prop/send")
    Call<CommonResp<SendGiftModel>> sendGift(@Field("prop_id") String prop_id, @Field("users") String users, @Field("num") String num);

    @POST("/api/v1/prop/resource")//获取礼物资源
    Call<CommonResp<List<ResourceModel>>> getResourceList();

    @POST("/api/v1/prop/total_fee")//房间内当前总金币
    Call<CommonResp<String>> getTotalFee();
    //表情=====================
    @POST("/api/v1/prop/emote")
    Call<CommonResp<EmojiModel>> getEmojiInfo();
    //名片
    @FormUrlEncoded
    @POST("/api/v1/user/user_card")
    Call<CommonResp<BusinessCardModel>> getUserCard(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("/api/v1/user/accountoff")
    Call<CommonResp<String>> accountoff(@Field("type") Integer type);
    //比分显示
    @FormUrlEncoded
    @POST("/api/v1/room/set_score_show")
    Call<CommonResp<String>> setScoreShow(@Field("type") Integer type);

    @GET("/api/v1/room/score_show")
    Call<CommonResp<List<String>>> getScoreShow(@Query("mid") String mid);

    /**
     * Takes the same users and num fields as sendGift but names the item with back_id instead of
     * prop_id.
     */
    @FormUrlEncoded
    @POST("/api/v1/prop/back_use")
    Call<CommonResp<String>> sendBackGift(@Field("back_id") String backId, @Field("users") String users, @Field("num") String num);

    /**
     * Paged like the other lists, with an extra Integer type field; a null in any of the three
     * leaves that field out of the form.
     */
    @FormUrlEncoded
    @POST("/api/v1/prop/back_list")
    Call<CommonResp<List<BackPackModel>>> backList(@Field("type") Integer type, @Field("page") Integer page, @Field("size") Integer size);

    @FormUrlEncoded
    @POST("/api/v1/prop/dress_up")
    Call<CommonResp<String>> dressUp(@Field("id") String id, @Field("type") Integer type);

    @POST("/api/v1/room/quit_room")
    Call<CommonResp<String>> quitRoom();

    @FormUrlEncoded
    @POST("/api/v1/user/changemobilebe")
    Call<CommonResp<String>> changemobilebe(@Field("captcha") String captcha);

    //黑名单
    @POST("/api/v1/user/black_list")
    Call<CommonResp<List<String>>> getBackListIds();


    //*************************************好友
    @POST("/api/v1/user/friend_for")
    Call<CommonResp<List<ApplyForFriendListModel>>> applyForFriendList();

    @FormUrlEncoded
    @POST("/api/v1/user/friend_list")
    Call<CommonResp<List<FriendListModel>>> getFriendList(@Field("page") Integer page, @Field("size") Integer size);

    @FormUrlEncoded
    @POST("/api/v1/user/friend_black_list")
    Call<CommonResp<List<UserBlackListModel>>> getFriendBlackList(@Field("page") Integer page, @Field("size") Integer size);

    @FormUrlEncoded
    @POST("/api/v1/user/friend_black_del")
    Call<CommonResp<String>> delFriendBlack(@Field("user_id") String userId);

    //添加黑名单
    @FormUrlEncoded
    @POST("/api/v1/user/friend_black_add")
    Call<CommonResp<String>> addBlackFriend(@Field("user_id") String userId);

    //添加好友
    @FormUrlEncoded
    @POST("/api/v1/user/friend_add")
    Call<CommonResp<String>> addFriend(@Field("friend_id") String userId);


    //pk战绩
    @POST("/api/v1/upvp/get_pvp_record")
    Call<CommonResp<PkMatchModel>> getPvpRecord();



    /**
     * Both this call and Delphoto return a list of HomePageUserPhotoModel entries rather than a
     * bare status string.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/upload_photo")
    Call<CommonResp<List<HomePageUserPhotoModel>>> uploadPhoto(@Field("image") String image,  @Field("id") String id);

    @FormUrlEncoded
    @POST("/api/v1/user/photo_del")
    Call<CommonResp<List<HomePageUserPhotoModel>>> Delphoto(@Field("id") String id);

}
