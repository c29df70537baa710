/*
 * Shows violation records from a ViolationList.Response passed as a serializable intent extra.
 * onCreate reads the response and hands its data list to a simple adapter. The adapter fills one
 * row per violation with time, reason, address, fine/points and violation number.
 */
package com.calrobex.life.ui.violation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrobex.life.R;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.view.recyclerview.BaseAdapter;
import com.calrobex.life.webservice.ViolationList;

/**
 * 违法列表界面
 */

public class ViolationListActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;

    private Adapter mAdapter;

    public static void startActivity(Context context, ViolationList.Response response){
        Intent intent = new Intent(context, ViolationListActivity.class);
        // Stored under "extraParams"; onCreate reads the same key back with getSerializableExtra.
        intent.putExtra("extraParams", response);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violation_list);
        ButterKnife.bind(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter = new Adapter());


        // The extra is cast back and its data is read without a null check, so this activity
        // expects to be started through startActivity with a response.
        ViolationList.Response response = (ViolationList.Response) getIntent().getSerializableExtra("extraParams");
        mAdapter.setData(response.data, true);
    }



    /**
     * Holds the row widgets found once per inflated item view, so binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView time;
        private ImageView imageView;
        private TextView title;
        private TextView address;
        private TextView desc;
        private TextView code;
        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            imageView = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.title);
            address = itemView.findViewById(R.id.address);
            desc = itemView.findViewById(R.id.desc);
            code = itemView.findViewById(R.id.code);
        }
    }

    private static class Adapter extends BaseAdapter<ViolationList.Violation, ViewHolder>{

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_violation_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Uses the bind position directly, unlike the search adapter's getAdapterPosition.
            ViolationList.Violation item = getItem(position);
            holder.time.setText(item.time);
            holder.title.setText(item.reason);
            holder.address.setText(item.address);
            // Fine and points are joined into one labelled line; a fine of 200 and 3 points gives
            // "[罚款] 200   [扣分] 3".
            holder.desc.setText("[罚款] "+item.fine+"   [扣分] "+item.point);
            holder.code.setText("代码： "+item.violationNum);
        }
    }
}
