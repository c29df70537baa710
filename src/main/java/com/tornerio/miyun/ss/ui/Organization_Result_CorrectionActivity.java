/*
 * Collects a correction report about a merchant and submits it in the background. initViews
 * prefills the contact field from the stored logged-in user and reads the merchant id. The commit
 * button checks that there is content and that the user is logged in, then shows a progress dialog
 * and starts SubmitCorrectionTask. The task's result, kept in a shared field, decides whether the
 * screen closes or stays open for a retry.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;

import unnamed.AppConstants;
import unnamed.CorrectionResult;
import unnamed.CorrectionService;
import unnamed.User;
import unnamed.UserDao;
import unnamed.UserSession;

/**
 * 
 * 描述：纠错界面,提交纠错信息
 * 
 */
public class Organization_Result_CorrectionActivity extends Activity {
	// 返回键
	private Button backButton = null;
	// 电话
	private EditText phoneEdit = null;
	// 纠错内容
	private EditText contentEdit = null;
	// 提交
	private Button commitButton = null;

	private Intent intent = null;
	private UserSession loginChecker = null;
	// 联系电话
	private String phone = "";

	private UserDao userDao = null;
	private User user = null;
	/**
	 * Built from the int extra "sid", so a missing extra becomes "0".
	 */
	private String organizationId;
	private CorrectionService correctionService = null;
	private ProgressDialog progressDialog = null;

	private CorrectionResult result;

	/**
	 * 初始化视图
	 */
	private void initViews() {
		backButton = (Button) findViewById(R.id.button_correction_return);
		phoneEdit = (EditText) findViewById(R.id.editText_correction_phone);
		contentEdit = (EditText) findViewById(R.id.editText_correction_content);
		commitButton = (Button) findViewById(R.id.button_correction_commit);

		intent = getIntent();
		loginChecker = new UserSession(this);
		userDao = new UserDao(this);
		user = new User();
		// 获得登录用户信息
		user = userDao.getUserByID(loginChecker.getUserID());
		correctionService = new CorrectionService();

		// Falls back from mobile to phone to email only when the earlier field is present but
		// blank. If mobile is null, the field stays empty.
		if (user != null) {
			if (user.getMobile() != null) {
				phone = user.getMobile().toString().trim();
				if (phone.equals("")) {
					if (user.getPhone() != null) {
						phone = user.getPhone().toString().trim();
						if (phone.equals("")) {
							if (user.getEmail() != null) {
								phone = user.getEmail().toString().trim();
							}
						}
					}
				}
			}
		}

		phoneEdit.setText(phone);
		organizationId = String.valueOf(intent.getIntExtra("sid", 0));
	}

	/**
	 * 绑定监听器
	 */
	private void bindListeners() {
		// 返回键
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// 提交纠错
		commitButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Order of checks: content, then login (otherwise the user is sent to
				// UserLoginActivity), then contact field.
				if (!contentEdit.getText().toString().trim().equals("")) {
					if (loginChecker.checkUserLogined()) {
						if (phoneEdit.getText().toString().trim().equals("")
								|| contentEdit.getText().toString().trim().equals("")) {
							Toast.makeText(
									Organization_Result_CorrectionActivity.this,
									"信息不完整", Toast.LENGTH_SHORT).show();
						} else {
							// The dialog is cancelable, so back can dismiss it without stopping
							// the task.
							progressDialog = ProgressDialog.show(
									Organization_Result_CorrectionActivity.this, null,
									"请稍后...", false, true);
							new SubmitCorrectionTask().execute();
						}
					} else {
						// 跳转到登录页面
						Toast.makeText(
								Organization_Result_CorrectionActivity.this,
								"请您登录后进行操作", Toast.LENGTH_SHORT).show();
						startActivity(new Intent(
								Organization_Result_CorrectionActivity.this,
								UserLoginActivity.class));
					}
				} else {
					Toast.makeText(Organization_Result_CorrectionActivity.this,
							"请您输入纠错信息", Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	/**
	 * Sends the fixed category "其他", the user id as a string, the trimmed contact, and the
	 * untrimmed content, and stores the reply in the outer result field for onPostExecute.
	 */
	public class SubmitCorrectionTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			result = correctionService.errorCorrection(organizationId,
					loginChecker.getUserID() + "", "其他", phoneEdit.getText().toString()
							.trim(), contentEdit.getText().toString());

			return null;
		}

		@Override
		protected void onPostExecute(Void result1) {

			// On success the screen closes; on failure it stays open with the input intact for a
			// retry.
			if(result.isSuccess()){
				Toast.makeText(Organization_Result_CorrectionActivity.this,
						"感谢您对商家信息的反馈，我们会尽快核实，谢谢", Toast.LENGTH_SHORT)
						.show();
				finish();
			}else{
				Toast.makeText(Organization_Result_CorrectionActivity.this,
						"纠错失败，请重试！", Toast.LENGTH_SHORT)
						.show();
			}

			// Dismissed in both outcomes, and also in onPause if the screen is left early.
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.cancel();
			}

			super.onPostExecute(result1);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_organization_result_correction);

		initViews();

		bindListeners();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.cancel();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
