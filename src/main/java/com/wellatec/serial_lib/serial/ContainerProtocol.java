/*
 * Java wrapper for a native container protocol whose state lives in the inherited 64-byte instance
 * buffer. ComponentManager hands this buffer to native code when registering components.
 * container_create allocates the buffer and lets native code fill it, and container_destroy or the
 * finalizer releases it. While the buffer holds a nonzero byte, the ack, auth-response and
 * auth-request calls pass caller-supplied objects to native code. Otherwise they fail in Java with
 * -1, or with a null array and length -1.
 */
package com.wellatec.serial_lib.serial;

/**
 * <p>容器协议类</p>
 */


public class ContainerProtocol extends ContainerBase {


    /**
     * Both allocation and the validity scan use this size, so the buffer is always as long as the
     * loops expect.
     */
    private static final int instance_bytes = 64;

    static {
        // If the same class loader has already loaded this library, for example through
        // ComponentManager, this call is ignored.
        System.loadLibrary("TSSensor");
    }

    /**
     * Peer codes are positive numbers with 0 for success, kept apart from the negative
     * ER_CONTAINER_ return codes below.
     */
    public static final int PEER_WELLATEC_CONTAINER_SUCCESS = 0;

    public static final int PEER_ER_WELLATEC_CONTAINER_INVALID_CRC = 1;

    /**
     * 长度错误
     */

    public static final int PEER_ER_WELLATEC_CONTAINER_INVALID_LENGTH = 2;

    /**
     * 不能识别的命令
     */

    public static final int PEER_ER_WELLATEC_CONTAINER_INVALID_CMD = 3;

    /**
     * 私有处理错误
     */

    public static final int PEER_ER_WELLATEC_CONTAINER_PRIVATE_HANDLE_ERROR = 4;

    /**
     * 发送数据失败
     */

    public static final int PEER_ER_WELLATEC_CONTAINER_FAILED_TO_SEND = 5;

    /**
     * 解包失败
     */

    public static final int PEER_ER_WELLATEC_CONTAINER_FAILED_TO_UNPACK = 6;

    /**
     * 申请内存失败
     */

    public static final int PEER_ER_WELLATEC_CONTAINER_FAILED_TO_ALLOC = 7;





    public static final int WELLATEC_CONTAINER_AUTH_RESP_ID = 0x00000001;






    public static final int WELLATEC_CONTAINER_ACK_ID = 0x00000002;


    /**
     * Numbering differs from ComponentManager's codes: -4 here means no available stream, but
     * there it means an invalid vtable. A code must be read against the class that returned it.
     */
    public static final int CONTAINER_SUCCESS = 0;

    public static final int ER_CONTAINER_INVALID_INSTANCE = -1;    ///< 非法实例

    public static final int ER_CONTAINER_INVALID_PARAMS = -2;      ///< 非法参数

    public static final int ER_CONTAINER_INSUFFICIENT_RESOURCE = -3;    ///< 资源不足

    public static final int ER_CONTAINER_NO_AVAILABLE_STREAM = -4;      ///< 没有可以填充的流

    public static final int ER_CONTAINER_PENDING = -5;     ///< 异步操作 pending, 需要等待回调

    public static final int ER_CONTAINER_UNLIKLY = -6;     ///< 不可能发生的事件

    public static final int ER_CONTAINER_INVALID_CRC = -7;     ///< 校验码错误

    public static final int ER_CONTAINER_RECALL = -8;     ///< 再次调用

    public static final int ER_CONTAINER_UNAVAILABLE_RESULT = -9;     ///< 结果不可用

    public static final int ER_CONTAINER_FAIL_TO_UNPACK = -10;      ///< 拆包失败

    public static final int ER_CONTAINER_FAIL_FIND_EXTRA = -11;      ///< 发现附加数据

    public static final int ER_CONTAINER_DESERT_AND_FIND_NEXT_MAGIC = -12;  ///< 拒绝到新的一个包


    /**
     * Same rule as in ComponentManager: live only when the buffer is non-null and holds a nonzero
     * byte.
     */
    private boolean is_instance_valid() {

        boolean result = false;

        //验证实例

        if (instance != null) {

            for (int i = 0; i < ContainerProtocol.instance_bytes; i++) {

                if (this.instance[i] != 0) {

                    result = true;

                    break;

                }

            }

        }

        return result;

    }

    private void zero_instance() {

        if (this.instance != null) {

            for (int i = 0; i < ContainerProtocol.instance_bytes; i++) {

                this.instance[i] = 0;

            }

        }

    }

    /**
     * After an explicit container_destroy the buffer is null, so this only returns
     * ER_CONTAINER_INVALID_INSTANCE.
     */
    protected void finalize() throws Throwable {

        super.finalize();

        this.container_destroy();

    }

    public int container_create() {

        // A live instance is released before the buffer is replaced, so re-creating does not leave
        // the old native instance held.
        if (this.is_instance_valid()) {

            this.container_destroy();

        }

        this.instance = new byte[ContainerProtocol.instance_bytes];

        this.zero_instance();

        return this.pcontainer_create(this.instance);

    }

    private native int pcontainer_create(byte [] instance);

    public int container_destroy() {

        int result = CONTAINER_SUCCESS;

        // Native release comes first, then the buffer is wiped and dropped, so repeated destroys
        // return ER_CONTAINER_INVALID_INSTANCE.
        if (this.is_instance_valid()) {

            this.pcontainer_destroy(this.instance);

            this.zero_instance();

            this.instance = null;

        } else {

            result = ER_CONTAINER_INVALID_INSTANCE;

        }

        return result;

    }

    private native void pcontainer_destroy(byte [] instance);

    @Override
    public int container_get_ack(StreamInfoObj streamInfo, ContainerAck container_ack) {
        
        int result;

        if (this.is_instance_valid()) {

            result = this.pcontainer_get_ack(this.instance, streamInfo, container_ack);
            
        } else {

            // The literal -1 equals ER_CONTAINER_INVALID_INSTANCE; it is the only result decided
            // in Java, and every other result comes from native code.
            result = -1;

        }

        return result;
    }

    private native int pcontainer_get_ack(byte[] instance,  StreamInfoObj streamInfo, ContainerAck container_ack);

    @Override
    public byte[] container_pack_auth_req(long orgId, AuthReqObj container_auth_req, LongObj length) {

        byte [] result;

        if (this.is_instance_valid()) {

            result = this.pcontainer_pack_auth_req(this.instance, orgId, container_auth_req, length);

        } else {

            // length must be non-null, because it receives -1 to flag the failure alongside the
            // null array.
            length.value = -1;

            result = null;

        }

        return result;

    }

    private native byte[] pcontainer_pack_auth_req(byte[] instance, long orgId, AuthReqObj container_auth_req, LongObj length);

    public int container_get_auth_resp(StreamInfoObj streamInfo, AuthRespObj authRespObj){
        int result;

        if (this.is_instance_valid()) {

            result = this.pcontainer_get_auth_resp(this.instance, streamInfo, authRespObj );

        } else {

            // Same -1 convention as container_get_ack when the instance is invalid.
            result = -1;

        }

        return result;
    }

    private native int pcontainer_get_auth_resp(byte [] instance, StreamInfoObj streamInfo, AuthRespObj authRespObj);

}
