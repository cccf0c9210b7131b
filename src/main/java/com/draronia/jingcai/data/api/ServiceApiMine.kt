/*
 * Declares the Retrofit service for the app's login, profile, device, location track, friend,
 * moment, comment, message, VIP and configuration endpoints. Every method is a suspend function,
 * so callers run it inside a coroutine while Retrofit sends the request and decodes the reply
 * through whatever converter the Retrofit instance was built with. Most calls post a typed request
 * object as the @Body. The parameterless calls send no body, and the upload sends multipart parts.
 * Replies come back either as BaseResp<T> wrapping a typed payload or as BaseData when no payload
 * is expected. Relative paths resolve against the base URL of that Retrofit instance.
 */
package com.draronia.jingcai.data.api

import com.raltanex.base.data.protocol.BaseData
import com.raltanex.base.data.protocol.BaseResp
import com.draronia.jingcai.data.entity.CodeInfo
import com.draronia.jingcai.data.entity.CommentBean
import com.draronia.jingcai.data.entity.ConfigResultBean
import com.draronia.jingcai.data.entity.DeviceBean
import com.draronia.jingcai.data.entity.DeviceBeanItem
import com.draronia.jingcai.data.entity.FileBean
import com.draronia.jingcai.data.entity.FriendApplyBean
import com.draronia.jingcai.data.entity.FriendBean
import com.draronia.jingcai.data.entity.FriendDetailBean
import com.draronia.jingcai.data.entity.LocationInfoBean
import com.draronia.jingcai.data.entity.LoginInfo
import com.draronia.jingcai.data.entity.MomentDetailBean
import com.draronia.jingcai.data.entity.MomentInfoBean
import com.draronia.jingcai.data.entity.MomentRecordBean
import com.draronia.jingcai.data.entity.SystemMessageBean
import com.draronia.jingcai.data.entity.UserInfoBean
import com.draronia.jingcai.data.entity.VersionBean
import com.draronia.jingcai.data.entity.VipBean
import com.draronia.jingcai.data.entity.VipConfigBean
import com.draronia.jingcai.data.protocal.AddressReq
import com.draronia.jingcai.data.protocal.AppConfigReq
import com.draronia.jingcai.data.protocal.FeedbackReq
import com.draronia.jingcai.data.protocal.FriendFenceReq
import com.draronia.jingcai.data.protocal.FriendHandleReq
import com.draronia.jingcai.data.protocal.FriendIdReq
import com.draronia.jingcai.data.protocal.IdReq
import com.draronia.jingcai.data.protocal.LocationByPhoneReq
import com.draronia.jingcai.data.protocal.LocationInfoReq
import com.draronia.jingcai.data.protocal.LocationReq
import com.draronia.jingcai.data.protocal.PageIndexReq
import com.draronia.jingcai.data.protocal.PageReq
import com.draronia.jingcai.data.protocal.PhoneLoginReq
import com.draronia.jingcai.data.protocal.PhoneReq
import com.draronia.jingcai.data.protocal.ReleaseIdReq
import com.draronia.jingcai.data.protocal.ReleaseMomentReq
import com.draronia.jingcai.data.protocal.ReleasePageReq
import com.draronia.jingcai.data.protocal.UpEmergencyReq
import com.draronia.jingcai.data.protocal.UpUserInfoReq
import com.draronia.jingcai.data.protocal.VipPayReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import okhttp3.MultipartBody

interface ServiceApiMine {

    /**
     * 获取验证码
     */
    @POST("sms/code")
    suspend fun getCode(@Body req: PhoneReq): BaseResp<CodeInfo>

    /**
     * 登录
     */
    @POST("app/phoneLogin")
    suspend fun login(@Body req: PhoneLoginReq): BaseResp<LoginInfo>

    /**
     * 获取用户信息
     */
    @POST("app/getLoginUserInfo")
    suspend fun userInfo(): BaseResp<UserInfoBean>

    /**
     * Posts UpUserInfoReq and returns only BaseData, so the response carries no UserInfoBean, and
     * fresh profile data comes from a separate userInfo call.
     */
    @POST("app/user/updateInfo")
    suspend fun updateUserInfo(@Body req: UpUserInfoReq): BaseData

    /**
     * 首页设备
     */
    @GET("app/device/getAppRecommendDevice")
    suspend fun getDevice(): BaseResp<DeviceBeanItem>

    /**
     * 分类设备
     */
    @GET("app/device/getAppDeviceTypeData")
    suspend fun getDeviceByCate(): BaseResp<List<DeviceBean>>

    /**
     * 查询详情
     */
    @POST("app/device/getAppDeviceById")
    suspend fun getDeviceDetail(@Body req: IdReq): BaseResp<DeviceBeanItem>

    /**
     * 上传实时位置
     */
    @POST("app/userTrack/addUserTrack")
    suspend fun upLocation(@Body req: LocationReq): BaseData

    /**
     * 获取内部轨迹信息
     */
    @POST("app/userTrack/getUserTrackPage")
    suspend fun myLocationInfo(@Body req: LocationInfoReq): BaseResp<LocationInfoBean>

    /**
     * 上传文件
     */
    @Multipart
    @POST("common/upload")
    suspend fun upload(@Part files: List<MultipartBody.Part>): BaseResp<FileBean>

