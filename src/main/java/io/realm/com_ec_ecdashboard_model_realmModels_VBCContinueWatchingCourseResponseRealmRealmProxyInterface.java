/*
 * Declares realmGet$/realmSet$ pairs for a continue-watching response: message, int status,
 * success and error flags. Its data is a RealmList of VBCCoursesCourseRealm, the same course model
 * held by the course and favourite lists.
 */
package io.realm;

import com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm;

public interface com_ec_ecdashboard_model_realmModels_VBCContinueWatchingCourseResponseRealmRealmProxyInterface {
    public String realmGet$message();

    public void realmSet$message(String value);

    public int realmGet$status();

    public void realmSet$status(int value);

    public boolean realmGet$success();

    public void realmSet$success(boolean value);

    public RealmList<VBCCoursesCourseRealm> realmGet$data();

    public void realmSet$data(RealmList<VBCCoursesCourseRealm> value);

    public boolean realmGet$isError();

    public void realmSet$isError(boolean value);
}
