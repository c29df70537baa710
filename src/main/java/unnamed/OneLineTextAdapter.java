/*
 * Adapts a string array to a list view with one TextView per item, reusing recycled views when
 * they are given.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** One line of text per item, for dialog and plain lists. */
public class OneLineTextAdapter extends BaseAdapter {

	private final Context context;
	private final String[] items;

	public OneLineTextAdapter(Context context, String[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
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
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast relies on recycled views coming from this adapter, whose getView only returns
		// TextViews.
		TextView text = (TextView) convertView;
		if (text == null) {
			text = new TextView(context);
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			// Converts 12 dp to pixels, so at density 2.0 the padding is 24 px on each side.
			int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
			text.setPadding(pad, pad, pad, pad);
		}
		text.setText(items[position]);
		return text;
	}
}
