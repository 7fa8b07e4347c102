// Stand-in for the TestFairy beta-testing SDK: keeps the user id it is given.
package com.testfairy

object TestFairy {
    var recordedUserId: String? = null
        private set

    @JvmStatic
    fun setUserId(userId: String?) {
        recordedUserId = userId
    }
}
