package com.lorvelia.jisuanqi.api;

import com.lorvelia.jisuanqi.network.entity.TIndexImageEntity;

/**
 * 首页广告：图片地址和宽高
 */
public class TIndexAdEntity extends TIndexImageEntity {
}
