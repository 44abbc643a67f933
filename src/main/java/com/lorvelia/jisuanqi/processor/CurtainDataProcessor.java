/*
 * Estimates curtain fabric length from window size and cloth width, and prints it with two
 * decimals and the 米 suffix.
 */
package com.lorvelia.jisuanqi.processor;

public class CurtainDataProcessor implements DataProcessor{
	private float windowHeight;
	private float windowWidth;
	private float clothWidth;
	public float getWindowHeight() {
		return windowHeight;
	}
	public void setWindowHeight(float windowHeight) {
		this.windowHeight = windowHeight;
	}
	public float getWindowWidth() {
		return windowWidth;
	}
	public void setWindowWidth(float windowWidth) {
		this.windowWidth = windowWidth;
	}
	public float getClothWidth() {
		return clothWidth;
	}
	public void setClothWidth(float clothWidth) {
		this.clothWidth = clothWidth;
	}
	@Override
	public double calculate() {
		// The width gets 0.3 added and is doubled, then divided by clothWidth and multiplied by
		// height plus 0.85. Example: width 1.5, height 1.6 and cloth 2.8 give 3.6 / 2.8 x 2.45 =
		// 3.15. A clothWidth of zero returns 0.
		return clothWidth!=0&&windowHeight+0.15+0.5+0.2!=0?
				(windowWidth+0.3)*2/clothWidth*(windowHeight+0.15+0.5+0.2):0;
	}
	@Override
	public String getFormatResult(double result) {
		return String.format("%.2f米", result);
	}
	@Override
	public String toString() {
		return "CurtainDataProcessor{windowHeight=" + windowHeight
				+ ", windowWidth=" + windowWidth + ", clothWidth=" + clothWidth
				+ "}";
	}
	
}
