/*
 * Stand-in for libyr_app_analysis.so, the native gait analysis behind com.norvavel.cpp.jni.JniManager,
 * which can't be had. Built from this file by the Maven build with the machine's gcc. It computes
 * plainly from what it is given:
 *
 * Live (createCppObject / updateCppObject / deleteCppObject), per leg (0 left, 1 right):
 *   IMU 0 sits on the shank, IMU 1 on the foot. A segment's pitch (degrees) is
 *   atan2(accel x, accel z) from the accelerometer alone (the packets' timestamps are too coarse
 *   to integrate the gyro over), so a segment at pitch p reads accel (sin p, 0, cos p).
 *   The thigh carries no IMU: its pitch is taken as half the shank's. hip = thigh,
 *   knee = thigh - shank, ankle = foot - shank.
 *   A gait cycle starts each time the shank pitch rises above +5 degrees after being below -5.
 *   One completed cycle is one stride and one step of that leg. Stride length is the chord the
 *   leg (0.9 m) sweeps over the cycle's shank pitch range; the foot is in stance while its pitch
 *   is within 10 degrees of level.
 *   JniAppData fields: time, hip/knee/ankle, calf/feet/thigh, walk period (s), step number (both
 *   legs), step period (s, the "step frequency" field the app turns into steps per minute),
 *   step and stride length (m), velocity (m/s), distance and odometer (m), stand/swing %,
 *   symmetricity (100 * shorter / longer period), gait status, gait %, shank peak-valley.
 *
 * Session end (createCppObjectGaitAnalysis / addEulerAngles / sessionEndUpdate): rows at 100 Hz,
 * per leg foot pitch, shank pitch, shank roll, odometer, shank peak-valley, load cell (the twelve
 * floats, in pairs left/right), MI samples and force. Cycles are found as above on the shank
 * pitch; each cycle is resampled to 101 points and JniGaitData gets per leg the mean/std curves
 * of foot, shank, roll, ankle (foot - shank), load cell (and MI), their per-cycle peak (top) and
 * valley (bottom), swing %, stride length (odometer gain), step period and speed, and the session
 * numbers: symmetry, odometer, cadence (steps per minute: the app stores 60 / cadence, the step
 * period, which its screens read as they read the live "step frequency" field), speed, walking
 * time (completed cycles), and a normality index 100 * (1 - mean std / range) of each leg's ankle
 * curve.
 *
 * MI (createCppObjectMiProcessor / updateCppObjectMiProcessor): EMG envelope: the running mean is
 * taken off, the rest rectified and smoothed (one pole, 0.1), carried on from call to call.
 *
 * State lives in a struct whose address is kept in JniManager.objPtr.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define PI 3.14159265358979f
#define DEG(r) ((r) * 180.0f / PI)
#define RAD(d) ((d) * PI / 180.0f)

#define SWING_ON 5.0f
#define FLAT_FOOT 10.0f
#define LEG_LENGTH 0.9f
#define ROW_SECONDS 0.01f
#define CURVE_POINTS 101
#define MI_MEAN_RATE 0.01f
#define MI_SMOOTH 0.1f

/* JniAppData indices */
enum {
    IDX_TIME = 0, IDX_HIP = 1, IDX_KNEE = 2, IDX_ANKLE = 3, IDX_WALK_PERIOD = 5, IDX_STEP_NUMBER = 6,
    IDX_STEP_FREQ = 7, IDX_STEP_LENGTH = 8, IDX_STRIDE_LENGTH = 9, IDX_WALK_VELOCITY = 10,
    IDX_DISTANCE = 11, IDX_STAND = 12, IDX_SWING = 13, IDX_SYMMETRICITY = 14, IDX_GAIT_STATUS = 18,
    IDX_CALF = 19, IDX_FEET = 20, IDX_THIGH = 21, IDX_GAIT_PERCENTAGE = 22, IDX_ODOMETER = 25,
    IDX_SHANK_PEAK_VALLEY = 26
};
#define GAIT_STATUS_WALKING 1
#define GAIT_STATUS_STANDING 4

