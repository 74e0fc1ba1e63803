/* Stand-in for libCTMProcess (core-temperature algorithm behind com.wellatec.ctm.CTMProcess / CTMAdvProcess): no algorithm; create hands back no instance, every call answers "invalid instance" (7). */
#include <jni.h>

#define CTM_INVALID_INSTANCE 7

/* Same native surface for both classes. */
#define CTM_COMMON(CLS) \
JNIEXPORT jint JNICALL Java_com_wellatec_ctm_##CLS##_pgetMajorVersion(JNIEnv *env, jclass cls) { return 0; } \
JNIEXPORT jint JNICALL Java_com_wellatec_ctm_##CLS##_pgetMinorVersion(JNIEnv *env, jclass cls) { return 0; } \
JNIEXPORT jint JNICALL Java_com_wellatec_ctm_##CLS##_pgetRebuildVersion(JNIEnv *env, jclass cls) { return 0; } \
JNIEXPORT jstring JNICALL Java_com_wellatec_ctm_##CLS##_pgetVersionStringChar(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); } \
JNIEXPORT void JNICALL Java_com_wellatec_ctm_##CLS##_psetDebugLogEnable(JNIEnv *env, jclass cls, jint enable) { } \
JNIEXPORT jint JNICALL Java_com_wellatec_ctm_##CLS##_pwriteContext(JNIEnv *env, jobject obj, jbyteArray instance) { return CTM_INVALID_INSTANCE; } \
JNIEXPORT jint JNICALL Java_com_wellatec_ctm_##CLS##_psetUsageMode(JNIEnv *env, jobject obj, jbyteArray instance, jint mode) { return CTM_INVALID_INSTANCE; } \
JNIEXPORT jint JNICALL Java_com_wellatec_ctm_##CLS##_psetAge(JNIEnv *env, jobject obj, jbyteArray instance, jint age) { return CTM_INVALID_INSTANCE; } \
JNIEXPORT jint JNICALL Java_com_wellatec_ctm_##CLS##_psetEncLogPath(JNIEnv *env, jobject obj, jbyteArray instance, jstring path) { return CTM_INVALID_INSTANCE; } \
JNIEXPORT void JNICALL Java_com_wellatec_ctm_##CLS##_pdestroy(JNIEnv *env, jobject obj, jbyteArray instance) { } \
JNIEXPORT jint JNICALL Java_com_wellatec_ctm_##CLS##_pupdate(JNIEnv *env, jobject obj, jbyteArray instance, jfloat t1, jfloat t2, jlong time) { return CTM_INVALID_INSTANCE; } \
JNIEXPORT jint JNICALL Java_com_wellatec_ctm_##CLS##_pgetResult(JNIEnv *env, jobject obj, jbyteArray instance) { return CTM_INVALID_INSTANCE; } \
JNIEXPORT jint JNICALL Java_com_wellatec_ctm_##CLS##_pgetProcessStable(JNIEnv *env, jobject obj, jbyteArray instance) { return 0; } \
JNIEXPORT jint JNICALL Java_com_wellatec_ctm_##CLS##_pgetProcessStage(JNIEnv *env, jobject obj, jbyteArray instance) { return 0; } \
JNIEXPORT jint JNICALL Java_com_wellatec_ctm_##CLS##_psetProcessEnable(JNIEnv *env, jobject obj, jbyteArray instance, jint enable) { return CTM_INVALID_INSTANCE; } \
JNIEXPORT jint JNICALL Java_com_wellatec_ctm_##CLS##_pgetWearStatusGrade(JNIEnv *env, jobject obj, jbyteArray instance, jobject score, jobject grade) { return CTM_INVALID_INSTANCE; }

CTM_COMMON(CTMProcess)
CTM_COMMON(CTMAdvProcess)

/* No instance is created: the Java side then treats the handle as invalid. */
JNIEXPORT jbyteArray JNICALL Java_com_wellatec_ctm_CTMProcess_pcreate(JNIEnv *env, jobject obj, jstring context) { return NULL; }
JNIEXPORT jbyteArray JNICALL Java_com_wellatec_ctm_CTMAdvProcess_pcreate(JNIEnv *env, jobject obj) { return NULL; }

JNIEXPORT jint JNICALL Java_com_wellatec_ctm_CTMAdvProcess_pupdateContext(JNIEnv *env, jobject obj, jbyteArray instance, jstring mac, jstring path, jobject lastSlotEnd) { return CTM_INVALID_INSTANCE; }
JNIEXPORT jint JNICALL Java_com_wellatec_ctm_CTMAdvProcess_pgetRawData(JNIEnv *env, jobject obj, jbyteArray instance, jobject temperature) { return CTM_INVALID_INSTANCE; }
