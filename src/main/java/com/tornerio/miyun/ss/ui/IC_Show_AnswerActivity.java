/*
 * Shows one complaint or report passed in the launching Intent, together with the replies to it.
 * The "from" extra picks the title and decides whether the complaint-only row is shown, and the
 * entity itself comes under SHOW_REPORT_FLAG. For a logged-in user, showReportDetails fills each
 * row, hides rows whose field is empty, and starts LoadAnswersTask. That task fetches the replies
 * in the background and appends one inflated view per reply to the feedback container. Without a
 * login, the login screen opens and the rows keep their layout text.
 */
package com.tornerio.miyun.ss.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseActicity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerEntity;
import unnamed.ComplaintEntity;
import unnamed.MessageRepository;
import unnamed.UserSession;

public class IC_Show_AnswerActivity extends  BaseActicity {

	/**
	 * Intent extra key under which callers pass the ComplaintEntity; IC_Send_ReportActivity reads
	 * the same key.
	 */
	public static final String REPORT_FLAG_EXTRA = "SHOW_REPORT_FLAG";

	private RelativeLayout nameLayout;
	private RelativeLayout demandLayout;
	private RelativeLayout brandLayout;
	private RelativeLayout addressLayout;
	private RelativeLayout telLayout;
	private RelativeLayout moneyLayout;
	private RelativeLayout buyTimeLayout;
	private RelativeLayout happenedLayout;

	/**
	 * complaintLayout is made visible only when the screen is opened from a complaint;
	 * contentLayout and productLayout are hidden when their field is empty.
	 */
	private RelativeLayout complaintLayout,contentLayout,productLayout;
	

	private LinearLayout feedbackContainer = null;

	private Button backButton = null;

	private TextView titleText = null;
	private TextView nameText = null;
	private TextView timeText = null;
	private TextView brandText = null;
	private TextView productNameText = null;
	private TextView addressText = null;
	private TextView telText = null;
	private TextView moneyText = null;

	private TextView buyTimeText = null;
	private TextView happenedTimeText = null;
	private TextView certificateText = null;
	private TextView demandText = null;
	private TextView contentText = null;

	private ScrollView scrollView = null;

	private Intent intent = null;

	private ComplaintEntity reportEntity = null;

	private MessageRepository answerApi = null;

	/**
	 * Replaced by the list that the background fetch returns.
	 */
	private List<AnswerEntity> answerList = null;



	/**
	 * Inflates one reply row with full width and wrapped height. It is used both for the entity's
	 * reason text and for each fetched answer.
	 */
	private View createAnswerView(String replyContent) {
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		LayoutInflater inflater = LayoutInflater.from(this);

		View view = inflater
				.inflate(R.layout.list_item_reportshow, null);
		view.setLayoutParams(layoutParams);

		TextView tv = (TextView) view.findViewById(R.id.text_item_reportshow);
		tv.setText(replyContent);
		return view;
	}

	private UserSession userInfo = null;

	/**
	 * Runs after initViews, because it sets the title and row visibility. A "from" value other
	 * than complaint or report leaves the title and complaint row as the layout defines them.
	 */
	private void initData() {
		intent = this.getIntent();
		answerApi = new MessageRepository(this);
		userInfo = new UserSession(this);
		answerList = new ArrayList<AnswerEntity>();
		// The caller must always set the "from" extra, since it is compared without a null check.
		if (intent.getStringExtra("from").equals("complaint")) {
			titleText.setText("投诉信息");
			complaintLayout.setVisibility(View.VISIBLE);

		} else if (intent.getStringExtra("from").equals("report")) {
			complaintLayout.setVisibility(View.GONE);
			titleText.setText("举报信息");

		}
		reportEntity = (ComplaintEntity) intent.getSerializableExtra(REPORT_FLAG_EXTRA);

		if (userInfo.checkUserLogined()) {
			showReportDetails(reportEntity);
			
		} else {
			Intent intent = new Intent(this, UserLoginActivity.class);
			Toast.makeText(this, "请您先行登录", Toast.LENGTH_SHORT).show();
			startActivity(intent);
		}
	}

