package com.tornerio.miyun.ss.util;

import android.widget.EditText;

/** Small EditText helpers. */
public class EditTextHelper {

	/** Puts the cursor after the last character. */
	public void setSelectionToEnd(EditText editText) {
		editText.setSelection(editText.getText().length());
	}
}
