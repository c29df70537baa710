/*
 * Checks the search screen. A keyword submitted with the keyboard's search key opens
 * SearchResultActivity, and the history list keeps the last three keywords, newest first. The
 * controller is kept so that pause and resume can make the screen show its history again. The
 * search helper performs one submission and returns the result activity it started.
 */
package com.calrobex.life.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.calrobex.life.LifeTestSupport.assertTexts;
import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    static {
        LifeTestSupport.SERVER.port();
    }

    @Test
    public void searchKeepsTheLastThreeKeywordsAndShowsResults() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.searchImage).performClick();
        ActivityController<SearchActivity> controller =
                Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        SearchActivity search = controller.get();
        SearchResultActivity result = search(search, "饺子");
        assertTexts(result.findViewById(R.id.xrecycleview), R.id.title, "鲜味饺子馆");
        click(result.findViewById(R.id.xrecycleview), "鲜味饺子馆");
        // The result row starts its detail with goodsId as a string, and this merchant is 7.
        assertEquals("7", shadowOf(result).getNextStartedActivity().getStringExtra("goodsId"));
        // Four searches are made in all, so the oldest keyword drops out and three remain.
        search(search, "KTV");
        search(search, "宾馆");
        search(search, "影城");

        RecyclerView history = search.findViewById(R.id.recyclerView);
        // The history is shown again on resume, so pausing and resuming refreshes the list.
        controller.pause().resume();
        assertTexts(history, R.id.text, "影城", "宾馆", "KTV");
        // The rows are scanned to find the delete icon on the row showing the chosen keyword.
        for (int i = 0; i < history.getChildCount(); i++) {
            if (((TextView) history.getChildAt(i).findViewById(R.id.text)).getText().toString().equals("宾馆")) {
                history.getChildAt(i).findViewById(R.id.delImage).performClick();
            }
        }
        assertTexts(history, R.id.text, "影城", "KTV");
        // Tapping a history entry searches it again, and it moves to the front on the next resume.
        click(history, "KTV");
        assertTexts(next(search, SearchResultActivity.class).findViewById(R.id.xrecycleview), R.id.title, "欢唱KTV");
        controller.pause().resume();
        assertTexts(history, R.id.text, "KTV", "影城");
        // Clearing empties the history and hides the clear link.
        search.findViewById(R.id.clearText).performClick();
        assertTexts(history, R.id.text);
        assertEquals(View.GONE, search.findViewById(R.id.clearText).getVisibility());

        // A keyword with no match still opens the result screen, and a toast then says nothing was
        // found.
        search(search, "无此商户");
        waitUntil(() -> "搜索无结果".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types the keyword, presses the keyboard's search key and opens the result screen. */
    private static SearchResultActivity search(SearchActivity search, String keyword) throws Exception {
        TextView edit = search.findViewById(R.id.searchEdit);
        edit.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH acts as a press of the keyboard's search key.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return next(search, SearchResultActivity.class);
    }
}
