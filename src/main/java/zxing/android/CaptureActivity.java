/*
 * Runs a camera barcode scanner and routes each decoded code to an app flow. The activity owns a
 * CameraManager and a CaptureActivityHandler that decodes on another thread and calls back into
 * handleDecode. onResume rebuilds the camera each time, and the preview surface callbacks decide
 * when initCamera runs. A decoded payment code starts one of several HTTP lookups, while a
 * non-JSON-parsing text containing "open" triggers a door-open request. Fields such as stationId
 * and saoyisaoResult carry the scan into those asynchronous callbacks, and login details are read
 * from the "user" SharedPreferences file.
 */
package zxing.android;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.activity.TouFangGuangGaoActivity;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.aajhf.bean.BoolenBean;
import net.t1234.tbo2.aajhf.bean.OpenDoorBean;
import net.t1234.tbo2.aajhf.bean.StationNameBean;
import net.t1234.tbo2.aajhf.util.HttpRequestAb;
import net.t1234.tbo2.aajhf.util.HttpUtils;
import net.t1234.tbo2.activity.CaiyiQianBaoActivity;
import net.t1234.tbo2.activity.FansVegeRechargeActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.ScanRechargeActivity;
import net.t1234.tbo2.activity.VegetablesChooseActivity;
import net.t1234.tbo2.activity.VegetablesChooseLHYActivity;
import net.t1234.tbo2.activity.VegetablesChooseSupplyActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.LifeInfoBean;
import net.t1234.tbo2.bean.OpenDoorResp;
import net.t1234.tbo2.bean.SaoyisaoResultBean;
import net.t1234.tbo2.bean.StationInfoBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.GetDataListener;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.pay.activity.PayActivityOfLife;
import net.t1234.tbo2.pay.activity.payActivity;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.widget.ConfirmPopupView;
import net.t1234.tbo2.widget.SureOnlyOkPopupView;

import okhttp3.Call;
import okhttp3.Response;

import zxing.camera.CameraManager;
import zxing.view.ViewfinderView;

/**
 * This activity opens the camera and does the actual scanning on a background thread. It draws a
 * viewfinder to help the user place the barcode correctly and handles the decoded result.
 */
public final class CaptureActivity extends Activity implements SurfaceHolder.Callback {

    private static final String TAG = CaptureActivity.class.getSimpleName();
    /**
     * Request code shared by the runtime camera permission request and the app-settings screen, so
     * both paths lead back to a permission re-check.
     */
    private static final int REQUEST_CODE_CAMERA = 1003;
    /**
     * Request code for the vegetable-choosing screens started after a successful door open; when
     * any of them returns, this activity finishes.
     */
    private static final int REQUEST_CODE_VEGECHOOSE = 13398;

    private static final String[] PERMISSIONS_CAMERA = new String[]{
            Manifest.permission.CAMERA
    };

    /**
     * Replaced with a new instance on every onResume, so holders of an older reference must not
     * outlive a pause.
     */
    private CameraManager cameraManager;
    /**
     * Non-null only while a camera session is decoding; onResume and onPause both quit and null it
     * before the camera driver is closed.
     */
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether onResume can open the
     * camera at once or must wait for the callback.
     */
    private boolean hasSurface;
    /**
     * Reset to null on each resume and passed as-is to the handler, leaving format choice to
     * CaptureActivityHandler.
     */
    private Collection<BarcodeFormat> decodeFormats;
    /**
     * Never assigned here, so the handler always receives null hints from this class.
     */
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private IntentSource source;
    private ImageButton imageButton_back;
    private TextView tvTitle;
    /**
     * Filled by the station lookup and kept in a field so its catch block can still read the
     * response code after a later step throws.
     */
    private ResultBean<StationInfoBean> stationInfoResult;
    /**
     * Last parsed scan payload; the lookup callbacks read its station id and user type again after
     * the network reply arrives.
     */
    private SaoyisaoResultBean saoyisaoResult;

    //为1时表示扫码充值
    private int isScanRecharge;

