/*
 * Search screen that takes a keyword from the IME search action or a history row, records it with
 * HistoryTracker and opens SearchResultActivity with it. The history list is rebuilt from
 * HistoryTracker in onResume and after each clear or single delete, shown newest first. The
 * "clear" text is hidden while the list is empty.
 */
package com.calrobex.life.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrobex.life.R;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.view.recyclerview.BaseAdapter;
import com.calrobex.life.view.recyclerview.ItemDecoration;

import java.util.Collections;
import java.util.List;

/**
 * 搜索页面
 */

public class SearchActivity extends BaseActivity {

    @BindView(R.id.home_back)
    ImageView backView;

    @BindView(R.id.searchEdit)
    EditText searchEdit;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.clearText)
    TextView clearText;

    private Adapter mAdapter;

    public static void startActivity(Context context){
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false to BaseActivity before setContentView, because this layout supplies its own
        // back button.
        enableTopBarView(false);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only the search action is handled; returning false leaves the event to the default
        // editor handling. An empty keyword is not stored by addHistory, yet the result screen
        // still opens with it.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    String keyword = v.getText().toString();
                    HistoryTracker.addHistory(v.getContext(), keyword);
                    // The keyword is stored before launch, so when the user comes back onResume
                    // shows it at the top of the history.
                    SearchResultActivity.startActivity(mContext, keyword);
                }
                return false;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new ItemDecoration());
        // The adapter is created before the first loadData call in onResume, which needs mAdapter
        // to be non-null.
        recyclerView.setAdapter(mAdapter = new Adapter());

        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryTracker.clear(v.getContext());
                // Reloading after clear empties the list and hides this clear text.
                loadData();
            }
        });
    }

    /**
     * HistoryTracker returns oldest first, so the list is reversed in place. For example, a stored
     * "a,b,c" is shown as c, b, a, with the newest on top.
     */
    private void loadData(){
        List<String> array = HistoryTracker.getHistoryList(mContext);
        Collections.reverse(array);
        mAdapter.setData(array, true);

        // Hiding the clear control when there is no history avoids offering an action with nothing
        // to act on.
        clearText.setVisibility(array.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up keywords added just before SearchResultActivity was
        // launched.
        loadData();
    }

    /**
     * Binds each history keyword to a row with a delete icon and a tap target.
     */
    private class Adapter extends BaseAdapter<String, ViewHolder>{


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_keyword_search, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Uses the holder's adapter position. The captured item is what both click handlers
            // below act on.
            final String item = getItem(holder.getAdapterPosition());
            holder.text.setText(item);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes just this keyword from storage and redraws the whole list from the
                    // stored string.
                    HistoryTracker.remove(v.getContext(), item);
                    loadData();
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-adding moves the tapped keyword to the newest slot, so it appears first
                    // after returning.
                    HistoryTracker.addHistory(v.getContext(), item);
                    SearchResultActivity.startActivity(mContext, item);
                }
            });
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView text;
        private ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            image = itemView.findViewById(R.id.delImage);
        }
    }

}
