/* Stand-in for libTSSensor (serial protocol codec behind com.wellatec.serial_lib): no codec; create leaves the handle empty, getters answer "invalid instance" (-1), packers return no packet. */
#include <jni.h>

#define INVALID_INSTANCE (-1)

/* ComponentManager */
JNIEXPORT jstring JNICALL Java_com_wellatec_serial_1lib_serial_ComponentManager_serial_1protocol_1manager_1get_1version(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jint JNICALL Java_com_wellatec_serial_1lib_serial_ComponentManager_pserial_1protocol_1manager_1create(JNIEnv *env, jobject obj, jbyteArray instance) { return INVALID_INSTANCE; }
JNIEXPORT void JNICALL Java_com_wellatec_serial_1lib_serial_ComponentManager_pserial_1protocol_1manager_1destroy(JNIEnv *env, jobject obj, jbyteArray instance) { }
JNIEXPORT jint JNICALL Java_com_wellatec_serial_1lib_serial_ComponentManager_pserial_1protocol_1manager_1register_1components(JNIEnv *env, jobject obj, jbyteArray instance, jbyteArray container, jobject sensors) { return INVALID_INSTANCE; }
JNIEXPORT jobject JNICALL Java_com_wellatec_serial_1lib_serial_ComponentManager_pserial_1protocol_1manager_1handle_1next_1stream_1sync(JNIEnv *env, jobject obj, jbyteArray instance, jobject result) { return NULL; }
JNIEXPORT jint JNICALL Java_com_wellatec_serial_1lib_serial_ComponentManager_pserial_1protocol_1manager_1receive_1data(JNIEnv *env, jobject obj, jbyteArray instance, jbyteArray data) { return INVALID_INSTANCE; }
JNIEXPORT jobject JNICALL Java_com_wellatec_serial_1lib_serial_ComponentManager_pserial_1protocol_1manager_1handle_1next_1section_1stream_1sync(JNIEnv *env, jobject obj, jbyteArray instance, jobject result) { return NULL; }
JNIEXPORT jint JNICALL Java_com_wellatec_serial_1lib_serial_ComponentManager_pserial_1protocol_1manager_1receive_1section_1data(JNIEnv *env, jobject obj, jbyteArray instance, jbyteArray data) { return INVALID_INSTANCE; }

/* ContainerProtocol */
JNIEXPORT jint JNICALL Java_com_wellatec_serial_1lib_serial_ContainerProtocol_pcontainer_1create(JNIEnv *env, jobject obj, jbyteArray instance) { return INVALID_INSTANCE; }
JNIEXPORT void JNICALL Java_com_wellatec_serial_1lib_serial_ContainerProtocol_pcontainer_1destroy(JNIEnv *env, jobject obj, jbyteArray instance) { }
JNIEXPORT jint JNICALL Java_com_wellatec_serial_1lib_serial_ContainerProtocol_pcontainer_1get_1ack(JNIEnv *env, jobject obj, jbyteArray instance, jobject info, jobject ack) { return INVALID_INSTANCE; }
JNIEXPORT jbyteArray JNICALL Java_com_wellatec_serial_1lib_serial_ContainerProtocol_pcontainer_1pack_1auth_1req(JNIEnv *env, jobject obj, jbyteArray instance, jlong seq, jobject req, jobject length) { return NULL; }
JNIEXPORT jint JNICALL Java_com_wellatec_serial_1lib_serial_ContainerProtocol_pcontainer_1get_1auth_1resp(JNIEnv *env, jobject obj, jbyteArray instance, jobject info, jobject resp) { return INVALID_INSTANCE; }

/* TSensorProtocol */
#define TS(NAME) Java_com_wellatec_serial_1lib_temperature_TSensorProtocol_ptsensor_1##NAME
#define TS_GET(NAME) JNIEXPORT jint JNICALL TS(NAME)(JNIEnv *env, jobject obj, jbyteArray instance, jobject info, jobject out) { return INVALID_INSTANCE; }
#define TS_REQ(NAME) JNIEXPORT jbyteArray JNICALL TS(NAME)(JNIEnv *env, jobject obj, jbyteArray instance, jlong seq, jobject length) { return NULL; }
#define TS_SET(NAME) JNIEXPORT jbyteArray JNICALL TS(NAME)(JNIEnv *env, jobject obj, jbyteArray instance, jlong seq, jobject data, jobject length) { return NULL; }

JNIEXPORT jint JNICALL TS(create)(JNIEnv *env, jobject obj, jbyteArray instance) { return INVALID_INSTANCE; }
JNIEXPORT void JNICALL TS(destroy)(JNIEnv *env, jobject obj, jbyteArray instance) { }
TS_GET(get_1device_1info)
TS_GET(get_1user_1info)
TS_GET(get_1log)
TS_GET(get_1runtime_1params)
TS_GET(get_1realtime_1temperature)
TS_GET(get_1link_1params)
TS_GET(get_1storage_1block_1info)
TS_GET(get_1storage_1block)
TS_GET(get_1ack)
TS_REQ(pack_1device_1info_1req)
TS_REQ(pack_1user_1info_1req)
TS_REQ(pack_1log_1req)
TS_REQ(pack_1runtime_1params_1req)
TS_REQ(pack_1real_1time_1temperature_1req)
TS_REQ(pack_1link_1params_1req)
TS_REQ(pack_1storage_1block_1info_1req)
TS_SET(pack_1storage_1block_1req)
TS_SET(pack_1user_1uuid_1set)
TS_SET(pack_1patient_1id_1set)
TS_SET(pack_1runtime_1params_1set)
TS_SET(pack_1link_1params_1set)
TS_SET(pack_1runtime_1cmds_1set)
JNIEXPORT jbyteArray JNICALL TS(pack_1scenario_1id_1set)(JNIEnv *env, jobject obj, jbyteArray instance, jlong seq, jlong data, jobject length) { return NULL; }
