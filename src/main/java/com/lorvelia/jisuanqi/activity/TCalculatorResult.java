/*
 * Parcelable value pairing a numeric result with its unit text, passed as an intent extra from the
 * calculator screen to the result screen.
 */
package com.lorvelia.jisuanqi.activity;

import android.os.Parcel;
import android.os.Parcelable;

//计算结果封装类，封装计算单位和计算结果数值，实现方法为Parcelable
public class TCalculatorResult implements Parcelable {

	private String resultUnit;		//结果单位
	private double resultDigit;		//结果数值

	public TCalculatorResult(double resultDigit, String resultUnit) {
		this.resultDigit = resultDigit;
		this.resultUnit = resultUnit;
	}

	public TCalculatorResult() {

	}

	public String getResultUnit() {
		return resultUnit;
	}
	public void setResultUnit(String resultUnit) {
		this.resultUnit = resultUnit;
	}
	public double getResultDigit() {
		return resultDigit;
	}
	public void setResultDigit(double resultDigit) {
		this.resultDigit = resultDigit;
	}

	public static final Creator<TCalculatorResult> CREATOR = new Creator<TCalculatorResult>() {

		@Override
		public TCalculatorResult createFromParcel(Parcel source) {
			TCalculatorResult calculatorResult = new TCalculatorResult();
			// Fields must be read in the same order writeToParcel wrote them, unit first and then
			// digit, or the values come back wrong.
			calculatorResult.resultUnit = source.readString();
			calculatorResult.resultDigit = source.readDouble();
			return calculatorResult;
		}

		@Override
		public TCalculatorResult[] newArray(int size) {
			return new TCalculatorResult[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are carried.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(resultUnit);
		parcel.writeDouble(resultDigit);
	}

}