/* ---------------------------------------------------------------- live */

struct leg {
    int has;
    float shank, foot;
    int side;               /* -1 shank back, +1 forward, 0 not yet known */
    double cycle_start;     /* < 0 before the first cycle start */
    float period, range, stride, stance_pct;
    float max_shank, min_shank;
    int stance_n, n, cycles;
    float distance;
};

struct relink {
    struct leg leg[2];
};

/* ---------------------------------------------------------------- session end */

enum { SIG_FOOT, SIG_SHANK, SIG_ROLL, SIG_ANKLE, SIG_LOAD, SIG_MI, NUM_SIG };

struct row {
    float sig[2][NUM_SIG];
    float odo[2];
};

struct gait {
    struct row *rows;
    long n, cap;
    int has_mi;
};

/* ---------------------------------------------------------------- MI */

struct mi {
    int has;
    float mean, env;
};

struct state {
    struct relink *relink;
    struct gait *gait;
    struct mi *mi;
};

static jfieldID obj_ptr_field(JNIEnv *env, jobject thiz) {
    jclass cls = (*env)->GetObjectClass(env, thiz);
    return (*env)->GetFieldID(env, cls, "objPtr", "J");
}

static struct state *get_state(JNIEnv *env, jobject thiz, int create) {
    jfieldID fid = obj_ptr_field(env, thiz);
    struct state *st = (struct state *) (intptr_t) (*env)->GetLongField(env, thiz, fid);
    if (st == NULL && create) {
        st = calloc(1, sizeof(struct state));
        (*env)->SetLongField(env, thiz, fid, (jlong) (intptr_t) st);
    }
    return st;
}

/* Frees the struct once its last part is gone and clears objPtr. */
static void release_state(JNIEnv *env, jobject thiz, struct state *st) {
    if (st != NULL && st->relink == NULL && st->gait == NULL && st->mi == NULL) {
        free(st);
        (*env)->SetLongField(env, thiz, obj_ptr_field(env, thiz), 0);
    }
}

static float pitch_of(float ax, float az) {
    return DEG(atan2f(ax, az));
}

/* Hysteresis on the shank pitch: 1 when a new cycle starts with this value. */
static int cycle_starts(int *side, float shank) {
    if (shank > SWING_ON) {
        int start = *side == -1;
        *side = 1;
        return start;
    }
    if (shank < -SWING_ON) {
        *side = -1;
    }
    return 0;
}

static void live_leg(struct leg *lg, float t, float shank_ax, float shank_az, float foot_ax, float foot_az) {
    lg->shank = pitch_of(shank_ax, shank_az);
    lg->foot = pitch_of(foot_ax, foot_az);
    if (!lg->has) {
        lg->has = 1;
        lg->cycle_start = -1;
    }
    if (cycle_starts(&lg->side, lg->shank)) {
        if (lg->cycle_start >= 0 && lg->n > 0) {
            lg->period = (float) (t - lg->cycle_start);
            lg->range = lg->max_shank - lg->min_shank;
            lg->stride = 2.0f * LEG_LENGTH * sinf(RAD(lg->range) / 2.0f);
            lg->distance += lg->stride;
            lg->stance_pct = 100.0f * (float) lg->stance_n / (float) lg->n;
            lg->cycles++;
        }
        lg->cycle_start = t;
        lg->n = 0;
        lg->stance_n = 0;
        lg->max_shank = lg->min_shank = lg->shank;
    }
    if (lg->cycle_start >= 0) {
        lg->n++;
        if (fabsf(lg->foot) <= FLAT_FOOT) lg->stance_n++;
        if (lg->shank > lg->max_shank) lg->max_shank = lg->shank;
        if (lg->shank < lg->min_shank) lg->min_shank = lg->shank;
    }
}

