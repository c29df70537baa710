/*
 * RecyclerView adapter that lists news items, each with a logo, a title, a reformatted time and a
 * popularity count. Tapping a row opens InformationDetailActivity for that item's newsid. Times
 * are parsed with the "yyyy-MM-dd HH:mm:ss" pattern and shown as "MM-dd HH:mm" through two
 * formatters owned by each adapter instance.
 */
package com.calrobex.life.ui.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrobex.life.R;
import com.calrobex.life.view.recyclerview.BaseAdapter;
import com.calrobex.life.webservice.InformationList;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InformationAdapter extends BaseAdapter<InformationList.NewsItem, InformationAdapter.ViewHolder> {
  /**
   * Reads the full timestamp; toFormatter then writes the same instant without year and seconds.
   */
  private SimpleDateFormat fromFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  private SimpleDateFormat toFormatter = new SimpleDateFormat("MM-dd HH:mm");

  /**
   * Holds the four child views of item_info_list, looked up once per holder.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    private ImageView imageView;
    private TextView title;
    private TextView time;
    private TextView score;

    public ViewHolder(View itemView) {
      super(itemView);
      imageView = (ImageView) itemView.findViewById(R.id.imageView);
      title = (TextView) itemView.findViewById(R.id.title);
      time = (TextView) itemView.findViewById(R.id.date);
      score = (TextView) itemView.findViewById(R.id.score);
    }
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; parent is passed only so
    // the XML layout params are applied.
    View view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_info_list, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    // The item is looked up through the holder's adapter position rather than the position
    // argument.
    final InformationList.NewsItem item = getItem(holder.getAdapterPosition());
    // imglogo is loaded as given, with no base URL prefix.
    Glide.with(holder.imageView.getContext()).load(item.imglogo).into(holder.imageView);
    holder.title.setText(item.title);
    // If time does not match the input pattern, the stack trace is printed and the time view
    // shows the raw time string.
    try {
      Date date = fromFormatter.parse(item.time);
      holder.time.setText(toFormatter.format(date));
    } catch (ParseException e) {
      e.printStackTrace();
      holder.time.setText(item.time);
    }

    // Popularity is shown after a fixed label.
    holder.score.setText("人气：" + item.renqi);

    // The listener is reset on every bind, so a recycled row always opens the item it currently
    // shows, through the final captured item.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        InformationDetailActivity.startActivity(view.getContext(), item.newsid);
      }
    });
  }
}
