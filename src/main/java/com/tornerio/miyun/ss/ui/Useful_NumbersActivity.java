/*
 * Shows phone numbers grouped into categories: one list holds the category names from
 * NumberCategoryService, and the other holds the numbers that UsefulNumberService returns for the
 * current categoryId. At start the numbers for categoryId 98 are loaded while row 0 of the
 * category list is highlighted. Tapping a category reloads the numbers and moves the highlight to
 * that row. Tapping a number opens the dialer and records the last number dialed.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.NumberCategory;
import unnamed.NumberCategoryService;
import unnamed.UsefulNumber;
import unnamed.UsefulNumberService;

/** 常用号码 */
public class Useful_NumbersActivity extends Activity {

    private ListView categoryListView;
    private String[] categoryNames;

    private Button returnButton;

    private List<UsefulNumber> numbers;
    private ListView numberListView;
    private NumberListAdapter numberAdapter;
    /**
     * Always written under the single key "号码", so only the latest dial is kept; category 98 and
     * number 12345 are stored as "98--12345".
     */
    final Map<String, String> dialedRecords = new HashMap<String, String>();
    /**
     * Used for the first load, independent of which category is listed first; after that, each
     * category tap sets it.
     */
    private int categoryId = 98;

    private List<NumberCategory> categories;
    private CategoryAdapter categoryAdapter;
    private UsefulNumberService numberService;

    /**
     * Draws category names and highlights the row at selectedIndex in white on blue, with all
     * other rows black on grey.
     */
    private class CategoryAdapter extends BaseAdapter {
        private int selectedIndex = 0;

        @Override
        public int getCount() {
            return categoryNames.length;
        }

        @Override
        public Object getItem(int position) {
            return categoryNames[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new view on each call and ignores convertView, so colours never carry
            // over from a recycled row.
            View view = LayoutInflater.from(Useful_NumbersActivity.this)
                    .inflate(R.layout.list_item_useful_numbers_classes, null);

            TextView nameText = (TextView) view
                    .findViewById(R.id.textView_categoryName);
            nameText.setText(categoryNames[position]);

            if (position == selectedIndex) {
                nameText.setTextColor(Color.WHITE);
                view.setBackgroundColor(0xff4484e5);
            } else {
                nameText.setTextColor(Color.BLACK);
                view.setBackgroundColor(0xffeeeeee);
            }

            return view;

        }

        public void setSelectItem(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }
    }

    /**
     * Shows the name and number of each UsefulNumber; items is the list object passed in or set
     * through setList.
     */
    private class NumberListAdapter extends BaseAdapter {

        NumberViewHolder holder;

        LayoutInflater inflater;
        List<UsefulNumber> items;

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater
                        .from(Useful_NumbersActivity.this)
                        .inflate(
                                R.layout.list_item_useful_numbers_detail,
                                null);
                holder = new NumberViewHolder();
                holder.icon = (ImageView) convertView
                        .findViewById(R.id.imageView_organization_image);
                holder.nameText = (TextView) convertView
                        .findViewById(R.id.textView_name);
                holder.phoneText = (TextView) convertView
                        .findViewById(R.id.textView_phone_number);

                convertView.setTag(holder);
            } else {
                holder = (NumberViewHolder) convertView.getTag();
            }

            holder.nameText.setText(items.get(position).getCn_numberName());
            holder.phoneText.setText(items.get(position).getCn_number());

            return convertView;
        }

        /**
         * Clears the old list object before switching the reference; the click handler has already
         * pointed numbers at the new list, so only the discarded list is emptied.
         */
        public void setList(List list) {
            items.clear();
            items = list;
        }

        public NumberListAdapter(Context context, List list) {
            super();

            inflater = LayoutInflater.from(context);
            this.items = list;
        }

        private class NumberViewHolder {
            ImageView icon;
            TextView nameText;
            TextView phoneText;
        }
    }

    /**
     * Category names are copied into an array in service order, so a row position maps to the same
     * index in categories when a row is clicked.
     */
    private void loadData() {
        numberService = new UsefulNumberService(this);
        NumberCategoryService categoryService = new NumberCategoryService(
                this);
        categories = categoryService.doGet();
        categoryNames = new String[categories.size()];

        for (int i = 0; i < categories.size(); i++) {
            categoryNames[i] = categories.get(i).getCn_categoryName();
        }
        categoryAdapter = new CategoryAdapter();

        categoryAdapter.setSelectItem(0);
        categoryListView.setAdapter(categoryAdapter);

        // The initial numbers list is shared with the adapter, so the dial handler and the rows
        // read the same entries.
        numbers = numberService.doGet(categoryId);
        numberAdapter = new NumberListAdapter(
                Useful_NumbersActivity.this, numbers);
        numberListView.setAdapter(numberAdapter);

    }

    private void initViews() {
        categoryListView = (ListView) findViewById(R.id.listView_numberCategorys);
        numberListView = (ListView) findViewById(R.id.listView_numbers);
        returnButton = (Button) findViewById(R.id.button_return);
        // Row 0 is also highlighted by loadData through setSelectItem(0).
        categoryListView.setSelection(0);
    }

    private void bindListeners() {
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView parent, View view,
                    int position, long id) {

                // Reloads numbers for the tapped category, hands the new list to the adapter, then
                // moves the highlight; both adapters are notified to redraw.
                categoryId = categories.get(position).getCn_categoryId();
                numbers = numberService.doGet(categoryId);

                numberAdapter.setList(numbers);
                numberAdapter.notifyDataSetChanged();

                categoryAdapter.setSelectItem(position);
                categoryAdapter.notifyDataSetChanged();

            }
        });

        // 常用电话列表
        numberListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view,
                    int position, long id) {
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; the user
                // still has to place the call.
                startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + numbers.get(position).getCn_number())));
                dialedRecords.put(
                        "号码",
                        categoryId
                                + "--"
                                + numbers.get(position).getCn_number());
            }
        });
    }

    /**
     * initViews must run before loadData, which sets adapters on those views, and bindListeners
     * runs last because its handlers use categories, numbers and numberService.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_useful_numbers);

        initViews();
        loadData();
        bindListeners();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
