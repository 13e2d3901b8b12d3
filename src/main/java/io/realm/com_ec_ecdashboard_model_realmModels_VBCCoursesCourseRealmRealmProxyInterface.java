/*
 * Declares realmGet$/realmSet$ pairs for one course entry. It holds an int id, name, slug, slogan,
 * logo, header image and description text, an int progress, view and rating counts, an average
 * rating and a new-arrival flag.
 */
package io.realm;

public interface com_ec_ecdashboard_model_realmModels_VBCCoursesCourseRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public int realmGet$progress();
    public void realmSet$progress(int value);
    public String realmGet$slogan();
    public void realmSet$slogan(String value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$header_image();
    public void realmSet$header_image(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * rating_count and course_views are kept as Strings while avg_rating is a double, so any
     * arithmetic on the counts needs parsing first.
     */
    public String realmGet$rating_count();
    public void realmSet$rating_count(String value);
    public String realmGet$course_views();
    public void realmSet$course_views(String value);
    public double realmGet$avg_rating();
    public void realmSet$avg_rating(double value);
    /**
     * The accessor names spell the flag is_new_arrivar, so callers must use that exact spelling.
     */
    public boolean realmGet$is_new_arrivar();
    public void realmSet$is_new_arrivar(boolean value);
}
