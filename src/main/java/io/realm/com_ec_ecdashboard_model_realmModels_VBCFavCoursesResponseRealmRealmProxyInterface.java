/*
 * Declares accessor pairs for a favourite-courses response: message, int status, success and error
 * flags, and a data link.
 */
package io.realm;

import com.ec.ecdashboard.model.realmModels.VBCFavCoursesDataRealm;

public interface com_ec_ecdashboard_model_realmModels_VBCFavCoursesResponseRealmRealmProxyInterface {
    public String realmGet$message();

    public void realmSet$message(String value);

    public int realmGet$status();

    public void realmSet$status(int value);

    public boolean realmGet$success();

    public void realmSet$success(boolean value);

    /**
     * data is one VBCFavCoursesDataRealm object, not a list; the course list sits one level down
     * inside it.
     */
    public VBCFavCoursesDataRealm realmGet$data();

    public void realmSet$data(VBCFavCoursesDataRealm value);

    public boolean realmGet$isError();

    public void realmSet$isError(boolean value);
}
