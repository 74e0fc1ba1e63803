package com.wellatec.blelib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The phone's 16-byte unique id. It is made once, kept in SharedPreferences, handed to the
 * devices at connection, and the devices echo a tail of it in their advertisements.
 */
public class UniqueIdUtils {

    private static final String PREFS_NAME = "unique_id";
    private static final String KEY_UNIQUE_ID = "unique_id";
    private static final int UNIQUE_ID_LENGTH = 16;

    private static byte[] uniqueId;

    public static synchronized void initialize(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String saved = sp.getString(KEY_UNIQUE_ID, null);
        byte[] id = saved == null ? null : HexUtils2.parseHex(saved);
        if (id == null || id.length != UNIQUE_ID_LENGTH) {
            id = HexUtils2.parseHex(UUID.randomUUID().toString());
            sp.edit().putString(KEY_UNIQUE_ID, HexUtils.toHexString(id)).apply();
        }
        uniqueId = id;
    }

    /**
     * A copy of the 16-byte id; null before initialize.
     */
    public static synchronized byte[] getUniqueId() {
        return uniqueId == null ? null : uniqueId.clone();
    }

    /**
     * The part of the id that advertisement version advVersion carries: the last 16 bytes for
     * versions 0, 1 and 2, the last 8 for version 4, the last 4 for the others.
     */
    public static synchronized byte[] getUniqueIdPart(int advVersion) {
        if (uniqueId == null) {
            return new byte[0];
        }
        int length;
        switch (advVersion) {
            case 0:
            case 1:
            case 2:
                length = 16;
                break;
            case 4:
                length = 8;
                break;
            default:
                length = 4;
                break;
        }
        byte[] part = new byte[length];
        System.arraycopy(uniqueId, UNIQUE_ID_LENGTH - length, part, 0, length);
        return part;
    }
}