JNIEXPORT jlong JNICALL Java_com_norvavel_cpp_jni_JniManager_createCppObject(JNIEnv *env, jobject thiz) {
    struct state *st = get_state(env, thiz, 1);
    if (st->relink == NULL) st->relink = calloc(1, sizeof(struct relink));
    return (jlong) (intptr_t) st;
}

JNIEXPORT jlong JNICALL Java_com_norvavel_cpp_jni_JniManager_deleteCppObject(JNIEnv *env, jobject thiz) {
    struct state *st = get_state(env, thiz, 0);
    if (st != NULL) {
        free(st->relink);
        st->relink = NULL;
        release_state(env, thiz, st);
    }
    return 0;
}

JNIEXPORT jobject JNICALL Java_com_norvavel_cpp_jni_JniManager_updateCppObject(JNIEnv *env, jobject thiz, jobject hr) {
    struct state *st = get_state(env, thiz, 0);
    if (st == NULL || st->relink == NULL || hr == NULL) return NULL;
    struct relink *rl = st->relink;

    jclass hcls = (*env)->GetObjectClass(env, hr);
    jmethodID accel = (*env)->GetMethodID(env, hcls, "getAccel", "(III)F");
    jmethodID mod_seconds = (*env)->GetMethodID(env, hcls, "getTimestampModSeconds", "()F");
    jmethodID stamp_ms = (*env)->GetMethodID(env, hcls, "getTimestampMs", "()J");

    float t = (*env)->CallFloatMethod(env, hr, mod_seconds);
    jlong ms = (*env)->CallLongMethod(env, hr, stamp_ms);
    if ((*env)->ExceptionCheck(env)) return NULL;

    for (int l = 0; l < 2; l++) {
        float v[4];
        v[0] = (*env)->CallFloatMethod(env, hr, accel, l, 0, 0);
        v[1] = (*env)->CallFloatMethod(env, hr, accel, l, 0, 2);
        v[2] = (*env)->CallFloatMethod(env, hr, accel, l, 1, 0);
        v[3] = (*env)->CallFloatMethod(env, hr, accel, l, 1, 2);
        if ((*env)->ExceptionCheck(env)) return NULL;
        live_leg(&rl->leg[l], t, v[0], v[1], v[2], v[3]);
    }

    jclass acls = (*env)->FindClass(env, "com/norvavel/cpp/jni/JniAppData");
    if (acls == NULL) return NULL;
    jobject app = (*env)->NewObject(env, acls, (*env)->GetMethodID(env, acls, "<init>", "()V"));
    jmethodID set = (*env)->GetMethodID(env, acls, "setData", "(IIF)V");
    (*env)->CallVoidMethod(env, app, (*env)->GetMethodID(env, acls, "setTimestamp", "(J)V"), ms);

    struct leg *L = rl->leg;
    int steps = L[0].cycles + L[1].cycles;
    float sym = 0.0f;
    if (L[0].period > 0 && L[1].period > 0) sym = 100.0f * fminf(L[0].period, L[1].period) / fmaxf(L[0].period, L[1].period);

    for (int l = 0; l < 2; l++) {
        struct leg *lg = &L[l];
        float thigh = lg->shank / 2.0f;
        int walking = lg->period > 0 && t - lg->cycle_start <= 2.0f * lg->period;
        float pct = 0.0f;
        if (lg->period > 0 && lg->cycle_start >= 0) pct = fminf(100.0f, 100.0f * (float) (t - lg->cycle_start) / lg->period);
        float values[][2] = {
            {IDX_TIME, t}, {IDX_HIP, thigh}, {IDX_KNEE, thigh - lg->shank}, {IDX_ANKLE, lg->foot - lg->shank},
            {IDX_WALK_PERIOD, lg->period}, {IDX_STEP_NUMBER, (float) steps}, {IDX_STEP_FREQ, lg->period / 2.0f},
            {IDX_STEP_LENGTH, lg->stride / 2.0f}, {IDX_STRIDE_LENGTH, lg->stride},
            {IDX_WALK_VELOCITY, walking ? lg->stride / lg->period : 0.0f}, {IDX_DISTANCE, lg->distance},
            {IDX_STAND, lg->cycles > 0 ? lg->stance_pct : 0.0f}, {IDX_SWING, lg->cycles > 0 ? 100.0f - lg->stance_pct : 0.0f},
            {IDX_SYMMETRICITY, sym}, {IDX_GAIT_STATUS, walking ? GAIT_STATUS_WALKING : GAIT_STATUS_STANDING},
            {IDX_CALF, lg->shank}, {IDX_FEET, lg->foot}, {IDX_THIGH, thigh}, {IDX_GAIT_PERCENTAGE, pct},
            {IDX_ODOMETER, lg->distance}, {IDX_SHANK_PEAK_VALLEY, lg->range},
        };
        for (size_t i = 0; i < sizeof(values) / sizeof(values[0]); i++) {
            (*env)->CallVoidMethod(env, app, set, l, (jint) values[i][0], values[i][1]);
        }
    }
    return (*env)->ExceptionCheck(env) ? NULL : app;
}

