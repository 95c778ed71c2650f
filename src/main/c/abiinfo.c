#include <jni.h>

/* The Android name of the ABI that this library was compiled for. */
#if defined(__aarch64__)
#define CURRENT_ABI "arm64-v8a"
#elif defined(__arm__)
#define CURRENT_ABI "armeabi-v7a"
#elif defined(__x86_64__)
#define CURRENT_ABI "x86_64"
#elif defined(__i386__)
#define CURRENT_ABI "x86"
#else
#error "no Android ABI for this target"
#endif

JNIEXPORT jstring JNICALL
Java_compass_pelririo_co_jp_abiinfo_ABIInfo_getCurrentABI(JNIEnv *env, jclass clazz)
{
    return (*env)->NewStringUTF(env, CURRENT_ABI);
}
