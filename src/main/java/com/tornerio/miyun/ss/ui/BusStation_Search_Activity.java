/*
 * Searches bus stations by the typed name and shows the names found in a dialog. Picking one opens
 * SingleStationMessageActivity with that name and a "from" of "Activity". BusQuery.getZhanList
 * supplies the names, which are read as strings and wrapped in one-key maps for the list adapter.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BusQuery;

public class BusStation_Search_Activity extends Activity {
    private Button stationQueryButton = null;
    private EditText stationSearchEdit = null;

    private BusQuery stationQuery = null;
    private String keyword = null;

    /**
     * Raw list from the last query; its entries are cast to String, so each must be a string.
     */
    private List stationResults = null;
    private SimpleAdapter stationAdapter = null;
    /**
     * Map built for the station currently being added to stationList.
     */
    Map stationItem = null;

    private AlertDialog.Builder stationDialogBuilder = null;

    /**
     * One map per station under the key "name", rebuilt for each query; the dialog adapter and its
     * click listener both read it.
     */
    List stationList = null;
    AlertDialog stationDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busstationsearch);

        stationSearchEdit = (EditText) findViewById(R.id.edit_stationsearch_message);
        stationQueryButton = (Button) findViewById(R.id.button_stationsearch_query);

        stationQuery = new BusQuery(this);

        stationResults = new ArrayList<>();
        stationQueryButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is read on each press; empty text shows a prompt toast and runs no
                // query.
                keyword = stationSearchEdit.getText().toString();
                if (!keyword.equals("")) {
                    String name;
                    stationList = new ArrayList<>();
                    stationResults = stationQuery.getZhanList(keyword);
                    // An empty list from getZhanList gives a toast instead of a dialog.
                    if (stationResults.size() != 0) {
                        for (int i = 0; i < stationResults.size(); i++) {
                            name = (String) stationResults.get(i);

                            stationItem = new HashMap<>();
                            stationItem.put("name", name);

                            stationList.add(stationItem);
                        }

                        stationAdapter = new SimpleAdapter(BusStation_Search_Activity.this, stationList, R.layout.list_item_one_line_text,
                                new String[]{"name"}, new int[]{R.id.textView_one_line});

                        stationDialogBuilder = new AlertDialog.Builder(
                                BusStation_Search_Activity.this);
                        stationDialogBuilder.setTitle("查询结果");
                        stationDialogBuilder.setAdapter(stationAdapter,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        Intent intent = new Intent(
                                                BusStation_Search_Activity.this,
                                                SingleStationMessageActivity.class);
                                        // which is the picked position; stationList was built in
                                        // the same order as the adapter rows, so this gives that
                                        // row's name.
                                        intent.putExtra("name", (String) ((Map) (stationList
                                                .get(which))).get("name"));
                                        intent.putExtra("from", "Activity");
                                        startActivity(intent);
                                    }
                                });
                        stationDialog = stationDialogBuilder.create();
                        // Touching outside leaves the dialog open; picking a station or pressing
                        // back closes it.
                        stationDialog.setCanceledOnTouchOutside(false);
                        stationDialog.show();
                    } else {
                        Toast.makeText(BusStation_Search_Activity.this,
                                "没有搜索到结果", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BusStation_Search_Activity.this,
                            "请输入站点名称", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Pause and resume only call the base class.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
