/*
 * Estimates wall bricks for a rectangular room. It takes the area of the four walls, subtracts the
 * door and window openings, divides by one brick's face area, scales up by 6% and multiplies by
 * 1,000,000. Results print as whole numbers with the 块 suffix.
 */
package com.lorvelia.jisuanqi.processor;

public class WallBrickDataProcessor implements DataProcessor{
	private float roomLength;
	private float roomWidth;
	private float roomHeight;
	private float doorHeight;
	private float windowHeight;
	private float doorWidth;
	private float windowWidth;
	/**
	 * The counts are ints; each multiplies a float product, so the arithmetic stays in float until
	 * 1.06 promotes it to double.
	 */
	private int doorCount;
	private int windowCount;
	private float wallBrickLength;
	private float wallBrickWidth;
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
	public int getDoorCount() {
		return doorCount;
	}
	public void setDoorCount(int doorCount) {
		this.doorCount = doorCount;
	}
	public int getWindowCount() {
		return windowCount;
	}
	public void setWindowCount(int windowCount) {
		this.windowCount = windowCount;
	}
	public float getWallBrickLength() {
		return wallBrickLength;
	}
	public void setWallBrickLength(float wallBrickLength) {
		this.wallBrickLength = wallBrickLength;
	}
	public float getWallBrickWidth() {
		return wallBrickWidth;
	}
	public void setWallBrickWidth(float wallBrickWidth) {
		this.wallBrickWidth = wallBrickWidth;
	}
	@Override
	public double calculate() {
		// Evaluated left to right: net area divided by brick area, then times 1.06, then times
		// 1,000,000. Example: a 3 x 2 room of height 2.5 gives 25. Subtracting a 2 x 0.8 door and
		// a 1.5 x 1.2 window leaves 21.6. With 300 x 600 bricks, 21.6 / 180,000 x 1.06 x 1,000,000
		// = 127.2, printed as 127. Either brick side at zero returns 0, and openings larger than
		// the walls give a negative count.
		return wallBrickLength!=0&&wallBrickWidth!=0?(2*roomLength*roomHeight+
				2*roomWidth*roomHeight-
				doorHeight*doorWidth*doorCount-
				windowCount*windowHeight*windowWidth)/
				(wallBrickLength*wallBrickWidth)*1.06*1000000:0;
	}
	@Override
	public String getFormatResult(double result) {
		return String.format("%.0f块", result);
	}
	@Override
	public String toString() {
		return "WallBrickDataProcessor{roomLength=" + roomLength
				+ ", roomWidth=" + roomWidth + ", roomHeight=" + roomHeight
				+ ", doorHeight=" + doorHeight + ", windowHeight="
				+ windowHeight + ", doorWidth=" + doorWidth + ", windowWidth="
				+ windowWidth + ", doorCount=" + doorCount + ", windowCount="
				+ windowCount + ", wallBrickLength=" + wallBrickLength
				+ ", wallBrickWidth=" + wallBrickWidth + "}";
	}
	
}
