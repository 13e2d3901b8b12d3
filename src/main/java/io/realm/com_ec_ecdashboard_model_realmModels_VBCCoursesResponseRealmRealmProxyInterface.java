/*
 * Declares accessor pairs for a course-listing response: int status, success and error flags,
 * message text, an id, and one VBCCoursesDataRealm object holding the category and its courses.
 */
package io.realm;

import com.ec.ecdashboard.model.realmModels.VBCCoursesDataRealm;

public interface com_ec_ecdashboard_model_realmModels_VBCCoursesResponseRealmRealmProxyInterface {
    public int realmGet$status();

    public void realmSet$status(int value);

    public boolean realmGet$success();

    public void realmSet$success(boolean value);

    public String realmGet$message();

    public void realmSet$message(String value);

    public boolean realmGet$isError();

    public void realmSet$isError(boolean value);

    /**
     * id is a boxed Integer, so it can be null, unlike the primitive int status above.
     */
    public Integer realmGet$id();

    public void realmSet$id(Integer value);

    public VBCCoursesDataRealm realmGet$data();

    public void realmSet$data(VBCCoursesDataRealm value);
}
