/*
 * Checks the six calculators against sums worked by hand, then leaves out one divisor input on
 * each to check that calculate() returns 0. Each processor is filled through its setters and read
 * once through calculate(); no state is shared between them. The worked numbers show room, door
 * and window sizes in metres and tile, board and brick sizes in millimetres.
 */
package com.lorvelia.jisuanqi;

import com.lorvelia.jisuanqi.processor.CoatingDataProcessor;
import com.lorvelia.jisuanqi.processor.CurtainDataProcessor;
import com.lorvelia.jisuanqi.processor.FloorDataProcessor;
import com.lorvelia.jisuanqi.processor.FloorTileDataProcessor;
import com.lorvelia.jisuanqi.processor.WallBrickDataProcessor;
import com.lorvelia.jisuanqi.processor.WallpaperDataProcessor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Each formula against numbers worked by hand, and the zero-divisor branches. */
public class ProcessorTest {

    @Test
    public void formulasMatchHandWorkedNumbers() {
        FloorTileDataProcessor tile = new FloorTileDataProcessor();
        tile.setRoomLength(5);
        tile.setRoomWidth(4);
        tile.setFloorTileLength(800);
        tile.setFloorTileWidth(600);
        // 20 m² = 20 000 000 mm², / 480 000 mm² per tile = 41.667, + 5 %
        assertEquals(43.75, tile.calculate(), 1e-4);

        FloorDataProcessor floor = new FloorDataProcessor();
        floor.setRoomLength(5);
        floor.setRoomWidth(4);
        floor.setFloorLenght(1000);
        floor.setFloorWidth(200);
        // 20 m² over 1000 × 200 mm boards, at 0.2 m² each, is 100 boards, and the expected 105
        // adds 5 %.
        assertEquals(105, floor.calculate(), 1e-4);

        WallBrickDataProcessor brick = new WallBrickDataProcessor();
        brick.setRoomLength(4);
        brick.setRoomWidth(3);
        brick.setRoomHeight(2.5f);
        brick.setDoorHeight(2);
        brick.setDoorWidth(0.9f);
        brick.setDoorCount(1);
        brick.setWindowHeight(1.2f);
        brick.setWindowWidth(1.5f);
        brick.setWindowCount(2);
        brick.setWallBrickLength(300);
        // A 300 × 600 mm brick is 0.18 m²; the wall area is the perimeter 2 × (4 + 3) = 14 m times
        // the 2.5 m height, which is 35 m².
        brick.setWallBrickWidth(600);
        // walls 35 m² - door 1.8 - windows 3.6 = 29.6 m², / 0.18 m² per brick, + 6 %
        assertEquals(174.3111, brick.calculate(), 1e-4);

        WallpaperDataProcessor paper = new WallpaperDataProcessor();
        paper.setRoomLength(4);
        paper.setRoomWidth(3);
        paper.setRoomHeight(2.5f);
        // No door or window is set here, so the full 35 m² counts; 35 / 5 = 7 rolls, and 7 × 1.1 =
        // 7.7.
        paper.setPerRoll(5);
        // walls 35 m² / 5 m² a roll, + 10 %
        assertEquals(7.7, paper.calculate(), 1e-4);

        CoatingDataProcessor paint = new CoatingDataProcessor();
        paint.setRoomLength(4);
        paint.setRoomWidth(3);
        paint.setRoomHeight(2.5f);
        paint.setDoorHeight(2);
        paint.setDoorWidth(0.9f);
        paint.setDoorCount(1);
        paint.setWindowHeight(1.2f);
        paint.setWindowWidth(1.5f);
        paint.setWindowCount(2);
        // Same room, door and windows as the brick case, so the same 29.6 m² of net wall, with
        // nothing added for waste in the expected value.
        paint.setCoverageRate(10);
        // 29.6 m² / 10 m² a litre
        assertEquals(2.96, paint.calculate(), 1e-4);

        CurtainDataProcessor curtain = new CurtainDataProcessor();
        curtain.setWindowHeight(2);
        curtain.setWindowWidth(1.5f);
        // 1.8 × 2 = 3.6 m of cloth width, / 1.5 = 2.4 widths, and 2.4 × 2.85 m = 6.84 m.
        curtain.setClothWidth(1.5f);
        // (1.5 + 0.3) * 2 / 1.5 widths of cloth, each 2 + 0.85 long
        assertEquals(6.84, curtain.calculate(), 1e-4);
    }

    @Test
    public void zeroDivisorsGiveZero() {
        // Each block sets some inputs but skips the one that ends up as a divisor, so the expected
        // result is 0 rather than infinity or NaN; a delta of 0 requires exactly zero.
        FloorTileDataProcessor tile = new FloorTileDataProcessor();
        tile.setRoomLength(5);
        tile.setRoomWidth(4);
        tile.setFloorTileLength(800);
        // The tile width is never set, so the tile area is zero.
        assertEquals(0, tile.calculate(), 0);

        FloorDataProcessor floor = new FloorDataProcessor();
        floor.setRoomLength(5);
        floor.setRoomWidth(4);
        floor.setFloorWidth(200);
        // The board length is never set.
        assertEquals(0, floor.calculate(), 0);

        WallBrickDataProcessor brick = new WallBrickDataProcessor();
        brick.setRoomLength(4);
        brick.setRoomHeight(2.5f);
        brick.setWallBrickWidth(600);
        // Room width and brick length are left out, and it is the brick area that becomes zero.
        assertEquals(0, brick.calculate(), 0);

        WallpaperDataProcessor paper = new WallpaperDataProcessor();
        paper.setRoomLength(4);
        paper.setRoomHeight(2.5f);
        // No roll coverage is set.
        assertEquals(0, paper.calculate(), 0);

        CoatingDataProcessor paint = new CoatingDataProcessor();
        paint.setRoomLength(4);
        paint.setRoomHeight(2.5f);
        // No coverage rate is set, and no door or window either.
        assertEquals(0, paint.calculate(), 0);

        CurtainDataProcessor curtain = new CurtainDataProcessor();
        curtain.setWindowHeight(2);
        curtain.setWindowWidth(1.5f);
        // No cloth width is set, and it is the divisor for the number of widths.
        assertEquals(0, curtain.calculate(), 0);
    }
}