/* ---------------------------------------------------------------- session end */

JNIEXPORT jlong JNICALL Java_com_norvavel_cpp_jni_JniManager_createCppObjectGaitAnalysis(JNIEnv *env, jobject thiz) {
    struct state *st = get_state(env, thiz, 1);
    if (st->gait == NULL) st->gait = calloc(1, sizeof(struct gait));
    return (jlong) (intptr_t) st;
}

JNIEXPORT jlong JNICALL Java_com_norvavel_cpp_jni_JniManager_deleteCppObjectGaitAnalysis(JNIEnv *env, jobject thiz) {
    struct state *st = get_state(env, thiz, 0);
    if (st != NULL && st->gait != NULL) {
        free(st->gait->rows);
        free(st->gait);
        st->gait = NULL;
        release_state(env, thiz, st);
    }
    return 0;
}

/* Mean magnitude of one row's MI samples; 0 for none. */
static float mi_level(JNIEnv *env, jfloatArray arr, int *has) {
    if (arr == NULL) return 0.0f;
    jsize n = (*env)->GetArrayLength(env, arr);
    if (n == 0) return 0.0f;
    jfloat *v = (*env)->GetFloatArrayElements(env, arr, NULL);
    float sum = 0.0f;
    for (jsize i = 0; i < n; i++) sum += fabsf(v[i]);
    (*env)->ReleaseFloatArrayElements(env, arr, v, JNI_ABORT);
    *has = 1;
    return sum / (float) n;
}

JNIEXPORT jlong JNICALL Java_com_norvavel_cpp_jni_JniManager_addEulerAngles(JNIEnv *env, jobject thiz,
        jfloat foot_l, jfloat foot_r, jfloat shank_l, jfloat shank_r, jfloat roll_l, jfloat roll_r,
        jfloat odo_l, jfloat odo_r, jfloat pv_l, jfloat pv_r, jfloat load_l, jfloat load_r,
        jfloatArray mi_l, jfloatArray mi_r, jfloat force_l, jfloat force_r) {
    struct state *st = get_state(env, thiz, 0);
    if (st == NULL || st->gait == NULL) return 0;
    struct gait *g = st->gait;
    if (g->n == g->cap) {
        long cap = g->cap ? g->cap * 2 : 4096;
        struct row *rows = realloc(g->rows, (size_t) cap * sizeof(struct row));
        if (rows == NULL) return g->n;
        g->rows = rows;
        g->cap = cap;
    }
    struct row *r = &g->rows[g->n++];
    float in[2][4] = {{foot_l, shank_l, roll_l, load_l}, {foot_r, shank_r, roll_r, load_r}};
    for (int l = 0; l < 2; l++) {
        r->sig[l][SIG_FOOT] = in[l][0];
        r->sig[l][SIG_SHANK] = in[l][1];
        r->sig[l][SIG_ROLL] = in[l][2];
        r->sig[l][SIG_ANKLE] = in[l][0] - in[l][1];
        r->sig[l][SIG_LOAD] = in[l][3];
    }
    r->sig[0][SIG_MI] = mi_level(env, mi_l, &g->has_mi);
    r->sig[1][SIG_MI] = mi_level(env, mi_r, &g->has_mi);
    r->odo[0] = odo_l;
    r->odo[1] = odo_r;
    return g->n;
}

