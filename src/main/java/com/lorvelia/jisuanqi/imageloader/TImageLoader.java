/*
 * Declares the image-loading calls the app uses: network and local display, optional progress
 * callbacks, a shape chosen by an int angle, disk-cache file lookup, a blur variant and
 * memory-cache clearing, as implemented by TImageLoaderImp.
 */
package com.lorvelia.jisuanqi.imageloader;

import android.widget.ImageView;

import java.io.File;

public interface TImageLoader {
    void loadimg(ImageView imageView, String url);

    void loadImage(ImageView imageView,String uri);

    void loadimg(ImageView imageView, String url, TImageProgressListener imageProgressListener);


    File getFile(String url);

    void loadimg(ImageView imageView, String url, int angle);

    void loadimg(ImageView imageView, String url, int angle, TImageProgressListener imageProgressListener);

    void loadlocaleimg(ImageView imageView, String url, int angle);

    void loadlocaleimgfixAutoOrientation(ImageView imageView, String url, String orgurl, int angle);


    void loadImageBlur(ImageView iv, String url, int minWidth, int maxBlurWidth, int maxBlurHeight);

    void clearMemery();





}
