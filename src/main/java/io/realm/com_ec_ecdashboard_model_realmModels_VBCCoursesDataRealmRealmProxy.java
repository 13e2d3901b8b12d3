/*
 * Backs VBCCoursesDataRealm objects with database rows: the proxy subclass overrides the category
 * and courses accessors so they read and write a link column and a link-list column of its row
 * through proxyState. Static helpers move data into the database by several paths. JSON objects
 * and JSON streams are imported. copy and copyOrUpdate build proxies for new rows. insert and
 * insertOrUpdate write row keys directly without proxies. createDetachedCopy turns managed objects
 * back into plain ones. Each path that follows links passes an identity cache along, so a source
 * object reached twice maps to one result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm;
import com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm;
import com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each accessor reads the column key from columnInfo and the Realm and row from proxyState.
 * realm$injectObjectContext fills both from the thread-local object context before any accessor
 * runs.
 */
@SuppressWarnings("all")
public class com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy extends VBCCoursesDataRealm
    implements RealmObjectProxy, com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface {

    /**
     * Maps each of the two persisted properties to its column key in the VBCCoursesDataRealm
     * table. The 2 passed to super matches the two columns added in the schema constructor.
     */
    static final class VBCCoursesDataRealmColumnInfo extends ColumnInfo {
        long categoryColKey;
        long coursesColKey;

        /**
         * Resolves both keys by property name from the schema of the opened Realm, so the keys
         * follow that schema rather than any fixed numbering.
         */
        VBCCoursesDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VBCCoursesDataRealm");
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.coursesColKey = addColumnDetails("courses", "courses", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The key values are taken over by copy(src, this) after the base
         * class has copied its own state.
         */
        VBCCoursesDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VBCCoursesDataRealmColumnInfo(this, mutable);
        }

        /**
         * Only these two keys are copied. A column added to the model needs its own line here and
         * in the schema constructor, or copies of this info will carry a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VBCCoursesDataRealmColumnInfo src = (VBCCoursesDataRealmColumnInfo) rawSrc;
            final VBCCoursesDataRealmColumnInfo dst = (VBCCoursesDataRealmColumnInfo) rawDst;
            dst.categoryColKey = src.categoryColKey;
            dst.coursesColKey = src.coursesColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Set together with proxyState by realm$injectObjectContext. Holds the column keys that every
     * accessor below uses.
     */
    private VBCCoursesDataRealmColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, and the default-value and excluded-field settings that the
     * setters consult while the object is under construction.
     */
    private ProxyState<VBCCoursesDataRealm> proxyState;
    /**
     * Created on the first realmGet$courses call and returned again by later calls, so callers
     * share one RealmList instance per proxy.
     */
    private RealmList<VBCCoursesCourseRealm> coursesRealmList;

    /**
     * Reached through newProxyInstance, which fills the context before construction. Marking
     * construction finished switches both setters from their under-construction branch to the
     * normal write path.
     */
    com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes this run at most once per proxy, so later calls keep the first Realm
     * and row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so this reads whatever newProxyInstance set on the same
        // thread before it cleared the context again.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VBCCoursesDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VBCCoursesDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, which makes both setters ignore default values while
        // they are under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public VBCCoursesCategoryRealm realmGet$category() {
        // Validates the Realm before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryColKey)) {
            return null;
        }
        // Resolves the linked row by its object key on every call. Unlike courses, nothing is
        // cached, so each call performs the lookup again.
        return (VBCCoursesCategoryRealm) proxyState.getRealm$realm().get(VBCCoursesCategoryRealm.class, proxyState.getRow$realm().getLink(columnInfo.categoryColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$category(VBCCoursesCategoryRealm value) {
        // While under construction, the value is written only when defaults are accepted and
        // "category" is not in the excluded-field list. The JSON import uses that list for keys it
        // sets itself.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            // A link can only hold the key of an existing row, so an unmanaged value is first
            // copied into the Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.categoryColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Links this row to the row key of the value, which is now managed.
            row.getTable().setLink(columnInfo.categoryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // On the normal path, the write goes directly on the row. A null value clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.categoryColKey);
            return;
        }
        // The value is checked before its row key is read, because the cast below assumes a
        // managed proxy.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.categoryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<VBCCoursesCourseRealm> realmGet$courses() {
        // The first call wraps the row's list column in a RealmList and keeps it. Later calls
        // return that same list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (coursesRealmList != null) {
            return coursesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.coursesColKey);
            coursesRealmList = new RealmList<VBCCoursesCourseRealm>(VBCCoursesCourseRealm.class, osList, proxyState.getRealm$realm());
            return coursesRealmList;
        }
    }

    @Override
    public void realmSet$courses(RealmList<VBCCoursesCourseRealm> value) {
        // Unlike realmSet$category, this branch does not return after preparing the value. It
        // falls through to the shared write code below.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("courses")) {
                return;
            }
            // An unmanaged list is rebuilt item by item. Null and already-managed items are kept,
            // and other items are copied into the Realm so that each non-null element has a row
            // key.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VBCCoursesCourseRealm> original = value;
                value = new RealmList<VBCCoursesCourseRealm>();
                for (VBCCoursesCourseRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.coursesColKey);
        // The size decides the strategy. Example: stored list of 3 and new list of 3 means setRow
        // at positions 0, 1 and 2. A new list of 2 means removeAll, then two addRow calls.
        // Overwriting in place keeps the source intact when it is the stored list itself.
        int objects;
        if (value != null && value.size() == links.size()) {
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value still empties the stored list before returning, so null ends as an
            // empty list, not as an unchanged one.
            links.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table these accessors expect. category is a single link to
     * VBCCoursesCategoryRealm and courses is a list of links to VBCCoursesCourseRealm.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "VBCCoursesDataRealm", false, 2, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "category", RealmFieldType.OBJECT, "VBCCoursesCategoryRealm");
        builder.addPersistedLinkProperty(NO_ALIAS, "courses", RealmFieldType.LIST, "VBCCoursesCourseRealm");
        return builder.build();
    }

    /**
     * Built once when the class loads. Every caller of getExpectedObjectSchemaInfo shares this
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static VBCCoursesDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VBCCoursesDataRealmColumnInfo(schemaInfo);
    }

    // CHECKSTYLE:OFF
    public static VBCCoursesDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
    // CHECKSTYLE:ON
        final List<String> excludeFields = new ArrayList<String>(2);
        // Keys present in the JSON are excluded, so default values are not written for them before
        // the JSON values are set. Absent keys keep their defaults. update is only forwarded to
        // the nested category and course imports. This object itself comes from
        // createObjectInternal with no lookup of an existing row.
        if (json.has("category")) {
            excludeFields.add("category");
        }
        if (json.has("courses")) {
            excludeFields.add("courses");
        }
        VBCCoursesDataRealm obj = realm.createObjectInternal(VBCCoursesDataRealm.class, true, excludeFields);

        final com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface) obj;
        // A JSON null clears the link. A JSON object is imported recursively and then linked.
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                VBCCoursesCategoryRealm categoryObj = com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("category"), update);
                objProxy.realmSet$category(categoryObj);
            }
        }
        if (json.has("courses")) {
            if (json.isNull("courses")) {
                objProxy.realmSet$courses(null);
            } else {
                // The stored list is cleared and the array appended in order, so the list ends up
                // matching the JSON array. For example, two array entries give exactly two
                // courses, whatever defaults were present.
                objProxy.realmGet$courses().clear();
                JSONArray array = json.getJSONArray("courses");
                for (int i = 0; i < array.length(); i++) {
                    VBCCoursesCourseRealm item = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$courses().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static VBCCoursesDataRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Parses into an unmanaged object and copies it into the Realm only after the whole JSON
        // object is read. Nothing is written to the database before that point.
        final VBCCoursesDataRealm obj = new VBCCoursesDataRealm();
        final com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface) obj;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("category")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$category(null);
                    } else {
                        // The category importer reads from the same reader. It must consume
                        // exactly that one value for the name loop to stay in step.
                        VBCCoursesCategoryRealm categoryObj = com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmSet$category(categoryObj);
                    }
                } else if (name.equals("courses")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$courses(null);
                    } else {
                        // A new empty list replaces any default before items are appended.
                        objProxy.realmSet$courses(new RealmList<VBCCoursesCourseRealm>());
                        reader.beginArray();
                        while (reader.hasNext()) {
                            VBCCoursesCourseRealm item = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.createUsingJsonStream(realm, reader);
                            objProxy.realmGet$courses().add(item);
                        }
                        reader.endArray();
                    }
                } else {
                    // Unrecognised keys are skipped, so extra JSON fields do not stop the import.
                    reader.skipValue();
                }
            }
            reader.endObject();
        // copyToRealm copies the whole parsed graph, including the unmanaged category and courses
        // built above.
        return realm.copyToRealm(obj);
    }

    static com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are off and no fields are excluded. The context is cleared right after
        // construction, so a later proxy on this thread cannot pick up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VBCCoursesDataRealm.class), false, Collections.<String>emptyList());
        com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy obj = new com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static VBCCoursesDataRealm copyOrUpdate(Realm realm, VBCCoursesDataRealmColumnInfo columnInfo, VBCCoursesDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and are copied. A live managed object from
        // another thread is rejected. One from the same Realm file is returned unchanged, because
        // it already has a row there.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one copy operation, the cache maps source objects to their copies. An object
        // reached twice therefore yields one row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (VBCCoursesDataRealm) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static VBCCoursesDataRealm copy(Realm realm, VBCCoursesDataRealmColumnInfo columnInfo, VBCCoursesDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and can be called without copyOrUpdate, so the cache is checked here as
        // well.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VBCCoursesDataRealm) cachedRealmObject;
        }

        final com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface realmObjectSource = (com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(VBCCoursesDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped in a proxy, and the setters below write through that proxy.
        com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        VBCCoursesCategoryRealm categoryObj = realmObjectSource.realmGet$category();
        // A null source category clears the link and a cached copy is reused. Otherwise the
        // category is copied recursively with its own column info and the same cache and flags.
        if (categoryObj == null) {
            realmObjectCopy.realmSet$category(null);
        } else {
            VBCCoursesCategoryRealm cachecategory = (VBCCoursesCategoryRealm) cache.get(categoryObj);
            if (cachecategory != null) {
                realmObjectCopy.realmSet$category(cachecategory);
            } else {
                realmObjectCopy.realmSet$category(com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.copyOrUpdate(realm, (com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.VBCCoursesCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(VBCCoursesCategoryRealm.class), categoryObj, update, cache, flags));
            }
        }

        // A null source list leaves the new list untouched. Otherwise each item is taken from the
        // cache or copied recursively, and the source order is kept.
        RealmList<VBCCoursesCourseRealm> coursesList = realmObjectSource.realmGet$courses();
        if (coursesList != null) {
            RealmList<VBCCoursesCourseRealm> coursesRealmList = realmObjectCopy.realmGet$courses();
            // Starts from an empty list, so only the source items end up stored.
            coursesRealmList.clear();
            for (int i = 0; i < coursesList.size(); i++) {
                VBCCoursesCourseRealm coursesItem = coursesList.get(i);
                VBCCoursesCourseRealm cachecourses = (VBCCoursesCourseRealm) cache.get(coursesItem);
                if (cachecourses != null) {
                    coursesRealmList.add(cachecourses);
                } else {
                    coursesRealmList.add(com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.copyOrUpdate(realm, (com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.VBCCoursesCourseRealmColumnInfo) realm.getSchema().getColumnInfo(VBCCoursesCourseRealm.class), coursesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object graph with raw row keys and no proxies, and returns the key of this
     * object's row. A live managed object of the same Realm file is not written again and its
     * existing key is returned. Otherwise a new row is created, even if this object was inserted
     * in an earlier call with a different cache.
     */
    public static long insert(Realm realm, VBCCoursesDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VBCCoursesDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        VBCCoursesDataRealmColumnInfo columnInfo = (VBCCoursesDataRealmColumnInfo) realm.getSchema().getColumnInfo(VBCCoursesDataRealm.class);
        long objKey = OsObject.createRow(table);
        // Cached before any link is followed, so a path that reaches this object again finds its
        // key instead of inserting it a second time.
        cache.put(object, objKey);
        com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface) object;

        VBCCoursesCategoryRealm categoryObj = objProxy.realmGet$category();
        // A null category writes nothing, so the link of the new row stays unset.
        if (categoryObj != null) {
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.insert(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, objKey, cachecategory, false);
        }

        RealmList<VBCCoursesCourseRealm> coursesList = objProxy.realmGet$courses();
        // Course keys are appended in list order. An item already in the cache is linked without
        // another insert, so a course shared by two parents gets one row.
        if (coursesList != null) {
            OsList coursesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.coursesColKey);
            for (VBCCoursesCourseRealm coursesItem : coursesList) {
                Long cachecourses = cache.get(coursesItem);
                if (cachecourses == null) {
                    cachecourses = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insert(realm, coursesItem, cache);
                }
                coursesOsList.addRow(cachecourses);
            }
        }
        return objKey;
    }

    /**
     * Same as the single insert, but the table and column info are looked up once for the whole
     * batch. Objects already in the cache are skipped, so a duplicate in the iterator is written
     * once. A managed object of the same file only records its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VBCCoursesDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        VBCCoursesDataRealmColumnInfo columnInfo = (VBCCoursesDataRealmColumnInfo) realm.getSchema().getColumnInfo(VBCCoursesDataRealm.class);
        VBCCoursesDataRealm object = null;
        while (objects.hasNext()) {
            object = (VBCCoursesDataRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface) object;

                VBCCoursesCategoryRealm categoryObj = objProxy.realmGet$category();
                if (categoryObj != null) {
                    Long cachecategory = cache.get(categoryObj);
                    if (cachecategory == null) {
                        cachecategory = com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.insert(realm, categoryObj, cache);
                    }
                    table.setLink(columnInfo.categoryColKey, objKey, cachecategory, false);
                }

                RealmList<VBCCoursesCourseRealm> coursesList = objProxy.realmGet$courses();
                if (coursesList != null) {
                    OsList coursesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.coursesColKey);
                    for (VBCCoursesCourseRealm coursesItem : coursesList) {
                        Long cachecourses = cache.get(coursesItem);
                        if (cachecourses == null) {
                            cachecourses = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insert(realm, coursesItem, cache);
                        }
                        coursesOsList.addRow(cachecourses);
                    }
                }
            }
        }
    }

    /**
     * Differs from insert in three ways. Nested objects also go through insertOrUpdate. A null
     * category explicitly clears the link. The courses list is reconciled rather than only
     * appended to. A new row is still created for this object, because no existing row is looked
     * up.
     */
    public static long insertOrUpdate(Realm realm, VBCCoursesDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VBCCoursesDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        VBCCoursesDataRealmColumnInfo columnInfo = (VBCCoursesDataRealmColumnInfo) realm.getSchema().getColumnInfo(VBCCoursesDataRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface) object;

        VBCCoursesCategoryRealm categoryObj = objProxy.realmGet$category();
        if (categoryObj != null) {
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, objKey, cachecategory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColKey, objKey);
        }

        // The stored list is compared by size with the source. Example: a source of 0 against a
        // stored 0 takes the first branch and does nothing. A null source takes the second branch
        // and leaves the list empty.
        OsList coursesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.coursesColKey);
        RealmList<VBCCoursesCourseRealm> coursesList = objProxy.realmGet$courses();
        if (coursesList != null && coursesList.size() == coursesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = coursesList.size();
            for (int i = 0; i < objects; i++) {
                VBCCoursesCourseRealm coursesItem = coursesList.get(i);
                Long cachecourses = cache.get(coursesItem);
                if (cachecourses == null) {
                    cachecourses = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insertOrUpdate(realm, coursesItem, cache);
                }
                coursesOsList.setRow(i, cachecourses);
            }
        } else {
            // Otherwise, remove previous elements and add new ones.
            coursesOsList.removeAll();
            if (coursesList != null) {
                for (VBCCoursesCourseRealm coursesItem : coursesList) {
                    Long cachecourses = cache.get(coursesItem);
                    if (cachecourses == null) {
                        cachecourses = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insertOrUpdate(realm, coursesItem, cache);
                    }
                    coursesOsList.addRow(cachecourses);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table and column info are looked up once, cache checks
     * skip objects already handled, and each new object gets the same link and list handling as
     * the single call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VBCCoursesDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        VBCCoursesDataRealmColumnInfo columnInfo = (VBCCoursesDataRealmColumnInfo) realm.getSchema().getColumnInfo(VBCCoursesDataRealm.class);
        VBCCoursesDataRealm object = null;
        while (objects.hasNext()) {
            object = (VBCCoursesDataRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface) object;

                VBCCoursesCategoryRealm categoryObj = objProxy.realmGet$category();
                if (categoryObj != null) {
                    Long cachecategory = cache.get(categoryObj);
                    if (cachecategory == null) {
                        cachecategory = com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, objKey, cachecategory, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColKey, objKey);
                }

                OsList coursesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.coursesColKey);
                RealmList<VBCCoursesCourseRealm> coursesList = objProxy.realmGet$courses();
                if (coursesList != null && coursesList.size() == coursesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsCount = coursesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        VBCCoursesCourseRealm coursesItem = coursesList.get(i);
                        Long cachecourses = cache.get(coursesItem);
                        if (cachecourses == null) {
                            cachecourses = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insertOrUpdate(realm, coursesItem, cache);
                        }
                        coursesOsList.setRow(i, cachecourses);
                    }
                } else {
                    // Otherwise, remove previous elements and add new ones.
                    coursesOsList.removeAll();
                    if (coursesList != null) {
                        for (VBCCoursesCourseRealm coursesItem : coursesList) {
                            Long cachecourses = cache.get(coursesItem);
                            if (cachecourses == null) {
                                cachecourses = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insertOrUpdate(realm, coursesItem, cache);
                            }
                            coursesOsList.addRow(cachecourses);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. Example with maxDepth 1: the top object at
     * depth 0 gets category and courses copied at depth 1. At depth 1, courses is set to null and
     * category is requested at depth 2, which is past the limit.
     */
    public static VBCCoursesDataRealm createDetachedCopy(VBCCoursesDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A copy already made at the same or a shallower depth is returned as is. A copy first
        // made deeper is refilled from here because more levels now remain below it. Example: seen
        // at depth 2, reached again at depth 1, so minDepth becomes 1 and its links are copied
        // again.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VBCCoursesDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VBCCoursesDataRealm();
            // Cached before its links are copied, so a path leading back to this object returns
            // the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VBCCoursesDataRealm) cachedObject.object;
            }
            unmanagedObject = (VBCCoursesDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface unmanagedCopy = (com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface) unmanagedObject;
        com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface realmSource = (com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface) realmObject;

        // Deep copy of category
        unmanagedCopy.realmSet$category(com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.createDetachedCopy(realmSource.realmGet$category(), currentDepth + 1, maxDepth, cache));

        // Deep copy of courses
        if (currentDepth == maxDepth) {
            // At the depth limit, the list is null rather than empty. Below the limit, every
            // element is copied one level deeper, in order.
            unmanagedCopy.realmSet$courses(null);
        } else {
            RealmList<VBCCoursesCourseRealm> managedcoursesList = realmSource.realmGet$courses();
            RealmList<VBCCoursesCourseRealm> unmanagedcoursesList = new RealmList<VBCCoursesCourseRealm>();
            unmanagedCopy.realmSet$courses(unmanagedcoursesList);
            int nextDepth = currentDepth + 1;
            int size = managedcoursesList.size();
            for (int i = 0; i < size; i++) {
                VBCCoursesCourseRealm item = com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.createDetachedCopy(managedcoursesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcoursesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is deleted or whose Realm is closed prints a fixed text instead of
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VBCCoursesDataRealm = proxy[");
        {
            stringBuilder.append("{category:");
            // The category is shown only as its type name or as null, so printing never walks into
            // linked objects.
            stringBuilder.append(realmGet$category() != null ? "VBCCoursesCategoryRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{courses:");
            // Only the number of courses is printed, for example
            // RealmList<VBCCoursesCourseRealm>[3].
            stringBuilder.append("RealmList<VBCCoursesCourseRealm>[").append(realmGet$courses().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines file path, table name and object key, which equals also compares. The long key
        // is folded into an int by xoring its high and low halves, so key 5 gives 5. Frozen state
        // and version are left out, and equal objects still share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row of the same table in the same
        // file, with the same frozen state and version. An object of any other class, including an
        // unmanaged VBCCoursesDataRealm, is never equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy aVBCCoursesDataRealm = (com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVBCCoursesDataRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check keeps proxies of the same row from different snapshots apart, even
        // when the file, table and key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVBCCoursesDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aVBCCoursesDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name that the schema description and the column info use for the
     * table.
     */
    public static String getSimpleClassName() {
        return "VBCCoursesDataRealm";
    }

    /**
     * Exposes that same class name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VBCCoursesDataRealm";
    }
}