struct acc { double sum, sq; int n; };

static void stat_add(struct acc *s, float v) {
    s->sum += v;
    s->sq += (double) v * v;
    s->n++;
}

static float stat_mean(const struct acc *s) {
    return s->n ? (float) (s->sum / s->n) : 0.0f;
}

static float stat_std(const struct acc *s) {
    if (s->n == 0) return 0.0f;
    double m = s->sum / s->n, var = s->sq / s->n - m * m;
    return var > 0 ? (float) sqrt(var) : 0.0f;
}

/* Per leg results of the session-end pass. */
struct leg_result {
    struct acc curve[NUM_SIG][CURVE_POINTS];
    struct acc top[NUM_SIG], bottom[NUM_SIG];
    struct acc swing, stride, step_period, speed;
    int cycles;
    float walk_seconds, odometer;
};

static void analyse_leg(const struct gait *g, int l, struct leg_result *res) {
    int side = 0;
    long start = -1;
    memset(res, 0, sizeof(*res));
    if (g->n > 0) res->odometer = g->rows[g->n - 1].odo[l] - g->rows[0].odo[l];
    for (long i = 0; i < g->n; i++) {
        if (!cycle_starts(&side, g->rows[i].sig[l][SIG_SHANK])) continue;
        if (start >= 0 && i - start > 1) {
            long len = i - start;
            for (int s = 0; s < NUM_SIG; s++) {
                float top = g->rows[start].sig[l][s], bottom = top;
                for (long k = start; k < i; k++) {
                    float v = g->rows[k].sig[l][s];
                    if (v > top) top = v;
                    if (v < bottom) bottom = v;
                }
                stat_add(&res->top[s], top);
                stat_add(&res->bottom[s], bottom);
                for (int p = 0; p < CURVE_POINTS; p++) {
                    float x = (float) p * (float) (len - 1) / (CURVE_POINTS - 1);
                    long k = start + (long) x;
                    float f = x - floorf(x);
                    float v = g->rows[k].sig[l][s];
                    if (k + 1 < i) v += f * (g->rows[k + 1].sig[l][s] - v);
                    stat_add(&res->curve[s][p], v);
                }
            }
            int swing = 0;
            for (long k = start; k < i; k++) {
                if (fabsf(g->rows[k].sig[l][SIG_FOOT]) > FLAT_FOOT) swing++;
            }
            float seconds = (float) len * ROW_SECONDS;
            float stride = g->rows[i].odo[l] - g->rows[start].odo[l];
            stat_add(&res->swing, 100.0f * (float) swing / (float) len);
            stat_add(&res->stride, stride);
            stat_add(&res->step_period, seconds / 2.0f);
            stat_add(&res->speed, stride / seconds);
            res->walk_seconds += seconds;
            res->cycles++;
        }
        start = i;
    }
}

