/*
 * The plot of a showcase card: its title, the plot text and a short profile. Read from the card
 * plot and plot generation answers, and kept by ShowcaseLargeImgViewModel as the last saved state.
 */
package com.prinerix.ailover.diy.beans

data class CardPlotBean(
    var title: String,
    var content: String,
    var profile: String
)
