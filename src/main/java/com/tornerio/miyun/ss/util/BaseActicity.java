/*
 * Base activity offering toast helpers and modal list dialogs built with AlertDialog.Builder, and
 * recording its latest created instance in a static field. Each dialog method makes a fresh
 * builder and dialog and stores them in the public dialog and dialogBuilder fields, so those point
 * at the most recently shown dialog. It then turns off dismissal by an outside touch and shows the
 * dialog.
 */
package com.tornerio.miyun.ss.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Toast;

import unnamed.CheckBoxAdapter;
import unnamed.OneLineTextAdapter;

/**
 * @description: common function
 */
public class BaseActicity extends Activity {
	/**
	 * Holds the activity of this type that ran onCreate most recently. The dialog adapters are
	 * built with the activity that shows the dialog instead.
	 */
	public static Context currentContext = null;

	public static final int REQUEST_CODE = 153;

	/**
	 * Holds the adapter of the latest check-box dialog; showTextItemDialog does not update it.
	 */
	BaseAdapter adapter = null;

	public AlertDialog dialog = null;

	public AlertDialog.Builder dialogBuilder = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentContext = this;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/***
	 * 显示带有多个选项的对话框 参数说明： title：对话框的标题（String） items：显示的数据（数组形式[]）
	 * onCheckedChangeListener：对话框选项选中监听事件（OnCheckedChangeListener） handler：消息处理器
	 */
	public void showCheckBoxDialog(String title, String[] items,
			boolean[] checks, CompoundButton.OnCheckedChangeListener onCheckedChangeListener,
			Handler handler) {
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(title);

		adapter = new CheckBoxAdapter(this, items, checks,
				onCheckedChangeListener, handler);
		// No click listener is passed, so row taps reach only the adapter's own check listener and
		// handler.
		dialogBuilder.setAdapter(adapter, null);
		// The button only dismisses the dialog; checked state is reported through the listener as
		// it changes.
		dialogBuilder.setNegativeButton("确定", null);

		dialog = dialogBuilder.create();
		// Set on the built dialog's list after create(); a transparent cache hint avoids a solid
		// fill behind rows while scrolling.
		dialog.getListView().setCacheColorHint(Color.TRANSPARENT);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 显示时间较长的ToastTips
	 * */
	public void showLongToast(String msg) {
		// Uses the application context so the toast does not hold this activity.
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * 显示时间较短的ToastTips
	 * */
	public void showShortToast(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	/***
	 * 显示带有多个选项的对话框 参数说明： title：对话框的标题（String） items：显示的数据（数组形式[]）
	 * onCheckedChangeListener：对话框选项选中监听事件（OnCheckedChangeListener） handler：消息处理器
	 */
	public void showTextDialog(String title, String[] items, boolean[] checks,
			CompoundButton.OnCheckedChangeListener onCheckedChangeListener, Handler handler) {
		// Builds the same check-box dialog as showCheckBoxDialog, with the same arguments and
		// settings.
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(title);

		adapter = new CheckBoxAdapter(this, items, checks,
				onCheckedChangeListener, handler);
		dialogBuilder.setAdapter(adapter, null);
		dialogBuilder.setNegativeButton("确定", null);

		dialog = dialogBuilder.create();
		dialog.getListView().setCacheColorHint(Color.TRANSPARENT);
		// 设置不可点击窗体外消失
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

	}

	/***
	 * 显示单选文本列表对话框 参数说明： title：对话框的标题（String） items：显示的数据（数组形式[]）
	 * onClickListener：对话框选项点击监听（DialogInterface.OnClickListener）
	 */
	public void showTextItemDialog(String title, String[] items,
			DialogInterface.OnClickListener onClickListener) {
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(title);
		// Index 0 marks the first item as checked. A row tap calls onClickListener with the row
		// index and does not close a single-choice dialog.
		dialogBuilder.setSingleChoiceItems(
				new OneLineTextAdapter(this, items), 0,
				onClickListener);
		dialogBuilder.setNegativeButton("取消", null);
		dialog = dialogBuilder.create();
		dialog.getListView().setCacheColorHint(Color.TRANSPARENT);
		// 设置不可点击窗体外消失
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

}
