/*
 * Speaks a queue of TtsTextDomain texts one at a time through one shared TextToSpeech engine, and
 * lets "must" items cut off ordinary ones. The engine, the queue myList and the index pos are
 * static, so every instance shares them. playVoice appends an item and may start it; Playing
 * speaks the item at an index after a one-second delay on the main thread. The engine's onDone
 * moves pos to the next non-discarded item, or clears the queue when none is left. A 500 ms poll
 * calls play() on listeners whose uuid matches the current item, and onDone calls their stop().
 */
package com.zalnerio.studycar.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.zalnerio.studycar.exam.bean.TtsTextDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public class TextToSpeechUtil implements TextToSpeech.OnInitListener {
    Context context;
    private static TextToSpeech tts;
    /**
     * Per instance, but the utterance callbacks and the poll iterate the list of the instance
     * whose shilihua first created the engine.
     */
    private List<TtsPlayListener> playListeners = new ArrayList<>();
    private static Handler handler = new Handler();
    /**
     * Set from onStart to the utterance id now being spoken.
     */
    static String playingId = "";
    static List<TtsTextDomain> myList = new ArrayList<>();
    /**
     * Index into myList of the item now playing or next to play; reset to 0 whenever the queue is
     * cleared.
     */
    static int pos = 0;
    public static Runnable runnable = null;
    private static TtsPlayListener callBack;


    public TextToSpeechUtil(Context _context) {
        this.context = _context;
    }

    public void startPlayListener(TtsPlayListener listener) {
        playListeners.add(listener);
    }

    public void stopPlayListener(TtsPlayListener listener) {
        if (playListeners.isEmpty()) {
            return;
        }
        // Removes every registered listener whose uuid equals the given one, so a listener stays
        // registered even if the same object was added twice.
        playListeners.removeIf(s -> s.uuid().equals(listener.uuid()));
    }

    public void playVoice(TtsTextDomain domain) {
        shilihua();
        // Random id from 1000000 to 9999999, always seven digits; it is used only when the item
        // has no uuid, so a caller-set uuid is kept for listener matching.
        int utteranceId = new Random().nextInt(9000000) + 1000000;
        domain.setUuid(domain.getUuid() == null ? utteranceId + "" : domain.getUuid());
        // Before a must item is queued, every queued non-must item is marked discarded so that
        // onDone skips it.
        if (domain.isMust()) {
            for (int i = 0; i < myList.size(); i++) {
                if (!myList.get(i).isMust()) {
                    myList.get(i).setDiscard(true);
                }
            }
            myList.add(domain);
            if (tts != null && tts.isSpeaking()) {
                // Only an ordinary item that is speaking is cut; a must item that is speaking
                // finishes first, and onDone reaches the new one afterwards.
                if (!myList.get(pos).isMust()) {
                    if (tts != null) {
                        tts.stop();
                    }
                    // Moves pos to the first non-discarded item at or after it, which is at the
                    // latest the must item just appended.
                    for (int i = pos; i < myList.size(); i++) {
                        if (!myList.get(i).isDiscard()) {
                            pos = i;
                            break;
                        }
                    }
                    Playing(pos);
                }
            } else if (myList.size() == 1 || !myList.get(pos).isMust()) {
                // pos is 0 after a reset, so the newly added last item is played. A must item
                // still waiting to start is not cut; onDone reaches the new one after it.
                if (pos == 0) {
                    pos = myList.size() - 1;
                }
                Playing(pos);
            }
        } else {
            myList.add(domain);
            // A non-must item is started only when nothing is speaking and nothing else is queued;
            // otherwise onDone reaches it later.
            if (tts != null && !tts.isSpeaking() && myList.size() == 1) {
                if (pos == 0) {
                    pos = myList.size() - 1;
                }
                Playing(pos);
            }
        }
    }

    /**
     * The parameter shadows the field, so the index is fixed when this is called, even if pos
     * changes during the one-second wait. The range check guards against a queue cleared in the
     * meantime.
     */
    private void Playing(int pos) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (myList.size() <= pos) {
                            return;
                        }
                        String utteranceId = myList.get(pos).getUuid();
                        HashMap<String, String> params = new HashMap();
                        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
                        tts.setSpeechRate((float)0.9);// 设置语速
                        // QUEUE_FLUSH drops anything the engine still holds, and the item's uuid
                        // is used as the utterance id so that onStart, onDone and the listeners
                        // can match it.
                        tts.speak(myList.get(pos).getText(), TextToSpeech.QUEUE_FLUSH, params);
                    }
                });
            }
        }).start();
    }

    private void shilihua() {
        // The engine is created once and reused until stopAll; the 500 ms poll is started in the
        // same step.
        if (tts == null) {
            tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        tts.setLanguage(Locale.CHINA);
                        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String s) {
                                playingId = s;
                            }

                            @Override
                            public void onDone(String s) {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    // Posted to the main thread because the engine reports
                                    // progress on another thread, while myList and pos are also
                                    // changed from the main thread.
                                    myList.get(pos).setDiscard(true);
                                    for (TtsPlayListener listener : playListeners) {
                                        if (Objects.equals(listener.uuid(), s)) {
                                            listener.stop();
                                        }
                                    }
                                    pos++;
                                    if (myList.size() > pos) {
                                        for (int i = pos; i < myList.size(); i++) {
                                            if (!myList.get(i).isDiscard()) {
                                                pos = i;
                                                break;
                                            }
                                        }
                                        Playing(pos);
                                    } else {
                                        // When the queue is exhausted, this also cancels the 500 ms
                                        // poll. The poll is posted again by the next playVoice.
                                        handler.removeCallbacksAndMessages(null);
                                        pos = 0;
                                        myList.clear();
                                    }
                                });
                            }

                            @Override
                            public void onError(String s) {
                                Log.e("11111", s);
                                // Treats a failed utterance as finished so that the queue keeps
                                // moving.
                                onDone(s);
                            }
                        });
                    }
                }
            });
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (tts != null && tts.isSpeaking()) {
                        for (TtsPlayListener listener : playListeners) {
                            if (Objects.equals(listener.uuid(), myList.get(pos).getUuid())) {
                                listener.play();
                            }
                        }
                    }
                    // Reposts itself whether or not anything is speaking, so the poll keeps
                    // running until the handler's callbacks are removed.
                    handler.postDelayed(this, 500);
                }
            };
            handler.post(runnable);
        } else if (runnable != null) {
            // Removing before posting keeps a single poll chain running instead of adding a second
            // one on each call.
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }

    }

    /**
     * Shuts the engine down and nulls it so that the next playVoice creates a fresh engine and
     * poll, then empties the queue and cancels every pending handler message.
     */
    public void stopAll() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        handler.removeCallbacksAndMessages(null);
        pos = 0;
        myList.clear();
    }

    /**
     * Sets Chinese as the language; if its voice data is missing, it opens the system screen that
     * installs TTS data through the stored context.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.CHINESE);

            // 检查语言是否支持
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "不支持中文语音合成。");

                // 如果语言数据缺失，可以尝试下载
                if (result == TextToSpeech.LANG_MISSING_DATA) {
                    Log.e("TTS", "缺少中文语音数据，正在下载...");
                    Intent installIntent = new Intent();
                    installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                    context.startActivity(installIntent);
                }
            } else {
                // 语言数据不完整时记录日志
                if (tts.isLanguageAvailable(Locale.CHINESE) < 0) {
                    Log.e("TTS", "中文语音数据未完整下载。");
                }
            }
        } else {
            Log.e("TTS", "TextToSpeech引擎初始化失败。");
        }
    }

    /**
     * Returns the current queue item; List.get throws if the queue is empty or pos is out of
     * range.
     */
    public TtsTextDomain playText() {
        return myList.get(pos);
    }
}
