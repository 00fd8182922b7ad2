/* libaecheck: the natives of com.peltetro.aecheck.JniAnti. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>

/* Files that only emulators have. */
static const char *const EMULATOR_FILES[] = {
    "/dev/socket/qemud",
    "/dev/qemu_pipe",
    "/sys/qemu_trace",
    "/system/bin/qemu-props",
    "/system/lib/libc_malloc_debug_qemu.so",
    "/system/bin/nox-prop",
    "/system/bin/ttVM-prop",
    "/system/bin/microvirt-prop",
    "/system/lib/vboxguest.ko",
    "/system/lib/vboxsf.ko",
};

/* The whole file as a Java string, "" when it cannot be read. */
static jstring read_file(JNIEnv *env, const char *path) {
    FILE *file = fopen(path, "r");
    size_t size = 0, capacity = 4096;
    char *text = malloc(capacity);
    if (file != NULL) {
        size_t n;
        while ((n = fread(text + size, 1, capacity - size - 1, file)) > 0) {
            size += n;
            if (capacity - size - 1 == 0) {
                capacity *= 2;
                text = realloc(text, capacity);
            }
        }
        fclose(file);
    }
    text[size] = '\0';
    jstring result = (*env)->NewStringUTF(env, text);
    free(text);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_peltetro_aecheck_JniAnti_getCpuinfo(JNIEnv *env, jclass clazz) {
    return read_file(env, "/proc/cpuinfo");
}

JNIEXPORT jstring JNICALL Java_com_peltetro_aecheck_JniAnti_getKernelVersion(JNIEnv *env, jclass clazz) {
    return read_file(env, "/proc/version");
}

JNIEXPORT jint JNICALL Java_com_peltetro_aecheck_JniAnti_checkAntiFile(JNIEnv *env, jclass clazz) {
    jint count = 0;
    for (size_t i = 0; i < sizeof(EMULATOR_FILES) / sizeof(EMULATOR_FILES[0]); i++) {
        if (access(EMULATOR_FILES[i], F_OK) == 0) {
            count++;
        }
    }
    return count;
}

/* The running app's first signing certificate (Signature.toCharsString), "" where it has none. */
JNIEXPORT jstring JNICALL Java_com_peltetro_aecheck_JniAnti_getApkSign(JNIEnv *env, jclass clazz) {
    jstring none = (*env)->NewStringUTF(env, "");
    jclass thread = (*env)->FindClass(env, "android/app/ActivityThread");
    jmethodID current = (*env)->GetStaticMethodID(env, thread, "currentApplication", "()Landroid/app/Application;");
    jobject app = (*env)->CallStaticObjectMethod(env, thread, current);
    if (app == NULL) {
        return none;
    }
    jclass context = (*env)->FindClass(env, "android/content/Context");
    jobject manager = (*env)->CallObjectMethod(env, app,
            (*env)->GetMethodID(env, context, "getPackageManager", "()Landroid/content/pm/PackageManager;"));
    jobject name = (*env)->CallObjectMethod(env, app,
            (*env)->GetMethodID(env, context, "getPackageName", "()Ljava/lang/String;"));
    jclass managerClass = (*env)->FindClass(env, "android/content/pm/PackageManager");
    jmethodID getPackageInfo = (*env)->GetMethodID(env, managerClass, "getPackageInfo",
            "(Ljava/lang/String;I)Landroid/content/pm/PackageInfo;");
    jobject info = (*env)->CallObjectMethod(env, manager, getPackageInfo, name, 64 /* GET_SIGNATURES */);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return none;
    }
    jclass infoClass = (*env)->FindClass(env, "android/content/pm/PackageInfo");
    jobjectArray signatures = (*env)->GetObjectField(env, info,
            (*env)->GetFieldID(env, infoClass, "signatures", "[Landroid/content/pm/Signature;"));
    if (signatures == NULL || (*env)->GetArrayLength(env, signatures) == 0) {
        return none;
    }
    jobject signature = (*env)->GetObjectArrayElement(env, signatures, 0);
    jclass signatureClass = (*env)->FindClass(env, "android/content/pm/Signature");
    return (*env)->CallObjectMethod(env, signature,
            (*env)->GetMethodID(env, signatureClass, "toCharsString", "()Ljava/lang/String;"));
}