    private ResultBean<LifeInfoBean> lifeInfoResult;
    /**
     * Station id from the scan, set before each lookup or collection call, because those methods
     * build their request parameters from this field.
     */
    private int stationId;
    /**
     * Last door-open response data; the executeOpenDoor catch block reads its description, so a
     * value left over from an earlier reply can supply the error text.
     */
    private OpenDoorBean openDoorBean;
    /**
     * Reused across permission prompts so the positive button and title are reset on one builder
     * instead of creating a new one each time.
     */
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private ResultBean<BoolenBean> boolenResult;
    private ResultBean<StationNameBean> stationNameResult;
    /**
     * The shown permission dialog, checked so that repeated denials do not stack a second copy on
     * screen.
     */
    private AlertDialog dialog;

    /**
     * Used by the decode machinery to draw result points on the overlay.
     */
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Returns null while no camera session is running, so callers must check before posting
     * messages.
     */
    public Handler getHandler() {
        return handler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * Sets up the screen, the inactivity timer and the beep player; the camera itself is opened
     * later from onResume or surfaceCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while scanning so the preview does not time out during aiming.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.capture);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        imageButton_back = (ImageButton) findViewById(R.id.capture_ib_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        imageButton_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        // The default of -1 covers a missing extra, leaving scan-recharge mode off.
        if (intent.getIntExtra("isScanRecharge", -1) == 1) {
            isScanRecharge = 1;
        }

        // On Android 6.0 and later without the camera permission this triggers the runtime
        // request, and the answer arrives in onRequestPermissionsResult.
        if (checkPermission()) {

        }
    }

    /**
     * Tears down any previous session before building a new one, because this method is also
     * called directly from onRequestPermissionsResult while the activity is already resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        if (cameraManager != null) {
            cameraManager.closeDriver();
        }
        // A fresh manager is needed each time since onPause closed the previous driver; the
        // viewfinder must be pointed at the new one before drawing.
        cameraManager = new CameraManager(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        viewfinderView.setCameraManager(cameraManager);

        // Left null so initCamera creates the decode handler only after the driver opens
        // successfully.
        handler = null;

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
        }

        // Reloads beep and vibrate settings, since onPause released the beep resources.
        beepManager.updatePrefs();
        inactivityTimer.onResume();

        source = IntentSource.NONE;
        decodeFormats = null;
        characterSet = null;


    }

    /**
     * Quits the decode thread before closing the camera driver so no decode runs against a closed
     * camera.
     */
    @Override
    protected void onPause() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // When no surface was ever created the callback is still pending; removing it stops a
        // later surfaceCreated from opening the camera while paused.
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped only here, not on pause, because onPause merely suspends it.
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * The guard prevents a second initCamera if the callback fires again while a surface is
     * already tracked.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared; the camera is released in onPause, not here.
        hasSurface = false;

    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * A barcode has been found; open the flow matching its contents.
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        // Resets the inactivity countdown so the scanner does not close itself while a result is
        // being handled.
        inactivityTimer.onActivity();

        boolean fromLiveScan = barcode != null;



