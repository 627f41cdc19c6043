/*
 * Lets the user pick a point on a Baidu map and hands its latitude and longitude back to the
 * calling screen. onCreate either drops a marker on coordinates passed in the "lat" and "lng"
 * extras or, when they are missing or unparseable, starts a location client whose listener centres
 * the map on the first fix. Each map tap goes through updateMapState, which moves the single
 * marker and records the point in myLay and myLon. The confirm button returns that point with
 * result code 643. The back button, confirm and onDestroy each stop the location client, and the
 * map view's lifecycle is forwarded from the activity's.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import net.t1234.tbo2.R;
import net.t1234.tbo2.util.ToastUtil;

/**
 * 百度地图
 */
public class BaiduMapActivity extends BaseActivity {

    //MapView 是地图主控件

    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ll_confrim)
    LinearLayout llConfrim;


    /**
     * Map controller taken from bmapView in onCreate; set to null in onDestroy so late location
     * callbacks are ignored.
     */
    private BaiduMap mBaiduMap;

    private String touchType;
    private TextView mStateBar;
    private LatLng currentPt;

    private MyLocationData locData;
    private float mCurrentAccracy;


    // 定位相关
    LocationClient mLocClient;
    /**
     * Latest fix from the location listener; it only feeds the my-location layer and is never
     * returned as the result.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Chosen point returned on confirm; 0.0 latitude is read as "nothing chosen yet", so a point
     * exactly on the equator cannot be confirmed.
     */
    private double myLay=0.0;
    private double myLon=0.0;
    private int mCurrentDirection = 0;
    boolean isFirstLoc = true;// 是否首次定位

    //覆盖物图标
    BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        mStateBar = (TextView) findViewById(R.id.state);

        mBaiduMap = bmapView.getMap();


        // Only "lat" is checked for null or empty; a missing or non-numeric "lng" makes
        // parseDouble throw, and the catch below falls back to live location.
        String Lat = getIntent().getStringExtra("lat");
        String Lng = getIntent().getStringExtra("lng");

        if (Lat != null && !"".equals(Lat)) {
            try {
                // 传近来的经纬度
                currentPt = new LatLng(Double.parseDouble(Lat), Double.parseDouble(Lng));
                // true also animates the camera to the passed point at zoom 17, e.g. extras "31.2"
                // and "121.5" put the marker and the view at (31.2, 121.5).
                updateMapState(true);
            } catch (Exception e) {
                e.printStackTrace();

                location();
            }
        } else {
            // 定位
            location();
        }

        // A tap moves the marker and updates the chosen point but passes false, so the camera
        // stays where the user left it.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {

                touchType = "单击地图";
                currentPt = point;
                updateMapState(false);
            }

            @Override
            public boolean onMapPoiClick(MapPoi poi) {
                // Returning false leaves POI taps to the map's default handling; they do not
                // change the chosen point.
                return false;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        bmapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // mLocClient is non-null only if location() ran, i.e. when no usable coordinates were
        // passed in.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        // Clearing the controller before destroying the view makes MyLocationListenner drop any
        // fix that arrives afterwards.
        mBaiduMap = null;
        bmapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_baidumap;
    }

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {

        if (mLocClient != null) {
            mLocClient.stop();
        }

        finish();
    }

    @OnClick(R.id.ll_confrim)
    public void onLlConfrimClicked() {

        // Confirm is refused until a point is set, either from the intent extras or from a map
        // tap; a GPS fix alone never sets it.
        if(myLay==0){
            ToastUtil.showToast("请点击地区，确定位置");
        }else{
            // The caller reads the point as double extras "myLay" and "myLon" under result code
            // 643.
            setResult(643,new Intent().putExtra("myLay",myLay).putExtra("myLon",myLon));
            if (mLocClient != null) {
                mLocClient.stop();
            }
            finish();
        }

    }


    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        /**
         * Every fix refreshes the blue location dot; only the first also animates the camera there
         * at zoom 18, so later fixes do not yank the view while the user pans.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mBaiduMap == null)
                return;
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            }

        }


    }

    /**
     * Enables the my-location layer and requests a GPS-enabled fix every 1000 ms in bd09ll
     * coordinates, delivered to MyLocationListenner until the client is stopped.
     */
    public void location() {
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(new MyLocationListenner());

        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        //打开gps
        option.setOpenGps(true);
        // 设置坐标类型
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);//每秒钟投点一次
        //设置locationClientOption
        mLocClient.setLocOption(option);
        //开始定位
        mLocClient.start();
    }

    /**
     * 更新地图上的标记位置
     */
    private void updateMapState(boolean is) {

        // clear() removes every overlay before adding the new one, so the map never shows more
        // than one marker.
        if (currentPt != null) {
            myLon=currentPt.longitude;
            myLay=currentPt.latitude;
            MarkerOptions ooA = new MarkerOptions().position(currentPt).icon(bdA);// 创建
            mBaiduMap.clear();
            mBaiduMap.addOverlay(ooA);

        }

        // Only the initial placement from intent extras passes true; taps never recentre.
        if(is){
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(currentPt, 17));
        }
    }


}
