/*
 * What a visitor who has not logged in chose: the sex of the characters to show (the value kept
 * under sex_visitor; 0 = not chosen yet, 1 = male). update stores a new choice.
 */
package model

import com.zenlenix.lib.util.MmkvUtils

class TouristInfoBean(var sex: Int = 0) {

    fun update(sex: Int) {
        this.sex = sex
        MmkvUtils.put("sex_visitor", sex)
    }
}