    /**
     * 添加朋友
     */
    @POST("app/systemUserFriendRecord/addFriend")
    suspend fun addFriend(@Body req: FriendIdReq):BaseData

    /**
     * 好友申请记录
     */
    @POST("app/systemUserFriendRecord/getUserFriendRecordPage")
    suspend fun friendApplyRecord(@Body req: PageReq):BaseResp<FriendApplyBean>

    /**
     * 搜索朋友
     */
    @POST("app/user/getUserByPhone")
    suspend fun friendDetail(@Body req: PhoneReq):BaseResp<FriendDetailBean>

    /**
     * 我的好友列表
     */
    @POST("app/systemUserFriend/getUserFriendPage")
    suspend fun friendList(@Body req: PageReq):BaseResp<FriendBean>

    /**
     * 好友申请处理
     */
    @POST("app/systemUserFriendRecord/updateFriendStatus")
    suspend fun handlerFriend(@Body req: FriendHandleReq):BaseData

    /**
     * 修改为好友设定围栏
     */
    @POST("app/userFence/addUserFence")
    suspend fun friendSetFence(@Body req: FriendFenceReq):BaseData

    /**
     * 解除朋友
     */
    @POST("app/systemUserFriend/delFriend")
    suspend fun deleteFriend(@Body req: FriendIdReq):BaseData

    /**
     * 添加紧急联系人
     */
    @POST("app/user/updateConcat")
    suspend fun updateEmergency(@Body req: UpEmergencyReq):BaseData

    /**
     * 系统消息记录
     */
    @POST("app/userSystemMessage/getAppUserSystemMessagePage")
    suspend fun systemMessage(@Body req: PageReq):BaseResp<SystemMessageBean>

    /**
     * 系统消息
     */
    @POST("app/userReleaseComment/getAppUserReleaseCommentPage")
    suspend fun systemMsg(@Body req: PageReq):BaseResp<SystemMessageBean>

    /**
     * 发布动态
     */
    @POST("app/userRelease/addUserRelease")
    suspend fun releaseMoments(@Body req: ReleaseMomentReq):BaseData

    /**
     * 动态发布记录
     */
    @POST("app/userRelease/getAppUserReleasePage")
    suspend fun releaseRecord(@Body req: PageReq):BaseResp<MomentRecordBean>

    /**
     * 删除动态
     */
    @POST("app/userRelease/deleteUserRelease")
    suspend fun deleteMoments(@Body req: IdReq):BaseData

    /**
     * 动态列表
     */
    @POST("app/userRelease/getNearAppUserReleasePage")
    suspend fun indexMoments(@Body req: PageIndexReq):BaseResp<MomentInfoBean>

    /**
     * 动态详情
     */
    @POST("app/userRelease/getAppUserRelease")
    suspend fun momentsDetail(@Body req: IdReq):BaseResp<MomentDetailBean>

    /**
     * 点赞动态
     */
    @POST("app/userReleaseComment/addUserThumbsUp")
    suspend fun likeMoments(@Body req: ReleaseIdReq):BaseData

    /**
     * 取消点赞
     */
    @POST("app/userReleaseComment/cancelUserThumbsUp")
    suspend fun likeMomentsCancel(@Body req: ReleaseIdReq):BaseData

    /**
     * 评论列表
     */
    @POST("app/userRelease/getAppUserReleaseComment")
    suspend fun commentList(@Body req: ReleasePageReq):BaseResp<CommentBean>

    /**
     * 评论
     */
    @POST("app/userReleaseComment/addUserReleaseComment")
    suspend fun commentMoments(@Body req: ReleaseIdReq):BaseData

    /**
     * 删除评论
     */
    @POST("app/userReleaseComment/deleteUserReleaseComment")
    suspend fun deleteComment(@Body req: IdReq):BaseData


    /**
     * 发起求助
     */
    @POST("app/user/sendMsgToConcat")
    suspend fun getHelp(@Body req: AddressReq):BaseData


    /**
     * 用户反馈
     */
    @POST("app/userFeedback/addUserFeedback")
    suspend fun feedback(@Body req: FeedbackReq):BaseData

    /**
     * 朋友位置轨迹信息
     */
    @POST("app/userTrack/getAppUserTrackPageByPhone")
    suspend fun getLocationByPhone(@Body req: LocationByPhoneReq): BaseResp<LocationInfoBean>

    /**
     * vip充值配置
     */
    @POST("app/systemRechargeSetting/getAppSystemRechargeSettingPage")
    suspend fun vipConfig(): BaseResp<List<VipConfigBean>>

    /**
     * 获取vip相关配置
     */
    @POST("app/sysDict/getAppSysDictList")
    suspend fun appConfig(@Body req: AppConfigReq): BaseResp<List<VipConfigBean>>

    /**
     * vip支付下单
     */
    @POST("app/systemUserOrderRecord/addSystemUserOrderRecord")
    suspend fun vipPay(@Body req: VipPayReq): BaseResp<String>

    /**
     * 获取版本信息
     */
    @POST("app/sysConfig/getSysConfig/802811894587397")
    suspend fun versionInfo(): BaseResp<VersionBean>

    /**
     * 判断用户vip
     */
    @GET("app/user/checkVip")
    suspend fun checkVip(): BaseResp<VipBean>

    /**
     * 获取自定义配置信息
     */
    @GET("app/customSetting/getCustomSetting")
    suspend fun getConfig(): BaseResp<ConfigResultBean>
}
