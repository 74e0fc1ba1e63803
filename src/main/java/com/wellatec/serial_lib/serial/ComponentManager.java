/*
 * Java front for a native serial protocol manager that is loaded as a shared library when the
 * class initialises. Each object owns a 64-byte buffer, and that buffer is passed to every native
 * call as its instance. A caller creates the instance, registers a container's buffer with a list
 * of sensors, hands received bytes to native code, and pulls results back as ContainerSensorBase
 * objects. Every public operation first checks the buffer. When it is missing or all zero, the
 * operation returns SERIAL_PROTOCOL_MANAGER_INVALID_INSTANCE, or null for the stream queries.
 * finalize releases any instance still held.
 */
package com.wellatec.serial_lib.serial;

import android.util.Log;

import java.util.ArrayList;

/**
 * <p>组件管理类，主要操作类</p>
 */


public class ComponentManager {
    private static final String TAG = "ComponentManager";

    public final static int SERIAL_PROTOCOL_MANAGER_SUCCESS = 0;

    public final static int SERIAL_PROTOCOL_MANAGER_INVALID_INSTANCE = -1;    ///< 非法实例

    public final static int SERIAL_PROTOCOL_MANAGER_INVALID_PARAMS = -2;      ///< 非法参数

    public final static int SERIAL_PROTOCOL_MANAGER_INSUFFICIENT_RESOURCE = -3;    ///< 资源不足

    public final static int SERIAL_PROTOCOL_MANAGER_INVALID_VF_POINTER = -4;       ///< 非法的虚函数表

    public final static int SERIAL_PROTOCOL_MANAGER_NO_AVAILABLE_STREAM = -5;      ///< 没有可以填充的流

    public final static int SERIAL_PROTOCOL_MANAGER_RECALL = -6;  ///< 需要再次调用以获取处理结果

    public final static int SERIAL_PROTOCOL_MANAGER_UNLIKLY = -7;     ///< 不可能发生的事件

    public final static int SERIAL_PROTOCOL_MANAGER_PENDING = -8;     ///< 异步操作 pending, 需要等待回调


    public final static int WELLATEC_CHERRY_SENSOR_PROTOCOL_ID = 0x00000003;


    public final static int WELLATEC_CONTIANER_PROTOCOL_ID = 0x00000001;


    public final static int WELLATEC_TSENSOR_PROTOCOL_ID = 0x00000002;

    /**
     * Allocation, the validity scan and the wipe all use this size, so the buffer is always
     * exactly as long as the loops expect.
     */
    private static final int instance_bytes = 64;

    /**
     * 实例
     */

    private byte [] instance = null;

    static {
        // Runs once, during class initialisation; if the library cannot be found,
        // UnsatisfiedLinkError is thrown before any method can be used.
        System.loadLibrary("TSSensor");
    }

    public static String getVersion() {
        return serial_protocol_manager_get_version();
    }

    /**
     * An instance counts as live only when the buffer exists and at least one of its 64 bytes is
     * nonzero. If native create writes no byte, every later call reports an invalid instance.
     */
    private boolean is_instance_valid() {

        boolean result = false;

        //验证实例

        if (instance != null) {

            for (int i = 0; i < ComponentManager.instance_bytes; i++) {

                if (this.instance[i] != 0) {

                    result = true;

                    break;

                }

            }

        }

        return result;

    }

    /**
     * Clears the buffer in place so that it fails the validity check; does nothing when the buffer
     * is null.
     */
    private void zero_instance() {

        if (this.instance != null) {

            for (int i = 0; i < ComponentManager.instance_bytes; i++) {

                this.instance[i] = 0;

            }

        }

    }

    /**
     * Releases the native instance if the object is collected without an explicit destroy; after
     * destroy the buffer is null, so this call only returns the invalid-instance code.
     */
    protected void finalize() throws Throwable {

        super.finalize();

        this.serial_protocol_manager_destroy();

    }

    //创建实例

