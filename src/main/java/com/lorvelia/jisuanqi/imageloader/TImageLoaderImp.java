/*
 * Wraps the Universal Image Loader singleton so callers can show network or local images in an
 * ImageView by passing a URL and an int angle. The constructor sets up the shared loader with a
 * fixed cache and thread configuration and builds the option sets in advance. Each load method
 * then picks one of those sets and hands it to displayImage, which loads asynchronously. An angle
 * of 0 gives a plain image, 360 a circle and any other value rounded corners. Library listener
 * types are adapted onto TImageProgressListener, and getFile reads the same disk cache that the
 * display calls fill.
 */
package com.lorvelia.jisuanqi.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.lorvelia.jisuanqi.application.MyApplication;
import com.lorvelia.jisuanqi.utils.ToolUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

public class TImageLoaderImp implements TImageLoader{

    /**
     * Process-wide library singleton, usable for loading only after the init call in the
     * constructor has run.
     */
    private ImageLoader imageLoader;
    private DisplayImageOptions displayImageOptions;
    /**
     * Used for local files at angle 0: memory cache only, because the source is already on the
     * device.
     */
    private DisplayImageOptions diskPicDisplayImageOptions;
    private DisplayImageOptions displayRoundImageOptions;
    private DisplayImageOptions displayLowImageOptions;
    private DisplayImageOptions displayCircleImageOptions;
    public TImageLoaderImp(Context application) {
        // The configuration is built from MyApplication.getContext(); init has to come before any
        // displayImage call on the singleton.
        ImageLoader.getInstance().init(getimageLoaderConfig(MyApplication.getContext()));
        imageLoader = ImageLoader.getInstance();
        // Set after init, so these static switches are the last logging settings applied, even
        // though the configuration asks for debug logs.
        L.writeLogs(false);
        L.writeDebugLogs(false);
        // The low-memory field stays null unless assigned elsewhere. Round and circle options cache
        // like the plain ones; a radius larger than any image makes the circle.
        displayImageOptions = getDisplayImageOptions();
        diskPicDisplayImageOptions = getdiskPicDisplayImageOptions();
        // The corner radius is 10 pixels; cloning keeps the base set's memory and disk caching and
        // its RGB_565 config.
        displayRoundImageOptions = new DisplayImageOptions.Builder().cloneFrom(displayImageOptions).displayer(new RoundedBitmapDisplayer(10)).build();
        displayCircleImageOptions = new DisplayImageOptions.Builder().cloneFrom(displayImageOptions).displayer(new RoundedBitmapDisplayer(Integer.MAX_VALUE)).build();
    }


