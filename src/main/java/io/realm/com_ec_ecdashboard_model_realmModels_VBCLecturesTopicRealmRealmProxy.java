/*
 * Backs the VBCLecturesTopicRealm model with a database row: each of the 19 realmGet$/realmSet$
 * pairs reads or writes one column through proxyState, using column keys cached in
 * VBCLecturesTopicRealmColumnInfo. Instances come from newProxyInstance, which puts the realm, row
 * and column info into a thread-local object context that realm$injectObjectContext picks up while
 * the object is being constructed. Static helpers move data into the database from a JSONObject,
 * from a JsonReader stream, by copying an unmanaged object through OsObjectBuilder, or by writing
 * native cells directly in the insert and insertOrUpdate paths. createDetachedCopy moves data back
 * out into a plain object. equals and hashCode identify a proxy by realm path, table name and
 * object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm;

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
 * Extends the model class so a proxy can be returned wherever a VBCLecturesTopicRealm is expected.
 * It implements the proxy interface that every static helper below casts to, including on plain
 * objects created with new VBCLecturesTopicRealm(), so the model class must implement that
 * interface as well.
 */
@SuppressWarnings("all")
public class com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy extends VBCLecturesTopicRealm
    implements RealmObjectProxy, com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface {

    /**
     * Holds one native column key per persisted field, resolved once from a schema, so the
     * accessors can address cells by key instead of looking up column names on every read and
     * write.
     */
    static final class VBCLecturesTopicRealmColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey is the key that addColumnDetails returned for the column of the same
         * name. Keys are only meaningful for the schema they were read from, which is why proxies
         * take their column info from the realm's own schema.
         */
        long avg_ratingColKey;
        long comments_countColKey;
        long descriptionColKey;
        long dislikes_countColKey;
        long idColKey;
        long is_new_arrivalColKey;
        long is_completedColKey;
        long lecture_viewsColKey;
        long likes_countColKey;
        long nameColKey;
        long rating_countColKey;
        long trainer_nameColKey;
        long video_thumbnailColKey;
        long video_urlColKey;
        long t_video_originalColKey;
        long t_video_360pColKey;
        long t_video_224pColKey;
        long t_video_540pColKey;
        long t_video_720pColKey;

        VBCLecturesTopicRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 19 passed to the base class matches the 19 addColumnDetails calls below. Adding
            // or removing a persisted field means changing this count, this list, the copy method
            // and createExpectedObjectSchemaInfo together.
            super(19);
            // The lookup uses the internal class name, which must be the same string used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or the
            // schema entry will not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VBCLecturesTopicRealm");
            // addColumnDetails takes the Java field name and the stored column name, which are
            // identical for every column here, and returns the key kept in the matching field.
            this.avg_ratingColKey = addColumnDetails("avg_rating", "avg_rating", objectSchemaInfo);
            this.comments_countColKey = addColumnDetails("comments_count", "comments_count", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.dislikes_countColKey = addColumnDetails("dislikes_count", "dislikes_count", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.is_new_arrivalColKey = addColumnDetails("is_new_arrival", "is_new_arrival", objectSchemaInfo);
            this.is_completedColKey = addColumnDetails("is_completed", "is_completed", objectSchemaInfo);
            this.lecture_viewsColKey = addColumnDetails("lecture_views", "lecture_views", objectSchemaInfo);
            this.likes_countColKey = addColumnDetails("likes_count", "likes_count", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.rating_countColKey = addColumnDetails("rating_count", "rating_count", objectSchemaInfo);
            this.trainer_nameColKey = addColumnDetails("trainer_name", "trainer_name", objectSchemaInfo);
            this.video_thumbnailColKey = addColumnDetails("video_thumbnail", "video_thumbnail", objectSchemaInfo);
            this.video_urlColKey = addColumnDetails("video_url", "video_url", objectSchemaInfo);
            this.t_video_originalColKey = addColumnDetails("t_video_original", "t_video_original", objectSchemaInfo);
            this.t_video_360pColKey = addColumnDetails("t_video_360p", "t_video_360p", objectSchemaInfo);
            this.t_video_224pColKey = addColumnDetails("t_video_224p", "t_video_224p", objectSchemaInfo);
            this.t_video_540pColKey = addColumnDetails("t_video_540p", "t_video_540p", objectSchemaInfo);
            this.t_video_720pColKey = addColumnDetails("t_video_720p", "t_video_720p", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor carries over the shared
         * column details and the mutable flag, then copy(src, this) fills in the 19 per-field keys
         * that the base class does not know about.
         */
        VBCLecturesTopicRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent snapshot of these keys with the requested mutability, built
         * through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VBCLecturesTopicRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every per-field key from one column info to another. Both arguments are cast to
         * this class, so passing a column info of another model type fails with a
         * ClassCastException. A field added to the class must also be copied here, or snapshots
         * would keep a zero key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VBCLecturesTopicRealmColumnInfo src = (VBCLecturesTopicRealmColumnInfo) rawSrc;
            final VBCLecturesTopicRealmColumnInfo dst = (VBCLecturesTopicRealmColumnInfo) rawDst;
            dst.avg_ratingColKey = src.avg_ratingColKey;
            dst.comments_countColKey = src.comments_countColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.dislikes_countColKey = src.dislikes_countColKey;
            dst.idColKey = src.idColKey;
            dst.is_new_arrivalColKey = src.is_new_arrivalColKey;
            dst.is_completedColKey = src.is_completedColKey;
            dst.lecture_viewsColKey = src.lecture_viewsColKey;
            dst.likes_countColKey = src.likes_countColKey;
            dst.nameColKey = src.nameColKey;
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

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor reads column keys from it.
     */
    private VBCLecturesTopicRealmColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row. It stays null until realm$injectObjectContext runs,
     * and every accessor, equals and hashCode dereference it.
     */
    private ProxyState<VBCLecturesTopicRealm> proxyState;

    /**
     * The body assumes proxyState was already set through realm$injectObjectContext from the
     * object context that newProxyInstance prepared; marking construction finished switches the
     * setters from the default-value path to the normal write path.
     */
    com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context into this proxy. It expects the caller to have filled that
     * context first, as newProxyInstance does before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent: once proxyState exists, later calls leave the proxy bound
        // to its first row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy must be created on the same thread that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VBCLecturesTopicRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VBCLecturesTopicRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setter calls made during construction are ignored; see the
        // under-construction branch in each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable DOUBLE column. checkIfValid runs first so the read fails fast on a realm
     * that can no longer be used, before the row is touched.
     */
    @SuppressWarnings("cast")
    @Override
    public Double realmGet$avg_rating() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is reported as a null Double instead of being read as a number, which keeps
        // the boxed getter able to tell "no rating" from 0.0.
        if (proxyState.getRow$realm().isNull(columnInfo.avg_ratingColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.avg_ratingColKey);
    }

    /**
     * Writes the nullable avg_rating column. During construction the value is written only when
     * default values are accepted; afterwards it goes through the row after a validity check.
     */
    @Override
    public void realmSet$avg_rating(Double value) {
        // The under-construction path covers setter calls made from the model's constructor or
        // initializers while proxyState is not yet marked finished.
        if (proxyState.isUnderConstruction()) {
            // Returns without writing when the context was set with acceptDefaultValue false, as
            // newProxyInstance does, so values set while wrapping an existing row cannot overwrite
            // its stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Goes through the table with the row's object key and a trailing true, so the
                // write is recorded as a default value rather than a normal user write.
                row.getTable().setNull(columnInfo.avg_ratingColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.avg_ratingColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, the realm must still be valid before the row is modified.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            // A null argument clears the cell; the column is declared nullable in
            // createExpectedObjectSchemaInfo, so this is allowed.
            proxyState.getRow$realm().setNull(columnInfo.avg_ratingColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.avg_ratingColKey, value);
        }
    }

    /**
     * Returns whatever the row holds for comments_count. No isNull test is needed because the
     * String result from getString is returned directly. The column stores text, not a number.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$comments_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.comments_countColKey);
    }

    /**
     * Writes comments_count with the same two paths as the other nullable setters: a default write
     * during construction, or a checked row write afterwards, with null clearing the cell.
     */
    @Override
    public void realmSet$comments_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.comments_countColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.comments_countColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.comments_countColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.comments_countColKey, (String) value);
        }
    }

    /**
     * Reads description as stored, with the same validity check as every other getter.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Stores description; null clears the cell and any other string is written as is, with no
     * trimming or length check in this method.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, (String) value);
        }
    }

    /**
     * Reads dislikes_count, which is kept as a string column like the other count fields of this
     * model.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dislikes_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dislikes_countColKey);
    }

    /**
     * Writes dislikes_count; the value is not parsed, so any text is accepted.
     */
    @Override
    public void realmSet$dislikes_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dislikes_countColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dislikes_countColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dislikes_countColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dislikes_countColKey, (String) value);
        }
    }

    /**
     * Reads the nullable INTEGER id column. The stored long is narrowed to int, so only values
     * within the int range round-trip. For example, a stored 4294967297 (2^32 + 1) would come back
     * as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks for null before reading, because getLong on its own cannot represent a missing
        // id.
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Writes id; the Integer is unboxed and widened to long for storage, so every int value fits,
     * and null clears the cell.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value.longValue());
        }
    }

    /**
     * Reads the only required column. It returns a primitive boolean, so there is no null case to
     * handle.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$is_new_arrival() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_new_arrivalColKey);
    }

    /**
     * Writes is_new_arrival. Unlike the other setters there is no null branch, because a primitive
     * boolean cannot be null and the column is declared required.
     */
    @Override
    public void realmSet$is_new_arrival(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_new_arrivalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setBoolean(columnInfo.is_new_arrivalColKey, value);
    }

    /**
     * Reads is_completed from an INTEGER column as a nullable Integer, narrowing the stored long
     * to int just as realmGet$id does.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$is_completed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.is_completedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_completedColKey);
    }

    /**
     * Writes is_completed as a long, or clears it on null; the method places no restriction on
     * which int values are stored.
     */
    @Override
    public void realmSet$is_completed(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_completedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.is_completedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_completedColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.is_completedColKey, value.longValue());
        }
    }

    /**
     * Reads lecture_views as text; callers that need a number must parse it themselves.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lecture_views() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lecture_viewsColKey);
    }

    /**
     * Writes lecture_views through the shared nullable-string pattern.
     */
    @Override
    public void realmSet$lecture_views(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lecture_viewsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lecture_viewsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lecture_viewsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lecture_viewsColKey, (String) value);
        }
    }

    /**
     * Reads likes_count from its string column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$likes_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.likes_countColKey);
    }

    /**
     * Writes likes_count; a null argument clears the cell rather than storing an empty string.
     */
    @Override
    public void realmSet$likes_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likes_countColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.likes_countColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likes_countColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.likes_countColKey, (String) value);
        }
    }

    /**
     * Reads the name column as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes name, following the same construction-time and checked paths as the other string
     * setters.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, (String) value);
        }
    }

    /**
     * Reads rating_count, which is kept as text while avg_rating is a double column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$rating_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rating_countColKey);
    }

    /**
     * Writes rating_count without converting it to a number.
     */
    @Override
    public void realmSet$rating_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rating_countColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.rating_countColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rating_countColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rating_countColKey, (String) value);
        }
    }

    /**
     * Reads trainer_name from its string column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$trainer_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trainer_nameColKey);
    }

    /**
     * Writes trainer_name; null clears the cell.
     */
    @Override
    public void realmSet$trainer_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trainer_nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.trainer_nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trainer_nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trainer_nameColKey, (String) value);
        }
    }

    /**
     * Reads video_thumbnail as stored text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$video_thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.video_thumbnailColKey);
    }

    /**
     * Writes video_thumbnail; the string is stored without any checks in this method.
     */
    @Override
    public void realmSet$video_thumbnail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.video_thumbnailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.video_thumbnailColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.video_thumbnailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.video_thumbnailColKey, (String) value);
        }
    }

    /**
     * Reads video_url as stored text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$video_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.video_urlColKey);
    }

    /**
     * Writes video_url through the shared nullable-string pattern.
     */
    @Override
    public void realmSet$video_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.video_urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.video_urlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.video_urlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.video_urlColKey, (String) value);
        }
    }

    /**
     * Reads t_video_original. It and the four t_video_* columns below are independent string
     * columns, and any of them may be null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$t_video_original() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.t_video_originalColKey);
    }

    /**
     * Writes t_video_original; setting one t_video_* column does not touch the others.
     */
    @Override
    public void realmSet$t_video_original(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t_video_originalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.t_video_originalColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t_video_originalColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.t_video_originalColKey, (String) value);
        }
    }

    /**
     * Reads t_video_360p from its own string column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$t_video_360p() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.t_video_360pColKey);
    }

    /**
     * Writes t_video_360p; null clears the cell.
     */
    @Override
    public void realmSet$t_video_360p(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t_video_360pColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.t_video_360pColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t_video_360pColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.t_video_360pColKey, (String) value);
        }
    }

    /**
     * Reads t_video_224p from its own string column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$t_video_224p() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.t_video_224pColKey);
    }

    /**
     * Writes t_video_224p with the same default-value rules during construction.
     */
    @Override
    public void realmSet$t_video_224p(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t_video_224pColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.t_video_224pColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t_video_224pColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.t_video_224pColKey, (String) value);
        }
    }

    /**
     * Reads t_video_540p from its own string column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$t_video_540p() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.t_video_540pColKey);
    }

    /**
     * Writes t_video_540p; outside construction the realm must be valid first.
     */
    @Override
    public void realmSet$t_video_540p(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t_video_540pColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.t_video_540pColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t_video_540pColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.t_video_540pColKey, (String) value);
        }
    }

    /**
     * Reads t_video_720p, the last of the 19 columns.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$t_video_720p() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.t_video_720pColKey);
    }

    /**
     * Writes t_video_720p through the shared nullable-string pattern.
     */
    @Override
    public void realmSet$t_video_720p(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t_video_720pColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.t_video_720pColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t_video_720pColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.t_video_720pColKey, (String) value);
        }
    }

    /**
     * Describes the table this proxy expects: one persisted property per column, in the same order
     * as the column info. The schema is checked or created against this description.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 is the number of addPersistedProperty calls below, and the 0 reflects that no
        // computed properties are added. The class name must match the one used in the column info
        // lookup.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VBCLecturesTopicRealm", false, 19, 0);
        builder.addPersistedProperty("", "avg_rating", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "comments_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dislikes_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        // This is the only property whose last flag is true; every other property has all three
        // flags false. That matches the primitive boolean accessor and the exceptions the JSON
        // readers throw for a null is_new_arrival.
        builder.addPersistedProperty("", "is_new_arrival", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "is_completed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lecture_views", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "likes_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rating_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "trainer_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "video_thumbnail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "video_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "t_video_original", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "t_video_360p", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "t_video_224p", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "t_video_540p", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "t_video_720p", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared description built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys from the given schema; the result is only valid for that
     * schema.
     */
    public static VBCLecturesTopicRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VBCLecturesTopicRealmColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed object and fills it from the keys present in the JSON object. Absent
     * keys leave the fields as object creation set them, and a JSON null clears a nullable field.
     * Because this writes to a managed object, the caller must already be in a write transaction
     * on realm.
     */
    public static VBCLecturesTopicRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The true argument accepts default values, so values set by the model's constructor are
        // written to the new row before the JSON values are applied.
        VBCLecturesTopicRealm obj = realm.createObjectInternal(VBCLecturesTopicRealm.class, true, Collections.<String> emptyList());
        final com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) obj;
        // Each field is handled as: skip when the key is absent, set null when it is JSON null,
        // otherwise convert. This keeps "missing" different from "explicitly null".
        if (json.has("avg_rating")) {
            if (json.isNull("avg_rating")) {
                objProxy.realmSet$avg_rating(null);
            } else {
                // getDouble throws JSONException when the value cannot be read as a number, which
                // aborts the whole import after the object has already been created.
                objProxy.realmSet$avg_rating((double) json.getDouble("avg_rating"));
            }
        }
        if (json.has("comments_count")) {
            if (json.isNull("comments_count")) {
                objProxy.realmSet$comments_count(null);
            } else {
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
                // getInt converts the JSON value to int; a value that cannot be read as a number
                // throws JSONException.
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        // is_new_arrival is required, so a JSON null is rejected instead of being stored.
        if (json.has("is_new_arrival")) {
            if (json.isNull("is_new_arrival")) {
                // The exception leaves the object created at the top, with the fields already set,
                // in the open transaction; the caller decides whether to cancel that transaction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_new_arrival' to null.");
            } else {
                objProxy.realmSet$is_new_arrival((boolean) json.getBoolean("is_new_arrival"));
            }
        }
        if (json.has("is_completed")) {
            if (json.isNull("is_completed")) {
                objProxy.realmSet$is_completed(null);
            } else {
                objProxy.realmSet$is_completed((int) json.getInt("is_completed"));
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
        // Returns the managed object itself, so later changes through it write straight to the
        // row.
        return obj;
    }

    /**
     * Streams one JSON object into a plain VBCLecturesTopicRealm and then copies it into the
     * realm. Reading into an unmanaged object first means nothing is written until the whole
     * object has been parsed.
     */
    @SuppressWarnings("cast")
    public static VBCLecturesTopicRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance, so the setters below only change Java fields and no row exists yet.
        VBCLecturesTopicRealm obj = new VBCLecturesTopicRealm();
        final com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) obj;
        // Expects the reader to be positioned at the start of an object; beginObject throws if it
        // is not, and endObject below consumes the closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched in any order, and a key that appears twice calls its setter once
            // per occurrence, in stream order.
            String name = reader.nextName();
            if (name.equals("avg_rating")) {
                // peek decides between reading a typed value and handling JSON null without
                // consuming the token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avg_rating((double) reader.nextDouble());
                } else {
                    // skipValue is required before setting null, because the null token must be
                    // consumed or the next nextName call would find it instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$avg_rating(null);
                }
            } else if (name.equals("comments_count")) {
                if (reader.peek() != JsonToken.NULL) {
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
                    // nextInt fails with an exception when the token is not a number that fits an
                    // int.
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("is_new_arrival")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is_new_arrival((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null token has already been consumed, but the required boolean cannot be
                    // null, so parsing stops here with nothing written to the realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_new_arrival' to null.");
                }
            } else if (name.equals("is_completed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is_completed((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$is_completed(null);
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
                // Keys that match no column are skipped with their whole value, including nested
                // objects or arrays, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left just after this object, ready for a
        // following value.
        reader.endObject();
        // Only now is the parsed data written, and the managed copy that copyToRealm returns is
        // given back instead of the plain object.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, running the
     * constructor, which reads the context through realm$injectObjectContext, and clearing the
     * context again.
     */
    static com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so setters run during construction are ignored and the
        // row's stored values are kept; no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VBCLecturesTopicRealm.class), false, Collections.<String> emptyList());
        com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy obj = new com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy();
        // Clearing right after construction stops the next object built on this thread from
        // picking up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by realm for the given one. A live proxy from the same realm file
     * is returned unchanged, an object already copied in this operation comes from the cache, and
     * anything else is copied into a new row.
     */
    @SuppressWarnings("cast")
    public static VBCLecturesTopicRealm copyOrUpdate(Realm realm, VBCLecturesTopicRealmColumnInfo columnInfo,
        VBCLecturesTopicRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Frozen objects and objects with no realm skip the thread and path checks and are always
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A live proxy owned by a realm on another thread cannot be read here, so the call
            // fails instead of copying.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Matching paths mean the object already lives in this file, so no copy is made and
            // the same instance is returned.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made earlier in this operation, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VBCLecturesTopicRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source object's 19 values and returns a proxy for it. The cache
     * check is repeated here because copy can be called directly, not only from copyOrUpdate.
     */
    public static VBCLecturesTopicRealm copy(Realm realm, VBCLecturesTopicRealmColumnInfo columnInfo,
        VBCLecturesTopicRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VBCLecturesTopicRealm) cachedRealmObject;
        }

        com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface realmObjectSource = (com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(VBCLecturesTopicRealm.class);
        // The import flags are handed to the builder, which applies them when the object is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.avg_ratingColKey, realmObjectSource.realmGet$avg_rating());
        // Values are read through the proxy interface, so the source can be a plain object or a
        // managed proxy from another realm. Each value is added under the destination realm's
        // column key.
        builder.addString(columnInfo.comments_countColKey, realmObjectSource.realmGet$comments_count());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.dislikes_countColKey, realmObjectSource.realmGet$dislikes_count());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // The primitive boolean is boxed when passed to the builder; it is never null, which
        // matches the required column.
        builder.addBoolean(columnInfo.is_new_arrivalColKey, realmObjectSource.realmGet$is_new_arrival());
        builder.addInteger(columnInfo.is_completedColKey, realmObjectSource.realmGet$is_completed());
        builder.addString(columnInfo.lecture_viewsColKey, realmObjectSource.realmGet$lecture_views());
        builder.addString(columnInfo.likes_countColKey, realmObjectSource.realmGet$likes_count());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.rating_countColKey, realmObjectSource.realmGet$rating_count());
        builder.addString(columnInfo.trainer_nameColKey, realmObjectSource.realmGet$trainer_name());
        builder.addString(columnInfo.video_thumbnailColKey, realmObjectSource.realmGet$video_thumbnail());
        builder.addString(columnInfo.video_urlColKey, realmObjectSource.realmGet$video_url());
        builder.addString(columnInfo.t_video_originalColKey, realmObjectSource.realmGet$t_video_original());
        builder.addString(columnInfo.t_video_360pColKey, realmObjectSource.realmGet$t_video_360p());
        builder.addString(columnInfo.t_video_224pColKey, realmObjectSource.realmGet$t_video_224p());
        builder.addString(columnInfo.t_video_540pColKey, realmObjectSource.realmGet$t_video_540p());
        builder.addString(columnInfo.t_video_720pColKey, realmObjectSource.realmGet$t_video_720p());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // createNewObject writes all collected values in one step, and the returned row is wrapped
        // with newProxyInstance so the new proxy ignores construction-time defaults.
        com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache entry is added before returning, so a later copyOrUpdate or copy of the same
        // source in this operation returns this proxy.
        cache.put(newObject, realmObjectCopy);

        // The returned proxy is live and bound to the new row in realm.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without creating a proxy and returns its object
     * key. A live proxy of the same realm file is not rewritten; its existing key is returned.
     * Null values are skipped, so those cells keep whatever the new row starts with.
     */
    public static long insert(Realm realm, VBCLecturesTopicRealm object, Map<RealmModel,Long> cache) {
        // Frozen proxies are treated as plain data and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The same file path counts as already stored, so nothing is written and the existing
            // key is returned; this single-object form does not consult the cache first.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VBCLecturesTopicRealm.class);
        // The native table pointer is used by the static nativeSet... calls below, which write
        // cells directly by pointer, column key and object key.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's own schema, not from any column info the object might
        // carry.
        VBCLecturesTopicRealmColumnInfo columnInfo = (VBCLecturesTopicRealmColumnInfo) realm.getSchema().getColumnInfo(VBCLecturesTopicRealm.class);
        // A new empty row is created before any value is set; every value below is written into
        // this row.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so other code in the same insert can
        // see that this object already has a row.
        cache.put(object, objKey);
        Double avg_ratingValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$avg_rating();
        // Only non-null values are written here, and the trailing false marks them as normal
        // writes rather than defaults.
        if (avg_ratingValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, avg_ratingValue, false);
        }
        String comments_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$comments_count();
        if (comments_countValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comments_countColKey, objKey, comments_countValue, false);
        }
        String descriptionValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        }
        String dislikes_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$dislikes_count();
        if (dislikes_countValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, dislikes_countValue, false);
        }
        Integer idValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$id();
        if (idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        }
        // The required boolean is written unconditionally, since it has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_new_arrivalColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$is_new_arrival(), false);
        Integer is_completedValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$is_completed();
        if (is_completedValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, objKey, is_completedValue, false);
        }
        String lecture_viewsValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$lecture_views();
        if (lecture_viewsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lecture_viewsColKey, objKey, lecture_viewsValue, false);
        }
        String likes_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$likes_count();
        if (likes_countValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, likes_countValue, false);
        }
        String nameValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String rating_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$rating_count();
        if (rating_countValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, objKey, rating_countValue, false);
        }
        String trainer_nameValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$trainer_name();
        if (trainer_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trainer_nameColKey, objKey, trainer_nameValue, false);
        }
        String video_thumbnailValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$video_thumbnail();
        if (video_thumbnailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, video_thumbnailValue, false);
        }
        String video_urlValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$video_url();
        if (video_urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_urlColKey, objKey, video_urlValue, false);
        }
        String t_video_originalValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_original();
        if (t_video_originalValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_originalColKey, objKey, t_video_originalValue, false);
        }
        String t_video_360pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_360p();
        if (t_video_360pValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_360pColKey, objKey, t_video_360pValue, false);
        }
        String t_video_224pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_224p();
        if (t_video_224pValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_224pColKey, objKey, t_video_224pValue, false);
        }
        String t_video_540pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_540p();
        if (t_video_540pValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_540pColKey, objKey, t_video_540pValue, false);
        }
        String t_video_720pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_720p();
        if (t_video_720pValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_720pColKey, objKey, t_video_720pValue, false);
        }
        // The returned key identifies the new row in this table.
        return objKey;
    }

    /**
     * Inserts many objects with one table, pointer and column info lookup shared by the whole
     * loop. Objects already in the cache or already stored in this realm file are not written
     * again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VBCLecturesTopicRealm.class);
        long tableNativePtr = table.getNativePtr();
        VBCLecturesTopicRealmColumnInfo columnInfo = (VBCLecturesTopicRealmColumnInfo) realm.getSchema().getColumnInfo(VBCLecturesTopicRealm.class);
        VBCLecturesTopicRealm object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only this model type; any other type fails with
            // a ClassCastException.
            object = (VBCLecturesTopicRealm) objects.next();
            // Skips objects handled earlier in this operation, so duplicates in the iterator
            // produce one row each, not one row per occurrence.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy of the same file is recorded with its existing key and not written.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here the loop body matches the single-object insert: a new row, the cache
            // entry, then non-null values only.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Double avg_ratingValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$avg_rating();
            if (avg_ratingValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, avg_ratingValue, false);
            }
            String comments_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$comments_count();
            if (comments_countValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.comments_countColKey, objKey, comments_countValue, false);
            }
            String descriptionValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            }
            String dislikes_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$dislikes_count();
            if (dislikes_countValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, dislikes_countValue, false);
            }
            Integer idValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$id();
            if (idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_new_arrivalColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$is_new_arrival(), false);
            Integer is_completedValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$is_completed();
            if (is_completedValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, objKey, is_completedValue, false);
            }
            String lecture_viewsValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$lecture_views();
            if (lecture_viewsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lecture_viewsColKey, objKey, lecture_viewsValue, false);
            }
            String likes_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$likes_count();
            if (likes_countValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, likes_countValue, false);
            }
            String nameValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            String rating_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$rating_count();
            if (rating_countValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, objKey, rating_countValue, false);
            }
            String trainer_nameValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$trainer_name();
            if (trainer_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trainer_nameColKey, objKey, trainer_nameValue, false);
            }
            String video_thumbnailValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$video_thumbnail();
            if (video_thumbnailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, video_thumbnailValue, false);
            }
            String video_urlValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$video_url();
            if (video_urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.video_urlColKey, objKey, video_urlValue, false);
            }
            String t_video_originalValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_original();
            if (t_video_originalValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_originalColKey, objKey, t_video_originalValue, false);
            }
            String t_video_360pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_360p();
            if (t_video_360pValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_360pColKey, objKey, t_video_360pValue, false);
            }
            String t_video_224pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_224p();
            if (t_video_224pValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_224pColKey, objKey, t_video_224pValue, false);
            }
            String t_video_540pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_540p();
            if (t_video_540pValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_540pColKey, objKey, t_video_540pValue, false);
            }
            String t_video_720pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_720p();
            if (t_video_720pValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_720pColKey, objKey, t_video_720pValue, false);
            }
        }
    }

    /**
     * Like insert, but every nullable column is written explicitly, with nativeSetNull when the
     * value is null. A live proxy of the same file returns its existing key; otherwise a new row
     * is always created, since this method looks up no existing row to update.
     */
    public static long insertOrUpdate(Realm realm, VBCLecturesTopicRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VBCLecturesTopicRealm.class);
        long tableNativePtr = table.getNativePtr();
        VBCLecturesTopicRealmColumnInfo columnInfo = (VBCLecturesTopicRealmColumnInfo) realm.getSchema().getColumnInfo(VBCLecturesTopicRealm.class);
        // A fresh row is created for each object that reaches this point; no existing row is
        // searched for or reused.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Double avg_ratingValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$avg_rating();
        if (avg_ratingValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, avg_ratingValue, false);
        } else {
            // Unlike insert, a null value is written explicitly, so the cell is null regardless of
            // what the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.avg_ratingColKey, objKey, false);
        }
        String comments_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$comments_count();
        if (comments_countValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comments_countColKey, objKey, comments_countValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.comments_countColKey, objKey, false);
        }
        String descriptionValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        String dislikes_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$dislikes_count();
        if (dislikes_countValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, dislikes_countValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dislikes_countColKey, objKey, false);
        }
        Integer idValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$id();
        if (idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        // The required boolean is written as is, the same as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_new_arrivalColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$is_new_arrival(), false);
        Integer is_completedValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$is_completed();
        if (is_completedValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, objKey, is_completedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_completedColKey, objKey, false);
        }
        String lecture_viewsValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$lecture_views();
        if (lecture_viewsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lecture_viewsColKey, objKey, lecture_viewsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lecture_viewsColKey, objKey, false);
        }
        String likes_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$likes_count();
        if (likes_countValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, likes_countValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likes_countColKey, objKey, false);
        }
        String nameValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String rating_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$rating_count();
        if (rating_countValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, objKey, rating_countValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rating_countColKey, objKey, false);
        }
        String trainer_nameValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$trainer_name();
        if (trainer_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trainer_nameColKey, objKey, trainer_nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trainer_nameColKey, objKey, false);
        }
        String video_thumbnailValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$video_thumbnail();
        if (video_thumbnailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, video_thumbnailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, false);
        }
        String video_urlValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$video_url();
        if (video_urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_urlColKey, objKey, video_urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.video_urlColKey, objKey, false);
        }
        String t_video_originalValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_original();
        if (t_video_originalValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_originalColKey, objKey, t_video_originalValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t_video_originalColKey, objKey, false);
        }
        String t_video_360pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_360p();
        if (t_video_360pValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_360pColKey, objKey, t_video_360pValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t_video_360pColKey, objKey, false);
        }
        String t_video_224pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_224p();
        if (t_video_224pValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_224pColKey, objKey, t_video_224pValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t_video_224pColKey, objKey, false);
        }
        String t_video_540pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_540p();
        if (t_video_540pValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_540pColKey, objKey, t_video_540pValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t_video_540pColKey, objKey, false);
        }
        String t_video_720pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_720p();
        if (t_video_720pValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t_video_720pColKey, objKey, t_video_720pValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t_video_720pColKey, objKey, false);
        }
        // Returns the key of the row just written.
        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate: it shares the table and column lookups across the loop,
     * skips cached and already-stored objects, and writes explicit nulls for missing values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VBCLecturesTopicRealm.class);
        long tableNativePtr = table.getNativePtr();
        VBCLecturesTopicRealmColumnInfo columnInfo = (VBCLecturesTopicRealmColumnInfo) realm.getSchema().getColumnInfo(VBCLecturesTopicRealm.class);
        VBCLecturesTopicRealm object = null;
        while (objects.hasNext()) {
            object = (VBCLecturesTopicRealm) objects.next();
            // A repeated object in the iterator is written once; later occurrences are skipped
            // through the cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // The same file path means the object already has a row; only its key is cached.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row and is cached before its values are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Double avg_ratingValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$avg_rating();
            if (avg_ratingValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, avg_ratingValue, false);
            } else {
                // Nulls are written explicitly, matching the single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.avg_ratingColKey, objKey, false);
            }
            String comments_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$comments_count();
            if (comments_countValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.comments_countColKey, objKey, comments_countValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.comments_countColKey, objKey, false);
            }
            String descriptionValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            String dislikes_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$dislikes_count();
            if (dislikes_countValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, dislikes_countValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dislikes_countColKey, objKey, false);
            }
            Integer idValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$id();
            if (idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_new_arrivalColKey, objKey, ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$is_new_arrival(), false);
            Integer is_completedValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$is_completed();
            if (is_completedValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, objKey, is_completedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.is_completedColKey, objKey, false);
            }
            String lecture_viewsValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$lecture_views();
            if (lecture_viewsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lecture_viewsColKey, objKey, lecture_viewsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lecture_viewsColKey, objKey, false);
            }
            String likes_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$likes_count();
            if (likes_countValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, likes_countValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likes_countColKey, objKey, false);
            }
            String nameValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String rating_countValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$rating_count();
            if (rating_countValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, objKey, rating_countValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rating_countColKey, objKey, false);
            }
            String trainer_nameValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$trainer_name();
            if (trainer_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trainer_nameColKey, objKey, trainer_nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trainer_nameColKey, objKey, false);
            }
            String video_thumbnailValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$video_thumbnail();
            if (video_thumbnailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, video_thumbnailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, false);
            }
            String video_urlValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$video_url();
            if (video_urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.video_urlColKey, objKey, video_urlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.video_urlColKey, objKey, false);
            }
            String t_video_originalValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_original();
            if (t_video_originalValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_originalColKey, objKey, t_video_originalValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t_video_originalColKey, objKey, false);
            }
            String t_video_360pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_360p();
            if (t_video_360pValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_360pColKey, objKey, t_video_360pValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t_video_360pColKey, objKey, false);
            }
            String t_video_224pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_224p();
            if (t_video_224pValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_224pColKey, objKey, t_video_224pValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t_video_224pColKey, objKey, false);
            }
            String t_video_540pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_540p();
            if (t_video_540pValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_540pColKey, objKey, t_video_540pValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t_video_540pColKey, objKey, false);
            }
            String t_video_720pValue = ((com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) object).realmGet$t_video_720p();
            if (t_video_720pValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t_video_720pColKey, objKey, t_video_720pValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t_video_720pColKey, objKey, false);
            }
        }
    }

    /**
     * Builds or refreshes a plain, unmanaged copy of a managed object. The cache maps each source
     * to the copy and the smallest depth at which it was copied. This model has no link fields, so
     * depth only decides whether a copy is made at all.
     */
    public static VBCLecturesTopicRealm createDetachedCopy(VBCLecturesTopicRealm realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond the depth limit or for a null source. For example, with maxDepth 0 a
        // call at currentDepth 0 is copied, while a call at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Either a new plain object or the cached one, which is refilled in place so earlier
        // references to it see the new values.
        VBCLecturesTopicRealm unmanagedObject;
        // A first visit creates the copy and caches it before its fields are filled, which is how
        // repeated references to the same source resolve to one copy.
        if (cachedObject == null) {
            // Object doesn't exist in cache, create it
            unmanagedObject = new VBCLecturesTopicRealm();
            // Put the current object and the unmanaged object into the cache to avoid problems with cyclic references.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Check if the object should be updated
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was made at the same or a shallower depth, so it is already up to date.
                return (VBCLecturesTopicRealm) cachedObject.object;
            } else {
                // If the update is needed the cachedObject can be used to store the data.
                // Cached object and actual object represents the same data!
                unmanagedObject = (VBCLecturesTopicRealm) cachedObject.object;
                // Recording the smaller depth means later visits at that depth or deeper reuse
                // this copy. For example, a copy cached at minDepth 2 and visited at depth 1 is
                // refilled and then stored with minDepth 1.
                cachedObject.minDepth = currentDepth;
            }
        }
        // Create unmanaged copy (or update the cached copy)
        com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface unmanagedCopy = (com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) unmanagedObject;
        // The source is read through the proxy interface, so each value comes from the managed row
        // at the time of this call.
        com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface realmSource = (com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface) realmObject;
        // All 19 fields are copied in schema order; the copy does not follow later changes to the
        // row.
        unmanagedCopy.realmSet$avg_rating(realmSource.realmGet$avg_rating());
        unmanagedCopy.realmSet$comments_count(realmSource.realmGet$comments_count());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$dislikes_count(realmSource.realmGet$dislikes_count());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // The primitive boolean is copied directly, with no null case.
        unmanagedCopy.realmSet$is_new_arrival(realmSource.realmGet$is_new_arrival());
        unmanagedCopy.realmSet$is_completed(realmSource.realmGet$is_completed());
        unmanagedCopy.realmSet$lecture_views(realmSource.realmGet$lecture_views());
        unmanagedCopy.realmSet$likes_count(realmSource.realmGet$likes_count());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$rating_count(realmSource.realmGet$rating_count());
        unmanagedCopy.realmSet$trainer_name(realmSource.realmGet$trainer_name());
        unmanagedCopy.realmSet$video_thumbnail(realmSource.realmGet$video_thumbnail());
        unmanagedCopy.realmSet$video_url(realmSource.realmGet$video_url());
        unmanagedCopy.realmSet$t_video_original(realmSource.realmGet$t_video_original());
        unmanagedCopy.realmSet$t_video_360p(realmSource.realmGet$t_video_360p());
        unmanagedCopy.realmSet$t_video_224p(realmSource.realmGet$t_video_224p());
        unmanagedCopy.realmSet$t_video_540p(realmSource.realmGet$t_video_540p());
        unmanagedCopy.realmSet$t_video_720p(realmSource.realmGet$t_video_720p());
        // Returns the plain copy, which can be used after the realm is closed because it no longer
        // reads from a row.
        return unmanagedObject;
    }

    /**
     * Lists every field with its value, or the word null, without throwing on a proxy whose row
     * can no longer be read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, for example one whose row was deleted, is reported as a fixed string
        // instead of having its getters called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form VBCLecturesTopicRealm =
        // proxy[{avg_rating:4.5},{comments_count:null},...], with one {name:value} pair per field,
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("VBCLecturesTopicRealm = proxy[");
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
        // The boolean is appended directly because it can never be null.
        stringBuilder.append(realmGet$is_new_arrival());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_completed:");
        stringBuilder.append(realmGet$is_completed() != null ? realmGet$is_completed() : "null");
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
     * Exposes the realm and row binding that the static helpers use to tell managed objects from
     * plain ones and to compare realm paths.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends only on realm path, table name and object key, all of which equals also
     * compares, so equal proxies always have equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination. For example, if both string hashes were 0 and the key were
        // 5, the result would be (17 * 31) * 31 + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; any key below 2^32,
        // such as 5, is unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * realm file, at the same frozen state and the same version. The same row read from two
     * versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so a plain VBCLecturesTopicRealm never equals a proxy even
        // when their field values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy aVBCLecturesTopicRealm = (com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVBCLecturesTopicRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, and a null compared with
        // a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates snapshots of the same row taken at different points in
        // time.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVBCLecturesTopicRealm.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely in the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match; only then are the two proxies equal.
        if (proxyState.getRow$realm().getObjectKey() != aVBCLecturesTopicRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same internal class name used when building the schema description and the
     * column info.
     */
    public static String getSimpleClassName() {
        return "VBCLecturesTopicRealm";
    }

    /**
     * Exposes the internal class name as a constant; it must stay equal to the name used in the
     * schema lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VBCLecturesTopicRealm";
    }
}
