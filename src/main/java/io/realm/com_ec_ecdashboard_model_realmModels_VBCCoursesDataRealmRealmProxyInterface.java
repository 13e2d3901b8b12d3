/*
 * Declares accessors that link one VBCCoursesCategoryRealm to a RealmList of its
 * VBCCoursesCourseRealm entries, so a category and its courses are set as two separate links.
 */
package io.realm;

import com.ec.ecdashboard.model.realmModels.VBCCoursesCategoryRealm;
import com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm;

public interface com_ec_ecdashboard_model_realmModels_VBCCoursesDataRealmRealmProxyInterface {
    public VBCCoursesCategoryRealm realmGet$category();
    public void realmSet$category(VBCCoursesCategoryRealm value);
    public RealmList<VBCCoursesCourseRealm> realmGet$courses();
    public void realmSet$courses(RealmList<VBCCoursesCourseRealm> value);
}
