/*
 * Text form part whose value is encoded with the given charset, or with utf-8 when the charset is
 * null.
 */
package com.lorvelia.net.multrequest;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;

import java.io.UnsupportedEncodingException;

public class TTextItem extends TBaseFormItem {
	private String value;
	public TTextItem(String name, String val, String charset) {
		super(name,null,charset);
		this.value=val;
		// A null or empty value is stored as "", so getContent and getValue never see null.
		if(TextUtils.isEmpty(value)){
			value="";
		}	
	}
	@Override
	public String getMimeType() {
		return "text/plain";
	}
	@Override
	public byte[] getContent() throws AuthFailureError{
		try {
			return getStringByte(value);
		} catch (UnsupportedEncodingException e) {
			// An unknown charset name surfaces as AuthFailureError.
			throw new AuthFailureError(e.getMessage(), e);
		}
	}
	public String getValue() {
		return value;
	}
}
