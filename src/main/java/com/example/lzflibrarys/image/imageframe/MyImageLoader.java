/*
 * Wraps Universal Image Loader behind ImageUtil through a lazily created singleton. Callers must
 * call init(loading, empty, fail) first: it builds the static display options and then runs
 * init(), which configures the global loader. ImageLoader then passes each URL and view to the
 * global loader with those options, and it throws if the options were never built. Because options
 * is static, a later init call replaces the placeholder images for every caller.
 */
package com.example.lzflibrarys.image.imageframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.example.lzflibrarys.image.ImageUtil;
import com.example.lzflibrarys.ui.BaseApplication;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * 自定义的ImageLoader
 */

public class MyImageLoader implements ImageUtil {

    public static MyImageLoader mInstance;

    public static DisplayImageOptions options; // 显示图片的参数

        /**
         * 单例实例化
         * @return 单例对象
         */
        public static MyImageLoader getImageLoader() {
            // Double-checked creation: the unlocked test skips locking once an instance exists,
            // and the locked re-test stops two threads from each creating one.
            if (mInstance == null) {
                synchronized (MyImageLoader.class) {
                    if (mInstance == null) {
                        mInstance = new MyImageLoader();
                    }
                }
            }
            return mInstance;
        }
        /**
         * 初始化默认的图片显示配置，这样的话在加载图片的时候，就可以什么都不传了
         * @param loading 默认的图片
         * @param empty   空url的图片
         * @param fail - 加载失败显示的图片
         */
        public void init(int loading, int empty, int fail) {
            // The three ints are drawable resource ids. The options are built before init() runs,
            // so both setup steps are finished when this method returns.
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(loading)        // 设置图片在下载期间显示的图片
                    .showImageForEmptyUri(empty)    // 设置图片Uri为空或是错误的时候显示的图片
                    .showImageOnFail(fail)            // 设置图片加载/解码过程中错误时候显示的图片
                    .resetViewBeforeLoading(true)
                    .cacheOnDisk(true)  // 设置下载的图片是否缓存在SD卡中
                    .imageScaleType(ImageScaleType.EXACTLY) //设置图片以如何的编码方式显示
                    .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                    .considerExifParams(true)
                    .displayer(new FadeInBitmapDisplayer(1000))  // 设置图片淡入显示
                    .build();

            init();

        }

    @Override
    public void ImageLoader(Context context, String mPicUrl, ImageView mImageView) {
        // This only checks the options, so calling init() on its own leaves options null and this
        // still throws.
        if (options == null) {
            throw new RuntimeException("在使用ImageLoader进行加载图片前，请先进行初始化，设置默认图片 setOptions(...) ");
        }
        // set pic
        ImageLoader.getInstance().displayImage(mPicUrl, mImageView, options);
    }

    @Override
    public void init() {
        // init universal-image-loader
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(BaseApplication.mContext);
        // NORM_PRIORITY is 5, so loader threads run at priority 3, below the default.
        builder.threadPriority(Thread.NORM_PRIORITY - 2);    //线程加载的优先级。1~10
        builder.denyCacheImageMultipleSizesInMemory();
        builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 is 52,428,800 bytes of disk cache.
        builder.diskCacheSize(50 * 1024 * 1024); // 设置SD卡存储缓存大小 50 Mb
        // LIFO serves the most recently queued image first, so rows just scrolled into view load
        // before older requests.
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        builder.writeDebugLogs();
        ImageLoader.getInstance().init(builder.build());

    }
}
