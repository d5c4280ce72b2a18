package com.zalnerio.studycar;

import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The host as a device: Robolectric runs this in place of MyApplocation in every test that starts the
 * app (its name is "Test" + the app's Application). It mounts the external storage volume a device
 * has, with the public folders inside it, before the app starts. The WebView shadow below is listed
 * in robolectric.properties.
 */
public class TestMyApplocation extends MyApplocation {

    static {
        // Retrofit and OkHttp take their Android platform by this name, as on a device: enqueue callbacks
        // reach the main thread, and OkHttp finds android-all's Conscrypt. Set here rather than for the
        // whole JVM, where OkHttp outside Robolectric would look for a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Override
    public void onCreate() {
        File storage = Environment.getExternalStorageDirectory();
        ShadowEnvironment.addExternalDir(storage.getPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        super.onCreate();
    }

    /**
     * A javascript: URL runs in the page and leaves getUrl() on the page, and the view takes the frame it
     * is laid out at (the host's page engine would drop it), as a device's WebView does.
     */
    @Implements(WebView.class)
    public static class DeviceWebView extends ShadowWebView {
        @RealObject
        private WebView real;

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) throws Throwable {
            return (boolean) MethodHandles.privateLookupIn(WebView.class, MethodHandles.lookup())
                    .findSpecial(View.class, "setFrame", MethodType.methodType(boolean.class, int.class, int.class,
                            int.class, int.class), WebView.class)
                    .invoke(real, left, top, right, bottom);
        }

        @Override
        @Implementation
        protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
            String page = getUrl();
            super.loadUrl(url, additionalHttpHeaders);
            if (url.startsWith("javascript:")) {
                ReflectionHelpers.setField(ShadowWebView.class, this, "originalUrl", page);
            }
        }
    }

    /**
     * An utterance that stop() or a QUEUE_FLUSH speak cuts off reports no onDone (a device reports onStop), and
     * one that is not cut off reports it once.
     */
    @Implements(TextToSpeech.class)
    public static class DeviceTextToSpeech extends ShadowTextToSpeech {
        private final Set<String> pending = new HashSet<>();

        @Implementation
        protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
            if (queueMode == TextToSpeech.QUEUE_FLUSH) pending.clear();
            if (utteranceId != null) pending.add(utteranceId);
            return super.speak(text, queueMode, params, utteranceId);
        }

        @Implementation
        protected int stop() {
            pending.clear();
            return super.stop();
        }

        @Override
        public UtteranceProgressListener getUtteranceProgressListener() {
            UtteranceProgressListener app = super.getUtteranceProgressListener();
            return app == null ? null : new UtteranceProgressListener() {
                @Override
                public void onStart(String id) {
                    if (pending.contains(id)) app.onStart(id);
                }

                @Override
                public void onDone(String id) {
                    if (pending.remove(id)) app.onDone(id);
                }

                @Override
                public void onError(String id) {
                    app.onError(id);
                }
            };
        }
    }
}
