/*
 * Wraps the driver app's remote calls as void methods that take an HttpCallbackWrapper and report
 * the outcome through it rather than by return value. Most methods build a request from their
 * arguments, take the matching Observable from ApiService.getDefault(), apply the shared
 * RxTransformers.observableIO2Main() transformer and subscribe the callback. A few methods shape
 * their input first. Image paths are compressed into multipart parts, OCR text is wrapped as a
 * plain-text body, and passwords pass through Md5Utils.md5Encoder32. register and login chain two
 * requests and cache the returned token with ObjectCacheUtils before fetching user info, and the
 * class keeps no state beyond its static instance field.
 */
package unnamed;

import com.belrezo.driver.model.AbnormalBean;
import com.belrezo.driver.model.AssignDriverBean;
import com.belrezo.driver.model.ConsultationComplaintsBean;
import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.model.EvaluateBean;
import com.belrezo.driver.model.ExpressBean;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.InvoiceBean;
import com.belrezo.driver.model.ShortDriverBean;
import com.belrezo.driver.model.SignBean;
import com.belrezo.driver.model.TruckInfoBean;
import com.belrezo.driver.model.UserInfoBean;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.model.WaybillBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * No method here keeps a handle on the subscription it starts, so stopping a request or ignoring a
 * late result is left to the callback object passed in.
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class DriverRepository {
    /**
     * Filled lazily by getInstant and never reset, so callers going through getInstant share one
     * object after the first call.
     */
    private static DriverRepository instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DriverRepository getInstant() {
        if (instance == null)
            instance = new DriverRepository();
        return instance;
    }


    /**
     * Like the other wrappers here, the request starts as soon as subscribe runs; this method
     * returns at once and the result or error reaches callback later.
     */
    public void changeTruck(TruckInfoBean bean, HttpCallbackWrapper callback) {
        ApiService.getDefault().changeTruck(bean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void getDriverDetailInfo(String id, HttpCallbackWrapper callback) {
        ApiService.getDefault().getDriverDetailInfo(id)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void checkPhone(String phone, HttpCallbackWrapper callback) {
        ApiService.getDefault().checkPhone(phone)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * Fixes the second argument of the driver list request to "1" and sends no status or paging
     * values; callers needing those must use the overload below.
     */
    public void getDriverList(String keyword, HttpCallbackWrapper callback) {
        ApiService.getDefault().getDriverList(keyword, "1")
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * Paging here is given as pageNum and pageSize rather than the offset and query pair used
     * elsewhere; status is boxed, so null can be passed through.
     */
    public void getDriverList(String keyword, String type, Integer status, int pageNum, int pageSize, HttpCallbackWrapper callback) {
        ApiService.getDefault().getDriverList(keyword, type, status, pageNum, pageSize)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * Compression runs synchronously on the calling thread before any Observable exists, so a
     * large image delays the caller, and an exception thrown while compressing reaches the caller
     * directly instead of callback.
     */
    public void uploadOneFile(String selectedImage, HttpCallbackWrapper callback) {
        List<MultipartBody.Part> files = new ArrayList<>();
        // Quality 50 goes to the compressor and its output is written under
        // AppConstants.IMAGE_DIR; the returned File, not the original path, is what gets uploaded.
        File file = ImageCompressor.compressByQuality(selectedImage, 50, AppConstants.IMAGE_DIR);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The form field is named "file" and the filename is that of the compressed copy, the same
        // shape uploadFile(List) builds for each image.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        files.add(body);
        // A one-element list goes to the same multi-file endpoint that uploadFile(List) uses.
        ApiService.getDefault().uploadFile(files)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void vehicleReview(TruckInfoBean truckInfoBean, HttpCallbackWrapper callback) {
        ApiService.getDefault().vehicleReview(truckInfoBean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void upAbnormal(AbnormalBean abnormal, HttpCallbackWrapper callback) {
        ApiService.getDefault().upAbnormal(abnormal)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void getAbnormalList(int offset, int query, HttpCallbackWrapper callback) {
        ApiService.getDefault().getAbnormalList(offset, query)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * The reason is sent as given alongside the waybill id; nothing here checks that it is
     * non-empty.
     */
    public void revokeWaybill(String waybillId, String reason, HttpCallbackWrapper callback) {
        ApiService.getDefault().revokeWaybill(waybillId, reason)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void deleteConsultationComplaints(String id, HttpCallbackWrapper callback) {
        ApiService.getDefault().deleteComplaint(id)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * date is forwarded as the caller's string, with no parsing or formatting here.
     */
    public void getTransportRank(String date, int offset, int query, HttpCallbackWrapper callback) {
        ApiService.getDefault().getTransportRank(date, offset, query)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * type must not be null, since equals is called on it. For "1" the whole list is sent in one
     * request; for any other value only data.get(0) goes to the loading-list endpoint, so an empty
     * list throws IndexOutOfBoundsException before any request and later entries are not sent.
     */
    public void assignDriver(String type, List<AssignDriverBean> data, HttpCallbackWrapper callback) {
        if (type.equals("1")) {//调度指派
            ApiService.getDefault().assignDriver(data)
                    .compose(RxTransformers.observableIO2Main())
                    .subscribe(callback);
        } else {//装货管理指派
            ApiService.getDefault().assignDriverLoadingList(data.get(0))
                    .compose(RxTransformers.observableIO2Main())
                    .subscribe(callback);
        }
    }

    public void getConsultationComplaints(int offset, int query, HttpCallbackWrapper callback) {
        ApiService.getDefault().getConsultationComplaints(offset, query)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void getDicData(String code, HttpCallbackWrapper callback) {
        ApiService.getDefault().getDictData(code)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    /**
     * assignIs is boxed, so null can be passed through along with the waybill number filter and
     * paging values.
     */
    public void getAssignList(String waybillNo, Integer assignIs, int offset, int query, HttpCallbackWrapper callback) {
        ApiService.getDefault().getAssignList(waybillNo, assignIs, offset, query)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void getAssignDetail(String detailId, HttpCallbackWrapper callback) {
        ApiService.getDefault().getAssignDetail(detailId)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * whoIs must not be null. It is compared with the enum constant name of UserType.carrier: a
     * match calls the carrier vehicle endpoint with assignIs and vehicleNumber, while any other
     * value uses getBindingVehicle with its first argument left null.
     */
    public void getBindingTruck(String whoIs, Integer assignIs, String vehicleNumber, HttpCallbackWrapper callback) {
        if (whoIs.equals(UserType.carrier.name())) {
            ApiService.getDefault().getCarrierVehicle(assignIs, vehicleNumber)
                    .compose(RxTransformers.observableIO2Main())
                    .subscribe(callback);
        } else {
            ApiService.getDefault().getBindingVehicle(null, assignIs, vehicleNumber)
                    .compose(RxTransformers.observableIO2Main())
                    .subscribe(callback);
        }
    }

    /**
     * Mirrors the non-carrier branch of getBindingTruck: only the binding flag is set, and the
     * assignIs and vehicleNumber slots are null.
     */
    public void getBindingVehicle(Boolean isBinding, HttpCallbackWrapper callback) {
        ApiService.getDefault().getBindingVehicle(isBinding, null, null)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void bindingTruck(TruckInfoBean truckItemBean, HttpCallbackWrapper callback) {
        ApiService.getDefault().bindingTruck(truckItemBean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void bindingCarrier(String carrierId, HttpCallbackWrapper callback) {
        ApiService.getDefault().bindingCarrier(carrierId)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void isRegisterVehicleNumber(String carno, HttpCallbackWrapper callback) {
        ApiService.getDefault().isRegisterVehicleNumber(carno)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * registerTruck and registerShortTruck take the same TruckInfoBean type but call separate
     * endpoints, so choosing the method chooses the endpoint.
     */
    public void registerTruck(TruckInfoBean truckInfoBean, HttpCallbackWrapper callback) {
        ApiService.getDefault().registerTruck(truckInfoBean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void registerShortTruck(TruckInfoBean truckInfoBean, HttpCallbackWrapper callback) {
        ApiService.getDefault().registerShortTruck(truckInfoBean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void registerShortDriver(ShortDriverBean shortDriverBean, HttpCallbackWrapper callback) {
        ApiService.getDefault().registerShortDriver(shortDriverBean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    /**
     * The insurer list request always sends 1 as its only argument; this method offers no way to
     * change it.
     */
    public void getInsurerList(HttpCallbackWrapper callback) {
        ApiService.getDefault().getInsurerList(1)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void sign(SignBean bean, HttpCallbackWrapper callback) {
        ApiService.getDefault().sign(bean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void addDriverInfo(DriverInfoBean infoBean, HttpCallbackWrapper callback) {
        ApiService.getDefault().addDriverInfo(infoBean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void changeDriverInfo(DriverInfoBean infoBean, HttpCallbackWrapper callback) {
        ApiService.getDefault().changeDriverInfo(infoBean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void driverAudit(DriverInfoBean infoBean, HttpCallbackWrapper callback) {
        ApiService.getDefault().driverAudit(infoBean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void addInvoicing(InvoiceBean invoiceBean, HttpCallbackWrapper callback) {
        ApiService.getDefault().addInvoicing(invoiceBean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void getExpDetail(Integer id, HttpCallbackWrapper callback) {
        ApiService.getDefault().getExpDetail(id)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void unbindTruck(String id, HttpCallbackWrapper callback) {
        ApiService.getDefault().unbindTruck(id)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void submitDriverInfo(DriverInfoBean infoBean, HttpCallbackWrapper callback) {
        ApiService.getDefault().submitDriverInfo(infoBean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * 获取账户明细
     *
     * @param offset
     * @param query
     * @param callback
     */
    public void getAccountDetail(int offset, int query, HttpCallbackWrapper callback) {
        // The leading 2 is fixed here, as it is for the settlement, invoice and invoice-waybill
        // lists; only the paging values come from the caller.
        ApiService.getDefault().getAccountDetail(2, offset, query)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void expAudit(ExpressBean expressBean, HttpCallbackWrapper callback) {
        ApiService.getDefault().expAudit(expressBean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void evaluate(EvaluateBean bean, HttpCallbackWrapper callback) {
        ApiService.getDefault().eval(bean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * Evaluations are deleted by vehicle number, not by an evaluation id.
     */
    public void deleteEval(String vehicleNumber, HttpCallbackWrapper callback) {
        ApiService.getDefault().deleteEval(vehicleNumber)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void getGpsLogs(String waybillNo, HttpCallbackWrapper callback) {
        ApiService.getDefault().getGpsLogs(waybillNo)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void getExpList(int offset, int query, HttpCallbackWrapper callback) {
        ApiService.getDefault().expList(offset, query)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * Reuses the waybill list request with status, time range and keyword left null; id fills the
     * fifth slot, the one getWaybillList fills with vehicleNumber.
     */
    public void chooseWaybillList(String id, int offset, int query, HttpCallbackWrapper callback) {
        ApiService.getDefault().getWaybillList(null, null, null, null, id, offset, query)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void consultComplain(ConsultationComplaintsBean consultationComplaintsBean, HttpCallbackWrapper callback) {
        ApiService.getDefault().consultComplaint(consultationComplaintsBean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    /**
     * s is passed through Md5Utils.md5Encoder32 before sending, the same transform register and
     * the username branch of login apply to passwords.
     */
    public void updatePwd(String s, HttpCallbackWrapper callback) {
        ApiService.getDefault().updatePwd(Md5Utils.md5Encoder32(s))
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void existsVehicleNumber(String carNumber, HttpCallbackWrapper callback) {
        ApiService.getDefault().existsVehicleNumber(carNumber)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void getOptionSelectVehicle(Integer assignIs, HttpCallbackWrapper callback) {
        ApiService.getDefault().getOptionSelectVehicle(assignIs)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void getMessageList(String code, int offset, int query, HttpCallbackWrapper callback) {
        ApiService.getDefault().getMessageList(code, offset, query)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void getSettlementList(Integer status, String waybillNo, String vehicleNumber, int offset, int query, HttpCallbackWrapper callback) {
        // As in getInvoiceList, the first argument is fixed at 2, while the status, waybill number
        // and vehicle number filters come from the caller and may be null.
        ApiService.getDefault().getSettlementList(2, status, waybillNo, vehicleNumber, offset, query)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);

    }

    public void getWaybillDetail(String id, HttpCallbackWrapper callback) {
        ApiService.getDefault().getWaybillDetail(id)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void getAssignLoadingDetail(String id, HttpCallbackWrapper callback) {
        ApiService.getDefault().getAssignLoadingDetail(id)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * On success the token is cached and user info is fetched, so subscriber receives the
     * user-info response, not the registration response; a non-200 registration code ends in
     * onError with an ApiException instead.
     */
    public void register(String nickName, String phone, String msg, String logPwd, HttpCallbackWrapper subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("username", nickName);
        map.put("phonenumber", phone);
        map.put("smsCode", msg);
        map.put("password", Md5Utils.md5Encoder32(logPwd));
        // userType is fixed to "driver_user"; callers cannot choose another value through this
        // method.
        map.put("userType", "driver_user");
        // subscribeOn(Schedulers.io()) runs the registration call and the chained getUserInfo
        // subscription off the main thread, and observeOn(AndroidSchedulers.mainThread()) delivers
        // the final result to subscriber on the Android main thread.
        ApiService.getDefault().register(map)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<HttpResultBean<UserInfoBean>, ObservableSource<?>>() {
                    //存放token
                    @Override
                    public ObservableSource<?> apply(HttpResultBean<UserInfoBean> bean) throws Exception {
                        // Only code 200 counts as success; any other code becomes an ApiException
                        // carrying the server's message and code, so getUserInfo is never called.
                        if (bean.getCode() == 200) {
                            UserInfoBean userInfoBean = bean.getData();
                            // The cached token is the prefix and access token joined by one space,
                            // so prefix "Bearer" and token "abc" give "Bearer abc". If getData()
                            // returns null on a 200, the resulting NullPointerException is turned
                            // by flatMap into an onError.
                            String token = userInfoBean.getToken_prefix() + " " + userInfoBean.getAccess_token();
                            // The token is written before getUserInfo() is called, so it is
                            // already in the cache when that request is built.
                            ObjectCacheUtils.put("token", token);
                            return ApiService.getDefault().getUserInfo();
                        } else {
                            return Observable.error(new ApiException(bean.getMsg(), bean.getCode()));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * isUser picks both form and endpoint: true sends the username and the MD5-hashed password to
     * login, false sends the phone number and SMS code unchanged to smsLogin. Either way a 200
     * response leads to token caching and a getUserInfo call, and callback receives that call's
     * result.
     */
    public void login(boolean isUser, String username, String pwd, HttpCallbackWrapper callback) {
        Map<String, String> map = new HashMap<>();
        if (isUser) {
            map.put("username", username);
            map.put("password", Md5Utils.md5Encoder32(pwd));
        } else {
            map.put("phonenumber", username);
            map.put("smsCode", pwd);
        }

        (isUser ? ApiService.getDefault().login(map) : ApiService.getDefault().smsLogin(map))
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<HttpResultBean<UserInfoBean>, ObservableSource<?>>() {
                    //存放token
                    @Override
                    public ObservableSource<?> apply(HttpResultBean<UserInfoBean> bean) throws Exception {
                        // Logs the server message for every login response, success or failure, at
                        // error level.
                        Logger.e("登录" + bean.getMsg());
                        if (bean.getCode() == 200) {
                            UserInfoBean userInfoBean = bean.getData();
                            // Same token format and caching as register; a non-200 code becomes an
                            // ApiException and skips getUserInfo.
                            String token = userInfoBean.getToken_prefix() + " " + userInfoBean.getAccess_token();
                            ObjectCacheUtils.put("token", token);
                            return ApiService.getDefault().getUserInfo();
                        } else {
                            return Observable.error(new ApiException(bean.getMsg(), bean.getCode()));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Builds the same forms as login, but the password goes out exactly as given with no MD5 step,
     * nothing is cached, and the caller receives the raw login response instead of user info.
     */
    public void login1(boolean isUser, String username, String pwd, HttpCallbackWrapper subscriber) {
        Map<String, String> map = new HashMap<>();
        if (isUser) {
            map.put("username", username);
            map.put("password", pwd);
        } else {
            map.put("phonenumber", username);
            map.put("smsCode", pwd);
        }
        (isUser ? ApiService.getDefault().login(map) : ApiService.getDefault().smsLogin(map))
                .compose(RxTransformers.observableIO2Main())
                .subscribe(subscriber);
    }

    /**
     * Matches login1 with isUser false: the SMS login response goes straight to callback and no
     * token is stored here.
     */
    public void smsLogin(String phone, String smsCode, HttpCallbackWrapper callback) {
        Map<String, String> map = new HashMap<>();
        map.put("phonenumber", phone);
        map.put("smsCode", smsCode);
        ApiService.getDefault().smsLogin(map)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void logout(HttpCallbackWrapper callback) {
        ApiService.getDefault().logout()
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void logoff(HttpCallbackWrapper callback) {
        ApiService.getDefault().logoff()
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    /**
     * Only status and paging are set; the time range, keyword and vehicle number slots of the
     * shared waybill list request are null.
     */
    public void getHomeWaybillList(Integer status, int offset, int query, HttpCallbackWrapper callback) {
        ApiService.getDefault().getWaybillList(status, null, null, null, null, offset, query)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * Full form of the waybill list request; the filters may be null, as getHomeWaybillList and
     * chooseWaybillList pass them.
     */
    public void getWaybillList(Integer status, String startTime, String endTime, String keyword, String vehicleNumber, int offset, int query, HttpCallbackWrapper callback) {
        ApiService.getDefault().getWaybillList(status, startTime, endTime, keyword, vehicleNumber, offset, query)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }


    public void changeWaybill(WaybillBean waybillBean, HttpCallbackWrapper callback) {
        ApiService.getDefault().changeWaybill(waybillBean)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void getTodoList(HttpCallbackWrapper callback) {
        ApiService.getDefault().getTodoList()
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * oldpwd is forwarded unchanged as the only argument of getSearchCarrier.
     */
    public void searchCarrier(String oldpwd, HttpCallbackWrapper callback) {
        ApiService.getDefault().getSearchCarrier(oldpwd)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void getInvoiceList(Integer status, String waybillNo, String vehicleNumber, int offset, int query, HttpCallbackWrapper callback) {
        ApiService.getDefault().getInvoiceList(2, status, waybillNo, vehicleNumber, offset, query)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void getInvoiceDetail(String id, HttpCallbackWrapper callback) {
        ApiService.getDefault().getInvoiceDetail(id)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * The leading 2 is fixed here as well; only paging comes from the caller.
     */
    public void getInvoiceWaybillList(int offset, int query, HttpCallbackWrapper callback) {
        ApiService.getDefault().getInvoiceWaybillList(2, offset, query)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void getSmsCode(String phone, HttpCallbackWrapper callback) {
        ApiService.getDefault().getSmsCode(phone)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void getBelongsCarrier(HttpCallbackWrapper callback) {
        ApiService.getDefault().getBelongCarrier()
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * Issues the same request that register and login chain after caching a token, but on its own
     * and through the shared transformer.
     */
    public void getUserInfo(HttpCallbackWrapper callback) {
        ApiService.getDefault().getUserInfo()
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void getEvalList(int offset, int query, HttpCallbackWrapper callback) {
        ApiService.getDefault().getEvalList(offset, query)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }
    /**
     * The text is sent as a "text/plain" body rather than as a multipart file; the four OCR
     * methods below build their body the same way and differ only in endpoint.
     */
    public void ocrBankCard(String content, HttpCallbackWrapper callback) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), content);
        ApiService.getDefault().ocrBankCard(body)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }
    public void ocrDriverLicense(String content, HttpCallbackWrapper callback) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), content);
        ApiService.getDefault().ocrDriverLicense(body)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void ocrIdFront(String content, HttpCallbackWrapper callback) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), content);
        ApiService.getDefault().ocrIdFront(body)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    public void ocrVehicleLicense(String content, HttpCallbackWrapper callback) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), content);
        ApiService.getDefault().ocrVehicleLicense(body)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * selectedImage is wrapped as text, so the string itself is sent; no file is read or
     * compressed, unlike uploadOneFile.
     */
    public void ocrVehicleLicenseBack(String selectedImage, HttpCallbackWrapper callback) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), selectedImage);
        ApiService.getDefault().ocrVehicleLicenseBack(body)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

    /**
     * Each path is compressed in turn on the calling thread before the request starts, so the
     * upload waits for every image; each part uses the field name "file". An empty list still
     * issues the upload request, with no parts.
     */
    public void uploadFile(List<String> list, HttpCallbackWrapper callback) {
        List<MultipartBody.Part> files = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Quality and target directory match uploadOneFile, so a single image produces the
            // same part through either method.
            File file = ImageCompressor.compressByQuality(list.get(i), 50, AppConstants.IMAGE_DIR);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            files.add(body);
        }
        ApiService.getDefault().uploadFile(files)
                .compose(RxTransformers.observableIO2Main())
                .subscribe(callback);
    }

}