    @Override
    public void loadimg(ImageView imageView, String url) {
        // A null or empty URL is ignored without a call, so the view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(url)) {
            imageLoader.displayImage(addWebp(url), imageView, displayImageOptions);
        }
    }

    @Override
    public void loadImage(ImageView imageView, String uri){
        if (!TextUtils.isEmpty(uri)) {
            imageLoader.displayImage(uri, imageView, displayImageOptions);
        }
    }

    @Override
    public void loadimg(ImageView imageView, String url, final TImageProgressListener imageProgressListener) {
        if (!TextUtils.isEmpty(url)) {
            // Each library callback is forwarded only when a listener was given; failures drop the
            // FailReason because TImageProgressListener has no parameter for it. Progress updates
            // arrive because these options cache on disk, which the library requires for progress
            // reporting.
            imageLoader.displayImage(addWebp(url), imageView, displayImageOptions,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {
                            if (imageProgressListener != null) {
                                imageProgressListener.onLoadingStarted(s, view);
                            }
                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                            if (imageProgressListener != null) {
                                imageProgressListener.onLoadingFailed(s,
                                        view);
                            }
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            if (imageProgressListener != null) {
                                imageProgressListener.onLoadingComplete(s, view,bitmap);
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {
                            if (imageProgressListener != null) {
                                imageProgressListener.onLoadingCancelled(s, view);
                            }

                        }
                    }, new ImageLoadingProgressListener() {
                        @Override
                        public void onProgressUpdate(String s, View view, int i, int i1) {
                            if (imageProgressListener != null) {
                                imageProgressListener.onProgressUpdate(s, view, i, i1);
                            }
                        }
                    });
        }
    }

    @Override
    public File getFile(String url) {
        // Applies the same addWebp transform as the display calls, so the lookup key matches the
        // URI the image was cached under; HashCodeFileNameGenerator then maps that key to a file
        // name.
        File file = imageLoader.getDiskCache().get(addWebp(url));
        return file;
    }

    @Override
    public void loadimg(ImageView imageView, String url, int angle) {
        if (!TextUtils.isEmpty(url)) {
            // The angle only selects the shape: exactly 0 is plain, exactly 360 is a circle, and
            // every other value, such as 90 or -5, gets 10-pixel rounded corners.
            if (angle == 0) {
                imageLoader.displayImage(addWebp(url), imageView, displayImageOptions);
            } else if (angle == 360) {
                imageLoader.displayImage(addWebp(url), imageView, displayCircleImageOptions);
            } else {
                imageLoader.displayImage(addWebp(url), imageView, displayRoundImageOptions);
            }
        }
    }

    @Override
    public void loadimg(ImageView imageView, String url, int angle, final TImageProgressListener imageProgressListener) {
        if (!TextUtils.isEmpty(url)) {
            // This local shadows the field, so the this. prefix below is what reads the prebuilt
            // sets.
            DisplayImageOptions    displayImageOptions;
            if (angle == 0) {
                displayImageOptions=this.displayImageOptions;
            } else if (angle == 360) {
                displayImageOptions=this.displayCircleImageOptions;
            } else {
                displayImageOptions=this.displayRoundImageOptions;
            }
            imageLoader.displayImage(addWebp(url), imageView, displayImageOptions,
                       new ImageLoadingListener() {
                           @Override
                           public void onLoadingStarted(String s, View view) {
                               if (imageProgressListener != null) {
                                   imageProgressListener.onLoadingStarted(s, view);
                               }
                           }

                           @Override
                           public void onLoadingFailed(String s, View view, FailReason failReason) {
                               // Failure is passed on through onLoadingComplete with a null
                               // bitmap, as is cancellation below, so a listener given here sees
                               // both only as a null loadedImage and never through onLoadingFailed
                               // or onLoadingCancelled.
                               if (imageProgressListener != null) {
                                   imageProgressListener.onLoadingComplete(s, view, null);
                               }
                           }

                           @Override
                           public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                               if (imageProgressListener != null) {

                                       imageProgressListener.onLoadingComplete(s, view, bitmap);

                               }
                           }

                           @Override
                           public void onLoadingCancelled(String s, View view) {
                               if (imageProgressListener != null) {
                                   imageProgressListener.onLoadingComplete(s, view,  null);
                               }

                           }
                       }, new ImageLoadingProgressListener() {
                           @Override
                           public void onProgressUpdate(String s, View view, int i, int i1) {
                               if (imageProgressListener != null) {
                                   imageProgressListener.onProgressUpdate(s, view, i, i1);
                               }
                           }
                       });

        }
    }

    @Override
    public void loadlocaleimg(ImageView imageView, String url, int angle) {
        if (!TextUtils.isEmpty(url)) {
            DisplayImageOptions  displayImageOptions;
            if (angle == 0) {
                // Plain local files use the memory-only ARGB_8888 set; rounded and circular ones
                // reuse the network sets, which also write to the disk cache.
                displayImageOptions=diskPicDisplayImageOptions;
            } else if (angle == 360) {
                displayImageOptions=this.displayCircleImageOptions;
            } else {
                displayImageOptions=this.displayRoundImageOptions;
            }
            imageLoader.displayImage("file://" + url, imageView, displayImageOptions);
        }
    }

    @Override
    public void loadlocaleimgfixAutoOrientation(final ImageView imageView, String url, final String orgurl, int angle) {
        if (!TextUtils.isEmpty(url)) {
            DisplayImageOptions  displayImageOptions;
            if (angle == 0) {
                displayImageOptions=diskPicDisplayImageOptions;
            } else if (angle == 360) {
                displayImageOptions=this.displayCircleImageOptions;
            } else {
                displayImageOptions=this.displayRoundImageOptions;
            }

            // url is the file that is decoded and displayed, while orgurl goes only to
            // ToolUtil.fixAutoOrientation; the angle picks the option set as in loadlocaleimg.
            imageLoader.displayImage("file://" + url, imageView, displayImageOptions,new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Runs after the library has already shown loadedImage, so the view then
                    // switches to the returned bitmap. That bitmap is set directly with
                    // setImageBitmap rather than through the chosen options' displayer, and it is
                    // set only on success, since the other callbacks are empty.
                    imageView.setImageBitmap(ToolUtil.fixAutoOrientation(orgurl, loadedImage));
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }
    }

    @Override
    public void loadImageBlur(ImageView iv, String url, int minWidth, int maxBlurWidth, int maxBlurHeight) {

    }





    @Override
    public void clearMemery() {
        // Only the memory cache is cleared; disk files stay, so later loads of the same URLs
        // decode from disk instead of downloading again.
        imageLoader.clearMemoryCache();
    }

    public DisplayImageOptions getDisplayImageOptions() {
        // RGB_565 uses 2 bytes per pixel and no alpha, so a 1000x1000 image takes about 2 MB
        // instead of 4 MB in ARGB_8888.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        return options;
    }
    public DisplayImageOptions getDisplayLowMemoryImageOptions() {
        // Keeps full ARGB_8888 but runs LowMemoryProcessor at quality 60 on each bitmap before it
        // enters the memory cache.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888).preProcessor(new LowMemoryProcessor(60)).build();
        return options;
    }
    public DisplayImageOptions  getdiskPicDisplayImageOptions() {
        // No disk caching, because the sources are already local files; ARGB_8888 keeps
        // transparency.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888).build();
        return options;
    }

    private String addWebp(String url) {
        // Shared by the network loads and getFile, so the display calls and the cache lookup build
        // identical keys from one URL.
        return url;
    }

    private static class LowMemoryProcessor implements BitmapProcessor {
        /**
         * JPEG quality from 0 to 100, passed straight to Bitmap.compress.
         */
        private int quality;

        public LowMemoryProcessor(int quality) {
            this.quality = quality;
        }

        @Override
        public Bitmap process(Bitmap bmp) {
            // Re-encode as JPEG at the given quality to shrink the bitmap; fall back to the original on failure
            ByteArrayOutputStream compressos = new ByteArrayOutputStream();
            // JPEG has no alpha channel, so transparent pixels come back opaque in the re-decoded
            // copy.
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, compressos);
            ByteArrayInputStream is = new ByteArrayInputStream(compressos.toByteArray());
            // With null options the stream decodes at full size in the default ARGB_8888 config.
            Bitmap bm = BitmapFactory.decodeStream(is, null, null);
            if (bm != null) {
                // The input is recycled only when a replacement exists, so the returned bitmap is
                // never a recycled one.
                bmp.recycle();
            } else {
                bm = bmp;
            }
            return bm;
        }

    }

    /**
     * Sizes in bytes: LruMemoryCache gets 2 MB (2,097,152), memoryCacheSize names 8 MB
     * (8,388,608), the percentage form is 13 percent of the app's maximum memory, and the disk
     * size is 50 MB (52,428,800) with a count of 100 files.
     */
    private ImageLoaderConfiguration getimageLoaderConfig(Context context) {
        // StorageUtils returns the app's cache directory, on external storage when it is available
        // and internal storage otherwise.
        File cacheDir = StorageUtils.getCacheDirectory(context);
        // Two loader threads at priority 4 (NORM_PRIORITY 5 minus 1) take tasks in arrival order.
        // Denying multiple sizes keeps one decoded size per URI in memory, so showing a URL at a
        // new size evicts the older bitmap. Disk file names come from the URI's hashCode, and
        // BaseImageDecoder(true) turns on the decoder's logging.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPoolSize(2)
                // 线程池内加载的数量
                .threadPriority(Thread.NORM_PRIORITY - 1) // 线程的优先级
                .tasksProcessingOrder(QueueProcessingType.FIFO) // 对列的类型
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(8 * 1024 * 1024).memoryCacheSizePercentage(13)
                .diskCache(new UnlimitedDiscCache(cacheDir))
                .diskCacheSize(50 * 1024 * 1024) // sd卡中的文件大小
                .diskCacheFileCount(100) // 文件数量
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new BaseImageDownloader(context))
                .imageDecoder(new BaseImageDecoder(true))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple()).writeDebugLogs()
                .build();
        return config;
    }



}
