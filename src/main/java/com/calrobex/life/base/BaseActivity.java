/*
 * Wraps whatever content view a subclass sets in a vertical LinearLayout with a TopBarView on top,
 * unless the bar was turned off first, and routes title and "more" settings to that bar. The
 * wrap-or-not choice is made inside setContentView, so enableTopBarView(false) must be called
 * before it to take effect. Title changes always reach the activity itself and also reach the bar
 * once it exists. setTitle, setMore and clearMore do nothing to the bar when none was created.
 */
package com.calrobex.life.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calrobex.life.view.TopBarView;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected TopBarView mTopBarView;
    private boolean mNeedTopBar = true;
    public static final String EXTRA_PARAMS = "extraParams";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field so subclasses can pass this activity as a Context.
        mContext = this;
    }

    public void enableTopBarView(boolean enable) {
        mNeedTopBar = enable;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with no parent routes the layout through the View overload below, so resource
        // layouts get the top bar too.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null, false));
    }

    @Override
    public void setContentView(View view) {
        if (mNeedTopBar) {
            LinearLayout content = new LinearLayout(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            content.setLayoutParams(params);
            content.setOrientation(LinearLayout.VERTICAL);

            mTopBarView = new TopBarView(this);
            // Uses the title the activity has when the bar is built; later setTitle calls update
            // it.
            mTopBarView.setTitle(getTitle());
            content.addView(mTopBarView);

            // Zero height with weight 1 makes the content take all vertical space left below the
            // bar.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            layoutParams.weight = 1;
            content.addView(view, layoutParams);

            super.setContentView(content);
        } else {
            super.setContentView(view);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTopBarView != null) {
            mTopBarView.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the string so both overloads share one path that updates the bar.
        setTitle(getString(titleId));
    }

    public void setMore(String more) {
        if (mTopBarView != null) {
            mTopBarView.setMore(more);
        }
    }

    public void setMoreImage(int id, View.OnClickListener onClickListener) {
        if (id != 0) {
            mTopBarView.setMoreImage(id, onClickListener);
        }
    }

    public void setMore(int more) {
        setMore(getString(more));
    }

    public void setMoreListener(View.OnClickListener listener) {
        mTopBarView.setMoreListener(listener);
    }

    public void clearMore() {
        if (mTopBarView != null) {
            // Clears both text and listener so a bar reused across screens keeps no old action.
            setMore("");
            setMoreListener(null);
        }
    }

}
