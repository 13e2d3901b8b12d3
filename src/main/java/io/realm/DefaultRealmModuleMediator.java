/*
 * Routes Realm's per-type operations for 26 model classes to the static methods of each class's
 * proxy. Every operation first works out a model class. That class is either the Class argument or
 * the runtime class of an object, taking its superclass when the object is a RealmObjectProxy. The
 * class is then walked through a chain of equals tests in one fixed, alphabetical order, and the
 * arguments go unchanged to the same-named static method on the matching proxy. A class outside
 * the 26 ends in getMissingProxyClassException. The only field is the unmodifiable MODEL_CLASSES
 * set, filled once in the static block. newInstance also fills a context object from
 * BaseRealm.objectContext before building a proxy and clears it in a finally block.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this mediator as a Realm module and implements RealmProxyMediator's per-type methods. The
 * class list appears in several places: the static set, the schema map and the comparison chain of
 * each method. A class that is in MODEL_CLASSES but missing from one chain would reach
 * getMissingProxyClassException in that method only, so any change to the model list has to touch
 * every one of these places.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the model classes this mediator serves, and getModelClasses hands this same instance
     * to every caller. It is final and assigned once in the static block below, after all entries
     * are added, so no code in this class ever sees it half-filled.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Entries go into a local set first and MODEL_CLASSES is assigned only after the last add.
        // The capacity hint of 26 equals the number of add calls that follow.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(26);
        // The add order, alphabetical by simple name, has no effect on lookups. HashSet keeps no
        // order, so iterating getModelClasses yields whatever order the hash layout gives, not
        // this listing order.
        modelClasses.add(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class);
        modelClasses.add(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class);
        // Last of the 26 entries; the same class closes every comparison chain below as the
        // twenty-sixth test.
        modelClasses.add(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class);
        // Collections.unmodifiableSet makes add, remove and clear on the result throw
        // UnsupportedOperationException. The local modelClasses is referenced nowhere after this
        // line, so the set's contents stay fixed for the life of the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns a new map from each model class to the schema description its proxy's static
     * getExpectedObjectSchemaInfo produces. Nothing is cached: each call allocates a fresh HashMap
     * and asks all 26 proxies again, so a caller may change the returned map without affecting
     * later calls. Keys are model classes, never proxy classes, which matches the keys used by the
     * comparisons in the other methods.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity hint of 26 matches the number of put calls below. Each key is distinct, so
        // no put replaces an earlier value and the finished map has exactly 26 entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(26);
        // Proxy names follow a fixed pattern: the io.realm package, then the model's package with
        // dots turned into underscores, then the simple name, then RealmProxy. For example, the
        // model CourseLecturesListDataRealm pairs with
        // io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy, and
        // the same pairing is used in every method below.
        infoMap.put(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListResponseRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailResponseRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCourseRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeResponseRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeTopicRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Thirteenth of the 26 entries. The order of puts does not matter for a HashMap, but it is
        // kept identical to the set and to the comparison chains, which makes a missing class
        // easier to spot when comparing the lists side by side.
        infoMap.put(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Final put; after it the map holds the same 26 keys as MODEL_CLASSES.
        infoMap.put(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class, io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The map goes back unwrapped and is therefore mutable, unlike the set returned by
        // getModelClasses.
        return infoMap;
    }

    /**
     * Returns the column description for one model class by passing schemaInfo to that class's
     * proxy and returning its result as the general ColumnInfo type. Matching is by exact Class
     * equality. Passing a proxy class, or a subclass of a model class, therefore matches no branch
     * and ends in getMissingProxyClassException rather than finding the nearest model.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass, inherited from RealmProxyMediator, runs before any comparison. A null clazz
        // can never reach a branch in any case, because the first clazz.equals call on it would
        // throw NullPointerException.
        checkClass(clazz);

        // Branch order only decides how many equals calls run. This first class costs one
        // comparison, VBCLecturesTopicRealm at the end costs 26, and an unrecognised class costs
        // all 26 before the throw.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
            // schemaInfo is passed through untouched; building the column description from it is
            // entirely up to the proxy's static createColumnInfo.
            return io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailDataRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCourseRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeDataRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeTopicRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // Thirteenth comparison in the chain: a request for VBCCategoriesDataRealm has already
        // failed twelve equals tests when it gets here.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // Twenty-sixth and final comparison; a clazz that reaches this test and fails it has
        // matched none of the model classes.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
            return io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz matched no branch. The exception object comes from the parent
        // class and is thrown here, so this method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to its simple name as a fixed string literal instead of calling
     * Class.getSimpleName at runtime. The value therefore does not depend on reflection, and
     * renaming a model class does not change what this method returns.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The same validation as in createColumnInfo runs before the chain; as there, a null clazz
        // would fail at the first equals call in any case.
        checkClass(clazz);

        // Each literal is the simple name of the class tested in that branch, with the package
        // dropped. For example, the CourseLecturesListDataRealm class in the realmModels package
        // yields exactly CourseLecturesListDataRealm.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
            return "CourseLecturesListDataRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
            return "CourseLecturesListLectureRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
            return "CourseLecturesListResponseRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
            return "CourseLecturesListTopicRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
            return "InstructorDetailDataRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
            return "InstructorDetailResponseRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
            return "InstructorDetailTrainerCourseRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
            return "MainVBCHomeCategoryRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
            return "MainVBCHomeCourseRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
            return "MainVBCHomeDataRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
            return "MainVBCHomeResponseRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
            return "MainVBCHomeTopicRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
            return "VBCCategoriesDataRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
            return "VBCCategoriesResponseRealm";
        }
        // The longest of the 26 names; the literal keeps the full simple name, with no shortening.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
            return "VBCContinueWatchingCourseResponseRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
            return "VBCCoursesCategoryRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
            return "VBCCoursesCourseRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
            return "VBCCoursesDataRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
            return "VBCCoursesResponseRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
            return "VBCFavCoursesDataRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
            return "VBCFavCoursesResponseRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
            return "VBCLecturesDataRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
            return "VBCLecturesInstructorRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
            return "VBCLecturesLectureRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
            return "VBCLecturesResponseRealm";
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
            // The last literal; past this branch no class has a name here.
            return "VBCLecturesTopicRealm";
        }
        // An unrecognised class is given no name and there is no reflective fallback; the method
        // throws instead.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an empty proxy for clazz while the context from BaseRealm.objectContext holds the
     * realm, row, column info, default-value flag and excluded field names the caller passed. The
     * proxy constructors take no arguments, so none of these values are handed to them directly.
     * The finally block clears the context on every exit: after a normal return, after checkClass
     * rejects clazz, and after the no-match throw.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and the same reference is used for both set and clear, so
        // the clear in finally acts on exactly the context object this call filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try opens before set, so an exception thrown from set onward still reaches the clear
        // in the finally block.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here; an argument of another
            // type throws ClassCastException inside the try, and the context is still cleared. All
            // five values are stored before checkClass, so even an invalid clazz passes through
            // the finally block.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validation comes after the context is filled; because both sit inside the try, a
            // failure here still leaves the context cleared on the way out.
            checkClass(clazz);

            // The first match returns at once, so the proxy constructor runs at most once per
            // call, while the context set above is still filled.
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
                // clazz.cast returns the new proxy typed as E. It succeeds because each proxy's
                // type is assignable to the model class clazz names; if it were not, the cast
                // would throw ClassCastException.
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListResponseRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailDataRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailResponseRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCategoryRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCourseRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeDataRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeResponseRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeTopicRealmRealmProxy());
            }
            // Thirteenth branch of this chain; the construction step is the same for every class,
            // with only the proxy type changing.
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy());
            }
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxy());
            }
            // The last branch. After it, no proxy has been constructed, and the throw below leaves
            // the method with the context still cleared.
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
                return clazz.cast(new io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy());
            }
            // Thrown inside the try, so the context is cleared before the exception reaches the
            // caller.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs whether a proxy was returned or an exception is on its way out, so the realm
            // and row references stored above do not remain in the context after this call.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy. Every caller sees the same 26
     * classes, and none of them can add or remove one.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates it according to the update flag, through the matching
     * proxy's static copyOrUpdate. The proxy also receives that class's column info, taken from
     * realm.getSchema(). cache and flags are passed on unchanged. Unlike createColumnInfo and the
     * JSON methods, this method does not call checkClass; the class comes from obj itself.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // For an object that is already a proxy, obj.getClass() is the proxy type and
        // getSuperclass gives the model class. For a plain model instance, its own class is used.
        // Example: an instance of the CourseLecturesListDataRealm proxy resolves to
        // CourseLecturesListDataRealm and takes this first branch. A null obj fails the instanceof
        // test and then throws NullPointerException at obj.getClass() before any comparison.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
            // Each branch does three things. It fetches column info from
            // realm.getSchema().getColumnInfo, keyed by the model class. It casts that info to the
            // proxy's nested ColumnInfo subclass, named after the simple name plus ColumnInfo, and
            // casts obj to the model type. Either cast throws ClassCastException if its value has
            // another type. The proxy's result is then returned as E through clazz.cast.
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy.CourseLecturesListDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class), (com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.CourseLecturesListLectureRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class), (com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListResponseRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListResponseRealmRealmProxy.CourseLecturesListResponseRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class), (com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy.CourseLecturesListTopicRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class), (com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailDataRealmRealmProxy.InstructorDetailDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class), (com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailResponseRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailResponseRealmRealmProxy.InstructorDetailResponseRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class), (com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy.InstructorDetailTrainerCourseRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class), (com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCategoryRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCategoryRealmRealmProxy.MainVBCHomeCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class), (com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCourseRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCourseRealmRealmProxy.MainVBCHomeCourseRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class), (com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeDataRealmRealmProxy.MainVBCHomeDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class), (com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeResponseRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeResponseRealmRealmProxy.MainVBCHomeResponseRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class), (com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeTopicRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeTopicRealmRealmProxy.MainVBCHomeTopicRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class), (com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm) obj, update, cache, flags));
        }
        // Thirteenth branch. The column info is looked up by the model class here, as in all
        // branches, never by the proxy class, so the schema must know the model under its own
        // class.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxy.VBCCategoriesDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class), (com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxy.VBCCategoriesResponseRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class), (com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxy.VBCContinueWatchingCourseResponseRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class), (com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.VBCCoursesCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class), (com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.VBCCoursesCourseRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class), (com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy.VBCCoursesDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class), (com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxy.VBCCoursesResponseRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class), (com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy.VBCFavCoursesDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class), (com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxy.VBCFavCoursesResponseRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class), (com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy.VBCLecturesDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class), (com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.VBCLecturesInstructorRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class), (com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.VBCLecturesLectureRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class), (com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxy.VBCLecturesResponseRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class), (com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm) obj, update, cache, flags));
        }
        // Final branch. The column info cast names the VBCLecturesTopicRealm proxy's own
        // ColumnInfo subclass, so it only accepts column info of that exact kind.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy.VBCLecturesTopicRealmColumnInfo) realm.getSchema().getColumnInfo(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class), (com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm) obj, update, cache, flags));
        }
        // Reached when the class resolved from obj is none of the 26, for instance an object of a
        // RealmModel class not listed in MODEL_CLASSES; nothing has been copied by then.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object through its proxy's static insert and passes along the caller's cache,
     * which maps objects to Long values. The method returns nothing, so whatever the proxy does
     * with the cache is visible only through the caller's map. There is no checkClass; the class
     * is resolved from the object, and a null object throws NullPointerException at getClass().
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // An else-if chain: for a recognised class exactly one proxy insert runs, and the final
        // else throws for anything else, so nothing is written for an unknown class.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
            // The object is cast to the model type only after the class test succeeds, so this
            // cast cannot fail for a plain model instance or a proxy of it.
            io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailDataRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCategoryRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCourseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeDataRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeTopicRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
            // Thirteenth test in the chain; a VBCCategoriesDataRealm object has passed twelve
            // failed comparisons before its insert runs.
            io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm) object, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
            // Last recognised class; the else below covers every other class.
            io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm) object, cache);
        } else {
            // Thrown before any proxy call, so an unrecognised object leaves the caller's cache
            // untouched by this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection using one proxy, chosen from the first element's class. The first
     * element goes through that proxy's single-object insert. The same iterator, now past that
     * element, is then handed to the proxy's iterator-based insert for the rest. An empty
     * collection does nothing and throws nothing. A null collection throws NullPointerException at
     * objects.iterator().
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. Because the bulk insert receives this iterator after
        // next() has been called once, the first element is not visited a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Assigned only inside the if below; for an empty collection it stays null and is never
        // read.
        RealmModel object = null;
        // A single cache, sized to the collection, is shared by the first-element insert and the
        // bulk insert, so both phases write into the same map. For a list of 100 objects the
        // capacity hint is 100.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection the whole body is skipped: no class lookup, no proxy call and no
        // exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's class is examined. Later elements are not compared here, so
            // the whole rest of the collection goes to whichever proxy this element selects.
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailDataRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCategoryRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCourseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeDataRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeTopicRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
                // Thirteenth branch of the first-element chain. A collection of
                // VBCCategoriesDataRealm objects pays these thirteen comparisons once here and
                // once more in the second chain, no matter how many elements it has.
                io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy.insert(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm) object, cache);
            } else {
                // Thrown after the first element was taken from the iterator but before anything
                // else is consumed, so no bulk insert runs and no element is written.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, which the single insert above has fully
            // handled. Example: with three objects, the first is inserted above, and the iterator,
            // with two left, goes to the bulk insert below.
            if (iterator.hasNext()) {
                // The same clazz is compared again in the same order, so the bulk insert always
                // goes to the proxy that inserted the first element. For VBCLecturesTopicRealm
                // that is 26 comparisons here plus 26 above, 52 in total, regardless of collection
                // size.
                if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
                    // Passes the iterator, not the collection, so the proxy continues from the
                    // second element and uses the same cache the first insert used.
                    io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListResponseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailResponseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCategoryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCourseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeResponseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeTopicRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
                    // Last branch of the second chain; it mirrors the last branch of the first
                    // chain, so the class that matched there matches here.
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes one object the same way as the single-object insert, but calls each proxy's
     * insertOrUpdate instead. Whether a row is added or changed is left entirely to the proxy. The
     * class is resolved from obj without checkClass, and a null obj throws NullPointerException at
     * getClass().
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // For a recognised class exactly one proxy call runs, and the caller's cache is passed on
        // as is; the final else throws for any other class.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailDataRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCategoryRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCourseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeDataRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeTopicRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
            // Thirteenth test; the routing matches the single-object insert at the same position,
            // with only the proxy method name changed.
            io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
            io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm) obj, cache);
        } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
            // Last recognised class; any object of another class reaches the else below without
            // touching the cache.
            io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm) obj, cache);
        } else {
            // Thrown before any proxy call; nothing is inserted or updated for an unrecognised
            // object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert, using insertOrUpdate in both phases. The first element fixes
     * the class and goes through the single-object insertOrUpdate. The remaining elements go
     * through the proxy's iterator-based insertOrUpdate with the same cache. An empty collection
     * returns without work or exception.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // As in the collection insert, one iterator is advanced past the first element before
        // being handed on, so that element is processed exactly once.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Shared by both phases and sized to the collection, like the cache in the collection
        // insert. The capacity is only a hint, so the number of entries the proxies add is not
        // bounded by it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // The empty-collection case ends here with nothing done.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only this first element's class is resolved. The later elements are passed to the
            // same proxy without being compared here.
            if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailDataRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCategoryRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCourseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeDataRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeTopicRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm) object, cache);
            } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
                io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy.insertOrUpdate(realm, (com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm) object, cache);
            } else {
                // Thrown after exactly one element has been taken from the iterator; the rest are
                // left unconsumed.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held a single element. Example: a two-element list runs
            // one single-object call above and one iterator call below, and that iterator has one
            // element left.
            if (iterator.hasNext()) {
                // Repeats the comparisons for the same clazz, so the bulk call reaches the same
                // proxy as the first element.
                if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListResponseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailResponseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCategoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCourseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeResponseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeTopicRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
                    io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Follows the same pattern as the second chain in the collection insert; only
                    // the proxy method name differs.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from a JSONObject by passing realm, json and update to
     * the proxy's createOrUpdateUsingJsonObject. A JSONException raised there reaches the caller
     * unchanged. The result is returned as E through clazz.cast.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Unlike the object-based methods, the class here comes from the argument and is validated
        // first. A null clazz cannot reach the chain, because equals would fail on it.
        checkClass(clazz);

        // json and update go on unread; this method does not look inside the JSON, so the proxy
        // alone decides what the update flag means.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCourseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeTopicRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Thirteenth comparison; a VBCCategoriesDataRealm request has been tested against twelve
        // other classes before reaching this branch.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // An unrecognised clazz throws before the JSON is passed anywhere, so nothing is created
        // or changed.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object of clazz from an android.util.JsonReader through the proxy's
     * createUsingJsonStream. Unlike the JSONObject variant there is no update flag. An IOException
     * raised while reading reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // Validated before the chain, as in the JSONObject variant.
        checkClass(clazz);

        // The reader is passed on without being advanced here, so the proxy sees it exactly where
        // the caller left it.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListResponseRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailResponseRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCourseRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeResponseRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeTopicRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Thirteenth branch; the same reader and realm are passed at every position, and only the
        // proxy type changes.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Thrown before the reader is handed to any proxy, so the reader's position is left as it
        // was on entry.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns an unmanaged copy of realmObject through its proxy's createDetachedCopy. The current
     * depth starts at 0, and maxDepth and the caller's cache are passed on unchanged. The class is
     * taken from getSuperclass with no instanceof check, so realmObject is expected to be a proxy
     * instance. For a plain model instance, its superclass would be compared instead of its own
     * class. A null realmObject throws NullPointerException at getClass().
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The literal 0 is the starting depth that every branch passes; how far below that the
        // copy goes is governed by maxDepth inside the proxy.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListDataRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListLectureRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListResponseRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_CourseLecturesListTopicRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailDataRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailResponseRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_InstructorDetailTrainerCourseRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCategoryRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeCourseRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeDataRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeResponseRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_MainVBCHomeTopicRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm) realmObject, 0, maxDepth, cache));
        }
        // Thirteenth branch; as in every branch, realmObject is cast to the model type only after
        // its class has matched.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
            return clazz.cast(io.realm.com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxy.createDetachedCopy((com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass of realmObject is not a listed model class. That includes an
        // unmanaged model instance whose superclass is not itself one of the 26.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports whether a model class is embedded. Each of the 26 classes returns false, and an
     * unrecognised class throws instead of returning false. There is no checkClass here, and a
     * null clazz throws NullPointerException at the first equals call.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Every branch returns the same false; the chain exists so that classes outside the 26 can
        // be told apart and rejected with the exception below.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
            return false;
        }
        // Thirteenth branch, returning false like all the others.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
            return false;
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
            return false;
        }
        // An unknown class is not treated as "not embedded"; the caller gets the missing-proxy
        // exception.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Never returns normally. Each of the 26 classes throws getNotEmbeddedClassException with its
     * fully qualified name, which agrees with isEmbedded reporting false for every one. Any other
     * class throws getMissingProxyClassException. Only managedObject is read, to find the class;
     * realm, unmanagedObject, cache and flags are not used.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The class comes from managedObject's superclass with no instanceof check, as in
        // createDetachedCopy, so managedObject is expected to be a proxy instance. A null
        // managedObject throws NullPointerException before this test.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm.class)) {
            // The name is written as a string literal including the package, not taken from
            // clazz.getName(), so the message carries the full name exactly as written here.
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.CourseLecturesListDataRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.InstructorDetailDataRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.MainVBCHomeDataRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm");
        }
        // Thirteenth branch; like every other recognised class, it ends in the not-embedded
        // exception rather than an update.
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm");
        }
        if (clazz.equals(com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm.class)) {
            throw getNotEmbeddedClassException("com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm");
        }
        // Reached only when managedObject's superclass is none of the 26 model classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the constant true on every call; nothing in this class reads the value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
