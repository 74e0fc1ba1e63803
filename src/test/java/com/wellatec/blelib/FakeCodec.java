/*
 * Replaces the native serial codec with pure Java, so the phone side and the test thermometer
 * build and parse the same byte frames. Pack methods turn request objects into frames through
 * frame(). The manager shadow buffers incoming bytes, cuts one frame per call and points every
 * registered handle at it in CURRENT. The get methods then read that frame's fields in order
 * through Frame. Frames carry no field names, so each getter must read fields in exactly the order
 * the sender passed them to frame().
 */
package com.wellatec.blelib;

import com.wellatec.ctm.CTMAdvProcess;
import com.wellatec.ctm.CTMProcess;
import com.wellatec.serial_lib.serial.AuthReqObj;
import com.wellatec.serial_lib.serial.AuthRespObj;
import com.wellatec.serial_lib.serial.ComponentManager;
import com.wellatec.serial_lib.serial.ContainerProtocol;
import com.wellatec.serial_lib.serial.ContainerSensorBase;
import com.wellatec.serial_lib.serial.LongObj;
import com.wellatec.serial_lib.serial.SensorBase;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorAck;
import com.wellatec.serial_lib.temperature.TSensorDeviceInfo;
import com.wellatec.serial_lib.temperature.TSensorLinkParams;
import com.wellatec.serial_lib.temperature.TSensorLog;
import com.wellatec.serial_lib.temperature.TSensorProtocol;
import com.wellatec.serial_lib.temperature.TSensorRealTimeTemperature;
import com.wellatec.serial_lib.temperature.TSensorRunParameter;
import com.wellatec.serial_lib.temperature.TSensorStorageBlock;
import com.wellatec.serial_lib.temperature.TSensorStorageBlockInfo;
import com.wellatec.serial_lib.temperature.TSensorStorageBlockReq;
import com.wellatec.serial_lib.temperature.TSensorUserInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A stand-in for libTSSensor's codec (only what the 801 handshake, the real-time push and the storage upload use), shared by the phone (Robolectric
 * shadows of the native methods) and the fake device. Frame: [length][protocol id][data id][direction][seq (low byte)][fields...],
 * an int field as 4 bytes little-endian, a byte-array field as [length][bytes]. A request carries the data id of its answer.
 * The static initializers are skipped: this test's sandbox has its own class loader, and the stand-in .so files, once loaded
 * by the other tests' sandbox, cannot be loaded by a second one.
 */
public final class FakeCodec {

    /** The frame each native handle (container, sensor) is reading, set when its manager hands out the next stream. */
    static final Map<byte[], byte[]> CURRENT = Collections.synchronizedMap(new WeakHashMap<>());

