/*
 * Declares a Realm schema module, as an app module rather than a library, that holds only the
 * OfflineExercise and OfflineIntroVideo classes.
 */
package co.renretor.renretor.repository

import co.renretor.renretor.models.courseWeek.OfflineIntroVideo
import co.renretor.renretor.models.lessonsItsExcercise.OfflineExercise

import io.realm.annotations.RealmModule

@RealmModule(library = false, classes = [OfflineExercise::class, OfflineIntroVideo::class])
object UserModule
