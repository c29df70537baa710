/*
 * Shows one page's list of organizations, identified by the "Page_ID" intent extra, and loads it
 * ten rows at a time on a background AsyncTask. loadResults resets or advances the page counter
 * and starts both a SearchTask and a TimeoutChecker. The task's onPostExecute applies a page only
 * if the checker's check() still passes; otherwise the checker's TIMEOUT message reaches the
 * handler, which hides the footer and shows a toast. The footer's button asks for the next page,
 * and tapping a row opens its detail screen. onCreate must run findViews, then initData (which
 * starts the first load), then setListeners, because each step uses views or objects set up by the
 * one before it.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.ImageLoader;
import com.tornerio.miyun.ss.util.TimeoutChecker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import unnamed.AppConstants;
import unnamed.AreaHelper;
import unnamed.Category;
import unnamed.Organization;
import unnamed.PageDataSource;
import unnamed.PageResult;
import unnamed.SellerClassDao;

public class Page_Result_ListActivity extends Activity {

    public static final String ORG_INFO_INTENT_FLAG = "ACTIVITY_ORGINFO_INTENT_FLAG";

    // fields
    // ---------------------------------------------------------------

    private static Gson GSON = new Gson();
    private Button returnButton, loadButton, categoryButton, rangeButton,
            distanceButton;
    private TextView titleView , noDataView;
    private ListView resultList;

    private LinearLayout loadingLayout;
    private SellerClassDao dataLoader;
    private OrganizationAdapter organizationAdapter;
    private View footerView;
    private AreaHelper areaHelper;
    private Intent intent;
    private List<Organization> organizations;
    private List<Category> categories;

    /**
     * Built in initData with the activity's handler. loadResults restarts it for every request,
     * and onPostExecute asks it whether the result still counts.
     */
    TimeoutChecker timeoutWatcher ;
    int retryCount = 0;

    /**
     * Created in onCreate before initData, because initData already launches the first fetch that
     * reads it.
     */
    PageDataSource pageDataSource = null;

    private String defaultTitle = "搜索结果";
    private String keyword = "";
    private String filterText = "";
    private int categoryId = 1;
    /**
     * Fallback used when the distance button's text does not parse to a number.
     */
    private int maxDistance = 999999999;
    private String defaultArea = "全密云县";
    private int areaId = 5;
    /**
     * One-based page number. REFRESH resets it to 1 and LOAD_MORE adds one before fetching; a
     * result rejected by the timeout check steps it back.
     */
    private int pageIndex = 1;
    /**
     * Decides whether the footer's load button is shown once a request finishes.
     */
    private boolean hasMore = true;
    private int searchMode;
    private Bundle extras;

    ImageLoader imageLoader = BaseApplication.serviceHelper;

    /**
     * The footer is inflated on its own and attached here, before initData calls setAdapter; older
     * ListView versions accept footers only before an adapter is set.
     */
    private void findViews() {
        footerView = LayoutInflater.from(this).inflate(
                R.layout.view_listfooter_2, null);
        loadButton = (Button) footerView.findViewById(R.id.loadButton);
        loadingLayout = (LinearLayout) footerView
                .findViewById(R.id.linearlayout);
        returnButton = (Button) findViewById(R.id.button_return);
        titleView = (TextView) findViewById(R.id.textView_orgList_title);
        resultList = (ListView) findViewById(R.id.listView_organization_result);
        rangeButton = (Button) findViewById(R.id.button_all_range);
        categoryButton = (Button) findViewById(R.id.button_all_category);
        distanceButton = (Button) findViewById(R.id.button_all_distance);
        noDataView = (TextView) findViewById(R.id.textView_organization_result_no_data);

        // Both footer controls start hidden. loadResults shows the loading layout, and
        // onPostExecute picks the final state.
        loadButton.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        resultList.addFooterView(footerView);

    }

    /**
     * Read from the "Page_ID" extra, defaulting to 0; every fetch uses it.
     */
    int pageId;
    private void initData() {
        dataLoader = new SellerClassDao(this);
        // Passing the handler lets TIMEOUT messages arrive on the main thread, where views can be
        // changed.
        timeoutWatcher = new TimeoutChecker(handler, 12);
        intent = getIntent();
        extras = intent.getExtras();
        pageId = intent.getIntExtra("Page_ID",0);
        String Page_title = intent.getStringExtra("Page_Title");
        titleView.setText(Page_title);
        Log.e("IDIDID",String.valueOf(pageId));
        organizations = new ArrayList<Organization>();
        organizationAdapter = new OrganizationAdapter(this);
        resultList.setAdapter(organizationAdapter);
        // Must come after the list and adapter exist, since REFRESH clears both.
        loadResults(REFRESH);
    }

    /**
     * Hides the load button while a request is pending, so the user cannot start a second page
     * before the first one returns.
     */
    private void loadResults(int mode) {

        loadButton.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        switch (mode) {
            // Clearing the adapter's view cache matters: rows are cached by position, so old views
            // would otherwise be shown again for new data.
            case (REFRESH):
                organizations.clear();
                organizationAdapter.clearSparseArray();
                organizationAdapter.notifyDataSetChanged();
                pageIndex = 1;
                break;
            case (LOAD_MORE):
                // Incremented before the task starts, because fetchPage reads the pageIndex field
                // rather than taking it as a parameter.
                pageIndex++;
                break;
        }

        SearchTask searchasync = new SearchTask();
        searchasync.execute((Void) null);
        // Started after execute; onPostExecute consults check() to decide whether to keep the
        // result.
        timeoutWatcher.start();


    }

    /**
     * Runs on the background thread. It asks for page pageIndex with ten rows and falls back to an
     * empty list when the source returns null, so callers never get null from here.
     */
    private List<Organization> fetchPage(int pageID) {
        PageResult rs = pageDataSource.detail(pageID,pageIndex,10);
        return rs != null?pageDataSource.detail(pageID,pageIndex, 10).getList():new ArrayList<Organization>();
    }

    private List<Organization> fetchCurrentPage() throws JSONException {
        List<Organization> rs = new ArrayList<Organization>();
        rs = fetchPage(pageId);
        return rs;

    }

    static final int REFRESH = 0;
    static final int LOAD_MORE = 1;

    /**
     * doInBackground fetches off the UI thread into results; onPostExecute then updates the list
     * and the footer on the UI thread.
     */
    private class SearchTask extends AsyncTask<Void, Void, Void> {

        private List<Organization> results;

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // If a JSONException is caught, results stays null, and onPostExecute treats that
                // the same as an empty page.
                results = fetchCurrentPage();
            } catch (JSONException e) {
                Log.e("Org_Result_List_Activity", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (results != null && !results.isEmpty()) {
                // When check() fails, the page is dropped. On a later page, pageIndex is stepped
                // back so the next Load More asks for the same page again; page 1 stays at 1.
                if (timeoutWatcher.check()){
                    // A page shorter than PAGE_SIZE, such as 7 rows when it is 10, is taken as the
                    // last one and hides the load button.
                    if (results.size() < AppConstants.PAGE_SIZE) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    organizations.addAll(results);
                    resultList.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                    organizationAdapter.notifyDataSetChanged();
                } else if (pageIndex > 1) {
                    pageIndex--;
                }
            } else {
                hasMore = false;
                if (pageIndex==1){
                    resultList.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                }
            }

            // Either way the loading layout is hidden. The button comes back only while more pages
            // are expected.
            if (hasMore) {
                loadButton.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
            } else {
                loadButton.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives TimeoutChecker.TIMEOUT. It only hides the footer controls and warns the user; a
     * task that finishes later is still checked in onPostExecute.
     */
    public Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // network error warning
                case TimeoutChecker.TIMEOUT:
                    loadButton.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    // prompt user to check network traffic
                    Toast.makeText(Page_Result_ListActivity.this, "网络状况差，请重试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    private void setListeners() {
        returnButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Page_Result_ListActivity.this.finish();
            }
        });
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Tapping the footer gives a position equal to organizations.size(). The resulting
                // index exception is caught below and only logged.
                if (!organizations.isEmpty()) {
                    try {
                        // The selected Organization travels as a Serializable extra, with
                        // "SEARCH_FLAG" telling the detail screen where it came from.
                        startActivity(new Intent(Page_Result_ListActivity.this,
                                        Organization_Result_DetailActivity.class)
                                        .putExtra("ACTIVITY_INTENT_OR_IAFO",
                                                (Serializable) organizations.get(position))
                                        .putExtra("ACTIVITY_FLAG",
                                                "SEARCH_FLAG")
                        );
                    } catch (Exception e) {
                        Log.e("OrgListActivity", "indexOfBounds");
                    }
                }
            }
        });

        loadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                loadResults(LOAD_MORE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the result of request code 1. It applies the chosen category and title, rereads
        // area and distance from the filter buttons, then reloads from page 1.
        if ((requestCode == 1) && resultCode == Activity.RESULT_OK) {

            categoryId = data.getIntExtra("CATEGORY", 1);
            categoryButton.setText(data.getStringExtra("secondClassName")
                    .toString());
            titleView.setText(data.getStringExtra("secondClassName")
                    .toString());
            areaId = areaHelper.getAreaIdByName(rangeButton.getText()
                    .toString());

            // An area id of 0 from the lookup falls back to the default 5.
            if (areaId == 0) {
                areaId = 5;
            }
            try {
                // Takes the text before "米", so "500米" gives 500. Any text that fails to parse
                // restores the fallback maximum.
                maxDistance = Integer.valueOf(distanceButton.getText()
                        .toString().split("米")[0]);
            } catch (Exception e) {
                maxDistance = 999999999;
            }

            searchMode = 4;
            loadResults(REFRESH);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_result_list);
        pageDataSource = new PageDataSource(this);
        findViews();
        initData();
        setListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the list to redraw. Rows already in the adapter's cache are returned unchanged.
        organizationAdapter.notifyDataSetChanged();
    }

    /**
     * Adapter class for display organization results list
     *
     */
    private class OrganizationAdapter extends BaseAdapter {

        /**
         * Receives a bitmap loaded later for one row's ImageView and sets it as the background; a
         * null bitmap leaves the view as it is.
         */
        private class ImageCallback implements ImageLoader.ImageLoadCallback {

            private ImageView imageView;

            public ImageCallback(ImageView imageView) {
                this.imageView = imageView;

            }

            @Override
            public void imageLoaded(Bitmap drawable) {

                if (drawable != null) {

                    imageView.setBackgroundDrawable(new BitmapDrawable(drawable));
                }
            }
        }

        /**
         * Row views keyed by position. Each row is built once and reused, and convertView is
         * ignored; loadResults clears the cache on REFRESH.
         */
        private SparseArray<View> viewCache = new SparseArray<View>();
        private LayoutInflater inflater;
        private String telephone;
        private String address;
        private String distance;

        public void clearSparseArray() {
            viewCache.clear();
        }

        public OrganizationAdapter(Context context) {

            inflater = LayoutInflater.from(context);

        }

        @Override
        public int getCount() {

            return organizations.size();
        }

        @Override
        public Object getItem(int position) {

            return organizations.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rtvView = viewCache.get(position);
            if (rtvView == null) {
                rtvView = inflater.inflate(
                        R.layout.list_item_organization_result, null);
                ImageView imageview = (ImageView) rtvView
                        .findViewById(R.id.imageView_organization_image);

                TextView nameTextView = (TextView) rtvView
                        .findViewById(R.id.textView_name);
                TextView addressTextView = (TextView) rtvView
                        .findViewById(R.id.textView_address);
                TextView telephoneTextView = (TextView) rtvView
                        .findViewById(R.id.textView_telephone);
                TextView distanceTextView = (TextView) rtvView
                        .findViewById(R.id.textView_distance);
                // The distance text is filled in below but stays invisible.
                distanceTextView.setVisibility(View.INVISIBLE);
                telephone = organizations.get(position).getTel();
                address = organizations.get(position).getAddress();
                // The organization's scope is rounded to a whole number, so 123.6 becomes "124",
                // and then gets a "米" suffix below.
                distance = String.valueOf(Math.round( organizations.get(position).getScope() ) );

                // Empty values and the literal strings "null"/"NULL" show as "  --". Otherwise
                // only the first '|'-separated number is kept, so "123|456" shows "123".
                if (telephone == null || "".equals(telephone)
                        || "null".equals(telephone) || "NULL".equals(telephone)) {
                    telephone = "  --";
                } else {
                    String[] ss = telephone.split("\\|");
                    try {
                        telephone = ss[0];
                    } catch (Exception e) {
                        telephone = "  --";
                    }
                }

                if (address == null || "".equals(address)
                        || "null".equals(address) || address.equals("NULL")) {
                    address = "  --";
                }
                if (distance == null || "".equals(distance)
                        || "null".equals(distance) || "NULL".equals(distance)) {
                    distance = "未知";
                } else {
                    distance += "米";
                }

                // fill info into view
                nameTextView.setText(organizations.get(position).getName());
                addressTextView.setText(address);

                // Shown as, for example, "<124米>". The distance field is shared across rows, so it
                // is reset after use.
                distanceTextView.setText("<" + distance + ">");
                distance="未知";

                telephoneTextView.setText(telephone);

                // set image for item
                ImageCallback imagecallback = new ImageCallback(imageview);
                // The image is requested only when the avatar is a real value, not empty or a
                // "null"/"NULL" string.
                if (organizations.get(position).getAvatar() != null
                        && !"".equals(organizations.get(position).getAvatar())
                        && !"null".equals(organizations.get(position)
                        .getAvatar())
                        && !"NULL".equals(organizations.get(position)
                        .getAvatar())) {

                    // A non-null return is applied at once. The callback also holds this
                    // ImageView, so a bitmap delivered later lands on the same row.
                    Bitmap bitmap = imageLoader.loadDrawable(organizations
                                    .get(position).getAvatar(), imagecallback);

                    if (bitmap != null) {
                        imageview
                                .setBackgroundDrawable(new BitmapDrawable(bitmap));
                    }

                }

                // Stored so later getView calls for this position skip inflating and binding
                // again.
                viewCache.put(position, rtvView);
            }

            return rtvView;
        }

    }

    /**
     * Lists category names with the view-holder pattern, unlike OrganizationAdapter: recycled
     * convertViews keep their ItemHolder in the view tag, and only the text is rebound.
     */
    private class NameListAdapter extends BaseAdapter {

        private class ItemHolder {
            TextView nameView;
        }

        LayoutInflater inflater;
        ItemHolder holder;

        public NameListAdapter(Context context) {

            inflater = LayoutInflater.from(context);

        }

        @Override
        public int getCount() {

            return categories.size();
        }

        @Override
        public Object getItem(int position) {

            return categories.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rtvView = convertView;
            if (convertView == null) {
                rtvView = inflater.inflate(R.layout.list_item_one_line_text,
                        null);
                // The holder is stored as the view's tag, so a recycled view can be rebound
                // without another findViewById.
                holder = new ItemHolder();
                holder.nameView = (TextView) rtvView
                        .findViewById(R.id.textView_one_line);
                rtvView.setTag(holder);

            } else {
                holder = (ItemHolder) rtvView.getTag();
            }
            holder.nameView.setText(categories.get(position).getName());

            return rtvView;
        }

    }
}
