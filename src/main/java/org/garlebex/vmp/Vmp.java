/*
 * Runs, by numeric id, method bodies of SplashActivity, TopOnMediaManager and RewardVideoLoader,
 * reaching their private fields, nested classes and methods by reflection. call1 passes the
 * array's first element to run as o, and some bodies chain to others through call1 with the same
 * array. All state stays in those classes' fields, which are looked up by name on each call, so a
 * renamed field fails only at run time.
 */
package org.garlebex.vmp;

import static android.view.ViewGroup.LayoutParams.*;
import static org.garlebex.topon.media.TopOnMediaManager.*;

import android.app.Activity;
import android.content.Context;
import android.os.*;
import android.util.Log;
import android.view.*;
import android.widget.*;

import com.anythink.core.api.ATSDK;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.splashad.api.ATSplashAd;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.*;

import org.garlebex.topon.media.*;

/** The plug-in's method bodies by id; args: the receiver, if any, then the parameters. */
@SuppressWarnings("unchecked")
public class Vmp {
    private static final Class<?> S = SplashActivity.class, M = TopOnMediaManager.class, R = RewardVideoLoader.class;

    /**
     * Reflection's checked exceptions come out wrapped in IllegalStateException, while runtime
     * ones pass unchanged. For static bodies such as 140, o is just the first argument.
     */
    public static Object call1(int id, Object[] a) {
        try {
            return run(id, a, a.length > 0 ? a[0] : null);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object run(int id, Object[] a, Object o) throws Exception {
        switch (id) {
        // Lays out the splash, keeps its container and arms the delayed timeout message before
        // loading the ad; SplashActivity$4 receives that message and handles it as 134.
        case 128:
            ((Activity) o).setContentView(res(o, "layout", "activity_splash"));
            set(o, "container", ((Activity) o).findViewById(res(o, "id", "splash_container")));
            new Handler(Looper.getMainLooper(), make(4, o)).sendEmptyMessageDelayed(get(S, "MSG_AD_TIMEOUT"), (int) get(S, "AD_TIMEOUT"));
            return call1(119, a);
        case 119:
            set(o, "splashAd", new ATSplashAd((Context) o, Constants.SPLASH_ID, (SplashActivity) o));
            Vmp.<ATSplashAd>get(o, "splashAd").loadAd();
            break;
        case 126: Vmp.<ATSplashAd>get(o, "splashAd").show((Activity) o, get(o, "container")); break;
        // Uses the countdown with a skip button only when the layout defines splash_skip, since
        // getIdentifier gives 0 for a name it can't find.
        case 127: return call1(res(o, "id", "splash_skip") != 0 ? 122 : 121, a);
        // Runs for five seconds with a tick each second; a non-null timer is what 134 takes as an
        // ad having shown.
        case 121: set(o, "timer", Vmp.<CountDownTimer>make(1, o, 5000L, 1000L).start()); break;
        // SplashActivity$2 also receives the skip view, which 81 relabels, and SplashActivity$3
        // handles the view's click.
        case 122:
            TextView skip = ((Activity) o).findViewById(res(o, "id", "splash_skip"));
            skip.setVisibility(View.VISIBLE);
            skip.setOnClickListener(make(3, o));
            set(o, "timer", Vmp.<CountDownTimer>make(2, o, 5000L, 1000L, skip).start());
            break;
        // o is the timer from 122; adding 999 rounds the milliseconds up to whole seconds, so 4001
        // shows 5 and 4000 shows 4.
        case 81: Vmp.<TextView>get(o, "val$skipView").setText("跳过 " + ((Long) a[1] + 999) / 1000); break;
        case 80: case 82: case 169: return call1(118, new Object[]{get(o, "this$0")});
        case 132: Log.d(TAG, "no ad " + a[1]); // then jump
        case 125: return call1(118, a);
        // As a Handler.Callback, returning true marks the timeout message handled, and false
        // leaves other messages to default handling.
        case 134:
            boolean timeout = ((Message) a[1]).what == (int) get(S, "MSG_AD_TIMEOUT");
            if (timeout && get(get(o, "this$0"), "timer") == null) { // no ad has shown
                call1(118, new Object[]{get(o, "this$0")});
            }
            return timeout;
        // Setting hasHandleJump before startEntertain keeps the many paths that lead here (80, 82,
        // 125, 132, 134, 169) from opening the game twice.
        case 118:
            if (!(boolean) get(o, "hasHandleJump")) {
                set(o, "hasHandleJump", true);
                open(S.getDeclaredMethod("startEntertain")).invoke(o);
            }
            break;
        case 130: set(o, "hasHandleJump", true); break;
        case 120: return res(o, (String) a[1], (String) a[2]);
        case 140: UnityPlayer.UnitySendMessage((String) a[0], (String) a[1], (String) a[2]); break;
        // Must run before any body that uses video(o); the loader becomes the listener of the ad.
        case 141:
            set(o, "hActivity", a[1]);
            set(o, "mVideoAdWorker", new ATRewardVideoAd((Activity) a[1], get(o, "videoPosId")));
            video(o).setAdListener((RewardVideoLoader) o);
            break;
        case 142: // a ready ad plays as if just loaded; else it plays once loaded
            set(o, "isComplete", false);
            set(o, "isPlayOnLoad", true);
            return call1(video(o).isAdReady() ? 147 : 152, a);
        case 152: video(o).load(); break;
        case 147:
            if (get(o, "isPlayOnLoad")) {
                set(o, "isPlayOnLoad", false);
                video(o).show(get(o, "hActivity"));
            }
            break;
        case 144: set(o, "isComplete", true); break;
        // Sends reward only if 144 ran since 142 last cleared isComplete, then preloads the next
        // ad.
        case 145:
            send(o, get(o, "isComplete") ? "reward" : "rewardClose");
            ((RewardVideoLoader) o).preLoad();
            break;
        case 146: // a failed preload stays silent
            if (get(o, "isPlayOnLoad")) {
                set(o, "isPlayOnLoad", false);
                send(o, "rewardFail");
            }
            break;
        case 150: send(o, "rewardFail"); break;
        // IS_INIT makes the SDK start only once; appContext is what 156 resolves names against.
        case 167:
            if (!(boolean) get(M, "IS_INIT")) {
                set(M, "appContext", o);
                ATSDK.init((Context) o, Constants.APP_ID, Constants.APP_KEY);
                set(M, "IS_INIT", true);
            }
            break;
        // Adds one bottom slot, full width and wrapped height, to the game container. The banner
        // and native loaders both draw into it, so each replaces the other's view.
        case 163:
            mHost = (Activity) o;
            mContainer = (FrameLayout) a[1];
            set(M, "bannerContainer", new FrameLayout(mHost));
            mContainer.addView(banner(), new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM));
            bannerLoader.init(mHost, banner());
            interstitialLoader.init(mHost);
            nativeLoader.init(mHost, banner());
            break;
        case 166: mHost = (Activity) o; break;
        case 164: arrRewardVideoLoader.clear(); break;
        case 158: loadBanner(false); break;
        // This body is static, so o is the force flag; the slot is shown again because 157 may
        // have hidden it.
        case 159: banner().setVisibility(View.VISIBLE); bannerLoader.loadBanner((Boolean) o); break;
        case 157: banner().setVisibility(View.GONE); break;
        case 161: banner().setVisibility(View.VISIBLE); nativeLoader.loadNative(); break;
        case 160: interstitialLoader.loadInter(); break;
        case 168: interstitialLoader.showInter(); break;
        case 162:
            // There is one loader per serial number, built with the current mHost on first use and
            // reused after that.
            arrRewardVideoLoader.computeIfAbsent((Integer) o, n -> {
                RewardVideoLoader loader = new RewardVideoLoader(n, Constants.VIDEO_ID);
                loader.init(mHost);
                return loader;
            }).loadVideo();
            break;
        case 155: return (int) ((Float) a[1] * ((Context) o).getResources().getDisplayMetrics().density + 0.5f);
        case 156: return res(get(M, "appContext"), (String) a[0], (String) a[1]);
        default: Log.d(TAG, "call " + id); // the callbacks that only log
        }
        return null;
    }

    private static int res(Object context, String type, String name) {
        Context c = (Context) context;
        return c.getResources().getIdentifier(name, type, c.getPackageName());
    }

    private static ATRewardVideoAd video(Object loader) throws Exception {
        return get(loader, "mVideoAdWorker");
    }

    private static FrameLayout banner() throws Exception {
        return get(M, "bannerContainer");
    }

    /**
     * Target, method and id for kind x come from RewardVideoLoader statics named x plus Object,
     * Function and Id; the message is videoSerialNum followed by that id.
     */
    private static void send(Object loader, String x) throws Exception {
        RewardVideoLoader.sendMessage(get(R, x + "Object"), get(R, x + "Function"), get(loader, "videoSerialNum") + (String) get(R, x + "Id"));
    }

    private static <T extends AccessibleObject> T open(T member) {
        member.setAccessible(true);
        return member;
    }

    /**
     * A Class means a static field of that class; otherwise only fields declared on the object's
     * own class are found, not inherited ones.
     */
    private static Field field(Object o, String name) throws Exception {
        return open((o instanceof Class ? (Class<?>) o : o.getClass()).getDeclaredField(name));
    }

    private static <T> T get(Object o, String name) throws Exception {
        return (T) field(o, name).get(o);
    }

    private static void set(Object o, String name, Object value) throws Exception {
        field(o, name).set(o, value);
    }

    /**
     * Builds nested class SplashActivity$n through its first declared constructor; inner classes
     * take the outer activity first, which is why o leads each argument list.
     */
    private static <T> T make(int n, Object... args) throws Exception {
        return (T) open(Class.forName(S.getName() + "$" + n).getDeclaredConstructors()[0]).newInstance(args);
    }
}
