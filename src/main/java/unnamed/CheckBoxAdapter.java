/*
 * Each row is a CheckBox built fresh on every getView call, with convertView unused. The adapter
 * keeps the caller's checks array, not a copy, so the caller sees every change in that same array.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * A check box per item. Each change updates the checks array, goes to the listener (when given)
 * and sends the handler message 153 with the whole array under "key".
 */
public class CheckBoxAdapter extends BaseAdapter {

	public static final int CHECKS_CHANGED = 153;

	private final Context context;
	private final String[] items;
	private final boolean[] checks;
	private final CompoundButton.OnCheckedChangeListener listener;
	private final Handler handler;

	public CheckBoxAdapter(Context context, String[] items, boolean[] checks,
			CompoundButton.OnCheckedChangeListener listener, Handler handler) {
		this.context = context;
		this.items = items;
		this.checks = checks;
		this.listener = listener;
		this.handler = handler;
	}

	@Override
	public int getCount() {
		// The row count follows items, so checks must be at least as long as items or getView
		// fails when it reads checks[position].
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The box is new, so no listener is attached yet when setChecked runs. Setting the
		// starting state therefore fires neither the listener nor a handler message.
		CheckBox box = new CheckBox(context);
		box.setText(items[position]);
		box.setChecked(checks[position]);
		box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				checks[position] = checked;
				if (listener != null) {
					listener.onCheckedChanged(button, checked);
				}
				if (handler != null) {
					Message message = handler.obtainMessage(CHECKS_CHANGED);
					Bundle data = new Bundle();
					// The message carries a clone, so toggles made before the handler runs do not
					// alter an array already sent.
					data.putBooleanArray("key", checks.clone());
					message.setData(data);
					handler.sendMessage(message);
				}
			}
		});
		return box;
	}
}
