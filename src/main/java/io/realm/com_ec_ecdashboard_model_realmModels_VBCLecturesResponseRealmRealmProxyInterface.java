/*
 * Declares accessor pairs for a lecture-detail response: message, status, success and error flags,
 * an id, and one VBCLecturesDataRealm object with the course's lectures and instructors.
 */
package io.realm;

import com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm;

public interface com_ec_ecdashboard_model_realmModels_VBCLecturesResponseRealmRealmProxyInterface {
    public String realmGet$message();

    public void realmSet$message(String value);

    /**
     * status here is a boxed Integer, so it can be null, unlike the int status in the course and
     * category responses.
     */
    public Integer realmGet$status();

    public void realmSet$status(Integer value);

    public boolean realmGet$success();

    public void realmSet$success(boolean value);

    public boolean realmGet$isError();

    public void realmSet$isError(boolean value);

    public Integer realmGet$id();

    public void realmSet$id(Integer value);

    public VBCLecturesDataRealm realmGet$data();

    public void realmSet$data(VBCLecturesDataRealm value);
}
