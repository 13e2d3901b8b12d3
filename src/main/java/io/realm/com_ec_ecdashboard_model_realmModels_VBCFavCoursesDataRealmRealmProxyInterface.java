/*
 * Declares the single accessor pair of a favourites container, which holds a RealmList of
 * VBCCoursesCourseRealm entries.
 */
package io.realm;

import com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm;

public interface com_ec_ecdashboard_model_realmModels_VBCFavCoursesDataRealmRealmProxyInterface {
    public RealmList<VBCCoursesCourseRealm> realmGet$courses();

    public void realmSet$courses(RealmList<VBCCoursesCourseRealm> value);
}