    public int serial_protocol_manager_create() {

        // A live instance is destroyed first, so the old native instance is released before its
        // buffer is replaced.
        if (this.is_instance_valid()) {

            this.serial_protocol_manager_destroy();

        }

        this.instance = new byte[ComponentManager.instance_bytes];

        this.zero_instance();

        // The return value is whatever native create reports; the buffer is treated as valid
        // afterwards only if native code wrote a nonzero byte into it.
        return this.pserial_protocol_manager_create(this.instance);

    }

    private static native String serial_protocol_manager_get_version();

    private native int pserial_protocol_manager_create(byte [] instance);

    //注销实例

    public int serial_protocol_manager_destroy() {

        int result = SERIAL_PROTOCOL_MANAGER_SUCCESS;

        // The native release comes first, then the buffer is wiped and dropped. A second destroy,
        // or the finalizer, therefore sees no instance and returns the invalid-instance code.
        if (this.is_instance_valid()) {

            this.pserial_protocol_manager_destroy(this.instance);

            this.zero_instance();

            this.instance = null;

        } else {

            result = SERIAL_PROTOCOL_MANAGER_INVALID_INSTANCE;

        }

        return result;

    }

    private native void pserial_protocol_manager_destroy(byte [] instance);

    //注册传感器

    public int serial_protocol_manager_register_components(ContainerBase container, ArrayList<SensorBase> sensors) {

        int result;

        if (this.is_instance_valid()) {

            // container must be non-null or this throws NullPointerException; its buffer is passed
            // on without the nonzero check applied to this manager's own buffer.
            byte [] phandler = container.instance;

            result = this.pserial_protocol_manager_register_components(this.instance, phandler, sensors);

        } else {

            Log.i("java", " no called");

            result = SERIAL_PROTOCOL_MANAGER_INVALID_INSTANCE;

        }

        return result;

    }

    private native int pserial_protocol_manager_register_components(byte [] instance, byte [] container_instance, ArrayList<SensorBase> components);

    //查询流

    public ContainerSensorBase serial_protocol_manager_handle_next_stream_sync(LongObj result) {

        ContainerSensorBase contiaer_sensor_base = null;

        if (this.is_instance_valid()) {

            contiaer_sensor_base = this.pserial_protocol_manager_handle_next_stream_sync(this.instance, result);

        } else {
            Log.d(TAG, "serial_protocol_manager_handle_next_stream_sync: ");
        }

        // Null means either an invalid instance or a null from native code; on the invalid path
        // result is never handed to native code.
        return contiaer_sensor_base;

    }



    private native ContainerSensorBase pserial_protocol_manager_handle_next_stream_sync(byte [] instance, LongObj result);



    //接受数据

    public int serial_protocol_manager_receive_data(byte [] data) {

        // Data goes straight to native code; no null or length check is made here.
        return (this.is_instance_valid()) ? this.pserial_protocol_manager_receive_data(this.instance, data) : SERIAL_PROTOCOL_MANAGER_INVALID_INSTANCE;

    }

    private native int pserial_protocol_manager_receive_data(byte [] instance, byte [] data);

    //查询流

    public ContainerSensorBase serial_protocol_manager_handle_next_section_stream_sync(LongObj result) {

        // Same contract as the whole-stream query above, but through the section-based native
        // entry point.
        ContainerSensorBase container_sensor_base = null;

        if (this.is_instance_valid()) {

            container_sensor_base = this.pserial_protocol_manager_handle_next_section_stream_sync(this.instance, result);

        } else {
            Log.d(TAG, "serial_protocol_manager_handle_next_section_stream_sync: 实例无效");
        }

        return container_sensor_base;

    }

    private native ContainerSensorBase pserial_protocol_manager_handle_next_section_stream_sync(byte [] instance, LongObj result);

    //接受数据

    public int serial_protocol_manager_receive_section_data(byte [] data) {

        // Section counterpart of serial_protocol_manager_receive_data, with the same
        // invalid-instance return.
        return (this.is_instance_valid()) ? this.pserial_protocol_manager_receive_section_data(this.instance, data) : SERIAL_PROTOCOL_MANAGER_INVALID_INSTANCE;

    }

    private native int pserial_protocol_manager_receive_section_data(byte [] instance, byte [] data);



}
