/*
 * Wraps TextToSpeech: the constructor starts the engine, onInit records whether it became ready
 * and sets Chinese, and speak drops text until then.
 */
package com.melvetor.medical.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class MyTtsTalker implements TextToSpeech.OnInitListener{
    //语音播报
    private TextToSpeech tts;
    /**
     * Stays false until onInit reports SUCCESS, which arrives asynchronously after construction.
     */
    private boolean ttsOk;
    /*构造函数*/
    public MyTtsTalker(Context context){
        tts = new TextToSpeech(context,this); //创建TextToSpeech
    }

    @Override
    public void onInit(int status){
       if(status == TextToSpeech.SUCCESS) {
          tts.setLanguage(Locale.CHINA); //根据国际化，选择语音播报的语言体
          ttsOk = true;
       } else {
          ttsOk = false;
       }
    }
    //开始语音播报
    public void speak(String content,Boolean disturb){ //disturb表示是否打断之前的播报
        // Calls made before initialization finishes, or after it failed, are silently ignored.
        if (!ttsOk){
            return;
        }
        // disturb is unboxed, so passing null throws NullPointerException; true flushes queued
        // speech, false appends to it.
        if (disturb){
            tts.speak(content, TextToSpeech.QUEUE_FLUSH, null);
        } else {
            tts.speak(content, TextToSpeech.QUEUE_ADD, null);
        }
    }
}
