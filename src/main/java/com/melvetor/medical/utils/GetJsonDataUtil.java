/*
 * Reads a text file from the app's assets as UTF-8 and returns its whole content as one string.
 */
package com.melvetor.medical.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 目录下的 json 文件
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName), StandardCharsets.UTF_8));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without line breaks, which JSON parsing does not need.
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            // On a read failure the text read so far is returned, which is "" if the file could
            // not be opened.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
