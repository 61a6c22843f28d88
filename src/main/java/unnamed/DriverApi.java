/*
 * Declares the HTTP endpoints of the driver app as a Retrofit service interface. Each method maps
 * to one request: @Path values are substituted into the URL, @Query values become query
 * parameters, and @Body objects are serialized as the request body. Most calls return an RxJava
 * Observable that emits the server's HttpResultBean wrapper, so no request is sent until it is
 * subscribed. getVersion alone returns a Retrofit Call, which runs through execute or enqueue.
 * Paths have no leading slash, so they resolve relative to the base URL's path. Uploads use a
 * multipart request, and the OCR calls take a prebuilt RequestBody.
 */
package unnamed;

import com.belrezo.driver.model.AbnormalBean;
import com.belrezo.driver.model.AccountDetailBean;
import com.belrezo.driver.model.AssignBean;
import com.belrezo.driver.model.AssignDriverBean;
import com.belrezo.driver.model.AssignLoadingDetailBean;
import com.belrezo.driver.model.CarrierInfoBean;
import com.belrezo.driver.model.ConsultationComplaintsBean;
import com.belrezo.driver.model.DictDataBean;
import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.model.EvalBean;
import com.belrezo.driver.model.EvaluateBean;
import com.belrezo.driver.model.ExpressBean;
import com.belrezo.driver.model.FileBean;
import com.belrezo.driver.model.GpsLogsBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.InsurerBean;
import com.belrezo.driver.model.InvoiceBean;
import com.belrezo.driver.model.LogisticsToDo;
import com.belrezo.driver.model.MessageBean;
import com.belrezo.driver.model.OcrBankCardBean;
import com.belrezo.driver.model.OcrDriverLicenseBean;
import com.belrezo.driver.model.OcrIdBean;
import com.belrezo.driver.model.OcrVehicleLicenseBackBean;
import com.belrezo.driver.model.OcrVehicleLicenseBean;
import com.belrezo.driver.model.SettlementBean;
import com.belrezo.driver.model.ShortDriverBean;
import com.belrezo.driver.model.SignBean;
import com.belrezo.driver.model.TransportRankBean;
import com.belrezo.driver.model.TruckInfoBean;
import com.belrezo.driver.model.UserBean;
import com.belrezo.driver.model.UserInfoBean;
import com.belrezo.driver.model.VersionBean;
import com.belrezo.driver.model.WaybillBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation from these annotations. Boxed parameters such as Integer,
 * Boolean or String may be passed as null, and Retrofit then leaves that query parameter out. The
 * int paging parameters pageNum and pageSize are always sent. Some paths are declared twice:
 * getBindingTruck and getBindingVehicle both GET bindingVehicle, with the second adding optional
 * filters. The vehicle exists check is offered with both an untyped and a String-typed result. The
 * two getDriverList methods are overloads told apart by their parameter lists, and they call
 * different paths.
 */
public interface DriverApi {
    // 登录
    @POST("auth/appLogin")
    Observable<HttpResultBean<UserInfoBean>> login(@Body Map<String, String> map);

    // 注册
    @POST("auth/register")
    Observable<HttpResultBean<UserInfoBean>> register(@Body Map<String, String> map);

    // 验证码登录
    @POST("auth/smsLogin")
    Observable<HttpResultBean<UserInfoBean>> smsLogin(@Body Map<String, String> map);

    // 发送短信验证码
    @GET("resource/sms/code")
    Observable<HttpResultBean> getSmsCode(@Query("phonenumber") String phonenumber);

    // 获取当前用户信息
    @GET("system/user/getInfo")
    Observable<HttpResultBean<UserBean>> getUserInfo();

    // 退出登录
    @DELETE("auth/logout")
    Observable<HttpResultBean> logout();

    // 注销用户
    @DELETE("auth/logoff")
    Observable<HttpResultBean> logoff();

    // 获取版本信息
    @GET("newVersion/driver.json")
    Call<VersionBean> getVersion();

    /**
     * 以下是司机端接口
     */

