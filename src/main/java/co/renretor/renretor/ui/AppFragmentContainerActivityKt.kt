/*
 * Opens AppFragmentContainerActivity on a chosen screen from either a fragment or an activity,
 * with the same intent setup in both.
 */
@file:JvmName("AppFragmentContainerActivityKt")

package co.renretor.renretor.ui

import android.os.Bundle
import android.content.Intent

import co.renretor.renretor.sonicbase.ui.AppBaseActivity
import co.renretor.renretor.sonicbase.ui.AppBaseFragment

import com.thedevelopercat.sonic.ui.activities.setFragmentType

fun AppBaseFragment<*, *>.startFragmentActivity(
        type: Int, bundle: Bundle = Bundle(), clearTop: Boolean = false) {
    val intent = Intent(activity, AppFragmentContainerActivity::class.java)
    // Bundle extras are copied first, and the fragment type is set on the intent afterwards.
    intent.putExtras(bundle)
    intent.setFragmentType(type)
    // With clearTop, an existing container instance in the task is reused and the activities above
    // it are closed.
    if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
}

fun AppBaseActivity<*, *>.startFragmentActivity(
    type: Int, bundle: Bundle = Bundle(), clearTop: Boolean = false) {
    val intent = Intent(this, AppFragmentContainerActivity::class.java)
    intent.putExtras(bundle)
    intent.setFragmentType(type)
    if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
}
