/*
 * Declares accessors for one lecture: its title text and a RealmList of VBCLecturesTopicRealm
 * topics under it.
 */
package io.realm;

import com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm;

public interface com_ec_ecdashboard_model_realmModels_VBCLecturesLectureRealmRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public RealmList<VBCLecturesTopicRealm> realmGet$topics();
    public void realmSet$topics(RealmList<VBCLecturesTopicRealm> value);
}
