/*
 * Searches bus lines by the text typed into one box and lists the matching line names in a dialog.
 * A query that StringUtil.isNum accepts goes to BusQuery.getBusListByNum, and any other query goes
 * to getBusListByBusName. Each returned row becomes a map of name, time, money and about. Picking
 * a dialog entry opens SingleLineMessageActivity with those four values and a "from" of
 * "Activity".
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
import com.tornerio.miyun.ss.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BusQuery;

public class BusLine_Search_Activity extends Activity {

    private Button queryButton;
    private EditText searchEdit;

    private BusQuery busQuery;

    /**
     * Rows from the last query; each array holds name, time, money and about at indexes 0 to 3.
     */
    private List<String[]> lineResults;
    private SimpleAdapter resultAdapter;
    private AlertDialog.Builder dialogBuilder;
    AlertDialog resultDialog;
    /**
     * Rows of the last query as maps, in dialog order; the item listener looks them up by the
     * picked position.
     */
    private List<Map<String, String>> resultItems;
    /**
     * Map built for the row being added; after the loop it holds the last row, not the row the
     * user picks.
     */
    private Map<String, String> selectedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buslinesearch);

        queryButton = (Button) findViewById(R.id.button_linesearch_query);
        searchEdit = (EditText) findViewById(R.id.edit_linesearch_message);

        busQuery = new BusQuery(this);
        lineResults = new ArrayList<>();
        queryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a prompt toast and runs no query; text made only of spaces is
                // not empty and is still searched.
                if (!searchEdit.getText().toString().equals("")) {
                    String keyString = searchEdit.getText().toString();
                    // A fresh list for each query, so the dialog built below never shows rows from
                    // an earlier search.
                    resultItems = new ArrayList<>();
                    if (StringUtil.isNum(keyString)) {
                        lineResults = busQuery.getBusListByNum(keyString);
                    } else {
                        lineResults = busQuery
                                .getBusListByBusName(keyString);
                    }
                    if (lineResults.size() > 0) {
                        for (int i = 0; i < lineResults.size(); i++) {
                            // Each row must have at least four entries, since indexes 0 to 3 fill
                            // the name, time, money and about keys.
                            String[] line = lineResults.get(i);
                            selectedItem = new HashMap<String, String>();
                            selectedItem.put("name", line[0]);
                            selectedItem.put("time", line[1]);
                            selectedItem.put("money", line[2]);
                            selectedItem.put("about", line[3]);
                            resultItems.add(selectedItem);
                        }
                        // Only the name key is bound, to the single text view of each list item.
                        resultAdapter = new SimpleAdapter(BusLine_Search_Activity.this,
                                resultItems, R.layout.list_item_one_line_text, new String[]{"name"},
                                new int[]{R.id.textView_one_line});
                        dialogBuilder = new AlertDialog.Builder(
                                BusLine_Search_Activity.this);
                        dialogBuilder.setTitle("查询结果");
                        dialogBuilder.setAdapter(resultAdapter,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // which is the list position; it matches the index in
                                        // resultItems because the adapter was built from that
                                        // list.
                                        Intent intent = new Intent(BusLine_Search_Activity.this,
                                                SingleLineMessageActivity.class);
                                        intent.putExtra("name", resultItems.get(which).get("name"));
                                        intent.putExtra("money", resultItems.get(which).get(
                                                "money"));
                                        intent.putExtra("time", resultItems.get(which).get(
                                                "time"));
                                        intent.putExtra("about", resultItems.get(which)
                                                .get("about"));
                                        intent.putExtra("from", "Activity");
                                        startActivity(intent);
                                    }
                                });
                        resultDialog = dialogBuilder.create();
                        // Touching outside does not close the dialog; picking a line or pressing
                        // back does.
                        resultDialog.setCanceledOnTouchOutside(false);
                        resultDialog.show();
                    } else {
                        Toast.makeText(BusLine_Search_Activity.this, "没有找到该公交线",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BusLine_Search_Activity.this, "请输入线路名称",
                            Toast.LENGTH_SHORT).show();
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
