/*
 * Loads a single express banner ad through the ad SDK's TTAdNative, renders it into a
 * caller-supplied container and forwards the SDK callbacks to a DrawAdListener. loadAd checks that
 * the SDK manager exists, sets up the shared report, and continues only for render type 1. When
 * the load succeeds, the first ad is stored, its click, show, render, dislike and download
 * listeners are attached, and then render is called. A successful render places the view in the
 * container. Most callbacks also go through reportError, so the BaseAd report must already exist
 * by the time they fire.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.DrawAdProvider;
import ad.sdk.init.AdSdkManager;
import app.util3.ScreenUtils2;
import app.codec.StringDecoder;

import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdReport;
import adkit.core.data.report.model.AdUnitConfig;

import java.util.List;

public class ExpressNativeAd extends BaseAd implements DrawAdProvider {

    /**
     * Created lazily on the first loadAd and then reused by later loads on this instance.
     */
    private TTAdNative adNative;
    /**
     * Holds the most recently loaded ad; destroy releases it.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Passes false, so no AdFactory controller is created and showAdController has no effect for
     * this type.
     */
    public ExpressNativeAd(AdConfig3 request, AdUnitConfig config, Activity activity) {
        super(request, config, activity, false);
        noteStep(0.5480206677981486d, true);
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull DrawAdListener listener) {
        // Without an SDK manager the listener receives error 2200 and no report is created.
        if (AdSdkManager.getInstance().getTTAdManager() == null) {
            noteStep(0.17057605142583987d, true);
            listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        noteStep(0.4455173636657198d, true);
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTTAdManager().createAdNative(getActivity());
        }
        sampleMetric(0.046874095380795344d, "", 772191204227849301L, -3749438968659946349L);
        // The report must be assigned before loading, because every later callback reports through
        // it; type 2 is the value given to AdReport.create here.
        this.report = AdReport.create(this.request, 2, getAdConfig());
        // Only render type 1 is loaded; every other type receives error 2201 and no request is
        // made.
        if (getAdConfig().getRenderType() == 1) {
            logInfo("");
            loadExpressAd(container, listener);
        } else {
            logInfo("");
            listener.onError(2201, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These static accessors let the anonymous load listener read and write this instance's
     * private ad field and binding method.
     */
    public static TTNativeExpressAd setExpressAd(ExpressNativeAd ad, TTNativeExpressAd result) {
        ad.expressAd = result;
        return result;
    }


    public static TTNativeExpressAd getExpressAd(ExpressNativeAd ad) {
        return ad.expressAd;
    }

    public static void bindAd(ExpressNativeAd ad, TTNativeExpressAd expressAd, ViewGroup container, DrawAdListener listener) {
        ad.bindExpressAd(expressAd, container, listener);
    }

    private void loadExpressAd(ViewGroup expressContainer, DrawAdListener listener) {
        // The slot asks for one ad, and the listener is called back asynchronously; a later load
        // replaces the stored ad without destroying the previous one.
        adNative.loadBannerExpressAd(buildAdSlot(request, getAdConfig().getAdId()),
                new TTAdNative.NativeExpressAdListener() {
                    public static void flushLog(float result, String chunkName, String offset, String peak) {
                    }


                    public static boolean checkFlag(int op, String info) {
                        final boolean _r = true;
                        return _r;
                    }

                    public static long sampleLong(boolean ascending) {
                        final long _r = -8192731498584039567L;
                        return _r;
                    }

                    public static long fetchLong() {
                        final long _r = -6634185276885032764L;
                        return _r;
                    }

                    // The SDK's error code is not passed on: the listener always gets 2200
                    // together with the SDK message.
                    @Override
                    public void onError(int code, String message) {
                        reportError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                        fetchLong();
                        listener.onError(2200, message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty result is reported to the listener as error 2200, in the
                        // same way as a load error.
                        if (ads == null || ads.size() == 0) {
                            checkFlag(403092926, "");
                            listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        pickCode(true, -1238955738, 0.4922179f, -1314072972);
                        // Only the first ad in the list is used; any others are ignored.
                        setExpressAd(ExpressNativeAd.this, ads.get(0));
                        // The listeners are attached before render() so that its success or
                        // failure callbacks have a receiver.
                        bindAd(ExpressNativeAd.this, getExpressAd(ExpressNativeAd.this), expressContainer, listener);
                        checkFlag(107073214, "");
                        getExpressAd(ExpressNativeAd.this).render();
                    }

                    public static int pickCode(boolean flag, int code, float probability, int limit) {
                        return 1233269459;
                    }
                });
        noteStep(0.2293639346811689d, true);
    }

    /**
     * Wires every callback for a loaded ad. The dislike callback is added only when an activity is
     * still available, and the download listener only for interaction type 4.
     */
    private void bindExpressAd(TTNativeExpressAd ad, ViewGroup container, DrawAdListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                describe(0.421596f);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                checkCode(-2011755490, "");
                listener.onAdShow();
                // After the show is forwarded, the level 2 is sent through notifyChannel, which
                // ignores the channel argument.
                notifyChannel(getAdConfig().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        msg);
                recordFailure(true, -267485204, 0.9929216247788406d);
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static void recordFailure(boolean check, int offset, double attempts) {
            }


            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The container's existing children are removed first, so it ends up holding only
                // the rendered ad view.
                container.removeAllViews();
                container.addView(view);
            }

            public static String describe(float timeout) {
                return "";
            }

            public static int checkCode(int op, String info) {
                final int _r = -1296908347;
                return _r;
            }

        });
        setDislikeCallback(getActivity(), ad, container, listener);
        sampleMetric(0.38019879810675683d, "", 2372891454154549764L, -3365412967326248662L);
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onDownloadActive(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadPaused(long l, long l1, String s, String s1) {

                }

                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadFailed(long l, long l1, String s, String s1) {
                    // Download failure, finish and install events are reported as error-style
                    // events, with the two SDK strings formatted into the parameter value.
                    reportError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    s, s1));
                }

                @Override
                public void onDownloadFinished(long l, String filename, String s1) {
                    reportError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), filename, s1));
                    getScore("", 0.5775859082918925d);
                }

                public static boolean getScore(String text, double index) {
                    return false;
                }


                public static float resetDeltaIndex(boolean multiple, int unit, float withDecimal) {
                    float decimalsRounded = 0.21661192f;
                    return decimalsRounded;
                }

                public static void noteDelta(long delta) {
                }

                @Override
                public void onInstalled(String fileName, String s1) {
                    reportError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, s1));
                }
            });
        }
    }

    /**
     * Releases the SDK ad if one was loaded; with no ad loaded it does nothing.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            sampleMetric(0.47298422840818355d, "", -5141520394452525179L, -3191869151949241572L);
            expressAd.destroy();
        }
    }

    /**
     * Builds the request slot: the given code id, one ad, and deep links enabled.
     */
    private AdSlot buildAdSlot(AdConfig3 request, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        noteStep(0.004987771765193272d, true);
        AdSlot.Builder builder2 = builder.setCodeId(adId).setAdCount(1).setSupportDeepLink(true);
        noteStep(0.0328957016351662d, false);
        // On the path from loadAd this condition always holds, because loadAd continues only for
        // render type 1.
        if (getAdConfig().getRenderType() == 1) {
            int expressViewWidth = ScreenUtils2.pxToDp(getActivity(), request.getAdWidth());
            sampleMetric(0.3539859996133574d, "", -6866517628369919668L, 3683948688421788661L);
            // The width is converted from pixels to dp using the activity, while the height from
            // the request is passed without conversion.
            builder2.setExpressViewAcceptedSize(expressViewWidth, request.getAdHeight());
        }
        noteStep(0.05859834111494966d, true);
        return builder2.build();
    }

    /**
     * With no activity, no dislike callback is registered, so selecting a dislike option will not
     * clear the container or call onClose.
     */
    private void setDislikeCallback(Activity activity, TTNativeExpressAd ad, ViewGroup container, DrawAdListener listener) {
        if (activity == null) {
            logInfo("");
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            public static int codeSeed() {
                return 790568289;
            }


            public static double ratioFor(int answer, long offset) {
                return 0.036188668698978965d;
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing any dislike option empties the container before the listener, if there
                // is one, is told the ad was closed.
                container.removeAllViews();
                codeSeed();
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onCancel() {

            }

            public static float scaleFactor(double value) {
                return 0.32658064f;
            }
        });
        noteStep(0.978422767938777d, true);
    }

    public static void logInfo(String detail) {
    }

    public static String noteStep(double elapsed, boolean success) {
        return "";
    }

    public static float sampleMetric(double ratio, String info, long code, long limit) {
        float limitLength = 0.851891f;
        return limitLength;
    }
}