	private void initViews() {
		backButton = (Button) findViewById(R.id.button_ic_report_return);

		titleText = (TextView) findViewById(R.id.textView_report_info_tag);

		scrollView = (ScrollView) findViewById(R.id.scrollView_ic_report);
		feedbackContainer = (LinearLayout) findViewById(R.id.linear_feedback_info);

		nameText = (TextView) findViewById(R.id.text_answer_to_name);
		timeText = (TextView) findViewById(R.id.text_answer_time);
		brandText = (TextView) findViewById(R.id.text_answer_to_brand);
		productNameText = (TextView) findViewById(R.id.text_answer_to_productname);
		addressText = (TextView) findViewById(R.id.text_answer_to_address);
		telText = (TextView) findViewById(R.id.text_answer_to_tel);
		moneyText = (TextView) findViewById(R.id.text_answer_money);
		buyTimeText = (TextView) findViewById(R.id.text_answer_buytime);
		happenedTimeText = (TextView) findViewById(R.id.text_answer_happenedtime);
		certificateText = (TextView) findViewById(R.id.text_answer_certificate);
		demandText = (TextView) findViewById(R.id.text_answer_demand);
		contentText = (TextView) findViewById(R.id.text_answer_content);
		
		nameLayout = (RelativeLayout) findViewById(R.id.r1);
		brandLayout = (RelativeLayout) findViewById(R.id.r2);
		productLayout = (RelativeLayout) findViewById(R.id.r3);
		addressLayout = (RelativeLayout) findViewById(R.id.r4);
		telLayout = (RelativeLayout) findViewById(R.id.r5);
		moneyLayout = (RelativeLayout) findViewById(R.id.r6);
		buyTimeLayout = (RelativeLayout) findViewById(R.id.r7);
		happenedLayout = (RelativeLayout) findViewById(R.id.r8);
		
		complaintLayout =(RelativeLayout) findViewById(R.id.r10);
		contentLayout =(RelativeLayout) findViewById(R.id.r11);
		demandLayout =(RelativeLayout) findViewById(R.id.r12);
		
	}

