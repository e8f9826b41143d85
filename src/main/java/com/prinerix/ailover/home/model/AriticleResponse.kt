/*
 * One article of the home list, as ApiService.getHomePageList pages it; the home list shows its title.
 */
package com.prinerix.ailover.home.model

data class AriticleResponse(var title: String = "")
