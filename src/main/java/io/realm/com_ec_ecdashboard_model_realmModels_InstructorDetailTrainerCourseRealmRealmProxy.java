/*
 * Maps InstructorDetailTrainerCourseRealm objects onto rows of a Realm table with twelve persisted
 * columns, so that reads and writes on a managed object go straight to the stored row. Column keys
 * are looked up once from the schema into a column-info holder, and every accessor uses those keys
 * against the row held in the proxy state. A proxy gets its realm, row and column info from the
 * thread-local BaseRealm.objectContext. newProxyInstance must fill that context before
 * constructing the proxy and clear it afterwards. The static helpers bring data in from JSON or
 * from unmanaged objects, and copy managed rows back out as plain objects. They share identity
 * maps so that an object met twice maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model that swaps field storage for row access; it is also the type the static
 * helpers return for managed objects, and equality and hashing follow the stored row rather than
 * field values.
 */
public class com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy extends InstructorDetailTrainerCourseRealm
    implements RealmObjectProxy, com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface {

  /**
   * Holds the table column key for each of the twelve persisted properties so accessors never look
   * up columns by name while running.
   */
  static final class InstructorDetailTrainerCourseRealmColumnInfo extends ColumnInfo {
    /**
     * Each key is resolved once from the live schema in the constructor below and then copied
     * verbatim; a key is only meaningful against the table it came from.
     */
    long avg_ratingColKey;
    long course_viewsColKey;
    long descriptionColKey;
    long header_imageColKey;
    long idColKey;
    long is_new_arrivarColKey;
    long logoColKey;
    long nameColKey;
    long rating_countColKey;
    long sloganColKey;
    long slugColKey;
    long progressColKey;

    /**
     * Resolves every column key from the schema entry for InstructorDetailTrainerCourseRealm; the
     * object schema must already contain these property names.
     */
    InstructorDetailTrainerCourseRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed up must match the twelve addColumnDetails calls below and the twelve
      // properties declared in createExpectedObjectSchemaInfo.
      super(12);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InstructorDetailTrainerCourseRealm");
      // addColumnDetails takes the Java field name and the stored property name, here identical,
      // records the pair in the base class and returns the column key kept in the field.
      this.avg_ratingColKey = addColumnDetails("avg_rating", "avg_rating", objectSchemaInfo);
      this.course_viewsColKey = addColumnDetails("course_views", "course_views", objectSchemaInfo);
      this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
      this.header_imageColKey = addColumnDetails("header_image", "header_image", objectSchemaInfo);
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.is_new_arrivarColKey = addColumnDetails("is_new_arrivar", "is_new_arrivar", objectSchemaInfo);
      this.logoColKey = addColumnDetails("logo", "logo", objectSchemaInfo);
      this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
      this.rating_countColKey = addColumnDetails("rating_count", "rating_count", objectSchemaInfo);
      this.sloganColKey = addColumnDetails("slogan", "slogan", objectSchemaInfo);
      this.slugColKey = addColumnDetails("slug", "slug", objectSchemaInfo);
      this.progressColKey = addColumnDetails("progress", "progress", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean); the base class copies its own bookkeeping, then
     * copy(src, this) fills in the twelve keys.
     */
    InstructorDetailTrainerCourseRealmColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Produces an independent holder, mutable or not as asked, with the same keys as this one.
      return new InstructorDetailTrainerCourseRealmColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // The casts assume both holders were built for this model; a holder of another model here
      // would throw ClassCastException.
      final InstructorDetailTrainerCourseRealmColumnInfo src = (InstructorDetailTrainerCourseRealmColumnInfo) rawSrc;
      final InstructorDetailTrainerCourseRealmColumnInfo dst = (InstructorDetailTrainerCourseRealmColumnInfo) rawDst;
      dst.avg_ratingColKey = src.avg_ratingColKey;
      dst.course_viewsColKey = src.course_viewsColKey;
      dst.descriptionColKey = src.descriptionColKey;
      dst.header_imageColKey = src.header_imageColKey;
      dst.idColKey = src.idColKey;
      dst.is_new_arrivarColKey = src.is_new_arrivarColKey;
      dst.logoColKey = src.logoColKey;
      dst.nameColKey = src.nameColKey;
      dst.rating_countColKey = src.rating_countColKey;
      dst.sloganColKey = src.sloganColKey;
      dst.slugColKey = src.slugColKey;
      dst.progressColKey = src.progressColKey;
    }
  }

  /**
   * Passed as the public name for the class and for every property in the schema builder below.
   */
  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and reused by getExpectedObjectSchemaInfo, so every caller
   * sees the same schema description.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set by realm$injectObjectContext from the thread-local context; the accessors read all column
   * keys through it.
   */
  private InstructorDetailTrainerCourseRealmColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; after that it holds the realm, row, default-value
   * flag and excluded fields for this proxy.
   */
  private ProxyState<InstructorDetailTrainerCourseRealm> proxyState;

  /**
   * Package-private so only code in io.realm, such as newProxyInstance, builds proxies; the body
   * relies on proxyState already being set, which means realm$injectObjectContext has to have run
   * with a filled context before this line.
   */
  com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy() {
    // Ends the construction phase; from here on every setter takes the normal path with a validity
    // check instead of the table-level writes used during construction.
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info and flags from BaseRealm.objectContext into this proxy; the
   * thread must have set that context beforehand, as newProxyInstance does.
   */
  @Override
  public void realm$injectObjectContext() {
    // Makes a second call a no-op, so an already bound proxy is never rebound to whatever row the
    // context holds now.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was filled with column info for this model, which
    // newProxyInstance does by asking the schema for this class.
    this.columnInfo = (InstructorDetailTrainerCourseRealmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<InstructorDetailTrainerCourseRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // newProxyInstance passes false here, so setters called while the object is being built return
    // early instead of overwriting stored values.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public Double realmGet$avg_rating() {
    // checkIfValid throws if the realm can't be used from here, for example after it was closed,
    // before the row is read.
    proxyState.getRealm$realm().checkIfValid();
    // The null check comes first because getDouble yields a primitive; without it a null cell
    // could not be told apart from a stored 0.0.
    if (proxyState.getRow$realm().isNull(columnInfo.avg_ratingColKey)) {
      return null;
    }
    // The primitive double is boxed into the Double result; a stored 4.5 comes back as Double 4.5.
    return (double) proxyState.getRow$realm().getDouble(columnInfo.avg_ratingColKey);
  }

  /**
   * Writes the nullable double column, mapping null to setNull and any other value to setDouble.
   */
  public void realmSet$avg_rating(Double value) {
    // While the proxy is still being constructed, the row is written through its table with the
    // object key, and the normal validity check below is skipped.
    if (proxyState.isUnderConstruction()) {
      // The flag comes from the thread context; newProxyInstance sets it to false, so for proxies
      // made there every setter returns here until construction ends.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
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

    // Outside construction each write first confirms the realm is usable; writes also need an open
    // write transaction on that realm.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.avg_ratingColKey);
    } else {
      proxyState.getRow$realm().setDouble(columnInfo.avg_ratingColKey, value);
    }
  }

  /**
   * Strings carry null themselves, so unlike the numeric getters no separate isNull check is made
   * before reading the column.
   */
  @SuppressWarnings("cast")
  public String realmGet$course_views() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.course_viewsColKey);
  }

  /**
   * Same two-phase pattern as realmSet$avg_rating, with setString for values and setNull for null.
   */
  public void realmSet$course_views(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.course_viewsColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.course_viewsColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.course_viewsColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.course_viewsColKey, value);
    }
  }

  /**
   * Reads the description column as stored; a null cell is not turned into an empty string.
   */
  @SuppressWarnings("cast")
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
  }

  /**
   * Same construction and normal paths as the other string setters, keyed by descriptionColKey.
   */
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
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
   * Reads header_image exactly as stored, null included.
   */
  @SuppressWarnings("cast")
  public String realmGet$header_image() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.header_imageColKey);
  }

  /**
   * Follows the same two-phase write as the other nullable string columns.
   */
  public void realmSet$header_image(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.header_imageColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.header_imageColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.header_imageColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.header_imageColKey, value);
    }
  }

  /**
   * Stored as an integer column; null is reported separately because getLong returns a primitive.
   */
  @SuppressWarnings("cast")
  public Integer realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
      return null;
    }
    // Narrowing to int keeps only the low 32 bits, so a stored 4294967297 would read back as 1;
    // values written through realmSet$id always fit.
    return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
  }

  /**
   * The Integer is unboxed and widened to long for setLong; null clears the column instead.
   */
  public void realmSet$id(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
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
   * Non-nullable column, so the value is returned directly without a null check.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$is_new_arrivar() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_new_arrivarColKey);
  }

  /**
   * No null branch exists because the parameter is a primitive boolean and the column is required.
   */
  public void realmSet$is_new_arrivar(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
        return;
      }
      Row row = proxyState.getRow$realm();
      // During construction the boolean goes through the table by object key, like the other
      // columns.
      row.getTable().setBoolean(columnInfo.is_new_arrivarColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.is_new_arrivarColKey, value);
  }

  /**
   * Reads the logo column as stored; null means the column was never set or was cleared.
   */
  @SuppressWarnings("cast")
  public String realmGet$logo() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoColKey);
  }

  /**
   * Same pattern as the other string setters, keyed by logoColKey.
   */
  public void realmSet$logo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.logoColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.logoColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.logoColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.logoColKey, value);
    }
  }

  /**
   * Reads the name column as stored, with no trimming or defaulting.
   */
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
  }

  /**
   * Two-phase write for name: table-level during construction, validated row write afterwards.
   */
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
        return;
      }
      Row row = proxyState.getRow$realm();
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
      proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }
  }

  /**
   * rating_count is held as a string column, so any numeric meaning has to be parsed by the
   * caller.
   */
  @SuppressWarnings("cast")
  public String realmGet$rating_count() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rating_countColKey);
  }

  /**
   * Writes rating_count as text; the JSON readers also pass it through getString and nextString.
   */
  public void realmSet$rating_count(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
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
   * Reads the slogan column unchanged.
   */
  @SuppressWarnings("cast")
  public String realmGet$slogan() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sloganColKey);
  }

  /**
   * Same nullable string write path as the others, using sloganColKey.
   */
  public void realmSet$slogan(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.sloganColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.sloganColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.sloganColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.sloganColKey, value);
    }
  }

  /**
   * Reads the slug column unchanged.
   */
  @SuppressWarnings("cast")
  public String realmGet$slug() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugColKey);
  }

  /**
   * Same nullable string write path, using slugColKey.
   */
  public void realmSet$slug(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.slugColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.slugColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.slugColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.slugColKey, value);
    }
  }

  /**
   * Same null-first read as realmGet$id, since a null cell must not surface as 0.
   */
  @SuppressWarnings("cast")
  public Integer realmGet$progress() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.progressColKey)) {
      return null;
    }
    // The narrowing cast is the same as for id; values set through realmSet$progress round-trip
    // exactly.
    return (int) proxyState.getRow$realm().getLong(columnInfo.progressColKey);
  }

  /**
   * Null clears progress; any Integer is widened to long and stored with setLong.
   */
  public void realmSet$progress(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.progressColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.progressColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.progressColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.progressColKey, value);
    }
  }

  /**
   * Describes the schema this model expects; the property order and count here match the column
   * info class above.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The arguments give the class name, mark it as not embedded, and reserve room for twelve
    // persisted and zero computed properties.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "InstructorDetailTrainerCourseRealm", false, 12, 0);
    // The three booleans mark the property as not a primary key, not indexed and not required, so
    // null is allowed.
    builder.addPersistedProperty(NO_ALIAS, "avg_rating", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "course_views", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "header_image", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, false);
    // The only property with the last flag true, making it required; this matches the primitive
    // boolean accessors and the null rejection in both JSON readers.
    builder.addPersistedProperty(NO_ALIAS, "is_new_arrivar", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "logo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "rating_count", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "slogan", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "slug", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "progress", RealmFieldType.INTEGER, false, false, false);
    // Returns the finished description; it is built once and kept in expectedObjectSchemaInfo.
    return builder.build();
  }

  /**
   * Returns the shared instance built during class loading rather than a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds fresh column info bound to the given schema; each call resolves the keys again.
   */
  public static InstructorDetailTrainerCourseRealmColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new InstructorDetailTrainerCourseRealmColumnInfo(schemaInfo);
  }

  /**
   * The name under which this model's table is found in the schema, matching
   * ClassNameHelper.INTERNAL_CLASS_NAME.
   */
  public static String getSimpleClassName() {
    return "InstructorDetailTrainerCourseRealm";
  }

  /**
   * Holds the table name as a constant for code that needs it at compile time.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "InstructorDetailTrainerCourseRealm";
  }

  /**
   * Creates a managed object first, then copies each JSON key onto it; keys missing from the JSON
   * leave the new object's values untouched.
   */
  @SuppressWarnings("cast")
  public static InstructorDetailTrainerCourseRealm createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    // No fields are excluded, so every property can be set from the JSON.
    final List<String> excludeFields = Collections.<String> emptyList();
    // The true argument lets values from the model's own initializers be written while the object
    // is built; the returned object is already managed.
    InstructorDetailTrainerCourseRealm obj = realm.createObjectInternal(InstructorDetailTrainerCourseRealm.class, true, excludeFields);

    final com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface) obj;
    // has and isNull are checked separately so an explicit JSON null clears the column, while an
    // absent key changes nothing.
    if (json.has("avg_rating")) {
      if (json.isNull("avg_rating")) {
        objProxy.realmSet$avg_rating(null);
      } else {
        objProxy.realmSet$avg_rating((double) json.getDouble("avg_rating"));
      }
    }
    if (json.has("course_views")) {
      if (json.isNull("course_views")) {
        objProxy.realmSet$course_views(null);
      } else {
        objProxy.realmSet$course_views((String) json.getString("course_views"));
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        objProxy.realmSet$description(null);
      } else {
        objProxy.realmSet$description((String) json.getString("description"));
      }
    }
    if (json.has("header_image")) {
      if (json.isNull("header_image")) {
        objProxy.realmSet$header_image(null);
      } else {
        objProxy.realmSet$header_image((String) json.getString("header_image"));
      }
    }
    if (json.has("id")) {
      if (json.isNull("id")) {
        objProxy.realmSet$id(null);
      } else {
        // getInt narrows the JSON number, so a value such as 7.9 is stored as 7.
        objProxy.realmSet$id((int) json.getInt("id"));
      }
    }
    // A JSON null for this required column raises IllegalArgumentException; by then the object has
    // already been created, so the caller's transaction decides whether that row is kept.
    if (json.has("is_new_arrivar")) {
      if (json.isNull("is_new_arrivar")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'is_new_arrivar' to null.");
      } else {
        objProxy.realmSet$is_new_arrivar((boolean) json.getBoolean("is_new_arrivar"));
      }
    }
    if (json.has("logo")) {
      if (json.isNull("logo")) {
        objProxy.realmSet$logo(null);
      } else {
        objProxy.realmSet$logo((String) json.getString("logo"));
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
    if (json.has("slogan")) {
      if (json.isNull("slogan")) {
        objProxy.realmSet$slogan(null);
      } else {
        objProxy.realmSet$slogan((String) json.getString("slogan"));
      }
    }
    if (json.has("slug")) {
      if (json.isNull("slug")) {
        objProxy.realmSet$slug(null);
      } else {
        objProxy.realmSet$slug((String) json.getString("slug"));
      }
    }
    if (json.has("progress")) {
      if (json.isNull("progress")) {
        objProxy.realmSet$progress(null);
      } else {
        objProxy.realmSet$progress((int) json.getInt("progress"));
      }
    }
    // The returned object is the managed one created above, not a copy.
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a plain instance, then copies it into the Realm in
   * a single step.
   */
  @SuppressWarnings("cast")
  public static InstructorDetailTrainerCourseRealm createUsingJsonStream(Realm realm,
      JsonReader reader) throws IOException {
    // obj is made with new and belongs to no Realm, so nothing is stored until copyToRealm runs at
    // the end.
    final InstructorDetailTrainerCourseRealm obj = new InstructorDetailTrainerCourseRealm();
    final com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface objProxy = (com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface) obj;
    // The reader must be positioned at the start of an object, or beginObject throws.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // Keys may come in any order; each known name consumes exactly one value, so the reader
      // stays aligned for the next nextName.
      if (name.equals("avg_rating")) {
        // peek decides the branch without consuming; a JSON null is then consumed by skipValue so
        // the next key can be read.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$avg_rating((double) reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$avg_rating(null);
        }
      } else if (name.equals("course_views")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$course_views((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$course_views(null);
        }
      } else if (name.equals("description")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$description((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$description(null);
        }
      } else if (name.equals("header_image")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$header_image((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$header_image(null);
        }
      } else if (name.equals("id")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$id((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
      } else if (name.equals("is_new_arrivar")) {
        // A null token for the required boolean is consumed before the exception so the reader is
        // not left on it.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'is_new_arrivar' to null.");
        } else {
          objProxy.realmSet$is_new_arrivar((boolean) reader.nextBoolean());
        }
      } else if (name.equals("logo")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$logo((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$logo(null);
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
      } else if (name.equals("slogan")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$slogan((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$slogan(null);
        }
      } else if (name.equals("slug")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$slug((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$slug(null);
        }
      } else if (name.equals("progress")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$progress((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$progress(null);
        }
      } else {
        // Unknown keys are skipped along with their whole value, nested objects and arrays
        // included.
        reader.skipValue();
      }
    }
    // endObject checks that the closing brace comes next, so the object has to be fully read at
    // this point.
    reader.endObject();
    // copyToRealm writes all fields at once and returns the managed copy; obj itself stays
    // unmanaged.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed object for the given one, reusing it or an earlier copy where possible and
   * copying otherwise.
   */
  public static InstructorDetailTrainerCourseRealm copyOrUpdate(Realm realm,
      InstructorDetailTrainerCourseRealmColumnInfo columnInfo,
      InstructorDetailTrainerCourseRealm object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and always go through the copy path, even if they come
    // from the same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // A live object bound to a realm on another thread is refused with
        // IllegalArgumentException.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file path means the object is already stored here, so it is
        // returned unchanged.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to copies made in this operation, so an object seen twice
    // yields one copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (InstructorDetailTrainerCourseRealm) cachedRealmObject;
    }

    // Only reached when the object is not already managed here and not yet copied.
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from the source object's twelve values and wraps it in a proxy.
   */
  public static InstructorDetailTrainerCourseRealm copy(Realm realm,
      InstructorDetailTrainerCourseRealmColumnInfo columnInfo,
      InstructorDetailTrainerCourseRealm newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checked again because copy can be called directly without going through copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (InstructorDetailTrainerCourseRealm) cachedRealmObject;
    }

    com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface realmObjectSource = (com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface) newObject;

    Table table = realm.getTable(InstructorDetailTrainerCourseRealm.class);
    // The builder collects values by column key and writes them together when createNewObject
    // runs; flags are passed on to it.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addDouble(columnInfo.avg_ratingColKey, realmObjectSource.realmGet$avg_rating());
    // Null strings and numbers are passed to the builder as they are, so the new row keeps nulls
    // where the source had them.
    builder.addString(columnInfo.course_viewsColKey, realmObjectSource.realmGet$course_views());
    builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
    builder.addString(columnInfo.header_imageColKey, realmObjectSource.realmGet$header_image());
    // The Integer id goes in as an integer column value; null stays null.
    builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
    // The boolean is never null, so it is always added.
    builder.addBoolean(columnInfo.is_new_arrivarColKey, realmObjectSource.realmGet$is_new_arrivar());
    builder.addString(columnInfo.logoColKey, realmObjectSource.realmGet$logo());
    builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.rating_countColKey, realmObjectSource.realmGet$rating_count());
    builder.addString(columnInfo.sloganColKey, realmObjectSource.realmGet$slogan());
    builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
    builder.addInteger(columnInfo.progressColKey, realmObjectSource.realmGet$progress());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    // newProxyInstance binds a fresh proxy to the row just created.
    com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Recording the copy lets later lookups of the same source object in this operation return it
    // instead of creating another row.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes one object into the table through direct native setters and returns the new row's
   * object key.
   */
  public static long insert(Realm realm, InstructorDetailTrainerCourseRealm object,
      Map<RealmModel, Long> cache) {
    // A live managed object already in this file is not written again; its existing key is
    // returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    // The native table pointer and column info are fetched per call here; the iterator variant
    // fetches them once for all objects.
    Table table = realm.getTable(InstructorDetailTrainerCourseRealm.class);
    long tableNativePtr = table.getNativePtr();
    InstructorDetailTrainerCourseRealmColumnInfo columnInfo = (InstructorDetailTrainerCourseRealmColumnInfo) realm.getSchema().getColumnInfo(InstructorDetailTrainerCourseRealm.class);
    // createRow adds an empty row and returns its key, which doubles as the return value.
    long rowIndex = OsObject.createRow(table);
    // The object is recorded before its fields are written, so any later lookup in the same cache
    // finds this row.
    cache.put(object, rowIndex);
    com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface objectSource = (com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface) object;
    // Each nullable field is only written when non-null; null fields keep whatever the newly
    // created row holds.
    Double realmGet$avg_rating = objectSource.realmGet$avg_rating();
    if (realmGet$avg_rating != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, rowIndex, realmGet$avg_rating, false);
    }
    String realmGet$course_views = objectSource.realmGet$course_views();
    if (realmGet$course_views != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.course_viewsColKey, rowIndex, realmGet$course_views, false);
    }
    String realmGet$description = objectSource.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    }
    String realmGet$header_image = objectSource.realmGet$header_image();
    if (realmGet$header_image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.header_imageColKey, rowIndex, realmGet$header_image, false);
    }
    Integer realmGet$id = objectSource.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
    }
    // The required boolean is always written, with no null branch.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.is_new_arrivarColKey, rowIndex, objectSource.realmGet$is_new_arrivar(), false);
    String realmGet$logo = objectSource.realmGet$logo();
    if (realmGet$logo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
    }
    String realmGet$name = objectSource.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    }
    String realmGet$rating_count = objectSource.realmGet$rating_count();
    if (realmGet$rating_count != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, rowIndex, realmGet$rating_count, false);
    }
    String realmGet$slogan = objectSource.realmGet$slogan();
    if (realmGet$slogan != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sloganColKey, rowIndex, realmGet$slogan, false);
    }
    String realmGet$slug = objectSource.realmGet$slug();
    if (realmGet$slug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
    }
    Integer realmGet$progress = objectSource.realmGet$progress();
    if (realmGet$progress != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.progressColKey, rowIndex, realmGet$progress, false);
    }
    // The key of the row just created, usable by the caller to refer to it.
    return rowIndex;
  }

  /**
   * Bulk form of insert: writes each object from the iterator into the table and records its key
   * in cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Table, native pointer and column info are looked up once and reused for every object in the
    // loop.
    Table table = realm.getTable(InstructorDetailTrainerCourseRealm.class);
    long tableNativePtr = table.getNativePtr();
    InstructorDetailTrainerCourseRealmColumnInfo columnInfo = (InstructorDetailTrainerCourseRealmColumnInfo) realm.getSchema().getColumnInfo(InstructorDetailTrainerCourseRealm.class);
    InstructorDetailTrainerCourseRealm object = null;
    // Every element is cast to this model, so the iterator may yield only
    // InstructorDetailTrainerCourseRealm objects.
    while (objects.hasNext()) {
      object = (InstructorDetailTrainerCourseRealm) objects.next();
      // Objects already in the cache, from this call or an earlier one sharing the map, are
      // skipped so each gets one row.
      if(cache.containsKey(object)) {
        continue;
      }
      // Managed objects from this same file are not duplicated; their existing key goes into the
      // cache instead.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Same field-by-field writes as the single insert, leaving null fields unwritten.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface objectSource = (com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface) object;
      Double realmGet$avg_rating = objectSource.realmGet$avg_rating();
      if (realmGet$avg_rating != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, rowIndex, realmGet$avg_rating, false);
      }
      String realmGet$course_views = objectSource.realmGet$course_views();
      if (realmGet$course_views != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.course_viewsColKey, rowIndex, realmGet$course_views, false);
      }
      String realmGet$description = objectSource.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
      }
      String realmGet$header_image = objectSource.realmGet$header_image();
      if (realmGet$header_image != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.header_imageColKey, rowIndex, realmGet$header_image, false);
      }
      Integer realmGet$id = objectSource.realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
      }
      // The required boolean is written for every object regardless of value.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.is_new_arrivarColKey, rowIndex, objectSource.realmGet$is_new_arrivar(), false);
      String realmGet$logo = objectSource.realmGet$logo();
      if (realmGet$logo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
      }
      String realmGet$name = objectSource.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
      }
      String realmGet$rating_count = objectSource.realmGet$rating_count();
      if (realmGet$rating_count != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, rowIndex, realmGet$rating_count, false);
      }
      String realmGet$slogan = objectSource.realmGet$slogan();
      if (realmGet$slogan != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sloganColKey, rowIndex, realmGet$slogan, false);
      }
      String realmGet$slug = objectSource.realmGet$slug();
      if (realmGet$slug != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
      }
      Integer realmGet$progress = objectSource.realmGet$progress();
      if (realmGet$progress != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.progressColKey, rowIndex, realmGet$progress, false);
      }
    }
  }

  /**
   * Same flow as the single insert, except that every null field is written as an explicit null.
   */
  public static long insertOrUpdate(Realm realm, InstructorDetailTrainerCourseRealm object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(InstructorDetailTrainerCourseRealm.class);
    long tableNativePtr = table.getNativePtr();
    InstructorDetailTrainerCourseRealmColumnInfo columnInfo = (InstructorDetailTrainerCourseRealmColumnInfo) realm.getSchema().getColumnInfo(InstructorDetailTrainerCourseRealm.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface objectSource = (com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface) object;
    // Unlike insert, a null value here goes through nativeSetNull, so each column of the new row
    // is set one way or the other.
    Double realmGet$avg_rating = objectSource.realmGet$avg_rating();
    if (realmGet$avg_rating != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, rowIndex, realmGet$avg_rating, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.avg_ratingColKey, rowIndex, false);
    }
    String realmGet$course_views = objectSource.realmGet$course_views();
    if (realmGet$course_views != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.course_viewsColKey, rowIndex, realmGet$course_views, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.course_viewsColKey, rowIndex, false);
    }
    String realmGet$description = objectSource.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
    }
    String realmGet$header_image = objectSource.realmGet$header_image();
    if (realmGet$header_image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.header_imageColKey, rowIndex, realmGet$header_image, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.header_imageColKey, rowIndex, false);
    }
    Integer realmGet$id = objectSource.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
    }
    // The boolean is written directly, as in insert.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.is_new_arrivarColKey, rowIndex, objectSource.realmGet$is_new_arrivar(), false);
    String realmGet$logo = objectSource.realmGet$logo();
    if (realmGet$logo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowIndex, false);
    }
    String realmGet$name = objectSource.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
    }
    String realmGet$rating_count = objectSource.realmGet$rating_count();
    if (realmGet$rating_count != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, rowIndex, realmGet$rating_count, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rating_countColKey, rowIndex, false);
    }
    String realmGet$slogan = objectSource.realmGet$slogan();
    if (realmGet$slogan != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sloganColKey, rowIndex, realmGet$slogan, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sloganColKey, rowIndex, false);
    }
    String realmGet$slug = objectSource.realmGet$slug();
    if (realmGet$slug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
    }
    Integer realmGet$progress = objectSource.realmGet$progress();
    if (realmGet$progress != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.progressColKey, rowIndex, realmGet$progress, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.progressColKey, rowIndex, false);
    }
    // Returns the key of the row created above.
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate, with the same cache skipping and same-file checks as the bulk
   * insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(InstructorDetailTrainerCourseRealm.class);
    long tableNativePtr = table.getNativePtr();
    InstructorDetailTrainerCourseRealmColumnInfo columnInfo = (InstructorDetailTrainerCourseRealmColumnInfo) realm.getSchema().getColumnInfo(InstructorDetailTrainerCourseRealm.class);
    InstructorDetailTrainerCourseRealm object = null;
    while (objects.hasNext()) {
      object = (InstructorDetailTrainerCourseRealm) objects.next();
      // Duplicates within the iterator or already in the cache are skipped, so each object yields
      // at most one row.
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
      // New row per object not yet seen, recorded in the cache before its fields are written.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface objectSource = (com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface) object;
      Double realmGet$avg_rating = objectSource.realmGet$avg_rating();
      if (realmGet$avg_rating != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.avg_ratingColKey, rowIndex, realmGet$avg_rating, false);
      } else {
        // Null fields are cleared explicitly, matching the single-object insertOrUpdate.
        Table.nativeSetNull(tableNativePtr, columnInfo.avg_ratingColKey, rowIndex, false);
      }
      String realmGet$course_views = objectSource.realmGet$course_views();
      if (realmGet$course_views != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.course_viewsColKey, rowIndex, realmGet$course_views, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.course_viewsColKey, rowIndex, false);
      }
      String realmGet$description = objectSource.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
      }
      String realmGet$header_image = objectSource.realmGet$header_image();
      if (realmGet$header_image != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.header_imageColKey, rowIndex, realmGet$header_image, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.header_imageColKey, rowIndex, false);
      }
      Integer realmGet$id = objectSource.realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.is_new_arrivarColKey, rowIndex, objectSource.realmGet$is_new_arrivar(), false);
      String realmGet$logo = objectSource.realmGet$logo();
      if (realmGet$logo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowIndex, false);
      }
      String realmGet$name = objectSource.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
      }
      String realmGet$rating_count = objectSource.realmGet$rating_count();
      if (realmGet$rating_count != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rating_countColKey, rowIndex, realmGet$rating_count, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.rating_countColKey, rowIndex, false);
      }
      String realmGet$slogan = objectSource.realmGet$slogan();
      if (realmGet$slogan != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sloganColKey, rowIndex, realmGet$slogan, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sloganColKey, rowIndex, false);
      }
      String realmGet$slug = objectSource.realmGet$slug();
      if (realmGet$slug != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
      }
      Integer realmGet$progress = objectSource.realmGet$progress();
      if (realmGet$progress != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.progressColKey, rowIndex, realmGet$progress, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.progressColKey, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a stored object, reusing copies through a cache keyed by source
   * object and depth.
   */
  public static InstructorDetailTrainerCourseRealm createDetachedCopy(
      InstructorDetailTrainerCourseRealm realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth beyond the limit or a null source yields null; with maxDepth 0 a call at depth 0
    // proceeds, while depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // CacheData pairs a copy with the smallest depth at which it was reached.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    InstructorDetailTrainerCourseRealm unmanagedObject;
    // First visit: a new plain object is created and recorded at the current depth.
    if (cachedObject == null) {
      unmanagedObject = new InstructorDetailTrainerCourseRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (InstructorDetailTrainerCourseRealm) cachedObject.object;
      }
      // A copy cached at depth 2 and now reached at depth 1 is refilled in place, since 1 >= 2
      // fails; reached at depth 3 it would have been returned as it is.
      unmanagedObject = (InstructorDetailTrainerCourseRealm) cachedObject.object;
      // Lowering minDepth means later visits at this depth or deeper reuse the copy without
      // refilling it.
      cachedObject.minDepth = currentDepth;
    }
    com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface unmanagedCopy = (com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface) unmanagedObject;
    com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface realmSource = (com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxyInterface) realmObject;
    // Each value is read from the stored row and written into the plain object, so the copy no
    // longer changes when the row does.
    unmanagedCopy.realmSet$avg_rating(realmSource.realmGet$avg_rating());
    unmanagedCopy.realmSet$course_views(realmSource.realmGet$course_views());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    unmanagedCopy.realmSet$header_image(realmSource.realmGet$header_image());
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$is_new_arrivar(realmSource.realmGet$is_new_arrivar());
    unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$rating_count(realmSource.realmGet$rating_count());
    unmanagedCopy.realmSet$slogan(realmSource.realmGet$slogan());
    unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());
    unmanagedCopy.realmSet$progress(realmSource.realmGet$progress());

    // The copy stays in the cache, so the caller gets back the same instance that later visits
    // will find.
    return unmanagedObject;
  }

  /**
   * Builds a proxy bound to the given row by filling the thread-local context, constructing the
   * proxy and clearing the context again.
   */
  static com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false argument is the flag that makes setters skip writes during construction, and no
    // fields are excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(InstructorDetailTrainerCourseRealm.class), false, Collections.<String>emptyList());
    // The construction path reads the context set above through realm$injectObjectContext, so the
    // two steps must stay in this order.
    com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy obj = new com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy();
    // Clearing stops a later construction on this thread from picking up this row.
    objectContext.clear();
    return obj;
  }

  @Override
  public String toString() {
    // A deleted or closed object returns a fixed marker instead of reading columns, which would
    // throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Gives text such as InstructorDetailTrainerCourseRealm =
    // proxy[{avg_rating:4.5},{course_views:null},...], with each field in braces, separated by
    // commas.
    StringBuilder stringBuilder = new StringBuilder("InstructorDetailTrainerCourseRealm = proxy[");
    stringBuilder.append("{avg_rating:");
    // Null values print as the word null; non-null ones are read twice, once for the check and
    // once to append.
    stringBuilder.append(realmGet$avg_rating() != null ? realmGet$avg_rating() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{course_views:");
    stringBuilder.append(realmGet$course_views() != null ? realmGet$course_views() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{header_image:");
    stringBuilder.append(realmGet$header_image() != null ? realmGet$header_image() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_new_arrivar:");
    stringBuilder.append(realmGet$is_new_arrivar());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{logo:");
    stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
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
    stringBuilder.append("{slogan:");
    stringBuilder.append(realmGet$slogan() != null ? realmGet$slogan() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{slug:");
    stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{progress:");
    stringBuilder.append(realmGet$progress() != null ? realmGet$progress() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the state bound in realm$injectObjectContext; null before that has run.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines file path, table name and object key, so two proxies that equals accepts always hash
   * the same.
   */
  @Override
  public int hashCode() {
    // Reads the row and realm directly, with no validity check.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Standard 17 and 31 multiplier scheme: each part is folded into the running value in turn.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits: key 5 gives 5, and key 4294967297 gives 4294967297 XOR 1,
    // which is 4294967296 and casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they point at the same row of the same table, in the same file,
   * frozen state and version.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same proxy class, so a plain unmanaged instance never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy aInstructorDetailTrainerCourseRealm = (com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aInstructorDetailTrainerCourseRealm.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Differing file paths mean different databases; two null paths count as a match.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live proxy on the same row are unequal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies on the same row but read at different versions are also unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aInstructorDetailTrainerCourseRealm.proxyState.getRow$realm().getTable().getName();
    // Table names are compared with the same null handling as the paths.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    // Last check: the object keys must match for the proxies to be equal.
    if (proxyState.getRow$realm().getObjectKey() != aInstructorDetailTrainerCourseRealm.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