	/**
	 * Starts the reply fetch first and then fills the rows on the UI thread while it runs. The
	 * task gets the user id, icid and type as strings. Replies are appended later, in
	 * onPostExecute, so the reason view added at the end of this method always comes before them.
	 */
	private void showReportDetails(ComplaintEntity reportEntity) {
		// 获取举报标识
		int reportFlag = reportEntity.getIcid();
		new LoadAnswersTask().execute(userInfo.getUserID() + "", reportFlag + "", reportEntity.getType() + "");
		if (reportEntity.getTo_name() != null
				&& !reportEntity.getTo_name().equals("")) {
			nameText.setText(reportEntity.getTo_name());
		} else {
			nameLayout.setVisibility(View.GONE);
		}
		if (reportEntity.getTime() != null
				&& !reportEntity.getTime().equals("")) {
			timeText.setText(reportEntity.getTime());
		}
		
		if (reportEntity.getTo_brand() != null
				&& !reportEntity.getTo_brand().equals("")) {
			brandText.setText(reportEntity.getTo_brand());
		} else {
			brandLayout.setVisibility(View.GONE);
		}
		
		if (reportEntity.getTo_productname() != null
				&& !reportEntity.getTo_productname().equals("")) {
			productNameText.setText(reportEntity.getTo_productname());
		} else {
			productLayout.setVisibility(View.GONE);
		}
		
		if (reportEntity.getTo_address() != null
				&& !reportEntity.getTo_address().equals("")) {
			addressText.setText(reportEntity.getTo_address());
		} else {
			addressLayout.setVisibility(View.GONE);
		}
		
		if (reportEntity.getTo_tel() != null
				&& !reportEntity.getTo_tel().equals("")) {
			telText.setText(reportEntity.getTo_tel());
		} else {
			telLayout.setVisibility(View.GONE);
		}

	
		
		// The amount is shown without a trailing ".0": 25.0 becomes "25元", while 25.5 stays
		// "25.5元". Zero or a negative amount hides the row.
		double money = reportEntity.getMoney();
		if (money>0) {
			String strMoney=money+"";
			if (strMoney.endsWith(".0")) {
				
				strMoney = strMoney.substring(0, strMoney.length()-2);
			}
			moneyText.setText(strMoney+"元");
		} else {
			moneyLayout.setVisibility(View.GONE);
		}

		if (reportEntity.getBuytime() != null
				&& !reportEntity.getBuytime().equals("")) {
			buyTimeText.setText(reportEntity.getBuytime());
		} else {
			buyTimeLayout.setVisibility(View.GONE);
		}
		if (reportEntity.getHappenedtime() != null
				&& !reportEntity.getHappenedtime().equals("")) {
			happenedTimeText.setText(reportEntity.getHappenedtime());
		} else {
			happenedLayout.setVisibility(View.GONE);
		}
	
		if (reportEntity.getDemand() != null
				&& !reportEntity.getDemand().equals("")) {
			demandText.setText(reportEntity.getDemand() + "");
		} else {
			demandLayout.setVisibility(View.GONE);
		}

		// Certificate values other than 0 or 1 leave the text as laid out, and this row is never
		// hidden.
		if (reportEntity.getCertificate() == 0) {
			certificateText.setText("无");
		} else if (reportEntity.getCertificate() == 1) {
			certificateText.setText("有");
		}

		if (reportEntity.getContent() != null
				&& !reportEntity.getContent().equals("")) {
			contentText.setText(reportEntity.getContent());
		} else {
			contentLayout.setVisibility(View.GONE);
		}
		
	
		// A non-empty reason appears as the first entry in the feedback list.
		if (reportEntity.getReason() != null
				&& !reportEntity.getReason().equals("")) {
			feedbackContainer.addView(createAnswerView(reportEntity.getReason()));
		}
	
	}

	private void bindListeners() {
		backButton.setOnClickListener(new BackClickListener());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ic_show_report);
		initViews();
		initData();
		bindListeners();
	}

	class BackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			case R.id.button_ic_report_return:
				IC_Show_AnswerActivity.this.finish();
				break;

			default:
				break;
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Scrolls back to the top each time the screen resumes.
		scrollView.smoothScrollTo(0, 0);
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Clears the reply rows that were added to the feedback container.
		feedbackContainer.removeAllViews();
		super.onDestroy();
	}

	/**
	 * 查看举报的回复详情
	 * 
	 */
	class LoadAnswersTask extends AsyncTask<String, Void, List<AnswerEntity>> {
		@Override
		protected List<AnswerEntity> doInBackground(String... params) {
			return fetchAnswersInBackground(params);
		}

		@Override
		protected void onPostExecute(List<AnswerEntity> answerList) {
			showAnswers(answerList);
		}

		/**
		 * Requests the answers for user id, icid and type, followed by the fixed strings "1" and
		 * "1000", then stores the result in the activity's answerList and returns it.
		 */
		protected List<AnswerEntity> fetchAnswersInBackground(String... params) {

			// 获取回复内容列表
			answerList = answerApi.getAnswer(
					params[0], params[1], params[2], "1","1000");
			return answerList;
		}

		/**
		 * Appends one row per answer message, in list order; an empty list adds nothing.
		 */
		protected void showAnswers(List<AnswerEntity> answerList) {

			int count = answerList.size();
			if (count > 0) {
				for (int i = 0; i < count; i++) {
					feedbackContainer.addView(createAnswerView(answerList
							.get(i).getMessage()));
				}
			}

			super.onPostExecute(answerList);
		}
	}

}
