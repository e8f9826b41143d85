/*
 * Carries only a mode value, which defaults to 0 when not passed.
 */
package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean

class StoryChapterOpenBean(val mode:Int = 0):BaseBean
