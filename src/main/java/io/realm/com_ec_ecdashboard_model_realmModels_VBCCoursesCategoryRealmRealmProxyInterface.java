/*
 * Declares accessor pairs for the category attached to a course listing: an int id, text for name,
 * slug, logo, header image and description, and a subscription value.
 */
package io.realm;

public interface com_ec_ecdashboard_model_realmModels_VBCCoursesCategoryRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$header_image();
    public void realmSet$header_image(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * is_subscribed is an int rather than a boolean, so callers must agree on which numbers mean
     * subscribed.
     */
    public int realmGet$is_subscribed();
    public void realmSet$is_subscribed(int value);
}
