/*
 * Stand-in for the support library's ViewCompat (not served on Maven Central): hands on to the
 * framework's View.postOnAnimation.
 */
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
