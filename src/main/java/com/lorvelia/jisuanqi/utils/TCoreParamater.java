/*
 * Contract for supplying the TStatisticser and the IClickStream objects, implemented by
 * TParameterFactory.
 */
package com.lorvelia.jisuanqi.utils;

public interface TCoreParamater {
    /**
     * 得到统计器Statisticser
     * @return
     */
    public TStatisticser getStatisticser();
    /**
     * 得到ClickStream的工厂类
     * @return
     */
    public IClickStream getIClickStreamFactory();
}
