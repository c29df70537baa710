/*
 * Presents route plans from a Bundle as an expandable list. The constructor reads the plan titles,
 * then, for each plan index i, the step array stored under STEP_MESSAGE followed by i. The view
 * methods render each title or step as a single TextView from Android's built-in layouts, and
 * group and child ids are their positions.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

/**
 * The bus plans of a route search as an expandable list: one group a plan (its title from
 * ROUTE_MESSAGE), its steps as children (STEP_MESSAGE + the plan's index). LocationHelper builds
 * the bundle (message 19).
 */
public class RouteStepAdapter extends BaseExpandableListAdapter {

	private final LayoutInflater inflater;
	private final String[] plans;
	private final String[][] steps;

	public RouteStepAdapter(Context context, Bundle data) {
		inflater = LayoutInflater.from(context);
		plans = data.getStringArray("ROUTE_MESSAGE");
		// The bundle must hold ROUTE_MESSAGE and a STEP_MESSAGE array for each index 0 to
		// plans.length - 1, because getChildrenCount reads each row's length.
		steps = new String[plans.length][];
		for (int i = 0; i < plans.length; i++) {
			steps[i] = data.getStringArray("STEP_MESSAGE" + i);
		}
	}

	/** The text of a step of a plan. */
	public String getinfo(int group, int child) {
		return steps[group][child];
	}

	@Override
	public int getGroupCount() {
		return plans.length;
	}

	@Override
	public int getChildrenCount(int group) {
		return steps[group].length;
	}

	@Override
	public Object getGroup(int group) {
		return plans[group];
	}

	@Override
	public Object getChild(int group, int child) {
		return steps[group][child];
	}

	@Override
	public long getGroupId(int group) {
		return group;
	}

	@Override
	public long getChildId(int group, int child) {
		return child;
	}

	@Override
	public boolean hasStableIds() {
		// The ids are positions, which shift when the data changes, so they are reported as not
		// stable.
		return false;
	}

	@Override
	public View getGroupView(int group, boolean expanded, View view, ViewGroup parent) {
		// Groups are numbered from 1 on screen, so group 0 with the title "X" shows as "1  X".
		return text(android.R.layout.simple_expandable_list_item_1, (group + 1) + "  " + plans[group], view, parent);
	}

	@Override
	public View getChildView(int group, int child, boolean last, View view, ViewGroup parent) {
		return text(android.R.layout.simple_list_item_1, steps[group][child], view, parent);
	}

	@Override
	public boolean isChildSelectable(int group, int child) {
		return true;
	}

	private View text(int layout, String text, View view, ViewGroup parent) {
		// Reuses the recycled view when one is given and otherwise inflates the layout; the cast
		// needs the layout's root to be a TextView, which the built-in simple layouts are.
		TextView textView = (TextView) (view != null ? view : inflater.inflate(layout, parent, false));
		textView.setText(text);
		return textView;
	}
}
