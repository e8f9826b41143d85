/*
 * Carries an optional list of background images and a mode that defaults to 0.
 */
package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean

class StoryChapterNextBean(val bgImg:List<String>?, val mode:Int = 0):BaseBean
