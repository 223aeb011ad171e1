/*
 * Stand-in for the game's native engine library (libengine.so): the real engine, its renderer and
 * the tunnel route servers are not rebuilt here. It draws nothing. It keeps what it is told
 * (OpenGL ES version, surface size, window focus) and prints a line to stderr when that changes;
 * on_draw_frame returns 0. Tunnel routes come from the setting WNT_ROUTES, entries
 * "name:serviceId:ms" separated by commas, fastest first; a wrong entry is skipped.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define MAX_ROUTES 64

struct route {
    char name[64];
    int service_id;
    int time;
};

static int gl_version, surface_width, surface_height, window_focus = -1;
static struct route routes[MAX_ROUTES];
static int route_count, routes_ready;

JNIEXPORT void JNICALL Java_com_caltaro_game_RendererWrapper_on_1surface_1created(
    JNIEnv *env, jobject self, jint version) {
    if (version != gl_version) {
        gl_version = version;
        fprintf(stderr, "engine: OpenGL ES %d\n", version);
    }
}

JNIEXPORT void JNICALL Java_com_caltaro_game_RendererWrapper_on_1surface_1changed(
    JNIEnv *env, jobject self, jint width, jint height) {
    if (width != surface_width || height != surface_height) {
        surface_width = width;
        surface_height = height;
        fprintf(stderr, "engine: surface %dx%d\n", width, height);
    }
}

JNIEXPORT void JNICALL Java_com_caltaro_game_RendererWrapper_on_1change_1window_1focus(
    JNIEnv *env, jobject self, jboolean become_foreground) {
    if (become_foreground != window_focus) {
        window_focus = become_foreground;
        fprintf(stderr, "engine: window %s\n", become_foreground ? "in front" : "in the back");
    }
}

JNIEXPORT jlong JNICALL Java_com_caltaro_game_RendererWrapper_on_1draw_1frame(
    JNIEnv *env, jobject self) {
    return 0;
}

static int by_time(const void *a, const void *b) {
    return ((const struct route *) a)->time - ((const struct route *) b)->time;
}

JNIEXPORT void JNICALL
Java_com_caltaro_game_waynetworktunneling_WayNetworkTunneling_StartCalculateBestRoutes(
    JNIEnv *env, jobject self) {
    const char *setting = getenv("WNT_ROUTES");
    char *list = strdup(setting ? setting : "");
    char *save = NULL;
    route_count = 0;
    for (char *entry = strtok_r(list, ",", &save); entry && route_count < MAX_ROUTES;
         entry = strtok_r(NULL, ",", &save)) {
        struct route *r = &routes[route_count];
        int end = 0;
        if (sscanf(entry, " %63[^:]:%d:%d %n", r->name, &r->service_id, &r->time, &end) == 3
            && entry[end] == '\0') {
            route_count++;
        } else {
            fprintf(stderr, "engine: route \"%s\" skipped\n", entry);
        }
    }
    free(list);
    qsort(routes, route_count, sizeof(struct route), by_time);
    routes_ready = 1;
    fprintf(stderr, "engine: %d routes ready\n", route_count);
}

JNIEXPORT jboolean JNICALL Java_com_caltaro_game_waynetworktunneling_WayNetworkTunneling_IsRoutesReady(
    JNIEnv *env, jobject self) {
    return routes_ready ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jobjectArray JNICALL
Java_com_caltaro_game_waynetworktunneling_WayNetworkTunneling_GetRouteList(JNIEnv *env, jobject self) {
    jclass entry_class = (*env)->FindClass(env, "com/caltaro/game/waynetworktunneling/WebSocketRouteEntry");
    jmethodID init = (*env)->GetMethodID(env, entry_class, "<init>", "()V");
    jfieldID name = (*env)->GetFieldID(env, entry_class, "Name", "Ljava/lang/String;");
    jfieldID service_id = (*env)->GetFieldID(env, entry_class, "ServiceId", "I");
    jfieldID time = (*env)->GetFieldID(env, entry_class, "Time", "I");
    int count = routes_ready ? route_count : 0;
    jobjectArray list = (*env)->NewObjectArray(env, count, entry_class, NULL);
    for (int i = 0; i < count; i++) {
        jobject entry = (*env)->NewObject(env, entry_class, init);
        jstring entry_name = (*env)->NewStringUTF(env, routes[i].name);
        (*env)->SetObjectField(env, entry, name, entry_name);
        (*env)->SetIntField(env, entry, service_id, routes[i].service_id);
        (*env)->SetIntField(env, entry, time, routes[i].time);
        (*env)->SetObjectArrayElement(env, list, i, entry);
        (*env)->DeleteLocalRef(env, entry_name);
        (*env)->DeleteLocalRef(env, entry);
    }
    return list;
}
