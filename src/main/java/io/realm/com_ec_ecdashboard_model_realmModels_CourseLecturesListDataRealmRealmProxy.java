/*
 * Backs the CourseLecturesListDataRealm model with a row in a Realm table. Its getters and setters
 * read and write columns through ProxyState, and the nested ColumnInfo maps the sixteen property
 * names to column keys. Static helpers create, copy, insert and detach objects. A proxy is built
 * through newProxyInstance, which fills the thread-local object context that
 * realm$injectObjectContext reads during construction. The copy and insert paths share an identity
 * cache, so a source reached twice maps to one row, and the lectures list recurses into the
 * lecture proxy's matching helper.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm;
import com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Every getter, and every setter outside construction, calls checkIfValid on the owning realm
 * before it touches the row. Setters take a separate path while the proxy is still under
 * construction, and that path writes through the Table with the default flag set.
 */
public class com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy extends CourseLecturesListDataRealm
    implements RealmObjectProxy, com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the sixteen persisted properties, looked up by name in the
     * schema once. Accessors then address columns by key instead of by name on every call.
     */
    static final class CourseLecturesListDataRealmColumnInfo extends ColumnInfo {
        long avg_ratingColKey;
        long comments_countColKey;
        long course_idColKey;
        long course_progressColKey;
        long descriptionColKey;
        long dislikes_countColKey;
        long idColKey;
        long is_completedColKey;
        long is_dislikeColKey;
        long is_likeColKey;
        long lecturesColKey;
        long likes_countColKey;
        long rating_countColKey;
        long titleColKey;
        long video_thumbnailColKey;
        long video_urlColKey;

        /**
         * super(16) sizes the base for exactly the sixteen properties added below. The object
         * schema is fetched by its internal class name, and each addColumnDetails call passes the
         * same string as both the Java field name and the stored column name.
         */
        CourseLecturesListDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLecturesListDataRealm");
            this.avg_ratingColKey = addColumnDetails("avg_rating", "avg_rating", objectSchemaInfo);
            this.comments_countColKey = addColumnDetails("comments_count", "comments_count", objectSchemaInfo);
            this.course_idColKey = addColumnDetails("course_id", "course_id", objectSchemaInfo);
            this.course_progressColKey = addColumnDetails("course_progress", "course_progress", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.dislikes_countColKey = addColumnDetails("dislikes_count", "dislikes_count", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.is_completedColKey = addColumnDetails("is_completed", "is_completed", objectSchemaInfo);
            this.is_dislikeColKey = addColumnDetails("is_dislike", "is_dislike", objectSchemaInfo);
            this.is_likeColKey = addColumnDetails("is_like", "is_like", objectSchemaInfo);
            this.lecturesColKey = addColumnDetails("lectures", "lectures", objectSchemaInfo);
            this.likes_countColKey = addColumnDetails("likes_count", "likes_count", objectSchemaInfo);
            this.rating_countColKey = addColumnDetails("rating_count", "rating_count", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.video_thumbnailColKey = addColumnDetails("video_thumbnail", "video_thumbnail", objectSchemaInfo);
            this.video_urlColKey = addColumnDetails("video_url", "video_url", objectSchemaInfo);
        }

        /**
         * The base constructor records the mutability flag, then copy(src, this) transfers every
         * column key, so the new instance addresses the same columns as src.
         */
        CourseLecturesListDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the requested mutability that holds the same column keys
         * as this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLecturesListDataRealmColumnInfo(this, mutable);
        }

        /**
         * Overwrites all sixteen keys of dst with those of src. Both arguments must be instances
         * of this nested class, or the casts throw ClassCastException. A column added to the model
         * must be added here too, or copies would keep that key at Java's default of 0.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final CourseLecturesListDataRealmColumnInfo srcInfo = (CourseLecturesListDataRealmColumnInfo) src;
            final CourseLecturesListDataRealmColumnInfo dstInfo = (CourseLecturesListDataRealmColumnInfo) dst;
            dstInfo.avg_ratingColKey = srcInfo.avg_ratingColKey;
            dstInfo.comments_countColKey = srcInfo.comments_countColKey;
            dstInfo.course_idColKey = srcInfo.course_idColKey;
            dstInfo.course_progressColKey = srcInfo.course_progressColKey;
            dstInfo.descriptionColKey = srcInfo.descriptionColKey;
            dstInfo.dislikes_countColKey = srcInfo.dislikes_countColKey;
            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.is_completedColKey = srcInfo.is_completedColKey;
            dstInfo.is_dislikeColKey = srcInfo.is_dislikeColKey;
            dstInfo.is_likeColKey = srcInfo.is_likeColKey;
            dstInfo.lecturesColKey = srcInfo.lecturesColKey;
            dstInfo.likes_countColKey = srcInfo.likes_countColKey;
            dstInfo.rating_countColKey = srcInfo.rating_countColKey;
            dstInfo.titleColKey = srcInfo.titleColKey;
            dstInfo.video_thumbnailColKey = srcInfo.video_thumbnailColKey;
            dstInfo.video_urlColKey = srcInfo.video_urlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned once by realm$injectObjectContext and never replaced
     * afterwards.
     */
    private CourseLecturesListDataRealmColumnInfo columnInfo;
    private ProxyState<CourseLecturesListDataRealm> proxyState;
    /**
     * Caches the wrapper built on the first realmGet$lectures call, so later calls return the same
     * RealmList instead of wrapping the OsList again.
     */
    private RealmList<CourseLecturesListLectureRealm> lecturesRealmList;

    /**
     * Marking construction finished switches every setter from the under-construction branch to
     * the normal row write. The body dereferences proxyState, so realm$injectObjectContext must
     * already have set it during construction.
     */
    com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy, because the null check turns later calls into no-ops. It copies
     * realm, row, column info, the accept-default flag and the exclude list from the thread-local
     * context. That context must therefore be populated before construction starts;
     * newProxyInstance sets it before and clears it after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseLecturesListDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setters called during construction write at all.
        // In this class only realmSet$lectures consults the exclude list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * A null cell is reported as null before getDouble is called, so the boxed Double keeps an
     * unset column apart from 0.0.
     */
    @SuppressWarnings("cast")
    @Override
    public Double realmGet$avg_rating() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.avg_ratingColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.avg_ratingColKey);
    }

    /**
     * Two paths. While the proxy is under construction, the write goes through the Table with the
     * default flag set, and only if the context accepted defaults. newProxyInstance passes false,
     * so values the model assigns during construction do not overwrite an existing row. After
     * construction the realm is checked and the row cell is set directly, with null clearing the
     * column.
     */
    @Override
    public void realmSet$avg_rating(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avg_ratingColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.avg_ratingColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avg_ratingColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.avg_ratingColKey, value);
        }
    }

    /**
     * Returns the stored string unchanged. A cleared column yields null directly, so no isNull
     * check is needed as it is for the boxed numeric getters.
     */
    @Override
    public String realmGet$comments_count() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.comments_countColKey);
    }

    /**
     * Same two-path write as realmSet$avg_rating, using setString. A null value clears the column
     * in both paths.
     */
    @Override
    public void realmSet$comments_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.comments_countColKey, value);
        }
    }

    /**
     * The value is stored as a 64-bit integer and narrowed with an int cast, which keeps only the
     * low 32 bits: a stored 4294967297 would come back as 1. Null cells return null before getLong
     * is read.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$course_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.course_idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.course_idColKey);
    }

    /**
     * The Integer unboxes and widens to long for setLong. Null maps to setNull both under
     * construction and afterwards.
     */
    @Override
    public void realmSet$course_id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.course_idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.course_idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.course_idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.course_idColKey, value);
        }
    }

    /**
     * Same null check and int narrowing as realmGet$course_id.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$course_progress() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.course_progressColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.course_progressColKey);
    }

    /**
     * Same construction-aware write as the other Integer setters. A null value clears the column
     * instead of storing 0.
     */
    @Override
    public void realmSet$course_progress(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.course_progressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.course_progressColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.course_progressColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.course_progressColKey, value);
        }
    }

    /**
     * A plain string read after the validity check. It returns null when the column holds null.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same two-path string write as realmSet$comments_count.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    /**
     * A plain string read. The column is typed as a string in the expected schema, so numeric text
     * is returned as text.
     */
    @Override
    public String realmGet$dislikes_count() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dislikes_countColKey);
    }

    /**
     * Same two-path string write as the other String setters.
     */
    @Override
    public void realmSet$dislikes_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.dislikes_countColKey, value);
        }
    }

    /**
     * Same nullable int read as course_id. insert and insertOrUpdate never look up an existing row
     * by this value, so two unmanaged sources with the same id become two rows.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Same construction-aware Integer write. Nothing here checks that the id is unique within the
     * table.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * The column is an integer column, not a boolean one. Any int value round-trips through it,
     * and null stays distinct from 0.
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
     * Same construction-aware Integer write as the other integer columns.
     */
    @Override
    public void realmSet$is_completed(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setLong(columnInfo.is_completedColKey, value);
        }
    }

    /**
     * Same nullable int read as is_completed.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$is_dislike() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.is_dislikeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_dislikeColKey);
    }

    /**
     * Same construction-aware Integer write.
     */
    @Override
    public void realmSet$is_dislike(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_dislikeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.is_dislikeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_dislikeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.is_dislikeColKey, value);
        }
    }

    /**
     * Same nullable int read as is_completed.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$is_like() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.is_likeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_likeColKey);
    }

    /**
     * Same construction-aware Integer write.
     */
    @Override
    public void realmSet$is_like(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_likeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.is_likeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_likeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.is_likeColKey, value);
        }
    }

    /**
     * Unlike the scalar getters, this never returns null. The first call wraps the row's list
     * column in a RealmList and caches it in lecturesRealmList, so all later callers share that
     * one wrapper over the underlying OsList.
     */
    @Override
    public RealmList<CourseLecturesListLectureRealm> realmGet$lectures() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (lecturesRealmList != null) {
            return lecturesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.lecturesColKey);
            lecturesRealmList = new RealmList<CourseLecturesListLectureRealm>(CourseLecturesListLectureRealm.class, osList, proxyState.getRealm$realm());
            return lecturesRealmList;
        }
    }

    /**
     * Replaces the row's lecture links with the contents of value. Under construction it returns
     * early when defaults are not accepted or when lectures is excluded. An unmanaged input list
     * is rebuilt first: each unmanaged item is copied into the realm with copyToRealm, while null
     * and managed items pass through. The write then reuses slots when the sizes match, and
     * otherwise clears the list and appends.
     */
    @Override
    public void realmSet$lectures(RealmList<CourseLecturesListLectureRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes lectures when its JSON carries that key. A
            // list assigned during construction is then skipped, and the JSON contents are written
            // afterwards.
            if (proxyState.getExcludeFields$realm().contains("lectures")) {
                return;
            }
            // Only the under-construction path converts unmanaged items. After construction the
            // items are used as given, and each one must already be a proxy for the
            // RealmObjectProxy cast below to succeed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CourseLecturesListLectureRealm> original = value;
                value = new RealmList<CourseLecturesListLectureRealm>();
                for (CourseLecturesListLectureRealm item : original) {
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
        // Worked case: value has 3 items and the OS list holds 3, so slots 0 to 2 are overwritten
        // with setRow. If the OS list held 5, all 5 would be removed and the 3 appended. A null
        // value counts as 0 items, so on an empty list nothing happens.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            // Lists of equal length are updated element by element.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // checkValidObject runs on each item before its object key is read and linked into
                // the slot.
                proxyState.checkValidObject(linkedObject);
                long linkObjKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey();
                osList.setRow(i, linkObjKey);
            }
        } else {
            // removeAll runs before the null check, so a null value on a non-empty list clears it
            // and then stops.
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                long linkObjKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey();
                osList.addRow(linkObjKey);
            }
        }
    }

    /**
     * A plain string read, like the other string columns.
     */
    @Override
    public String realmGet$likes_count() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.likes_countColKey);
    }

    /**
     * Same two-path string write as realmSet$comments_count.
     */
    @Override
    public void realmSet$likes_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.likes_countColKey, value);
        }
    }

    /**
     * A plain string read. Null comes back when the column holds null.
     */
    @Override
    public String realmGet$rating_count() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rating_countColKey);
    }

    /**
     * Same two-path string write.
     */
    @Override
    public void realmSet$rating_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.rating_countColKey, value);
        }
    }

    /**
     * A plain string read after the validity check.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Same two-path string write.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    /**
     * A plain string read after the validity check.
     */
    @Override
    public String realmGet$video_thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.video_thumbnailColKey);
    }

    /**
     * Same two-path string write.
     */
    @Override
    public void realmSet$video_thumbnail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.video_thumbnailColKey, value);
        }
    }

    /**
     * A plain string read after the validity check.
     */
    @Override
    public String realmGet$video_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.video_urlColKey);
    }

    /**
     * Same two-path string write. It is the last scalar setter and follows the same default-flag
     * rule as the rest.
     */
    @Override
    public void realmSet$video_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.video_urlColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: fifteen scalar properties plus the lectures link
     * list to CourseLecturesListLectureRealm, with builder capacities of 16 persisted and 0
     * computed properties. The property order matches the ColumnInfo constructor. Every scalar
     * property carries the same three false flags, which fits the setters accepting null for each
     * of them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLecturesListDataRealm", false, 16, 0);
        builder.addPersistedProperty("", "avg_rating", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "comments_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "course_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "course_progress", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dislikes_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "is_completed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "is_dislike", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "is_like", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "lectures", RealmFieldType.LIST, "CourseLecturesListLectureRealm");
        builder.addPersistedProperty("", "likes_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rating_count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "video_thumbnail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "video_url", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, so the keys match that realm's actual table
     * layout.
     */
    public static CourseLecturesListDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLecturesListDataRealmColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name used in the schema builder, in the ColumnInfo lookup and in
     * ClassNameHelper, since all of them address the same table.
     */
    public static String getSimpleClassName() {
        return "CourseLecturesListDataRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLecturesListDataRealm";
    }

    /**
     * Creates a new managed row and copies each key present in the JSON into it through the proxy
     * setters. The row is always new; update is only passed on to the nested lecture creation. An
     * absent key leaves its column as it was set at creation, while an explicit JSON null writes
     * null. Numeric columns take getDouble or getInt values, and string columns take getString.
     */
    public static CourseLecturesListDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because lectures is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("lectures")) {
            excludeFields.add("lectures");
        }
        // The true argument lets values assigned during construction be written, except for the
        // fields named in excludeFields.
        CourseLecturesListDataRealm obj = realm.createObjectInternal(CourseLecturesListDataRealm.class, true, excludeFields);
        final com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface) obj;
        // Each block checks has before isNull, so a missing key and a key mapped to JSON null are
        // handled differently: the first is skipped, the second clears the column.
        if (json.has("avg_rating")) {
            if (json.isNull("avg_rating")) {
                objProxy.realmSet$avg_rating(null);
            } else {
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
        if (json.has("course_id")) {
            if (json.isNull("course_id")) {
                objProxy.realmSet$course_id(null);
            } else {
                objProxy.realmSet$course_id((int) json.getInt("course_id"));
            }
        }
        if (json.has("course_progress")) {
            if (json.isNull("course_progress")) {
                objProxy.realmSet$course_progress(null);
            } else {
                objProxy.realmSet$course_progress((int) json.getInt("course_progress"));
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
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("is_completed")) {
            if (json.isNull("is_completed")) {
                objProxy.realmSet$is_completed(null);
            } else {
                objProxy.realmSet$is_completed((int) json.getInt("is_completed"));
            }
        }
        if (json.has("is_dislike")) {
            if (json.isNull("is_dislike")) {
                objProxy.realmSet$is_dislike(null);
            } else {
                objProxy.realmSet$is_dislike((int) json.getInt("is_dislike"));
            }
        }
        if (json.has("is_like")) {
            if (json.isNull("is_like")) {
                objProxy.realmSet$is_like(null);
            } else {
                objProxy.realmSet$is_like((int) json.getInt("is_like"));
            }
        }
        // The existing list is cleared first. Each array element then becomes a new lecture object
        // through the lecture proxy and is appended in array order, so an empty array leaves the
        // list empty. A null value goes through realmSet$lectures(null) instead, which clears the
        // list.
        if (json.has("lectures")) {
            if (json.isNull("lectures")) {
                objProxy.realmSet$lectures(null);
            } else {
                objProxy.realmGet$lectures().clear();
                JSONArray array = json.getJSONArray("lectures");
                for (int i = 0; i < array.length(); i++) {
                    CourseLecturesListLectureRealm item = com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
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
        if (json.has("rating_count")) {
            if (json.isNull("rating_count")) {
                objProxy.realmSet$rating_count(null);
            } else {
                objProxy.realmSet$rating_count((String) json.getString("rating_count"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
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
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged instance, then copies it into the
     * realm with a single copyToRealm at the end. Names are matched exactly, and a JSON null is
     * consumed with skipValue before the field is set to null. Duplicate names are applied in
     * order, so the last value wins; for lectures, a later occurrence replaces the earlier list.
     */
    public static CourseLecturesListDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain model instance rather than a proxy, so the setters below only fill its
        // fields, and no row exists for it until copyToRealm.
        final CourseLecturesListDataRealm obj = new CourseLecturesListDataRealm();
        final com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("avg_rating")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avg_rating((double) reader.nextDouble());
                } else {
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
            } else if (name.equals("course_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$course_id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$course_id(null);
                }
            } else if (name.equals("course_progress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$course_progress((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$course_progress(null);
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
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("is_completed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is_completed((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$is_completed(null);
                }
            } else if (name.equals("is_dislike")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is_dislike((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$is_dislike(null);
                }
            } else if (name.equals("is_like")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is_like((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$is_like(null);
                }
            } else if (name.equals("lectures")) {
                // A non-null value must be an array. A fresh list replaces any earlier one, then
                // each element is read as a nested lecture object by the lecture proxy and
                // appended in stream order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lectures(null);
                } else {
                    objProxy.realmSet$lectures(new RealmList<CourseLecturesListLectureRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CourseLecturesListLectureRealm item = com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$lectures().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("likes_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$likes_count((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$likes_count(null);
                }
            } else if (name.equals("rating_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rating_count((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rating_count(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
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
            } else {
                // Unrecognised names are ignored. skipValue consumes a nested object or array
                // entirely, so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged instance into a managed row, and the managed
        // object it returns is what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. acceptDefaultValue false means values the model
     * assigns during construction are dropped instead of overwriting the row; the empty exclude
     * list is therefore never reached. clear runs right after, so the context does not carry over
     * into a later construction on this thread.
     */
    static com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy picks up realm, row and column info from the thread-local context while it is constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseLecturesListDataRealm.class), false, Collections.<String>emptyList());
        com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy obj = new com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by realm for the given source. A live proxy already in a realm at
     * the same path is returned unchanged. One owned by a realm on another thread raises
     * IllegalArgumentException. Frozen objects skip both checks and are copied. A source already
     * in cache returns its earlier copy, and anything else goes to copy.
     */
    public static CourseLecturesListDataRealm copyOrUpdate(Realm realm, CourseLecturesListDataRealmColumnInfo columnInfo, CourseLecturesListDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a same-path object owned by
                // another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a realm with a different path falls through and is copied as a new
                // row in this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseLecturesListDataRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the source's values. All scalar columns are written in one
     * OsObjectBuilder pass, then the proxy for the new row is created and put into cache. Only
     * after that are lecture links resolved, so any lookup of the same source during the recursion
     * finds this copy instead of copying again.
     */
    public static CourseLecturesListDataRealm copy(Realm realm, CourseLecturesListDataRealmColumnInfo columnInfo, CourseLecturesListDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLecturesListDataRealm) cachedRealmObject;
        }

        com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface realmObjectSource = (com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(CourseLecturesListDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addDouble(columnInfo.avg_ratingColKey, realmObjectSource.realmGet$avg_rating());
        builder.addString(columnInfo.comments_countColKey, realmObjectSource.realmGet$comments_count());
        builder.addInteger(columnInfo.course_idColKey, realmObjectSource.realmGet$course_id());
        builder.addInteger(columnInfo.course_progressColKey, realmObjectSource.realmGet$course_progress());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.dislikes_countColKey, realmObjectSource.realmGet$dislikes_count());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.is_completedColKey, realmObjectSource.realmGet$is_completed());
        builder.addInteger(columnInfo.is_dislikeColKey, realmObjectSource.realmGet$is_dislike());
        builder.addInteger(columnInfo.is_likeColKey, realmObjectSource.realmGet$is_like());
        builder.addString(columnInfo.likes_countColKey, realmObjectSource.realmGet$likes_count());
        builder.addString(columnInfo.rating_countColKey, realmObjectSource.realmGet$rating_count());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.video_thumbnailColKey, realmObjectSource.realmGet$video_thumbnail());
        builder.addString(columnInfo.video_urlColKey, realmObjectSource.realmGet$video_url());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        // The caller and the cache both receive the proxy that wraps the row the builder just
        // created.
        com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<CourseLecturesListLectureRealm> lecturesList = realmObjectSource.realmGet$lectures();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and filled in source order, each item taken from cache if it was already copied, or else
        // passed to the lecture proxy's copyOrUpdate with the same cache and flags.
        if (lecturesList != null) {
            RealmList<CourseLecturesListLectureRealm> lecturesRealmList = realmObjectCopy.realmGet$lectures();
            lecturesRealmList.clear();
            for (int i = 0; i < lecturesList.size(); i++) {
                CourseLecturesListLectureRealm lecturesItem = lecturesList.get(i);
                CourseLecturesListLectureRealm cachelectures = (CourseLecturesListLectureRealm) cache.get(lecturesItem);
                if (cachelectures != null) {
                    lecturesRealmList.add(cachelectures);
                } else {
                    lecturesRealmList.add(com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.copyOrUpdate(realm, (com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.CourseLecturesListLectureRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLecturesListLectureRealm.class), lecturesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the source into a new row and returns its object key, without creating a proxy. A
     * live proxy already in a realm at the same path short-circuits to its existing key without
     * any write. The key is put into cache before any field is written, so the lecture recursion
     * meets this source as already inserted.
     */
    public static long insert(Realm realm, CourseLecturesListDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Path equality alone decides here; unlike copyOrUpdate, no thread comparison is made.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLecturesListDataRealm.class);
        // The raw table pointer lets the static Table native setters write without a Row wrapper.
        // The trailing false on each write marks it as not being a default value.
        long tableNativePtr = table.getNativePtr();
        CourseLecturesListDataRealmColumnInfo columnInfo = (CourseLecturesListDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLecturesListDataRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface objectSource = (com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface) object;
        Double realmGet$avg_rating = objectSource.realmGet$avg_rating();
        // A null value skips the write, so the column keeps whatever the freshly created row
        // holds. insertOrUpdate writes the null explicitly instead.
        if (realmGet$avg_rating != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, realmGet$avg_rating, false);
        }
        String realmGet$comments_count = objectSource.realmGet$comments_count();
        if (realmGet$comments_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comments_countColKey, objKey, realmGet$comments_count, false);
        }
        Integer realmGet$course_id = objectSource.realmGet$course_id();
        if (realmGet$course_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.course_idColKey, objKey, realmGet$course_id, false);
        }
        Integer realmGet$course_progress = objectSource.realmGet$course_progress();
        if (realmGet$course_progress != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.course_progressColKey, objKey, realmGet$course_progress, false);
        }
        String realmGet$description = objectSource.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        }
        String realmGet$dislikes_count = objectSource.realmGet$dislikes_count();
        if (realmGet$dislikes_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, realmGet$dislikes_count, false);
        }
        Integer realmGet$id = objectSource.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        Integer realmGet$is_completed = objectSource.realmGet$is_completed();
        if (realmGet$is_completed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, objKey, realmGet$is_completed, false);
        }
        Integer realmGet$is_dislike = objectSource.realmGet$is_dislike();
        if (realmGet$is_dislike != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.is_dislikeColKey, objKey, realmGet$is_dislike, false);
        }
        Integer realmGet$is_like = objectSource.realmGet$is_like();
        if (realmGet$is_like != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.is_likeColKey, objKey, realmGet$is_like, false);
        }

        RealmList<CourseLecturesListLectureRealm> lecturesList = objectSource.realmGet$lectures();
        if (lecturesList != null) {
            // The OsList is opened on the new row's lectures column and is only appended to. An
            // item already in cache reuses its key, so a lecture listed twice is inserted once and
            // linked twice; other items are inserted through the lecture proxy.
            OsList lecturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.lecturesColKey);
            for (CourseLecturesListLectureRealm lecturesItem : lecturesList) {
                Long cacheItemIndexlectures = cache.get(lecturesItem);
                if (cacheItemIndexlectures == null) {
                    cacheItemIndexlectures = com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.insert(realm, lecturesItem, cache);
                }
                lecturesOsList.addRow(cacheItemIndexlectures);
            }
        }
        String realmGet$likes_count = objectSource.realmGet$likes_count();
        if (realmGet$likes_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, realmGet$likes_count, false);
        }
        String realmGet$rating_count = objectSource.realmGet$rating_count();
        if (realmGet$rating_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, objKey, realmGet$rating_count, false);
        }
        String realmGet$title = objectSource.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$video_thumbnail = objectSource.realmGet$video_thumbnail();
        if (realmGet$video_thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, realmGet$video_thumbnail, false);
        }
        String realmGet$video_url = objectSource.realmGet$video_url();
        if (realmGet$video_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_urlColKey, objKey, realmGet$video_url, false);
        }
        return objKey;
    }

    /**
     * Same per-object work as the single insert, but table, pointer and column info are looked up
     * once for the whole iterator. Every element must be a CourseLecturesListDataRealm, or the
     * cast throws. Nothing is returned; callers read the new keys from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseLecturesListDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLecturesListDataRealmColumnInfo columnInfo = (CourseLecturesListDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLecturesListDataRealm.class);
        CourseLecturesListDataRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLecturesListDataRealm) objects.next();
            // Objects already handled with this same cache, including an earlier duplicate in this
            // iterator, are skipped, so a repeated element yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live proxy in a realm at the same path is only recorded with its existing
                    // key, and no row is created for it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface objectSource = (com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface) object;
                Double realmGet$avg_rating = objectSource.realmGet$avg_rating();
                if (realmGet$avg_rating != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, realmGet$avg_rating, false);
                }
                String realmGet$comments_count = objectSource.realmGet$comments_count();
                if (realmGet$comments_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.comments_countColKey, objKey, realmGet$comments_count, false);
                }
                Integer realmGet$course_id = objectSource.realmGet$course_id();
                if (realmGet$course_id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.course_idColKey, objKey, realmGet$course_id, false);
                }
                Integer realmGet$course_progress = objectSource.realmGet$course_progress();
                if (realmGet$course_progress != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.course_progressColKey, objKey, realmGet$course_progress, false);
                }
                String realmGet$description = objectSource.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
                }
                String realmGet$dislikes_count = objectSource.realmGet$dislikes_count();
                if (realmGet$dislikes_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, realmGet$dislikes_count, false);
                }
                Integer realmGet$id = objectSource.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                }
                Integer realmGet$is_completed = objectSource.realmGet$is_completed();
                if (realmGet$is_completed != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, objKey, realmGet$is_completed, false);
                }
                Integer realmGet$is_dislike = objectSource.realmGet$is_dislike();
                if (realmGet$is_dislike != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.is_dislikeColKey, objKey, realmGet$is_dislike, false);
                }
                Integer realmGet$is_like = objectSource.realmGet$is_like();
                if (realmGet$is_like != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.is_likeColKey, objKey, realmGet$is_like, false);
                }

                RealmList<CourseLecturesListLectureRealm> lecturesList = objectSource.realmGet$lectures();
                if (lecturesList != null) {
                    OsList lecturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.lecturesColKey);
                    for (CourseLecturesListLectureRealm lecturesItem : lecturesList) {
                        Long cacheItemIndexlectures = cache.get(lecturesItem);
                        if (cacheItemIndexlectures == null) {
                            cacheItemIndexlectures = com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.insert(realm, lecturesItem, cache);
                        }
                        lecturesOsList.addRow(cacheItemIndexlectures);
                    }
                }
                String realmGet$likes_count = objectSource.realmGet$likes_count();
                if (realmGet$likes_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, realmGet$likes_count, false);
                }
                String realmGet$rating_count = objectSource.realmGet$rating_count();
                if (realmGet$rating_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, objKey, realmGet$rating_count, false);
                }
                String realmGet$title = objectSource.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
                }
                String realmGet$video_thumbnail = objectSource.realmGet$video_thumbnail();
                if (realmGet$video_thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, realmGet$video_thumbnail, false);
                }
                String realmGet$video_url = objectSource.realmGet$video_url();
                if (realmGet$video_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.video_urlColKey, objKey, realmGet$video_url, false);
                }
            }
        }
    }

    /**
     * Like insert, but every nullable column is written explicitly, null included, and the lecture
     * list is synchronised instead of only appended to. A new row is always created with createRow
     * and no existing row is looked up, so two calls with the same unmanaged source and separate
     * caches yield two rows.
     */
    public static long insertOrUpdate(Realm realm, CourseLecturesListDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLecturesListDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLecturesListDataRealmColumnInfo columnInfo = (CourseLecturesListDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLecturesListDataRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface objectSource = (com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface) object;
        Double realmGet$avg_rating = objectSource.realmGet$avg_rating();
        if (realmGet$avg_rating != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, realmGet$avg_rating, false);
        } else {
            // Writing the null is what sets this apart from insert, which leaves a null column
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.avg_ratingColKey, objKey, false);
        }
        String realmGet$comments_count = objectSource.realmGet$comments_count();
        if (realmGet$comments_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comments_countColKey, objKey, realmGet$comments_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.comments_countColKey, objKey, false);
        }
        Integer realmGet$course_id = objectSource.realmGet$course_id();
        if (realmGet$course_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.course_idColKey, objKey, realmGet$course_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.course_idColKey, objKey, false);
        }
        Integer realmGet$course_progress = objectSource.realmGet$course_progress();
        if (realmGet$course_progress != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.course_progressColKey, objKey, realmGet$course_progress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.course_progressColKey, objKey, false);
        }
        String realmGet$description = objectSource.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        String realmGet$dislikes_count = objectSource.realmGet$dislikes_count();
        if (realmGet$dislikes_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, realmGet$dislikes_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dislikes_countColKey, objKey, false);
        }
        Integer realmGet$id = objectSource.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Integer realmGet$is_completed = objectSource.realmGet$is_completed();
        if (realmGet$is_completed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, objKey, realmGet$is_completed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_completedColKey, objKey, false);
        }
        Integer realmGet$is_dislike = objectSource.realmGet$is_dislike();
        if (realmGet$is_dislike != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.is_dislikeColKey, objKey, realmGet$is_dislike, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_dislikeColKey, objKey, false);
        }
        Integer realmGet$is_like = objectSource.realmGet$is_like();
        if (realmGet$is_like != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.is_likeColKey, objKey, realmGet$is_like, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_likeColKey, objKey, false);
        }

        // Worked case: if the source holds 2 lectures and the OS list holds 2, slots 0 and 1 are
        // overwritten with setRow. With any other OS list size the list is emptied and the 2 keys
        // appended. A null source list takes the else branch and only empties the list.
        OsList lecturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.lecturesColKey);
        RealmList<CourseLecturesListLectureRealm> lecturesList = objectSource.realmGet$lectures();
        if (lecturesList != null && lecturesList.size() == lecturesOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = lecturesList.size();
            for (int i = 0; i < objects; i++) {
                CourseLecturesListLectureRealm lecturesItem = lecturesList.get(i);
                Long cacheItemIndexlectures = cache.get(lecturesItem);
                if (cacheItemIndexlectures == null) {
                    // Items already in cache reuse their key. Others go through the lecture
                    // proxy's insertOrUpdate with the same cache, so a lecture listed twice is
                    // written once and linked twice.
                    cacheItemIndexlectures = com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.insertOrUpdate(realm, lecturesItem, cache);
                }
                lecturesOsList.setRow(i, cacheItemIndexlectures);
            }
        } else {
            lecturesOsList.removeAll();
            if (lecturesList != null) {
                for (CourseLecturesListLectureRealm lecturesItem : lecturesList) {
                    Long cacheItemIndexlectures = cache.get(lecturesItem);
                    if (cacheItemIndexlectures == null) {
                        cacheItemIndexlectures = com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.insertOrUpdate(realm, lecturesItem, cache);
                    }
                    lecturesOsList.addRow(cacheItemIndexlectures);
                }
            }
        }

        String realmGet$likes_count = objectSource.realmGet$likes_count();
        if (realmGet$likes_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, realmGet$likes_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likes_countColKey, objKey, false);
        }
        String realmGet$rating_count = objectSource.realmGet$rating_count();
        if (realmGet$rating_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, objKey, realmGet$rating_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rating_countColKey, objKey, false);
        }
        String realmGet$title = objectSource.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$video_thumbnail = objectSource.realmGet$video_thumbnail();
        if (realmGet$video_thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, realmGet$video_thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, false);
        }
        String realmGet$video_url = objectSource.realmGet$video_url();
        if (realmGet$video_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_urlColKey, objKey, realmGet$video_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.video_urlColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. For each element it applies the same cache skip and same-realm
     * shortcut as the batch insert, then writes all columns including nulls and synchronises the
     * lecture list as the single-object version does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseLecturesListDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLecturesListDataRealmColumnInfo columnInfo = (CourseLecturesListDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLecturesListDataRealm.class);
        CourseLecturesListDataRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLecturesListDataRealm) objects.next();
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
                com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface objectSource = (com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface) object;
                Double realmGet$avg_rating = objectSource.realmGet$avg_rating();
                if (realmGet$avg_rating != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, objKey, realmGet$avg_rating, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avg_ratingColKey, objKey, false);
                }
                String realmGet$comments_count = objectSource.realmGet$comments_count();
                if (realmGet$comments_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.comments_countColKey, objKey, realmGet$comments_count, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.comments_countColKey, objKey, false);
                }
                Integer realmGet$course_id = objectSource.realmGet$course_id();
                if (realmGet$course_id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.course_idColKey, objKey, realmGet$course_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.course_idColKey, objKey, false);
                }
                Integer realmGet$course_progress = objectSource.realmGet$course_progress();
                if (realmGet$course_progress != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.course_progressColKey, objKey, realmGet$course_progress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.course_progressColKey, objKey, false);
                }
                String realmGet$description = objectSource.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
                }
                String realmGet$dislikes_count = objectSource.realmGet$dislikes_count();
                if (realmGet$dislikes_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dislikes_countColKey, objKey, realmGet$dislikes_count, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dislikes_countColKey, objKey, false);
                }
                Integer realmGet$id = objectSource.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
                }
                Integer realmGet$is_completed = objectSource.realmGet$is_completed();
                if (realmGet$is_completed != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, objKey, realmGet$is_completed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_completedColKey, objKey, false);
                }
                Integer realmGet$is_dislike = objectSource.realmGet$is_dislike();
                if (realmGet$is_dislike != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.is_dislikeColKey, objKey, realmGet$is_dislike, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_dislikeColKey, objKey, false);
                }
                Integer realmGet$is_like = objectSource.realmGet$is_like();
                if (realmGet$is_like != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.is_likeColKey, objKey, realmGet$is_like, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_likeColKey, objKey, false);
                }

                // The same slot-reuse rule applies per element: equal sizes overwrite by index,
                // and any other size clears the list and appends in source order.
                OsList lecturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.lecturesColKey);
                RealmList<CourseLecturesListLectureRealm> lecturesList = objectSource.realmGet$lectures();
                if (lecturesList != null && lecturesList.size() == lecturesOsList.size()) {
                    // Named apart from the objects iterator parameter, since a local variable with
                    // that name would clash with it.
                    int objectsCount = lecturesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CourseLecturesListLectureRealm lecturesItem = lecturesList.get(i);
                        Long cacheItemIndexlectures = cache.get(lecturesItem);
                        if (cacheItemIndexlectures == null) {
                            cacheItemIndexlectures = com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.insertOrUpdate(realm, lecturesItem, cache);
                        }
                        lecturesOsList.setRow(i, cacheItemIndexlectures);
                    }
                } else {
                    lecturesOsList.removeAll();
                    if (lecturesList != null) {
                        for (CourseLecturesListLectureRealm lecturesItem : lecturesList) {
                            Long cacheItemIndexlectures = cache.get(lecturesItem);
                            if (cacheItemIndexlectures == null) {
                                cacheItemIndexlectures = com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.insertOrUpdate(realm, lecturesItem, cache);
                            }
                            lecturesOsList.addRow(cacheItemIndexlectures);
                        }
                    }
                }

                String realmGet$likes_count = objectSource.realmGet$likes_count();
                if (realmGet$likes_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.likes_countColKey, objKey, realmGet$likes_count, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.likes_countColKey, objKey, false);
                }
                String realmGet$rating_count = objectSource.realmGet$rating_count();
                if (realmGet$rating_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, objKey, realmGet$rating_count, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rating_countColKey, objKey, false);
                }
                String realmGet$title = objectSource.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
                }
                String realmGet$video_thumbnail = objectSource.realmGet$video_thumbnail();
                if (realmGet$video_thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, realmGet$video_thumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.video_thumbnailColKey, objKey, false);
                }
                String realmGet$video_url = objectSource.realmGet$video_url();
                if (realmGet$video_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.video_urlColKey, objKey, realmGet$video_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.video_urlColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following lecture links down to maxDepth. It
     * returns null for a null input or when currentDepth exceeds maxDepth: with maxDepth 1, a call
     * at depth 2 returns null at once. The cache maps each managed object to its copy and to the
     * shallowest depth at which it was reached.
     */
    public static CourseLecturesListDataRealm createDetachedCopy(CourseLecturesListDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLecturesListDataRealm unmanagedObject;
        // Worked case: an object first copied at depth 2 and met again at depth 1 reuses the same
        // instance, lowers minDepth to 1 and is refilled, so its lectures can go one level deeper.
        // Met again at depth 3, it is returned as is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CourseLecturesListDataRealm)cachedObject.object;
            }
            unmanagedObject = (CourseLecturesListDataRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new CourseLecturesListDataRealm();
            // Registered before any field is filled, so a link path that leads back to this object
            // returns this same instance instead of copying again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface unmanagedCopy = (com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface) unmanagedObject;
        com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface realmSource = (com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxyInterface) realmObject;

        // Deep copy of avg_rating
        unmanagedCopy.realmSet$avg_rating(realmSource.realmGet$avg_rating());

        // Deep copy of comments_count
        unmanagedCopy.realmSet$comments_count(realmSource.realmGet$comments_count());

        // Deep copy of course_id
        unmanagedCopy.realmSet$course_id(realmSource.realmGet$course_id());

        // Deep copy of course_progress
        unmanagedCopy.realmSet$course_progress(realmSource.realmGet$course_progress());

        // Deep copy of description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of dislikes_count
        unmanagedCopy.realmSet$dislikes_count(realmSource.realmGet$dislikes_count());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of is_completed
        unmanagedCopy.realmSet$is_completed(realmSource.realmGet$is_completed());

        // Deep copy of is_dislike
        unmanagedCopy.realmSet$is_dislike(realmSource.realmGet$is_dislike());

        // Deep copy of is_like
        unmanagedCopy.realmSet$is_like(realmSource.realmGet$is_like());

        // Deep copy of lectures
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null rather than empty. A detached copy with
            // maxDepth 0 therefore has lectures null even when the source has items.
            unmanagedCopy.realmSet$lectures(null);
        } else {
            RealmList<CourseLecturesListLectureRealm> managedlecturesList = realmSource.realmGet$lectures();
            RealmList<CourseLecturesListLectureRealm> unmanagedlecturesList = new RealmList<CourseLecturesListLectureRealm>();
            // The empty list is attached before it is filled, so it is already in place if a
            // nested copy reaches this object through the cache.
            unmanagedCopy.realmSet$lectures(unmanagedlecturesList);
            int nextDepth = currentDepth + 1;
            int size = managedlecturesList.size();
            for (int i = 0; i < size; i++) {
                CourseLecturesListLectureRealm item = com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.createDetachedCopy(managedlecturesList.get(i), nextDepth, maxDepth, cache);
                unmanagedlecturesList.add(item);
            }
        }

        // Deep copy of likes_count
        unmanagedCopy.realmSet$likes_count(realmSource.realmGet$likes_count());

        // Deep copy of rating_count
        unmanagedCopy.realmSet$rating_count(realmSource.realmGet$rating_count());

        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of video_thumbnail
        unmanagedCopy.realmSet$video_thumbnail(realmSource.realmGet$video_thumbnail());

        // Deep copy of video_url
        unmanagedCopy.realmSet$video_url(realmSource.realmGet$video_url());

        return unmanagedObject;
    }

    /**
     * Returns Invalid object when isValid fails, instead of letting the getters run. Otherwise
     * each property is written as {name:value}, joined by commas inside proxy[...], with null
     * shown as the text null. Lectures appear only as a size, for example
     * RealmList<CourseLecturesListLectureRealm>[3], so the linked lectures are never expanded.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseLecturesListDataRealm = proxy[");
        stringBuilder.append("{avg_rating:");
        stringBuilder.append(realmGet$avg_rating() != null ? realmGet$avg_rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments_count:");
        stringBuilder.append(realmGet$comments_count() != null ? realmGet$comments_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{course_id:");
        stringBuilder.append(realmGet$course_id() != null ? realmGet$course_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{course_progress:");
        stringBuilder.append(realmGet$course_progress() != null ? realmGet$course_progress() : "null");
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
        stringBuilder.append("{is_completed:");
        stringBuilder.append(realmGet$is_completed() != null ? realmGet$is_completed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_dislike:");
        stringBuilder.append(realmGet$is_dislike() != null ? realmGet$is_dislike() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_like:");
        stringBuilder.append(realmGet$is_like() != null ? realmGet$is_like() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lectures:");
        stringBuilder.append("RealmList<CourseLecturesListLectureRealm>[").append(realmGet$lectures().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likes_count:");
        stringBuilder.append(realmGet$likes_count() != null ? realmGet$likes_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating_count:");
        stringBuilder.append(realmGet$rating_count() != null ? realmGet$rating_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video_thumbnail:");
        stringBuilder.append(realmGet$video_thumbnail() != null ? realmGet$video_thumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video_url:");
        stringBuilder.append(realmGet$video_url() != null ? realmGet$video_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to the static helpers, which read a source object's owning realm
     * and row key through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the realm path, table name and object key, all of which equals also
     * compares, so equal proxies hash equally. The key's two 32-bit halves are folded with XOR:
     * key 5 contributes 5, while key 4294967297 gives 4294967297 ^ 1 = 4294967296, whose int cast
     * is 0.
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
     * Two proxies are equal only when they are of exactly the same class and point to the same
     * object key in the same table, in realms with the same path, frozen state and version. A live
     * and a frozen proxy of one row therefore compare unequal. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy aCourseLecturesListDataRealm = (com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCourseLecturesListDataRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison is null-tolerant on both sides, so two null paths count as the same.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean frozen = realm.isFrozen();
        boolean otherIsFrozen = otherRealm.isFrozen();
        if (frozen != otherIsFrozen) return false;
        // Version ids are compared through each realm's sharedRealm, so two proxies of one row
        // from realms at different versions compare unequal.
        boolean sameVersion = realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID());
        if (!sameVersion) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLecturesListDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once path, state, version and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aCourseLecturesListDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
