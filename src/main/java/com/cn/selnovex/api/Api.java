/*
 * Declares the HTTP endpoints of a Retrofit service, each bound to a relative POST path that
 * Retrofit resolves against the base URL of the instance that creates the implementation. Most
 * methods send form-encoded key/value pairs built from their @Field arguments. The no-argument
 * calls carry no body annotation, and three upload calls send multipart parts from a map. Each
 * method returns an RxJava 1 Observable, so the call is made only when something subscribes, and
 * the parsed response object is then emitted.
 */
package com.cn.selnovex.api;

import com.cn.selnovex.api.bean.BaseRequest;
import com.cn.selnovex.api.bean.response.AccountPayReponse;
import com.cn.selnovex.api.bean.response.AddressAllResponse;
import com.cn.selnovex.api.bean.response.AgentActiveResponse;
import com.cn.selnovex.api.bean.response.AgentResponse;
import com.cn.selnovex.api.bean.response.AppDataReponse;
import com.cn.selnovex.api.bean.response.ArtResponse;
import com.cn.selnovex.api.bean.response.AuthDetailsReponse;
import com.cn.selnovex.api.bean.response.DownGameNewReponse;
import com.cn.selnovex.api.bean.response.GameAjsResponse;
import com.cn.selnovex.api.bean.response.GameAllDisReponse;
import com.cn.selnovex.api.bean.response.GameDownAllResponse;
import com.cn.selnovex.api.bean.response.GameDownDetailsReponse;
import com.cn.selnovex.api.bean.response.GameDownTypeResponse;
import com.cn.selnovex.api.bean.response.GameInfoResponse;
import com.cn.selnovex.api.bean.response.GameLeftResponse;
import com.cn.selnovex.api.bean.response.SelnoVexTypeReponse;
import com.cn.selnovex.api.bean.response.GameRightResponse;
import com.cn.selnovex.api.bean.response.GameScoreReponse;
import com.cn.selnovex.api.bean.response.GameTypeReponse;
import com.cn.selnovex.api.bean.response.IconResponse;
import com.cn.selnovex.api.bean.response.IndexDetailReponse;
import com.cn.selnovex.api.bean.response.IndexTPResponse;
import com.cn.selnovex.api.bean.response.IntegralDataReponse;
import com.cn.selnovex.api.bean.response.IntergalReponse;
import com.cn.selnovex.api.bean.response.LoginResponse;
import com.cn.selnovex.api.bean.response.MyNewsReponse;
import com.cn.selnovex.api.bean.response.MyPushGameResponse;
import com.cn.selnovex.api.bean.response.NewsResponse;
import com.cn.selnovex.api.bean.response.OrderDetailsReponse;
import com.cn.selnovex.api.bean.response.OrderListReponse;
import com.cn.selnovex.api.bean.response.OrderSureResponse;
import com.cn.selnovex.api.bean.response.PhbReponse;
import com.cn.selnovex.api.bean.response.PushGameScoreResponse;
import com.cn.selnovex.api.bean.response.RemonResponse;
import com.cn.selnovex.api.bean.response.ReplyTPResponse;
import com.cn.selnovex.api.bean.response.ScoreDetailsReponse;
import com.cn.selnovex.api.bean.response.ScoreGoodsReponse;
import com.cn.selnovex.api.bean.response.ShareResponse;
import com.cn.selnovex.api.bean.response.ShopMoreListResponse;
import com.cn.selnovex.api.bean.response.SigScoreResponse;
import com.cn.selnovex.api.bean.response.TaskListReponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.api.bean.response.UserInfoResponse;
import com.cn.selnovex.api.bean.response.VipLevoReponse;
import com.cn.selnovex.api.bean.response.VisResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface Api {
    @POST("index.php/index/")
    Observable<TestBeanResponse> test(@Body BaseRequest request);

    //登录
    @FormUrlEncoded
    @POST("appapi-user-to_login")
    Observable<LoginResponse> login(
            @Field("account") String account, @Field("password") String password, @Field("jpush") String jpush);

    //三方注册
    @FormUrlEncoded
    @POST("appapi-user-three_login")
    Observable<LoginResponse> thLogin(
            @Field("type") String type, @Field("openid") String openid,
            @Field("user_name") String username, @Field("user_img") String img, @Field("jpush") String jpush);

    //三方登录绑定手机
    @FormUrlEncoded
    @POST("appapi-user-three_bind_mobile")
    Observable<LoginResponse> bindPhone(@Field("verify_encode") String verifyEncode,
                                        @Field("verify_code") String verify_code,
                                        @Field("mobile") String mobile,
                                        @Field("user_id") String user_id,
                                        @Field("jpush") String jpush);

    //消息列表
    @FormUrlEncoded
    @POST("appapi-user-my_messagemo_gong")
    Observable<NewsResponse> news(@Field("type") String type, @Field("page") String page,
                                  @Field("token") String usr_token);

    //我的信息
    @FormUrlEncoded
    @POST("appapi-user-my")
    Observable<UserInfoResponse> userInfo(@Field("token") String user_token);
    //我的信息
    @FormUrlEncoded
    @POST("appapi-user-my")
    Observable<UserInfoResponse> vipInfo(@Field("token") String user_token);

    //我的开通vip
    @FormUrlEncoded
    @POST("appapi-vip-vip_view")
    Observable<VipLevoReponse> isVip(@Field("token") String user_token);

    //更新昵称
    @FormUrlEncoded
    @POST("appapi-user-ajax_usernick")
    Observable<TestBeanResponse> updateNick(@Field("token") String user_token, @Field("user_name") String nick);

    //代理信息
    @FormUrlEncoded
    @POST("appapi-vip-vip_agent_view")
    Observable<UserInfoResponse> agent(@Field("token") String user_token);

    //我的代理
    @FormUrlEncoded
    @POST("appapi-shop-agent")
    Observable<AgentResponse> agent(@Field("token") String user_token, @Field("page") String nick);

    //开通vip
    @FormUrlEncoded
    @POST("appapi-vip-upgrade_vip")
    Observable<TestBeanResponse> kVip(@Field("token") String user_token);

    //我的积分
    @FormUrlEncoded
    @POST("appapi-shop-my_intergal")
    Observable<IntergalReponse> intergal(@Field("token") String user_token);

    //我的回复
    @FormUrlEncoded
    @POST("appapi-user-my_reply")
    Observable<NewsResponse> reply(@Field("token") String user_token, @Field("page") String page,
                                   @Field("type") String type);

    //签到数据
    @FormUrlEncoded
    @POST("appapi-shop-signview")
    Observable<SigScoreResponse> sigScores(@Field("token") String user_token);

    //版本更新
    @FormUrlEncoded
    @POST("appapi-user-version")
    Observable<VisResponse> updateVis(@Field("type") String type);

    //签到
    @FormUrlEncoded
    @POST("appapi-shop-sign")
    Observable<TestBeanResponse> sigScore(@Field("token") String user_token, @Field("ymd") String nick);

    //签到1
    @FormUrlEncoded
    @POST("appapi-shop-sign")
    Observable<TestBeanResponse> signScore(@Field("token") String user_token);

    //积分详情
    @FormUrlEncoded
    @POST("appapi-shop-intergal_detail")
    Observable<ScoreDetailsReponse> scoreDetails(@Field("token") String user_token);

    //线下买币
    @FormUrlEncoded
    @POST("appapi-user-recharge_ajax")
    Observable<IntergalReponse> rechargePrice(@Field("token") String user_token, @Field("money") String token,
                                              @Field("integral") String pay_type, @Field("pay_type") String type);

    //商品详情
    @FormUrlEncoded
    @POST("appapi-shop-detail_shop")
    Observable<IntergalReponse> goodsDetails(@Field("token") String user_token, @Field("goods_id") String id);

    //下单
    @FormUrlEncoded
    @POST("appapi-order-ajax_order")
    Observable<IntergalReponse> payOrder(@Field("token") String user_token, @Field("goods_id") String types,
                                         @Field("address_id") String types1, @Field("pay_type") String types2);

    //购物列表
    @FormUrlEncoded
    @POST("appapi-shop-index_list")
    Observable<ShopMoreListResponse> moreShopList(@Field("p") String page);

    //常见问题
    @POST("appapi-index-common_problems")
    Observable<AppDataReponse> problems();

    //用户协议
    @POST("appapi-user-agreement")
    Observable<AppDataReponse> appData();

    //关于
    @POST("appapi-user-about")
    Observable<AppDataReponse> appData1();

    //忘记密码
    @FormUrlEncoded
    @POST("appapi-user-ajax_findPsw")
    Observable<TestBeanResponse> fotPwd(@Field("verify_encode") String verifyEncode,
                                        @Field("mobile") String mobile, @Field("new_password") String keys,
                                        @Field("verify_code") String code);

    //修改密码
    @FormUrlEncoded
    @POST("appapi-user-ajax_modifyPsw")
    Observable<TestBeanResponse> updatePwd(@Field("verify_encode") String verifyEncode,
                                           @Field("token") String token,
                                           @Field("verify_code") String code,
                                           @Field("new_password") String keys);

    //注册
    @FormUrlEncoded
    @POST("appapi-user-to_register")
    Observable<TestBeanResponse> sin(@Field("verify_encode") String verifyEncode,
                                     @Field("mobile") String mobile,
                                     @Field("password") String password,
                                     @Field("verify_code") String verify_code,
                                     @Field("jpush") String jpush);

    //验证码
    @FormUrlEncoded
    @POST("appapi-user-send_msg")
    Observable<TestBeanResponse> sendCode(@Field("mobile") String mobile, @Field("type") String type);

    //支付密码
    @FormUrlEncoded
    @POST("appapi-user-my_paypwd_ajax")
    Observable<TestBeanResponse> payPwd(@Field("verify_encode") String verifyEncode,
                                        @Field("token") String token,
                                        @Field("verify_code") String code,
                                        @Field("pay_pwd") String keys,
                                        @Field("pay_pwd1") String cKey);

    //购物首页
    @POST("appapi-shop-first_page")
    Observable<ScoreGoodsReponse> ScoreGoodsList();

    //游戏详情
    @FormUrlEncoded
    @POST("appapi-load-load_info")
    Observable<GameDownDetailsReponse> gameDownDetails(@Field("token") String token, @Field("down_id") String downId,
                                                       @Field("type") String type);

    //文章回复
    @FormUrlEncoded
    @POST("appapi-article-article_reply")
    Observable<ReplyTPResponse> allDis(@Field("token") String token, @Field("id") String id,
                                       @Field("page") String page, @Field("cat") String cat);

    //(更多)游戏下载
    @FormUrlEncoded
    @POST("appapi-down-try_list")
    Observable<GameDownAllResponse> gameDownAll(@Field("token") String token, @Field("page") String page,
                                             @Field("limit") String limit);

    //游戏下载
    @FormUrlEncoded
    @POST("appapi-shop-down_soft")
    Observable<TestBeanResponse> gameDownScore(@Field("token") String token, @Field("down_id") String down_id,
                                               @Field("type") String type, @Field("platform") String platform);

    //收货地址
    @FormUrlEncoded
    @POST("appapi-order-address_list")
    Observable<AddressAllResponse> addressList(@Field("token") String token);

    //点赞
    @FormUrlEncoded
    @POST("appapi-article-ajax_article_up")
    Observable<TestBeanResponse> zan(@Field("comment_id") String commentId,
                                     @Field("token") String token, @Field("is_up") String isUp);

    //发表回复
    @FormUrlEncoded
    @POST("appapi-article-article_replydo_ajax")
    Observable<TestBeanResponse> push(@Field("down_id") String down_id,
                                      @Field("token") String token,
                                      @Field("comment_id") String id,
                                      @Field("content") String content);

    //领取积分
    @FormUrlEncoded
    @POST("appapi-shop-get_intergal")
    Observable<TestBeanResponse> getCore(@Field("token") String token, @Field("type") String type);

    //实名认证
    @FormUrlEncoded
    @POST("appapi-user-my_identity_ajax")
    Observable<TestBeanResponse> auth(@Field("token") String token,
                                      @Field("true_name") String nick,
                                      @Field("idcard") String qq,
                                      @Field("zphone") String email,
                                      @Field("bphone") String phone);

    //实名认证详情
    @FormUrlEncoded
    @POST("appapi-user-my_identity")
    Observable<AuthDetailsReponse> authDetails(@Field("token") String token);

    //累计任务
    @FormUrlEncoded
    @POST("appapi-shop-cumu_ajax")
    Observable<TestBeanResponse> cumTask(@Field("token") String token, @Field("type") String type);

    //领取代理活动奖励
    @FormUrlEncoded
    @POST("appapi-shop-agent_invite_active_get_reward")
    Observable<TestBeanResponse> agActive(@Field("token") String token);

    //是否是代理
    @FormUrlEncoded
    @POST("appapi-vip-is_agent_ajax")
    Observable<TestBeanResponse> isAgent(@Field("token") String token);

    //是否日常
    @FormUrlEncoded
    @POST("appapi-shop-xrzx")
    Observable<AppDataReponse> isMp(@Field("token") String token);

    //日常
    @FormUrlEncoded
    @POST("appapi-shop-xrzxajax")
    Observable<TestBeanResponse> dayScore(@Field("token") String token);

    //积分任务
    @FormUrlEncoded
    @POST("appapi-shop-task")
    Observable<TaskListReponse> taskList(@Field("token") String token);

    //活动页面
    @FormUrlEncoded
    @POST("appapi-shop-active_view")
    Observable<AppDataReponse> activeView(@Field("token") String token);

    //打分
    @FormUrlEncoded
    @POST("appapi-shop-fbsw_ajax")
    Observable<MyPushGameResponse> myPushGame(@Field("token") String token, @Field("p") String page);

    //提交游戏评分
    @FormUrlEncoded
    @POST("appapi-load-write_comment_ajax")
    Observable<TestBeanResponse> submitGamePush(@Field("token") String token, @Field("down_id") String down_id,
                                                @Field("stars") String stars, @Field("content") String content,
                                                @Field("type") String type);

    //我的打分
    @FormUrlEncoded
    @POST("appapi-shop-fbsw_info_ajax")
    Observable<PushGameScoreResponse> pushGameScore(@Field("token") String token,
                                                    @Field("p") String page, @Field("down_id") String down_id);

    //文章广场
    @FormUrlEncoded
    @POST("appapi-index-get_article")
    Observable<ArtResponse> art(@Field("cat") String cat, @Field("page") String page);

    //新闻资讯详情
    @FormUrlEncoded
    @POST("appapi-article-article_info")
    Observable<IndexDetailReponse> details(@Field("token") String token, @Field("id") String cat);

    //新闻资讯分享
    @FormUrlEncoded
    @POST("appapi-article-article_share")
    Observable<ShareResponse> share(@Field("id") String id);

    //评论的回复
    @FormUrlEncoded
    @POST("appapi-article-article_replyre")
    Observable<ReplyTPResponse> myReply(@Field("token") String token,
                                        @Field("comment_id") String id, @Field("page") String page);

    //意见反馈
    @FormUrlEncoded
    @POST("appapi-user-ajax_fadeback")
    Observable<TestBeanResponse> opinion(@Field("type") String type, @Field("content") String content,
                                         @Field("contact") String contact, @Field("source") String source);

    //分享APP
    @FormUrlEncoded
    @POST("appapi-shop-share")
    Observable<ShareResponse> shareApp(@Field("token") String id);

    //分享游戏
    @FormUrlEncoded
    @POST("appapi-load-load_share")
    Observable<ShareResponse> ShapeDown(@Field("down_id") String id, @Field("token") String token,
                                        @Field("type") String type);

    //我的消息
    @FormUrlEncoded
    @POST("appapi-user-my_message")
    Observable<MyNewsReponse> myNews(@Field("token") String token);

    //首页
    @POST("appapi-index-index")
    Observable<IndexTPResponse> indexTP();

    //代理活动
    @FormUrlEncoded
    @POST("appapi-shop-agent_invite_active")
    Observable<AgentActiveResponse> isAgentAct(@Field("token") String token, @Field("page") String page);

    //推游戏(打分)
    @FormUrlEncoded
    @POST("appapi-sysw-select_reco")
    Observable<RemonResponse> remon(@Field("token") String token, @Field("page") String page);

    //信息通道积分
    @FormUrlEncoded
    @POST("appapi-sysw-get_reward_all")
    Observable<TestBeanResponse> infoScore(@Field("token") String token, @Field("down_id") String down_id,
                                           @Field("three_id") String three_id);

    //我的积分
    @FormUrlEncoded
    @POST("appapi-user-my_recharge_integral")
    Observable<IntegralDataReponse> integralData(@Field("token") String token);

    //排行榜
    @POST("appapi-shop-bhb")
    Observable<PhbReponse> phb();

    //可提现金额
    @FormUrlEncoded
    @POST("appapi-user-cash_ajax")
    Observable<TestBeanResponse> auPrice(@Field("token") String token, @Field("money") String image,
                                         @Field("cash_type") String ID, @Field("cash_account") String cash_account,
                                         @Field("pay_pwd") String pay_pwd);

    //我的账户
    @FormUrlEncoded
    @POST("appapi-user-my_account")
    Observable<AccountPayReponse> accountPay(@Field("token") String token);

    //绑定支付
    @FormUrlEncoded
    @POST("appapi-user-my_alipay_ajax")
    Observable<TestBeanResponse> bindZfb(@Field("verify_encode") String verifyEncode,
                                         @Field("token") String token,
                                         @Field("verify_code") String verify_code,
                                         @Field("alipay_account") String alipay_account,
                                         @Field("alipay_name") String alipay_name);

    //绑定微信
    @FormUrlEncoded
    @POST("appapi-user-my_wx_ajax")
    Observable<TestBeanResponse> bindWx(@Field("token") String token,
                                        @Field("wx_name") String wx_name,
                                        @Field("wx_account") String wx_account);

    //修改头像
    @Multipart
    @POST("appapi-user-ajax_userImg")
    Observable<IconResponse> file(@PartMap Map<String, RequestBody> user_id);

    //上传证件
    @Multipart
    @POST("appapi-user-upload_new")
    Observable<IconResponse> fileCard(@PartMap Map<String, RequestBody> user_id);

    //添加地址
    @Multipart
    @POST("appapi-order-ajax_add_address")
    Observable<TestBeanResponse> address(@PartMap Map<String, RequestBody> user_id);

    //删除地址
    @FormUrlEncoded
    @POST("appapi-order-address_del")
    Observable<TestBeanResponse> deleteAddress(@Field("token") String token, @Field("address_id") String address_id);

    //预定单
    @FormUrlEncoded
    @POST("appapi-order-confirm")
    Observable<OrderSureResponse> orderSure(@Field("token") String token, @Field("goods_id") String goods_id);


    //订单详情
    @FormUrlEncoded
    @POST("appapi-order-order_info")
    Observable<OrderDetailsReponse> orderDetails(@Field("token") String token, @Field("order_id") String order_id);

    //订单列表
    @FormUrlEncoded
    @POST("appapi-order-order_list")
    Observable<OrderListReponse> orderList(@Field("token") String token,
                                           @Field("order_status") String order_status,
                                           @Field("p") String page);

    //资讯游戏
    @FormUrlEncoded
    @POST("appapi-sysw-index")
    Observable<DownGameNewReponse> indexDown(@Field("p") String page,
                                             @Field("list_id") String list_id);

    //游戏分类
    @FormUrlEncoded
    @POST("appapi-sysw-cate_list")
    Observable<GameDownTypeResponse> cateType(@Field("pid") String pid);

    //下载游戏
    @FormUrlEncoded
    @POST("appapi-load-load")
    Observable<DownGameNewReponse> downGame(@Field("token") String token);

    //游戏筛选分类
    @POST("appapi-load-load_game_classify")
    Observable<SelnoVexTypeReponse> downGameType();

    //分类游戏
    @FormUrlEncoded
    @POST("appapi-load-load_list")
    Observable<GameTypeReponse> listTypeGame(@Field("list_id") String list_id, @Field("p") String page);

    //热搜分类
    @POST("appapi-load-load_search")
    Observable<SelnoVexTypeReponse> gameHotType();

    //游戏搜索
    @FormUrlEncoded
    @POST("appapi-load-loadSearchKeyAjax")
    Observable<GameScoreReponse> gameScore(@Field("key") String id, @Field("p") String page);

    //攻略
    @FormUrlEncoded
    @POST("appapi-load-load_reply")
    Observable<GameAllDisReponse> allDisGame(@Field("down_id") String downId,
                                             @Field("p") String page, @Field("type") String type);

    //游戏详情
    @FormUrlEncoded
    @POST("appapi-game-info")
    Observable<GameInfoResponse> gameInfo(@Field("game_id") String id);

    //游戏专题
    @FormUrlEncoded
    @POST("appapi-game-yxzt_ajax")
    Observable<GameAjsResponse> gameAjs(@Field("game_id") String type, @Field("type") String page,
                                        @Field("page") String up, @Field("limit") String limit);
    //工具箱数据
    @POST("appapi-shop-zfsm")
    Observable<AppDataReponse> webm();

    //游戏左边数据
    @POST("appapi-game-index")
    Observable<GameLeftResponse> gameLeftData();

    //游戏右边列表数据
    @FormUrlEncoded
    @POST("appapi-game-index_list")
    Observable<GameRightResponse> gameRightData(@Field("special_cid") String specialCid,@Field("page") String page,
                                                @Field("limit") String limit);
    //点击计数
    @FormUrlEncoded
    @POST("appapi-shop-idfa_deviceid")
    Observable<TestBeanResponse> dev(@Field("token") String downId,
                                     @Field("down_id") String page, @Field("down_cate") String type,
                                     @Field("deviceid") String deviceid);
}
