/*
 * Two distinct integer result codes, 201 and 202, for telling results apart.
 */
package co.renretor.renretor.constants

const val ON_WORKOUT_VIDEO_WATCHED = 201
const val ON_COURSE_INTRO_VIDEO_WATCHED = 202
