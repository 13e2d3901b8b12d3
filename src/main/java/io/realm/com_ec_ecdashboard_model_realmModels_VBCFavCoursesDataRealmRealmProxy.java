/*
 * Backs the model's single `courses` field with a row in the "VBCFavCoursesDataRealm" table, whose
 * one property is a link list to VBCCoursesCourseRealm rows. Column keys are resolved once into
 * VBCFavCoursesDataRealmColumnInfo. newProxyInstance passes the Realm, row and column info to a
 * proxy through a thread-local context, which realm$injectObjectContext reads into proxyState. The
 * static helpers for copying, inserting, JSON import and detached copies all handle each list
 * element through the VBCCoursesCourseRealm proxy class. They share a cache map keyed by source
 * object, so an object reached twice maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy extends com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm
    implements RealmObjectProxy, com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface {

    /**
     * Holds the column key of the one persisted property; super(1) sizes the base ColumnInfo for
     * that single column.
     */
    static final class VBCFavCoursesDataRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the `courses` link-list column, used with getModelList and OsList to reach this
         * row's list.
         */
        long coursesColKey;

        /**
         * Looks up the "courses" column in the "VBCFavCoursesDataRealm" object schema and stores
         * its key.
         */
        VBCFavCoursesDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VBCFavCoursesDataRealm");
            this.coursesColKey = addColumnDetails("courses", "courses", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state with the given mutability, then
         * copy(src, this) carries over coursesColKey.
         */
        VBCFavCoursesDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VBCFavCoursesDataRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be VBCFavCoursesDataRealmColumnInfo instances; any other ColumnInfo
         * makes the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VBCFavCoursesDataRealmColumnInfo src = (VBCFavCoursesDataRealmColumnInfo) rawSrc;
            final VBCFavCoursesDataRealmColumnInfo dst = (VBCFavCoursesDataRealmColumnInfo) rawDst;
            dst.coursesColKey = src.coursesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; every column access reads
     * its key from here.
     */
    private VBCFavCoursesDataRealmColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row and records the construction flags; most methods
     * dereference it without a null check.
     */
    private ProxyState<com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm> proxyState;
    /**
     * Lazily created wrapper around the row's OsList, kept so repeated getter calls return the
     * same RealmList.
     */
    private RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm> coursesRealmList;

    /**
     * proxyState must already be non-null when this body runs, because it is dereferenced here.
     * Marking construction finished ends the under-construction branch of realmSet$courses.
     */
    com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context. The early return means a second call keeps the first state instead of
     * rebinding the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (VBCFavCoursesDataRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm before each access. On the first call it wraps the row's list column in
     * a managed RealmList, and later calls return that cached wrapper, so the result always
     * reflects the stored list.
     */
    @SuppressWarnings("cast")
    public RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm> realmGet$courses() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (coursesRealmList != null) {
            return coursesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.coursesColKey);
            coursesRealmList = new RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm>(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class, osList, proxyState.getRealm$realm());
            return coursesRealmList;
        }
    }

    /**
     * During construction the assignment is dropped if default values are not accepted or
     * "courses" is excluded. An unmanaged input list is first rebuilt with each unmanaged item
     * copied into the Realm. For example, [managedA, newB, null] becomes [managedA, copy of newB,
     * null]. The stored list is then overwritten in place or rebuilt.
     */
    public void realmSet$courses(RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm> value) {
        // While under construction, unmanaged items are copied into the Realm first
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("courses")) {
                return;
            }
            // A managed list is used as given. Only unmanaged lists need their elements turned
            // into managed objects before their row keys can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm> original = value;
                value = new RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm>();
                for (com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.coursesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: stored list [r1, r2] and input [r2, r1] both have size 2, so position 0 is
            // set to r2 and position 1 to r1 without ever emptying the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or the input is null: the list is emptied first. A null input stops
            // here and leaves an empty list; otherwise each element's row key is appended in
            // order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the schema this class expects: one object type with a single persisted link-list
     * property "courses" that targets VBCCoursesCourseRealm.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VBCFavCoursesDataRealm", false, 1, 0);
        builder.addPersistedLinkProperty("", "courses", RealmFieldType.LIST, "VBCCoursesCourseRealm");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info that resolves the "courses" column key from the given schema.
     */
    public static VBCFavCoursesDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VBCFavCoursesDataRealmColumnInfo(schemaInfo);
    }

    /**
     * Internal type name; it matches the name used in the schema and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "VBCFavCoursesDataRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VBCFavCoursesDataRealm";
    }

    /**
     * Always creates a new managed object, because this type has no key to look up an existing
     * one; `update` is only passed on to each course. If "courses" is present, it is added to
     * excludeFields so the new object does not get a default list for it. JSON null clears the
     * list, and an array replaces the list, with each element parsed into a course. If the key is
     * absent, the list is left as created.
     */
    @SuppressWarnings("cast")
    public static com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("courses")) {
            excludeFields.add("courses");
        }
        com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm obj = realm.createObjectInternal(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class, true, excludeFields);

        final com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface) obj;
        if (json.has("courses")) {
            if (json.isNull("courses")) {
                objProxy.realmSet$courses(null);
            } else {
                // Clears before appending so that the stored list matches the array exactly. For
                // example, an empty array gives an empty list.
                objProxy.realmGet$courses().clear();
                JSONArray array = json.getJSONArray("courses");
                for (int i = 0; i < array.length(); i++) {
                    com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm item = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$courses().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance, skips unknown keys, and copies the
     * instance into the Realm only after endObject. An IOException partway through therefore never
     * persists this object. Each array element is read by the course proxy's stream reader.
     */
    @SuppressWarnings("cast")
    public static com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm obj = new com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm();
        final com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("courses")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$courses(null);
                } else {
                    // A fresh unmanaged list is set before the loop so each parsed course can be
                    // appended through the getter.
                    objProxy.realmSet$courses(new RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm item = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$courses().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local context with acceptDefaultValue false and no exclusions, builds the
     * proxy, then clears the context. Clearing it keeps a later construction on this thread from
     * picking up this row.
     */
    static com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class), false, Collections.<String> emptyList());
        com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy obj = new com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object from another thread's Realm is rejected with IllegalArgumentException,
     * and one already in this Realm's file is returned unchanged. Frozen objects skip these checks
     * and are copied. Otherwise a copy already made during this operation is returned from the
     * cache before falling back to copy.
     */
    @SuppressWarnings("cast")
    public static com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm copyOrUpdate(Realm realm, VBCFavCoursesDataRealmColumnInfo columnInfo, com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm object, boolean update,
                                                                                           Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Copying objects across threads is not allowed; objects already in this Realm are returned as they are.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates the new row and caches its proxy before the list is filled. A course that leads back
     * to this object then resolves to this copy instead of recursing forever. Each course is taken
     * from the cache or copied via the course proxy's copyOrUpdate; a null source list leaves the
     * new list empty.
     */
    @SuppressWarnings("cast")
    public static com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm copy(Realm realm, VBCFavCoursesDataRealmColumnInfo columnInfo, com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm realmObject, boolean update,
                                                                                    Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm) cachedRealmObject;
        }

        final com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface realmObjectSource = (com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface) realmObject;
        Table table = realm.getTable(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(realmObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm> coursesList = realmObjectSource.realmGet$courses();
        if (coursesList != null) {
            RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm> coursesRealmList = realmObjectCopy.realmGet$courses();
            // The new proxy's list is cleared so that only the source's elements, in source order,
            // end up linked.
            coursesRealmList.clear();
            for (int i = 0; i < coursesList.size(); i++) {
                com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm coursesItem = coursesList.get(i);
                com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm cachecourses = (com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm) cache.get(coursesItem);
                if (cachecourses != null) {
                    coursesRealmList.add(cachecourses);
                } else {
                    coursesRealmList.add(com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.copyOrUpdate(realm, (com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.VBCCoursesCourseRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class), coursesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key for an unfrozen managed object already in this Realm's file;
     * otherwise it creates a new row. The key is cached before the list is processed so that
     * cycles reuse it. Each course's key comes from the cache or from the course proxy's insert,
     * and is appended in list order.
     */
    public static long insert(Realm realm, com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class);
        table.getNativePtr();
        VBCFavCoursesDataRealmColumnInfo columnInfo = (VBCFavCoursesDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm> coursesList = ((com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface) object).realmGet$courses();
        if (coursesList != null) {
            OsList coursesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.coursesColKey);
            for (com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm coursesItem : coursesList) {
                Long cacheItemIndexcourses = cache.get(coursesItem);
                if (cacheItemIndexcourses == null) {
                    cacheItemIndexcourses = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insert(realm, coursesItem, cache);
                }
                coursesOsList.addRow(cacheItemIndexcourses);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert. Objects already in the cache are skipped, so a duplicate in the
     * iterator is inserted once. Managed objects from the same file only record their existing
     * key. Every other object gets a new row and its course keys appended.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class);
        table.getNativePtr();
        VBCFavCoursesDataRealmColumnInfo columnInfo = (VBCFavCoursesDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class);
        com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm object = null;
        while (objects.hasNext()) {
            object = (com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm> coursesList = ((com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface) object).realmGet$courses();
            if (coursesList != null) {
                OsList coursesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.coursesColKey);
                for (com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm coursesItem : coursesList) {
                    Long cacheItemIndexcourses = cache.get(coursesItem);
                    if (cacheItemIndexcourses == null) {
                        cacheItemIndexcourses = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insert(realm, coursesItem, cache);
                    }
                    coursesOsList.addRow(cacheItemIndexcourses);
                }
            }
        }
    }

    /**
     * Always creates a new row and caches its key before filling the list. The new row's list
     * starts empty, so the equal-length branch is taken only when the source list is empty. For
     * example, a source of size 0 loops zero times, while size 3 goes to removeAll and appends 3
     * keys. Courses go through the course proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm object, Map<RealmModel,Long> cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class);
        table.getNativePtr();
        VBCFavCoursesDataRealmColumnInfo columnInfo = (VBCFavCoursesDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList coursesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.coursesColKey);
        RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm> coursesList = ((com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface) object).realmGet$courses();
        if (coursesList != null && coursesList.size() == coursesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = coursesList.size();
            for (int i = 0; i < objects; i++) {
                com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm coursesItem = coursesList.get(i);
                Long cacheItemIndexcourses = cache.get(coursesItem);
                if (cacheItemIndexcourses == null) {
                    cacheItemIndexcourses = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insertOrUpdate(realm, coursesItem, cache);
                }
                coursesOsList.setRow(i, cacheItemIndexcourses);
            }
        } else {
            // Also covers a null source list, which leaves the new row's list empty.
            coursesOsList.removeAll();
            if (coursesList != null) {
                for (com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm coursesItem : coursesList) {
                    Long cacheItemIndexcourses = cache.get(coursesItem);
                    if (cacheItemIndexcourses == null) {
                        cacheItemIndexcourses = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insertOrUpdate(realm, coursesItem, cache);
                    }
                    coursesOsList.addRow(cacheItemIndexcourses);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache-skip and same-file shortcuts as the bulk
     * insert. Each remaining object gets a new row, and its course keys are set in place or
     * appended.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class);
        table.getNativePtr();
        VBCFavCoursesDataRealmColumnInfo columnInfo = (VBCFavCoursesDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class);
        com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm object = null;
        while (objects.hasNext()) {
            object = (com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList coursesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.coursesColKey);
            RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm> coursesList = ((com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface) object).realmGet$courses();
            if (coursesList != null && coursesList.size() == coursesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsSize = coursesList.size();
                for (int i = 0; i < objectsSize; i++) {
                    com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm coursesItem = coursesList.get(i);
                    Long cacheItemIndexcourses = cache.get(coursesItem);
                    if (cacheItemIndexcourses == null) {
                        cacheItemIndexcourses = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insertOrUpdate(realm, coursesItem, cache);
                    }
                    coursesOsList.setRow(i, cacheItemIndexcourses);
                }
            } else {
                coursesOsList.removeAll();
                if (coursesList != null) {
                    for (com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm coursesItem : coursesList) {
                        Long cacheItemIndexcourses = cache.get(coursesItem);
                        if (cacheItemIndexcourses == null) {
                            cacheItemIndexcourses = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insertOrUpdate(realm, coursesItem, cache);
                        }
                        coursesOsList.addRow(cacheItemIndexcourses);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, and returns null past that depth or for a null
     * input. With maxDepth 1, the depth-0 object gets a list of course copies made at depth 1,
     * while an object copied at depth 1 gets a null list. A cached copy is reused when it is
     * reached again at the same or a greater depth.
     */
    public static com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm createDetachedCopy(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm) cachedObject.object;
            }
            unmanagedObject = (com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface unmanagedCopy = (com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface) unmanagedObject;
        final com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface realmSource = (com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface) realmObject;
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$courses(null);
        } else {
            RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm> managedcoursesList = realmSource.realmGet$courses();
            RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm> unmanagedcoursesList = new RealmList<com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm>();
            // The new list is attached before it is filled, so a cyclic reference reached during
            // the loop finds the same copy through the cache.
            unmanagedCopy.realmSet$courses(unmanagedcoursesList);
            int nextDepth = currentDepth + 1;
            int size = managedcoursesList.size();
            for (int i = 0; i < size; i++) {
                com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm item = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.createDetachedCopy(managedcoursesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcoursesList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Reports only the list size, for example "VBCFavCoursesDataRealm =
     * proxy[{courses:RealmList<VBCCoursesCourseRealm>[2]}]". It returns "Invalid object" when the
     * object is no longer valid, so the list is never read in that case.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VBCFavCoursesDataRealm = proxy[");
        stringBuilder.append("{courses:");
        stringBuilder.append("RealmList<VBCCoursesCourseRealm>[").append(realmGet$courses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the 17/31 scheme; a null path or
     * name contributes 0. The long key is folded by XOR of its halves, so a key of 5 contributes
     * 5. These are a subset of what equals compares, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal only if they have the same class, Realm file path, frozen state, Realm
     * version ID, table name and object key. The same row seen at two different versions is
     * therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy aVBCFavCoursesDataRealm = (com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVBCFavCoursesDataRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aVBCFavCoursesDataRealm.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aVBCFavCoursesDataRealm.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVBCFavCoursesDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aVBCFavCoursesDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
