/*
 * Stand-in for the io.objectbox library's JNI library, for the tests on machines the served package
 * has no library for (Linux on Arm; on x86-64 the tests use it with -Dobjectbox.native=standin).
 * tools/native-standin.sh builds it into the build dir's native folder (the tests'
 * java.library.path) under the name the library's NativeLibraryLoader loads,
 * objectbox-jni-linux-<arch>.
 *
 * Each native method of io.objectbox.* that the app's code paths call forwards, with the same
 * arguments, to the static method <class>_<method> of objectboxstandin.NativeStore (test class
 * path, stubs/objectbox/java), which holds the store. FindClass from a native method uses the class
 * loader of the method's class, so the store class comes from the same Robolectric sandbox.
 */
#include <jni.h>

static jmethodID store_method(JNIEnv *env, jclass *store_class, const char *name, const char *signature) {
    *store_class = (*env)->FindClass(env, "objectboxstandin/NativeStore");
    return *store_class ? (*env)->GetStaticMethodID(env, *store_class, name, signature) : NULL;
}

/* FORWARD(return type, Call<Kind>Method, JNI symbol after Java_io_objectbox_, store method, signature, (parameters), arguments) */
#define FORWARD(type, kind, symbol, name, signature, parameters, ...) \
    JNIEXPORT type JNICALL Java_io_objectbox_##symbol parameters { \
        jclass store_class; \
        jmethodID method = store_method(env, &store_class, name, signature); \
        if (!method) return (type) 0; \
        return (*env)->CallStatic##kind##Method(env, store_class, method, __VA_ARGS__); \
    }

#define FORWARD_VOID(symbol, name, signature, parameters, ...) \
    JNIEXPORT void JNICALL Java_io_objectbox_##symbol parameters { \
        jclass store_class; \
        jmethodID method = store_method(env, &store_class, name, signature); \
        if (method) (*env)->CallStaticVoidMethod(env, store_class, method, __VA_ARGS__); \
    }

#define ENV JNIEnv *env, jobject self

/* io.objectbox.BoxStore */
FORWARD(jlong, Long, BoxStore_nativeCreateWithFlatOptions, "BoxStore_nativeCreateWithFlatOptions", "([B[B)J",
        (ENV, jbyteArray options, jbyteArray model), options, model)
FORWARD(jint, Int, BoxStore_nativeRegisterEntityClass, "BoxStore_nativeRegisterEntityClass", "(JLjava/lang/String;Ljava/lang/Class;)I",
        (ENV, jlong store, jstring name, jclass entityClass), store, name, entityClass)
FORWARD(jlong, Long, BoxStore_nativeBeginTx, "BoxStore_nativeBeginTx", "(J)J", (ENV, jlong store), store)
FORWARD(jlong, Long, BoxStore_nativeBeginReadTx, "BoxStore_nativeBeginReadTx", "(J)J", (ENV, jlong store), store)

/* io.objectbox.Transaction */
FORWARD(jintArray, Object, Transaction_nativeCommit, "Transaction_nativeCommit", "(J)[I", (ENV, jlong tx), tx)
FORWARD_VOID(Transaction_nativeAbort, "Transaction_nativeAbort", "(J)V", (ENV, jlong tx), tx)
FORWARD_VOID(Transaction_nativeDestroy, "Transaction_nativeDestroy", "(J)V", (ENV, jlong tx), tx)
FORWARD_VOID(Transaction_nativeRecycle, "Transaction_nativeRecycle", "(J)V", (ENV, jlong tx), tx)
FORWARD_VOID(Transaction_nativeRenew, "Transaction_nativeRenew", "(J)V", (ENV, jlong tx), tx)
FORWARD(jlong, Long, Transaction_nativeCreateCursor, "Transaction_nativeCreateCursor", "(JLjava/lang/String;Ljava/lang/Class;)J",
        (ENV, jlong tx, jstring name, jclass entityClass), tx, name, entityClass)
FORWARD(jboolean, Boolean, Transaction_nativeIsActive, "Transaction_nativeIsActive", "(J)Z", (ENV, jlong tx), tx)
FORWARD(jboolean, Boolean, Transaction_nativeIsOwnerThread, "Transaction_nativeIsOwnerThread", "(J)Z", (ENV, jlong tx), tx)
FORWARD(jboolean, Boolean, Transaction_nativeIsRecycled, "Transaction_nativeIsRecycled", "(J)Z", (ENV, jlong tx), tx)
FORWARD(jboolean, Boolean, Transaction_nativeIsReadOnly, "Transaction_nativeIsReadOnly", "(J)Z", (ENV, jlong tx), tx)

/* io.objectbox.Cursor */
FORWARD_VOID(Cursor_nativeDestroy, "Cursor_nativeDestroy", "(J)V", (ENV, jlong cursor), cursor)
FORWARD_VOID(Cursor_nativeSetBoxStoreForEntities, "Cursor_nativeSetBoxStoreForEntities", "(JLjava/lang/Object;)V",
        (ENV, jlong cursor, jobject boxStore), cursor, boxStore)
