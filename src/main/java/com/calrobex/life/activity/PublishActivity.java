/*
 * Collects a merchant listing (name, category, address, phone and up to six photos) and uploads it
 * as one multipart request. selectedPhotos feeds the photo grid and keeps an "add picture" entry
 * as its last item; the photo picker and preview screens report back through onActivityResult,
 * which rebuilds the list. The category tree is fetched once, turned into Father and Son lists,
 * and offered in a full-screen popup whose pick lands in catyChildId and the type field. A text
 * watcher on the four fields shows the active publish button only when all are filled, and that
 * button posts through postData.
 */
package com.calrobex.life.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.calrobex.life.R;
import com.calrobex.life.adapter.PhotoAdapter;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.CustomGallery;
import com.calrobex.life.model.GoodsCategoryAllBean;
import com.calrobex.life.model.UserInfo;
import com.calrobex.life.screening.Father;
import com.calrobex.life.screening.MyAdapterLeft;
import com.calrobex.life.screening.MyAdapterSon;
import com.calrobex.life.screening.Son;
import com.calrobex.life.utils.LocationUtil;
import com.calrobex.life.utils.UiUtils;
import com.calrobex.life.utils.UserUtil;
import com.calrobex.life.view.TextWatcherAdapter;
import com.calrobex.life.view.recyclerview.RecyclerItemClickListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class PublishActivity extends BaseActivity {

    /**
     * Filled by initScreenWidth from the display metrics and used as the popup's size, so the
     * category popup covers the whole screen.
     */
    private int screenWidth;
    private int screenHeight;
    private PopupWindow popMid;

    /**
     * Holds the last tapped parent category's id; it is copied into catyChildId only for a parent
     * without children.
     */
    private String categoryId = "";

    private String userId;
    private SVProgressHUD progress;
    private GoodsCategoryAllBean goodsCategoryAllBeans;

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.publish_nor)
    Button publishNor;
    @BindView(R.id.publish_pre)
    Button publishPre;
    PhotoAdapter photoAdapter;
    ArrayList<CustomGallery> selectedPhotos;
    RecyclerView recyclerView;

    /**
     * Reassigned in initPopLeft to the view of the same id inside the popup layout.
     */
    private LinearLayout ll2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        ButterKnife.bind(this);
        initScreenWidth();
        progress = new SVProgressHUD(this);
        UserInfo.DataEntity user = UserUtil.getUserInfo(mContext);
        if (user != null) {
            userId = user.getUid();
        }
        initView();
    }

    public void initView() {
        ll2 = (LinearLayout) findViewById(R.id.ll2);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // One entry in the list means no photos yet; every rebuild keeps the placeholder last.
        this.selectedPhotos = new ArrayList<>();
        CustomGallery bean = new CustomGallery();
        bean.drawableRes = R.mipmap.add_pic;
        this.selectedPhotos.clear();
        this.selectedPhotos.add(bean);
        photoAdapter = new PhotoAdapter(this, selectedPhotos);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(photoAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // the last item is the "add picture" placeholder
                if (PublishActivity.this.selectedPhotos.size() == position + 1) {
                    ArrayList<String> photos = new ArrayList<>();
                    // Entries with an empty path are skipped, so only real photo paths are passed
                    // on, in list order.
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        String scardPath = selectedPhotos.get(i).getSdcardPath();
                        if (!TextUtils.isEmpty(scardPath)) {
                            photos.add(scardPath);
                        }
                    }
                    // Passing the current paths shows them as already selected, and the count caps
                    // the pick at six.
                    PhotoPicker.builder().setSelected(photos).setPhotoCount(6).start(PublishActivity.this);
                } else {
                    ArrayList<String> photos = new ArrayList<>();
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        String scardPath = selectedPhotos.get(i).getSdcardPath();
                        if (!TextUtils.isEmpty(scardPath)) {
                            photos.add(scardPath);
                        }
                    }
                    // The tapped grid position becomes the preview's start page; real photos
                    // precede the placeholder, so the index lines up with the collected paths.
                    PhotoPreview.builder().setPhotos(photos).setCurrentItem(position).start(PublishActivity.this);
                }
            }
        }));
        // The address is prefilled from the last known location when one is available and left
        // empty otherwise.
        LocationUtil.Location location = LocationUtil.getLocation();
        if (location != null && location.isAvailable()) {
            address.setText(location.address);
        } else {
            address.setText("");
        }
        // The type field is set only through setHeadText, but watching it still lets a category
        // pick toggle the buttons.
        name.addTextChangedListener(watcher);
        type.addTextChangedListener(watcher);
        address.addTextChangedListener(watcher);
        phone.addTextChangedListener(watcher);
        loadCategories();
    }

    private TextWatcher watcher = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: name, type and address filled with phone empty shows publishNor and hides
            // publishPre; typing one phone digit swaps them.
            if (!TextUtils.isEmpty(name.getText().toString()) &&
                    !TextUtils.isEmpty(type.getText().toString()) &&
                    !TextUtils.isEmpty(address.getText().toString()) &&
                    !TextUtils.isEmpty(phone.getText().toString())) {
                publishNor.setVisibility(View.GONE);
                publishPre.setVisibility(View.VISIBLE);
            } else {
                publishNor.setVisibility(View.VISIBLE);
                publishPre.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Only the category field and the active publish button are handled; publishNor has no
     * listener here.
     */
    @OnClick({R.id.type, R.id.publish_pre})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.type:
                getPopLeft();
                // getPopLeft either builds the popup or dismisses the existing one, so this call
                // then shows the popup in both cases.
                popMid.showAsDropDown(type);
                break;
            case R.id.publish_pre:
                try {
                    // Because of the placeholder, a size above one means at least one real photo,
                    // e.g. one chosen photo gives a size of two.
                    if (selectedPhotos.size() > 1) {
                        postData(selectedPhotos);
                    } else {
                        UiUtils.showToast(mContext, "请添加图片");
                    }
                } catch (Exception e) {
                    UiUtils.showToast(mContext, "请前往设置设置权限");
                }
                break;
        }
    }


    /**
     * Loads the category tree once at startup. fatherList stays null until a reply with result "ok"
     * arrives.
     */
    private void loadCategories() {
        RequestBean params = new RequestBean(UrlCommon.GET_OBTAINRELEASECATEGORY);
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Gson mgson = new Gson();
                    // A reply whose result is not "ok" is ignored, leaving fatherList and the
                    // popup as they were.
                    goodsCategoryAllBeans = mgson.fromJson(result, GoodsCategoryAllBean.class);
                    if (goodsCategoryAllBeans != null) {
                        if ("ok".equals(goodsCategoryAllBeans.getResult())) {
                            initFatherList(goodsCategoryAllBeans.getData());
                        }
                    }
                }
            }
        });
    }

    /**
     * Built only by initFatherList; until then the popup, if opened, has no category list.
     */
    private List<Father> fatherList;

    private void initFatherList(List<GoodsCategoryAllBean.DataEntity> data) {
        // Each parent gets its own child list, added before it is filled; a null category array
        // leaves it empty, which the popup treats as a parent chosen directly.
        fatherList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            List<Son> sonlist = new ArrayList<>();
            Father father = new Father();
            father.setId(data.get(i).getParentId());
            father.setName(data.get(i).getParentTitle());
            father.setSonList(sonlist);
            fatherList.add(father);
            if (data.get(i).getCategory() != null) {
                for (int j = 0; j < data.get(i).getCategory().size(); j++) {
                    Son s = new Son();
                    s.setId(data.get(i).getCategory().get(j).getChildId());
                    s.setName(data.get(i).getCategory().get(j).getChildTitle());
                    sonlist.add(s);

                }
            }
        }
        // A popup built by an early tap holds no list, so it is closed and built again with this one.
        if (popMid != null) popMid.dismiss();
        initPopLeft();
    }

    /**
     * lv1 lists parent categories and lv2 the children of the tapped parent.
     */
    private ListView lv1, lv2;
    private MyAdapterLeft adapterleft;
    /**
     * Saved on each parent tap so the child listener can find the parent again.
     */
    private int fatherPosition;
    /**
     * Points at the child list of the last tapped parent that has children; the child listener
     * reads from it.
     */
    private List<Son> sonList;
    private MyAdapterSon adapterleftson;
    /**
     * Sent as the category of the listing; stays empty until a category is picked, and then is
     * sent empty.
     */
    private String catyChildId = "";

    private void getPopLeft() {
        // Reuses an existing popup instead of rebuilding it; the popup is rebuilt only by
        // initFatherList.
        if (popMid != null) {
            popMid.dismiss();
            return;
        } else {
            initPopLeft();
        }
    }

    protected void initPopLeft() {
        View left_view = getLayoutInflater().inflate(R.layout.popleft,
                null, false);
        left_view.setFocusable(true);
        left_view.setFocusableInTouchMode(true);
        // A focusable popup receives key events, which lets the back key handler below close it.
        popMid = new PopupWindow(left_view, screenWidth, screenHeight, true);
        popMid.setFocusable(true);
        left_view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popMid.dismiss();
                    return true;
                }
                return false;
            }
        });
        // A touch that reaches the root view closes the popup; returning false leaves the event
        // unconsumed.
        left_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popMid != null && popMid.isShowing()) {
                    popMid.dismiss();
                }
                return false;
            }
        });
        lv1 = (ListView) left_view.findViewById(R.id.lv1);
        lv2 = (ListView) left_view.findViewById(R.id.lv2);
        ll2 = (LinearLayout) left_view.findViewById(R.id.ll2);
        // The adapter receives the current fatherList, which is null when categories have not
        // arrived yet.
        adapterleft = new MyAdapterLeft(this, fatherList);
        lv1.setAdapter(adapterleft);
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // categoryId records the parent id. postData sends catyChildId, which is set when a
                // child is picked, or to the parent's id when it has no children.
                categoryId = fatherList.get(position).getId();
                // Marks the tapped parent as selected and redraws the left list.
                adapterleft.setSelectItem(position);
                fatherPosition = position;
                adapterleft.notifyDataSetChanged();
                // A new child adapter is made on every parent tap, so lv2 always shows the
                // children of the latest parent.
                adapterleftson = new MyAdapterSon(PublishActivity.this, fatherList.get(position).getSonList());
                lv2.setAdapter(adapterleftson);
                if (!fatherList.get(position).getSonList().isEmpty()) {
                    sonList = fatherList.get(position).getSonList();
                    lv2.setVisibility(View.VISIBLE);
                    // The child listener is replaced on each tap of a parent with children, and
                    // reads sonList as set just above.
                    lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // This position is the child index. The parent index is read from
                            // fatherPosition, because the outer position is shadowed here.
                            catyChildId = sonList.get(position).getId();
                            adapterleftson.setSelectItem(position);
                            String name = adapterleftson.getItem(position).getName();
                            // The image argument is passed, but setHeadText uses only the name.
                            setHeadText(1, name, fatherList.get(fatherPosition).getImage());
                            popMid.dismiss();

                        }
                    });
                } else {
                    // A parent without children is itself the category that is sent.
                    catyChildId = categoryId;
                    String name = fatherList.get(position).getName();
                    int img = fatherList.get(position).getImage();
                    setHeadText(1, name, img);
                    popMid.dismiss();
                }
            }
        });
    }


    /**
     * Runs in onCreate before any popup is built, since initPopLeft sizes the popup from these
     * fields.
     */
    private void initScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        dm = PublishActivity.this.getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
    }

    /**
     * Only index 1 is handled, writing the category name into the type field, which also fires the
     * watcher; other indexes do nothing.
     */
    private void setHeadText(int idx, String name, int imag) {
        switch (idx) {
            case 1:
                type.setText(name);
                break;
        }
    }

    /**
     * Text fields are trimmed before sending, and the category is whatever catyChildId holds at
     * this moment.
     */
    private void postData(ArrayList<CustomGallery> selectedPhotos) {
        progress.showWithStatus("");
        RequestBean params = new RequestBean(UrlCommon.GET_RELEASECONTENT);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("merchantName", name.getText().toString().trim());
        params.addBodyParameter("merchantCategoryId", catyChildId);
        params.addBodyParameter("merchantAddress", address.getText().toString().trim());
        params.addBodyParameter("merchantPhone", phone.getText().toString().trim());
        LocationUtil.Location location = LocationUtil.getLocation();
        if (location != null && location.isAvailable()) {
            // Position is sent as longitude then latitude joined by a comma, e.g. "lon,lat", or an
            // empty string without a fix.
            params.addBodyParameter("position", location.longitude + "," + location.latitude);
        } else {
            params.addBodyParameter("position", "");
        }
        // Files are named by their list index, e.g. two photos give file0 and file1, and the
        // placeholder at index 2 is skipped by the empty path check.
        for (int i = 0; i < selectedPhotos.size(); i++) {
            String scardPath = selectedPhotos.get(i).getSdcardPath();
            if (!TextUtils.isEmpty(scardPath)) {
                params.addFile("file" + i, new File(scardPath));
            }
        }

        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onError(Exception ex) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                UiUtils.showToast(mContext, "发布失败");
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    // Success is any body containing the word "ok". For any other reply the HUD
                    // closes and the form stays open with no message.
                    if (result.matches("(?s).*\\bok\\b.*")) {
                        // Only a matching reply closes the form; errors go through onError with a
                        // failure message.
                        finish();
                    }
                }
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and other request codes leave the photo list as it was.
        if (resultCode == RESULT_OK
                && (requestCode == 233 || requestCode == 666)) {
            if (data.getStringArrayListExtra("SELECTED_PHOTOS") != null) {
                // The list is rebuilt from the returned paths, keeping at most six; e.g. eight
                // paths keep the first six, plus the placeholder gives seven entries.
                selectedPhotos.clear();
                for (String tempString : data.getStringArrayListExtra("SELECTED_PHOTOS")) {
                    if (selectedPhotos.size() < 6) {
                        CustomGallery bean = new CustomGallery();
                        bean.sdcardPath = tempString;
                        selectedPhotos.add(bean);
                        Log.e("photo", tempString + "\n");
                    }
                }
                // Re-adding the placeholder last keeps the grid's last tap opening the picker.
                CustomGallery bean = new CustomGallery();
                bean.drawableRes = R.mipmap.add_pic;
                selectedPhotos.add(bean);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }


}
