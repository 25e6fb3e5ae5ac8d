/* Stand-in for the engine's native library: the game core and renderer are not rebuilt here.
   It binds the one native method the project calls, AppsFlyer.Init, which has nothing to do. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_seldavex_Core_Trackers_AppsFlyer_Init(JNIEnv *env, jobject self) {
}
