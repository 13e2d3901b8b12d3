/*
 * Declares accessors for a category-list response: message text, success flag, int status and
 * error flag, plus a RealmList of VBCCategoriesDataRealm items.
 */
package io.realm;

import com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm;

public interface com_ec_ecdashboard_model_realmModels_VBCCategoriesResponseRealmRealmProxyInterface {
    public String realmGet$message();
    public void realmSet$message(String value);
    public boolean realmGet$success();
    public void realmSet$success(boolean value);
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * The whole category list is read or replaced through this one getter and setter pair.
     */
    public RealmList<VBCCategoriesDataRealm> realmGet$data();
    public void realmSet$data(RealmList<VBCCategoriesDataRealm> value);
    public boolean realmGet$isError();
    public void realmSet$isError(boolean value);
}
