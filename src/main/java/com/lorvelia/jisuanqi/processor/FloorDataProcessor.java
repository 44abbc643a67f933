/*
 * Estimates how many floor pieces cover a rectangular room, scaled up by 5% and printed as a whole
 * count with the 块 suffix.
 */
package com.lorvelia.jisuanqi.processor;

public class FloorDataProcessor implements DataProcessor{
	private float roomLength;
	private float roomWidth;
	private float floorLenght;
	private float floorWidth;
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
	public float getFloorLenght() {
		return floorLenght;
	}
	public void setFloorLenght(float floorLenght) {
		this.floorLenght = floorLenght;
	}
	public float getFloorWidth() {
		return floorWidth;
	}
	public void setFloorWidth(float floorWidth) {
		this.floorWidth = floorWidth;
	}
	@Override
	public double calculate() {
		// Room area times 1,000,000, divided by piece area, times 1.05. Example: a 4 x 3 room with
		// 600 x 600 pieces gives 12,000,000 / 360,000 = 33.33, then 35.0, printed as 35. If either
		// piece side is zero the result is 0.
		return floorWidth!=0&&floorLenght!=0?roomLength*roomWidth*1000000/(floorWidth*floorLenght)*1.05:0;
	}
	@Override
	public String getFormatResult(double result) {
		return String.format("%.0f块", result);
	}
	@Override
	public String toString() {
		return "FloorDataProcessor{roomLength=" + roomLength + ", roomWidth="
				+ roomWidth + ", floorLenght=" + floorLenght + ", floorWidth="
				+ floorWidth + "}";
	}
	
}
