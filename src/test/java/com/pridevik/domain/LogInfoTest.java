package com.pridevik.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridevik.enums.DetailLevel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The structured log record. */
@RunWith(RobolectricTestRunner.class)
public class LogInfoTest {

    /** A record at device level carries message, time, call stack and device, as JSON and as log text. */
    @Test
    public void deviceLevelRecord() throws Exception {
        LogInfo info = new LogInfo("上传失败", DetailLevel.device);
        JSONObject json = info.toJson();
        assertEquals("上传失败", json.getString("msg"));
        assertTrue(json.getString("time").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}"));
        assertTrue(json.getJSONArray("stacks").length() > 0);
        assertTrue(json.has("device"));
        assertTrue(info.toLog().contains("Msg: 上传失败"));
        assertTrue(info.toLog().contains("StackTrace:"));
    }

    /** A message-level record has neither stack nor device. */
    @Test
    public void messageLevelRecord() {
        JSONObject json = new LogInfo("hello", DetailLevel.msg).toJson();
        assertFalse(json.has("stacks"));
        assertFalse(json.has("device"));
    }
}
