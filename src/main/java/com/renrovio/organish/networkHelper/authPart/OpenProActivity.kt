/*
 * One-method callback contract; implementers define what openProActivity does.
 */
package com.renrovio.organish.networkHelper.authPart

interface OpenProActivity {

    fun openProActivity()

}
