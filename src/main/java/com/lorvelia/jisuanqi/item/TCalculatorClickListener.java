/*
 * Click handler that starts the activity class given at construction, using the stored context.
 */
package com.lorvelia.jisuanqi.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public class TCalculatorClickListener implements View.OnClickListener {

     private Class<?> targetCls;
     private Context context;
     private String eventValue;

    public TCalculatorClickListener(Context context, Class<?> targetCls) {
        this.targetCls = targetCls;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context must be an Activity.
        Intent intent =new Intent(context,targetCls);
        context.startActivity(intent);
    }
}
