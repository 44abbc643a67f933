/*
 * Estimates the number of floor tiles for a rectangular room, scaled up by 5% and printed as a
 * whole count with the 块 suffix.
 */
package com.lorvelia.jisuanqi.processor;

public class FloorTileDataProcessor implements DataProcessor{
	private float roomLength;
	private float roomWidth;
	private float floorTileLength;
	private float floorTileWidth;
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
	public float getFloorTileLength() {
		return floorTileLength;
	}
	public void setFloorTileLength(float floorTileLength) {
		this.floorTileLength = floorTileLength;
	}
	public float getFloorTileWidth() {
		return floorTileWidth;
	}
	public void setFloorTileWidth(float floorTileWidth) {
		this.floorTileWidth = floorTileWidth;
	}
	@Override
	public double calculate() {
		// Room area is multiplied by 1,000,000 in float before it is divided by tile area.
		// Example: a 5 x 4 room with 800 x 800 tiles gives 20,000,000 / 640,000 = 31.25; times
		// 1.05 that is 32.81, printed as 33 because %.0f rounds half up. A zero tile side returns
		// 0.
		return floorTileLength!=0&&floorTileWidth!=0?roomWidth*roomLength*1000000/(floorTileLength*floorTileWidth)*1.05:0;
	}
	@Override
	public String getFormatResult(double result) {
		return String.format("%.0f块", result);
	}
	@Override
	public String toString() {
		return "FloorTileDataProcessor{roomLength=" + roomLength
				+ ", roomWidth=" + roomWidth + ", floorTileLength="
				+ floorTileLength + ", floorTileWidth=" + floorTileWidth + "}";
	}
	
}
