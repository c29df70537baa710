/*
 * Registration screen that checks the typed user name with UserService.Check as it changes and
 * keeps the latest answer in accountExists. The register button checks that flag before its local
 * input rules. When every rule passes, RegisterUserTask sends the name, password and "normal" type
 * to UserService.Register. A success map stores uid and account type in UserSession, opens
 * UserExtraInfoActivity with the name, and calls exitAllActivity on the application's activity
 * list, to which onCreate added this screen. Both tasks handle results on the main thread and
 * ignore a null map.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.NetworkUtil;

import java.util.Map;

import unnamed.UserSession;
import unnamed.UserService;

/**
 * 用户注册界面
 *
 */
public class UserRegisterActivity extends Activity {
    private Button backButton, registerButton;
    private ImageButton cleanButton;
    private TextView checkAccountText;
    private EditText userNameEdit, passwordEdit, passwordAgainEdit;
    private UserService userService;
    /**
     * Starts false, so registration is allowed before any check has returned; afterwards it holds
     * the answer of the last check that finished.
     */
    private boolean accountExists;
    UserSession userSession;

    /**
     * 初始化
     */
    private void init() {
        userService = new UserService(this);
        userSession = new UserSession(this);
        cleanButton = (ImageButton) findViewById(R.id.imagebutton_userRegister_clean);
        checkAccountText = (TextView) findViewById(R.id.text_userRegister_checkAccount);
        userNameEdit = (EditText) findViewById(R.id.edit_userRegister_userName);
        userNameEdit.setOnFocusChangeListener(new FocusListener());
        passwordEdit = (EditText) findViewById(R.id.edit_userRegister_userPas);
        passwordAgainEdit = (EditText) findViewById(R.id.edit_userRegister_pasAgain);
        backButton = (Button) findViewById(R.id.button_userRegister_back);
        registerButton = (Button) findViewById(R.id.button_userRegister_register);
        ClickListener cl = new ClickListener();
        backButton.setOnClickListener(cl);
        registerButton.setOnClickListener(cl);
        cleanButton.setOnClickListener(cl);
        // Every edit that leaves a non-empty name starts a check, e.g. typing "abcd" starts four
        // tasks for "a", "ab", "abc" and "abcd".
        userNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!"".equals(userNameEdit.getText().toString()) && userNameEdit.getText() != null) {
                    if (NetworkUtil.isConect(UserRegisterActivity.this)) {
                        // Only params[1] (the name) and params[2] ("normal") are read by
                        // checkAccount; "check" is not used.
                        new CheckAccountTask().execute("check", userNameEdit.getText().toString(), "normal");
                    } else {
                        Toast.makeText(UserRegisterActivity.this, "您的网络出错了，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field blanks the status text but leaves accountExists at its last
                // value.
                if (userNameEdit.getText().toString().equals("")) {
                    checkAccountText.setText("");
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userregister);
        // Adds this screen to the application's activity list, which RegisterUserTask later clears
        // via exitAllActivity.
        BaseApplication.getInstance().addActivity(this);
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 事件监听
     */
    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button_userRegister_back:
                    finish();
                    break;
                case R.id.button_userRegister_register:
                    // Rules are checked in order and the first failure wins: name taken, empty
                    // name or password, name shorter than 4, passwords differ, password shorter
                    // than 6. E.g. name "abc" with "123456" typed twice stops at the length rule.
                    if (accountExists) {
                        Toast.makeText(UserRegisterActivity.this, "账户名已存在", Toast.LENGTH_SHORT).show();
                    } else if (userNameEdit.getText().toString().equals("") || passwordEdit.getText().toString().equals("")) {
                        Toast.makeText(UserRegisterActivity.this, "账户名密码不能为空", Toast.LENGTH_SHORT).show();
                    } else if (userNameEdit.getText().toString().length() < 4) {
                        Toast.makeText(UserRegisterActivity.this, "账户名长度不能小于4位", Toast.LENGTH_SHORT).show();
                    } else if (!passwordEdit.getText().toString().equals(passwordAgainEdit.getText().toString())) {
                        Toast.makeText(UserRegisterActivity.this, "两次密码不同", Toast.LENGTH_SHORT).show();
                    } else if (passwordEdit.getText().length() < 6) {
                        Toast.makeText(UserRegisterActivity.this, "密码长度不能小于6位", Toast.LENGTH_SHORT).show();
                    } else {
                        // 注册请求

                        if (NetworkUtil.isConect(UserRegisterActivity.this)) {
                            // register reads params[1] to params[3]; the leading "register" is not
                            // used.
                            new RegisterUserTask().execute("register", userNameEdit.getText().toString(), passwordEdit.getText().toString(), "normal");
                        } else {
                            Toast.makeText(UserRegisterActivity.this, "您的网络出错了，请检查网络连接", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                case R.id.imagebutton_userRegister_clean:
                    userNameEdit.setText("");
                    break;
            }
        }
    }

    private class FocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only the name field has this listener, so the clean button is visible only while
            // that field has focus.
            if (hasFocus) {
                cleanButton.setVisibility(View.VISIBLE);
            } else {
                cleanButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 检查账户是否存在TASK
     */
    private class CheckAccountTask extends AsyncTask<String, Integer, Map<String, String>> {
        @Override
        protected Map<String, String> doInBackground(String... params) {
            return checkAccount(params);
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            handleCheckResult(result);
        }

        protected Map<String, String> checkAccount(String... params) {
            Map<String, String> resultMap = userService.Check(params[1], params[2]);
            return resultMap;
        }

        protected void handleCheckResult(Map<String, String> map) {
            super.onPostExecute(map);
            if (map != null) {
                // "true" means the name is free and "false" that it is taken; any other value
                // leaves both the text and the flag unchanged.
                if ("true".equals(map.get("result"))) {
                    checkAccountText.setText("");
                    accountExists = false;
                } else if ("false".equals(map.get("result"))) {
                    checkAccountText.setText("该账户已存在");
                    accountExists = true;
                }
            }
        }
    }

    /**
     * 注册task
     */
    private class RegisterUserTask extends AsyncTask<String, Integer, Map<String, String>

            > {
        @Override
        protected Map<String, String> doInBackground(String... params) {
            return register(params);
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            handleRegisterResult(result);
        }

        protected Map<String, String> register(String... params) {
            Map<String, String> resultMap = userService.Register(params[1], params[2], params[3]);
            return resultMap;
        }

        protected void handleRegisterResult(Map<String, String> map) {
            if (map != null) {
                super.onPostExecute(map);
                // Success requires a non-null "success" value equal to "true"; anything else shows
                // the server's message.
                if (map.get("success") != null && map.get("success").equals("true")) {
                    userSession.addUserID(Integer.parseInt(map.get("uid")));
                    userSession.addAccountType("normal");

                    Intent intent = new Intent(UserRegisterActivity.this, UserExtraInfoActivity.class);
                    // The name is read from the field when the result arrives, not taken from the
                    // value that was sent.
                    intent.putExtra("name", userNameEdit.getText().toString());
                    intent.putExtra("From", "UserRegisterActivity");
                    UserRegisterActivity.this.startActivity(intent);
                    // Called after the next screen has been started, so the listed activities,
                    // this one included, are handed to exitAllActivity once registration has
                    // succeeded.
                    BaseApplication.getInstance().exitAllActivity();
                } else {
                    Toast.makeText(UserRegisterActivity.this, map.get("message"), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