        // Set to 1 by every branch that should close the scanner; it stays 0 after a door-open
        // request or the notification prompt, leaving the activity alive for the asynchronous
        // reply or the settings detour.
        int finishFlag=0;     //加标记 判断是否执行过程后finish
        if (fromLiveScan) {
            beepManager.playBeepSoundAndVibrate();
            Log.e("json", rawResult.getText());
            String json = rawResult.getText();
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<SaoyisaoResultBean>() {
                }.getType();
                // Non-JSON text makes Gson throw, and a payload with no function field makes the
                // equals call throw; both land in the catch below, which handles the plain-text
                // codes.
                saoyisaoResult = gson.fromJson(json, type);
                if (saoyisaoResult.getFunction().equals("pay")) {
                    // getUserType parses a stored string, so a non-numeric value throws and also
                    // ends up in the catch branch.
                    if (getUserType() == 1) {
                        //判断是不是扫码充值
                        if (isScanRecharge == 1) {
                            Intent intent = new Intent(this, ScanRechargeActivity.class);
                            intent.putExtra("stationId", saoyisaoResult.getStationId());
                            intent.putExtra("userType", saoyisaoResult.getUserType());
                            startActivity(intent);
                        }
                        else if (InitParam.capTrueType == 1) {
                            InitParam.capTrueType = -1;
                            if (saoyisaoResult.getUserType() == 5) {
                                // Only user type 5 shops can be collected, and stationId must be
                                // set before toCollectLife reads it for the request.
                                stationId = saoyisaoResult.getStationId();

                                toCollectLife();


                            } else {
                                ToastUtil.showToast("只能收藏生活店铺!");
                            }

                        }
                        else if (InitParam.capTrueType==2){
                            // Like mode 1, mode 2 is one-shot and resets the shared flag before
                            // starting the lookup.
                            InitParam.capTrueType = -1;
                            if (saoyisaoResult.getUserType() == 5) {
                                                            stationId = saoyisaoResult.getStationId();
                                                            requestLifeInfo();
                            } else {
                                ToastUtil.showToast("该店铺尚未安装广告机!");
                            }
                        }
                        else {
                            // Type 5 payloads go to the life-shop lookup, any other type to the
                            // station lookup; both read stationId from the field set just before.
                            if (saoyisaoResult.getUserType() == 5) {

                                stationId = saoyisaoResult.getStationId();
                                getLifeInfoRequest();

                            } else {
                                stationId = saoyisaoResult.getStationId();
                                inquiryStationInfoRequest();
                            }
                        }
                        // The activity is finished right after these requests are dispatched,
                        // while their callbacks are still pending.
                        finishFlag=1;
                    } else {
                        ToastUtil.showToast("暂不支持的扫码类型");
                        finishFlag=1;
                    }
                } else {
                    ToastUtil.showToast("暂不支持的扫码类型");
                    finishFlag=1;
                }
            } catch (Exception e) {

                // Both the https and the broader http checks end the same way; the https test
                // simply matches first.
                if (json.startsWith("https")){
                    ToastUtil.showToast("暂不支持的扫码类型");
                    finishFlag=1;
                } else if (json.contains("http")) {
                    ToastUtil.showToast("暂不支持的扫码类型");
                    finishFlag=1;

                } else if (json.contains("open")) {
                    // The door-open flow proceeds only when the app may post notifications;
                    // otherwise the user is sent to the app's system settings page and the scanner
                    // stays open.
                    if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                        // Defaults to "1" and is replaced by the launching intent's isBuy extra
                        // when present; executeOpenDoor maps "1", "2" and any other value to three
                        // different choosing screens.
                        String buy = "1";//是否购买蔬菜 1、2、3
                        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("isBuy") != null) {
                            buy = getIntent().getExtras().getString("isBuy");
                        }
                        try {
                            // The scanned text is parsed again with fastjson to pull out stationId
                            // as a string; text that contains "open" but is not such an object
                            // goes to the inner catch and closes the scanner.
                            JSONObject jsonObject = JSONObject.parseObject(json);
                            String doorSn = jsonObject.getString("stationId");
                            executeOpenDoor(doorSn, buy);
                        } catch (Exception ex) {
                            ToastUtil.showToast("暂不支持的扫码类型");
                            finishFlag=1;
                        }
                    } else {
                        new XPopup.Builder(CaptureActivity.this).dismissOnTouchOutside(false)
                                .asCustom(new SureOnlyOkPopupView(CaptureActivity.this, "请允许“应用通知”权限", new SureListener() {
                                    @Override
                                    public void isOK() {
                                        // 进入到系统设置的应用
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // Opens this app's details page in system settings by
                                        // package name so the user can enable notifications.
                                        intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                                        startActivity(intent);
                                    }
                                })).show();
                    }
                } else {
                    ToastUtil.showToast("暂不支持的扫码类型");
                    finishFlag=1;

                }


            }
            // Finishing happens once at the end so each branch only has to set the flag.
            if (finishFlag==1){
                finish();
            }

        }


    }


    /**
     * Camera results re-run the permission check, which asks again if the user came back from
     * settings without granting it; a return from the vegetable screens closes the scanner.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                this.checkPermission();
                break;
            case REQUEST_CODE_VEGECHOOSE:
                CaptureActivity.this.finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial leads to the settings prompt; a grant calls onResume directly so a new
        // CameraManager is built and the camera opens now that access is allowed.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                if (!Utils.hasPermission(this, PERMISSIONS_CAMERA)) {
                    AskForPermission();
                } else {
                    this.onResume();
                }
                break;
        }
    }

    /**
     * Returns false after starting a runtime request when the permission is missing on Android 6.0
     * or later, and true otherwise, including on older versions where the permission is granted at
     * install time.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Utils.hasPermission(this, PERMISSIONS_CAMERA)) {
            requestPermissions(PERMISSIONS_CAMERA, REQUEST_CODE_CAMERA);
            return false;
        }
        return true;
    }

    /**
     * Posts the door-open request with the stored user id and token plus the door serial and
     * purchase mode. A response code of 0 with open status 0 opens a choosing screen for result;
     * status 2 shows the recharge dialog; status 7 offers the wallet screen; any other status
     * shows the description and finishes on OK. A non-zero response code shows a confirm popup
     * that finishes. A network error toasts and finishes.
     */
    private void executeOpenDoor(String doorSn, String isBuy) {
        new OilApi.MyHttpUtils(getApplicationContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("chy", "executeOpenDoor_onSuccess: " + json);
                try {
                    Type type = new TypeToken<OpenDoorResp>() {
                    }.getType();
                    OpenDoorResp openDoorResp = new Gson().fromJson(json, type);
                    // openDoorBean is stored in the field before its status is read, so the catch
                    // block below can reuse its description if a later step throws.
                    if (openDoorResp.getRespCode() == 0) {
                        openDoorBean = openDoorResp.getData();
                        if (openDoorBean.getOpenStatus() == 0) {
                            Intent intent;
                            if (isBuy.equals("1")) {
                                intent = new Intent(getApplicationContext(), VegetablesChooseActivity.class);
                            } else if (isBuy.equals("2")) {
                                intent = new Intent(getApplicationContext(), VegetablesChooseSupplyActivity.class);
                            } else {
                                intent = new Intent(getApplicationContext(), VegetablesChooseLHYActivity.class);
                            }
                            intent.putExtra("doorSn", doorSn);
                            intent.putExtra("isEmployee", openDoorBean.getIsEmployee());
                            intent.putExtra("orderNo", openDoorBean.getOrderNo());
                            // Started for result so onActivityResult can close the scanner once
                            // the choosing screen returns.
                            startActivityForResult(intent, REQUEST_CODE_VEGECHOOSE);
                        } else if (openDoorBean.getOpenStatus() == 2) {
                            showDialogCZ(openDoorBean);
                        } else if (openDoorBean.getOpenStatus() == 7) {
                            new XPopup.Builder(CaptureActivity.this).asCustom(new SureOnlyOkPopupView(CaptureActivity.this, openDoorBean.getDescription(), new SureListener() {
                                @Override
                                public void isOK() {
                                    // The intent uses the application context from
                                    // SampleApplicationLike rather than this activity.
                                    Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), CaiyiQianBaoActivity.class);
                                    startActivity(intent);
                                }
                            })).show();
                        } else {
                            new XPopup.Builder(CaptureActivity.this).asCustom(new SureOnlyOkPopupView(CaptureActivity.this, openDoorBean.getDescription(), new SureListener() {
                                @Override
                                public void isOK() {
                                    finish();
                                }
                            })).show();
                        }
                    } else {
                        new XPopup.Builder(CaptureActivity.this).asCustom(new ConfirmPopupView(CaptureActivity.this, openDoorResp.getRespDescription(), new GetDataListener() {
                            @Override
                            public void data(String data) {
                                finish();
                            }
                        })).show();
                    }
                } catch (Exception e) {
                    // Shows the server description when one was already parsed, otherwise a
                    // generic network error message.
                    if (openDoorBean != null && !TextUtils.isEmpty(openDoorBean.getDescription())) {
                        ToastUtil.showToast(openDoorBean.getDescription());
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
                finish();
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String json, @Nullable Exception e) {

            }
        }, "https://api.shop-service.example/vege/equ/newOpen", OilApi.postVegetableOpenDoor(getUserId_2(), getUserToken(), doorSn, isBuy));
    }
    /**
     * 生活信息
     */
    private void requestLifeInfo() {
        HttpUtils.request(this, "https://oil.shop-service.example/api/life/info.json", new HttpRequestAb() {
            @Override
            public void success(String data, HttpUtils.HttpRequestCallBack callBack) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<StationNameBean>>() {
                    }.getType();
                    // Kept in a field so the catch block can still report its response code and
                    // description.
                    stationNameResult = gson.fromJson(data, type);
                    if (stationNameResult.isSuccess()) {
                        if (stationNameResult.getData() != null) {

                            Intent intent = new Intent(CaptureActivity.this, TouFangGuangGaoActivity.class);
                            intent.putExtra("lifeId", stationId);
                            intent.putExtra("lifeName", stationNameResult.getData().get(0).getStationName());
                            intent.putExtra("type", stationNameResult.getData().get(0).getType());
                            intent.putExtra("provinceName", stationNameResult.getData().get(0).getProvinceName());
                            intent.putExtra("cityName", stationNameResult.getData().get(0).getCityName());
                            startActivity(intent);

                        }
                    } else {
                        // Failure replies are passed to the shared HttpUtils error handler
                        // together with this activity.
                        callBack.inCatch(stationNameResult.getRespCode(), stationNameResult.getRespDescription(), CaptureActivity.this, null);
                    }
                } catch (Exception e) {
                    if (stationNameResult != null) {
                        callBack.inCatch(stationNameResult.getRespCode(), stationNameResult.getRespDescription(), CaptureActivity.this, e);
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

        }, OilApi.LifeInfo(getUserId_2(), stationId, getUserToken()));
    }

    /**
     * 收藏接口
     */
    private void toCollectLife() {
        HttpUtils.request(this, "https://oil.shop-service.example/api/life/collection/add.json", new HttpRequestAb() {
            @Override
            public void success(String data, HttpUtils.HttpRequestCallBack callBack) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<BoolenBean>>() {
                    }.getType();
                    boolenResult = gson.fromJson(data, type);
                    if (boolenResult.isSuccess()) {
                        if (boolenResult.getData() != null) {
                            // Only the first data element is checked; an empty list throws and is
                            // handled by the catch below.
                            if (boolenResult.getData().get(0).isReturnStatus()) {
                                ToastUtil.showToast("收藏成功");
                                finish();
                            } else {
                                ToastUtil.showToast("收藏店铺失败");
                            }
                        }


                    } else {
                        callBack.inCatch(boolenResult.getRespCode(), boolenResult.getRespDescription(), CaptureActivity.this, null);
                    }
                } catch (Exception e) {
                    if (boolenResult != null) {
                        callBack.inCatch(boolenResult.getRespCode(), boolenResult.getRespDescription(), CaptureActivity.this, e);
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

        }, OilApi.lifeCollectionAdd(getUserId_2(), String.valueOf(stationId), getUserToken()));
    }

    /**
     * 获取生活店铺信息
     */
    private void getLifeInfoRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LifeInfoBean>>() {
                    }.getType();
                    lifeInfoResult = gson.fromJson(json, type);
                    if (lifeInfoResult.isSuccess()) {
                        if (lifeInfoResult.getData() != null) {
                            Intent intent = new Intent(CaptureActivity.this, PayActivityOfLife.class);
                            intent.putExtra("stationId", saoyisaoResult.getStationId());
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast("查无此店！");
                            finish();
                        }

                    } else {
                        int respCode = lifeInfoResult.getRespCode();
                        String respDescription = lifeInfoResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            // commit writes synchronously, so the cleared login data is on disk
                            // before MainActivity starts.
                            SharedPreferences.Editor edit = CaptureActivity.this.getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast("查无此店！");
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }

                } catch (Exception e) {
                    // A throw after a successful parse is reported by response code in the same
                    // way; code 1 shows the server text here instead of the fixed not-found
                    // message.
                    if (lifeInfoResult != null) {
                        int respCode = lifeInfoResult.getRespCode();
                        String respDescription = lifeInfoResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = CaptureActivity.this.getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors are only logged; unlike executeOpenDoor this path neither toasts nor
                // finishes.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String json, @Nullable Exception e) {

            }
        }, "https://oil.shop-service.example/api/life/info.json", OilApi.LifeInfo(getUserId_2(), stationId, getUserInfo("token")));
    }

    /**
     * 扫码之后查询店铺信息
     */
    private void inquiryStationInfoRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String json, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<StationInfoBean>>() {
                    }.getType();
                    stationInfoResult = gson.fromJson(json, type);
                    if (stationInfoResult.isSuccess()) {
                        if (stationInfoResult.getData() != null) {
                            Log.e("function", saoyisaoResult.getFunction());
                            Intent intent = new Intent(CaptureActivity.this, payActivity.class);
                            intent.putExtra("stationId", saoyisaoResult.getStationId());
                            intent.putExtra("userType", saoyisaoResult.getUserType());
                            startActivity(intent);

                        } else {
                            ToastUtil.showToast("查无此店！");
                            finish();
                        }


                    } else {
                        int respCode = stationInfoResult.getRespCode();
                        stationInfoResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = CaptureActivity.this.getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(CaptureActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast("查无此店！");
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // In the catch, code 1 is silent and code 0 shows the server description,
                    // which differs from the non-exception branch above.
                    if (stationInfoResult != null) {
                        int respCode = stationInfoResult.getRespCode();
                        String respDescription = stationInfoResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = CaptureActivity.this.getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(CaptureActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {

                        } else if (respCode == 0) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String json, @Nullable Exception e) {

            }
        }, "https://oil.shop-service.example/api/station/info.json", OilApi.inquiryStationInfo(getUserId_2(), stationId, getUserInfo("token")));

    }

    /**
     * Opens the camera on the given surface and creates the decode handler once the driver is
     * open. An already open manager returns early, which keeps a second surface callback from
     * reopening it.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // The handler is created only after openDriver succeeds, so its thread never starts
            // without a working camera.
            if (handler == null) {
                handler = new CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager);
            }
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            // Errors without the camera permission are expected before the user grants it, so the
            // exit dialog is shown only when permission is held.
            if (Utils.hasPermission(this, PERMISSIONS_CAMERA)) {
                displayFrameworkBugMessageAndExit();
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            if (Utils.hasPermission(this, PERMISSIONS_CAMERA)) {
                displayFrameworkBugMessageAndExit();
            }
        }
    }

    /**
     * Both the OK button and cancel use FinishListener, so any way of leaving the dialog ends the
     * scanner.
     */
    private void displayFrameworkBugMessageAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(org.litepal.R.string.app_name));
        builder.setMessage(getString(R.string.msg_camera_framework_bug));
        builder.setPositiveButton(R.string.button_ok, new FinishListener(this));
        builder.setOnCancelListener(new FinishListener(this));
        builder.show();
    }

    /**
     * Reads the stored type string, defaulting to "0"; a non-numeric stored value throws
     * NumberFormatException from Integer.valueOf.
     */
    public int getUserType() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        String user_type = sharedPreferences.getString("user_type", "0");
        return Integer.valueOf(user_type);
    }

    /**
     * Returns 0 when no user id has been stored.
     */
    private int getUserId_2() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        int user_id = sharedPreferences.getInt("user_id", 0);
        return user_id;
    }


    /**
     * The default is the literal text "null", not a Java null, so request builders always receive
     * a string.
     */
    private String getUserToken() {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        String user_token = preferences.getString("user_token", "null");
        return user_token;
    }

    /**
     * Prefixes the key with "user_"; for example "token" reads "user_token". The default is the
     * text "null".
     */
    public String getUserInfo(String mark_str) {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        return preferences.getString("user_" + mark_str, "null");
    }

    /**
     * 开门时弹窗提示粉丝卷充值
     **/
    private void showDialogCZ(OpenDoorBean openDoorBean) {
        String describe = openDoorBean.getDescription();

        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).create();
        }
        // show must run before setContentView on the window, because the dialog's window content
        // is replaced only after it is shown.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_content = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content.setText("粉丝卷充值");
        TextView dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        dialog_message.setText(describe);
        Button button_cancel = (Button) window.findViewById(R.id.dialog_cancel);
        button_cancel.setText("放弃");
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                alertDialog.dismiss();
            }
        });
        Button button_sure = (Button) window.findViewById(R.id.dialog_sure);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        button_sure.setText("去充值");
        button_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansVegeRechargeActivity.launch(CaptureActivity.this, openDoorBean.getBusinessId(), openDoorBean.getDotId());
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 没有摄像头权限
     */
    private void AskForPermission() {
        CaptureActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (builder == null) {
                    builder = new AlertDialog.Builder(CaptureActivity.this);
                }
                builder.setTitle("请开启摄像头权限!");
                builder.setCancelable(false);
                builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        CaptureActivity.this.startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    }
                });
                // The isShowing check keeps repeated denials from stacking several prompts on
                // screen.
                if (dialog == null || !dialog.isShowing()) {
                    dialog = builder.show();
                }
            }
        });
    }

}
