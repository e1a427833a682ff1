package com.pelmebex.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the add-remedy and voice-memo screens, used by name in their layouts.
 */
public class MyEditText extends EditText {

	/**
	 * This two-argument constructor is the one layout inflation calls.
	 */
	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