    /** Builds a frame; fields are Integer, Boolean (1/0) or byte[]. */
    public static byte[] frame(int protocol, int dataId, int direction, long seq, Object... fields) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // This placeholder holds the length byte, which is filled in once the whole frame is
        // known.
        out.write(0);
        out.write(protocol);
        out.write(dataId);
        out.write(direction);
        // write keeps only the low 8 bits, so seq 300 goes out as byte 44 and Frame reads back 44.
        out.write((int) seq);
        for (Object f : fields) {
            if (f instanceof byte[]) {
                // The byte-array length takes one byte, so a field is read back whole only if it
                // is at most 255 bytes.
                out.write(((byte[]) f).length);
                out.write((byte[]) f, 0, ((byte[]) f).length);
            } else {
                // Any field other than Boolean or byte[] is cast to Integer, so a Long or Short
                // field throws ClassCastException.
                int v = f instanceof Boolean ? ((Boolean) f ? 1 : 0) : (Integer) f;
                // Ints are written little-endian, so 300 becomes 2C 01 00 00; negative values keep
                // their sign bits and come back unchanged through Frame.i().
                for (int i = 0; i < 4; i++) {
                    out.write(v >> (8 * i));
                }
            }
        }
        byte[] frame = out.toByteArray();
        // Example: frame(1, 1, 1, 3, 7) is 0,1,1,1,3 followed by 7,0,0,0, which is nine bytes, so
        // byte 0 becomes 9. Only frames of up to 255 bytes carry their true length here.
        frame[0] = (byte) frame.length;
        return frame;
    }

    /** A frame being read: its header, then its fields in order. */
    public static final class Frame {
        /**
         * Header bytes are taken as signed, except seq, which is masked to the range 0 to 255.
         */
        public final int protocol, dataId, direction, seq;
        private final byte[] bytes;
        /**
         * Field reading starts just past the five header bytes and advances with each i() or b()
         * call.
         */
        private int pos = 5;

        public Frame(byte[] bytes) {
            this.bytes = bytes;
            protocol = bytes[1];
            dataId = bytes[2];
            direction = bytes[3];
            seq = bytes[4] & 0xFF;
        }

        /**
         * Reads the next four bytes little-endian, masking each one so the high bytes do not
         * sign-extend into the result.
         */
        public int i() {
            int v = 0;
            for (int k = 0; k < 4; k++) {
                v |= (bytes[pos++] & 0xFF) << (8 * k);
            }
            return v;
        }

        /**
         * Reads a one-byte length n, moves past the n bytes and returns a copy of them; n = 0
         * gives an empty array.
         */
        public byte[] b() {
            int n = bytes[pos++] & 0xFF;
            pos += n;
            return Arrays.copyOfRange(bytes, pos - n, pos);
        }
    }

    /** The frame the handle is reading, with its header copied into the stream info. */
    private static Frame current(byte[] instance, StreamInfoObj info) {
        // Every handle registered with the manager maps to the same frame array, so container and
        // sensor getters read the same bytes, each with its own Frame position.
        Frame f = new Frame(CURRENT.get(instance));
        // The header's seq and direction go into info, where ptsensor_get_realtime_temperature
        // reads them back.
        info.seq = f.seq;
        info.dir_type = f.direction;
        return f;
    }

    private static byte[] pack(LongObj length, byte[] frame) {
        // The native-style out-parameter carries the frame length alongside the returned bytes.
        length.value = frame.length;
        return frame;
    }

    /** Buffers received bytes and hands out one complete frame per call (-6 while more complete frames wait). */
    @Implements(ComponentManager.class)
    public static class ShadowComponentManager {
        /**
         * Holds bytes that were received but not yet handed out; it may hold several frames and a
         * partial one at the end.
         */
        private byte[] received = new byte[0];
        /**
         * Holds the native handles of the container and of each registered sensor, all of which
         * are pointed at each new frame.
         */
        private final List<byte[]> readers = new ArrayList<>();

        /**
         * An empty body replaces the class's static initializer, so loading the class runs nothing
         * from it.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected int pserial_protocol_manager_create(byte[] instance) {
            // Only marks the handle's first byte; the manager keeps no per-handle state beyond the
            // readers list.
            instance[0] = 1;
            return 0;
        }

        @Implementation
        protected int pserial_protocol_manager_register_components(byte[] instance, byte[] container, ArrayList<SensorBase> sensors) {
            readers.add(container);
            for (SensorBase sensor : sensors) {
                // Each sensor's handle is read from its private instance field by reflection.
                readers.add(ReflectionHelpers.getField(sensor, "instance"));
            }
            return 0;
        }

        @Implementation
        protected synchronized int pserial_protocol_manager_receive_data(byte[] instance, byte[] data) {
            byte[] all = Arrays.copyOf(received, received.length + data.length);
            System.arraycopy(data, 0, all, received.length, data.length);
            received = all;
            return 0;
        }

        @Implementation
        protected synchronized ContainerSensorBase pserial_protocol_manager_handle_next_stream_sync(byte[] instance, LongObj result) {
            // When the buffer has too few bytes for the declared length, or none at all, this
            // reports no stream and leaves the buffer as it is.
            if (!complete(received)) {
                result.value = ComponentManager.SERIAL_PROTOCOL_MANAGER_NO_AVAILABLE_STREAM;
                return null;
            }
            // The first byte is the frame length; the frame is cut off and the rest, possibly a
            // partial frame, stays buffered.
            byte[] frame = Arrays.copyOf(received, received[0] & 0xFF);
            received = Arrays.copyOfRange(received, frame.length, received.length);
            for (byte[] reader : readers) {
                CURRENT.put(reader, frame);
            }
            ContainerSensorBase stream = new ContainerSensorBase();
            // Only the protocol id and data id are set on the returned stream, copied by
            // reflection from header bytes 1 and 2.
            ReflectionHelpers.setField(stream, "protocolId", (int) frame[1]);
            ReflectionHelpers.setField(stream, "dataId", (int) frame[2]);
            // Example: with a 9-byte and a 5-byte frame buffered, the first call returns the
            // 9-byte frame with RECALL, the second returns the 5-byte frame with SUCCESS, and the
            // third returns null with NO_AVAILABLE_STREAM.
            result.value = complete(received) ? ComponentManager.SERIAL_PROTOCOL_MANAGER_RECALL : ComponentManager.SERIAL_PROTOCOL_MANAGER_SUCCESS;
            return stream;
        }

        /** The fast channel's section streams (storage-block shards) are framed alike. */
        @Implementation
        protected int pserial_protocol_manager_receive_section_data(byte[] instance, byte[] data) {
            // Section bytes go into the same buffer, so they are queued behind any regular bytes
            // already received.
            return pserial_protocol_manager_receive_data(instance, data);
        }

        @Implementation
        protected ContainerSensorBase pserial_protocol_manager_handle_next_section_stream_sync(byte[] instance, LongObj result) {
            return pserial_protocol_manager_handle_next_stream_sync(instance, result);
        }

        private static boolean complete(byte[] bytes) {
            // A buffer counts as complete when it is non-empty and at least as long as the length
            // in byte 0.
            return bytes.length > 0 && bytes.length >= (bytes[0] & 0xFF);
        }
    }

    /** Container layer (protocol 1): auth request / auth response (data id 1). */
    @Implements(ContainerProtocol.class)
    public static class ShadowContainerProtocol {
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected int pcontainer_create(byte[] instance) {
            instance[0] = 1;
            return 0;
        }

        @Implementation
        protected byte[] pcontainer_pack_auth_req(byte[] instance, long seq, AuthReqObj req, LongObj length) {
            // The auth request has protocol 1, data id 1 and direction 1, with the request time
            // narrowed to an int as its one field.
            return pack(length, frame(1, 1, 1, seq, (int) req.time));
        }

        @Implementation
        protected int pcontainer_get_auth_resp(byte[] instance, StreamInfoObj info, AuthRespObj resp) {
            Frame f = current(instance, info);
            // The responder must build the frame with old_time first and timeout second.
            resp.old_time = f.i();
            resp.timeout = f.i();
            return 0;
        }
    }

    /** Sensor layer (protocol 2), data ids as in TSensorProtocol.TSENSOR_DATA_ID_*. */
    @Implements(TSensorProtocol.class)
    public static class ShadowTSensorProtocol {
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected int ptsensor_create(byte[] instance) {
            instance[0] = 1;
            return 0;
        }

        @Implementation
        protected byte[] ptsensor_pack_log_req(byte[] instance, long seq, LongObj length) {
            // A request with nothing to send is just the five header bytes.
            return pack(length, frame(2, TSensorProtocol.TSENSOR_DATA_ID_LOG, 1, seq));
        }

        @Implementation
        protected byte[] ptsensor_pack_link_params_req(byte[] instance, long seq, LongObj length) {
            return pack(length, frame(2, TSensorProtocol.TSENSOR_DATA_ID_LINK_PARAMS, 1, seq));
        }

        /** An unset lastPeerUUID (the real-time switch-on after an upload) goes as an empty field. */
        @Implementation
        protected byte[] ptsensor_pack_runtime_params_set(byte[] instance, long seq, TSensorRunParameter p, LongObj length) {
            // The four fields go in this order, so the device side must read storageDuringConn
            // first and lastPeerUUID last.
            return pack(length, frame(2, TSensorProtocol.TSENSOR_DATA_ID_RUNTIME_PARAMS, 1, seq, p.storageDuringConn,
                    p.realTimeDataUpdateEnable, p.temperatureMeasureInterval, p.lastPeerUUID == null ? new byte[0] : p.lastPeerUUID));
        }

        @Implementation
        protected byte[] ptsensor_pack_device_info_req(byte[] instance, long seq, LongObj length) {
            return pack(length, frame(2, TSensorProtocol.TSENSOR_DATA_ID_DEVICE_INFO, 1, seq));
        }

        @Implementation
        protected byte[] ptsensor_pack_user_info_req(byte[] instance, long seq, LongObj length) {
            return pack(length, frame(2, TSensorProtocol.TSENSOR_DATA_ID_USER_INFO, 1, seq));
        }

        @Implementation
        protected byte[] ptsensor_pack_storage_block_info_req(byte[] instance, long seq, LongObj length) {
            return pack(length, frame(2, TSensorProtocol.TSENSOR_DATA_ID_STORAGE_BLOCK_INFO, 1, seq));
        }

        @Implementation
        protected byte[] ptsensor_pack_storage_block_req(byte[] instance, long seq, TSensorStorageBlockReq r, LongObj length) {
            // requestIndex, receivedSize and cleanIndex go as three int fields, in that order.
            return pack(length, frame(2, TSensorProtocol.TSENSOR_DATA_ID_STORAGE_BLOCK, 1, seq, r.requestIndex, r.receivedSize, r.cleanIndex));
        }

        @Implementation
        protected int ptsensor_get_storage_block_info(byte[] instance, StreamInfoObj info, TSensorStorageBlockInfo b) {
            Frame f = current(instance, info);
            // totalNum, startIndex and blockSize are read in the order the sender wrote them.
            b.totalNum = f.i();
            b.startIndex = f.i();
            b.blockSize = f.i();
            return 0;
        }

        @Implementation
        protected int ptsensor_get_storage_block(byte[] instance, StreamInfoObj info, TSensorStorageBlock b) {
            Frame f = current(instance, info);
            b.respondIndex = f.i();
            b.offsetInBlock = f.i();
            // The shard's bytes follow the two ints as a length-prefixed field.
            b.data = f.b();
            return 0;
        }

        @Implementation
        protected int ptsensor_get_log(byte[] instance, StreamInfoObj info, TSensorLog log) {
            log.log = current(instance, info).b();
            return 0;
        }

        @Implementation
        protected int ptsensor_get_link_params(byte[] instance, StreamInfoObj info, TSensorLinkParams p) {
            Frame f = current(instance, info);
            // The six int fields are read in this order.
            p.maxConnInterval = f.i();
            p.minConnInterval = f.i();
            p.connLatency = f.i();
            p.connTimeout = f.i();
            p.attemptCount = f.i();
            p.disconnectOnFailure = f.i();
            return 0;
        }

        @Implementation
        protected int ptsensor_get_ack(byte[] instance, StreamInfoObj info, TSensorAck ack) {
            Frame f = current(instance, info);
            ack.cmd = f.i();
            ack.error = f.i();
            return 0;
        }

        @Implementation
        protected int ptsensor_get_device_info(byte[] instance, StreamInfoObj info, TSensorDeviceInfo d) {
            Frame f = current(instance, info);
            // The layout is one int, six length-prefixed byte arrays, then a final int; a shift in
            // any field misreads every field after it.
            d.deviceModel = f.i();
            d.serialNumber = f.b();
            d.hardwareVersion = f.b();
            d.firmwareVersion = f.b();
            d.bootloaderVersion = f.b();
            d.manufacturer = f.b();
            d.softdeviceVersion = f.b();
            d.oemid = f.i();
            return 0;
        }

        @Implementation
        protected int ptsensor_get_user_info(byte[] instance, StreamInfoObj info, TSensorUserInfo user) {
            user.userUUID = current(instance, info).b();
            return 0;
        }

        @Implementation
        protected int ptsensor_get_realtime_temperature(byte[] instance, StreamInfoObj info, TSensorRealTimeTemperature t) {
            Frame f = current(instance, info);
            // seq and dir_type come from info, which current() filled just above, not from the
            // frame's fields.
            t.seq = info.seq;
            t.dir_type = info.dir_type;
            // timeStamp, t1, t2 and batteryLevel follow, each as an int.
            t.timeStamp = f.i();
            t.t1 = f.i();
            t.t2 = f.i();
            t.batteryLevel = f.i();
            return 0;
        }
    }

    /** The CTM algorithm without its library: no instance, so raw temperatures (as with the stand-in). */
    @Implements(CTMProcess.class)
    public static class ShadowCTMProcess {
        /**
         * Only the static initializer is replaced; the class's other methods run as written.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    /**
     * As with the CTMProcess shadow, the static initializer is replaced by an empty body.
     */
    @Implements(CTMAdvProcess.class)
    public static class ShadowCTMAdvProcess {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }
}
