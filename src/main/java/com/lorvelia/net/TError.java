/*
 * A plain holder for the details of a failed network request, with one getter and setter per
 * field. It does no checks and sets no defaults beyond Java's own, so callers fill it in and read
 * it back.
 */
package com.lorvelia.net;

/**
 * 网络访问 错误信息
 * 
 *
 */
public class TError {
	/**
	 * This is 0 until it is set, and nothing here gives any code value a meaning.
	 */
	private int mErrorCode;
	private String mErrorMsg;
	private String mUseTime;
	private String mResponse;
	private boolean mIsCache;
	/**弹出错误信息**/
	private String mToastError;
	
	public int getmErrorCode() {
		return mErrorCode;
	}
	public void setmErrorCode(int mErrorCode) {
		this.mErrorCode = mErrorCode;
	}
	public String getmErrorMsg() {
		return mErrorMsg;
	}
	public void setmErrorMsg(String mErrorMsg) {
		this.mErrorMsg = mErrorMsg;
	}
	public String getmUseTime() {
		return mUseTime;
	}
	public void setmUseTime(String mUseTime) {
		this.mUseTime = mUseTime;
	}
	public String getmResponse() {
		return mResponse;
	}
	public void setmResponse(String mResponse) {
		this.mResponse = mResponse;
	}
	public boolean ismIsCache() {
		return mIsCache;
	}
	public void setmIsCache(boolean mIsCache) {
		this.mIsCache = mIsCache;
	}
	public String getmToastError() {
		return mToastError;
	}
	public void setmToastError(String mToastError) {
		this.mToastError = mToastError;
	}

	
}
