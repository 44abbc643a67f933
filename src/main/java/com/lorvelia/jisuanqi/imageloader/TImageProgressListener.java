package com.lorvelia.jisuanqi.imageloader;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Callback contract mirroring the library listener, but without a failure reason.
 */
public interface TImageProgressListener {

    /**
     * Is called when image loading task was started
     */
    void onLoadingStarted(String imageUri, View view);

    /**
     * Is called when an error was occurred during image loading
     */
    void onLoadingFailed(String imageUri, View view);

    /**
     * Is called when image is loaded successfully (and displayed in View if
     * one was specified)
     */
    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    /**
     * Is called when image loading task was cancelled
     */
    void onLoadingCancelled(String imageUri, View view);

    /**
     * Is called when image loading progress changes
     */
    void onProgressUpdate(String imageUri, View view, int current, int total);
}
