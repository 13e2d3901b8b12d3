/*
 * Declares paired realmGet$/realmSet$ accessors for each stored field of a category record. The
 * fields are an int id, text for name, slug, logo, header image and description, an int disabled
 * flag and a boolean new-arrival flag.
 */
package io.realm;

public interface com_ec_ecdashboard_model_realmModels_VBCCategoriesDataRealmRealmProxyInterface {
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
     * The disabled flag is an int, not a boolean like is_new_arrival, so its range is whatever
     * writers store.
     */
    public int realmGet$disabled_flag();
    public void realmSet$disabled_flag(int value);
    public boolean realmGet$is_new_arrival();
    public void realmSet$is_new_arrival(boolean value);
}
