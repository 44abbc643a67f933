/*
 * Mutable holder for one calculator entry: a number label, a price label, a color int and two
 * Class<?> values, with plain getters and setters and no validation or null checks.
 */
package com.lorvelia.jisuanqi.item;

public class TCalculatorItemInfo {
    private String calculateNum;
    private String calculatePrice;
    /**
     * Stored as given; this class does not interpret the int.
     */
    private int itemColor;
    private Class<?> calculateNumClass,calculatePriceClass;


    /**
     * The argument order differs from the field order: both classes come before itemColor, so
     * calls pass (num, price, numClass, priceClass, color), and the parameter named
     * getCalculatePrice fills calculatePrice.
     */
    public TCalculatorItemInfo(String calculateNum, String getCalculatePrice, Class<?> calculateNumClass, Class<?> calculatePriceClass , int itemColor) {
        this.calculateNum = calculateNum;
        this.calculatePrice = getCalculatePrice ;
        this.itemColor = itemColor ;
        this.calculateNumClass = calculateNumClass;
        this.calculatePriceClass =calculatePriceClass;
    }

    public String getCalculateNum() {
        return calculateNum;
    }

    public void setCalculateNum(String calculateNum) {
        this.calculateNum = calculateNum;
    }

    public String getCalculatePrice() {
        return calculatePrice;
    }

    public void setCalculatePrice(String calculatePrice) {
        this.calculatePrice = calculatePrice;
    }

    public int getItemColor() {
        return itemColor;
    }

    public void setItemColor(int itemColor) {
        this.itemColor = itemColor;
    }

    public Class<?> getCalculateNumClass() {
        return calculateNumClass;
    }

    public void setCalculateNumClass(Class<?> calculateNumClass) {
        this.calculateNumClass = calculateNumClass;
    }

    public Class<?> getCalculatePriceClass() {
        return calculatePriceClass;
    }

    public void setCalculatePriceClass(Class<?> calculatePriceClass) {
        this.calculatePriceClass = calculatePriceClass;
    }
}
