/*
 * Stores one exercise completion on the device as a Realm row under a random string key, so two
 * completions of the same exercise have distinct keys. CompleteExerciseModel.toOfflineExercise
 * fills the fields, and toModel turns a row into one entry of OfflineExercisePayload.
 */
package co.renretor.renretor.models.lessonsItsExcercise;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** An exercise completion saved on the device until it can be posted. */
public class OfflineExercise extends RealmObject {
    /**
     * Set when the object is made, so each new object gets a fresh UUID.
     */
    @PrimaryKey
    private String _id = UUID.randomUUID().toString();
    /**
     * Boxed, so a null id from the Kotlin side stays null and does not become 0.
     */
    private Integer lessonId;
    private Integer courseId;
    private Integer week;
    private Integer day;
    private Integer exerciseId;
    private Integer groupId;
    private Integer round;
    private Boolean lastRound;
    private Date completedOn;

    public String get_id() { return _id; }
    public void set_id(String id) { _id = id; }
    public Integer getLessonId() { return lessonId; }
    public void setLessonId(Integer v) { lessonId = v; }
    public Integer getCourseId() { return courseId; }
    public void setCourseId(Integer v) { courseId = v; }
    public Integer getWeek() { return week; }
    public void setWeek(Integer v) { week = v; }
    public Integer getDay() { return day; }
    public void setDay(Integer v) { day = v; }
    public Integer getExerciseId() { return exerciseId; }
    public void setExerciseId(Integer v) { exerciseId = v; }
    public Integer getGroupId() { return groupId; }
    public void setGroupId(Integer v) { groupId = v; }
    public Integer getRound() { return round; }
    public void setRound(Integer v) { round = v; }
    public Boolean getLastRound() { return lastRound; }
    public void setLastRound(Boolean v) { lastRound = v; }
    public Date getCompletedOn() { return completedOn; }
    public void setCompletedOn(Date v) { completedOn = v; }

    /** The row as sent to bulkExerciseUpdate; the time in the server's GMT format. */
    public OfflineExercisePayload.Exercise toModel() {
        // Made per call, so no SimpleDateFormat, which is not thread-safe, is shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Fixes the zone: a completion at 14:30 on a phone set to UTC+2 is formatted as 12:30:00.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Arguments follow the Exercise constructor's order; a null completedOn gives a null
        // completed_on.
        return new OfflineExercisePayload.Exercise(lessonId, courseId, week, day, exerciseId, groupId, round,
                lastRound, completedOn == null ? null : format.format(completedOn));
    }
}
