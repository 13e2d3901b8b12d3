/*
 * Declares accessor pairs for one instructor record: an int id, name, a profile value and four
 * social-link text fields for LinkedIn, Twitter, Facebook and YouTube.
 */
package io.realm;

public interface com_ec_ecdashboard_model_realmModels_VBCLecturesInstructorRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$linkedin();
    public void realmSet$linkedin(String value);
    public String realmGet$twitter();
    public void realmSet$twitter(String value);
    public String realmGet$facebook();
    public void realmSet$facebook(String value);
    public String realmGet$youtube();
    public void realmSet$youtube(String value);
    public String realmGet$instructor_profile();
    public void realmSet$instructor_profile(String value);
}
