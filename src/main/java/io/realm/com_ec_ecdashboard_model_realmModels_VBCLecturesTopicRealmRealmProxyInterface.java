package io.realm;

/**
 * Declares realmGet$/realmSet$ pairs for one lecture topic. It holds its id, name, description and
 * trainer name, a main video URL with thumbnail, and several per-resolution video URLs. It also
 * keeps completion state, like, dislike, comment and view counts, rating data and a new-arrival
 * flag.
 */
public interface com_ec_ecdashboard_model_realmModels_VBCLecturesTopicRealmRealmProxyInterface {
    /**
     * id is a boxed Integer and may be null.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$trainer_name();
    public void realmSet$trainer_name(String value);
    public String realmGet$video_url();
    public void realmSet$video_url(String value);
    public String realmGet$video_thumbnail();
    public void realmSet$video_thumbnail(String value);
    /**
     * Five video text fields sit beside video_url: an original plus 224p, 360p, 540p and 720p
     * variants, each set on its own.
     */
    public String realmGet$t_video_original();
    public void realmSet$t_video_original(String value);
    public String realmGet$t_video_224p();
    public void realmSet$t_video_224p(String value);
    public String realmGet$t_video_360p();
    public void realmSet$t_video_360p(String value);
    public String realmGet$t_video_540p();
    public void realmSet$t_video_540p(String value);
    public String realmGet$t_video_720p();
    public void realmSet$t_video_720p(String value);
    /**
     * is_completed is a boxed Integer, so a null value is possible alongside whatever numbers mark
     * done or not done.
     */
    public Integer realmGet$is_completed();
    public void realmSet$is_completed(Integer value);
    /**
     * likes_count, dislikes_count, comments_count, lecture_views and rating_count are all Strings
     * and need parsing for arithmetic.
     */
    public String realmGet$likes_count();
    public void realmSet$likes_count(String value);
    public String realmGet$dislikes_count();
    public void realmSet$dislikes_count(String value);
    public String realmGet$comments_count();
    public void realmSet$comments_count(String value);
    public String realmGet$lecture_views();
    public void realmSet$lecture_views(String value);
    /**
     * avg_rating is a boxed Double here and can be null, unlike the primitive double avg_rating on
     * courses and course details.
     */
    public Double realmGet$avg_rating();
    public void realmSet$avg_rating(Double value);
    public String realmGet$rating_count();
    public void realmSet$rating_count(String value);
    /**
     * is_new_arrival is a primitive boolean, so it defaults to false and cannot be null.
     */
    public boolean realmGet$is_new_arrival();
    public void realmSet$is_new_arrival(boolean value);
}
