package com.lorvelia.jisuanqi.push;

import android.content.Context;

/**
 * Handler for one push broadcast action; MyReceiver looks up implementations by intent action.
 */
public interface TPushCallBack {
    /**
     *
     * @param context 上下文
     * @param pushData 值
     */
    void dispose(Context context,TPushData pushData);
}
