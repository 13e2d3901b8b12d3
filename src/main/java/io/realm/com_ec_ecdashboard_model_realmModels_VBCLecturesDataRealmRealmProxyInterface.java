/*
 * Declares realmGet$/realmSet$ pairs for a course's detail view. It holds course title and
 * description, rating and subscription state, like, dislike and favourite markers, progress, and
 * student, like and dislike counts. It also carries two RealmLists, lectures and instructors, so
 * one object reaches the whole lecture tree and every instructor.
 */
package io.realm;

import com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm;
import com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm;

public interface com_ec_ecdashboard_model_realmModels_VBCLecturesDataRealmRealmProxyInterface {
    public String realmGet$course_title();
    public void realmSet$course_title(String value);
    public String realmGet$course_description();
    public void realmSet$course_description(String value);
    public boolean realmGet$is_rated();
    public void realmSet$is_rated(boolean value);
    /**
     * student_count, likes_count and dislikes_count are Strings, while avg_rating is a double, so
     * counts must be parsed before use as numbers.
     */
    public String realmGet$student_count();
    public void realmSet$student_count(String value);
    public int realmGet$is_subscribed();
    public void realmSet$is_subscribed(int value);
    public double realmGet$avg_rating();
    public void realmSet$avg_rating(double value);
    public String realmGet$likes_count();
    public void realmSet$likes_count(String value);
    public String realmGet$dislikes_count();
    public void realmSet$dislikes_count(String value);
    /**
     * is_like, is_dislike and is_favorite are ints, while is_rated is a boolean, so callers must
     * agree on the int values used for each state.
     */
    public int realmGet$is_like();
    public void realmSet$is_like(int value);
    public int realmGet$is_dislike();
    public void realmSet$is_dislike(int value);
    public int realmGet$is_favorite();
    public void realmSet$is_favorite(int value);
    public int realmGet$progress();
    public void realmSet$progress(int value);
    /**
     * Each lecture in this list holds its own RealmList of topics, giving a two-level course,
     * lecture, topic structure.
     */
    public RealmList<VBCLecturesLectureRealm> realmGet$lectures();
    public void realmSet$lectures(RealmList<VBCLecturesLectureRealm> value);
    public RealmList<VBCLecturesInstructorRealm> realmGet$instructors();
    public void realmSet$instructors(RealmList<VBCLecturesInstructorRealm> value);
}