FORWARD(jlong, Long, Cursor_nativeGetCursorFor, "Cursor_nativeGetCursorFor", "(JI)J", (ENV, jlong cursor, jint entityId), cursor, entityId)
FORWARD(jlong, Long, Cursor_nativeRenew, "Cursor_nativeRenew", "(J)J", (ENV, jlong cursor), cursor)
FORWARD(jint, Int, Cursor_nativePropertyId, "Cursor_nativePropertyId", "(JLjava/lang/String;)I", (ENV, jlong cursor, jstring name), cursor, name)
FORWARD(jobject, Object, Cursor_nativeGetEntity, "Cursor_nativeGetEntity", "(JJ)Ljava/lang/Object;", (ENV, jlong cursor, jlong key), cursor, key)
FORWARD(jboolean, Boolean, Cursor_nativeDeleteEntity, "Cursor_nativeDeleteEntity", "(JJ)Z", (ENV, jlong cursor, jlong key), cursor, key)
FORWARD_VOID(Cursor_nativeDeleteAll, "Cursor_nativeDeleteAll", "(J)V", (ENV, jlong cursor), cursor)
FORWARD(jobject, Object, Cursor_nativeGetBacklinkEntities, "Cursor_nativeGetBacklinkEntities", "(JIIJ)Ljava/util/List;",
        (ENV, jlong cursor, jint entityId, jint propertyId, jlong key), cursor, entityId, propertyId, key)
FORWARD(jlong, Long, Cursor_collect313311, "Cursor_collect313311",
        "(JJIILjava/lang/String;ILjava/lang/String;ILjava/lang/String;I[BIJIJIJIIIIIIIFID)J",
        (ENV, jlong cursor, jlong key, jint flags,
         jint s1, jstring v1, jint s2, jstring v2, jint s3, jstring v3, jint b1, jbyteArray vb1,
         jint l1, jlong vl1, jint l2, jlong vl2, jint l3, jlong vl3,
         jint i1, jint vi1, jint i2, jint vi2, jint i3, jint vi3, jint f1, jfloat vf1, jint d1, jdouble vd1),
        cursor, key, flags, s1, v1, s2, v2, s3, v3, b1, vb1, l1, vl1, l2, vl2, l3, vl3,
        i1, vi1, i2, vi2, i3, vi3, f1, (jdouble) vf1, d1, vd1)
FORWARD(jlong, Long, Cursor_collect002033, "Cursor_collect002033", "(JJIIJIJIFIFIFIDIDID)J",
        (ENV, jlong cursor, jlong key, jint flags, jint l1, jlong vl1, jint l2, jlong vl2,
         jint f1, jfloat vf1, jint f2, jfloat vf2, jint f3, jfloat vf3, jint d1, jdouble vd1, jint d2, jdouble vd2, jint d3, jdouble vd3),
        cursor, key, flags, l1, vl1, l2, vl2, f1, (jdouble) vf1, f2, (jdouble) vf2, f3, (jdouble) vf3, d1, vd1, d2, vd2, d3, vd3)

/* io.objectbox.query.QueryBuilder (nativeEqual is overloaded: the JNI names carry the signature) */
FORWARD(jlong, Long, query_QueryBuilder_nativeCreate, "QueryBuilder_nativeCreate", "(JLjava/lang/String;)J",
        (ENV, jlong store, jstring entityName), store, entityName)
FORWARD_VOID(query_QueryBuilder_nativeDestroy, "QueryBuilder_nativeDestroy", "(J)V", (ENV, jlong builder), builder)
FORWARD(jlong, Long, query_QueryBuilder_nativeBuild, "QueryBuilder_nativeBuild", "(J)J", (ENV, jlong builder), builder)
FORWARD_VOID(query_QueryBuilder_nativeOrder, "QueryBuilder_nativeOrder", "(JII)V",
        (ENV, jlong builder, jint propertyId, jint flags), builder, propertyId, flags)
FORWARD(jlong, Long, query_QueryBuilder_nativeEqual__JIJ, "QueryBuilder_nativeEqual", "(JIJ)J",
        (ENV, jlong builder, jint propertyId, jlong value), builder, propertyId, value)
FORWARD(jlong, Long, query_QueryBuilder_nativeEqual__JILjava_lang_String_2Z, "QueryBuilder_nativeEqual", "(JILjava/lang/String;Z)J",
        (ENV, jlong builder, jint propertyId, jstring value, jboolean caseSensitive), builder, propertyId, value, caseSensitive)

/* io.objectbox.query.Query */
FORWARD_VOID(query_Query_nativeDestroy, "Query_nativeDestroy", "(J)V", (ENV, jlong query), query)
FORWARD(jobject, Object, query_Query_nativeFind, "Query_nativeFind", "(JJJJ)Ljava/util/List;",
        (ENV, jlong query, jlong cursor, jlong offset, jlong limit), query, cursor, offset, limit)
FORWARD(jobject, Object, query_Query_nativeFindFirst, "Query_nativeFindFirst", "(JJ)Ljava/lang/Object;",
        (ENV, jlong query, jlong cursor), query, cursor)
FORWARD(jlong, Long, query_Query_nativeRemove, "Query_nativeRemove", "(JJ)J", (ENV, jlong query, jlong cursor), query, cursor)
