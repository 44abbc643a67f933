/*
 * Estimates paint from the net wall area of a rectangular room divided by a coverage rate. Setters
 * fill in the dimensions first; calculate() then gives the amount, and getFormatResult() prints it
 * with two decimals and the 升 suffix.
 */
package com.lorvelia.jisuanqi.processor;

public class CoatingDataProcessor implements DataProcessor{
	private float roomLength;
	private float roomWidth;
	private float roomHeight;
	private float doorHeight;
	private float windowHeight;
	private float doorWidth;
	private float windowWidth;
	private float doorCount;
	private float windowCount;
	/**
	 * Area covered per unit of paint; zero makes calculate() return 0 instead of dividing.
	 */
	private float coverageRate;
	public float getRoomLength() {
		return roomLength;
	}
	public void setRoomLength(float roomLength) {
		this.roomLength = roomLength;
	}
	public float getRoomWidth() {
		return roomWidth;
	}
	public void setRoomWidth(float roomWidth) {
		this.roomWidth = roomWidth;
	}
	public float getRoomHeight() {
		return roomHeight;
	}
	public void setRoomHeight(float roomHeight) {
		this.roomHeight = roomHeight;
	}

	public float getDoorHeight() {
		return doorHeight;
	}
	public void setDoorHeight(float doorHeight) {
		this.doorHeight = doorHeight;
	}
	public float getWindowHeight() {
		return windowHeight;
	}
	public void setWindowHeight(float windowHeight) {
		this.windowHeight = windowHeight;
	}
	public float getDoorWidth() {
		return doorWidth;
	}
	public void setDoorWidth(float doorWidth) {
		this.doorWidth = doorWidth;
	}
	public float getWindowWidth() {
		return windowWidth;
	}
	public void setWindowWidth(float windowWidth) {
		this.windowWidth = windowWidth;
	}
	public float getDoorCount() {
		return doorCount;
	}
	public void setDoorCount(int doorCount) {
		this.doorCount = doorCount;
	}
	public float getWindowCount() {
		return windowCount;
	}
	public void setWindowCount(int windowCount) {
		this.windowCount = windowCount;
	}
	public float getCoverageRate() {
		return coverageRate;
	}
	public void setCoverageRate(float coverageRate) {
		this.coverageRate = coverageRate;
	}
	@Override
	public double calculate() {
		// Net area is the four walls minus the door and window openings. Example: a 4 x 3 room of
		// height 2.5 gives 20 + 15 = 35. One 2 x 0.9 door and one 1.5 x 1.2 window remove 1.8
		// each, leaving 31.4. With coverageRate 10 the result is 3.14. Openings larger than the
		// walls give a negative result.
		return coverageRate==0?0:(2*roomLength*roomHeight+
				2*roomWidth*roomHeight-
				doorHeight*doorWidth*doorCount-
				windowWidth*windowHeight*windowCount)/coverageRate;
	}
	@Override
	public String getFormatResult(double result) {
		// Uses the default locale, so the decimal separator follows the device settings.
		return String.format("%.2f升", result);
	}
	@Override
	public String toString() {
		return "CoatingDataProcessor{roomLength=" + roomLength
				+ ", roomWidth=" + roomWidth + ", roomHeight=" + roomHeight
				+ ", doorHeight=" + doorHeight + ", windowHeight="
				+ windowHeight + ", doorWidth=" + doorWidth + ", windowWidth="
				+ windowWidth + ", doorCount=" + doorCount + ", windowCount="
				+ windowCount + ", coverageRate=" + coverageRate + "}";
	}
	
}
