/*
 * Wraps the vivo union SDK and vivo ad SDK behind one shared instance that a host activity drives.
 * vivoInit must run first: it stores the activity, initializes the union SDK, adds the overlay
 * containers that banner and template ads are later placed into, and then starts login. Each show
 * method builds AdParams from a fixed position ID, creates a new ad object held in a field, and
 * loads it. Listener callbacks then either put the returned view into a container or show the ad
 * as soon as it is ready. Reward results go back to the caller through the callback passed to
 * showRewardAd.
 */
package com.example.carson_ho.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class vivoSDK {

    /**
     * Full-size overlay built in vivoInit that holds the template ad view; static so the ad
     * listener can reach it, and null until vivoInit has run.
     */
    public static FrameLayout container;
    /**
     * Created lazily by getInstance and shared by every caller afterwards.
     */
    private static vivoSDK mVivoSDKAd;
    private Activity activity;

    private final String appId = "YOUR_VIVO_APP_ID";
    private final String appName = "我想当大老板";
    private static String TAG = "vivoSDK";
    private final String bannerId = "YOUR_BANNER_POSITION_ID";
    private final String interstitialId = "YOUR_INTERSTITIAL_POSITION_ID";
    private final String rewardId = "YOUR_REWARD_POSITION_ID";
    public static  final String meiti = "YOUR_VIVO_MEDIA_ID";
    private final String mobanId = "YOUR_NATIVE_EXPRESS_POSITION_ID";//模版广告

    public static String splashId = "YOUR_SPLASH_POSITION_ID";

    /**
     * Wrap-content overlay at the bottom centre that receives the banner view in onAdReady and is
     * emptied by hideBannerAd; null until vivoInit has run.
     */
    public static FrameLayout view_root_banner;

    /**
     * Replaced on every showRewardAd call, so the reward listener reports to whichever callback
     * was stored most recently.
     */
    private callback call_back;
    /**
     * Bottom strip sized in vivoInit to the screen width and one eighth of the screen height.
     */
    FrameLayout frameLayout = null;
    /**
     * Returns the same instance on every call after the first; that instance has no activity until
     * vivoInit is called on it, and every SDK call below needs that activity.
     */
    public static vivoSDK getInstance(){
        if (mVivoSDKAd == null) {
            mVivoSDKAd = new vivoSDK();
        }
        return mVivoSDKAd;
    }

    /**
     * Must run before any other method here, because login, exit and all ad requests use the
     * activity stored on the next line and the containers created below.
     */
    public void vivoInit(Activity activity) {
        this.activity = activity;
        System.out.println("-------vivoSDK初始化------------");


        Log.v(TAG, "-----vivoInit---------");
        VivoConfigInfo configInfo = new VivoConfigInfo();
        configInfo.setPassPrivacy(true);
        VivoUnionSDK.initSdk(this.activity, appId, false, configInfo);

        // 横幅广告容器
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Fills metrics with the display size in pixels, which the strip below is sized from.
        wm.getDefaultDisplay().getMetrics(metrics);
        frameLayout = new FrameLayout(activity);

        // Example: on a 1080 by 2340 pixel display the strip is 1080 wide and 2340/8 = 292 pixels
        // high, since integer division drops the remainder.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(metrics.widthPixels,metrics.heightPixels/8);
        frameLayoutParams.gravity= Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        activity.addContentView(frameLayout,frameLayoutParams);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        // addContentView stacks views in call order, so this root is drawn above the strip added
        // just before it.
        activity.addContentView(view_root_banner, layoutParams);
        //模版广告容器
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(activity);
        containerParams.gravity = Gravity.BOTTOM| Gravity.CENTER_HORIZONTAL;
        // With MATCH_PARENT height and bottom gravity, the 500-pixel top margin keeps the
        // container's top edge 500 pixels below the top of the content area.
        containerParams.topMargin = 500;


        container.bringToFront();
        // Added last, so the template ad container is drawn above both banner overlays.
        activity.addContentView(container, containerParams);
        // The params read back here are the ones addContentView attached, so changing them moves
        // the banner root to the bottom centre with no bottom gap.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        lp.bottomMargin = 0;
        lp.gravity= Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        view_root_banner.setLayoutParams(lp);
        // Login is started only after the SDK is initialized and the containers exist.
        login();

    }

    /**
     * Uses the activity stored by vivoInit, so calling it earlier passes a null activity to the
     * SDK.
     */
    public void login() {
        System.out.println("-------vivoSDK登录login------------");
        VivoUnionSDK.login(activity);
    }
    /**
     * Reports to the union SDK that the user accepted the privacy terms, using the activity stored
     * by vivoInit.
     */
    public void yinsi() {
        VivoUnionSDK.onPrivacyAgreed(activity);
    }

    /**
     * Shared listener that only logs playback events; showRewardAd attaches it to each reward
     * video ad.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    /**
     * Lets the union SDK show its own exit prompt. Confirming finishes the activity and ends the
     * process; cancelling leaves everything running.
     */
    public void exit(){
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                // The activity is finished before the process ends, so it runs its normal finish
                // path first.
                activity.finish();
                System.exit(1);
                Process.killProcess(Process.myPid());


            }

            @Override
            public void onExitCancel() {
            }
        });
    }


    /**
     * Destroys any earlier banner before creating a new one, so only the latest banner stays
     * alive. The request asks the SDK to refresh every 30 seconds, and the view arrives
     * asynchronously in onAdReady.
     */
    public void initBannerAd(boolean b){
        AdParams.Builder adParamsBuilder= new AdParams.Builder(bannerId);
        adParamsBuilder.setRefreshIntervalSeconds(30);
        AdParams adParams = adParamsBuilder.build();
        if(vivoBannerAd != null){
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View adView) {
                // Clearing first lets each refreshed or newly loaded banner replace the old view
                // instead of stacking on top of it.
                view_root_banner.removeAllViews();
                if (null != adView) {
                    view_root_banner.addView(adView);
                }
            }

            @Override
            public void onAdClose() {

            }
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Failures are only logged, and the banner root keeps whatever view it already
                // held.
                Log.w("VivoBannerAdLianYun",vivoAdError.getMsg());
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }

        });
        vivoBannerAd.loadAd();
    }
    /**
     * Each call goes through initBannerAd, so showing again tears down the current banner and
     * requests a fresh one.
     */
    public void showBannerAd() {
            // 显示vivo横幅广告

                initBannerAd(true);


    }
    /**
     * Each null check skips its step, so this can run before vivoInit or before any banner has
     * been requested.
     */
    public void hideBannerAd() {
        // 销毁vivo横幅广告
        if (null != view_root_banner) {
            view_root_banner.removeAllViews();
        }
        if (null != vivoBannerAd) {
            vivoBannerAd.destroy();
        }
    }
    /**
     * Requests an interstitial and shows it as soon as it is loaded, so the caller gets no
     * separate show step and each call replaces the previous interstitial object.
     */
    public void showInterstitialAd() {
        System.out.println(" showInterstitialAd==  this.pos："  );
        AdParams.Builder adParamsBuilder = new AdParams.Builder(interstitialId);
        adParamsBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        AdParams adParams = adParamsBuilder.build();

        // The field is assigned before the load starts, and onAdReady reads that field to show the
        // ad.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, adParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                if (vivoInterstitialAd != null) {
                    vivoInterstitialAd.showAd();
                }

            }

            @Override
            public void onAdShow() {
                System.out.println(" showInterstitialAd== onAdShow："  );
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                System.out.println(" showInterstitialAd== vivoAdError："+vivoAdError.getMsg()  );

                Log.w("VivoLianYun",vivoAdError.getMsg());
            }

        });
        // Playback events of a video interstitial are only printed, and they do not change what is
        // shown.
        vivoInterstitialAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                System.out.println(" showInterstitialAd== onVideoStart："  );
            }

            @Override
            public void onVideoPlay() {
                System.out.println(" showInterstitialAd== onVideoPlay："  );
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                System.out.println(" showInterstitialAd== vivoAdError："  );
            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onVideoPause() {

            }
        });
        // Loads through the video variant of the interstitial, and onAdReady then shows the
        // result.
        vivoInterstitialAd.loadVideoAd();
    }
    private UnifiedVivoInterstitialAd vivoInterstitialAd;


    /**
     * Stores cb, then loads a reward video and shows it on ready. cb.success runs when the SDK
     * verifies the reward, and cb.fail runs when loading fails; closing the ad reports nothing.
     */
    public void showRewardAd(callback cb) {
        call_back = cb;
        System.out.println(" vivoSDK showRewardAd== "  );
            AdParams.Builder adParamsBuilder = new AdParams.Builder(rewardId);
            adParamsBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
            AdParams adParams = adParamsBuilder.build();

            vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, new UnifiedVivoRewardVideoAdListener() {
                @Override
                public void onAdReady() {
                    Log.d(TAG, "onAdReady");
                    System.out.println(" vivoSDK showRewardAd==onAdReady "  );
                    // Shows the video as soon as it is ready, using the activity from vivoInit.
                    vivoRewardVideoAd.showAd(activity);
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdClose() {
                }

                @Override
                public void onRewardVerify() {
                    // Success is reported only on reward verification, not when the ad is shown or
                    // closed.
                    call_back.success();
                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    Log.d(TAG, "vivoAdErrorshowRewardAd:"+vivoAdError.getMsg());
                    System.out.println(" vivoSDK showRewardAd==onAdFailed "+vivoAdError.getMsg()  );
                    call_back.fail();
                }

            });
            // Only logging is attached here; the reward outcome comes through the listener above.
            vivoRewardVideoAd.setMediaListener(mediaListener);
            vivoRewardVideoAd.loadAd();


        }

        /**
         * Requests a template ad and places its view in the full-size container once it is ready,
         * replacing any view already there.
         */
        public void showNativeExpressAd() {
            System.out.println("---------showNativeExpressAd---------------");
            AdParams.Builder adParamsBuilder = new AdParams.Builder(mobanId);
            adParamsBuilder.setVideoPolicy(1);
            AdParams adParams= adParamsBuilder.build();
            vivoNativeExpressAd = new UnifiedVivoNativeExpressAd(activity, adParams, new UnifiedVivoNativeExpressAdListener() {
                @Override
                public void onAdReady(VivoNativeExpressView expressView) {
                    System.out.println("---------showNativeExpressAd------222---------");
                    expressView.setMediaListener(new MediaListener() {
                        @Override
                        public void onVideoStart() {
                            System.out.println("---------showNativeExpressAd-----onVideoStart--------");
                        }
                        @Override
                        public void onVideoPause() {

                        }
                        @Override
                        public void onVideoPlay() {
                            System.out.println("---------showNativeExpressAd-----onVideoPlay--------");
                        }
                        @Override
                        public void onVideoError(VivoAdError vivoAdError) {
                            System.out.println("---------showNativeExpressAd---------------" + vivoAdError.toString());
                            System.out.println("---------showNativeExpressAd---------------" + vivoAdError.getCode());
                            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + " " + vivoAdError.toString());
                        }
                        @Override
                        public void onVideoCompletion() {
                            System.out.println("---------showNativeExpressAd-----onVideoCompletion--------");
                        }
                        @Override
                        public void onVideoCached() {
                            System.out.println("---------showNativeExpressAd-----onVideoCached--------");
                        }
                    });
                    // Clearing first keeps at most one template view in the container.
                    container.removeAllViews();
                    container.addView(expressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                }
                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    Log.i(TAG, "onAdFailed................" + vivoAdError);
                    System.out.println("---------showNativeExpressAd----vivoAdError-----------"+vivoAdError);
                }
                @Override
                public void onAdClick(VivoNativeExpressView expressView) {
                }
                @Override
                public void onAdClose(VivoNativeExpressView expressView) {
                    // Closing removes the view from the container and releases the closed ad view.
                    container.removeAllViews();
                    if (null != expressView) {
                        expressView.destroy();
                    }
                }
                @Override
                public void onAdShow(VivoNativeExpressView expressView) {
                }
            });
            vivoNativeExpressAd.loadAd();

        }

    /**
     * Each field holds only the latest ad of its kind; every show call assigns a new object here.
     */
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private UnifiedVivoNativeExpressAd vivoNativeExpressAd;
    private UnifiedVivoBannerAd vivoBannerAd;
    public boolean permissionOK = false;
    private static final int REQUEST_PERMISSIONS_CODE = 201;

}
