/*
 * Rows reuse convertView when one is given and inflate list_item_comment otherwise. setList only
 * swaps the reference and does not notify the view itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;

import java.util.List;

/** Comment rows (list_item_comment): user, date, text and stars. */
public class CommentAdapter extends BaseAdapter {

	private final Context context;
	private List<Comment> list;

	public CommentAdapter(Context context, List<Comment> list) {
		this.context = context;
		this.list = list;
	}

	public void setList(List<Comment> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// The list must not be null, because getCount calls size on it.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused view keeps its old texts until the lines below overwrite all four fields.
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.list_item_comment, parent, false);
		Comment comment = list.get(position);
		// A createtime longer than 10 characters shows only its first 10, while a shorter or null
		// one is shown as it is. The rating halves totalpoint, so 7 gives 3.5 stars.
		String time = comment.getCreatetime();
		((TextView) view.findViewById(R.id.text_commentlist_userName)).setText(comment.getUsername());
		((TextView) view.findViewById(R.id.text_commentlist_date)).setText(
				time != null && time.length() > 10 ? time.substring(0, 10) : time);
		((TextView) view.findViewById(R.id.text_commentlist_mes)).setText(comment.getContent());
		((RatingBar) view.findViewById(R.id.rating_commentlistratingBar)).setRating(comment.getTotalpoint() / 2f);
		return view;
	}
}
