// Replacement for the com.thedevelopercat.sonic library (not served by Maven Central): members the app uses.
package com.thedevelopercat.sonic.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages a fixed list of fragments. */
open class SonicFragmentPagerAdapter(fragmentManager: FragmentManager, private val pages: List<Fragment>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position]
}