static void put_curves(JNIEnv *env, jobject out, jclass cls, int l, const struct leg_result *res, int has_mi) {
    jmethodID curves = (*env)->GetMethodID(env, cls, "addGaitCurves", "(II[F[F)V");
    jmethodID curves_mi = (*env)->GetMethodID(env, cls, "addGaitCurves", "(I[F[F)V");
    jmethodID bars = (*env)->GetMethodID(env, cls, "addGaitShowBars", "(IIIFF)V");
    jmethodID bars_mi = (*env)->GetMethodID(env, cls, "addGaitShowBars", "(IIFF)V");
    for (int s = 0; s < NUM_SIG; s++) {
        if (s == SIG_MI && !has_mi) continue;
        float mean[CURVE_POINTS], std[CURVE_POINTS];
        for (int p = 0; p < CURVE_POINTS; p++) {
            mean[p] = stat_mean(&res->curve[s][p]);
            std[p] = stat_std(&res->curve[s][p]);
        }
        jfloatArray jm = (*env)->NewFloatArray(env, CURVE_POINTS);
        jfloatArray js = (*env)->NewFloatArray(env, CURVE_POINTS);
        (*env)->SetFloatArrayRegion(env, jm, 0, CURVE_POINTS, mean);
        (*env)->SetFloatArrayRegion(env, js, 0, CURVE_POINTS, std);
        if (s == SIG_MI) {
            (*env)->CallVoidMethod(env, out, curves_mi, l, jm, js);
            (*env)->CallVoidMethod(env, out, bars_mi, l, 0, stat_mean(&res->top[s]), stat_std(&res->top[s]));
            (*env)->CallVoidMethod(env, out, bars_mi, l, 1, stat_mean(&res->bottom[s]), stat_std(&res->bottom[s]));
        } else {
            (*env)->CallVoidMethod(env, out, curves, l, s, jm, js);
            (*env)->CallVoidMethod(env, out, bars, l, s, 0, stat_mean(&res->top[s]), stat_std(&res->top[s]));
            (*env)->CallVoidMethod(env, out, bars, l, s, 1, stat_mean(&res->bottom[s]), stat_std(&res->bottom[s]));
        }
        (*env)->DeleteLocalRef(env, jm);
        (*env)->DeleteLocalRef(env, js);
    }
}

/* 100 * (1 - mean std / range) of the mean ankle curve, within 0..100. */
static float normality(const struct leg_result *res) {
    if (res->cycles == 0) return 0.0f;
    float lo = 0, hi = 0, sd = 0;
    for (int p = 0; p < CURVE_POINTS; p++) {
        float m = stat_mean(&res->curve[SIG_ANKLE][p]);
        if (p == 0 || m < lo) lo = m;
        if (p == 0 || m > hi) hi = m;
        sd += stat_std(&res->curve[SIG_ANKLE][p]) / CURVE_POINTS;
    }
    if (hi - lo <= 0) return 0.0f;
    return fmaxf(0.0f, fminf(100.0f, 100.0f * (1.0f - sd / (hi - lo))));
}

