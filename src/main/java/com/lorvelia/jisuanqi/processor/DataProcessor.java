/*
 * Computes a numeric estimate and renders it as text with a unit suffix.
 */
package com.lorvelia.jisuanqi.processor;

public interface DataProcessor {
	public double calculate();
	public String getFormatResult(double result);

}