    // 获取司机信息
    @GET("logistics/driver/{driverId}")
    Observable<HttpResultBean<DriverInfoBean>> getDriverDetailInfo(@Path("driverId") String driverId);

    // 更新司机信息
    @PUT("logistics/driver")
    Observable<HttpResultBean> changeDriverInfo(@Body DriverInfoBean body);

    // 新增司机信息
    @POST("logistics/driver")
    Observable<HttpResultBean> addDriverInfo(@Body DriverInfoBean body);

    // 提交司机资质信息
    @POST("logistics/driver/cert")
    Observable<HttpResultBean> submitDriverInfo(@Body DriverInfoBean body);

    // 查询手机号是否已存在司机
    @GET("logistics/driver/exists/{phone}")
    Observable<HttpResultBean<DriverInfoBean>> checkPhone(@Path("phone") String phone);

    // 读取车辆信息
    @GET("logistics/vehicle/bindingVehicle")
    Observable<HttpResultBean<List<TruckInfoBean>>> getBindingTruck();

    // 绑定车辆
    @PUT("logistics/vehicle/bindingVehicle")
    Observable<HttpResultBean<List<TruckInfoBean>>> bindingTruck(@Body TruckInfoBean body);

    // 查询车辆信息
    @GET("logistics/vehicle/bindingVehicle")
    Observable<HttpResultBean<List<TruckInfoBean>>> getBindingVehicle(
            @Query("onlyCheck") Boolean onlyCheck,
            @Query("state") Integer state,
            @Query("vehicleNumber") String vehicleNumber
    );

    // 解绑车辆
    @DELETE("logistics/vehicle/unbindingVehicle/{vehicleId}")
    Observable<HttpResultBean> unbindTruck(@Path("vehicleId") String vehicleId);

    // 新增车辆
    @POST("logistics/vehicle")
    Observable<HttpResultBean> registerTruck(@Body TruckInfoBean body);

    // 快速新增车辆
    @POST("logistics/vehicle/shortAdd")
    Observable<HttpResultBean> registerShortTruck(@Body TruckInfoBean body);

    // 更新车辆信息
    @PUT("logistics/vehicle")
    Observable<HttpResultBean> changeTruck(@Body TruckInfoBean body);

    // 审核车辆
    @PATCH("logistics/vehicle/audit")
    Observable<HttpResultBean> vehicleReview(@Body TruckInfoBean body);

    // 查询车辆车牌号是否存在
    @GET("logistics/vehicle/exists/{vehicleNumber}")
    Observable<HttpResultBean> isRegisterVehicleNumber(@Path("vehicleNumber") String vehicleNumber);

    // 查询车牌号是否存在，返回字符串结果
    @GET("logistics/vehicle/exists/{vehicleNumber}")
    Observable<HttpResultBean<String>> existsVehicleNumber(@Path("vehicleNumber") String vehicleNumber);

