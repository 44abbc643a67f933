/*
 * Gives out one lazily created instance of itself, and through it the statistics object and the
 * click-stream field. getStatisticser returns a single shared TMutableStatisticser, so tracking
 * calls made through it do nothing.
 */
package com.lorvelia.jisuanqi.utils;

/**
 * 获取ClickStream、统计器等相关信息类
 */
public class TParameterFactory implements TCoreParamater {

    private static TParameterFactory parameterFactory;

    private IClickStream iClickStream;
    private static TMutableStatisticser mutableStatisticser;

    /**
     * 获取TParameterFactory实例
     *
     * @return
     */
    public static TParameterFactory getInstance() {
        // The instance is created on the first call and kept in the static field, so each later
        // call returns that same object.
        if (null == parameterFactory) {
            parameterFactory = new TParameterFactory();
        }
        return parameterFactory;
    }


    @Override
    public TStatisticser getStatisticser() {
        // mutableStatisticser is static, so every caller shares the one object created on the
        // first request.
        if(mutableStatisticser==null){
            mutableStatisticser = new TMutableStatisticser();
        }
        return mutableStatisticser;
    }

    @Override
    public IClickStream getIClickStreamFactory() {
        return iClickStream;
    }

    /**
     * 新增点击流统计解析数据的类结构
     */
    @SuppressWarnings("unused")
    private void registerClickStream() {
        iClickStream.registerEvent("TMainActivity", "TMainActivity");
        iClickStream.registerEvent("TServiceFragment", "TServiceFragment");
        iClickStream.registerEvent("TIndexFragment", "TIndexFragment");
        iClickStream.registerEvent("TEditLocaleInfoActivity", "TEditLocaleInfoActivity", "nothing");
    }

}
