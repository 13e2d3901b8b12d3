/*
 * Maps the CourseLecturesListTopicRealm model onto a Realm table of twenty-one columns. Each
 * realmGet$/realmSet$ accessor reads or writes the one row bound to the proxy, using column keys
 * that the nested ColumnInfo resolves once from the schema. Static methods move whole objects
 * across the boundary. JSON objects and streams become rows, unmanaged objects are copied or
 * bulk-inserted, and managed rows come back out as detached plain objects. newProxyInstance fills
 * the thread-local object context before constructing a proxy, and realm$injectObjectContext reads
 * the realm, row and column keys from it. createExpectedObjectSchemaInfo declares the names, types
 * and nullability that the accessors, JSON readers and insert paths all rely on.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed result can be handed out wherever
 * CourseLecturesListTopicRealm is expected. Every field accessor is overridden to go to the bound
 * row instead of Java fields. An instance is tied to one row by realm$injectObjectContext, and
 * that binding is not replaced afterwards.
 */
public class com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy extends CourseLecturesListTopicRealm
        implements RealmObjectProxy, com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface {

    /**
     * Holds one native column key per persisted property, looked up by name in the schema so that
     * accessors can address columns by number instead of by string. super(21) sizes the base class
     * for twenty-one columns. That count, the number of addColumnDetails calls and the property
     * count given to the schema builder must stay equal when a property is added or removed.
     */
    static final class CourseLecturesListTopicRealmColumnInfo extends ColumnInfo {
        /**
         * Each key is a plain long so it can be passed directly to Row accessors and to the static
         * Table native setters. Until set, a key holds 0, which is why the copy methods below must
         * assign all of them.
         */
        long avg_ratingColKey;
        long comments_countColKey;
        long descriptionColKey;
        long dislikes_countColKey;
        long idColKey;
        long is_new_arrivalColKey;
        long notesColKey;
        long lecture_viewsColKey;
        long likes_countColKey;
        long nameColKey;
        long is_completedColKey;
        long progressColKey;
        long rating_countColKey;
        long trainer_nameColKey;
        long video_thumbnailColKey;
        long video_urlColKey;
        long t_video_originalColKey;
        long t_video_360pColKey;
        long t_video_224pColKey;
        long t_video_540pColKey;
        long t_video_720pColKey;

        CourseLecturesListTopicRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // The class name must be the same string used by the schema builder and
            // getSimpleClassName; a schema without this class makes the lookup fail here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLecturesListTopicRealm");
            // Both name arguments are identical because no property is renamed between its Java
            // field and its stored column. The call records the column in the base class and
            // returns the key kept in the field.
            this.avg_ratingColKey = this.addColumnDetails("avg_rating", "avg_rating", objectSchemaInfo);
            this.comments_countColKey = this.addColumnDetails("comments_count", "comments_count", objectSchemaInfo);
            this.descriptionColKey = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.dislikes_countColKey = this.addColumnDetails("dislikes_count", "dislikes_count", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.is_new_arrivalColKey = this.addColumnDetails("is_new_arrival", "is_new_arrival", objectSchemaInfo);
            this.notesColKey = this.addColumnDetails("notes", "notes", objectSchemaInfo);
            this.lecture_viewsColKey = this.addColumnDetails("lecture_views", "lecture_views", objectSchemaInfo);
            this.likes_countColKey = this.addColumnDetails("likes_count", "likes_count", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.is_completedColKey = this.addColumnDetails("is_completed", "is_completed", objectSchemaInfo);
            this.progressColKey = this.addColumnDetails("progress", "progress", objectSchemaInfo);
            this.rating_countColKey = this.addColumnDetails("rating_count", "rating_count", objectSchemaInfo);
            this.trainer_nameColKey = this.addColumnDetails("trainer_name", "trainer_name", objectSchemaInfo);
            this.video_thumbnailColKey = this.addColumnDetails("video_thumbnail", "video_thumbnail", objectSchemaInfo);
            this.video_urlColKey = this.addColumnDetails("video_url", "video_url", objectSchemaInfo);
            this.t_video_originalColKey = this.addColumnDetails("t_video_original", "t_video_original", objectSchemaInfo);
            this.t_video_360pColKey = this.addColumnDetails("t_video_360p", "t_video_360p", objectSchemaInfo);
            this.t_video_224pColKey = this.addColumnDetails("t_video_224p", "t_video_224p", objectSchemaInfo);
            this.t_video_540pColKey = this.addColumnDetails("t_video_540p", "t_video_540p", objectSchemaInfo);
            this.t_video_720pColKey = this.addColumnDetails("t_video_720p", "t_video_720p", objectSchemaInfo);
        }

        /**
         * Builds a copy with the requested mutability. The base constructor copies only what the
         * base class knows, so copy(src, this) must follow to carry over the twenty-one subclass
         * keys.
         */
        CourseLecturesListTopicRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class ask for a mutable or immutable copy without knowing the concrete
         * subclass; the new instance gets its keys through the two-argument copy below.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLecturesListTopicRealmColumnInfo(this, mutable);
        }

        /**
         * Transfers every column key from one instance to another. The casts throw
         * ClassCastException if either argument belongs to a different model's ColumnInfo. A
         * property added to the class but not to this list would keep key 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLecturesListTopicRealmColumnInfo src = (CourseLecturesListTopicRealmColumnInfo) rawSrc;
            final CourseLecturesListTopicRealmColumnInfo dst = (CourseLecturesListTopicRealmColumnInfo) rawDst;
            dst.avg_ratingColKey = src.avg_ratingColKey;
            dst.comments_countColKey = src.comments_countColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.dislikes_countColKey = src.dislikes_countColKey;
            dst.idColKey = src.idColKey;
            dst.is_new_arrivalColKey = src.is_new_arrivalColKey;
            dst.notesColKey = src.notesColKey;
            dst.lecture_viewsColKey = src.lecture_viewsColKey;
            dst.likes_countColKey = src.likes_countColKey;
            dst.nameColKey = src.nameColKey;
            dst.is_completedColKey = src.is_completedColKey;
            dst.progressColKey = src.progressColKey;
            dst.rating_countColKey = src.rating_countColKey;
            dst.trainer_nameColKey = src.trainer_nameColKey;
            dst.video_thumbnailColKey = src.video_thumbnailColKey;
            dst.video_urlColKey = src.video_urlColKey;
            dst.t_video_originalColKey = src.t_video_originalColKey;
            dst.t_video_360pColKey = src.t_video_360pColKey;
            dst.t_video_224pColKey = src.t_video_224pColKey;
            dst.t_video_540pColKey = src.t_video_540pColKey;
            dst.t_video_720pColKey = src.t_video_720pColKey;
        }
    }

    /**
     * Built once when the class loads and then shared; getExpectedObjectSchemaInfo hands out this
     * same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are assigned only inside realm$injectObjectContext, so on a fresh instance they
     * are null until that method has run.
     */
    private CourseLecturesListTopicRealmColumnInfo columnInfo;
    private ProxyState<CourseLecturesListTopicRealm> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run by the time this body executes, or the call throws NullPointerException. Marking
     * construction finished switches every setter from its construction-time branch to the normal
     * write path.
     */
    com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row and column keys that newProxyInstance placed in the
     * thread-local context just before construction. A non-null proxyState means the proxy is
     * already bound, so a second call keeps the first binding instead of reading a context that
     * may now be cleared or belong to another object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it must have been filled on the same thread that is
        // constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseLecturesListTopicRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseLecturesListTopicRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setters called while under construction write to
        // the row at all; newProxyInstance sets it to false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are stored alongside the row; newProxyInstance passes an empty
        // list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the nullable avg_rating double of the bound row. checkIfValid runs first so a read
     * through a closed or otherwise unusable realm fails before the row is touched. getDouble
     * yields only a primitive, so the isNull test is the only way a null result can come back.
     */
    @SuppressWarnings("cast")
    public Double realmGet$avg_rating() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.avg_ratingColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.avg_ratingColKey);
    }

    /**
     * Writes avg_rating in one of two modes. While the proxy is still under construction, the
     * write is a default-value write on the table and is dropped unless defaults are accepted.
     * After construction, the write goes straight to the row after a realm check. In both modes
     * null maps to setNull, which the nullable column permits.
     */
    public void realmSet$avg_rating(Double value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished, so
        // this branch covers assignments made while the model's own constructor is still running.
        if (proxyState.isUnderConstruction()) {
            // With defaults not accepted, as newProxyInstance arranges, construction-time
            // assignments are ignored so the values already stored in the row survive proxy
            // creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks these table writes as defaults, unlike the plain row
                // writes used after construction.
                row.getTable().setNull(columnInfo.avg_ratingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.avg_ratingColKey, row.getObjectKey(), value, true);
            return;
        }
        // From here the proxy is a normal managed object, so this write is subject to Realm's rule
        // that managed objects change only inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avg_ratingColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.avg_ratingColKey, value);
    }

    /**
     * comments_count is stored as text, not as a number. getString can itself return null for an
     * empty column, so no isNull test is needed before returning.
     */
    public String realmGet$comments_count() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.comments_countColKey);
    }

    /**
     * Follows the same two-mode write as realmSet$avg_rating, using setString for values and
     * setNull for null.
     */
    public void realmSet$comments_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.comments_countColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.comments_countColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.comments_countColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.comments_countColKey, value);
    }

    /**
     * Returns the nullable description text of the bound row after the realm validity check.
     */
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same construction-time and normal write modes as the other nullable setters; null clears the
     * description column.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * dislikes_count is a text column, so whatever string was stored is returned unchanged,
     * including null.
     */
    public String realmGet$dislikes_count() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dislikes_countColKey);
    }

    /**
     * Writes dislikes_count as text; callers that hold a number must convert it to a string before
     * this call.
     */
    public void realmSet$dislikes_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Reads id as a long and narrows it to int, returning null when the column is empty. The cast
     * keeps only the low 32 bits, so a stored 4294967297 (2^32 + 1) reads back as 1. Values
     * written through realmSet$id always fit.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The Integer is widened to long for setLong. Null is allowed because the schema does not mark
     * id as required or as a primary key.
     */
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    /**
     * is_new_arrival is a required column, so there is no null state to test and the stored
     * boolean is returned as is.
     */
    public boolean realmGet$is_new_arrival() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.is_new_arrivalColKey);
    }

    /**
     * No null branch is needed because the parameter is a primitive and the column is required, so
     * every write stores true or false.
     */
    public void realmSet$is_new_arrival(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_new_arrivalColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_new_arrivalColKey, value);
    }

    /**
     * notes is a required boolean column and is read without a null check, like is_new_arrival.
     */
    public boolean realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.notesColKey);
    }

    /**
     * Writes the notes flag using the same two modes as the other setters, without any null
     * handling.
     */
    public void realmSet$notes(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.notesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.notesColKey, value);
    }

    /**
     * lecture_views is stored as nullable text; the value comes back exactly as written.
     */
    public String realmGet$lecture_views() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lecture_viewsColKey);
    }

    /**
     * Writes lecture_views as text, clearing the column when given null.
     */
    public void realmSet$lecture_views(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lecture_viewsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lecture_viewsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lecture_viewsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lecture_viewsColKey, value);
    }

    /**
     * likes_count is a nullable text column, matching comments_count and dislikes_count.
     */
    public String realmGet$likes_count() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.likes_countColKey);
    }

    /**
     * Writes likes_count as text or null through the two-mode pattern shared by all nullable
     * setters.
     */
    public void realmSet$likes_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Returns the nullable name text of the bound row.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes or clears the name column; during construction this happens only when defaults are
     * accepted.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * is_completed is stored as a nullable integer rather than a boolean, so a caller can see
     * null, 0, 1 or any other int. The long is narrowed to int with the same truncation as id.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$is_completed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.is_completedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_completedColKey);
    }

    /**
     * Widens the Integer to long for storage and clears the column on null.
     */
    public void realmSet$is_completed(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_completedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.is_completedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_completedColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.is_completedColKey, value);
    }

    /**
     * Returns the nullable progress double, using the same isNull guard as avg_rating so that an
     * empty column yields null.
     */
    @SuppressWarnings("cast")
    public Double realmGet$progress() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.progressColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.progressColKey);
    }

    /**
     * Writes progress as a double or clears it; no range is enforced, so any double, including
     * negatives, is stored as given.
     */
    public void realmSet$progress(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.progressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.progressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.progressColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.progressColKey, value);
    }

    /**
     * rating_count is a nullable text column, returned unchanged.
     */
    public String realmGet$rating_count() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rating_countColKey);
    }

    /**
     * Writes rating_count as text or null.
     */
    public void realmSet$rating_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rating_countColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rating_countColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rating_countColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rating_countColKey, value);
    }

    /**
     * Returns the nullable trainer_name text.
     */
    public String realmGet$trainer_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.trainer_nameColKey);
    }

    /**
     * Writes trainer_name as text or clears it on null.
     */
    public void realmSet$trainer_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trainer_nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.trainer_nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trainer_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.trainer_nameColKey, value);
    }

    /**
     * Returns the stored video_thumbnail string; the row keeps it as plain text with no format
     * check.
     */
    public String realmGet$video_thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.video_thumbnailColKey);
    }

    /**
     * Writes video_thumbnail as text or null using the shared two-mode pattern.
     */
    public void realmSet$video_thumbnail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.video_thumbnailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.video_thumbnailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.video_thumbnailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.video_thumbnailColKey, value);
    }

    /**
     * Returns the stored video_url string, or null if none was written.
     */
    public String realmGet$video_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.video_urlColKey);
    }

    /**
     * Writes video_url as text; the value is not validated before storage.
     */
    public void realmSet$video_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.video_urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.video_urlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.video_urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.video_urlColKey, value);
    }

    /**
     * Returns t_video_original, one of five independent nullable text columns. Each of the five is
     * read and written separately.
     */
    public String realmGet$t_video_original() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.t_video_originalColKey);
    }

    /**
     * Writes t_video_original as text or null.
     */
    public void realmSet$t_video_original(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t_video_originalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.t_video_originalColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t_video_originalColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.t_video_originalColKey, value);
    }

    /**
     * Returns the nullable t_video_360p text column.
     */
    public String realmGet$t_video_360p() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.t_video_360pColKey);
    }

    /**
     * Writes t_video_360p as text or null; it does not touch the other t_video columns.
     */
    public void realmSet$t_video_360p(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t_video_360pColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.t_video_360pColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t_video_360pColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.t_video_360pColKey, value);
    }

    /**
     * Returns the nullable t_video_224p text column.
     */
    public String realmGet$t_video_224p() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.t_video_224pColKey);
    }

    /**
     * Writes t_video_224p as text or null.
     */
    public void realmSet$t_video_224p(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t_video_224pColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.t_video_224pColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t_video_224pColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.t_video_224pColKey, value);
    }

    /**
     * Returns the nullable t_video_540p text column.
     */
    public String realmGet$t_video_540p() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.t_video_540pColKey);
    }

    /**
     * Writes t_video_540p as text or null.
     */
    public void realmSet$t_video_540p(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t_video_540pColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.t_video_540pColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t_video_540pColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.t_video_540pColKey, value);
    }

    /**
     * Returns the nullable t_video_720p text column, the last of the twenty-one properties.
     */
    public String realmGet$t_video_720p() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.t_video_720pColKey);
    }

    /**
     * Writes t_video_720p as text or null with the same construction-time handling as every other
     * setter.
     */
    public void realmSet$t_video_720p(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t_video_720pColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.t_video_720pColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t_video_720pColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.t_video_720pColKey, value);
    }

    /**
     * Declares the table layout the code expects: property names, storage types and flags. The
     * ColumnInfo constructor later resolves keys by these same names, so a name or type changed
     * here must change in the accessors, the JSON readers and the insert methods too.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 21 and 0 are capacities: twenty-one stored properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLecturesListTopicRealm", false, 21, 0);
        // The three flags say the column is not a primary key, not indexed and not required, so it
        // may hold null. No property in this list sets the primary-key flag, so the table has no
        // primary key.
        builder.addPersistedProperty("", "avg_rating", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "comments_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dislikes_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        // The final true makes is_new_arrival required, which is why both JSON readers throw on a
        // null for it instead of storing one.
        builder.addPersistedProperty("", "is_new_arrival", RealmFieldType.BOOLEAN, false, false, true);
        // notes is the only other required column, with the same null rejection in the JSON
        // readers.
        builder.addPersistedProperty("", "notes", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "lecture_views", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "likes_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "is_completed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "progress", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "rating_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "trainer_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "video_thumbnail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "video_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "t_video_original", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "t_video_360p", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "t_video_224p", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "t_video_540p", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "t_video_720p", RealmFieldType.STRING, false, false, false);
        // build produces the object handed out by getExpectedObjectSchemaInfo and cached in the
        // static field above.
        return builder.build();
    }

    /**
     * Returns the single instance created at class load, so callers share it rather than getting a
     * new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a live schema; the schema must contain this class, or the
     * lookup in the ColumnInfo constructor fails.
     */
    public static CourseLecturesListTopicRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLecturesListTopicRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name used in the schema builder and in the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "CourseLecturesListTopicRealm";
    }

    /**
     * Exposes the stored class name as a compile-time constant; it must equal the name passed to
     * the schema builder.
     */
    public static final class ClassNameHelper {
      public static final String INTERNAL_CLASS_NAME = "CourseLecturesListTopicRealm";
    }

    /**
     * Creates a managed row first and then applies each key present in the JSON object through the
     * proxy setters. The method needs an open write transaction, since it creates the object
     * before any field is read. A key that is absent leaves the column as construction set it,
     * while a key with an explicit JSON null clears a nullable column.
     */
    @SuppressWarnings("cast")
    public static CourseLecturesListTopicRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Passing true accepts default values, so field initializers in the model constructor are
        // written into the new row and survive for any key the JSON does not mention. The empty
        // list excludes no fields.
        CourseLecturesListTopicRealm obj = realm.createObjectInternal(CourseLecturesListTopicRealm.class, true, Collections.<String>emptyList());

        final com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface) obj;
        // has and isNull are checked separately so that a missing key and a key set to null behave
        // differently: only the second one writes null.
        if (json.has("avg_rating")) {
            if (json.isNull("avg_rating")) {
                objProxy.realmSet$avg_rating(null);
            } else {
                // getDouble also converts a numeric string, so "4.5" and 4.5 store the same value;
                // any other non-number throws JSONException.
                objProxy.realmSet$avg_rating((double) json.getDouble("avg_rating"));
            }
        }
        if (json.has("comments_count")) {
            if (json.isNull("comments_count")) {
                objProxy.realmSet$comments_count(null);
            } else {
                // getString turns non-string values into their text form, so a count sent as the
                // number 12 is stored as the string "12".
                objProxy.realmSet$comments_count((String) json.getString("comments_count"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("dislikes_count")) {
            if (json.isNull("dislikes_count")) {
                objProxy.realmSet$dislikes_count(null);
            } else {
                objProxy.realmSet$dislikes_count((String) json.getString("dislikes_count"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getInt narrows a fractional number, so 3.9 in the JSON is stored as id 3. A
                // string such as "7" is parsed as a number, and non-numeric text throws
                // JSONException.
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("is_new_arrival")) {
            if (json.isNull("is_new_arrival")) {
                // Required boolean columns cannot hold null, so an explicit JSON null is rejected
                // with IllegalArgumentException instead of being written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_new_arrival' to null.");
            } else {
                objProxy.realmSet$is_new_arrival((boolean) json.getBoolean("is_new_arrival"));
            }
        }
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                // The same null rejection applies to notes, the other required column.
                throw new IllegalArgumentException("Trying to set non-nullable field 'notes' to null.");
            } else {
                objProxy.realmSet$notes((boolean) json.getBoolean("notes"));
            }
        }
        if (json.has("lecture_views")) {
            if (json.isNull("lecture_views")) {
                objProxy.realmSet$lecture_views(null);
            } else {
                objProxy.realmSet$lecture_views((String) json.getString("lecture_views"));
            }
        }
        if (json.has("likes_count")) {
            if (json.isNull("likes_count")) {
                objProxy.realmSet$likes_count(null);
            } else {
                objProxy.realmSet$likes_count((String) json.getString("likes_count"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("is_completed")) {
            if (json.isNull("is_completed")) {
                objProxy.realmSet$is_completed(null);
            } else {
                // getInt narrows a fractional value here as well, so 1.0 becomes 1 and 0.5 becomes
                // 0.
                objProxy.realmSet$is_completed((int) json.getInt("is_completed"));
            }
        }
        if (json.has("progress")) {
            if (json.isNull("progress")) {
                objProxy.realmSet$progress(null);
            } else {
                // progress accepts any JSON number or numeric string and keeps its fractional
                // part.
                objProxy.realmSet$progress((double) json.getDouble("progress"));
            }
        }
        if (json.has("rating_count")) {
            if (json.isNull("rating_count")) {
                objProxy.realmSet$rating_count(null);
            } else {
                objProxy.realmSet$rating_count((String) json.getString("rating_count"));
            }
        }
        if (json.has("trainer_name")) {
            if (json.isNull("trainer_name")) {
                objProxy.realmSet$trainer_name(null);
            } else {
                objProxy.realmSet$trainer_name((String) json.getString("trainer_name"));
            }
        }
        if (json.has("video_thumbnail")) {
            if (json.isNull("video_thumbnail")) {
                objProxy.realmSet$video_thumbnail(null);
            } else {
                objProxy.realmSet$video_thumbnail((String) json.getString("video_thumbnail"));
            }
        }
        if (json.has("video_url")) {
            if (json.isNull("video_url")) {
                objProxy.realmSet$video_url(null);
            } else {
                objProxy.realmSet$video_url((String) json.getString("video_url"));
            }
        }
        if (json.has("t_video_original")) {
            if (json.isNull("t_video_original")) {
                objProxy.realmSet$t_video_original(null);
            } else {
                objProxy.realmSet$t_video_original((String) json.getString("t_video_original"));
            }
        }
        if (json.has("t_video_360p")) {
            if (json.isNull("t_video_360p")) {
                objProxy.realmSet$t_video_360p(null);
            } else {
                objProxy.realmSet$t_video_360p((String) json.getString("t_video_360p"));
            }
        }
        if (json.has("t_video_224p")) {
            if (json.isNull("t_video_224p")) {
                objProxy.realmSet$t_video_224p(null);
            } else {
                objProxy.realmSet$t_video_224p((String) json.getString("t_video_224p"));
            }
        }
        if (json.has("t_video_540p")) {
            if (json.isNull("t_video_540p")) {
                objProxy.realmSet$t_video_540p(null);
            } else {
                objProxy.realmSet$t_video_540p((String) json.getString("t_video_540p"));
            }
        }
        if (json.has("t_video_720p")) {
            if (json.isNull("t_video_720p")) {
                objProxy.realmSet$t_video_720p(null);
            } else {
                objProxy.realmSet$t_video_720p((String) json.getString("t_video_720p"));
            }
        }
        // Returns the managed object already living in the realm; nothing further is copied.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged instance, then copies it into the
     * realm in one step. Because copyToRealm writes a new managed row, the caller must be inside a
     * write transaction. Keys may arrive in any order, and keys that are not recognised are
     * skipped.
     */
    @SuppressWarnings("cast")
    public static CourseLecturesListTopicRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain unmanaged model object, so the setters below only fill Java fields and nothing
        // reaches the database until copyToRealm runs. The cast below succeeds only because the
        // model class implements the proxy interface.
        CourseLecturesListTopicRealm obj = new CourseLecturesListTopicRealm();
        final com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface) obj;
        // The stream must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("avg_rating")) {
                // peek decides the branch without consuming anything, so the value is read by
                // exactly one of the two paths.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avg_rating((double) reader.nextDouble());
                } else {
                    // skipValue consumes the null token. Without it, the next nextName call would
                    // find that value still pending and fail.
                    reader.skipValue();
                    objProxy.realmSet$avg_rating(null);
                }
            } else if (name.equals("comments_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also returns number tokens in their text form, so a numeric count
                    // in the stream is stored as its digits.
                    objProxy.realmSet$comments_count((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$comments_count(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("dislikes_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dislikes_count((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dislikes_count(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a value such as 1.5 that has no
                    // exact int form. The JSONObject path above truncates the same value to 1.
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("is_new_arrival")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is_new_arrival((boolean) reader.nextBoolean());
                } else {
                    // The null is consumed before throwing, although the exception ends parsing
                    // anyway; required columns never receive null.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_new_arrival' to null.");
                }
            } else if (name.equals("notes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$notes((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notes' to null.");
                }
            } else if (name.equals("lecture_views")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lecture_views((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lecture_views(null);
                }
            } else if (name.equals("likes_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$likes_count((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$likes_count(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("is_completed")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Like id, is_completed rejects fractional numbers here through nextInt.
                    objProxy.realmSet$is_completed((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$is_completed(null);
                }
            } else if (name.equals("progress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$progress((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$progress(null);
                }
            } else if (name.equals("rating_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rating_count((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rating_count(null);
                }
            } else if (name.equals("trainer_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trainer_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trainer_name(null);
                }
            } else if (name.equals("video_thumbnail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$video_thumbnail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$video_thumbnail(null);
                }
            } else if (name.equals("video_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$video_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$video_url(null);
                }
            } else if (name.equals("t_video_original")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$t_video_original((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$t_video_original(null);
                }
            } else if (name.equals("t_video_360p")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$t_video_360p((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$t_video_360p(null);
                }
            } else if (name.equals("t_video_224p")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$t_video_224p((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$t_video_224p(null);
                }
            } else if (name.equals("t_video_540p")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$t_video_540p((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$t_video_540p(null);
                }
            } else if (name.equals("t_video_720p")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$t_video_720p((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$t_video_720p(null);
                }
            } else {
                // Unrecognised keys are skipped along with their whole value, nested objects and
                // arrays included, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        // Closes the object so the reader is positioned after it, ready for whatever follows in
        // the stream.
        reader.endObject();
        // The unmanaged object is discarded afterwards, and callers must use the returned managed
        // copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates the proxy for an existing row by handing the row to the constructor through the
     * thread-local context, since the no-argument constructor has no other way to receive it.
     */
    static com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false refuses default values, so field initializers run by the model's constructor
        // cannot overwrite what the row already stores. Column info comes from the realm's schema
        // for this class.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseLecturesListTopicRealm.class), false, Collections.<String>emptyList());
        com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy obj = new com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy();
        // Clearing right after construction keeps this row's context from being picked up by the
        // next proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Exposes the binding to library code that works with any proxy through the RealmObjectProxy
     * interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns an object managed by this realm for the given input. An object already managed by a
     * realm at the same path is returned as is, and one already copied in this pass is taken from
     * the cache. Anything else is copied into a new row. The update flag is passed on to copy
     * unchanged.
     */
    public static CourseLecturesListTopicRealm copyOrUpdate(Realm realm, CourseLecturesListTopicRealmColumnInfo columnInfo, CourseLecturesListTopicRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the early return and are always copied or taken from the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Managed objects cannot cross threads, so an object bound to a realm on another
                // thread is rejected before any read through it could fail.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object is already stored where it is being copied to, so
                // returning it avoids creating a duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so
        // one object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseLecturesListTopicRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every property of the source into a new row in one step through OsObjectBuilder, then
     * wraps that row in a fresh proxy. The values are read through the interface accessors, so the
     * source may be either a plain object or a managed one from another realm.
     */
    public static CourseLecturesListTopicRealm copy(Realm realm, CourseLecturesListTopicRealmColumnInfo columnInfo, CourseLecturesListTopicRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This check repeats the one in copyOrUpdate because copy can also be called directly, and
        // a cached source must not produce a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLecturesListTopicRealm) cachedRealmObject;
        }

        com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface realmObjectSource = (com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(CourseLecturesListTopicRealm.class);
        // The builder collects column values in memory; nothing is written until createNewObject
        // runs below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.avg_ratingColKey, realmObjectSource.realmGet$avg_rating());
        builder.addString(columnInfo.comments_countColKey, realmObjectSource.realmGet$comments_count());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.dislikes_countColKey, realmObjectSource.realmGet$dislikes_count());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // The two required booleans are primitives on the source, so they are always present and
        // never null here.
        builder.addBoolean(columnInfo.is_new_arrivalColKey, realmObjectSource.realmGet$is_new_arrival());
        builder.addBoolean(columnInfo.notesColKey, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.lecture_viewsColKey, realmObjectSource.realmGet$lecture_views());
        builder.addString(columnInfo.likes_countColKey, realmObjectSource.realmGet$likes_count());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.is_completedColKey, realmObjectSource.realmGet$is_completed());
        builder.addDouble(columnInfo.progressColKey, realmObjectSource.realmGet$progress());
        builder.addString(columnInfo.rating_countColKey, realmObjectSource.realmGet$rating_count());
        builder.addString(columnInfo.trainer_nameColKey, realmObjectSource.realmGet$trainer_name());
        builder.addString(columnInfo.video_thumbnailColKey, realmObjectSource.realmGet$video_thumbnail());
        builder.addString(columnInfo.video_urlColKey, realmObjectSource.realmGet$video_url());
        builder.addString(columnInfo.t_video_originalColKey, realmObjectSource.realmGet$t_video_original());
        builder.addString(columnInfo.t_video_360pColKey, realmObjectSource.realmGet$t_video_360p());
        builder.addString(columnInfo.t_video_224pColKey, realmObjectSource.realmGet$t_video_224p());
        builder.addString(columnInfo.t_video_540pColKey, realmObjectSource.realmGet$t_video_540p());
        builder.addString(columnInfo.t_video_720pColKey, realmObjectSource.realmGet$t_video_720p());

        // Create the underlying object and cache it
        com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy before returning lets later references to the same source in this
        // operation reuse this row.
        cache.put(newObject, realmObjectCopy);

        // The caller gets the managed proxy, not the source object that was passed in.
        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its object key without creating a proxy, which keeps bulk
     * work cheap. An object already managed by a realm at this path is not copied, and its
     * existing key is returned. Each call otherwise adds a new row. Null fields are skipped and
     * left as the fresh row holds them.
     */
    public static long insert(Realm realm, CourseLecturesListTopicRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLecturesListTopicRealm.class);
        // The raw table pointer is fetched once so that each column can be written through the
        // static native setters without going through Row objects.
        long tableNativePtr = table.getNativePtr();
        CourseLecturesListTopicRealmColumnInfo columnInfo = (CourseLecturesListTopicRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLecturesListTopicRealm.class);
        // The row is created empty before any field is read; its key is what the method returns
        // and what the cache stores.
        long objKey = OsObject.createRow(table);
        // Caching the key right away records the object as inserted before its fields are filled.
        cache.put(object, objKey);
        com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface) object;
        Double realmGet$avg_rating = objProxy.realmGet$avg_rating();
        if (realmGet$avg_rating != null) {
            // The trailing false marks this as an ordinary write, not a default, which is the
            // opposite of the flag the setters use during construction.
            Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, (double) realmGet$avg_rating, false);
        }
        String realmGet$comments_count = objProxy.realmGet$comments_count();
        if (realmGet$comments_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comments_countColKey, objKey, realmGet$comments_count, false);
        }
        String realmGet$description = objProxy.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        }
        String realmGet$dislikes_count = objProxy.realmGet$dislikes_count();
        if (realmGet$dislikes_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, realmGet$dislikes_count, false);
        }
        Integer realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        // Required booleans are written unconditionally; the primitive getters cannot return null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_new_arrivalColKey, objKey, objProxy.realmGet$is_new_arrival(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notesColKey, objKey, objProxy.realmGet$notes(), false);
        String realmGet$lecture_views = objProxy.realmGet$lecture_views();
        if (realmGet$lecture_views != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lecture_viewsColKey, objKey, realmGet$lecture_views, false);
        }
        String realmGet$likes_count = objProxy.realmGet$likes_count();
        if (realmGet$likes_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, realmGet$likes_count, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        Integer realmGet$is_completed = objProxy.realmGet$is_completed();
        if (realmGet$is_completed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, objKey, realmGet$is_completed, false);
        }
        Double realmGet$progress = objProxy.realmGet$progress();
        if (realmGet$progress != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.progressColKey, objKey, (double) realmGet$progress, false);
        }
        String realmGet$rating_count = objProxy.realmGet$rating_count();
        if (realmGet$rating_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, objKey, realmGet$rating_count, false);
        }
        String realmGet$trainer_name = objProxy.realmGet$trainer_name();
        if (realmGet$trainer_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trainer_nameColKey, objKey, realmGet$trainer_name, false);
        }
        String realmGet$video_thumbnail = objProxy.realmGet$video_thumbnail();
        if (realmGet$video_thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, realmGet$video_thumbnail, false);
        }
        String realmGet$video_url = objProxy.realmGet$video_url();
        if (realmGet$video_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_urlColKey, objKey, realmGet$video_url, false);
        }
        String realmGet$t_video_original = objProxy.realmGet$t_video_original();
        if (realmGet$t_video_original != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_originalColKey, objKey, realmGet$t_video_original, false);
        }
        String realmGet$t_video_360p = objProxy.realmGet$t_video_360p();
        if (realmGet$t_video_360p != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_360pColKey, objKey, realmGet$t_video_360p, false);
        }
        String realmGet$t_video_224p = objProxy.realmGet$t_video_224p();
        if (realmGet$t_video_224p != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_224pColKey, objKey, realmGet$t_video_224p, false);
        }
        String realmGet$t_video_540p = objProxy.realmGet$t_video_540p();
        if (realmGet$t_video_540p != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_540pColKey, objKey, realmGet$t_video_540p, false);
        }
        String realmGet$t_video_720p = objProxy.realmGet$t_video_720p();
        if (realmGet$t_video_720p != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_720pColKey, objKey, realmGet$t_video_720p, false);
        }
        // Returns the key of the row just created, which identifies it inside this table.
        return objKey;
    }

    /**
     * Bulk form of insert. It fetches the table, native pointer and column keys once for the whole
     * iterator, then applies the single-object logic to each element. Every element must be a
     * CourseLecturesListTopicRealm, or the cast throws ClassCastException partway through, after
     * earlier elements have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseLecturesListTopicRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLecturesListTopicRealmColumnInfo columnInfo = (CourseLecturesListTopicRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLecturesListTopicRealm.class);
        CourseLecturesListTopicRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLecturesListTopicRealm) objects.next();
            // Objects already in the cache are skipped, so an object listed twice, or inserted
            // earlier with the same cache, gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An object already managed by this realm is only recorded with its existing key,
                // so later lookups in the cache still find it.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on each element gets a new row, filled in the same order and with the same
            // null skipping as the single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface) object;
            Double realmGet$avg_rating = objProxy.realmGet$avg_rating();
            if (realmGet$avg_rating != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, (double) realmGet$avg_rating, false);
            }
            String realmGet$comments_count = objProxy.realmGet$comments_count();
            if (realmGet$comments_count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.comments_countColKey, objKey, realmGet$comments_count, false);
            }
            String realmGet$description = objProxy.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            }
            String realmGet$dislikes_count = objProxy.realmGet$dislikes_count();
            if (realmGet$dislikes_count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, realmGet$dislikes_count, false);
            }
            Integer realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_new_arrivalColKey, objKey, objProxy.realmGet$is_new_arrival(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notesColKey, objKey, objProxy.realmGet$notes(), false);
            String realmGet$lecture_views = objProxy.realmGet$lecture_views();
            if (realmGet$lecture_views != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lecture_viewsColKey, objKey, realmGet$lecture_views, false);
            }
            String realmGet$likes_count = objProxy.realmGet$likes_count();
            if (realmGet$likes_count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, realmGet$likes_count, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            Integer realmGet$is_completed = objProxy.realmGet$is_completed();
            if (realmGet$is_completed != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, objKey, realmGet$is_completed, false);
            }
            Double realmGet$progress = objProxy.realmGet$progress();
            if (realmGet$progress != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.progressColKey, objKey, (double) realmGet$progress, false);
            }
            String realmGet$rating_count = objProxy.realmGet$rating_count();
            if (realmGet$rating_count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, objKey, realmGet$rating_count, false);
            }
            String realmGet$trainer_name = objProxy.realmGet$trainer_name();
            if (realmGet$trainer_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trainer_nameColKey, objKey, realmGet$trainer_name, false);
            }
            String realmGet$video_thumbnail = objProxy.realmGet$video_thumbnail();
            if (realmGet$video_thumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, realmGet$video_thumbnail, false);
            }
            String realmGet$video_url = objProxy.realmGet$video_url();
            if (realmGet$video_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.video_urlColKey, objKey, realmGet$video_url, false);
            }
            String realmGet$t_video_original = objProxy.realmGet$t_video_original();
            if (realmGet$t_video_original != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_originalColKey, objKey, realmGet$t_video_original, false);
            }
            String realmGet$t_video_360p = objProxy.realmGet$t_video_360p();
            if (realmGet$t_video_360p != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_360pColKey, objKey, realmGet$t_video_360p, false);
            }
            String realmGet$t_video_224p = objProxy.realmGet$t_video_224p();
            if (realmGet$t_video_224p != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_224pColKey, objKey, realmGet$t_video_224p, false);
            }
            String realmGet$t_video_540p = objProxy.realmGet$t_video_540p();
            if (realmGet$t_video_540p != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_540pColKey, objKey, realmGet$t_video_540p, false);
            }
            String realmGet$t_video_720p = objProxy.realmGet$t_video_720p();
            if (realmGet$t_video_720p != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_720pColKey, objKey, realmGet$t_video_720p, false);
            }
        }
    }

    /**
     * Same flow as the single-object insert, but every nullable column is written explicitly, with
     * setNull when the value is null. The schema declares no primary key, so no existing row is
     * looked up. Apart from the early return for an object this realm already manages, each call
     * adds a new row.
     */
    public static long insertOrUpdate(Realm realm, CourseLecturesListTopicRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLecturesListTopicRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLecturesListTopicRealmColumnInfo columnInfo = (CourseLecturesListTopicRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLecturesListTopicRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface) object;
        Double realmGet$avg_rating = objProxy.realmGet$avg_rating();
        if (realmGet$avg_rating != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, (double) realmGet$avg_rating, false);
        } else {
            // Unlike insert, a null value is stored explicitly here rather than skipped; the same
            // pattern repeats for every nullable column below.
            Table.nativeSetNull(tableNativePtr, columnInfo.avg_ratingColKey, objKey, false);
        }
        String realmGet$comments_count = objProxy.realmGet$comments_count();
        if (realmGet$comments_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comments_countColKey, objKey, realmGet$comments_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.comments_countColKey, objKey, false);
        }
        String realmGet$description = objProxy.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        String realmGet$dislikes_count = objProxy.realmGet$dislikes_count();
        if (realmGet$dislikes_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, realmGet$dislikes_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dislikes_countColKey, objKey, false);
        }
        Integer realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_new_arrivalColKey, objKey, objProxy.realmGet$is_new_arrival(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notesColKey, objKey, objProxy.realmGet$notes(), false);
        String realmGet$lecture_views = objProxy.realmGet$lecture_views();
        if (realmGet$lecture_views != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lecture_viewsColKey, objKey, realmGet$lecture_views, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lecture_viewsColKey, objKey, false);
        }
        String realmGet$likes_count = objProxy.realmGet$likes_count();
        if (realmGet$likes_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, realmGet$likes_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likes_countColKey, objKey, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        Integer realmGet$is_completed = objProxy.realmGet$is_completed();
        if (realmGet$is_completed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, objKey, realmGet$is_completed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_completedColKey, objKey, false);
        }
        Double realmGet$progress = objProxy.realmGet$progress();
        if (realmGet$progress != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.progressColKey, objKey, (double) realmGet$progress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.progressColKey, objKey, false);
        }
        String realmGet$rating_count = objProxy.realmGet$rating_count();
        if (realmGet$rating_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, objKey, realmGet$rating_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rating_countColKey, objKey, false);
        }
        String realmGet$trainer_name = objProxy.realmGet$trainer_name();
        if (realmGet$trainer_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trainer_nameColKey, objKey, realmGet$trainer_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trainer_nameColKey, objKey, false);
        }
        String realmGet$video_thumbnail = objProxy.realmGet$video_thumbnail();
        if (realmGet$video_thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, realmGet$video_thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, false);
        }
        String realmGet$video_url = objProxy.realmGet$video_url();
        if (realmGet$video_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_urlColKey, objKey, realmGet$video_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.video_urlColKey, objKey, false);
        }
        String realmGet$t_video_original = objProxy.realmGet$t_video_original();
        if (realmGet$t_video_original != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_originalColKey, objKey, realmGet$t_video_original, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t_video_originalColKey, objKey, false);
        }
        String realmGet$t_video_360p = objProxy.realmGet$t_video_360p();
        if (realmGet$t_video_360p != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_360pColKey, objKey, realmGet$t_video_360p, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t_video_360pColKey, objKey, false);
        }
        String realmGet$t_video_224p = objProxy.realmGet$t_video_224p();
        if (realmGet$t_video_224p != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_224pColKey, objKey, realmGet$t_video_224p, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t_video_224pColKey, objKey, false);
        }
        String realmGet$t_video_540p = objProxy.realmGet$t_video_540p();
        if (realmGet$t_video_540p != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_540pColKey, objKey, realmGet$t_video_540p, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t_video_540pColKey, objKey, false);
        }
        String realmGet$t_video_720p = objProxy.realmGet$t_video_720p();
        if (realmGet$t_video_720p != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_720pColKey, objKey, realmGet$t_video_720p, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t_video_720pColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It shares the cache skip and same-realm shortcut of the bulk
     * insert and writes explicit nulls for every nullable column of each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseLecturesListTopicRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLecturesListTopicRealmColumnInfo columnInfo = (CourseLecturesListTopicRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLecturesListTopicRealm.class);
        CourseLecturesListTopicRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLecturesListTopicRealm) objects.next();
            // The cache check comes before the managed-object test so an object met again in the
            // same batch costs only a map lookup.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each element that reaches this point gets its own new row; since there is no primary
            // key, existing rows are never matched.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface) object;
            Double realmGet$avg_rating = objProxy.realmGet$avg_rating();
            if (realmGet$avg_rating != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, (double) realmGet$avg_rating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avg_ratingColKey, objKey, false);
            }
            String realmGet$comments_count = objProxy.realmGet$comments_count();
            if (realmGet$comments_count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.comments_countColKey, objKey, realmGet$comments_count, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.comments_countColKey, objKey, false);
            }
            String realmGet$description = objProxy.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            String realmGet$dislikes_count = objProxy.realmGet$dislikes_count();
            if (realmGet$dislikes_count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, realmGet$dislikes_count, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dislikes_countColKey, objKey, false);
            }
            Integer realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_new_arrivalColKey, objKey, objProxy.realmGet$is_new_arrival(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notesColKey, objKey, objProxy.realmGet$notes(), false);
            String realmGet$lecture_views = objProxy.realmGet$lecture_views();
            if (realmGet$lecture_views != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lecture_viewsColKey, objKey, realmGet$lecture_views, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lecture_viewsColKey, objKey, false);
            }
            String realmGet$likes_count = objProxy.realmGet$likes_count();
            if (realmGet$likes_count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, realmGet$likes_count, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likes_countColKey, objKey, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            Integer realmGet$is_completed = objProxy.realmGet$is_completed();
            if (realmGet$is_completed != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, objKey, realmGet$is_completed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.is_completedColKey, objKey, false);
            }
            Double realmGet$progress = objProxy.realmGet$progress();
            if (realmGet$progress != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.progressColKey, objKey, (double) realmGet$progress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.progressColKey, objKey, false);
            }
            String realmGet$rating_count = objProxy.realmGet$rating_count();
            if (realmGet$rating_count != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, objKey, realmGet$rating_count, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rating_countColKey, objKey, false);
            }
            String realmGet$trainer_name = objProxy.realmGet$trainer_name();
            if (realmGet$trainer_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trainer_nameColKey, objKey, realmGet$trainer_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trainer_nameColKey, objKey, false);
            }
            String realmGet$video_thumbnail = objProxy.realmGet$video_thumbnail();
            if (realmGet$video_thumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, realmGet$video_thumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, false);
            }
            String realmGet$video_url = objProxy.realmGet$video_url();
            if (realmGet$video_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.video_urlColKey, objKey, realmGet$video_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.video_urlColKey, objKey, false);
            }
            String realmGet$t_video_original = objProxy.realmGet$t_video_original();
            if (realmGet$t_video_original != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_originalColKey, objKey, realmGet$t_video_original, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t_video_originalColKey, objKey, false);
            }
            String realmGet$t_video_360p = objProxy.realmGet$t_video_360p();
            if (realmGet$t_video_360p != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_360pColKey, objKey, realmGet$t_video_360p, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t_video_360pColKey, objKey, false);
            }
            String realmGet$t_video_224p = objProxy.realmGet$t_video_224p();
            if (realmGet$t_video_224p != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_224pColKey, objKey, realmGet$t_video_224p, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t_video_224pColKey, objKey, false);
            }
            String realmGet$t_video_540p = objProxy.realmGet$t_video_540p();
            if (realmGet$t_video_540p != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_540pColKey, objKey, realmGet$t_video_540p, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t_video_540pColKey, objKey, false);
            }
            String realmGet$t_video_720p = objProxy.realmGet$t_video_720p();
            if (realmGet$t_video_720p != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_720pColKey, objKey, realmGet$t_video_720p, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t_video_720pColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain unmanaged instance that stays usable after the realm
     * closes. Depth and the cache exist so that graphs of linked objects stop at maxDepth and
     * share copies. This class has no links, so every field is copied in one flat pass.
     */
    public static CourseLecturesListTopicRealm createDetachedCopy(CourseLecturesListTopicRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1, a call at depth 0 or 1 produces a copy, while a call at depth 2 returns
        // null. A null source also returns null instead of throwing.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLecturesListTopicRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseLecturesListTopicRealm();
            // The new copy is cached with the depth at which it was first reached, before its
            // fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CourseLecturesListTopicRealm)cachedObject.object;
            }
            // Reaching here means the object was cached at a deeper level than now. For example,
            // if it was first cached at depth 2 and is met again at depth 1, the same instance is
            // refilled and its minDepth lowered to 1. Meeting it at depth 3 instead returns the
            // cached copy untouched.
            unmanagedObject = (CourseLecturesListTopicRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface unmanagedCopy = (com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface) unmanagedObject;
        com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface realmSource = (com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxyInterface) realmObject;
        // Each value is read through the managed getter and written through the plain setter, so
        // the copy holds Java field values with no link back to the row.
        unmanagedCopy.realmSet$avg_rating(realmSource.realmGet$avg_rating());
        unmanagedCopy.realmSet$comments_count(realmSource.realmGet$comments_count());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$dislikes_count(realmSource.realmGet$dislikes_count());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$is_new_arrival(realmSource.realmGet$is_new_arrival());
        unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
        unmanagedCopy.realmSet$lecture_views(realmSource.realmGet$lecture_views());
        unmanagedCopy.realmSet$likes_count(realmSource.realmGet$likes_count());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$is_completed(realmSource.realmGet$is_completed());
        unmanagedCopy.realmSet$progress(realmSource.realmGet$progress());
        unmanagedCopy.realmSet$rating_count(realmSource.realmGet$rating_count());
        unmanagedCopy.realmSet$trainer_name(realmSource.realmGet$trainer_name());
        unmanagedCopy.realmSet$video_thumbnail(realmSource.realmGet$video_thumbnail());
        unmanagedCopy.realmSet$video_url(realmSource.realmGet$video_url());
        unmanagedCopy.realmSet$t_video_original(realmSource.realmGet$t_video_original());
        unmanagedCopy.realmSet$t_video_360p(realmSource.realmGet$t_video_360p());
        unmanagedCopy.realmSet$t_video_224p(realmSource.realmGet$t_video_224p());
        unmanagedCopy.realmSet$t_video_540p(realmSource.realmGet$t_video_540p());
        unmanagedCopy.realmSet$t_video_720p(realmSource.realmGet$t_video_720p());

        // The returned object is unmanaged; later edits to it do not reach the database unless it
        // is copied back in.
        return unmanagedObject;
    }

    /**
     * Builds a readable dump of all twenty-one properties. For example, it starts
     * "CourseLecturesListTopicRealm = proxy[{avg_rating:4.5},{comments_count:null}," and ends with
     * "]". Each nullable getter is called twice, once for the test and once for the value.
     */
    @Override
    public String toString() {
        // A deleted object, or one whose realm is closed, cannot be read, so a fixed text is
        // returned instead of letting the first getter throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseLecturesListTopicRealm = proxy[");
        stringBuilder.append("{avg_rating:");
        stringBuilder.append(realmGet$avg_rating() != null ? realmGet$avg_rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments_count:");
        stringBuilder.append(realmGet$comments_count() != null ? realmGet$comments_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dislikes_count:");
        stringBuilder.append(realmGet$dislikes_count() != null ? realmGet$dislikes_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_new_arrival:");
        // Boolean columns are appended directly because they can never be null.
        stringBuilder.append(realmGet$is_new_arrival());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lecture_views:");
        stringBuilder.append(realmGet$lecture_views() != null ? realmGet$lecture_views() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likes_count:");
        stringBuilder.append(realmGet$likes_count() != null ? realmGet$likes_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_completed:");
        stringBuilder.append(realmGet$is_completed() != null ? realmGet$is_completed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(realmGet$progress() != null ? realmGet$progress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating_count:");
        stringBuilder.append(realmGet$rating_count() != null ? realmGet$rating_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainer_name:");
        stringBuilder.append(realmGet$trainer_name() != null ? realmGet$trainer_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video_thumbnail:");
        stringBuilder.append(realmGet$video_thumbnail() != null ? realmGet$video_thumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video_url:");
        stringBuilder.append(realmGet$video_url() != null ? realmGet$video_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{t_video_original:");
        stringBuilder.append(realmGet$t_video_original() != null ? realmGet$t_video_original() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{t_video_360p:");
        stringBuilder.append(realmGet$t_video_360p() != null ? realmGet$t_video_360p() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{t_video_224p:");
        stringBuilder.append(realmGet$t_video_224p() != null ? realmGet$t_video_224p() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{t_video_540p:");
        stringBuilder.append(realmGet$t_video_540p() != null ? realmGet$t_video_540p() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{t_video_720p:");
        stringBuilder.append(realmGet$t_video_720p() != null ? realmGet$t_video_720p() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and object key, so two proxies for the same row of the
     * same file hash alike even when they are different instances. The long key is folded to an
     * int. A key of 5 contributes 5, and a key of 4294967299 becomes 4294967299 ^ 1 = 4294967298,
     * whose int cast is 2.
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
     * Two proxies are equal only when they are of the same class, refer to the same file path,
     * have the same frozen state and the same realm version, and point at the same table and
     * object key. Every field hashCode uses is part of this test, so equal proxies always share a
     * hash code.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an unmanaged model object never equals a proxy, even if every
        // field value matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy aCourseLecturesListTopicRealm = (com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy)o;

        BaseRealm otherRealm = aCourseLecturesListTopicRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen snapshot and a live realm showing the same row are treated as different
        // objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different realm versions are unequal even for the same row, since each
        // may see different field values.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLecturesListTopicRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, once realm and table are known to match, because a key
        // only identifies a row within its own table.
        if (proxyState.getRow$realm().getObjectKey() != aCourseLecturesListTopicRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