    // 走单列表
    @GET("logistics/road/list")
    Observable<HttpResultBean<List<WaybillBean>>> getWaybillList(
            @Query("appList") Integer appList,
            @Query("roadNo") String roadNo,
            @Query("driverName") String driverName,
            @Query("vName") String vName,
            @Query("state") String state,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 走单详细
    @GET("logistics/road/{roadId}")
    Observable<HttpResultBean<WaybillBean>> getWaybillDetail(@Path("roadId") String roadId);

    @GET("logistics/road/settleList/{roadId}")
    Observable<HttpResultBean<List<AssignLoadingDetailBean>>> getAssignLoadingDetail(@Path("roadId") String roadId);

    // 走单修改
    @PUT("logistics/road")
    Observable<HttpResultBean> changeWaybill(@Body WaybillBean waybillBean);

    // 上报异常
    @POST("logistics/abnormal")
    Observable<HttpResultBean> upAbnormal(@Body AbnormalBean body);

    // 异常上报列表
    @GET("logistics/abnormal/list")
    Observable<HttpResultBean<List<AbnormalBean>>> getAbnormalList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 走单签收
    @PUT("logistics/road/sign")
    Observable<HttpResultBean> sign(@Body SignBean body);

    // 查询代办列表
    @GET("logistics/todo/applist")
    Observable<HttpResultBean<LogisticsToDo>> getTodoList();

    // 查询精神之家
    @GET("logistics/road/spiritualHome")
    Observable<HttpResultBean<List<TransportRankBean>>> getTransportRank(
            @Query("ownRank") String ownRank,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 提交评价
    @POST("composite/eval")
    Observable<HttpResultBean> eval(@Body EvaluateBean evaluate);

    // 查询评价列表
    @GET("composite/eval/list")
    Observable<HttpResultBean<List<EvalBean>>> getEvalList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 删除评价
    @DELETE("composite/eval/{evalIds}")
    Observable<HttpResultBean> deleteEval(@Path("evalIds") String evalIds);

    // 查询司机选择列表
    @GET("logistics/driver/optionselect")
    Observable<HttpResultBean<List<DriverInfoBean>>> getDriverList(
            @Query("searchValue") String searchValue,
            @Query("state") String state
    );

    // 查询司机列表
    @GET("logistics/driver/list")
    Observable<HttpResultBean<List<DriverInfoBean>>> getDriverList(
            @Query("driverName") String driverName,
            @Query("phone") String phone,
            @Query("state") Integer state,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 查询轨迹
    @GET("logistics/gps/getGpsLogs")
    Observable<HttpResultBean<List<GpsLogsBean>>> getGpsLogs(@Query("roadNo") String roadNo);

    // 查询账户明细
    @GET("logistics/settle/cashFlow")
    Observable<HttpResultBean<List<AccountDetailBean>>> getAccountDetail(
            @Query("type") int type,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 咨询/投诉
    @POST("composite/consultationComplaints")
    Observable<HttpResultBean> consultComplaint(@Body ConsultationComplaintsBean body);

    // 查询咨询投诉列表
    @GET("composite/consultationComplaints/list")
    Observable<HttpResultBean<List<ConsultationComplaintsBean>>> getConsultationComplaints(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 删除咨询投诉
    @DELETE("composite/consultationComplaints/{complaintIds}")
    Observable<HttpResultBean> deleteComplaint(@Path("complaintIds") String complaintIds);

    // 调度分配列表
    @GET("logistics/planAssign/list")
    Observable<HttpResultBean<List<AssignBean>>> getAssignList(
            @Query("planNo") String planNo,
            @Query("appList") Integer appList,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 查询调度详情
    @GET("logistics/planAssign/{planId}")
    Observable<HttpResultBean<AssignBean>> getAssignDetail(@Path("planId") String planId);

    // 分车
    @POST("logistics/planAssign/addCarriages")
    Observable<HttpResultBean> assignDriver(@Body List<AssignDriverBean> body);

    // 查询所属承运商
    @GET("logistics/carrier")
    Observable<HttpResultBean<CarrierInfoBean>> getBelongCarrier();

    // 查询承运商车辆列表
    @GET("logistics/vehicle/list")
    Observable<HttpResultBean<List<TruckInfoBean>>> getCarrierVehicle(
            @Query("state") Integer state,
            @Query("vehicleNumber") String vehicleNumber
    );

    // 查询车辆选择列表
    @GET("logistics/vehicle/optionselect")
    Observable<HttpResultBean<List<TruckInfoBean>>> getOptionSelectVehicle(
            @Query("state") Integer state
    );

    // 单独分车接口
    @POST("logistics/planAssign/addLoadConfigCarriages")
    Observable<HttpResultBean> assignDriverLoadingList(@Body AssignDriverBean body);

    // 发票列表
    @GET("logistics/invoicing/list")
    Observable<HttpResultBean<List<InvoiceBean>>> getInvoiceList(
            @Query("type") int type,
            @Query("state") Integer state,
            @Query("applyTimeStart") String applyTimeStart,
            @Query("applyTimeEnd") String applyTimeEnd,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 开票走单
    @GET("logistics/road/roadList")
    Observable<HttpResultBean<List<WaybillBean>>> getInvoiceWaybillList(
            @Query("type") int type,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 开票
    @POST("logistics/invoicing")
    Observable<HttpResultBean> addInvoicing(@Body InvoiceBean body);

    // 开票详情
    @GET("logistics/invoicing/{invoicingId}")
    Observable<HttpResultBean<InvoiceBean>> getInvoiceDetail(@Path("invoicingId") String invoicingId);

    // 结算列表
    @GET("logistics/settle/list")
    Observable<HttpResultBean<List<SettlementBean>>> getSettlementList(
            @Query("type") int type,
            @Query("state") Integer state,
            @Query("applyTimeStart") String applyTimeStart,
            @Query("applyTimeEnd") String applyTimeEnd,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 快速注册司机
    @POST("logistics/driver/shortdriver")
    Observable<HttpResultBean> registerShortDriver(@Body ShortDriverBean body);

    // 搜索车队
    @GET("logistics/carrier/searchCarrier")
    Observable<HttpResultBean<List<CarrierInfoBean>>> getSearchCarrier(
            @Query("searchValue") String searchValue
    );

    // 绑定车队
    @PUT("logistics/carrier/bindingCarrier/{carrierId}")
    Observable<HttpResultBean> bindingCarrier(@Path("carrierId") String carrierId);

    // 修改密码
    @PUT("system/user/profile/updatePwd")
    Observable<HttpResultBean> updatePwd(
            @Query("newPassword") String newPassword
    );

    // 撤销走单
    @PUT("logistics/road/withdraw/{roadId}")
    Observable<HttpResultBean> revokeWaybill(
            @Path("roadId") String roadId,
            @Query("remark") String remark
    );

    // 查询保险人列表
    @GET("logistics/insurer/selectionList")
    Observable<HttpResultBean<List<InsurerBean>>> getInsurerList(
            @Query("state") Integer state
    );

    // 审核司机
    @PATCH("logistics/driver/audit")
    Observable<HttpResultBean> driverAudit(@Body DriverInfoBean driverInfoBean);

    // 查询运单详情
    @GET("logistics/exp/{expId}")
    Observable<HttpResultBean<ExpressBean>> getExpDetail(@Path("expId") Integer expId);

    // 审核运单
    @PUT("logistics/exp/audit")
    Observable<HttpResultBean> expAudit(@Body ExpressBean expressBean);

    // 运单列表
    @GET("logistics/exp/list")
    Observable<HttpResultBean<List<ExpressBean>>> expList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * Loads the data entries of one dictionary type as a list of DictDataBean. The type string is
     * URL-encoded into the path, so it must be non-null.
     */
    @GET("system/dict/data/type/{dictType}")
    Observable<HttpResultBean<List<DictDataBean>>> getDictData(
            @Path("dictType") String dictType
    );

    // 获取消息列表
    @GET("resource/messages/list")
    Observable<HttpResultBean<List<MessageBean>>> getMessageList(
            @Query("userId") String userId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 上传文件
    @Multipart
    @POST("resource/oss/upload")
    Observable<HttpResultBean<FileBean>> uploadFile(
            @Part List<MultipartBody.Part> file);

    // 行驶证识别
    @POST("resource/ocr/recognizeVehicleLicenseFace")
    Observable<HttpResultBean<OcrVehicleLicenseBean>> ocrVehicleLicense(@Body RequestBody body);

    // 行驶证背面识别
    @POST("resource/ocr/recognizeVehicleLicenseBack")
    Observable<HttpResultBean<OcrVehicleLicenseBackBean>> ocrVehicleLicenseBack(@Body RequestBody body);

    // 身份证识别
    @POST("resource/ocr/recognizeIdCardFace")
    Observable<HttpResultBean<OcrIdBean>> ocrIdFront(@Body RequestBody body);

    // 驾驶证识别
    @POST("resource/ocr/recognizeDrivingLicenseFace")
    Observable<HttpResultBean<OcrDriverLicenseBean>> ocrDriverLicense(@Body RequestBody body);

    // 识别银行卡
    @POST("resource/ocr/recognizeBankCard")
    Observable<HttpResultBean<OcrBankCardBean>> ocrBankCard(@Body RequestBody body);
}