JNIEXPORT jobject JNICALL Java_com_norvavel_cpp_jni_JniManager_sessionEndUpdate(JNIEnv *env, jobject thiz) {
    struct state *st = get_state(env, thiz, 0);
    if (st == NULL || st->gait == NULL) return NULL;
    const struct gait *g = st->gait;

    jclass cls = (*env)->FindClass(env, "com/norvavel/cpp/jni/JniGaitData");
    if (cls == NULL) return NULL;
    jobject out = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
    jmethodID numeric = (*env)->GetMethodID(env, cls, "addGaitNumericalIndex", "(IIFF)V");

    struct leg_result *res = calloc(2, sizeof(struct leg_result));
    if (res == NULL) return NULL;
    for (int l = 0; l < 2; l++) {
        analyse_leg(g, l, &res[l]);
        put_curves(env, out, cls, l, &res[l], g->has_mi);
        struct acc *nums[] = {&res[l].swing, &res[l].stride, &res[l].step_period, &res[l].speed};
        for (int w = 0; w < 4; w++) {
            (*env)->CallVoidMethod(env, out, numeric, l, w, stat_mean(nums[w]), stat_std(nums[w]));
        }
    }

    float p0 = stat_mean(&res[0].step_period), p1 = stat_mean(&res[1].step_period);
    float symmetry = p0 > 0 && p1 > 0 ? 100.0f * fminf(p0, p1) / fmaxf(p0, p1) : 0.0f;
    int legs = (res[0].cycles > 0) + (res[1].cycles > 0);
    float step_period = legs ? (p0 + p1) / (float) legs : 0.0f;
    float odometer = (res[0].odometer + res[1].odometer) / 2.0f;
    float seconds = legs ? (res[0].walk_seconds + res[1].walk_seconds) / (float) legs : 0.0f;
    float speed = legs ? (stat_mean(&res[0].speed) + stat_mean(&res[1].speed)) / (float) legs : 0.0f;
    float cadence = step_period > 0 ? 60.0f / step_period : 0.0f;
    (*env)->CallVoidMethod(env, out, (*env)->GetMethodID(env, cls, "setGaitNumericalIndex", "(FFFFFFF)V"),
                           symmetry, odometer, cadence, speed, seconds, normality(&res[0]), normality(&res[1]));
    (*env)->CallVoidMethod(env, out, (*env)->GetMethodID(env, cls, "setData", "(FFFFF)V"),
                           cadence, stat_mean(&res[0].stride),
                           stat_mean(&res[1].stride), (float) res[0].cycles, (float) res[1].cycles);
    free(res);
    return (*env)->ExceptionCheck(env) ? NULL : out;
}

/* ---------------------------------------------------------------- MI */

JNIEXPORT jlong JNICALL Java_com_norvavel_cpp_jni_JniManager_createCppObjectMiProcessor(JNIEnv *env, jobject thiz) {
    struct state *st = get_state(env, thiz, 1);
    if (st->mi == NULL) st->mi = calloc(1, sizeof(struct mi));
    return (jlong) (intptr_t) st;
}

JNIEXPORT jlong JNICALL Java_com_norvavel_cpp_jni_JniManager_deleteCppObjectMiProcessor(JNIEnv *env, jobject thiz) {
    struct state *st = get_state(env, thiz, 0);
    if (st != NULL) {
        free(st->mi);
        st->mi = NULL;
        release_state(env, thiz, st);
    }
    return 0;
}

JNIEXPORT jobject JNICALL Java_com_norvavel_cpp_jni_JniManager_updateCppObjectMiProcessor(JNIEnv *env, jobject thiz, jobject data) {
    struct state *st = get_state(env, thiz, 0);
    if (st == NULL || st->mi == NULL || data == NULL) return NULL;
    struct mi *m = st->mi;
    jclass cls = (*env)->GetObjectClass(env, data);
    jint n = (*env)->CallIntMethod(env, data, (*env)->GetMethodID(env, cls, "getArrayLen", "()I"));
    jfloatArray in = (*env)->CallObjectMethod(env, data, (*env)->GetMethodID(env, cls, "getMi", "()[F"));
    if ((*env)->ExceptionCheck(env) || in == NULL) return NULL;

    jfloat *x = (*env)->GetFloatArrayElements(env, in, NULL);
    float *y = malloc(sizeof(float) * (n > 0 ? n : 1));
    for (jint i = 0; i < n; i++) {
        if (!m->has) {
            m->has = 1;
            m->mean = x[i];
        }
        m->mean += MI_MEAN_RATE * (x[i] - m->mean);
        m->env += MI_SMOOTH * (fabsf(x[i] - m->mean) - m->env);
        y[i] = m->env;
    }
    (*env)->ReleaseFloatArrayElements(env, in, x, JNI_ABORT);
    jfloatArray out = (*env)->NewFloatArray(env, n);
    (*env)->SetFloatArrayRegion(env, out, 0, n, y);
    free(y);
    (*env)->CallVoidMethod(env, data, (*env)->GetMethodID(env, cls, "setEnvelope", "([F)V"), out);
    return (*env)->ExceptionCheck(env) ? NULL : data;
}
