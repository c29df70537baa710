/*
 * Runs the app's home screen: onCreate binds the views, wires each tile to its screen, and posts
 * three requests that fill the banner pager, the first guide entry and the news list. It also
 * registers a receiver for the login action, asks for fine-location permission and, once it is
 * granted, takes a location fix that is stored through LocationUtil. On first launch a notice
 * popup appears once, and the header shows the stored user's avatar and name. onDestroy releases
 * what onCreate acquired: it stops the location client and unregisters the receiver.
 */
package com.calrobex.life.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.calrobex.life.R;
import com.calrobex.life.activity.BaiduMarkerActivity;
import com.calrobex.life.activity.ScreeningListActivity;
import com.calrobex.life.activity.WebViewActivity;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.Bunner;
import com.calrobex.life.model.UserInfo;
import com.calrobex.life.ui.guide.GuideListActivity;
import com.calrobex.life.ui.home.FindingActivity;
import com.calrobex.life.ui.home.MineActivity;
import com.calrobex.life.ui.home.OtherServiceActivity;
import com.calrobex.life.ui.info.InformationDetailActivity;
import com.calrobex.life.ui.info.InformationListActivity;
import com.calrobex.life.ui.recruitment.RecruitmentListActivity;
import com.calrobex.life.ui.search.SearchActivity;
import com.calrobex.life.ui.violation.ViolationInquiryActivity;
import com.calrobex.life.utils.LocationUtil;
import com.calrobex.life.utils.PermissionHelper;
import com.calrobex.life.utils.SharedPreferencesUtil;
import com.calrobex.life.utils.UserUtil;
import com.calrobex.life.view.RoundTransformation;
import com.calrobex.life.view.ScaleTransformer;
import com.calrobex.life.view.recyclerview.BaseAdapter;
import com.calrobex.life.webservice.GuideList;
import com.calrobex.life.webservice.InformationList;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.newsList)
    RecyclerView mRecyclerView;

    @BindView(R.id.headImage)
    ImageView headImage;

    @BindView(R.id.nameText)
    TextView nameText;

    @BindView(R.id.foundImage)
    ImageView foundImage;

    @BindView(R.id.searchImage)
    ImageView searchImage;

    @BindView(R.id.guideTitleText)
    TextView guideTitleText;

    @BindView(R.id.guideDateText)
    TextView guideDateText;

    @BindView(R.id.moreInfoText)
    TextView moreInfoText;

    /**
     * Banner pager adapter; it stays empty until the banner request succeeds and hands it the
     * built page views.
     */
    private MyAdapter mAdapter;
    /**
     * Created in initView and filled by the loadInfoListData callback, so initView must run before
     * that request is posted.
     */
    private HomeInformationAdapter mInfoAdapter;

    /**
     * Stays null unless location permission is granted, which is why onDestroy checks it before
     * stopping.
     */
    private LocationClient mLocationClient;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired or the
     * receiver leaks past the activity.
     */
    private LoginBroadcastReceiver mBroadcastReceiver;

    /**
     * Kept as a field so onRequestPermissionsResult can pass the system's answer to the same
     * helper that asked.
     */
    private PermissionHelper mPermissionHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTopBarView(false);
        setContentView(R.layout.fragment_home);
        // The @BindView fields are null until this runs, so it must come before initView and any
        // callback that touches them.
        ButterKnife.bind(this);
        // Adapters and listeners are created before the network calls, so a fast response never
        // finds a null adapter.
        initView();
        initData();
        loadGuideData();
        loadInfoListData();

        mBroadcastReceiver = new LoginBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calrobex.life.login");
        // Lets other screens refresh this header by broadcasting the login action while this
        // activity is alive.
        registerReceiver(mBroadcastReceiver, intentFilter);

        mPermissionHelper = new PermissionHelper(this);
        // On grant, the location client starts; on denial nothing happens and mLocationClient
        // stays null.
        mPermissionHelper.checkPermission(new PermissionHelper.OnPermissionListener() {
            @Override
            public void onAgreePermission() {
                initLocation();
            }

            @Override
            public void onDeniedPermission() {
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);

        isFirstLogin();
        // Fills the header once at start; later changes arrive through the login receiver.
        refreshLoginStatus(mContext);
    }

    /**
     * Builds the location client, sets its options and starts it; the result arrives
     * asynchronously in the listener below.
     */
    private void initLocation() {
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The client is stopped on the first callback, whatever the result, so the 3000 ms
                // scan span does not keep requesting fixes.
                mLocationClient.stop();
                if (bdLocation != null) {
                    int locationType = bdLocation.getLocType();
                    // A server error returns silently, unlike the missing-address case below,
                    // which shows a toast.
                    if (locationType == BDLocation.TypeServerError) {//没有获取到坐标信息
                        return;
                    }
                    // Without an address string nothing is saved to LocationUtil, even if
                    // coordinates came back.
                    if (bdLocation.getAddrStr() == null) {
                        Toast.makeText(getApplication(), "定位失败", Toast.LENGTH_SHORT).show();
                    } else {
                        //经纬度保存
                        LocationUtil.setLocation(bdLocation.getLatitude(), bdLocation.getLongitude(), bdLocation.getAddrStr());
                    }
                }
            }

        });
        LocationClientOption mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setCoorType("bd09ll");//设置返回经纬度坐标类型
        mOption.setScanSpan(3000);//设置发起定位请求的间隔时间为3000ms
        mOption.setIsNeedAddress(true);//设置需要地址信息
        mOption.setIsNeedLocationDescribe(true);//设置需要地址描述
        mOption.setNeedDeviceDirect(false);//设置是否需要设备方向结果
        mOption.setLocationNotify(false);//设置是否当gps有效时按照1S1次频率输出GPS结果
        mOption.setIgnoreKillProcess(true);//设置是否在stop的时候杀死定位进程
        mOption.setIsNeedLocationDescribe(true);//设置需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        mOption.setIsNeedLocationPoiList(true);//设置需要POI结果，可以在BDLocation.getPoiList里得到
        mOption.SetIgnoreCacheException(false);//设置是否收集CRASH信息
        mLocationClient.setLocOption(mOption);
        // Starting is asynchronous; results reach only the listener registered above.
        mLocationClient.start();
    }

    private void initView() {
        mAdapter = new MyAdapter();
        mViewPager.setAdapter(mAdapter);
        // Converts a 10 dp gap between pages into pixels for this screen; at a density of 3.0 that
        // is 30 px.
        mViewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        mViewPager.setPageTransformer(false, new ScaleTransformer());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The field is assigned inside the call, so mInfoAdapter and the list share one adapter
        // instance.
        mRecyclerView.setAdapter(mInfoAdapter = new HomeInformationAdapter());
        // Turns off nested scrolling for the list, so it does not dispatch nested-scroll events to
        // its parents.
        mRecyclerView.setNestedScrollingEnabled(false);

        // The avatar and the name below both open the same screen.
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineActivity.startActivity(v.getContext());
            }
        });

        nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineActivity.startActivity(v.getContext());
            }
        });

        foundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindingActivity.startActivity(v.getContext());
            }
        });

        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.startActivity(v.getContext());
            }
        });

        //资讯
        findViewById(R.id.infoView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InformationListActivity.startActivity(v.getContext());
            }
        });

        //违章查询
        findViewById(R.id.violationInquiryView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViolationInquiryActivity.startActivity(v.getContext());
            }
        });

        //同城招聘
        findViewById(R.id.recruitmentView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecruitmentListActivity.startActivity(v.getContext());
            }
        });
        //事件随手拍
        findViewById(R.id.photoView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(v.getContext(), "事件随手拍", "http://photo.example/html/index.html");
            }
        });

        findViewById(R.id.guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuideListActivity.startActivity(v.getContext());
            }
        });
        // Uses the same extras as the category tiles in onClick, passing the category id as a
        // string.
        findViewById(R.id.hotel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", "名宿酒店");
                intent.putExtra("categoryId", "26");
                intent.setClass(mContext, ScreeningListActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.home_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherServiceActivity.startActivity(v.getContext());
            }
        });
        // Opens the same list screen as the info tile above.
        moreInfoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InformationListActivity.startActivity(v.getContext());
            }
        });
    }

    /**
     * Posts the banner request; on success it parses the JSON, builds one page view per entry and
     * replaces the pager's pages in one call.
     */
    private void initData() {
        RequestBean params = new RequestBean(UrlCommon.GET_BANNER);

        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String result) {

                // An empty response is ignored and the pager keeps its current pages.
                if (!TextUtils.isEmpty(result)) {
                    Gson mgson = new Gson();
                    Bunner bunner = mgson.fromJson(result, Bunner.class);
                    final List<Bunner.DataEntity> list = bunner.getData();
                    final List<View> views = new ArrayList<>();
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    for (final Bunner.DataEntity dataEntity : list) {
                        // The pager is passed only for layout parameters; attachToRoot is false
                        // because MyAdapter adds the view itself in instantiateItem.
                        View view = inflater.inflate(R.layout.item_home_ad_view, mViewPager, false);
                        ImageView image = (ImageView) view.findViewById(R.id.imageView);
                        // The regex "\\\\" matches one literal backslash, so every backslash in
                        // the image path is removed before the base URL is prefixed, e.g.
                        // "img\/a.jpg" becomes "img/a.jpg".
                        Glide.with(mContext).
                                load(UrlCommon.BASIC_URL_C + dataEntity.getImgsUrl().replaceAll("\\\\", ""))
                                .transform(new RoundTransformation(mContext))
                                .placeholder(R.mipmap.ic_launcher)
                                .into(image);
                        // Each page captures its own entry, so a tap opens the detail screen for
                        // that banner's id.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                InformationDetailActivity.startActivity(mContext, dataEntity.getId());
                            }
                        });
                        views.add(view);
                    }
                    // All views are built before this call, so the pager changes once rather than
                    // once per entry.
                    mAdapter.setList(views);
                }
            }
        });
    }

    /**
     * 加载指南列表首条数据
     */
    private void loadGuideData() {
        // Requests page 0 and shows only its first item in the guide card.
        RequestBean params = new RequestBean(UrlCommon.GET_GUIDE_LIST);
        params.addBodyParameter("page", String.valueOf(0));
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                GuideList.Response response = new Gson().fromJson(result, GuideList.Response.class);
                // A missing response, list or first item leaves the guide title and date texts
                // unchanged.
                if (response == null || response.lists == null || response.lists.isEmpty()) {
                    return;
                }
                GuideList.GuideItem item = response.lists.get(0);
                guideTitleText.setText(item.title);
                guideDateText.setText(item.time);
            }
        });
    }

    /**
     * 加载资讯信息列表数据
     */
    private void loadInfoListData() {
        // Requests page 0 of the news list for the home screen.
        RequestBean params = new RequestBean(UrlCommon.GET_MAIN_INFO_LIST);
        params.addBodyParameter("page", String.valueOf(0));
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                InformationList.Response response = new Gson().fromJson(result, InformationList.Response.class);
                // Gson yields null for an empty body; the list then keeps what it shows.
                if (response == null) {
                    return;
                }
                mInfoAdapter.setData(response.lists, true);
            }
        });
    }


    /**
     * Binds the five category tiles to this method; four open the filtered list with a title and
     * category id, and the last opens the map screen.
     */
    @OnClick({R.id.home_meishi, R.id.home_yule, R.id.home_lvyou, R.id.home_jiazheng, R.id.home_chuxing})
    @Override

    public void onClick(View view) {
        // A fresh intent is built per click; the map case sets a target class but no extras.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.home_meishi:
                intent.putExtra("title", "精选美食");
                intent.putExtra("categoryId", "1");
                intent.setClass(mContext, ScreeningListActivity.class);
                startActivity(intent);
                break;
            case R.id.home_yule:
                intent.putExtra("title", "休闲娱乐");
                intent.putExtra("categoryId", "2");
                intent.setClass(mContext, ScreeningListActivity.class);
                startActivity(intent);
                break;
            case R.id.home_lvyou:
                intent.putExtra("title", "旅游出行");
                intent.putExtra("categoryId", "4");
                intent.setClass(mContext, ScreeningListActivity.class);
                startActivity(intent);
                break;
            case R.id.home_jiazheng:
                intent.putExtra("title", "家政服务");
                intent.putExtra("categoryId", "6");
                intent.setClass(mContext, ScreeningListActivity.class);
                startActivity(intent);
                break;
            case R.id.home_chuxing:
                intent.setClass(mContext, BaiduMarkerActivity.class);
                startActivity(intent);
                break;
            // Views not listed in @OnClick fall through here and are ignored.
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The null checks matter: the location client exists only if permission was granted, and
        // the receiver only if onCreate reached its registration.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Caches the image, title and date views of one news row; the date view is stored in the field
     * named time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView title;
        private TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            title = (TextView) itemView.findViewById(R.id.title);
            time = (TextView) itemView.findViewById(R.id.date);
        }

    }


    /**
     * Binds news rows and reformats each item's time from "yyyy-MM-dd HH:mm:ss" to "MM-dd HH:mm",
     * dropping the year and seconds. Both formatters are reused for every bind in this adapter.
     */
    private static class HomeInformationAdapter extends BaseAdapter<InformationList.NewsItem, ViewHolder> {
        private SimpleDateFormat fromFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        private SimpleDateFormat toFormatter = new SimpleDateFormat("MM-dd HH:mm");

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_home_info_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Reads the item by the holder's current adapter position rather than the bind
            // argument.
            final InformationList.NewsItem item = getItem(holder.getAdapterPosition());
            Glide.with(holder.imageView.getContext()).load(item.imglogo).into(holder.imageView);
            holder.title.setText(item.title);
            try {
                // A time string that does not match the source pattern throws ParseException, and
                // the catch below shows the raw text instead.
                Date date = fromFormatter.parse(item.time);
                holder.time.setText(toFormatter.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.time.setText(item.time);
            }

            // The listener is replaced on every bind, so a recycled row always opens the item it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InformationDetailActivity.startActivity(v.getContext(), item.newsid);
                }
            });

        }
    }

    /**
     * Full-screen popup with a transparent background that closes on its close button, on any
     * touch on its content, or on a touch outside it.
     */
    private static class NoticePopupWindows extends PopupWindow {
        NoticePopupWindows(Context mContext) {
            View view = View.inflate(mContext, R.layout.item_home_popupwindow, null);
            TextView close = (TextView) view.findViewById(R.id.close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            //点击边缘消失
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves the touch unconsumed, so other handling of the same
                    // event still runs after dismissing.
                    dismiss();
                    return false;
                }
            });
            // Alpha 0 makes the background fully transparent, so only the inflated layout is
            // visible.
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Focusable lets the popup take key events such as back while it is shown.
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the helper that made the request, so its listener, and with it
        // initLocation, can run after the system prompt.
        mPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //首次登陆
    private void isFirstLogin() {
        final SharedPreferencesUtil shared = new SharedPreferencesUtil(mContext);
        // The flag defaults to true and is cleared before the popup is shown. The notice therefore
        // appears at most once; if the activity is closed during the delay, it does not appear.
        boolean isFirst = shared.getBoolean("isFirst", true);
        if (isFirst) {
            shared.putBoolean("isFirst", false);
            // Delays the popup by 1000 ms on the UI thread by posting through the content view.
            findViewById(android.R.id.content).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A closed activity's window has no token left to show the popup on.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    // With Gravity.CENTER, the offsets shift the popup 12 px right and 12 px down
                    // from the centre of the window that holds the pager.
                    new NoticePopupWindows(MainActivity.this).showAtLocation(mViewPager, Gravity.CENTER, 12, 12);
                }
            }, 1000);
        }
    }

    /**
     * Pager adapter over ready-made page views: each view is its own page key, so isViewFromObject
     * compares by identity.
     */
    public class MyAdapter extends PagerAdapter {

        private List<View> mList = new ArrayList<>();

        /**
         * Copies the given views into its own list, so later changes to the caller's list do not
         * reach the pager.
         */
        public void setList(List<View> list) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View child = mList.get(position);
            // Tags each page with its index when it is added.
            child.setTag(position);
            container.addView(child);
            return child;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view detaches it from the pager, so the same view object can be added
            // again when the user pages back.
            container.removeView((View) object);
        }

    }

    /**
     * Refreshes the header when the "com.calrobex.life.login" action registered in onCreate is
     * broadcast.
     */
    private class LoginBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshLoginStatus(context);
        }
    }

    /**
     * Reads the stored user and updates the header: with a user, it loads the avatar from the base
     * URL plus the thumb path and shows the name; without one, it shows the login prompt and the
     * launcher icon.
     */
    private void refreshLoginStatus(final Context context) {
        UserInfo.DataEntity user = UserUtil.getUserInfo(mContext);
        if (user != null) {
            Glide.with(context).load(UrlCommon.BASIC_URL_C + user.getThumb()).into(headImage);
            // Falls back to the username when the name is empty, e.g. name "" with username "u1"
            // shows "u1".
            nameText.setText(TextUtils.isEmpty(user.getName()) ? user.getUsername() : user.getName());
        } else {
            nameText.setText("请登录");
            headImage.setImageResource(R.drawable.ic_launcher);
        }
    }
}
