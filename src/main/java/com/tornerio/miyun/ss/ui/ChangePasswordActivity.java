/*
 * Lets a user change their password. The old, new and confirm fields are checked on the UI thread,
 * and the change runs through UserService in an AsyncTask. onCreate registers the activity with
 * BaseApplication, then init builds the service and attaches one shared click listener to both
 * buttons. The user record comes from the launching intent's serializable "User" extra, which is
 * read again on each change press. The result map's "success" and "message" entries decide the
 * toast and whether the activity finishes.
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
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.NetworkUtil;

import java.util.Map;

import unnamed.User;
import unnamed.UserService;

public class ChangePasswordActivity extends Activity {
	
	private Button backButton; // 返回
	
	private Button changeButton;// 修改

	private EditText oldPasswordEdit; // 旧密码
	
	private EditText newPasswordEdit; // 新密码
	
	private EditText confirmPasswordEdit; // 重复密码
	
	private ProgressDialog progressDialog;
	
	Intent intent;
	
	/**
	 * Static, so it is shared by all instances; init sets an empty User, which the intent extra
	 * replaces on every change press.
	 */
	private static User currentUser = null;
	
	private UserService userService; // 数据处理
	
	UpdatePasswordTask updateTask;
	
	public void init() {
		userService = new UserService(this);
		currentUser = new User();
		backButton = (Button) findViewById(R.id.button_changePassword_back);
		oldPasswordEdit = (EditText) findViewById(R.id.edit_changePassword_oldPsd);
		newPasswordEdit = (EditText) findViewById(R.id.edit_changePassword_newPsd);
		confirmPasswordEdit = (EditText) findViewById(R.id.edit_changePassword_pasAgain);
		changeButton = (Button) findViewById(R.id.button_changepassword_change);
		// One listener serves both buttons and dispatches on the view id.
		PasswordClickListener myloginlistener = new PasswordClickListener();
		backButton.setOnClickListener(myloginlistener);
		changeButton.setOnClickListener(myloginlistener);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changepassword);
		BaseApplication.getInstance().addActivity(this);
		intent = this.getIntent();
		init();
	}
	
	@Override
	protected void onPause() {
		// Cancels an open progress dialog so it does not stay on screen once the activity is
		// paused.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.cancel();
		}
		super.onPause();
	}

	class PasswordClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.button_changePassword_back:
				finish();
				break;
			case R.id.button_changepassword_change:
				// Connectivity is checked before the fields are read and again just before the
				// task starts.
				if (NetworkUtil.isConect(ChangePasswordActivity.this)) {
					String oldPasswordStr = oldPasswordEdit.getText().toString()
							.trim();
					String newPasswordStr = newPasswordEdit.getText().toString()
							.trim();
					String confirmPasswordStr = confirmPasswordEdit.getText()
							.toString().trim();
					// 将个人信息传递过来
					currentUser = (User) intent.getSerializableExtra("User");
					// With no "User" extra, the press does nothing and shows no message.
					if (currentUser != null) {
						// Checks run in this order on trimmed text: any empty field, then either
						// new entry shorter than 6, then a mismatch. For example, "abc123" and
						// "abc124" pass the length check and fail on equality.
						if (oldPasswordStr.equals("") || newPasswordStr.equals("")
								|| confirmPasswordStr.equals("")) {
							Toast.makeText(ChangePasswordActivity.this, "信息不完整",
									Toast.LENGTH_SHORT).show();
						} else {
							if (newPasswordStr.length() < 6 ||
									confirmPasswordStr.length() < 6) {
								Toast.makeText(ChangePasswordActivity.this,
										"新密码长度不能小于6位", Toast.LENGTH_SHORT).show();
							} else {
								if (!newPasswordStr
										.equals(confirmPasswordStr)) {
									Toast.makeText(ChangePasswordActivity.this,
											"两次密码不同", Toast.LENGTH_SHORT).show();
								} else {
									if (NetworkUtil
											.isConect(ChangePasswordActivity.this)) {
										progressDialog = ProgressDialog.show(ChangePasswordActivity.this, null, "请稍后...", false, true);
										updateTask = new UpdatePasswordTask();
										// Parameter order is uid, old password, new password,
										// matching indices 0 to 2 in updatePassword.
										updateTask.execute(String.valueOf(currentUser.getUid()),oldPasswordStr, newPasswordStr);
									} else {
										Toast.makeText(ChangePasswordActivity.this,
												"您的网络出错了，请检查网络连接",
												Toast.LENGTH_SHORT).show();
									}
								}
							}
						}
					}
				} else {
					Toast.makeText(ChangePasswordActivity.this,
							"您的网络出错了，请检查网络连接", Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	}
	
	class UpdatePasswordTask extends AsyncTask<String, Void, Map<String, String>> {

		@Override
		protected Map<String, String> doInBackground(String... params) {
			return updatePassword(params);
		}

		@Override
		protected void onPostExecute(Map<String, String> result) {
			showResult(result);
		}
		
		protected Map<String, String> updatePassword(String... params) {
			// Runs on the worker thread and returns the service's map unchanged.
			Map<String, String> map = userService.updateUserPwd(params[0], params[1], params[2]);
			return map;
		}
		
		/**
		 * A null result shows no toast, though the dialog is still dismissed. Success requires
		 * "success" to equal the string "true"; any other value shows the map's "message".
		 */
		protected void showResult(Map<String, String> result) {
			if (result != null) {
				super.onPostExecute(result);
				if (result.get("success") != null && result.get("success").equals("true")) {
					Toast.makeText(ChangePasswordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
					finish();
				} else {
					Toast.makeText(ChangePasswordActivity.this, result.get("message"), Toast.LENGTH_SHORT).show();
				}
			}
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.cancel();
			}
		}
	}

}
