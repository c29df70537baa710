/*
 * Login screen that sends a user name and password, or an openId from QQSignIn, to UserService on
 * a background LoginTask. When the returned map has success "true", it stores uid, user name and
 * account type in UserSession and finishes. A failed "tencent" login moves on to RegisterTask,
 * which registers the same openId and, on success, runs QqInfoTask to fetch the profile and open
 * UserExtraInfoActivity. Each task's onPostExecute runs on the main thread and hands off to the
 * next task. These handlers share the activity's views and its progressDialog, openId and
 * userSession fields.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.tauth.QQSignIn;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import unnamed.UserSession;
import unnamed.UserService;

/**
 * 用户登陆界面
 */
public class UserLoginActivity extends Activity {
    /**
     * Static application context assigned in init; being public and static, other classes can read
     * it without an activity instance.
     */
    public static Context appContext = null;
    private Button userLoginButton, registerButton, backButton;
    private EditText userNameEdit, passwordEdit;
    private ImageButton showPassButton, cleanButton;
    private TextView qqLoginButton;
    /**
     * Shown only on the password login path; the QQ path starts LoginTask without a dialog, so the
     * field is null until a password login has been started.
     */
    private ProgressDialog progressDialog;
    /**
     * Replaced on every login attempt; the dialog's cancel listener reads this field, so a cancel
     * always targets the most recently started task.
     */
    private LoginTask loginTask;
    private RegisterTask registerTask;
    UserService userService;
    UserSession userSession;
    /**
     * Set by the QQ sign-in click and read again by handleLoginResult, which registers this same
     * id when the QQ login fails.
     */
    private String openId;
    /**
     * 初始化
     */
    private void init() {
        // The application context is stored rather than the activity, so the static field does not
        // hold on to this screen.
        appContext = getApplicationContext();
        userService = new UserService(this);
        userSession = new UserSession(this);
        //绑定
        backButton = (Button) findViewById(R.id.button_userLogin_back);
        userLoginButton = (Button) findViewById(R.id.button_UserLogin_login);
        registerButton = (Button) findViewById(R.id.button_UserLogin_register);
        qqLoginButton = (TextView) findViewById(R.id.imgButton_qqLogin);
        showPassButton = (ImageButton) findViewById(R.id.imagebutton_userLogin_showPass);
        cleanButton = (ImageButton) findViewById(R.id.imagebutton_userLogin_clean);
        userNameEdit = (EditText) findViewById(R.id.edit_userLogin_userName);
        passwordEdit = (EditText) findViewById(R.id.edit_userLogin_userPas);
        //注册监听
        ClickListener cl = new ClickListener();
        FocusListener focusListener = new FocusListener();
        // One ClickListener instance serves all six buttons and dispatches on the view id, so its
        // passwordMode state persists from click to click.
        backButton.setOnClickListener(cl);
        userLoginButton.setOnClickListener(cl);
        registerButton.setOnClickListener(cl);
        qqLoginButton.setOnClickListener(cl);
        showPassButton.setOnClickListener(cl);
        cleanButton.setOnClickListener(cl);
        userNameEdit.setOnFocusChangeListener(focusListener);
        passwordEdit.setOnFocusChangeListener(focusListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userlogin);
        // init must run after setContentView, because findViewById needs the inflated layout;
        // before it every lookup would return null.
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dialog.cancel also fires the OnCancelListener set in the login click, which cancels
        // loginTask, so leaving the screen during a password login abandons that login.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 按钮监听,事件处理
     */
    class ClickListener implements View.OnClickListener {
        /**
         * Toggle state for the password field: "p" means the masked transformation is set, "d"
         * means plain text; each click flips between them.
         */
        private String passwordMode = "p";
        CharSequence lastText;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button_userLogin_back:
                    finish();
                    break;
                case R.id.button_UserLogin_login:
                    // The network check comes first; only then are both fields required to be
                    // non-empty.
                    if (NetworkUtil.isConect(UserLoginActivity.this)) {
                        if (!userNameEdit.getText().toString().equals("") && !passwordEdit.getText().toString().equals("")) {
                            loginTask = new LoginTask();
                            // Arguments mean no title, not indeterminate, cancelable; a back press
                            // cancels the dialog, the listener cancels the task, and AsyncTask
                            // then skips onPostExecute, so handleLoginResult never runs for that
                            // attempt.
                            progressDialog = ProgressDialog.show(UserLoginActivity.this, null, "请稍候...", false, true, new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    loginTask.cancel(true);
                                }
                            });
                            // Parameter order is user name, password, account type; login reads
                            // params[2] into accountType, which later picks the success or failure
                            // branch.
                            loginTask.execute(userNameEdit.getText().toString(), passwordEdit.getText().toString(), "normal");
                        } else {
                            Toast.makeText(UserLoginActivity.this, "信息不完整", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(UserLoginActivity.this, "您的网络出错了，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.imgButton_qqLogin:
                    openId = QQSignIn.signIn(UserLoginActivity.this);
                    // A null openId starts no login and shows nothing.
                    if (openId != null) {
                        loginTask = new LoginTask();
                        // The openId stands in for the user name, with an empty password and type
                        // "tencent"; no progress dialog is shown on this path.
                        loginTask.execute(openId, "", "tencent");
                    }
                    break;
                case R.id.button_UserLogin_register:
                    // Adds this activity to the application's activity list before opening
                    // registration; UserRegisterActivity calls exitAllActivity on that list after
                    // a successful registration.
                    BaseApplication.getInstance().addActivity(UserLoginActivity.this);
                    Intent intent = new Intent(UserLoginActivity.this, UserRegisterActivity.class);

                    UserLoginActivity.this.startActivity(intent);
                    break;

                case R.id.imagebutton_userLogin_showPass:
                    if (passwordMode.equals("p")) {
                        passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        passwordMode = "d";
                    } else if (passwordMode.equals("d")) {
                        passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        passwordMode = "p";
                    }
                    // After the transformation is swapped, the selection is placed at the text
                    // length, e.g. index 8 for an 8-character password, so the cursor sits after
                    // the last character.
                    lastText = passwordEdit.getText();
                    if (lastText instanceof Spannable) {
                        Spannable spanText = (Spannable) lastText;
                        Selection.setSelection(spanText, lastText.length());
                    }
                    break;
                case R.id.imagebutton_userLogin_clean:
                    // Clears only the user name; the password field is left as is.
                    userNameEdit.setText("");
                    break;
            }
        }
    }

    class FocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // hasFocus is not checked, so losing focus triggers the same swap as gaining it: the
            // clean button belongs to the name field and the show-password button to the password
            // field.
            if (v.getId() == R.id.edit_userLogin_userName) {
                cleanButton.setVisibility(View.VISIBLE);
                showPassButton.setVisibility(View.GONE);
            } else if (v.getId() == R.id.edit_userLogin_userPas) {
                cleanButton.setVisibility(View.GONE);
                showPassButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 登陆异步 输入账户名， 密码， 和登陆状态
     */
    class LoginTask extends AsyncTask<String, Integer, Map<String, String>> {
        Map<String, String> resultMap = new HashMap<String, String>();
        String label;
        /**
         * Either "normal" or "tencent"; written in doInBackground on the worker thread and read in
         * handleLoginResult on the main thread.
         */
        String accountType;

        @Override
        protected Map<String, String> doInBackground(String... params) {
            return login(params);
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            // Runs on the main thread after doInBackground returns, and only if the task was not
            // cancelled.
            handleLoginResult(result);

        }

        protected Map<String, String> login(String... params) {
            accountType = params[2];
            //有位置信息时附带经纬度
            if (BaseApplication.hasLocation) {
                // Location comes from static fields on BaseApplication; without a fix, empty
                // strings are sent in their place.
                resultMap = userService.Login(params[0], params[1], params[2], BaseApplication.longitude, BaseApplication.latitude);
            } else {
                resultMap = userService.Login(params[0], params[1], params[2], "", "");
            }
            return resultMap;
        }

        protected void handleLoginResult(Map<String, String> map) {
            super.onPostExecute(map);
            // May be null when this login came from the QQ path and no password login ran before
            // it.
            if (progressDialog != null) {
                progressDialog.cancel();
            }
            // A null map ends here with no message; the dialog has already been closed above.
            if (map != null) {
                //登陆成功
                if (map.get("success") != null && "true".equals(map.get("success"))) {
                    //保存UID
                    userSession.addUserID(Integer.parseInt(map.get("uid")));
                    //保存用户名
                    userSession.addUserName(map.get("username"));
                    System.out.println("shared中存储的type：" + accountType);
                    //用户账户类型
                    userSession.addAccountType(accountType);
                    Intent intent = new Intent();
                    intent.putExtra("result", "true");
                    if (accountType.equals("tencent")) {
                        setResult(1);
                    } else {
                        setResult(1);
                    }
                    // The result code is set before finish so that it reaches the calling
                    // activity.
                    finish();
                } else { //登陆失败
                    //QQ账户登陆失败，用openId注册
                    if (accountType.equals("tencent")) {
                        // A failed QQ login is treated as a new account: the same openId is
                        // registered with an empty password.
                        registerTask = new RegisterTask();
                        registerTask.execute(openId, "", accountType);
                        setResult(0);
                    } else {  //服务端返回错误    用户点击登陆，服务端验证
                        Toast.makeText(UserLoginActivity.this, map.get("message"), Toast.LENGTH_SHORT).show();
                        // Only this exact server message clears the password field; other errors
                        // keep both inputs.
                        if ("您输入的密码错误".equals(map.get("message"))) {
                            passwordEdit.setText("");
                        }
                    }
                }
            }
        }
    }

    /**
     * 第三方登陆后, 用户注册返回数据,账户相关信息写入share,用户完善信息
     */
    class RegisterTask extends AsyncTask<String, Integer, Map<String, String>> {
        String tag;
        Map result = new HashMap<String, String>();

        @Override
        protected Map doInBackground(String... params) {
            return register(params);
        }

        @Override
        protected void onPostExecute(Map result) {
            handleRegisterResult(result);
        }

        protected Map<String, String> register(String... params) {
            // params are openId, empty password and "tencent", as passed from handleLoginResult.
            result = userService.Register(params[0], params[1], params[2]);
            return result;
        }

        protected void handleRegisterResult(Map<String, String> map) {
            // A null map gives no feedback and leaves the screen open.
            if (map != null) {
                // On success the uid and account type are stored, this activity is added to the list, and QqInfoTask
                // then opens the extra-info screen and closes the listed activities.
                if (map.get("success").equals("true")) {
                    //分享保存uid
                    userSession.addUserID(Integer.parseInt(map.get("uid")));
                    // The account type is fixed to "tencent" here rather than read from the task's
                    // parameters.
                    userSession.addAccountType("tencent");
                    //stack 压栈
                    BaseApplication.getInstance().addActivity(UserLoginActivity.this);
                    //获取QQ资料
                    new QqInfoTask().execute();
                } else {
                    Toast.makeText(UserLoginActivity.this, map.get("message"), Toast.LENGTH_SHORT).show();
                }
            }
            super.onPostExecute(map);
        }
    }

    /**
     * QQ登陆账户资料，第三方登陆用
     */
    class QqInfoTask extends AsyncTask<Void, Integer, Map<String, String>> {
        String tag;
        Map qqInfo;
        String label;

        @Override
        protected Map doInBackground(Void... params) {
            return fetchQqInfo(params);
        }

        @Override
        protected void onPostExecute(Map result) {
            handleQqInfo(result);
        }

        protected Map<String, String> fetchQqInfo(Void... params) {
            // Takes no arguments, so the profile request depends only on the state UserService
            // already holds.
            qqInfo = userService.getUserQQInfo();
            return qqInfo;
        }

        protected void handleQqInfo(Map map) {
            // A null map leaves the activity open without a message.
            if (map != null && !map.toString().equals("")) {
                Intent intent = new Intent(UserLoginActivity.this, UserExtraInfoActivity.class);
                // The profile's "username" value is passed as "name", and "From" carries the same
                // tag that the normal registration flow sends.
                intent.putExtra("name", (String) map.get("username"));
                intent.putExtra("From", "UserRegisterActivity");
                UserLoginActivity.this.startActivity(intent);
                BaseApplication.getInstance().exitAllActivity();
            }
            super.onPostExecute(map);
        }
    }

}
