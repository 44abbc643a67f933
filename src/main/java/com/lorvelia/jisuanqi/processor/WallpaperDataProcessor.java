/*
 * Estimates wallpaper from the wall area of a rectangular room divided by perRoll and scaled up by
 * 10%, then prints it with two decimals and the 米 suffix.
 */
package com.lorvelia.jisuanqi.processor;

public class WallpaperDataProcessor implements DataProcessor{
	private float roomLength;
	private float roomWidth;
	private float roomHeight;
	private float perRoll;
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
	public float getPerRoll() {
		return perRoll;
	}
	public void setPerRoll(float perRoll) {
		this.perRoll = perRoll;
	}
	@Override
	public double calculate() {
		// Example: a 4 x 3 room of height 2.5 gives 2 x (10 + 7.5) = 35; divided by a perRoll of 5
		// that is 7, and times 1.1 it is 7.70. A perRoll of zero returns 0, and door and window
		// openings are not subtracted.
		return perRoll==0?0:2*(roomLength*roomHeight+roomWidth*roomHeight)/perRoll*1.1;
	}
	@Override
	public String getFormatResult(double result) {
		return String.format("%.2f米", result);
	}
	@Override
	public String toString() {
		return "WallpaperDataProcessor{roomLength=" + roomLength
				+ ", roomWidth=" + roomWidth + ", roomHeight=" + roomHeight
				+ ", perRoll=" + perRoll + "}";
	}
}
