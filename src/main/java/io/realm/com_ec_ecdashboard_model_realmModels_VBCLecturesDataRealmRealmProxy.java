/*
 * Backs the VBCLecturesDataRealm model with a Realm database row, so each overridden field
 * accessor reads or writes a column of that row instead of a Java field.
 * VBCLecturesDataRealmColumnInfo resolves the fourteen column keys by name.
 * realm$injectObjectContext gives each proxy those keys, its Realm and its row, taken from a
 * thread-local context that newProxyInstance fills just before construction. Static helpers bring
 * data in from a JSONObject, a JsonReader, an unmanaged object graph (copyOrUpdate, copy) or
 * direct native cell writes (insert, insertOrUpdate). They resolve the instructors and lectures
 * lists through their own proxies and an identity cache, while createDetachedCopy copies rows back
 * out into plain objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm;
import com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm;
import com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm;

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
 * Subclasses the model so that code holding a VBCLecturesDataRealm reference gets row-backed
 * behaviour without knowing it. The constructor body dereferences proxyState, so the per-instance
 * state must already be in place when that body runs. Outside the constructor, every accessor
 * assumes both columnInfo and proxyState are set.
 */
@SuppressWarnings("all")
public class com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy extends VBCLecturesDataRealm
    implements RealmObjectProxy, com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface {

    /**
     * Maps each persisted property to the long column key that the native table uses. Keys are
     * resolved once per schema by looking the property up by name, and every getter, setter,
     * insert path and the copy builder then addresses cells through these keys rather than by
     * name.
     */
    static final class VBCLecturesDataRealmColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property: the fourteen fields below line up one to one with the
         * fourteen properties declared in createExpectedObjectSchemaInfo, including the two list
         * links.
         */
        long avg_ratingColKey;
        long course_descriptionColKey;
        long course_titleColKey;
        long dislikes_countColKey;
        long instructorsColKey;
        long is_dislikeColKey;
        long is_favoriteColKey;
        long is_likeColKey;
        long is_ratedColKey;
        long is_subscribedColKey;
        long lecturesColKey;
        long likes_countColKey;
        long progressColKey;
        long student_countColKey;

        VBCLecturesDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity handed to the base class equals the number of addColumnDetails calls
            // that follow. Adding or removing a property means changing this count, the field
            // list, both copy paths and the schema builder together.
            super(14);
            // Looks the class up under the same internal name that getSimpleClassName and
            // ClassNameHelper return. A mismatch here would leave every key lookup below without a
            // schema entry to read from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VBCLecturesDataRealm");
            // The Java field name and the column name are passed as the same string because no
            // property has an alias. The returned key is what avg_rating reads and writes use for
            // the lifetime of this ColumnInfo.
            this.avg_ratingColKey = addColumnDetails("avg_rating", "avg_rating", objectSchemaInfo);
            this.course_descriptionColKey = addColumnDetails("course_description", "course_description", objectSchemaInfo);
            this.course_titleColKey = addColumnDetails("course_title", "course_title", objectSchemaInfo);
            this.dislikes_countColKey = addColumnDetails("dislikes_count", "dislikes_count", objectSchemaInfo);
            this.instructorsColKey = addColumnDetails("instructors", "instructors", objectSchemaInfo);
            this.is_dislikeColKey = addColumnDetails("is_dislike", "is_dislike", objectSchemaInfo);
            this.is_favoriteColKey = addColumnDetails("is_favorite", "is_favorite", objectSchemaInfo);
            this.is_likeColKey = addColumnDetails("is_like", "is_like", objectSchemaInfo);
            this.is_ratedColKey = addColumnDetails("is_rated", "is_rated", objectSchemaInfo);
            this.is_subscribedColKey = addColumnDetails("is_subscribed", "is_subscribed", objectSchemaInfo);
            this.lecturesColKey = addColumnDetails("lectures", "lectures", objectSchemaInfo);
            this.likes_countColKey = addColumnDetails("likes_count", "likes_count", objectSchemaInfo);
            this.progressColKey = addColumnDetails("progress", "progress", objectSchemaInfo);
            this.student_countColKey = addColumnDetails("student_count", "student_count", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class records the mutability flag, then
         * copy(src, this) transfers all fourteen keys so the new instance addresses the same
         * columns.
         */
        VBCLecturesDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a mutable or immutable snapshot of these keys by going through the copy
            // constructor above.
            return new VBCLecturesDataRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be of this concrete type; passing any other ColumnInfo subclass
            // fails here with a ClassCastException before any key is copied.
            final VBCLecturesDataRealmColumnInfo src = (VBCLecturesDataRealmColumnInfo) rawSrc;
            final VBCLecturesDataRealmColumnInfo dst = (VBCLecturesDataRealmColumnInfo) rawDst;
            // Every key must be listed here. A key left out would keep its default of zero in the
            // destination, so that column's accessors would address the wrong column.
            dst.avg_ratingColKey = src.avg_ratingColKey;
            dst.course_descriptionColKey = src.course_descriptionColKey;
            dst.course_titleColKey = src.course_titleColKey;
            dst.dislikes_countColKey = src.dislikes_countColKey;
            dst.instructorsColKey = src.instructorsColKey;
            dst.is_dislikeColKey = src.is_dislikeColKey;
            dst.is_favoriteColKey = src.is_favoriteColKey;
            dst.is_likeColKey = src.is_likeColKey;
            dst.is_ratedColKey = src.is_ratedColKey;
            dst.is_subscribedColKey = src.is_subscribedColKey;
            dst.lecturesColKey = src.lecturesColKey;
            dst.likes_countColKey = src.likes_countColKey;
            dst.progressColKey = src.progressColKey;
            dst.student_countColKey = src.student_countColKey;
        }
    }

    /**
     * Passed as the public-name argument for the class and for every property in the schema
     * builder. The same string is used throughout, so no name is ever given a separate alias.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo. NO_ALIAS is declared above it, so that constant is available
     * when the builder runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set per instance by realm$injectObjectContext from the Realm's schema; all accessors
     * dereference it, so it must be non-null before any getter or setter call.
     */
    private VBCLecturesDataRealmColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded field names, and tracks
     * whether construction is still in progress. It stays null until realm$injectObjectContext
     * runs.
     */
    private ProxyState<VBCLecturesDataRealm> proxyState;
    /**
     * Lazily created wrapper around the row's instructors link list, reused on every later
     * realmGet$instructors call so callers see one live list instance per proxy.
     */
    private RealmList<VBCLecturesInstructorRealm> instructorsRealmList;
    /**
     * Lazily created wrapper around the row's lectures link list, reused in the same way as the
     * instructors cache.
     */
    private RealmList<VBCLecturesLectureRealm> lecturesRealmList;

    /**
     * Package-private so that proxies are created through newProxyInstance, which prepares the
     * thread-local context first.
     */
    com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy() {
        // Marks construction as finished. From then on, setters skip the under-construction branch
        // and write through the row with a validity check.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call returns early, so a proxy keeps the Realm, row
        // and column keys it was first bound to.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so newProxyInstance must set it on the same thread
        // immediately before the proxy is constructed, or this would read whatever was last stored
        // there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as
        // newProxyInstance does by looking it up for VBCLecturesDataRealm.
        this.columnInfo = (VBCLecturesDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VBCLecturesDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction, such as field initialisers in the
        // model, reach the row. When false, those setters return without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields whose setters must ignore construction-time values;
        // createOrUpdateUsingJsonObject fills this list so JSON data, not model defaults,
        // populates those lists.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public double realmGet$avg_rating() {
        // Validates the owning Realm before reading, so a read through a proxy whose Realm can no
        // longer be used fails here instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.avg_ratingColKey);
    }

    @Override
    public void realmSet$avg_rating(double value) {
        // Construction-time branch shared by all scalar setters. When defaults are not accepted
        // the value is dropped. Otherwise it is written at table level with a final true argument
        // that flags the write as a default value, and the method returns without the validity
        // check used for normal writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.avg_ratingColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal write path after construction: validate the Realm, then write through the row.
        // Writes outside a write transaction are expected to fail inside the row call.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.avg_ratingColKey, value);
    }

    @Override
    public String realmGet$course_description() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null. The schema declares this string column as not
        // required, so null is a legal stored value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.course_descriptionColKey);
    }

    @Override
    public void realmSet$course_description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null needs its own call because the string setter takes a value. Under construction
            // it is still flagged as a default write, like the string case below it.
            if (value == null) {
                row.getTable().setNull(columnInfo.course_descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.course_descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction a null clears the nullable column through setNull; any other value,
        // including an empty string, is stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.course_descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.course_descriptionColKey, value);
    }

    @Override
    public String realmGet$course_title() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read pattern as course_description; the column is a nullable string, so callers
        // must handle null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.course_titleColKey);
    }

    @Override
    public void realmSet$course_title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.course_titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.course_titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.course_titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.course_titleColKey, value);
    }

    @Override
    public String realmGet$dislikes_count() {
        proxyState.getRealm$realm().checkIfValid();
        // The count is stored and returned as text, because the schema declares dislikes_count as
        // STRING. Numeric JSON input reaches it already converted to a string by the parsers
        // below.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dislikes_countColKey);
    }

    @Override
    public void realmSet$dislikes_count(String value) {
        // Follows the nullable-string setter pattern: a construction-time write honours the
        // default-value flag, and a later write validates the Realm before storing the value or
        // null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dislikes_countColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dislikes_countColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dislikes_countColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dislikes_countColKey, value);
    }

    @Override
    public RealmList<VBCLecturesInstructorRealm> realmGet$instructors() {
        // The validity check runs on every call, even when the cached list is returned, so a stale
        // proxy fails here instead of handing out its list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (instructorsRealmList != null) {
            return instructorsRealmList;
        } else {
            // The cached RealmList wraps the row's native link list directly. Later changes made
            // through it or through the setter show up in the same instance, because both operate
            // on that native list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.instructorsColKey);
            instructorsRealmList = new RealmList<VBCLecturesInstructorRealm>(VBCLecturesInstructorRealm.class, osList, proxyState.getRealm$realm());
            return instructorsRealmList;
        }
    }

    @Override
    public void realmSet$instructors(RealmList<VBCLecturesInstructorRealm> value) {
        // Construction-time handling of the instructors list. It returns early when defaults are
        // refused or the field is excluded. Otherwise it falls through to the normal write below
        // instead of returning, so the value is written with the same reconciliation as a later
        // assignment.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("instructors")) {
                return;
            }
            // An unmanaged list is rebuilt as a list of managed objects. Null items and items
            // already managed are kept as they are, and each unmanaged item is copied into this
            // Realm with copyToRealm.
            if (value != null && !value.isManaged()) {
                // The cast requires this proxy to belong to a Realm instance of that exact type;
                // it runs only for unmanaged lists during construction.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VBCLecturesInstructorRealm> original = value;
                value = new RealmList<VBCLecturesInstructorRealm>();
                for (VBCLecturesInstructorRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.instructorsColKey);
        // A null value counts as zero objects, so it never matches a non-empty stored list and
        // goes down the clear path.
        int objects = (value == null) ? 0 : value.size();
        // Reconciles the stored link list with the new value. Example: stored 3 links and new list
        // of 3 gives three in-place setRow calls; stored 3 and new 2 gives removeAll then two
        // addRow calls. A null value empties the list and returns.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int i = 0;
            for (VBCLecturesInstructorRealm linkedObject : value) {
                // Each element is validated through proxyState before it is cast to
                // RealmObjectProxy and its object key is read. A failing element aborts the loop
                // with the earlier positions already written.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            // Clearing first means the final stored order is exactly the order of the new list.
            // Elements are linked by object key, not copied, so a row can appear more than once.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (VBCLecturesInstructorRealm linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public int realmGet$is_dislike() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits. For example,
        // a stored 4294967297 (two to the 32nd plus one) would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_dislikeColKey);
    }

    @Override
    public void realmSet$is_dislike(int value) {
        // Integer setters widen the int to long and follow the same construction-time default
        // rules as the double setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_dislikeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_dislikeColKey, value);
    }

    @Override
    public int realmGet$is_favorite() {
        proxyState.getRealm$realm().checkIfValid();
        // Read with the same 64-bit-to-int narrowing as is_dislike.
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_favoriteColKey);
    }

    @Override
    public void realmSet$is_favorite(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_favoriteColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_favoriteColKey, value);
    }

    @Override
    public int realmGet$is_like() {
        proxyState.getRealm$realm().checkIfValid();
        // Read with the same 64-bit-to-int narrowing as is_dislike; the value is an int, not a
        // boolean, despite the is_ prefix.
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_likeColKey);
    }

    @Override
    public void realmSet$is_like(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_likeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_likeColKey, value);
    }

    @Override
    public boolean realmGet$is_rated() {
        proxyState.getRealm$realm().checkIfValid();
        // This flag is the only boolean column; the schema marks it required, so there is no null
        // state to handle.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_ratedColKey);
    }

    @Override
    public void realmSet$is_rated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_ratedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_ratedColKey, value);
    }

    @Override
    public int realmGet$is_subscribed() {
        proxyState.getRealm$realm().checkIfValid();
        // Read with the same 64-bit-to-int narrowing as is_dislike.
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_subscribedColKey);
    }

    @Override
    public void realmSet$is_subscribed(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_subscribedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_subscribedColKey, value);
    }

    @Override
    public RealmList<VBCLecturesLectureRealm> realmGet$lectures() {
        // Same caching as the instructors getter, applied to the lectures link list; the validity
        // check still runs before a cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (lecturesRealmList != null) {
            return lecturesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.lecturesColKey);
            lecturesRealmList = new RealmList<VBCLecturesLectureRealm>(VBCLecturesLectureRealm.class, osList, proxyState.getRealm$realm());
            return lecturesRealmList;
        }
    }

    @Override
    public void realmSet$lectures(RealmList<VBCLecturesLectureRealm> value) {
        // Same flow as the instructors setter. The exclusion check uses the name "lectures", which
        // must match the string that createOrUpdateUsingJsonObject adds to its exclude list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lectures")) {
                return;
            }
            // Unmanaged lecture items are copied into the Realm during construction; managed or
            // null items are passed through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VBCLecturesLectureRealm> original = value;
                value = new RealmList<VBCLecturesLectureRealm>();
                for (VBCLecturesLectureRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.lecturesColKey);
        int objects = (value == null) ? 0 : value.size();
        // Same size-based reconciliation as the instructors setter: equal lengths overwrite each
        // position, any other length clears and re-appends, and null leaves the list empty.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int i = 0;
            for (VBCLecturesLectureRealm linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (VBCLecturesLectureRealm linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$likes_count() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a nullable string like dislikes_count.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.likes_countColKey);
    }

    @Override
    public void realmSet$likes_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likes_countColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.likes_countColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likes_countColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.likes_countColKey, value);
    }

    @Override
    public int realmGet$progress() {
        proxyState.getRealm$realm().checkIfValid();
        // Read with the same 64-bit-to-int narrowing as is_dislike.
        return (int) proxyState.getRow$realm().getLong(columnInfo.progressColKey);
    }

    @Override
    public void realmSet$progress(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.progressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.progressColKey, value);
    }

    @Override
    public String realmGet$student_count() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a nullable string like the other count columns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.student_countColKey);
    }

    @Override
    public void realmSet$student_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.student_countColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.student_countColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.student_countColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.student_countColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is created for fourteen persisted properties and no computed ones, under the
        // internal class name. The public-name argument is NO_ALIAS, as for every property below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "VBCLecturesDataRealm", false, 14, 0);
        // The three flags after the type mark the property as primary key, indexed and required.
        // No property here is a primary key or indexed, and only the primitive columns (double,
        // int, boolean) are required.
        builder.addPersistedProperty(NO_ALIAS, "avg_rating", RealmFieldType.DOUBLE, false, false, true);
        // The string columns are not required, which is why their setters and the insert paths
        // accept and store null.
        builder.addPersistedProperty(NO_ALIAS, "course_description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "course_title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dislikes_count", RealmFieldType.STRING, false, false, false);
        // Declares a list of links to the class registered as VBCLecturesInstructorRealm. List
        // links take no nullability flags, and their contents are managed through OsList in the
        // accessors.
        builder.addPersistedLinkProperty(NO_ALIAS, "instructors", RealmFieldType.LIST, "VBCLecturesInstructorRealm");
        builder.addPersistedProperty(NO_ALIAS, "is_dislike", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "is_favorite", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "is_like", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "is_rated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "is_subscribed", RealmFieldType.INTEGER, false, false, true);
        // Declares the lectures link list against the class registered as VBCLecturesLectureRealm;
        // the target name must match that class's internal name.
        builder.addPersistedLinkProperty(NO_ALIAS, "lectures", RealmFieldType.LIST, "VBCLecturesLectureRealm");
        builder.addPersistedProperty(NO_ALIAS, "likes_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "progress", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "student_count", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the expected object schema information which defines the inner structure of this class.
     *
     * @return the expected object schema information.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a live schema. Each call builds a new
     * VBCLecturesDataRealmColumnInfo, which the rest of this class receives by casting what the
     * schema returns.
     */
    public static VBCLecturesDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VBCLecturesDataRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Returns the same internal name used to look up the schema and stored in ClassNameHelper.
        return "VBCLecturesDataRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes the internal class name as a compile-time constant for code that needs it
         * without calling a method.
         */
        public static final String INTERNAL_CLASS_NAME = "VBCLecturesDataRealm";
    }

    /**
     * Creates a new managed object and fills it with the field values from the JSONObject.
     *
     * @param realm the Realm where the object is created.
     * @param json the JSONObject which holds the field values.
     * @param update passed on to the linked objects' import.
     * @return the created Realm object.
     * @throws JSONException if JSONObject does not have the expected value.
     */
    @SuppressWarnings("cast")
    public static VBCLecturesDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Lists present in the JSON are excluded from construction-time defaults, so the object
        // starts without the model's default list contents and the JSON array fills the list
        // below. The capacity of two covers both list fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("instructors")) {
            excludeFields.add("instructors");
        }
        if (json.has("lectures")) {
            excludeFields.add("lectures");
        }
        // The true argument lets construction-time setters write the model's defaults to the new
        // row, except for the excluded list fields. Every key present in the JSON then overwrites
        // its column through the proxy.
        VBCLecturesDataRealm obj = realm.createObjectInternal(VBCLecturesDataRealm.class, true, excludeFields);

        final com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) obj;
        // Keys absent from the JSON are skipped, leaving whatever value construction gave the
        // column. An explicit null for this required double throws IllegalArgumentException
        // instead of writing.
        if (json.has("avg_rating")) {
            if (json.isNull("avg_rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avg_rating' to null.");
            }
            // JSONObject.getDouble also accepts a numeric string, so "4.5" is stored as 4.5. A
            // non-numeric value raises JSONException.
            objProxy.realmSet$avg_rating((double) json.getDouble("avg_rating"));
        }
        if (json.has("course_description")) {
            if (json.isNull("course_description")) {
                objProxy.realmSet$course_description(null);
            } else {
                // getString converts non-string values to text, so a JSON number 12 is stored as
                // "12"; a JSON null is routed to the null setter above instead.
                objProxy.realmSet$course_description((String) json.getString("course_description"));
            }
        }
        if (json.has("course_title")) {
            if (json.isNull("course_title")) {
                objProxy.realmSet$course_title(null);
            } else {
                objProxy.realmSet$course_title((String) json.getString("course_title"));
            }
        }
        if (json.has("dislikes_count")) {
            if (json.isNull("dislikes_count")) {
                objProxy.realmSet$dislikes_count(null);
            } else {
                objProxy.realmSet$dislikes_count((String) json.getString("dislikes_count"));
            }
        }
        // A null array empties the stored link list through the setter. A present array replaces
        // the contents: the list is cleared, then each element is imported by the instructor proxy
        // with the same update flag and appended in array order.
        if (json.has("instructors")) {
            if (json.isNull("instructors")) {
                objProxy.realmSet$instructors(null);
            } else {
                // Each realmGet$instructors call returns the same cached live list, so the clear
                // and the appends in the loop all act on the stored links.
                objProxy.realmGet$instructors().clear();
                // getJSONArray throws JSONException when the value is not an array. Each element
                // must be a JSON object, or getJSONObject throws.
                JSONArray array = json.getJSONArray("instructors");
                for (int i = 0; i < array.length(); i++) {
                    VBCLecturesInstructorRealm item = com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$instructors().add(item);
                }
            }
        }
        if (json.has("is_dislike")) {
            if (json.isNull("is_dislike")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_dislike' to null.");
            }
            // getInt coerces other numeric forms; for example, a JSON value 2.9 is narrowed to 2
            // and a numeric string "3" becomes 3.
            objProxy.realmSet$is_dislike((int) json.getInt("is_dislike"));
        }
        if (json.has("is_favorite")) {
            if (json.isNull("is_favorite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_favorite' to null.");
            }
            objProxy.realmSet$is_favorite((int) json.getInt("is_favorite"));
        }
        if (json.has("is_like")) {
            if (json.isNull("is_like")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_like' to null.");
            }
            objProxy.realmSet$is_like((int) json.getInt("is_like"));
        }
        if (json.has("is_rated")) {
            if (json.isNull("is_rated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_rated' to null.");
            }
            // getBoolean also accepts the strings "true" and "false"; any other non-boolean value
            // raises JSONException.
            objProxy.realmSet$is_rated((boolean) json.getBoolean("is_rated"));
        }
        if (json.has("is_subscribed")) {
            if (json.isNull("is_subscribed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_subscribed' to null.");
            }
            objProxy.realmSet$is_subscribed((int) json.getInt("is_subscribed"));
        }
        // Same replace-or-empty handling as instructors, using the lecture proxy to import each
        // array element.
        if (json.has("lectures")) {
            if (json.isNull("lectures")) {
                objProxy.realmSet$lectures(null);
            } else {
                objProxy.realmGet$lectures().clear();
                JSONArray array = json.getJSONArray("lectures");
                for (int i = 0; i < array.length(); i++) {
                    // Each lecture object is created or updated by its own proxy and then linked
                    // here; linking stores a reference to that row, not a copy.
                    VBCLecturesLectureRealm item = com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$lectures().add(item);
                }
            }
        }
        if (json.has("likes_count")) {
            if (json.isNull("likes_count")) {
                objProxy.realmSet$likes_count(null);
            } else {
                objProxy.realmSet$likes_count((String) json.getString("likes_count"));
            }
        }
        if (json.has("progress")) {
            if (json.isNull("progress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
            }
            // Like the other int fields, an explicit null throws, and a present number is coerced
            // through getInt.
            objProxy.realmSet$progress((int) json.getInt("progress"));
        }
        if (json.has("student_count")) {
            if (json.isNull("student_count")) {
                objProxy.realmSet$student_count(null);
            } else {
                objProxy.realmSet$student_count((String) json.getString("student_count"));
            }
        }
        // Returns the managed proxy created above, with every field present in the JSON applied.
        return obj;
    }

    /**
     * Creates the object from the {@link JsonReader}.
     *
     * @param realm the Realm where object instance needs to be inserted.
     * @param reader the {@link JsonReader} which holds the field values for creating the Realm object.
     * @return the inserted Realm object.
     * @throws IOException if reading from the stream fails.
     */
    @SuppressWarnings("cast")
    public static VBCLecturesDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values are gathered on an unmanaged instance while the stream is read, and only copied
        // into the Realm once the whole JSON object has been consumed.
        final VBCLecturesDataRealm obj = new VBCLecturesDataRealm();
        final com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) obj;
        reader.beginObject();
        // Property names may arrive in any order. Each branch consumes exactly one value, so the
        // reader stays aligned for the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("avg_rating")) {
                // The null token is consumed before throwing. Because copyToRealm is only reached
                // at the end, a throw here leaves nothing written for this object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avg_rating' to null.");
                } else {
                    // JsonReader.nextDouble also parses a string token, so "4.5" is accepted; a
                    // token that is neither a number nor a parseable string throws.
                    objProxy.realmSet$avg_rating((double) reader.nextDouble());
                }
            } else if (name.equals("course_description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$course_description(null);
                } else {
                    objProxy.realmSet$course_description((String) reader.nextString());
                }
            } else if (name.equals("course_title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$course_title(null);
                } else {
                    objProxy.realmSet$course_title((String) reader.nextString());
                }
            } else if (name.equals("dislikes_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dislikes_count(null);
                } else {
                    objProxy.realmSet$dislikes_count((String) reader.nextString());
                }
            } else if (name.equals("instructors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$instructors(null);
                } else {
                    // A fresh unmanaged list replaces any previous value. Each element read from
                    // the array is appended in order, and the whole graph is moved into the Realm
                    // by the final copyToRealm.
                    objProxy.realmSet$instructors(new RealmList<VBCLecturesInstructorRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The instructor proxy reads exactly one JSON object from the same reader,
                        // leaving the cursor on the next array element or the closing bracket.
                        VBCLecturesInstructorRealm item = com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$instructors().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("is_dislike")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_dislike' to null.");
                } else {
                    // nextInt throws NumberFormatException for a number that is not an exact int,
                    // such as 2.5, and also parses integer strings such as "7".
                    objProxy.realmSet$is_dislike((int) reader.nextInt());
                }
            } else if (name.equals("is_favorite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_favorite' to null.");
                } else {
                    objProxy.realmSet$is_favorite((int) reader.nextInt());
                }
            } else if (name.equals("is_like")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_like' to null.");
                } else {
                    objProxy.realmSet$is_like((int) reader.nextInt());
                }
            } else if (name.equals("is_rated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_rated' to null.");
                } else {
                    // nextBoolean accepts only a boolean token, so a string "true" here throws.
                    objProxy.realmSet$is_rated((boolean) reader.nextBoolean());
                }
            } else if (name.equals("is_subscribed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_subscribed' to null.");
                } else {
                    objProxy.realmSet$is_subscribed((int) reader.nextInt());
                }
            } else if (name.equals("lectures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lectures(null);
                } else {
                    // Same array handling as instructors, delegating each element to the lecture
                    // proxy's stream reader.
                    objProxy.realmSet$lectures(new RealmList<VBCLecturesLectureRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VBCLecturesLectureRealm item = com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$lectures().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("likes_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$likes_count(null);
                } else {
                    objProxy.realmSet$likes_count((String) reader.nextString());
                }
            } else if (name.equals("progress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
                } else {
                    objProxy.realmSet$progress((int) reader.nextInt());
                }
            } else if (name.equals("student_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$student_count(null);
                } else {
                    objProxy.realmSet$student_count((String) reader.nextString());
                }
            } else {
                // Unknown property names are skipped with their whole value, including nested
                // objects or arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the filled unmanaged object and its lists into the Realm and returns the managed
        // proxy; the unmanaged instance built here is not returned.
        return realm.copyToRealm(obj);
    }

    static com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted so that no unexpected linked objects get created.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the Realm, row and this class's column info, with an empty exclude list, into the
        // thread-local context that realm$injectObjectContext reads during the constructor call on
        // the next line.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VBCLecturesDataRealm.class), false, Collections.<String>emptyList());
        com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy obj = new com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy();
        // Clearing right after construction stops a later proxy created on this thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    public static VBCLecturesDataRealm copyOrUpdate(Realm realm, VBCLecturesDataRealmColumnInfo columnInfo, VBCLecturesDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Short-circuits only for a live, non-frozen object that is already attached to a Realm.
        // Unmanaged and frozen objects skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Crossing threads is rejected before any copying starts, so nothing is written for
            // such an object.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already in the same Realm file is returned as is, with no copy or update.
            // One from a different file on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies created for them during one copy operation,
        // so an object reachable through several links is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VBCLecturesDataRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static VBCLecturesDataRealm copy(Realm realm, VBCLecturesDataRealmColumnInfo columnInfo, VBCLecturesDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VBCLecturesDataRealm) cachedRealmObject;
        }

        com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface realmObjectSource = (com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(VBCLecturesDataRealm.class);
        // All scalar values are staged in the builder and written together when createNewObject
        // runs. The link lists are not part of the builder and are filled after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addDouble(columnInfo.avg_ratingColKey, realmObjectSource.realmGet$avg_rating());
        builder.addString(columnInfo.course_descriptionColKey, realmObjectSource.realmGet$course_description());
        builder.addString(columnInfo.course_titleColKey, realmObjectSource.realmGet$course_title());
        builder.addString(columnInfo.dislikes_countColKey, realmObjectSource.realmGet$dislikes_count());
        builder.addInteger(columnInfo.is_dislikeColKey, realmObjectSource.realmGet$is_dislike());
        builder.addInteger(columnInfo.is_favoriteColKey, realmObjectSource.realmGet$is_favorite());
        builder.addInteger(columnInfo.is_likeColKey, realmObjectSource.realmGet$is_like());
        builder.addBoolean(columnInfo.is_ratedColKey, realmObjectSource.realmGet$is_rated());
        builder.addInteger(columnInfo.is_subscribedColKey, realmObjectSource.realmGet$is_subscribed());
        builder.addString(columnInfo.likes_countColKey, realmObjectSource.realmGet$likes_count());
        builder.addInteger(columnInfo.progressColKey, realmObjectSource.realmGet$progress());
        builder.addString(columnInfo.student_countColKey, realmObjectSource.realmGet$student_count());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A source list may be null for an unmanaged object whose list field was never set. The
        // copy's list is then left as the new row created it.
        RealmList<VBCLecturesInstructorRealm> instructorsList = realmObjectSource.realmGet$instructors();
        if (instructorsList != null) {
            RealmList<VBCLecturesInstructorRealm> instructorsRealmList = realmObjectCopy.realmGet$instructors();
            // Clearing before appending makes the copied list mirror the source exactly, in the
            // same order and with the same duplicates.
            instructorsRealmList.clear();
            for (int i = 0; i < instructorsList.size(); i++) {
                VBCLecturesInstructorRealm instructorsItem = instructorsList.get(i);
                // Items already copied in this operation, including this object's own ancestors,
                // are linked to their existing copies, which is how reference cycles terminate.
                VBCLecturesInstructorRealm cacheinstructors = (VBCLecturesInstructorRealm) cache.get(instructorsItem);
                if (cacheinstructors != null) {
                    instructorsRealmList.add(cacheinstructors);
                } else {
                    // Uncached items are copied or returned through the instructor proxy's
                    // copyOrUpdate, using that class's column info from the schema and the same
                    // cache and flags.
                    instructorsRealmList.add(com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.copyOrUpdate(realm, (com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.VBCLecturesInstructorRealmColumnInfo) realm.getSchema().getColumnInfo(VBCLecturesInstructorRealm.class), instructorsItem, update, cache, flags));
                }
            }
        }

        RealmList<VBCLecturesLectureRealm> lecturesList = realmObjectSource.realmGet$lectures();
        if (lecturesList != null) {
            RealmList<VBCLecturesLectureRealm> lecturesRealmList = realmObjectCopy.realmGet$lectures();
            lecturesRealmList.clear();
            for (int i = 0; i < lecturesList.size(); i++) {
                VBCLecturesLectureRealm lecturesItem = lecturesList.get(i);
                VBCLecturesLectureRealm cachelectures = (VBCLecturesLectureRealm) cache.get(lecturesItem);
                if (cachelectures != null) {
                    lecturesRealmList.add(cachelectures);
                } else {
                    // Same resolution for lecture items: reuse from the cache, or else copy
                    // through the lecture proxy with the shared cache.
                    lecturesRealmList.add(com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.copyOrUpdate(realm, (com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.VBCLecturesLectureRealmColumnInfo) realm.getSchema().getColumnInfo(VBCLecturesLectureRealm.class), lecturesItem, update, cache, flags));
                }
            }
        }

        // Returns the new managed proxy; the source object itself is left unchanged and stays
        // unmanaged.
        return realmObjectCopy;
    }

    /**
     * Inserts the object into the Realm, or returns its object key if it is already managed by this Realm.
     *
     * @param realm the target Realm instance.
     * @param object the object that needs to be inserted.
     * @param cache the cache of the realm objects and their object keys.
     * @return the object key of the given object.
     */
    public static long insert(Realm realm, VBCLecturesDataRealm object, Map<RealmModel,Long> cache) {
        // An object that is live, not frozen and already in a Realm at the same path is not
        // written again; its existing object key is returned so callers can link to it.
        if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object))
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(VBCLecturesDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        VBCLecturesDataRealmColumnInfo columnInfo = (VBCLecturesDataRealmColumnInfo) realm.getSchema().getColumnInfo(VBCLecturesDataRealm.class);
        // Every object that passes the check above gets a new row, because no property is a
        // primary key to match against.
        long objKey = OsObject.createRow(table);
        // Caching the key before any list is written lets a linked object that points back to this
        // one resolve to this row instead of inserting it again.
        cache.put(object, objKey);
        // The false argument marks these writes as real values, not defaults. Required primitive
        // columns are always written, even when the value is zero.
        Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$avg_rating(), false);
        String realmGet$course_description = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$course_description();
        // A null string is skipped, so the column keeps whatever value the new row started with;
        // insertOrUpdate writes the null explicitly instead.
        if (realmGet$course_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.course_descriptionColKey, objKey, realmGet$course_description, false);
        }
        String realmGet$course_title = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$course_title();
        if (realmGet$course_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.course_titleColKey, objKey, realmGet$course_title, false);
        }
        String realmGet$dislikes_count = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$dislikes_count();
        if (realmGet$dislikes_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, realmGet$dislikes_count, false);
        }

        // A null list writes nothing. Otherwise each item is linked by object key, taken from the
        // cache or produced by inserting the item through its own proxy.
        RealmList<VBCLecturesInstructorRealm> instructorsList = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$instructors();
        if (instructorsList != null) {
            // The row was created just above, so it is addressed without the checks a checked row
            // lookup would add.
            OsList instructorsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.instructorsColKey);
            for (VBCLecturesInstructorRealm instructorsItem : instructorsList) {
                Long cacheItemIndexinstructors = cache.get(instructorsItem);
                if (cacheItemIndexinstructors == null) {
                    cacheItemIndexinstructors = com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.insert(realm, instructorsItem, cache);
                }
                // Links are appended, so the stored order follows the source list's iteration
                // order.
                instructorsOsList.addRow(cacheItemIndexinstructors);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.is_dislikeColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_dislike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_favoriteColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_favorite(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_likeColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_like(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_ratedColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_rated(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_subscribedColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_subscribed(), false);

        // Lectures are linked the same way as instructors: the cached key is reused, or else the
        // item is inserted through the lecture proxy.
        RealmList<VBCLecturesLectureRealm> lecturesList = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$lectures();
        if (lecturesList != null) {
            OsList lecturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.lecturesColKey);
            for (VBCLecturesLectureRealm lecturesItem : lecturesList) {
                Long cacheItemIndexlectures = cache.get(lecturesItem);
                if (cacheItemIndexlectures == null) {
                    cacheItemIndexlectures = com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.insert(realm, lecturesItem, cache);
                }
                lecturesOsList.addRow(cacheItemIndexlectures);
            }
        }

        String realmGet$likes_count = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$likes_count();
        if (realmGet$likes_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, realmGet$likes_count, false);
        }
        // Columns are written in schema order, with the two link lists between the scalar fields;
        // the order does not change the result, since each write targets its own column.
        Table.nativeSetLong(tableNativePtr, columnInfo.progressColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$progress(), false);
        String realmGet$student_count = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$student_count();
        if (realmGet$student_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.student_countColKey, objKey, realmGet$student_count, false);
        }
        return objKey;
    }

    /**
     * Bulk variant: the table, its native pointer and the column info are resolved once for the
     * whole iterator, instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VBCLecturesDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        VBCLecturesDataRealmColumnInfo columnInfo = (VBCLecturesDataRealmColumnInfo) realm.getSchema().getColumnInfo(VBCLecturesDataRealm.class);
        VBCLecturesDataRealm object = null;
        while (objects.hasNext()) {
            // Every element must be a VBCLecturesDataRealm, or this cast throws partway through;
            // objects before it have already been written.
            object = (VBCLecturesDataRealm) objects.next();
            // Objects already in the cache, inserted earlier in this batch or reached through
            // another object's links, are skipped so they get one row each.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object))
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live object already in this Realm only has its existing key recorded, so later
                // links from other objects can point at it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here on, each object follows the same steps as the single-object insert: create
            // a row, cache its key, write scalars and append list links.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$avg_rating(), false);
            String realmGet$course_description = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$course_description();
            if (realmGet$course_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.course_descriptionColKey, objKey, realmGet$course_description, false);
            }
            String realmGet$course_title = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$course_title();
            if (realmGet$course_title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.course_titleColKey, objKey, realmGet$course_title, false);
            }
            String realmGet$dislikes_count = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$dislikes_count();
            if (realmGet$dislikes_count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, realmGet$dislikes_count, false);
            }

            // Instructor links are appended the same way as in the single-object insert, reusing
            // cached keys across the whole batch.
            RealmList<VBCLecturesInstructorRealm> instructorsList = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$instructors();
            if (instructorsList != null) {
                OsList instructorsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.instructorsColKey);
                for (VBCLecturesInstructorRealm instructorsItem : instructorsList) {
                    Long cacheItemIndexinstructors = cache.get(instructorsItem);
                    if (cacheItemIndexinstructors == null) {
                        cacheItemIndexinstructors = com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.insert(realm, instructorsItem, cache);
                    }
                    instructorsOsList.addRow(cacheItemIndexinstructors);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.is_dislikeColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_dislike(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.is_favoriteColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_favorite(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.is_likeColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_like(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_ratedColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_rated(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.is_subscribedColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_subscribed(), false);

            // Lecture links are handled like instructor links, so one lecture shared by several
            // objects in the batch is inserted once.
            RealmList<VBCLecturesLectureRealm> lecturesList = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$lectures();
            if (lecturesList != null) {
                OsList lecturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.lecturesColKey);
                for (VBCLecturesLectureRealm lecturesItem : lecturesList) {
                    Long cacheItemIndexlectures = cache.get(lecturesItem);
                    if (cacheItemIndexlectures == null) {
                        cacheItemIndexlectures = com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.insert(realm, lecturesItem, cache);
                    }
                    lecturesOsList.addRow(cacheItemIndexlectures);
                }
            }

            String realmGet$likes_count = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$likes_count();
            if (realmGet$likes_count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, realmGet$likes_count, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.progressColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$progress(), false);
            String realmGet$student_count = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$student_count();
            if (realmGet$student_count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.student_countColKey, objKey, realmGet$student_count, false);
            }
        }
    }

    /**
     * Inserts the object into the Realm as a new row, writing nulls and list contents explicitly,
     * or returns its object key if it is already managed by this Realm.
     *
     * @param realm the target Realm instance.
     * @param object the object that needs to be inserted.
     * @param cache the cache of the realm objects and their object keys.
     * @return the object key of the given object.
     */
    public static long insertOrUpdate(Realm realm, VBCLecturesDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object))
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(VBCLecturesDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        VBCLecturesDataRealmColumnInfo columnInfo = (VBCLecturesDataRealmColumnInfo) realm.getSchema().getColumnInfo(VBCLecturesDataRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The scalar writes match insert, except that null strings are written as explicit nulls
        // below.
        Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$avg_rating(), false);
        String realmGet$course_description = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$course_description();
        if (realmGet$course_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.course_descriptionColKey, objKey, realmGet$course_description, false);
        } else {
            // Writing the null explicitly sets the column to null whatever value it held before,
            // which insert does not do.
            Table.nativeSetNull(tableNativePtr, columnInfo.course_descriptionColKey, objKey, false);
        }
        String realmGet$course_title = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$course_title();
        if (realmGet$course_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.course_titleColKey, objKey, realmGet$course_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.course_titleColKey, objKey, false);
        }
        String realmGet$dislikes_count = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$dislikes_count();
        if (realmGet$dislikes_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, realmGet$dislikes_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dislikes_countColKey, objKey, false);
        }

        // The native list of the new row is opened before the size comparison. Equal sizes
        // overwrite positions in place; any other size, or a null source list, clears the list
        // first.
        OsList instructorsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.instructorsColKey);
        RealmList<VBCLecturesInstructorRealm> instructorsList = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$instructors();
        if (instructorsList != null && instructorsList.size() == instructorsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = instructorsList.size();
            for (int i = 0; i < objects; i++) {
                VBCLecturesInstructorRealm instructorsItem = instructorsList.get(i);
                Long cacheItemIndexinstructors = cache.get(instructorsItem);
                if (cacheItemIndexinstructors == null) {
                    // Linked instructors are resolved with insertOrUpdate as well, so they get the
                    // same explicit-null handling as this object.
                    cacheItemIndexinstructors = com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.insertOrUpdate(realm, instructorsItem, cache);
                }
                instructorsOsList.setRow(i, cacheItemIndexinstructors);
            }
        } else {
            // Clearing and re-appending makes the stored list match the source's order and length;
            // a null source list leaves it empty.
            instructorsOsList.removeAll();
            if (instructorsList != null) {
                for (VBCLecturesInstructorRealm instructorsItem : instructorsList) {
                    Long cacheItemIndexinstructors = cache.get(instructorsItem);
                    if (cacheItemIndexinstructors == null) {
                        cacheItemIndexinstructors = com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.insertOrUpdate(realm, instructorsItem, cache);
                    }
                    instructorsOsList.addRow(cacheItemIndexinstructors);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.is_dislikeColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_dislike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_favoriteColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_favorite(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_likeColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_like(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_ratedColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_rated(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_subscribedColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_subscribed(), false);

        // Lectures are reconciled with the same equal-size or clear-and-append rule as
        // instructors.
        OsList lecturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.lecturesColKey);
        RealmList<VBCLecturesLectureRealm> lecturesList = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$lectures();
        if (lecturesList != null && lecturesList.size() == lecturesOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = lecturesList.size();
            for (int i = 0; i < objects; i++) {
                VBCLecturesLectureRealm lecturesItem = lecturesList.get(i);
                Long cacheItemIndexlectures = cache.get(lecturesItem);
                if (cacheItemIndexlectures == null) {
                    cacheItemIndexlectures = com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.insertOrUpdate(realm, lecturesItem, cache);
                }
                lecturesOsList.setRow(i, cacheItemIndexlectures);
            }
        } else {
            lecturesOsList.removeAll();
            if (lecturesList != null) {
                for (VBCLecturesLectureRealm lecturesItem : lecturesList) {
                    Long cacheItemIndexlectures = cache.get(lecturesItem);
                    if (cacheItemIndexlectures == null) {
                        cacheItemIndexlectures = com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.insertOrUpdate(realm, lecturesItem, cache);
                    }
                    lecturesOsList.addRow(cacheItemIndexlectures);
                }
            }
        }

        String realmGet$likes_count = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$likes_count();
        if (realmGet$likes_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, realmGet$likes_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likes_countColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.progressColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$progress(), false);
        String realmGet$student_count = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$student_count();
        if (realmGet$student_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.student_countColKey, objKey, realmGet$student_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.student_countColKey, objKey, false);
        }
        // Returns the key of the row just written, so a parent that links to this object can store
        // it.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: same batch skipping and caching as the bulk insert, with
     * explicit nulls and list reconciliation for each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VBCLecturesDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        VBCLecturesDataRealmColumnInfo columnInfo = (VBCLecturesDataRealmColumnInfo) realm.getSchema().getColumnInfo(VBCLecturesDataRealm.class);
        VBCLecturesDataRealm object = null;
        while (objects.hasNext()) {
            object = (VBCLecturesDataRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object))
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live object already in this Realm has its key recorded without any field
                // writes, exactly as in the bulk insert.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$avg_rating(), false);
            String realmGet$course_description = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$course_description();
            if (realmGet$course_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.course_descriptionColKey, objKey, realmGet$course_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.course_descriptionColKey, objKey, false);
            }
            String realmGet$course_title = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$course_title();
            if (realmGet$course_title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.course_titleColKey, objKey, realmGet$course_title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.course_titleColKey, objKey, false);
            }
            String realmGet$dislikes_count = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$dislikes_count();
            if (realmGet$dislikes_count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, realmGet$dislikes_count, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dislikes_countColKey, objKey, false);
            }

            OsList instructorsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.instructorsColKey);
            RealmList<VBCLecturesInstructorRealm> instructorsList = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$instructors();
            // The count variable is named objectsCount because objects already names the iterator
            // parameter here.
            if (instructorsList != null && instructorsList.size() == instructorsOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectsCount = instructorsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    VBCLecturesInstructorRealm instructorsItem = instructorsList.get(i);
                    Long cacheItemIndexinstructors = cache.get(instructorsItem);
                    if (cacheItemIndexinstructors == null) {
                        cacheItemIndexinstructors = com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.insertOrUpdate(realm, instructorsItem, cache);
                    }
                    instructorsOsList.setRow(i, cacheItemIndexinstructors);
                }
            } else {
                // Uneven or null lists clear the stored links, and a non-null source list is then
                // appended in order.
                instructorsOsList.removeAll();
                if (instructorsList != null) {
                    for (VBCLecturesInstructorRealm instructorsItem : instructorsList) {
                        Long cacheItemIndexinstructors = cache.get(instructorsItem);
                        if (cacheItemIndexinstructors == null) {
                            cacheItemIndexinstructors = com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.insertOrUpdate(realm, instructorsItem, cache);
                        }
                        instructorsOsList.addRow(cacheItemIndexinstructors);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.is_dislikeColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_dislike(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.is_favoriteColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_favorite(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.is_likeColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_like(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_ratedColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_rated(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.is_subscribedColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$is_subscribed(), false);

            OsList lecturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.lecturesColKey);
            RealmList<VBCLecturesLectureRealm> lecturesList = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$lectures();
            if (lecturesList != null && lecturesList.size() == lecturesOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectsCount = lecturesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    VBCLecturesLectureRealm lecturesItem = lecturesList.get(i);
                    Long cacheItemIndexlectures = cache.get(lecturesItem);
                    if (cacheItemIndexlectures == null) {
                        cacheItemIndexlectures = com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.insertOrUpdate(realm, lecturesItem, cache);
                    }
                    lecturesOsList.setRow(i, cacheItemIndexlectures);
                }
            } else {
                lecturesOsList.removeAll();
                if (lecturesList != null) {
                    for (VBCLecturesLectureRealm lecturesItem : lecturesList) {
                        Long cacheItemIndexlectures = cache.get(lecturesItem);
                        if (cacheItemIndexlectures == null) {
                            cacheItemIndexlectures = com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.insertOrUpdate(realm, lecturesItem, cache);
                        }
                        lecturesOsList.addRow(cacheItemIndexlectures);
                    }
                }
            }

            String realmGet$likes_count = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$likes_count();
            if (realmGet$likes_count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, realmGet$likes_count, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likes_countColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.progressColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$progress(), false);
            String realmGet$student_count = ((com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) object).realmGet$student_count();
            if (realmGet$student_count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.student_countColKey, objKey, realmGet$student_count, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.student_countColKey, objKey, false);
            }
        }
    }

    public static VBCLecturesDataRealm createDetachedCopy(VBCLecturesDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input. The caller stores that null as a
        // list element when a child sits beyond maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each source object, the plain copy made for it and the smallest
        // depth at which it was reached, so shared and cyclic references map to one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VBCLecturesDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VBCLecturesDataRealm();
            // The copy is cached before its fields and links are filled, so a cycle back to this
            // object returns the same instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VBCLecturesDataRealm)cachedObject.object;
            }
            unmanagedObject = (VBCLecturesDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface unmanagedCopy = (com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) unmanagedObject;
        com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface realmSource = (com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface) realmObject;
        // Scalar fields are copied by value at every depth; only the link lists depend on the
        // depth limit.
        unmanagedCopy.realmSet$avg_rating(realmSource.realmGet$avg_rating());
        unmanagedCopy.realmSet$course_description(realmSource.realmGet$course_description());
        unmanagedCopy.realmSet$course_title(realmSource.realmGet$course_title());
        unmanagedCopy.realmSet$dislikes_count(realmSource.realmGet$dislikes_count());

        // Deep copy of instructors
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$instructors(null);
        } else {
            RealmList<VBCLecturesInstructorRealm> managedinstructorsList = realmSource.realmGet$instructors();
            RealmList<VBCLecturesInstructorRealm> unmanagedinstructorsList = new RealmList<VBCLecturesInstructorRealm>();
            unmanagedCopy.realmSet$instructors(unmanagedinstructorsList);
            // Children are copied one level deeper; each child's own depth check decides whether
            // its lists are filled.
            int nextDepth = currentDepth + 1;
            int size = managedinstructorsList.size();
            for (int i = 0; i < size; i++) {
                // Returns the plain copy for each linked instructor, which is shared with any
                // other place in the graph that reached the same row.
                VBCLecturesInstructorRealm item = com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.createDetachedCopy(managedinstructorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinstructorsList.add(item);
            }
        }
        unmanagedCopy.realmSet$is_dislike(realmSource.realmGet$is_dislike());
        unmanagedCopy.realmSet$is_favorite(realmSource.realmGet$is_favorite());
        unmanagedCopy.realmSet$is_like(realmSource.realmGet$is_like());
        unmanagedCopy.realmSet$is_rated(realmSource.realmGet$is_rated());
        unmanagedCopy.realmSet$is_subscribed(realmSource.realmGet$is_subscribed());

        // Deep copy of lectures
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$lectures(null);
        } else {
            RealmList<VBCLecturesLectureRealm> managedlecturesList = realmSource.realmGet$lectures();
            RealmList<VBCLecturesLectureRealm> unmanagedlecturesList = new RealmList<VBCLecturesLectureRealm>();
            // The new list is assigned before it is filled, so the copy already holds the list
            // that is appended to below.
            unmanagedCopy.realmSet$lectures(unmanagedlecturesList);
            int nextDepth = currentDepth + 1;
            int size = managedlecturesList.size();
            for (int i = 0; i < size; i++) {
                VBCLecturesLectureRealm item = com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.createDetachedCopy(managedlecturesList.get(i), nextDepth, maxDepth, cache);
                unmanagedlecturesList.add(item);
            }
        }
        unmanagedCopy.realmSet$likes_count(realmSource.realmGet$likes_count());
        unmanagedCopy.realmSet$progress(realmSource.realmGet$progress());
        unmanagedCopy.realmSet$student_count(realmSource.realmGet$student_count());

        // Returns the plain copy; it is not attached to any Realm, so its fields can change
        // without a write transaction.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, such as one whose row was deleted or whose Realm is closed, prints a
        // fixed marker instead of attempting reads that would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like VBCLecturesDataRealm =
        // proxy[{avg_rating:4.5},{course_description:null},...], with each field in braces,
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("VBCLecturesDataRealm = proxy[");
        stringBuilder.append("{avg_rating:");
        stringBuilder.append(realmGet$avg_rating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{course_description:");
        // Null strings are printed as the word null, so a stored null and a stored text "null"
        // look the same in the output.
        stringBuilder.append(realmGet$course_description() != null ? realmGet$course_description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{course_title:");
        stringBuilder.append(realmGet$course_title() != null ? realmGet$course_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dislikes_count:");
        stringBuilder.append(realmGet$dislikes_count() != null ? realmGet$dislikes_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instructors:");
        // Lists are shown only by element type and size, for example
        // RealmList<VBCLecturesInstructorRealm>[3], without printing the linked objects.
        stringBuilder.append("RealmList<VBCLecturesInstructorRealm>[").append(realmGet$instructors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_dislike:");
        stringBuilder.append(realmGet$is_dislike());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_favorite:");
        stringBuilder.append(realmGet$is_favorite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_like:");
        stringBuilder.append(realmGet$is_like());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_rated:");
        stringBuilder.append(realmGet$is_rated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_subscribed:");
        stringBuilder.append(realmGet$is_subscribed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lectures:");
        stringBuilder.append("RealmList<VBCLecturesLectureRealm>[").append(realmGet$lectures().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likes_count:");
        stringBuilder.append(realmGet$likes_count() != null ? realmGet$likes_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(realmGet$progress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{student_count:");
        stringBuilder.append(realmGet$student_count() != null ? realmGet$student_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the proxy's binding to the Realm and row; the copy, insert and setter paths read
        // it to tell managed objects from unmanaged ones and to get object keys.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from where the row lives, not from field values, so editing a field
        // does not change it, and two proxies for the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR with its upper half; for a key of 5 the
        // upper half is zero and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a proxy never equals an unmanaged
        // VBCLecturesDataRealm, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy aVBCLecturesDataRealm = (com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVBCLecturesDataRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // The Realm paths must match, with a null path equal only to another null path.
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        // A frozen and a live proxy for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies must also come from the same Realm version. Two frozen snapshots taken at
        // different versions are unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVBCLecturesDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // Finally, the table and object key must match, so equality means "same row in the same
        // Realm state", matching the inputs used by hashCode.
        if (proxyState.getRow$realm().getObjectKey() != aVBCLecturesDataRealm.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
